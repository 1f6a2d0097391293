package unnamed;

import android.content.Context;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * The decoded tennis player pictures by asset key (read and written under the instance's lock),
 * and the bundled catalogue that gives each picture's focus point.
 */
public final class BitmapCache {
    public static final BitmapCache INSTANCE = new BitmapCache();
    public static final Map bitmaps = new HashMap();

    /**
     * The entries of the catalogue's array named name, as in sports-marks/catalogue.json:
     * {"players":[{"key":"tennis-media/<24 hex>.img","focus_point":[x,y,side]}]}. A missing or
     * unreadable catalogue gives an empty list.
     */
    public final List<PlayerInfo> readPlayers(Context context, String name) {
        ArrayList<PlayerInfo> players = new ArrayList<>();
        JSONArray entries;
        try (BufferedReader reader = new BufferedReader(new InputStreamReader(
                context.getAssets().open("tennis-media/catalogue.json"), StandardCharsets.UTF_8))) {
            StringBuilder text = new StringBuilder();
            for (String line; (line = reader.readLine()) != null; ) {
                text.append(line).append('\n');
            }
            entries = new JSONObject(text.toString()).optJSONArray(name);
        } catch (Exception e) {
            return players;
        }
        if (entries == null) {
            return players;
        }
        for (int index = 0; index < entries.length(); index++) {
            JSONObject entry = entries.optJSONObject(index);
            if (entry == null) {
                continue;
            }
            JSONArray point = entry.optJSONArray("focus_point");
            List<Float> focusPoint = null;
            if (point != null) {
                focusPoint = new ArrayList<>();
                for (int i = 0; i < point.length(); i++) {
                    focusPoint.add((float) point.optDouble(i));
                }
            }
            players.add(new PlayerInfo(entry.optString("key"), focusPoint));
        }
        return players;
    }
}
