/*
 * Implements many unrelated orderings in one Comparator, chosen by the kind given to the
 * constructor. compare switches on kind and casts both arguments to the type that case expects, so
 * arguments of another type throw ClassCastException. The static fields name six kinds;
 * BY_TIMESTAMP uses kind 27, which has no case and lands in the default Long comparison. Several
 * cases come in identical pairs: 5 and 6, 7 and 24, 15 and 20, 16 and 21, 17 and 18, 22 and 23.
 */
package unnamed;

import java.io.File;
import java.util.Comparator;
import java.util.Map;

import kotlin.Pair;

import org.json.JSONException;
import org.json.JSONObject;

public final class SortComparator implements Comparator {
    public static final SortComparator BY_FOCUS_PATH;
    public static final SortComparator BY_BOUNDS;
    public static final SortComparator BY_DEPTH;
    public static final SortComparator BY_BOUNDS_MIRRORED;
    public static final SortComparator BY_FLOAT_DESC;
    public static final SortComparator BY_TIMESTAMP;

    static {
        BY_FOCUS_PATH = new SortComparator(0);
        BY_BOUNDS = new SortComparator(1);
        BY_DEPTH = new SortComparator(2);
        BY_BOUNDS_MIRRORED = new SortComparator(3);
        BY_FLOAT_DESC = new SortComparator(4);
        BY_TIMESTAMP = new SortComparator(27);
    }

    /**
     * Selects the switch case in compare; values without a case fall to default.
     */
    public final int kind;

    public SortComparator(int kind) {
        this.kind = kind;
    }

    @Override
    public final int compare(Object a, Object b) {
        switch (this.kind) {
            case 0: {
                FocusTarget first = (FocusTarget) a;
                FocusTarget other = (FocusTarget) b;
                // Eligible targets sort before ineligible ones, and two ineligible targets compare
                // equal without their nodes being examined.
                if (!first.isEligible() || !other.isEligible()) {
                    if (first.isEligible()) {
                        return -1;
                    }
                    return other.isEligible() ? 1 : 0;
                }
                LayoutNode firstParent = first.node;
                LayoutNode otherParent = other.node;
                if (ObjectUtils.areEqual(firstParent, otherParent)) {
                    return 0;
                }
                // ancestor chains, root first
                Object[] ancestors = new LayoutNode[16];
                int n = 0;
                while (firstParent != null) {
                    // The array starts at 16 and doubles when full. Existing entries then shift
                    // right by one so each parent is inserted at the front, leaving the root at
                    // index 0.
                    if (ancestors.length < n + 1) {
                        Object[] newArray = new Object[Math.max(n + 1, ancestors.length * 2)];
                        System.arraycopy(ancestors, 0, newArray, 0, ancestors.length);
                        ancestors = newArray;
                    }
                    if (n != 0) {
                        System.arraycopy(ancestors, 0, ancestors, 0 + 1, n + 0);
                    }
                    ancestors[0] = firstParent;
                    n++;
                    firstParent = firstParent.getParent();
                }
                Object[] otherAncestors = new LayoutNode[16];
                int m = 0;
                while (otherParent != null) {
                    if (otherAncestors.length < m + 1) {
                        Object[] newArray2 = new Object[Math.max(m + 1, otherAncestors.length * 2)];
                        System.arraycopy(otherAncestors, 0, newArray2, 0, otherAncestors.length);
                        otherAncestors = newArray2;
                    }
                    if (m != 0) {
                        System.arraycopy(otherAncestors, 0, otherAncestors, 0 + 1, m + 0);
                    }
                    otherAncestors[0] = otherParent;
                    m++;
                    otherParent = otherParent.getParent();
                }
                // Walks both chains from the root; the first position where they differ decides
                // the result by the nodes' getOrder values, e.g. chains R,A,X and R,B compare A
                // with B.
                int min = Math.min(n - 1, m - 1);
                if (min >= 0) {
                    int i = 0;
                    while (true) {
                        if (ObjectUtils.areEqual(ancestors[i], otherAncestors[i])) {
                            if (i == min) {
                                break;
                            }
                            i++;
                        } else {
                            return ObjectUtils.compare(((LayoutNode) ancestors[i]).getOrder(), ((LayoutNode) otherAncestors[i]).getOrder());
                        }
                    }
                }
                // Reached when the shorter chain fully matches the start of the other, as when one
                // node is an ancestor of the other, or when a chain is empty because a node was
                // null; Errors.fail is called and 0 is returned after it.
                Errors.fail("Could not find a common ancestor between the two FocusModifiers.");
                return 0;
            }
            case 1: {
                Competitor first = (Competitor) a;
                Competitor other = (Competitor) b;
                Rect2 firstBounds = first.getBounds();
                Rect2 otherBounds = other.getBounds();
                // Ascending left edge, with top, bottom and right breaking ties in that order.
                int result = Float.compare(firstBounds.left, otherBounds.left);
                if (result == 0) {
                    result = Float.compare(firstBounds.top, otherBounds.top);
                    if (result == 0) {
                        result = Float.compare(firstBounds.bottom, otherBounds.bottom);
                        if (result == 0) {
                            result = Float.compare(firstBounds.right, otherBounds.right);
                        }
                    }
                }
                return result;
            }
            case 2: {
                LayoutNode first = (LayoutNode) a;
                LayoutNode other = (LayoutNode) b;
                // The depths are read crosswise, so deeper nodes sort first; equal depths fall
                // back to ascending hashCode.
                int firstScore = other.depth;
                int otherScore = first.depth;
                int result = ObjectUtils.compare(firstScore, otherScore);
                if (result == 0) {
                    result = ObjectUtils.compare(first.hashCode(), other.hashCode());
                }
                return result;
            }
            case 3: {
                Competitor first = (Competitor) a;
                Competitor other = (Competitor) b;
                Rect2 firstBounds = first.getBounds();
                Rect2 otherBounds = other.getBounds();
                // Mirror of case 1: right edge descending, then top and bottom ascending, then
                // left edge descending.
                int result = Float.compare(otherBounds.right, firstBounds.right);
                if (result == 0) {
                    result = Float.compare(firstBounds.top, otherBounds.top);
                    if (result == 0) {
                        result = Float.compare(firstBounds.bottom, otherBounds.bottom);
                        if (result == 0) {
                            result = Float.compare(otherBounds.left, firstBounds.left);
                        }
                    }
                }
                return result;
            }
            case 4: {
                Pair first = (Pair) a;
                Pair other = (Pair) b;
                // Orders pairs by the top, then the bottom, of the Rect2 in their first element;
                // the second element is ignored.
                int result = Float.compare(((Rect2) first.getFirst()).top, ((Rect2) other.getFirst()).top);
                if (result == 0) {
                    result = Float.compare(((Rect2) first.getFirst()).bottom, ((Rect2) other.getFirst()).bottom);
                }
                return result;
            }
            case 5: {
                Ordered first = (Ordered) a;
                return Integer.valueOf(first.start).compareTo(((Ordered) b).start);
            }
            case 6: {
                Ordered first = (Ordered) a;
                return Integer.valueOf(first.start).compareTo(((Ordered) b).start);
            }
            case 7: {
                File first = (File) a;
                // Older modification time first; lastModified gives 0 for a missing file, so
                // missing files sort first.
                return Long.valueOf(first.lastModified()).compareTo(((File) b).lastModified());
            }
            case 8: {
                String first = (String) a;
                // The operands are swapped, so longer strings come first.
                return Integer.valueOf(((String) b).length()).compareTo(first.length());
            }
            case 9: {
                TimestampedFlag first = (TimestampedFlag) a;
                return Long.valueOf(first.timestamp).compareTo(((TimestampedFlag) b).timestamp);
            }
            case 10: {
                String first = (String) a;
                String other = (String) b;
                first.getClass();
                other.getClass();
                int minLen = Math.min(first.length(), other.length());
                // Skips the first four characters and compares the rest one by one, e.g. abcdX
                // against wxyzA gives 1 since X follows A; strings shorter than five characters
                // are compared only by length.
                for (int i = 4; i < minLen; i++) {
                    char ch1 = first.charAt(i);
                    char ch2 = other.charAt(i);
                    if (ch1 == ch2) {
                        continue;
                    }
                    return ObjectUtils.compare(ch1, ch2) < 0 ? -1 : 1;
                }
                int len1 = first.length();
                int len2 = other.length();
                if (len1 == len2) {
                    return 0;
                }
                // When all compared characters match, the shorter string sorts first.
                return len1 < len2 ? -1 : 1;
            }
            case 11: {
                PlayerRow first = (PlayerRow) a;
                PlayerRow other = (PlayerRow) b;
                Integer firstPrio = first.rank;
                // Maps rank 2 to 0, rank 1 to 1 and anything else, null included, to 2, so rank 2
                // rows come first and unranked ones last.
                Integer firstRank = (firstPrio != null && firstPrio.intValue() == 2) ? 0 : (firstPrio != null && firstPrio.intValue() == 1) ? 1 : 2;
                Integer otherPrio = other.rank;
                Integer otherRank = (otherPrio != null && otherPrio.intValue() == 2) ? 0 : (otherPrio != null && otherPrio.intValue() == 1) ? 1 : 2;
                return firstRank.compareTo(otherRank);
            }
            case 12: {
                LayoutNode first = (LayoutNode) a;
                LayoutNode other = (LayoutNode) b;
                int result = ObjectUtils.compare(first.depth, other.depth);
                if (result == 0) {
                    result = ObjectUtils.compare(first.hashCode(), other.hashCode());
                }
                return result;
            }
            case 13: {
                try {
                    // Parses b's created_at before a's and compares them in that order, so times
                    // sort descending; a missing key throws JSONException, which is rethrown
                    // unchecked.
                    Comparable otherTime = ServerJsonUtils.parseServerTime(((JSONObject) b).getString("created_at"));
                    return otherTime.compareTo(ServerJsonUtils.parseServerTime(((JSONObject) a).getString("created_at")));
                } catch (JSONException e) {
                    throw sneakyThrow(e);
                }
            }
            case 14: {
                Bet first = (Bet) a;
                // Position of the metric in the fixed list goals, corners, bookings; a metric
                // outside the list yields -1 and sorts before all three.
                Integer firstRank = ListUtils.listOf(new String[]{"goals", "corners", "bookings"}).indexOf(first.terms.metric);
                Bet other = (Bet) b;
                Integer otherRank = ListUtils.listOf(new String[]{"goals", "corners", "bookings"}).indexOf(other.terms.metric);
                return ((Comparable) firstRank).compareTo(otherRank);
            }
            case 15: {
                Ranked first = (Ranked) a;
                return Long.valueOf(first.startsAt).compareTo(Long.valueOf(((Ranked) b).startsAt));
            }
            case 16: {
                ScheduledMatch first = (ScheduledMatch) a;
                return Long.valueOf(first.startTime).compareTo(Long.valueOf(((ScheduledMatch) b).startTime));
            }
            case 17: {
                Map.Entry first = (Map.Entry) a;
                return Comparisons.compareValues((Integer) first.getKey(), (Integer) ((Map.Entry) b).getKey());
            }
            case 18: {
                Map.Entry first = (Map.Entry) a;
                return Comparisons.compareValues((Integer) first.getKey(), (Integer) ((Map.Entry) b).getKey());
            }
            case 19: {
                Integer firstVal = -1;
                // Takes the second piece returned by Splitter.split and parses it as an int; a
                // missing piece or non-numeric text counts as -1, placing such strings below any
                // value of 0 or more.
                String firstStr = (String) CollectionUtils.getOrNull(1, Splitter.split((String) a, new char[]{}, 6));
                if (firstStr != null) {
                    Integer parsed = Strings.toIntOrNull(firstStr);
                    if (parsed != null) {
                        firstVal = parsed;
                    }
                }
                Integer otherVal = -1;
                String otherStr = (String) CollectionUtils.getOrNull(1, Splitter.split((String) b, new char[]{}, 6));
                if (otherStr != null) {
                    Integer parsed = Strings.toIntOrNull(otherStr);
                    if (parsed != null) {
                        otherVal = parsed;
                    }
                }
                return firstVal.compareTo(otherVal);
            }
            case 20: {
                Ranked first = (Ranked) a;
                return Long.valueOf(first.startsAt).compareTo(Long.valueOf(((Ranked) b).startsAt));
            }
            case 21: {
                ScheduledMatch first = (ScheduledMatch) a;
                return Long.valueOf(first.startTime).compareTo(Long.valueOf(((ScheduledMatch) b).startTime));
            }
            case 22: {
                Map.Entry first = (Map.Entry) a;
                // Compares the keys through Comparisons.compareValues as plain Comparables, where
                // cases 17 and 18 cast them to Integer.
                return Comparisons.compareValues((Comparable) first.getKey(), (Comparable) ((Map.Entry) b).getKey());
            }
            case 23: {
                Map.Entry first = (Map.Entry) a;
                return Comparisons.compareValues((Comparable) first.getKey(), (Comparable) ((Map.Entry) b).getKey());
            }
            case 24: {
                File first = (File) a;
                return Long.valueOf(first.lastModified()).compareTo(((File) b).lastModified());
            }
            case 25: {
                int firstType = JsonFields.typeOf(a);
                int otherType = JsonFields.typeOf(b);
                int result;
                if (firstType != otherType) {
                    // A type code of 0 on either side throws NullPointerException through throw
                    // null; otherwise mismatched types order by the difference of their codes,
                    // e.g. codes 2 and 4 give -2.
                    if (firstType == 0 || otherType == 0) {
                        throw null;
                    }
                    result = firstType - otherType;
                } else {
                    // For equal types the ordinal picks a Boolean, String, Long or Double
                    // comparison, with false before true for Booleans; any other ordinal throws
                    // NullPointerException.
                    switch (JsonFields.statusOrdinal(firstType)) {
                        case 0:
                            result = ((Boolean) a).compareTo((Boolean) b);
                            break;
                        case 1:
                            result = ((String) a).compareTo((String) b);
                            break;
                        case 2:
                            result = ((Long) a).compareTo((Long) b);
                            break;
                        case 3:
                            result = ((Double) a).compareTo((Double) b);
                            break;
                        default:
                            throw null;
                    }
                }
                return result;
            }
            case 26: {
                Map.Entry first = (Map.Entry) a;
                // Entries with String keys, in natural String order.
                return ((String) first.getKey()).compareTo((String) ((Map.Entry) b).getKey());
            }
            default: {
                // Used by kind 27 and by any kind without its own case; a null argument throws
                // NullPointerException when unboxed.
                Long first = (Long) a;
                Long other = (Long) b;
                return Long.compare(first.longValue(), other.longValue());
            }
        }
    }

    // rethrows a checked exception without declaring it
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is unchecked and erased, so the original exception object propagates
        // unchanged; the RuntimeException return type only lets callers write throw to end a
        // branch.
        throw (T) thrown;
    }
}
