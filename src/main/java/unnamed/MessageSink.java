/*
 * Serializes a normalized live-quote snapshot to JSON, wraps it in an envelope with a storage
 * version, an identity hash and a SHA-256 of the payload, and writes it atomically to
 * live-view/last.json; readLocal reverses this and rejects any envelope that fails those checks.
 * Each constructor bumps the shared LiveViewWrites.currentGeneration counter. A sink may write
 * only while its own generation is still the current one, so creating a new sink silences every
 * earlier one. Writes hold LiveViewWrites.lock for both the generation check and the file
 * replacement.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.functions.Function0;
import kotlin.text.Charsets;

import android.util.AtomicFile;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.security.MessageDigest;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.TimeZone;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class MessageSink {
    public final Function0 source;
    public final String identity;
    public final File viewDir;
    public final AtomicFile lastFile;
    public final long generation;

    public MessageSink(File filesDir, String providerUrl) {
        this.source = CurrentTimeMillisFunction.INSTANCE;
        // When the API base, with trailing slashes trimmed, equals one fixed address, a second
        // fixed address is used in its place, so both bases give the same identity and the same
        // stored snapshot stays valid.
        String it = Intrinsics.areEqual(Splitter.trimEnd(ServerAddresses.apiBase(), '/'), "https://api-primary.example/api") ? "https://api-backup.example/api" : ServerAddresses.apiBase();
        // The identity ties the stored snapshot to the base URL and the provider.
        String sha256Hex = MessageSink.sha256Hex(
                new StringBuilder(it).append("\n").append(providerUrl).toString());
        this.identity = sha256Hex;
        this.viewDir = new File(filesDir, "live-view");
        this.lastFile = new AtomicFile(new File(this.viewDir, "last.json"));
        // incrementAndGet gives each sink a distinct, rising generation, and any older sink's
        // writeSnapshot then returns without writing.
        this.generation = LiveViewWrites.currentGeneration.incrementAndGet();
    }

    /**
     * Hashes the UTF-8 bytes of the input with SHA-256 and hex-encodes them through
     * ObjectUtils.hex; any failure, checked or not, is rethrown unchanged through sneakyThrow.
     */
    public static String sha256Hex(String input) {
        try {
            MessageDigest digest = MessageDigest.getInstance("SHA-256");
            byte[] inputBytes = input.getBytes(Charsets.UTF_8);
            inputBytes = digest.digest(inputBytes);
            return ObjectUtils.hex(inputBytes);
        } catch (Throwable th) {
            throw sneakyThrow(th);
        }
    }

    /**
     * Reads back what writeSnapshot stored. Null when there is no file yet, when the envelope's
     * version, identity or sha256 does not match this sink, or when the payload no longer parses.
     */
    public final LiveSnapshot readLocal() {
        // Checking first skips readFully when nothing was ever written.
        if (!this.lastFile.getBaseFile().exists()) {
            return null;
        }
        try {
            JSONObject envelope = new JSONObject(new String(this.lastFile.readFully(), Charsets.UTF_8));
            // The payload is read before the checks, so an envelope without one throws
            // JSONException and yields null.
            String payload = envelope.getString("payload");
            // A snapshot is accepted only with storage_version 1, this sink's identity (a
            // different base or provider gives null), and a hash equal to one recomputed over the
            // exact payload string, which catches truncated or altered payloads.
            if (envelope.getInt("storage_version") != 1 || !Intrinsics.areEqual(envelope.getString("identity"), this.identity)
                    || !Intrinsics.areEqual(envelope.getString("sha256"), MessageSink.sha256Hex(payload))) {
                return null;
            }
            return OddsFeedParser.parseQuotesView(new JSONObject(payload));
        } catch (IOException | JSONException | IllegalArgumentException e) {
            return null;
        }
    }

    /**
     * Normalizes the snapshot, turns each item into a JSON object, wraps the result in the same
     * envelope readLocal checks, and replaces the file only if this sink is still current; a
     * non-numeric score or tennis point throws NumberFormatException, which is not caught.
     */
    public final void writeSnapshot(LiveSnapshot snapshot) throws IOException, JSONException {
        LiveSnapshot normalized = SnapshotNormalizer.normalize(snapshot);
        List items = normalized.items;

        // The contract version depends on which kinds of matches the snapshot holds.
        int contractVersion = 4;
        // The checks run in priority order: any "usa-nba" competition gives 7, otherwise any
        // tennis match gives 6, otherwise any basketball gives 5, otherwise any item with version
        // 0 or less gives 1; with none of these, or no items, it stays 4. A tennis match plus an
        // NBA game gives 7.
        if (!items.isEmpty()) {
            for (Object next : items) {
                if (Intrinsics.areEqual(((ViewQuoteMatch) next).match.competitionId, "usa-nba")) {
                    contractVersion = 7;
                    break;
                }
            }
        }
        if (contractVersion == 4 && !items.isEmpty()) {
            for (Object next2 : items) {
                if (Intrinsics.areEqual(((ViewQuoteMatch)
                        next2).match.sport, "tennis")) {
                    contractVersion = 6;
                    break;
                }
            }
        }

        if (contractVersion == 4 && !items.isEmpty()) {
            for (Object next3 : items) {
                if (Intrinsics.areEqual(((ViewQuoteMatch)
                        next3).match.sport, "basketball")) {
                    contractVersion = 5;
                    break;
                }
            }
        }
        if (contractVersion == 4 && !items.isEmpty()) {
            for (Object next4 : items) {
                if (((ViewQuoteMatch) next4).version <= 0L) {
                    contractVersion = 1;
                    break;
                }
            }
        }
        // Formats in UTC with milliseconds; Locale.ROOT keeps the digits ASCII. Kickoff 0 formats
        // as 1970-01-01T00:00:00.000Z.
        final SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", Locale.ROOT);

        dateFormat.setTimeZone(TimeZone.getTimeZone("UTC"));

        final ArrayList result = new ArrayList(
                ListUtils.collectionSizeOrDefault(items, 10));
        for (ViewQuoteMatch item : (List<ViewQuoteMatch>) items) {

            final LiveMatch match = item.match;

            JSONObject json =
                    new JSONObject().put("id",
                            match.id)
                            .put("home",
                                    match.home)
                            .put("away",
                                    match.away)
                            .put("league",
                                    match.league)
                            .put("sport",
                                    match.sport);

            final String competitionId = match.competitionId;
            // league_id is overwritten below for basketball and tennis; in org.json a null value
            // removes the key instead of storing null.
            if (competitionId != null) {
                json.put("league_id",
                        competitionId);
            }

            if (Intrinsics.areEqual(match.sport, "basketball")) {
                json.put("league_id",
                        BasketballRules.forLeague(competitionId).leagueId);
            }

            if (Intrinsics.areEqual(match.sport, "tennis")) {
                JSONObject json3 = json.put("league_id",
                        match.tennisLeagueId);

                // Without a tennis score the "tennis" field is written as JSON null rather than
                // left out.
                final TennisScore tennisScore = match.tennisScore;
                Object tennis;
                if (tennisScore != null) {
                    final JSONObject json4 = new JSONObject().put("sets",
                            new JSONArray(tennisScore.sets));
                    // Each inner list of games per set becomes its own nested JSON array.
                    Iterable list = tennisScore.setGames;
                    ArrayList arrayList = new ArrayList(
                            ListUtils.collectionSizeOrDefault(list, 10));

                    final Iterator iterator = list.iterator();
                    while (iterator.hasNext()) {
                        arrayList.add(
                                new JSONArray((List) iterator.next()));
                    }

                    JSONObject json5 = json4.put("set_games",
                            new JSONArray(arrayList));

                    final JSONObject json6 = json5.put("games",
                            new JSONArray(tennisScore.games)).put("current_set",
                            tennisScore.currentSet);
                    Iterable list2 = tennisScore.points;
                    final ArrayList result2 = new ArrayList(
                            ListUtils.collectionSizeOrDefault(list2, 10));
                    Iterator it2 = list2.iterator();
                    while (it2.hasNext()) {
                        String element = (String) it2.next();
                        Object string = element;
                        // "AD" stays a string and every other point is parsed as an integer, so
                        // ["15", "AD"] becomes [15, "AD"].
                        if (!Intrinsics.areEqual(string, "AD")) {
                            string = Integer.valueOf(Integer.parseInt(element));
                        }
                        result2.add(string);
                    }
                    tennis = json6.put("points", new JSONArray(result2)).put("point_mode",
                            tennisScore.pointMode).put("serve",
                            tennisScore.serve).put("best_of",
                            tennisScore.bestOf);
                    if (tennis == null) {
                        tennis = JSONObject.NULL;
                    }
                } else {
                    tennis = JSONObject.NULL;
                }
                json3.put("tennis", tennis);
            }

            JSONObject json8 = json.put("kickoff",
                    dateFormat.format(new Date(match.kickoff))).put("status",
                    item.status);

            // Tennis and basketball keep the phase only when their own rules recognize it; other
            // sports map known codes, so "2H" becomes "2" and "INT1" becomes "intermission1", and
            // anything else becomes JSON null.
            String it3 = match.phase;
            Object phase;
            if (Intrinsics.areEqual(match.sport, "tennis")) {
                phase = FlagsKt.isTennisPhase(it3) ? it3 : null;
            } else if (!Intrinsics.areEqual(match.sport, "basketball")) {
                switch (it3) {
                    case "1H":
                        phase = "1";
                        break;
                    case "2H":
                        phase = "2";
                        break;
                    case "HT":
                        phase = "halftime";
                        break;
                    case "P1":
                        phase = "1";
                        break;
                    case "P2":
                        phase = "2";
                        break;
                    case "P3":
                        phase = "3";
                        break;
                    case "INT1":
                        phase = "intermission1";
                        break;
                    case "INT2":
                        phase = "intermission2";
                        break;
                    default:
                        phase = null;
                        break;
                }
            } else {
                phase = BasketballRules.isKnownPhase(it3) ? it3 : null;
            }
            JSONObject json9 = json8.put("phase",
                    phase != null ? phase : JSONObject.NULL);
            String it6 = match.score;
            Object string3;
            if (it6 != null) {
                // Parts split on ':' are trimmed and parsed, so "2 : 1" becomes [2, 1].
                Iterable strings = Splitter.split(it6,
                        new char[]{':'}, 6);
                final ArrayList result3 = new ArrayList(
                        ListUtils.collectionSizeOrDefault(strings, 10));
                for (String obj12 : (Iterable<String>) strings) {
                    result3.add(Integer.valueOf(Integer.parseInt(Splitter.trim(obj12).toString())));
                }
                string3 = new JSONArray(
                        result3);
            } else {
                string3 = JSONObject.NULL;
            }

            JSONObject json10 = json9.put("score", string3);
            Object obj13 = match.minute;
            JSONObject json11 = json10.put("minute", obj13 != null ? obj13 : JSONObject.NULL);

            // Millisecond timestamps are written as seconds with a fraction, so 1500 becomes 1.5;
            // checked_at, source_at and display_expires_at follow the same rule.
            JSONObject json12 = json11.put("observed_at", match.observedAt / 1000.0);

            JSONObject json13 = json12.put("checked_at", item.checkedAt / 1000.0);

            Object obj14 = item.reason;
            if (obj14 == null) {
                obj14 = JSONObject.NULL;
            }
            JSONObject json14 = json13.put("reason", obj14);

            JSONObject json15 = json14.put("line_state",
                    item.lineState);

            json15.put("match_version",
                    item.version).put("display_uncertain",
                    match.displayUncertain);
            Long l = match.displayExpiresAt;

            Object obj;
            if (l != null) {
                obj = Double.valueOf(l.longValue() / 1000.0);
            } else {
                obj = null;
            }
            json15 = json15.put("display_expires_at",
                    obj != null ? obj : JSONObject.NULL);
            Object str2 = match.homeMark;

            JSONObject json16 = json15.put("home_mark",
                    str2 != null ? str2 : JSONObject.NULL);

            Object str3 = match.awayMark;

            JSONObject json17 = json16.put("away_mark",
                    str3 != null ? str3 : JSONObject.NULL);

            Object str4 = match.homeLogoUrl;

            JSONObject json18 = json17.put("home_logo_url",
                    str4 != null ? str4 : JSONObject.NULL);

            Object str5 = match.awayLogoUrl;

            JSONObject json19 = json18.put("away_logo_url",
                    str5 != null ? str5 : JSONObject.NULL);

            Iterable markets = item.markets;
            ArrayList arrayList11 = new ArrayList(
                    ListUtils.collectionSizeOrDefault(markets, 10));
            // Each market becomes one object with its kind, line, freshness flags and a price map
            // keyed by outcome.
            for (Market obj16 : (Iterable<Market>) markets) {

                String kind = obj16.kind;

                JSONObject json20 = new JSONObject().put("kind",
                        kind);

                Object line = obj16.line;

                JSONObject json21 = json20.put("line",
                        line != null ? line : JSONObject.NULL);

                JSONObject json22 = json21.put("source_at",
                        obj16.sourceAt / 1000.0);

                JSONObject json23 = json22.put("fresh",
                        obj16.fresh);

                JSONObject json24 = json23.put("available",
                        obj16.available);
                Iterable entries = obj16.prices;
                // The map is sized from the price count but never below 16.
                int capacity = CollectionUtils.mapCapacity(ListUtils.collectionSizeOrDefault(entries, 10));
                if (capacity < 16) {
                    capacity = 16;
                }
                Map linkedHashMap = new LinkedHashMap(capacity);

                // A repeated outcome keeps its first position in the LinkedHashMap but takes the
                // later price.
                for (PriceEntry obj17 : (Iterable<PriceEntry>) entries) {
                    linkedHashMap.put(obj17.outcome, obj17.price);
                }
                json24 = json24.put("prices",
                        new JSONObject((Map<?, ?>) linkedHashMap));
                // Tennis markets score the whole match, with "winner" counted in sets and every
                // other kind in games; basketball markets count points including overtime under
                // the league's rules version.
                if (Intrinsics.areEqual(match.sport, "tennis")) {
                    JSONObject json25 = json24.put("period",
                            "full_match");
                    Object metric = kind.equals("winner") ? "sets" : "games";

                    JSONObject json26 = json25.put("metric",
                            metric);

                    json26.put("subject",
                            "match").put("rules_version",
                            "tennis-live-whole-match-v1");
                }
                if (Intrinsics.areEqual(match.sport, "basketball")) {
                    JSONObject json27 = json24.put("period",
                            "including_overtime");
                    JSONObject json28 = json27.put("metric",
                            "points");
                    JSONObject json29 = json28.put("subject",
                            "match");

                    json29.put("rules_version",
                            BasketballRules.forLeague(competitionId).rulesVersion);
                }
                arrayList11.add(
                        json24);
            }

            result.add(
                    json19.put("markets",
                            new JSONArray(arrayList11)));
        }

        // acceptance_enabled is always written as false; generation, sequence, server time and
        // connected come from the normalized snapshot, not from this sink's generation.
        JSONObject snapshotJson = new JSONObject().put("contract_version",
                contractVersion).put("kind",
                "snapshot").put("mode",
                "quotes_view").put("acceptance_enabled",
                false).put("generation",
                normalized.generation);

        snapshotJson = snapshotJson.put("sequence",
                normalized.sequence).put("server_time",
                normalized.serverTime).put("connected",
                normalized.connected).put("items",
                new JSONArray(result));

        JSONObject json30 = new JSONObject().put("storage_version",
                1).put("identity",
                this.identity);
        // The payload is stored as a string, not a nested object, so the hash readLocal recomputes
        // covers exactly these characters.
        String obj18 = snapshotJson.toString();

        JSONObject json32 = json30.put("sha256",
                MessageSink.sha256Hex(obj18)).put("payload",
                obj18);

        final byte[] inputBytes = json32.toString().getBytes(Charsets.UTF_8);
        // Envelopes over 2,000,000 UTF-8 bytes go to Errors.fail and are never written.
        if (inputBytes.length > 2000000) {
            Errors.fail("Failed requirement.");
            return;
        }
        final long j = this.generation;
        // Every sink's check and write share this lock, so a newer sink cannot be created in the
        // gap and then be overwritten by an older one.
        synchronized (LiveViewWrites.lock) {
            // A newer sink has been created since this one; its data wins.
            if (LiveViewWrites.currentGeneration.get() != j) {
                return;
            }
            // The mkdirs result is ignored; if the directory is missing, startWrite fails with an
            // IOException.
            this.viewDir.mkdirs();
            final AtomicFile atomicFile = this.lastFile;

            // AtomicFile writes to a separate stream and swaps it in on finishWrite, so readers
            // see either the old file or the complete new one; on error failWrite discards the
            // partial write and the exception is rethrown.
            final FileOutputStream startWrite = atomicFile.startWrite();
            try {
                startWrite.write(inputBytes);
                atomicFile.finishWrite(startWrite);
            } catch (Exception e) {
                atomicFile.failWrite(startWrite);
                throw e;
            }
        }
    }

    // Rethrows a checked exception without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The unchecked cast lets a checked exception pass undeclared; the return type only lets
        // callers write "throw sneakyThrow(th)".
        throw (T) thrown;
    }
}
