/*
 * Loads a catalogue of sports mark images from app assets into two shared maps: marks by key, and
 * keys by upper-cased league name. It also decodes mark bitmaps on demand into a shared cache.
 * loadCatalogue must run before the maps hold data. loadBitmap serializes decoding per asset with
 * striped locks and uses the instance monitor for cache access.
 */
package unnamed;

import kotlin.Result;
import kotlin.ResultKt;
import kotlin.collections.MapsKt;
import kotlin.text.Charsets;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import java.io.BufferedReader;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.LinkedHashMap;
import java.util.Locale;
import java.util.Map;
import java.util.regex.Pattern;

import org.json.JSONArray;
import org.json.JSONObject;

public final class SportsMarkCache {
    public static final SportsMarkCache INSTANCE = new SportsMarkCache();
    /**
     * Null until the catalogue has loaded. loadCatalogue treats a non-null value as already
     * loaded.
     */
    public static volatile Map marksByKey;
    public static volatile Map keysByLeagueName = MapsKt.emptyMap();
    public static final PriceCache bitmapCache = new PriceCache(96, 0.75F, true, 2);
    /**
     * Sixteen lock objects; an asset picks one by its hash, so different assets can decode in
     * parallel while the same asset never decodes twice at once.
     */
    public static final Object[] locks;

    static {
        Object[] created = new Object[16];
        for (int index = 0; index < 16; index++) {
            created[index] = new Object();
        }
        locks = created;
    }

    public final synchronized ImageBitmap getCached(String key) {
        return (ImageBitmap) bitmapCache.get(key);
    }

    /**
     * Runs at most once per process while marksByKey stays set. A read or parse failure is treated
     * as an empty catalogue, so both maps end up empty rather than the method failing.
     */
    public final synchronized void loadCatalogue(Context context) {
        try {
            if (marksByKey != null) {
                return;
            }
            Object result;
            try {
                InputStream stream = context.getAssets().open("sports-marks/catalogue.json");
                BufferedReader reader = new BufferedReader(new InputStreamReader(stream, Charsets.UTF_8), 8192);
                JSONObject root;
                try {
                    root = new JSONObject(SportsFeedUtils.readFully(reader));
                } catch (Throwable parseError) {
                    MatchOddsUtils.closeFinally(reader, parseError);
                    throw parseError;
                }
                reader.close();
                result = root;
            } catch (Throwable error) {
                result = ResultKt.createFailure(error);
            }
            if (SuccessResult.exceptionOrNull(result) != null) {
                result = new JSONObject();
            }
            JSONArray entries = ((JSONObject) result).optJSONArray("marks");
            LinkedHashMap<String, CacheRequest> marks = new LinkedHashMap<String, CacheRequest>();
            LinkedHashMap<String, String> aliases = new LinkedHashMap<String, String>();
            if (entries != null) {
                for (int index = 0; index < entries.length(); index++) {
                    JSONObject entry = entries.optJSONObject(index);
                    if (entry == null) {
                        continue;
                    }
                    String key = entry.optString("key");
                    String asset = entry.optString("asset");
                    // An entry is skipped when its asset does not match the expected path pattern
                    // or its key is blank; such entries never reach either map.
                    if (!Pattern.compile("sports-marks/[a-f0-9]{24}\\.png").matcher(asset).matches()) {
                        continue;
                    }
                    if (Splitter.isBlank(key)) {
                        continue;
                    }
                    marks.put(key, new CacheRequest(key, asset, entry.optBoolean("dark_background")));
                    JSONArray names = entry.optJSONArray("league_names");
                    if (names == null) {
                        continue;
                    }
                    for (int nameIndex = 0; nameIndex < names.length(); nameIndex++) {
                        String name = names.getString(nameIndex);
                        // League names are upper-cased with Locale.ROOT so matching does not
                        // depend on the device locale. A name listed for two keys keeps the later
                        // key.
                        aliases.put(name.toUpperCase(Locale.ROOT), key);
                    }
                }
            }
            // Aliases are published before marks. Any thread that sees marksByKey non-null
            // therefore also sees the new keysByLeagueName through the volatile writes.
            keysByLeagueName = MapFactory.toMap(aliases);
            marksByKey = MapFactory.toMap(marks);
        } catch (Throwable thrown) {
            // Rethrows the original throwable unchanged, without wrapping it.
            throw rethrow(thrown);
        }
    }

    /**
     * Returns the cached bitmap or decodes it under the asset's stripe lock. If the stream fails
     * to open or decode, or decodes to null, it returns null and caches nothing, so a later call
     * tries again.
     */
    public static ImageBitmap loadBitmap(Context context, CacheRequest request) {
        Object[] locks = SportsMarkCache.locks;
        ImageBitmap cached;
        // Masking the sign bit keeps the index non-negative. For example, hash −5 becomes a large
        // positive int, then modulo 16 gives a slot from 0 to 15.
        synchronized (locks[(request.asset.hashCode() & 0x7fffffff) % locks.length]) {
            SportsMarkCache cache = INSTANCE;
            cached = cache.getCached(request.asset);
            if (cached == null) {
                Object result;
                try {
                    InputStream stream = context.getAssets().open(request.asset);
                    Bitmap bitmap;
                    try {
                        bitmap = BitmapFactory.decodeStream(stream);
                    } catch (Throwable any) {
                        MatchOddsUtils.closeFinally(stream, any);
                        throw any;
                    }
                    MatchOddsUtils.closeFinally(stream, null);
                    if (bitmap != null) {
                        ImageBitmap loaded = new ImageBitmap(bitmap);
                        // The put takes the instance monitor, the same lock getCached holds, so
                        // reads and writes of the cache never overlap.
                        synchronized (cache) {
                            bitmapCache.put(request.asset, loaded);
                        }
                        result = loaded;
                    } else {
                        result = null;
                    }
                } catch (Throwable error) {
                    result = ResultKt.createFailure(error);
                }
                cached = (ImageBitmap) (!(result instanceof Result.Failure) ? result : null);
            }
        }
        return cached;
    }

    // Throws any throwable without declaring checked exceptions.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
