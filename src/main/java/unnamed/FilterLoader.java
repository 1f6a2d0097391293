/*
 * Creates the starting snapshot state for one filter field held in a FilterState's JSON, with kind
 * choosing the field. Each invoke reads params again and returns a new mutable state. Enum fields
 * are parsed by valueOf on the string from getValueOrAll, leagues is turned into a map by mapping
 * each of its keys, and liveMode is read as a boolean.
 */
package unnamed;

import kotlin.Result;
import kotlin.jvm.functions.Function0;

import java.util.Collections;
import java.util.Iterator;
import java.util.Map;

import org.json.JSONObject;

// Invalid or missing enum values fall back to the All constant.
public final class FilterLoader implements Function0 {
    public final FilterState params;
    /**
     * Field selector: 0 sport, 1 leagues, 2 discipline, 3 liveMode, 4 liveSport; every other
     * value, negatives included, reads tour.
     */
    public final int kind;

    public FilterLoader(FilterState filterState, int kind) {
        this.kind = kind;
        this.params = filterState;
    }

    @Override // unnamed.Producer
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                Object sport;
                // valueOf throws for unknown names. Any throwable becomes a Result.Failure, and the
                // result is then All.
                try {
                    sport = Sport.valueOf(this.params.getValueOrAll("sport"));
                } catch (Throwable e) {
                    sport = new Result.Failure(e);
                }
                return SnapshotState.mutableStateOf(sport instanceof Result.Failure ? Sport.All : sport);
            case 1:
                Map map = null;
                // If leagues is missing or is not an object, the state holds
                // an empty map instead of null.
                JSONObject leagues = this.params.json.optJSONObject("leagues");
                if (leagues != null) {
                    Iterator<String> keys = leagues.keys();
                    // getClass() throws NullPointerException if keys is null; its result is
                    // unused.
                    keys.getClass();
                    // Keys are walked lazily as a sequence, each is passed through a JsonMapper
                    // bound to leagues, and MapFactory.toMap collects the mapped items.
                    map = MapFactory.toMap(Iterators.map(Iterators.asSequence(keys), new JsonMapper(leagues, 0)));
                }
                if (map == null) {
                    map = Collections.emptyMap();
                }
                return SnapshotState.mutableStateOf(map);
            case 2:
                Object discipline;
                try {
                    discipline = Discipline.valueOf(this.params.getValueOrAll("discipline"));
                } catch (Throwable e) {
                    discipline = new Result.Failure(e);
                }
                return SnapshotState.mutableStateOf(discipline instanceof Result.Failure ? Discipline.All : discipline);
            case 3:
                FilterState filterState = this.params;
                // Throws NullPointerException here if params is null, before json is read.
                filterState.getClass();
                // optBoolean gives false when liveMode is absent or cannot be read as a boolean,
                // so live mode starts off.
                return SnapshotState.mutableStateOf(Boolean.valueOf(filterState.json.optBoolean("liveMode")));
            case 4:
                Object liveSport;
                try {
                    liveSport = Sport.valueOf(this.params.getValueOrAll("liveSport"));
                } catch (Throwable e) {
                    liveSport = new Result.Failure(e);
                }
                return SnapshotState.mutableStateOf(liveSport instanceof Result.Failure ? Sport.All : liveSport);
            default:
                Object tour;
                try {
                    tour = Tour.valueOf(this.params.getValueOrAll("tour"));
                } catch (Throwable e) {
                    tour = new Result.Failure(e);
                }
                return SnapshotState.mutableStateOf(tour instanceof Result.Failure ? Tour.All : tour);
        }
    }
}
