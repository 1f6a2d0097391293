/*
 * Gathers standalone helpers: a Compose state remembered from a StateFlow, database column lookup
 * by name, a semantics text layout lookup, JSON validation of a tennis match snapshot, lock-free
 * removal from a linked key map, widget class names, and a UTF-8 codec chosen per instance. The
 * static methods keep no state of their own, and removeKeyEntry updates the shared
 * StateHolderHolder.state flow by compare-and-set. parseMatchState calls parseScorePair for every
 * score pair and isTieBreakScore for every set, and builds a TennisScore only after every check
 * passes. decodeUtf8 and encodeUtf8 pick their implementation from kind, so one instance always
 * takes the same path.
 */
package unnamed;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.ranges.IntProgression;
import kotlin.ranges.IntProgressionIterator;
import kotlin.ranges.IntRange;
import kotlin.text.Charsets;

import android.os.Build;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Objects;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class UtilityHelpers {

    // Selects which UTF-8 implementation decodeUtf8 and encodeUtf8 use.
    public final int kind;

    public UtilityHelpers(int kind) {
        this.kind = kind;
    }

    /**
     * Remembers a MutableState seeded once from flowCollector's current value and kept updated
     * by a side effect. The remembered slots are read in a fixed order; reordering them would
     * mismatch stored values across recompositions.
     */
    public static final MutableState rememberStateValue(kotlinx.coroutines.flow.StateFlow flowCollector, Composer composer) {
        // Being a singleton, this key never reports a change, so only a different flowCollector
        // rebuilds the collector below.
        EmptyCoroutineContext scopeKey = EmptyCoroutineContext.INSTANCE;
        Object curValue = flowCollector.getValue();
        EmptySlot emptySlot = SlotTable.EMPTY;
        // A single | rather than || makes both changed calls run on every composition, since each
        // one reads and records a slot; short-circuiting would skip a slot whenever the first call
        // returned true.
        boolean changed = composer.changed(scopeKey) | composer.changed(flowCollector);
        Object newP = composer.rememberedValue();
        // The collector is rebuilt on the first composition, when the slot is still EMPTY, or
        // after the flow instance changes.
        if (changed || newP == emptySlot) {
            newP = new ScopeEffect(scopeKey, flowCollector, null, 11);
            composer.updateRememberedValue(newP);
        }
        Function2 onCollect = (Function2) newP;

        Object newState = composer.rememberedValue();
        // The state is created only when its slot is empty, seeded with the value read above, and
        // is then kept across recompositions even when flowCollector changes.
        if (newState == emptySlot) {
            newState = SnapshotState.mutableStateOf(curValue);
            composer.updateRememberedValue(newState);
        }
        MutableState stateFlow = (MutableState) newState;

        // The side effect is rebuilt whenever the collector taken from the first slot is a
        // different instance.
        boolean onCollectChanged = composer.changed(onCollect);
        Object newOnCollect = composer.rememberedValue();
        if (onCollectChanged || newOnCollect == emptySlot) {
            newOnCollect = new SideEffect(onCollect, stateFlow, null, 2);
            composer.updateRememberedValue(newOnCollect);
        }

        // Keyed on flowCollector and the fixed context, so the effect restarts only when the flow
        // instance changes; the caller always gets the same MutableState object back.
        EffectsKt.LaunchedEffect(flowCollector, scopeKey, (Function2) newOnCollect, composer);
        return stateFlow;
    }

    /**
     * Returns the zero-based index of the column named str, or -1. It tries an exact match first,
     * then the name wrapped in backticks, and only then, on API level 25 or lower, a
     * table-qualified suffix match; for str "id" that last pass accepts "t.id" or "`t.id`" but not
     * ".id".
     */
    public static final int findColumnIndex(Statement statement, String str) {
        Objects.requireNonNull(statement);
        int columnCount = statement.getColumnCount();
        int i = -1;
        int i2 = 0;
        while (true) {
            if (i2 >= columnCount) {
                i2 = -1;
                break;
            }
            if (str.equals(statement.getColumnName(i2))) {
                break;
            }
            i2++;
        }
        if (i2 >= 0) {
            return i2;
        }
        // Second pass: the same scan against the name written as a backtick-quoted identifier.
        String stringBuilder = "`" + str + '`';
        int length = statement.getColumnCount();
        int i3 = 0;
        while (true) {
            if (i3 >= length) {
                i3 = -1;
                break;
            }
            if (stringBuilder.equals(statement.getColumnName(i3))) {
                break;
            }
            i3++;
        }
        if (i3 >= 0) {
            return i3;
        }
        int i4 = Build.VERSION.SDK_INT;
        // Newer API levels, and an empty name, skip the suffix search and report no match.
        if (i4 > 25 || str.length() == 0) {
            return -1;
        }
        int length2 = statement.getColumnCount();
        String str2 = "." + str;
        String quotedSuffix = "." + str + '`';
        for (int i5 = 0; i5 < length2; i5++) {
            String columnName = statement.getColumnName(i5);
            int length3 = columnName.length();
            // Requiring at least str.length() + 2 characters leaves room for one or more
            // characters before the dot, so a bare ".name" does not count; the first matching
            // column wins.
            if (length3 >= str.length() + 2 && (columnName.endsWith(str2) || (columnName.charAt(0) == '`' && columnName.endsWith(quotedSuffix)))) {
                i = i5;
                break;
            }
        }
        return i;
    }

    public static final long currentThreadId() {
        return Thread.currentThread().getId();
    }

    /**
     * Asks the node's TEXT_LAYOUT_RESULT action to fill an empty list and returns its first
     * element when the action reports true; a missing entry, a null action or a false result gives
     * null.
     */
    public static final TextLayout findFirstEntry(Competitor node) {
        ArrayList entries = new ArrayList();
        Object value = node.config.entries.get(EntryKeys.TEXT_LAYOUT_RESULT);
        EntryWrapper wrapper2 = (EntryWrapper) (value == null ? null : value);
        if (wrapper2 != null) {
            Function1 c = (Function1) wrapper2.action;
            // The action has to add an element whenever it returns true, otherwise get(0) throws
            // IndexOutOfBoundsException.
            if (c != null && ((Boolean) c.invoke(entries)).booleanValue()) {
                return (TextLayout) entries.get(0);
            }
        }
        return null;
    }

    /**
     * Alternates characters starting with a, so a must be as long as b or exactly one longer;
     * "ace" and "bd" give "abcde".
     */
    public static String interleaveStrings(String a, String b) {
        // Lengths outside that range go to Errors.fail, and null is returned if that call comes
        // back.
        if (a.length() - b.length() < 0 || a.length() - b.length() > 1) {
            Errors.fail("Invalid input received");
            return null;
        }

        StringBuilder sb = new StringBuilder(a.length() + b.length());
        for (int i = 0; i < a.length(); ++i) {
            sb.append(a.charAt(i));
            if (b.length() > i) {
                sb.append(b.charAt(i));
            }
        }
        return sb.toString();
    }

    /**
     * Validates a match snapshot read from the keys best_of, current_set, sets, games, set_games,
     * point_mode, points and serve, checking each against the others before building a
     * TennisScore. Every failed check goes to Errors.fail and returns null; JSON access errors,
     * such as a missing key, propagate through the catch below.
     */
    public static TennisScore parseMatchState(JSONObject jSONObject) {
        try {
            int i;
            // Both values must be JSON integers; a string or a fractional number fails here before
            // any range check.
            if (jSONObject.get("best_of") instanceof Integer && jSONObject.get("current_set") instanceof Integer) {
                int intValue = jSONObject.getInt("best_of");
                int intValue2 = jSONObject.getInt("current_set");
                List<Integer> allowedBestOf = ListUtils.listOf(3, 5);
                // best_of must be 3 or 5 and current_set must lie between 1 and best_of inclusive,
                // so 4 is allowed with best_of 5 but not with 3.
                if (allowedBestOf.contains(Integer.valueOf(intValue)) && 1 <= (i = intValue2) && i <= intValue) {
                    JSONArray jSONArray2 = jSONObject.getJSONArray("sets");
                    jSONArray2.getClass();
                    // The second argument caps each side's value: sets at 3, total games at 35,
                    // and each set's games at 7 below.
                    List<Integer> parseScorePair = parseScorePair(jSONArray2, 3);
                    JSONArray jSONArray3 = jSONObject.getJSONArray("games");
                    jSONArray3.getClass();
                    List<Integer> parseScorePair2 = parseScorePair(jSONArray3, 35);
                    JSONArray jSONArray4 = jSONObject.getJSONArray("set_games");
                    // set_games holds one pair per set started so far, the current one included,
                    // so its length must equal current_set.
                    if (jSONArray4.length() == intValue2) {
                        IntRange setIndices = MathUtils.range(0, jSONArray4.length());
                        ArrayList arrayList = new ArrayList(ListUtils.collectionSizeOrDefault(setIndices, 10));
                        Iterator<Integer> iterator = setIndices.iterator();
                        while (true) {
                            IntProgressionIterator it = (IntProgressionIterator) iterator;
                            if (!it.hasNext()) {
                                break;
                            }
                            JSONArray nested = jSONArray4.getJSONArray(it.nextInt());
                            nested.getClass();
                            arrayList.add(parseScorePair(nested, 7));
                        }
                        ArrayList setsWon = ListUtils.arrayListOf(0, 0);
                        Iterator it2 = arrayList.iterator();
                        int i4 = 0;
                        while (it2.hasNext()) {
                            Object next = it2.next();
                            // Incremented before use, so i4 is the one-based set number and only
                            // the last pair has i4 equal to current_set.
                            i4++;
                            if (i4 < 0) {
                                ListUtils.throwIndexOverflow();
                                throw null;
                            }
                            List list = (List) next;
                            // Every set before the current one has to be finished.
                            if (i4 < intValue2) {
                                if (!isTieBreakScore(list)) {
                                    Errors.fail("Failed requirement.");
                                    return null;
                                }
                                // Index 0 wins when its games are higher, otherwise index 1; a
                                // finished set never ties, so the else case always means the
                                // second side won.
                                int i5 = ((Number) list.get(0)).intValue() > ((Number) list.get(1)).intValue() ? 0 : 1;
                                setsWon.set(i5, ((Number) setsWon.get(i5)).intValue() + 1);
                            } else if (isTieBreakScore(list)) {
                                Errors.fail("Failed requirement.");
                                return null;
                            }
                        }
                        // The tally must match sets exactly and no side may already hold a
                        // majority: with best_of 5, (5 + 1) / 2 = 3, so a count of 3 means the
                        // match is over and is rejected.
                        if (!setsWon.equals(parseScorePair) || ((Number) CollectionUtils.max(setsWon)).intValue() >= (intValue + 1) / 2) {
                            Errors.fail("Failed requirement.");
                            return null;
                        }
                        // Sums games per side over every set_games pair, current set included;
                        // [[6,4],[3,2]] gives [9,6], which must equal games.
                        IntProgression sides = new IntProgression(0, 1, 1);
                        ArrayList arrayList3 = new ArrayList(ListUtils.collectionSizeOrDefault(sides, 10));
                        Iterator<Integer> it3 = sides.iterator();
                        while (true) {
                            IntProgressionIterator it4 = (IntProgressionIterator) it3;
                            if (it4.hasNext()) {
                                int nextInt = it4.nextInt();
                                Iterator it5 = arrayList.iterator();
                                int i6 = 0;
                                while (it5.hasNext()) {
                                    i6 += ((Number) ((List) it5.next()).get(nextInt)).intValue();
                                }
                                arrayList3.add(Integer.valueOf(i6));
                            } else {
                                if (!parseScorePair2.equals(arrayList3)) {
                                    Errors.fail("Failed requirement.");
                                    return null;
                                }
                                // A tie break is in progress exactly when the current set stands
                                // at 6-6, and point_mode must then be tie_break, otherwise
                                // standard.
                                boolean tieBreak = ObjectUtils.areEqual(CollectionUtils.last(arrayList), ListUtils.listOf(6, 6));
                                String string = jSONObject.getString("point_mode");
                                if (!ObjectUtils.areEqual(string, tieBreak ? "tie_break" : "standard")) {
                                    Errors.fail("Failed requirement.");
                                    return null;
                                }
                                JSONArray jSONArray5 = jSONObject.getJSONArray("points");
                                if (jSONArray5.length() != 2) {
                                    Errors.fail("Failed requirement.");
                                    return null;
                                }
                                IntProgression pointSides = new IntProgression(0, 1, 1);
                                ArrayList arrayList4 = new ArrayList(ListUtils.collectionSizeOrDefault(pointSides, 10));
                                Iterator<Integer> it6 = pointSides.iterator();
                                while (true) {
                                    IntProgressionIterator it7 = (IntProgressionIterator) it6;
                                    if (!it7.hasNext()) {
                                        break;
                                    }
                                    Object obj = jSONArray5.get(it7.nextInt());
                                    // Tie-break points are plain integers from 0 to 999; standard
                                    // points are AD or one of 0, 15, 30 and 40.
                                    if (tieBreak) {
                                        if (!(obj instanceof Integer)) {
                                            Errors.fail("TENNIS_POINTS_UNKNOWN");
                                            return null;
                                        } else {
                                            int intValue3 = ((Number) obj).intValue();
                                            if (!(intValue3 >= 0 && intValue3 < 1000)) {
                                                Errors.fail("TENNIS_POINTS_UNKNOWN");
                                                return null;
                                            }
                                        }
                                    } else if (!ObjectUtils.areEqual(obj, "AD")) {
                                        if (!(obj instanceof Integer)) {
                                            Errors.fail("TENNIS_POINTS_UNKNOWN");
                                            return null;
                                        }
                                        // obj is known to be an Integer here, so contains compares
                                        // it by Integer equality against the allowed values.
                                        if (!ListUtils.listOf(0, 15, 30, 40).contains(obj)) {
                                            Errors.fail("TENNIS_POINTS_UNKNOWN");
                                            return null;
                                        }
                                    }
                                    // Points are kept as strings, so 40 becomes "40", which the
                                    // advantage check below relies on.
                                    arrayList4.add(obj.toString());
                                }
                                if (arrayList4.contains("AD")) {
                                    // Advantage is only valid for exactly one side, against 40.
                                    int adCount = 0;
                                    for (Object point : arrayList4) {
                                        if (ObjectUtils.areEqual((String) point, "AD") && ++adCount < 0) {
                                            throw new ArithmeticException("Count overflow has happened.");
                                        }
                                    }
                                    if (adCount != 1 || !arrayList4.contains("40")) {
                                        Errors.fail("Failed requirement.");
                                        return null;
                                    }
                                }
                                // serve must equal home or away exactly; contains uses equals, so
                                // any other spelling or case fails.
                                String string2 = jSONObject.getString("serve");
                                if (ListUtils.listOf("home", "away").contains(string2)) {
                                    // Arguments go in the order sets, set_games pairs, games,
                                    // current_set, points, point_mode, serve, best_of.
                                    return new TennisScore(parseScorePair, arrayList, parseScorePair2, intValue2, arrayList4, string, Objects.requireNonNull(string2), intValue);
                                }
                                Errors.fail("Failed requirement.");
                                return null;
                            }
                        }
                    } else {
                        Errors.fail("Failed requirement.");
                        return null;
                    }
                } else {
                    Errors.fail("Failed requirement.");
                    return null;
                }
            } else {
                Errors.fail("Failed requirement.");
                return null;
            }
        } catch (Throwable thrown) {
            // sneakyThrow never returns; writing throw lets the compiler treat this path as
            // ending, and the original throwable, such as a JSONException, surfaces unwrapped and
            // undeclared.
            throw sneakyThrow(thrown);
        }
    }

    /**
     * True when the pair is a finished set: 6 with the other side at most 4, or 7 with the other
     * at 5 or 6; [6,4] and [7,6] pass, while [6,5], [6,6] and [7,4] do not.
     */
    public static final boolean isTieBreakScore(List list) {
        return (((Number) CollectionUtils.max(list)).intValue() == 6 && ((Number) CollectionUtils.min(list)).intValue() <= 4) || (((Number) CollectionUtils.max(list)).intValue() == 7 && ListUtils.listOf(5, 6).contains(CollectionUtils.min(list)));
    }

    /**
     * Requires exactly two elements, each a JSON integer from 0 to i inclusive, and returns them
     * as a two-element list in array order; anything else goes to Errors.fail.
     */
    public static final List parseScorePair(JSONArray jSONArray, int i) throws JSONException {
        if (!(jSONArray.length() == 2)) {
            Errors.fail("TENNIS_SCORE_INVALID");
            return null;
        }
        IntProgression indices = new IntProgression(0, 1, 1);
        if (!(indices instanceof Collection) || !((Collection) indices).isEmpty()) {
            Iterator<Integer> it = indices.iterator();
            while (true) {
                IntProgressionIterator it2 = (IntProgressionIterator) it;
                if (!it2.hasNext()) {
                    break;
                }
                int nextInt = it2.nextInt();
                // get is checked before getInt so that a numeric string or a double, which getInt
                // would coerce, is rejected.
                Object obj = jSONArray.get(nextInt);
                if (obj instanceof Integer) {
                    int i5 = jSONArray.getInt(nextInt);
                    if ((i5 >= 0) && i5 <= i) {
                        continue;
                    }
                }
                Errors.fail("TENNIS_SCORE_INVALID");
                return null;
            }
        }
        return ListUtils.listOf(jSONArray.getInt(0), jSONArray.getInt(1));
    }

    // Unlinks the key from the ordered map, retrying until the state update succeeds.
    public static void removeKeyEntry(KeyType keyType) {
        kotlinx.coroutines.flow.MutableStateFlow stateFlow;
        TreeState curState;
        TreeState newState;
        do {
            // Each attempt rereads the current flow value, so the new state is always derived from
            // the snapshot that compareAndSet checks against.
            stateFlow = StateHolderHolder.state;
            curState = (TreeState) stateFlow.getValue();
            TreeMap2 persistentMap = curState.map;
            TreeEntry entry = (TreeEntry) persistentMap.get(keyType);
            // An absent key leaves newState identical to curState, which ends the loop without
            // writing.
            if (entry == null) {
                newState = curState;
            } else {
                // The removed entry's neighbours; either may be the end marker compared against
                // below.
                Object obj = entry.previous;
                Object obj2 = entry.next;
                TreeNode treeNode = persistentMap.root;
                int hashCode = keyType != null ? keyType.hashCode() : 0;
                // Removing by hash from the root returns the same node when nothing was removed,
                // in which case persistentMap is kept; a null result means the map became empty.
                TreeNode persistent = treeNode.remove(hashCode, 0, keyType);
                if (treeNode != persistent) {
                    if (persistent != null) {
                        persistentMap = new TreeMap2(persistent, persistentMap.size - 1);
                    } else {
                        persistentMap = TreeMap2.EMPTY;
                    }
                }
                // FocusProvider serves as the end-of-list marker: a previous or next equal to it
                // means the removed key was first or last.
                WindowBoundsProvider windowBoundsProvider = WindowBoundsProvider.FocusProvider;
                if (obj != windowBoundsProvider) {
                    Object obj3 = persistentMap.get(obj);
                    // getClass throws NullPointerException if a linked neighbour is missing from
                    // the map.
                    obj3.getClass();
                    TreeEntry previousEntry = (TreeEntry) obj3;
                    // The previous entry now points forward past the removed key, and the next
                    // entry below points back to the previous one.
                    persistentMap = persistentMap.put(obj, new TreeEntry(previousEntry.previous, obj2));
                }
                if (obj2 != windowBoundsProvider) {
                    Object obj4 = persistentMap.get(obj2);
                    obj4.getClass();
                    TreeEntry nextEntry = (TreeEntry) obj4;
                    persistentMap = persistentMap.put(obj2, new TreeEntry(obj, nextEntry.next));
                }
                // firstKey moves to the next key only when the removed key had no previous, and
                // lastKey moves to the previous key only when it had no next; removing the sole
                // key sets both to the marker.
                newState = new TreeState(obj != windowBoundsProvider ? curState.firstKey : obj2, obj2 != windowBoundsProvider ? curState.lastKey : obj, persistentMap);
            }
        } while (curState != newState && !stateFlow.compareAndSet(curState, newState));
    }

    /**
     * Scans the holder map for the first LayoutNode whose semanticsId equals i and calls
     * Dispatcher.dispatch only if that node has a non-null holder; the scan stops at the first
     * match, and no match does nothing.
     */
    public static final void hasLayoutHolder(LayoutContainer layoutContainer, int i) {
        Iterator it = ((Iterable) layoutContainer.getLayoutNodeToHolder().entrySet()).iterator();
        while (true) {
            if (it.hasNext()) {
                Object next = it.next();
                if (((LayoutNode) ((Map.Entry) next).getKey()).semanticsId == i) {
                    Map.Entry entry = (Map.Entry) next;
                    if (entry != null && entry.getValue() != null) {
                        Dispatcher.dispatch();
                    }
                    return;
                }
            } else {
                break;
            }
        }
    }

    public static final MultiTypeHolder createPagingFlow(Function0 producer) {
        CoroutineTask task = new CoroutineTask(producer, null, 11);
        return new MultiTypeHolder(26, task);
    }

    /**
     * Insets.of takes left, top, right and bottom in that order, matching the spec's fields one
     * for one.
     */
    public static final android.graphics.Insets copyFromSpec(SpecSource spec) {
        return android.graphics.Insets.of(spec.left, spec.top, spec.right, spec.bottom);
    }

    /**
     * Code 0 gives android.widget.Button; the chain maps 1 to CheckBox, 3 to RadioButton, 5 to
     * ImageView, 6 to Spinner and 7 to NumberPicker, and every other code, such as 2, 4 or -1, to
     * null.
     */
    public static final String widgetClassName(int i) {
        if (i != 0) {
            //1, 3, 5, 6, 7 respectively:
            return i != 1 ? i != 3 ? i != 5 ? i != 6 ? i != 7 ? null : "android.widget.NumberPicker" : "android.widget.Spinner" : "android.widget.ImageView" : "android.widget.RadioButton" : "android.widget.CheckBox";
        }
        return "android.widget.Button";
    }

    /**
     * Identical references, two nulls included, are equal; otherwise a null obj is unequal and a
     * non-null one decides through its own equals.
     */
    public static boolean equalsNullSafe(Object obj, Object obj2) {
        if (obj != obj2) {
            return obj != null && obj.equals(obj2);
        }
        return true;
    }

    public final String decodeUtf8(byte[] array, int offset, int size) throws MalformedInputException {
        // Kind 0 runs the hand-written decoder; every other value falls to the platform String
        // decoder in default.
        switch (this.kind) {
            case 0: {
                // ORing the three values is negative exactly when one of them is, so a single test
                // catches a negative offset, a negative size or a range past the end of the array.
                if ((offset | size | (array.length - offset - size)) < 0) {
                    throw new ArrayIndexOutOfBoundsException(String.format("buffer length=%d, index=%d, size=%d", Integer.valueOf(array.length), Integer.valueOf(offset), Integer.valueOf(size)));
                }
                int index = offset + size;
                // size chars always suffice, since each UTF-8 sequence yields no more UTF-16 units
                // than it has bytes: one per byte for ASCII, two for a four-byte sequence.
                char[] data = new char[size];
                int resultIndex = 0;
                // Fast path copies leading ASCII bytes directly until the first byte with its high
                // bit set.
                while (offset < index) {
                    byte v = array[offset];
                    if (v < 0) {
                        break;
                    }
                    offset++;
                    data[resultIndex] = (char) v;
                    resultIndex++;
                }
                while (offset < index) {
                    int k = offset + 1;
                    byte b = array[offset];
                    // An ASCII byte after a multi-byte sequence starts an inner run of direct
                    // ASCII copies.
                    if (b >= 0) {
                        int i2 = resultIndex + 1;
                        data[resultIndex] = (char) b;
                        while (k < index) {
                            byte b2 = array[k];
                            if (b2 < 0) {
                                break;
                            }
                            k++;
                            data[i2] = (char) b2;
                            i2++;
                        }
                        resultIndex = i2;
                        offset = k;
                        continue;
                    }
                    // Signed lead bytes below -32 are 0x80 to 0xDF; a stray continuation byte
                    // (0x80 to 0xBF) lands here too and is rejected by the b < -62 test.
                    if (b < -32) {
                        // Two-byte sequence.
                        if (k >= index) {
                            throw MalformedInputException.invalidUtf8();
                        }
                        offset += 2;
                        byte b3 = array[k];
                        int i3 = resultIndex + 1;
                        // Lead bytes 0xC0 and 0xC1 could only encode values below 0x80, so they
                        // are refused as overlong.
                        if (b < -62 || FlagsKt.isNotTrailingByte(b3)) {
                            throw MalformedInputException.invalidUtf8();
                        }
                        // For é, bytes 0xC3 0xA9 give 0x29 | (3 << 6) = 0xE9.
                        data[resultIndex] = (char) ((b3 & 63) | ((b & 31) << 6));
                        resultIndex = i3;
                        continue;
                    }
                    if (b < -16) {
                        // Three-byte sequence.
                        if (k >= index - 1) {
                            throw MalformedInputException.invalidUtf8();
                        }
                        int i4 = offset + 2;
                        byte b4 = array[k];
                        offset += 3;
                        byte b5 = array[i4];
                        int i5 = resultIndex + 1;
                        // After 0xE0 the second byte must be at least 0xA0 (-96) to avoid an
                        // overlong form, and after 0xED it must be below 0xA0 so the result is not
                        // a surrogate code point.
                        if (FlagsKt.isNotTrailingByte(b4) || (b == -32 && b4 < -96) || (b == -19 && b4 >= -96) || FlagsKt.isNotTrailingByte(b5)) {
                            throw MalformedInputException.invalidUtf8();
                        }
                        data[resultIndex] = (char) (((b4 & 63) << 6) | ((b & 15) << 12) | (b5 & 63));
                        resultIndex = i5;
                        continue;
                    }
                    // Four-byte sequence, written as a surrogate pair.
                    if (k >= index - 2) {
                        throw MalformedInputException.invalidUtf8();
                    }
                    byte b6 = array[k];
                    int i6 = offset + 3;
                    byte b7 = array[offset + 2];
                    offset += 4;
                    byte b8 = array[i6];
                    int i8 = resultIndex + 1;
                    // The arithmetic test rejects lead bytes above 0xF4 and second bytes that
                    // would make the code point overlong or above U+10FFFF.
                    if (FlagsKt.isNotTrailingByte(b6) || ((b6 + 112 + (b << 28)) >> 30) != 0 || FlagsKt.isNotTrailingByte(b7) || FlagsKt.isNotTrailingByte(b8)) {
                        throw MalformedInputException.invalidUtf8();
                    }
                    int codePoint = ((b6 & 63) << 12) | ((b & 7) << 18) | ((b7 & 63) << 6) | (b8 & 63);
                    // U+1F600 yields 128512 >>> 10 = 125, plus 55232 = 0xD83D, and 128512 & 1023 =
                    // 512, plus 56320 = 0xDE00, the UTF-16 pair.
                    data[resultIndex] = (char) ((codePoint >>> 10) + 55232);
                    data[i8] = (char) ((codePoint & 1023) + 56320);
                    resultIndex += 2;
                }
                return new String(data, 0, resultIndex);
            }
            default: {
                int offset2 = offset;
                int size2 = size;
                String str = new String(array, offset2, size2, Charsets.UTF_8);
                // The platform decoder substitutes U+FFFD for malformed bytes, so when that
                // character appears the string is re-encoded and compared with the input range;
                // only a mismatch, meaning a substitution happened, throws, while a genuinely
                // encoded U+FFFD passes.
                if (str.indexOf(65533) >= 0 && !Arrays.equals(str.getBytes(Charsets.UTF_8), Arrays.copyOfRange(array, offset2, size2 + offset2))) {
                    throw MalformedInputException.invalidUtf8();
                }
                return str;
            }
        }
    }

    /**
     * Writes input as UTF-8 into array from offset, using at most size bytes, and returns the
     * index just past the last byte written rather than a count: "ab" at offset 5 returns 7.
     * Running out of room throws ArrayIndexOutOfBoundsException and an unpaired surrogate throws
     * IllegalSurrogateException; bytes already written stay in the array.
     */
    public final int encodeUtf8(String input, byte[] array, int offset, int size) {
        switch (this.kind) {
            case 0: {
                int length = input.length();
                int i2 = offset + size;
                int i3 = 0;
                // Copies ASCII characters one byte each until a non-ASCII character or the end of
                // the room.
                while (i3 < length) {
                    int i4 = i3 + offset;
                    if (i4 >= i2) {
                        break;
                    }
                    char charAt = input.charAt(i3);
                    if (charAt >= 128) {
                        break;
                    }
                    array[i4] = (byte) charAt;
                    i3++;
                }
                int i5;
                // All characters were ASCII and fit, so the end position is known without further
                // work.
                if (i3 == length) {
                    i5 = offset + length;
                } else {
                    i5 = offset + i3;
                    while (i3 < length) {
                        char charAt2 = input.charAt(i3);
                        if (charAt2 < 128 && i5 < i2) {
                            array[i5] = (byte) charAt2;
                            i5++;
                        } else if (charAt2 < 2048 && i5 <= i2 - 2) {
                            int i6 = i5 + 1;
                            // Truncated to a byte, the OR sets the two-byte lead prefix: é (233)
                            // gives 963, stored as 0xC3, then (233 & 63) | 128 = 0xA9.
                            array[i5] = (byte) ((charAt2 >>> 6) | 960);
                            i5 += 2;
                            array[i6] = (byte) ((charAt2 & '?') | 128);
                        } else if ((55296 <= charAt2 && charAt2 <= 57343) || i5 > i2 - 3) {
                            // A surrogate pair needs four bytes and becomes one four-byte
                            // sequence, consuming two chars.
                            if (i5 <= i2 - 4) {
                                int i8 = i3 + 1;
                                if (i8 != input.length()) {
                                    char charAt3 = input.charAt(i8);
                                    if (Character.isSurrogatePair(charAt2, charAt3)) {
                                        int codePoint = Character.toCodePoint(charAt2, charAt3);
                                        array[i5] = (byte) ((codePoint >>> 18) | 240);
                                        array[i5 + 1] = (byte) (((codePoint >>> 12) & 63) | 128);
                                        array[i5 + 2] = (byte) (((codePoint >>> 6) & 63) | 128);
                                        array[i5 + 3] = (byte) ((codePoint & 63) | 128);
                                        i5 += 4;
                                        i3 = i8 + 1;
                                        continue;
                                    }
                                    i3 = i8;
                                }
                                throw new IllegalSurrogateException(i3 - 1, length);
                            }
                            // With under four bytes left, an unpaired surrogate is still reported
                            // as such; a valid pair or a plain character simply does not fit.
                            if (55296 <= charAt2 && charAt2 <= 57343) {
                                int i7 = i3 + 1;
                                if (i7 == input.length() || !Character.isSurrogatePair(charAt2, input.charAt(i7))) {
                                    throw new IllegalSurrogateException(i3, length);
                                }
                            }
                            throw new ArrayIndexOutOfBoundsException("Failed writing " + charAt2 + " at index " + i5);
                        } else {
                            // € (8364) gives 8364 >>> 12 = 2, stored as 0xE2, then 0x82 and 0xAC,
                            // its three-byte form.
                            array[i5] = (byte) ((charAt2 >>> '\f') | 480);
                            int i9 = i5 + 2;
                            array[i5 + 1] = (byte) (((charAt2 >>> 6) & 63) | 128);
                            i5 += 3;
                            array[i9] = (byte) ((charAt2 & '?') | 128);
                        }
                        i3++;
                    }
                }
                return i5;
            }
            default: {
                long address;
                long j2 = offset;
                long j3 = size + j2;
                int length2 = input.length();
                // Every character takes at least one byte, so more characters than size can never
                // fit, and the room must end within the array; either case throws before any byte
                // is written.
                if (length2 > size || array.length - size < offset) {
                    int i10 = offset + size;
                    throw new ArrayIndexOutOfBoundsException("Failed writing " + input.charAt(length2 - 1) + " at index " + i10);
                }
                int i11 = 0;
                while (i11 < length2) {
                    char charAt4 = input.charAt(i11);
                    if (charAt4 >= 128) {
                        break;
                    }
                    // This path writes each byte with UnsafeBytes.putByte at a long position, with
                    // the same per-character branches as kind 0.
                    UnsafeBytes.putByte(array, j2, (byte) charAt4);
                    i11++;
                    j2 = 1 + j2;
                }
                if (i11 == length2) {
                    // All-ASCII input returns the advanced position directly.
                    return (int) j2;
                }
                while (i11 < length2) {
                    char charAt5 = input.charAt(i11);
                    if (charAt5 < 128 && j2 < j3) {
                        address = j2;
                        UnsafeBytes.putByte(array, address, (byte) charAt5);
                        j2 = address + 1;
                    } else if (charAt5 < 2048 && j2 <= j3 - 2) {
                        address = j2;
                        long address2 = j2 + 1;
                        UnsafeBytes.putByte(array, address, (byte) ((charAt5 >>> 6) | 960));
                        UnsafeBytes.putByte(array, address2, (byte) ((charAt5 & '?') | 128));
                        j2 = address2 + 1;
                    } else if ((55296 <= charAt5 && charAt5 <= 57343) || j2 > j3 - 3) {
                        if (j2 <= j3 - 4) {
                            int i13 = i11 + 1;
                            if (i13 != length2) {
                                char charAt6 = input.charAt(i13);
                                if (Character.isSurrogatePair(charAt5, charAt6)) {
                                    int codePoint2 = Character.toCodePoint(charAt5, charAt6);
                                    UnsafeBytes.putByte(array, j2, (byte) ((codePoint2 >>> 18) | 240));
                                    UnsafeBytes.putByte(array, j2 + 1, (byte) (((codePoint2 >>> 12) & 63) | 128));
                                    UnsafeBytes.putByte(array, j2 + 2, (byte) (((codePoint2 >>> 6) & 63) | 128));
                                    address = j2 + 3;
                                    UnsafeBytes.putByte(array, address, (byte) ((codePoint2 & 63) | 128));
                                    j2 = address + 1;
                                    i11 = i13 + 1;
                                    continue;
                                }
                                throw new IllegalSurrogateException(i11, length2);
                            }
                            // A surrogate as the final character has no partner and is reported
                            // here.
                            throw new IllegalSurrogateException(i11 - 1, length2);
                        }
                        if (55296 <= charAt5 && charAt5 <= 57343) {
                            int i12 = i11 + 1;
                            if (i12 == length2 || !Character.isSurrogatePair(charAt5, input.charAt(i12))) {
                                throw new IllegalSurrogateException(i11, length2);
                            }
                        }
                        throw new ArrayIndexOutOfBoundsException("Failed writing " + charAt5 + " at index " + j2);
                    } else {
                        UnsafeBytes.putByte(array, j2, (byte) (((charAt5 >>> '\f') | 480) & 255));
                        UnsafeBytes.putByte(array, j2 + 1, (byte) ((((charAt5 >>> 6) & 63) | 128) & 255));
                        address = j2 + 2;
                        UnsafeBytes.putByte(array, address, (byte) ((charAt5 & '?') | 128));
                        j2 = address + 1;
                    }
                    i11++;
                }
                // Narrowed back to int; the entry check keeps the position within the array's
                // length.
                return (int) j2;
            }
        }
    }

    // Rethrows any throwable, checked ones included, without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The unchecked cast to T is erased, so any throwable passes through; callers get T
        // inferred as RuntimeException and need no throws clause.
        throw (T) thrown;
    }


    /** Compose foundation's awaitTouchSlopOrCancellation (a suspend function) for a pointer of the scope. */
    public static Object waitFor(PointerScope scope, long pointerId, Function2 onSlop, kotlin.coroutines.Continuation continuation) {
        // From Java the suspend call takes the continuation explicitly and may return the
        // coroutine-suspended marker instead of a result, which callers must pass up unchanged.
        return PointerScopeKt.awaitTouchSlopOrCancellation(scope, pointerId, onSlop, continuation);
    }
}
