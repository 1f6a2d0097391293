/*
 * Holds font-loading hooks that subclasses implement, together with a set of unrelated static
 * helpers that share no instance state. The helpers load a typeface from a resource through a
 * short-lived cache file and pick the font closest to regular weight. They resolve text-selection
 * anchors from word or paragraph ranges, and hit-test one line of a laid-out text against a
 * rectangle using bidi runs and a segment finder. They move a node range with its items and
 * anchors between two gap buffers, map exception messages to error codes and build team, league
 * and logo paths. They also run reduce and filter over script arrays.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

import kotlin.Lazy;
import kotlin.LazyThreadSafetyMode;
import kotlin.ranges.IntProgression;
import kotlin.ranges.IntRange;
import kotlin.sequences.SequencesKt;
import kotlin.collections.ArraysKt;
import kotlin.collections.CollectionsKt;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.TimeoutKt;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.RectF;
import android.graphics.Typeface;
import android.text.Layout;
import android.text.SegmentFinder;
import android.view.View;
import android.view.ViewParent;

import com.google.android.gms.common.api.Status;

import java.io.File;
import java.text.Bidi;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.ConcurrentHashMap;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Subclasses supply creation from a font request, font info or font files, and per-index font data
 * and counts; the base class adds resource loading and the static helpers below.
 */
public abstract class TypefaceCompatBase {
    public TypefaceCompatBase() {
        new ConcurrentHashMap<>();
    }

    public TypefaceCompatBase(int i) {}

    public abstract Object createFromFontRequest(FontFile request);

    /**
     * Not supported below API 29; this implementation always throws.
     */
    public Typeface createFromFontInfoWithFallback(Context context, List list) {
        throw new IllegalStateException("createFromFontInfoWithFallback must only be called on API 29+");
    }

    public abstract Typeface createFromFontInfo(Context context, LayoutNodeArray layoutNodeArray, Resources resources);

    /**
     * Copies resource i into the cache file given by FontFileUtils and loads a Typeface from its
     * path; the result is null when there is no cache file, when the write reports failure, or
     * when loading throws a RuntimeException.
     */
    public Typeface createFromResources(Context context, Resources resources, int i, String str) {
        File cacheFile = FontFileUtils.getCacheFile(context);
        Typeface typeface = null;
        if (cacheFile == null) {
            return null;
        }
        try {
            if (FontFileUtils.writeResource(cacheFile, resources, i)) {
                typeface = Typeface.createFromFile(cacheFile.getPath());
            }
            return typeface;
        } catch (RuntimeException unused) {
            return null;
        } finally {
            // Runs on success, failure and exception alike, so the cache file is deleted whether
            // or not the typeface was built.
            cacheFile.delete();
        }
    }

    public abstract Typeface createFromFontFiles(Context context, FontFile[] fontFileArr);

    public abstract Object getFontData(int i);

    public abstract FontFile getFontInfo(int i);

    public abstract int getFontCount();

    /**
     * The high and low 32 bits of fourthTwo are each read back as raw float bits and repacked into
     * one long, which goes into all four corner slots of the quad.
     */
    public static final FloatQuad createFloatQuad(float x, float y, float z, float fourthOne, long fourthTwo) {
        float pair1 = Float.intBitsToFloat((int) (fourthTwo >> 32));
        int pair2 = (int) (fourthTwo & 0xFFFFFFFFL);
        // The & binds tighter than |, so the low half is masked to 32 bits before the OR; without
        // the mask a negative int would sign-extend and overwrite the high half.
        long converted = ((long) Float.floatToRawIntBits(pair1) << 32) | 0xFFFFFFFFL & Float.floatToRawIntBits(Float.intBitsToFloat(pair2));
        return new FloatQuad(x, y, z, fourthOne, converted, converted, converted, converted);
    }

    /**
     * Both ends are resolved with the same crossed flag, which is true only when the layout state
     * is CROSSED; the flag is also stored in the returned pair.
     */
    public static final SelectionPair createSelection(SelectionLayout node, PlayerCardSupport cardSupport) {
        CrossState state = node.getState();
        SelectableInfo info = (SelectableInfo) node.data;
        boolean crossed = state == CrossState.CROSSED;
        AnchorInfo start = resolveOffset(info, crossed, true, cardSupport);
        AnchorInfo end = resolveOffset(info, crossed, false, cardSupport);

        return new SelectionPair(start, end, crossed);
    }

    /**
     * Takes the start or end offset, finds the enclosing range packed into one long, and returns
     * an anchor at one end of that range.
     */
    public static final AnchorInfo resolveOffset(SelectableInfo info, boolean anchored, boolean isStart, PlayerCardSupport cardSupport) {
        int offset = isStart ? info.startOffset : info.endOffset;
        TextLayout layout = info.layoutResult;
        long range;
        // A tag of 27 makes the range the paragraph around offset; any other tag uses the layout's
        // word boundary at offset.
        switch (cardSupport.tag) {
            case 27:
                String text = layout.getText().toString();
                range = InlineClassHelperKt.packInts(ParagraphHelpers.findParagraphStart(text, offset), ParagraphHelpers.findParagraphEnd(text, offset));
                break;
            default:
                range = layout.getWordBoundary(offset);
                break;
        }
        long intern;
        // The XOR picks the half of the range: with isStart true and anchored false the high 32
        // bits are used, with both true the low 32 bits. For a range packed as high 6 and low 11,
        // those two cases give offsets 6 and 11.
        if (anchored ^ isStart) {
            int ignored = TextRange.$stable;
            intern = range >> 32;
        } else {
            int ignored = TextRange.$stable;
            intern = 4294967295L & range;
        }
        return info.withOffset((int) intern);
    }

    /**
     * Runs the suspend lambda under withTimeout with a 20000 ms limit, so it is cancelled with a
     * timeout exception if it runs longer; the return value follows the usual continuation rules.
     */
    public static Object runWithTimeout(IntCodec intCodec, Continuation continuation) {
        return TimeoutKt.withTimeout(20000L, new MultiStepSuspendLambda(intCodec, null, 14), continuation);
    }

    /**
     * Keeps the selectable id and replaces offset and direction, taking the direction from the
     * bidi run at newOffset.
     */
    public static final AnchorInfo moveTo(AnchorInfo sel, SelectableInfo info, int newOffset) {
        ResolvedTextDirection dir = info.layoutResult.getBidiRunDirection(newOffset);
        return new AnchorInfo(dir, newOffset, sel.selectableId);
    }

    /**
     * Picks the font closest to weight 400, preferring non-italic ones.
     */
    public static FontFile pickBestCandidate(FontFile[] files) {
        int targetWeight = 400; // NORMAL_WEIGHT
        FontFile best = null;
        int bestScore = Integer.MAX_VALUE;
        for (FontFile font : files) {
            int weightDiff = Math.abs(font.weight - targetWeight);
            int italicPenalty = font.italic ? 1 : 0;
            // Weight distance is doubled so the italic penalty only breaks ties. An upright font
            // at distance d beats an italic one at d, but an italic font at d beats an upright one
            // at d+1; for example, an italic 400 scores 1 and an upright 500 scores 200.
            int score = 2 * weightDiff + italicPenalty;
            // The strict comparison keeps the earlier font on equal scores; an empty array returns
            // null.
            if (best == null || bestScore > score) {
                best = font;
                bestScore = score;
            }
        }
        return best;
    }

    /**
     * Walks up from view through parents for as long as each parent is a View, and returns the
     * first TypefaceHolder found in the tag slot; it returns null when the chain ends without one.
     */
    public static final TypefaceHolder findTaggedAncestor(View view) {
        while (view != null) {
            Object tag = view.getTag(R.id.kit_view_typeface_holder_tag);
            TypefaceHolder typefaceHolder = tag instanceof TypefaceHolder ? (TypefaceHolder) tag : null;
            if (typefaceHolder != null) {
                return typefaceHolder;
            }
            ViewParent parent = view.getParent();
            view = parent instanceof View ? (View) parent : null;
        }
        return null;
    }

    /**
     * The bounds array interleaves left and right edges per character, counted from line start i2,
     * so this returns the right edge of offset i; for i = 5 and i2 = 3 it reads index 5.
     */
    public static final float getCharEdge(int i, int i2, float[] fArr) {
        return fArr[((i - i2) * 2) + 1];
    }

    /**
     * Returns the first (or, when searching from the end, last) offset of the line whose
     * segment passes the inclusion test against the given rectangle, or -1.
     */
    public static final int findOffsetInRect(MultiParagraph2 textLayout, Layout layout, LayoutHelper layoutHelper, int line, RectF rect,
            SegmentFinder segmentFinder, Function2 inclusionTest, boolean fromStart) {
        // The top and bottom of the line give the vertical extent of every segment rectangle
        // passed to inclusionTest.
        int lineTop = layout.getLineTop(line);
        int lineBottom = layout.getLineBottom(line);
        int lineStart = layout.getLineStart(line);
        int lineEnd = layout.getLineEnd(line);
        // An empty line has no characters to test, so it falls through to return -1.
        if (lineStart != lineEnd) {
            int boundsSize = (lineEnd - lineStart) * 2;
            float[] bounds = new float[boundsSize];
            Layout innerLayout = textLayout.layout;
            int offset = innerLayout.getLineStart(line);
            int endOffset = textLayout.getLineEnd(line);
            // The fill loop runs to textLayout.getLineEnd(line), so the array must hold two slots for every
            // offset it writes.
            if (boundsSize < (endOffset - offset) * 2) {
                Errors.throwIllegalArgument("array.size - arrayStart must be greater or equal than (endOffset - startOffset) * 2");
            }
            HorizontalPositionCache positionCache = new HorizontalPositionCache(textLayout);
            // In android.text.Layout a paragraph direction of 1 is left-to-right.
            boolean ltrParagraph = innerLayout.getParagraphDirection(line) == 1;
            int index = 0;
            // horizontal bounds of every character: left at even, right at odd positions
            for (; offset < endOffset; offset++) {
                boolean rtlChar = innerLayout.isRtlCharAt(offset);
                float charLeft;
                float charRight;
                // An offset's own position is a character's left edge, and offset + 1 its right
                // edge, when the character runs left-to-right; for right-to-left characters the
                // two swap.
                if (ltrParagraph && !rtlChar) {
                    charLeft = positionCache.get(offset, false, false, true);
                    charRight = positionCache.get(offset + 1, true, true, true);
                } else if (ltrParagraph && rtlChar) {
                    charRight = positionCache.get(offset, false, false, false);
                    charLeft = positionCache.get(offset + 1, true, true, false);
                } else if (rtlChar) {
                    charRight = positionCache.get(offset, false, false, true);
                    charLeft = positionCache.get(offset + 1, true, true, true);
                } else {
                    charLeft = positionCache.get(offset, false, false, false);
                    charRight = positionCache.get(offset + 1, true, true, false);
                }
                bounds[index] = charLeft;
                bounds[index + 1] = charRight;
                index += 2;
            }
            // Bidi runs come from the helper's paragraph analysis. Line offsets are made relative
            // to the paragraph start for createLineBidi and shifted back to absolute offsets for
            // each run, and an odd run level marks the run as right-to-left.
            Layout helperLayout = layoutHelper.layout;
            int runLineStart = helperLayout.getLineStart(line);
            int runLineEnd = helperLayout.getLineEnd(line);
            int paragraph = layoutHelper.getParagraphForOffset(runLineStart, false);
            int paragraphStart = layoutHelper.getParagraphStart(paragraph);
            Bidi paragraphBidi = layoutHelper.analyzeBidi(paragraph);
            Bidi lineBidi;
            BidiRun[] runs;
            if (paragraphBidi != null
                    && (lineBidi = paragraphBidi.createLineBidi(runLineStart - paragraphStart, runLineEnd - paragraphStart)) != null) {
                int runCount = lineBidi.getRunCount();
                runs = new BidiRun[runCount];
                for (int run = 0; run < runCount; run++) {
                    runs[run] = new BidiRun(lineBidi.getRunStart(run) + runLineStart, lineBidi.getRunLimit(run) + runLineStart,
                            lineBidi.getRunLevel(run) % 2 == 1);
                }
            } else {
                // Without bidi data the whole line is one run, with its direction taken from its
                // first character.
                runs = new BidiRun[]{new BidiRun(runLineStart, runLineEnd, helperLayout.isRtlCharAt(runLineStart))};
            }
            IntProgression runOrder;
            // The start search visits runs in logical order from the first; the end search visits
            // them from the last.
            if (fromStart) {
                runOrder = new IntRange(0, runs.length - 1);
            } else {
                int lastIndex = runs.length - 1;
                runOrder = IntProgression.Companion.fromClosedRange(lastIndex, 0, -1);
            }
            int runIndex = runOrder.getFirst();
            int lastRun = runOrder.getLast();
            int step = runOrder.getStep();
            if (step > 0 && runIndex <= lastRun || step < 0 && lastRun <= runIndex) {
                while (true) {
                    BidiRun run = runs[runIndex];
                    boolean rtlRun = run.isRtl;
                    int runStart = run.start;
                    int runEnd = run.end;
                    float runLeft;
                    // A left-to-right run spans from the left edge of its first character to the
                    // right edge of its last; a right-to-left run spans from the left edge of its
                    // last character to the right edge of its first.
                    if (rtlRun) {
                        runLeft = bounds[(runEnd - 1 - lineStart) * 2];
                    } else {
                        runLeft = bounds[(runStart - lineStart) * 2];
                    }
                    float runRight;
                    if (rtlRun) {
                        runRight = getCharEdge(runStart, lineStart, bounds);
                    } else {
                        runRight = getCharEdge(runEnd - 1, lineStart, bounds);
                    }
                    float rectLeft = rect.left;
                    search: {
                        if (fromStart) {
                            // A run that does not overlap the rectangle horizontally yields no
                            // match and falls through to runStart = -1.
                            if (runRight >= rectLeft) {
                                float rectRight = rect.right;
                                if (runLeft <= rectRight) {
                                    int startIndex;
                                    // When the rectangle begins before the run's leading edge, the
                                    // search starts at the run's first character; otherwise the
                                    // leading edge is found by bisection.
                                    if (!rtlRun && rectLeft <= runLeft || rtlRun && rectRight >= runRight) {
                                        startIndex = runStart;
                                    } else {
                                        int high = runEnd;
                                        int low = runStart;
                                        // Left edges rise with the offset in a left-to-right run
                                        // and fall in a right-to-left one. The loop keeps low on
                                        // the side of the rectangle's leading edge and high past
                                        // it, ending with high = low + 1. For example, in an LTR
                                        // run 10..20 where rect.left falls inside character 14,
                                        // low ends at 14.
                                        while (high - low > 1) {
                                            int mid = (high + low) / 2;
                                            float midLeft = bounds[(mid - lineStart) * 2];
                                            if (!rtlRun && midLeft > rect.left || rtlRun && midLeft < rect.right) {
                                                high = mid;
                                                continue;
                                            }
                                            low = mid;
                                        }
                                        startIndex = rtlRun ? high : low;
                                    }
                                    // Snaps the start to the segment containing startIndex. If
                                    // that segment starts at or after the run end, nothing in this
                                    // run can match.
                                    int segmentEnd = segmentFinder.nextEndBoundary(startIndex);
                                    if (segmentEnd != -1) {
                                        int segmentStart = segmentFinder.previousStartBoundary(segmentEnd);
                                        if (segmentStart < runEnd) {
                                            if (segmentStart >= runStart) {
                                                runStart = segmentStart;
                                            }
                                            if (segmentEnd > runEnd) {
                                                segmentEnd = runEnd;
                                            }
                                            RectF segmentRect = new RectF(0.0F, lineTop, 0.0F, lineBottom);
                                            // Tests one segment at a time, clipped to the run. On
                                            // a pass, runStart holds that segment's start and
                                            // becomes the result; otherwise it steps to the next
                                            // segment start until the boundaries run out or leave
                                            // the run.
                                            while (true) {
                                                segmentRect.left = rtlRun ? bounds[(segmentEnd - 1 - lineStart) * 2]
                                                        : bounds[(runStart - lineStart) * 2];
                                                float segmentRight;
                                                if (rtlRun) {
                                                    segmentRight = getCharEdge(runStart, lineStart, bounds);
                                                } else {
                                                    // For a left-to-right segment the right edge belongs
                                                    // to its last character, which is segmentEnd - 1;
                                                    // segmentEnd is reassigned before the next test.
                                                    segmentEnd--;
                                                    segmentRight = getCharEdge(segmentEnd, lineStart, bounds);
                                                }
                                                segmentRect.right = segmentRight;
                                                if ((Boolean) inclusionTest.invoke(segmentRect, rect)) {
                                                    break search;
                                                }
                                                runStart = segmentFinder.nextStartBoundary(runStart);
                                                if (runStart == -1 || runStart >= runEnd) {
                                                    break;
                                                }
                                                segmentEnd = segmentFinder.nextEndBoundary(runStart);
                                                if (segmentEnd > runEnd) {
                                                    segmentEnd = runEnd;
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                            // No segment of this run passed, so the run reports -1 and the next
                            // run in the order is tried.
                            runStart = -1;
                        } else {
                            searchEnd: {
                                if (runRight >= rectLeft) {
                                    float rectRight = rect.right;
                                    if (runLeft <= rectRight) {
                                        int endIndex;
                                        // This mirrors the start search: the rectangle's trailing
                                        // edge is located, segments are walked backwards with
                                        // previousEndBoundary, and the end offset of the first passing
                                        // segment is returned.
                                        if (!rtlRun && rectRight >= runRight || rtlRun && rectLeft <= runLeft) {
                                            endIndex = runEnd - 1;
                                        } else {
                                            int high = runEnd;
                                            int low = runStart;
                                            while (high - low > 1) {
                                                int mid = (high + low) / 2;
                                                float midLeft = bounds[(mid - lineStart) * 2];
                                                if (!rtlRun && midLeft > rect.right || rtlRun && midLeft < rect.left) {
                                                    high = mid;
                                                    continue;
                                                }
                                                low = mid;
                                            }
                                            endIndex = rtlRun ? high : low;
                                        }
                                        // previousStartBoundary(endIndex + 1) gives the start of
                                        // the segment that contains endIndex.
                                        int segmentStart = segmentFinder.previousStartBoundary(endIndex + 1);
                                        if (segmentStart != -1) {
                                            int segmentEnd = segmentFinder.nextEndBoundary(segmentStart);
                                            if (segmentEnd > runStart) {
                                                if (segmentStart < runStart) {
                                                    segmentStart = runStart;
                                                }
                                                if (segmentEnd <= runEnd) {
                                                    // runEnd becomes the segment's exclusive end, which
                                                    // is the value returned on a pass.
                                                    runEnd = segmentEnd;
                                                }
                                                RectF segmentRect = new RectF(0.0F, lineTop, 0.0F, lineBottom);
                                                while (true) {
                                                    segmentRect.left = rtlRun ? bounds[(runEnd - 1 - lineStart) * 2]
                                                            : bounds[(segmentStart - lineStart) * 2];
                                                    segmentRect.right = rtlRun ? getCharEdge(segmentStart, lineStart, bounds)
                                                            : getCharEdge(runEnd - 1, lineStart, bounds);
                                                    if ((Boolean) inclusionTest.invoke(segmentRect, rect)) {
                                                        break searchEnd;
                                                    }
                                                    // Steps back to the previous segment end; the walk
                                                    // stops when no boundary is left or the segment
                                                    // would lie before the run start.
                                                    runEnd = segmentFinder.previousEndBoundary(runEnd);
                                                    if (runEnd == -1 || runEnd <= runStart) {
                                                        break;
                                                    }
                                                    segmentStart = segmentFinder.previousStartBoundary(runEnd);
                                                    if (segmentStart < runStart) {
                                                        segmentStart = runStart;
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                                runEnd = -1;
                            }
                            // Copying the end result into runStart lets the single check below
                            // handle both search directions.
                            runStart = runEnd;
                        }
                    }
                    // The first run in visiting order that yields a non-negative offset decides
                    // the result.
                    if (runStart >= 0) {
                        return runStart;
                    }
                    if (runIndex == lastRun) {
                        return -1;
                    }
                    runIndex += step;
                }
            }
        }
        return -1;
    }

    /**
     * True only when the first value's two 32-bit halves are equal and all four slots equal the
     * first. A quad from createFloatQuad has four equal slots, so for it only the halves matter.
     */
    public static final boolean isUniformColor(FloatQuad floatQuad) {
        long j = floatQuad.first;
        return (j >>> 32) == (j & 4294967295L) && j == floatQuad.second && j == floatQuad.third && j == floatQuad.fourth;
    }

    /**
     * A null id gives null.
     */
    public static String buildLeagueUrl(String str, String str2, String str3, String str4) {
        if (str4 == null) return null;

        String teamUrl = null;

        // For football and hockey, the team path from buildTeamUrl is reused with "/team/"
        // replaced by "/league/", so the id must pass buildTeamUrl's digit check. For example, a
        // path ending in "/team/39" ends in "/league/39".
        if (ListUtils.listOf(new String[]{"football", "hockey"}).contains(str2)) {
            String teamUrlResult = buildTeamUrl(str, str2, null, str4);
            if (teamUrlResult != null) {
                teamUrl = teamUrlResult.replace("/team/", "/league/");
            } else return null;
        } else if (str.equals("odds-api-io") && str2.equals("basketball") && Intrinsics.areEqual(str3, "men-5x5")) {
            // In the basketball branch only the two listed league keys are accepted; any other key
            // gives null.
            if (ListUtils.listOf(new String[]{"usa-nba", "international-euroleague"}).contains(str4)) {
                teamUrl = MiscUtils.concatFive(str, "/", str2, "/", str3) + "/league/" + str4;
            } else {
                teamUrl = null;
            }
        } else if (str.equals("odds-api-io") && str2.equals("esports")) {
            if (CollectionUtils.contains(ListUtils.listOf(new String[]{"cs2", "dota2"}), str3)) {
                // Esports league keys are limited to 120 characters and must start with the
                // title's prefix, followed by lowercase letters, digits, '#' or '-'.
                if (str4.length() <= 120) {
                    Pattern pattern = Pattern.compile((Intrinsics.areEqual(str3, "cs2") ? "counter-strike-" : "dota-2-") + "[a-z0-9#-]+");
                    if (pattern.matcher(str4).matches()) {
                        teamUrl = MiscUtils.concatFive(str, "/", str2, "/", str3) + "/league/" + str4;
                    }
                }
            }
        }

        // Any provider and sport combination not handled above leaves teamUrl null.
        return teamUrl;
    }

    /**
     * Moves nodeLength nodes starting at index, together with their items, to the end of other.
     * Returns the anchors that moved with them, or an empty list when none did.
     */
    public static List transferRange(GapBuffer gapBuffer, int index, GapBuffer other, boolean updateSourceCursor,
            boolean updateTargetCursor, boolean removeSource) {
        // Node positions index through end - 1 are moved. Their items occupy itemStart up to
        // itemLimit in the source item array, as found through offsetOf on the node records.
        int nodeLength = gapBuffer.lengthOf(index);
        int end = index + nodeLength;
        int[] nodes = gapBuffer.nodes;
        int itemStart = gapBuffer.offsetOf(gapBuffer.nodeIndexOf(index), nodes);
        int[] endNodes = gapBuffer.nodes;
        int itemLimit = gapBuffer.offsetOf(gapBuffer.nodeIndexOf(end), endNodes);
        int itemCount = itemLimit - itemStart;
        // Node records are five ints wide; this tests a mask on the second int of the first moved
        // record, and the flag later decides whether applyMark runs on the target.
        boolean hasMarks = index >= 0 && (gapBuffer.nodes[gapBuffer.nodeIndexOf(index) * 5 + 1] & 201326592) != 0;
        // The target is sized to take nodeLength more nodes and itemCount more items at its
        // current nodeCount.
        other.setNodeLength(nodeLength);
        other.insertNode(itemCount, other.nodeCount);
        // The gap is adjusted before the raw copies below, which read the node range and the item
        // range as flat slices of the source arrays.
        if (gapBuffer.gapStart < end) {
            gapBuffer.extendGapStart(end);
        }
        if (gapBuffer.gapEnd < itemLimit) {
            gapBuffer.extendGapEnd(itemLimit, end);
        }
        int[] targetNodes = other.nodes;
        int targetStart = other.nodeCount;
        int[] sourceNodes = gapBuffer.nodes;
        int targetSlot = targetStart * 5;
        // Copies five ints per node. For example, index 2 with nodeLength 3 copies ints 10 up to
        // 25 into the target starting at targetStart * 5.
        ArraysKt.copyInto(sourceNodes, targetNodes, targetSlot, index * 5, end * 5);
        Object[] targetItems = other.items;
        int targetItemStart = other.itemEnd;
        System.arraycopy(gapBuffer.items, itemStart, targetItems, targetItemStart, itemCount);
        int mark = other.mark;
        // The first copied record's third slot is set to the target's current mark. Every later
        // record has that slot shifted by nodeDelta, which is 6 when node 4 lands at target
        // position 10.
        targetNodes[targetSlot + 2] = mark;
        int nodeDelta = targetStart - index;
        int targetEnd = targetStart + nodeLength;
        int itemDelta = targetItemStart - other.offsetOf(targetStart, targetNodes);
        int cursor = other.cursor;
        int itemGap = other.itemGap;
        int capacity = targetItems.length;
        for (int node = targetStart; node < targetEnd; node++) {
            if (node != targetStart) {
                targetNodes[node * 5 + 2] += nodeDelta;
            }
            // The fifth slot of each record is rebuilt from the shifted item offset. Nodes past
            // the target cursor get gapEnd 0, and the cursor moves forward while it matches the
            // node being written.
            int itemOffset = other.offsetOf(node, targetNodes) + itemDelta;
            int gapEnd;
            if (cursor < node) {
                gapEnd = 0;
            } else {
                gapEnd = other.gapEnd;
            }
            targetNodes[node * 5 + 4] = GapBuffer.computeNodeBits(itemOffset, gapEnd, itemGap, capacity);
            if (node == cursor) {
                cursor++;
            }
        }
        other.cursor = cursor;
        // Anchors are kept sorted by location, so the insertion points for index and end bound
        // exactly the anchors inside the range. These are shifted by nodeDelta, inserted into the
        // target at its nodeCount position, and cleared from the source.
        int startAnchor = SortedListUtil.insertionIndex(gapBuffer.anchors, index, gapBuffer.effectiveSize());
        int endAnchor = SortedListUtil.insertionIndex(gapBuffer.anchors, end, gapBuffer.effectiveSize());
        List movedAnchors;
        if (startAnchor < endAnchor) {
            ArrayList arrayList = gapBuffer.anchors;
            ArrayList arr = new ArrayList(endAnchor - startAnchor);
            movedAnchors = arr;
            for (int anchorIndex = startAnchor; anchorIndex < endAnchor; anchorIndex++) {
                GroupInvalidation anchor = (GroupInvalidation) arrayList.get(anchorIndex);
                anchor.location += nodeDelta;
                arr.add(anchor);
            }
            int insertAt = SortedListUtil.insertionIndex(other.anchors, other.nodeCount, other.effectiveSize());
            other.anchors.addAll(insertAt, movedAnchors);
            arrayList.subList(startAnchor, endAnchor).clear();
        } else {
            movedAnchors = CollectionsKt.emptyList();
        }

        // Handles for moved anchors move between the maps only when both buffers have a map; a
        // handle missing from the source map is skipped.
        if (!movedAnchors.isEmpty()) {
            HashMap anchorMap = gapBuffer.anchorMap;
            HashMap anchorMap2 = other.anchorMap;
            if (anchorMap != null && anchorMap2 != null) {
                int size = movedAnchors.size();
                for (int anchorIndex = 0; anchorIndex < size; anchorIndex++) {
                    GroupInvalidation movedAnchor = (GroupInvalidation) movedAnchors.get(anchorIndex);
                    AnchorHandle anchorHandle = (AnchorHandle) anchorMap.remove(movedAnchor);
                    if (anchorHandle != null) {
                        anchorMap2.put(movedAnchor, anchorHandle);
                    }
                }
            }
        }

        int currentMark = other.mark;
        other.restoreMark(mark);
        int parentIndex = gapBuffer.findNodeIndex(index, gapBuffer.nodes);
        boolean removedAnchors;
        // Without removeSource the source keeps its nodes. With updateSourceCursor the range is
        // cut with removeTail, after the gap is moved to the parent and back, and the pushes are
        // undone afterwards. Otherwise the nodes are removed directly and the items reindexed.
        if (!removeSource) {
            removedAnchors = false;
        } else if (updateSourceCursor) {
            boolean hasParent = parentIndex >= 0;
            if (hasParent) {
                gapBuffer.pushGap();
                gapBuffer.shiftGap(parentIndex - gapBuffer.nodeCount);
                gapBuffer.pushGap();
            }
            gapBuffer.shiftGap(index - gapBuffer.nodeCount);
            removedAnchors = gapBuffer.removeTail();
            if (hasParent) {
                gapBuffer.popGap();
                gapBuffer.resetGap();
                gapBuffer.popGap();
                gapBuffer.resetGap();
            }
        } else {
            removedAnchors = gapBuffer.removeNodes(index, nodeLength);
            gapBuffer.reindexNodes(itemStart, itemCount, index - 1);
        }
        // Removal reporting true raises a runtime error, because no anchors should remain inside
        // the range after the move.
        if (removedAnchors) {
            ComposerErrors.composeRuntimeError("Unexpectedly removed anchors");
        }
        int totalItems = other.totalItems;
        int flags = targetNodes[targetSlot + 1];
        // Adds 1 when the first copied record's second int has bit 30 set, and otherwise adds the
        // value of its low 26 bits.
        other.totalItems = totalItems + ((0x40000000 & flags) != 0 ? 1 : flags & 0x3ffffff);
        // Only with updateTargetCursor does the target's node count and item end move past the
        // copied range; otherwise those stay where they were.
        if (updateTargetCursor) {
            other.nodeCount = targetEnd;
            other.itemEnd = targetItemStart + itemCount;
        }
        if (hasMarks) {
            other.applyMark(mark);
        }

        return movedAnchors;
    }

    public static final String getErrorCode(Exception exc, ErrorKind errorKind) {
        // Takes at most 8 values from a sequence seeded with exc, maps each through IntCodec(9)
        // and drops null results, giving the strings that are searched below.
        List messages = SequencesKt.toList(SequencesKt.mapNotNull(SequencesKt.take(SequencesKt.generateSequence(exc, new IntCodec(8)), 8), new IntCodec(9)));

        String found = null;

        // Codes are tried in this fixed order, so the first listed code found in any message wins,
        // not the first message.
        Iterator codes = ListUtils.listOf(new String[]{"AUTHENTICATION_FAILED", "FIS_AUTH_ERROR", "BAD_CONFIG", "SERVICE_NOT_AVAILABLE",
                "TOO_MANY_REGISTRATIONS", "TOO_MANY_REQUESTS", "INSTANCE_ID_RESET"}).iterator();
        while (codes.hasNext()) {
            String str = (String) codes.next();
            boolean validString = false;
            for (String str2 : (List<String>) messages) {
                // A message matches when it equals the code or ends with ": " plus the code; for
                // example, "java.io.IOException: SERVICE_NOT_AVAILABLE" yields
                // SERVICE_NOT_AVAILABLE.
                if (Intrinsics.areEqual(str2, str) || str2.endsWith(": " + str)) {
                    validString = true;
                    break;
                }
            }
            if (validString) {
                found = str;
                break;
            }
        }

        if (found == null) {
            // Without a matching code the fallback follows the order of ErrorKind's first three
            // constants; any other ordinal calls Preconditions.fail() and returns null.
            int ordinal = errorKind.ordinal();
            if (ordinal == 0) {
                return "CONFIG_UNAVAILABLE";
            }
            if (ordinal == 1) {
                return "GOOGLE_UNAVAILABLE";
            }
            if (ordinal == 2) {
                return "SERVER_UNAVAILABLE";
            }
            Preconditions.fail();
            return null;
        }
        return found;
    }

    public static void completeWithStatus(Status status, Object obj, TaskSource completer) {
        // The task completes with obj when status.n is zero or below. Otherwise it fails with
        // StatusFailure when status.p is set, or with ApiException2 when it is not.
        if (status.n <= 0) {
            completer.complete(obj);
        } else {
            completer.task.setException(status.p != null ? new StatusFailure(status) : new ApiException2(status));
        }
    }

    public static String buildTeamUrl(String str, String str2, String str3, String str4) {
        String concat5;
        // The id must be 1 to 15 digits with no leading zero, for example "33"; "033", "0" and
        // null give null.
        if (str4 == null || !MiscUtils.matchesRegex("[1-9][0-9]{0,14}", str4)) {
            return null;
        }
        // For the basketball men-5x5 pair and the cs2 or dota2 esports pair the path includes
        // str3; the football and hockey pairs below leave str3 out.
        if ((str.equals("odds-api-io") && str2.equals("basketball") && Intrinsics.areEqual(str3, "men-5x5"))
                || (str.equals("odds-api-io") && str2.equals("esports") && CollectionUtils.contains(ListUtils.listOf(new String[]{"cs2", "dota2"}), str3))) {
            concat5 = MiscUtils.concatFive(str, "/", str2, "/", str3);
        } else {
            if (str.equals("api-football") && str2.equals("football")) {
                return MiscUtils.concatFive(str, "/", str2, "/team/", str4);
            }
            if (str.equals("api-hockey") && str2.equals("hockey")) {
                return MiscUtils.concatFive(str, "/", str2, "/team/", str4);
            }
            concat5 = null;
        }
        if (concat5 != null) {
            return concat5 + "/team/" + str4;
        }
        return null;
    }

    public static final AnchorInfo resolveSelection(SelectionLayout node, SelectableInfo info, AnchorInfo selection) {
        int endOffset = info.endOffset;
        int startOffset = info.startOffset;
        boolean reversed = node.reversed;
        int target = reversed ? startOffset : endOffset;

        final TextLayout layoutResult = info.layoutResult;
        final int anchorIndex = info.anchorIndex;

        // Both lazy values use NONE, so they are computed on first getValue without locking and
        // must not be read from several threads. The CrossCheck value receives the OffsetLookup
        // value as well, and both are computed only on paths that read them.
        Lazy sameLine = CancellationChecker.createStrategy(LazyThreadSafetyMode.NONE, new OffsetLookup(info, target));
        Lazy oppAnchorSameLine = CancellationChecker.createStrategy(LazyThreadSafetyMode.NONE,
                new CrossCheck(info, target, reversed ? endOffset : startOffset, node, sameLine));

        // Any selectable other than id 1 takes the CrossCheck result straight away.
        if (1L != selection.selectableId) return (AnchorInfo) oppAnchorSameLine.getValue();

        // When the target already sits on the anchor, the previous selection is returned
        // unchanged.
        if (target == anchorIndex) return selection;

        int line = layoutResult.getLineForOffset(anchorIndex);
        // on the same line as the anchor?
        if (((Number) sameLine.getValue()).intValue() == line) {
            int offset = selection.offset;
            long range = layoutResult.getWordBoundary(offset);
            boolean outsideTarget = false;
            if (anchorIndex != -1) {
                if (target == anchorIndex) {
                    return info.withOffset(target);
                } else {
                    CrossState state = CrossState.CROSSED;
                    // Start 3 with end 8 is NOT_CROSSED, start 8 with end 3 is CROSSED, and equal
                    // offsets are COLLAPSED.
                    CrossState crossed = startOffset < endOffset ? CrossState.NOT_CROSSED : startOffset > endOffset ? state : CrossState.COLLAPSED;
                    // Crossed without reversal, or reversed without crossing, counts the target as
                    // outside when it is at or past the anchor. The other cases count it as
                    // outside when it is at or before the anchor; an outside target is returned at
                    // its own offset.
                    if ((crossed == state) ^ reversed) {
                        outsideTarget = target >= anchorIndex;
                    } else {
                        outsideTarget = target <= anchorIndex;
                    }
                }
                if (outsideTarget) {
                    return info.withOffset(target);
                }
            }
            int ignored = TextRange.$stable;
            int start = (int) (range >> 32);
            int end = (int) (range & 0xFFFFFFFFL);
            // A previous offset strictly inside its word keeps character-level movement to the
            // target; an offset at either word edge falls through to the CrossCheck result.
            if (offset != start) {
                if (offset != end) {
                    // previous offset is not at either end of the range
                    return info.withOffset(target);
                }
            }
            return (AnchorInfo) oppAnchorSameLine.getValue();
        }
        // The user moved to a different line
        return (AnchorInfo) oppAnchorSameLine.getValue();
    }

    public static String normalizeLogoUrl(String str) {
        String str2 = null;
        // An address that LogoUtils already accepts is used as is. Otherwise the input must pass
        // LogoUtils.validator, and null or failing input gives null.
        String cachedUrl = LogoUtils.normalizeLogoUrl(str);
        if (cachedUrl == null) {
            if (str != null && LogoUtils.validator.matches(str)) {
                str2 = str;
            }
            if (str2 == null) {
                return null;
            }
            cachedUrl = str2;
        }

        // Only a PNG address on the fixed media host, with a sport of football or hockey, a kind
        // of teams or leagues and an id of 1 to 15 digits, is converted. Anything else gives null.
        Pattern pattern = Pattern.compile("https://media\\.api-sports\\.io/(football|hockey)/(teams|leagues)/([1-9][0-9]{0,14})\\.png");
        Matcher matcher = pattern.matcher(cachedUrl);
        Matcher anyGroupsMatch;
        if (!matcher.matches()) {
            anyGroupsMatch = null;
        } else {
            anyGroupsMatch = matcher;
        }
        if (anyGroupsMatch != null) {
            String str3 = anyGroupsMatch.group(1);
            String str4 = anyGroupsMatch.group(2);
            String str5 = anyGroupsMatch.group(3);

            // The result is "api-" plus the sport, then "/", the sport, "/", team or league, "/"
            // and the id. For sport S, kind leagues and id 57 this gives "api-S/S/league/57".
            return MiscUtils.concatFive("api-", str3, "/", str3, "/") + (Intrinsics.areEqual(str4, "teams") ? "team" : "league") + "/" + str5;
        }
        return null;
    }

    public static JsValue reduceArray(JsArray jsArray, BufferHolder objectHolder, ArrayList arguments, boolean fromStart) {
        // The call accepts one or two arguments; the first must evaluate to a function, and the
        // optional second is the initial value.
        SportsFeedUtils.checkMinArgCount(1, "reduce", arguments);
        SportsFeedUtils.checkMaxArgCount("reduce", 2, arguments);

        JsValue firstArg = (JsValue) arguments.get(0);
        JsValue apply = ((ScriptEvaluator) objectHolder.rule).apply(objectHolder, firstArg);

        if (apply instanceof JsFunction) {
            JsValue otherArg;
            if (arguments.size() == 2) {
                JsValue secondArg = (JsValue) arguments.get(1);
                otherArg = ((ScriptEvaluator) objectHolder.rule).apply(objectHolder, secondArg);
                if (otherArg instanceof JsError) {
                    Errors.report("Failed to parse initial value");
                    return null;
                }
            } else {
                // Without an initial value an empty array is reported and null is returned, since
                // there is no element to seed the accumulator.
                if (jsArray.length() == 0) {
                    Errors.report("Empty array with no initial value error");
                    return null;
                }
                otherArg = null;
            }
            JsFunction fn = (JsFunction) apply;
            int length = jsArray.length();
            // From the start, i runs 0 up to length - 1 with step 1; from the end, it runs length
            // - 1 down to 0 with step -1.
            int i = fromStart ? 0 : length - 1;
            int step = -1;
            int n = fromStart ? length - 1 : 0;
            if (fromStart) {
                step = 1;
            }

            if (otherArg == null) {
                otherArg = jsArray.get(i);  // first item when no initial value is given
                i += step;
            }
            // (n - i) * step stays non-negative while i has not passed n in either direction. For
            // [1, 2, 3] summed with no initial value, the accumulator starts at 1 and becomes 3
            // and then 6.
            for (; (n - i) * step >= 0; i += step) {
                // Holes are skipped, and the callback receives the accumulator, the element, the
                // index and the array; an error result stops the reduce with null.
                if (jsArray.has(i)) {
                    JsValue member = jsArray.get(i);

                    otherArg = fn.call(objectHolder, Arrays.asList(new JsValue[]{
                        otherArg,
                        member,
                        new JsNumber((double) i),
                        jsArray}
                    ));

                    if (otherArg instanceof JsError) {
                        Errors.report("Reduce operation failed");
                        return null;
                    }
                }
            }

            return otherArg;
        } else {
            Errors.report("Callback should be a method");
            return null;
        }
    }

    // Stops at the first result equal to stopValue; when keepValue is given, keeps only results equal to it.
    public static JsArray filterArray(JsArray jsArray, BufferHolder objectHolder, JsPredicate fn, Boolean stopValue, Boolean keepValue) {
        JsArray filteredArray = new JsArray();

        // Only indices holding a value reach the callback, which receives the element, its index
        // and the array.
        Iterator it = jsArray.indices();
        while (it.hasNext()) {
            int index = ((Integer) it.next()).intValue();
            if (!jsArray.has(index)) continue;
            JsValue obj4 = jsArray.get(index);

            JsValue result = fn.apply(objectHolder, Arrays.asList(new JsValue[]{
                obj4,
                new JsNumber((double) index),
                jsArray}));

            // The stopping result is not added, and later indices are not visited.
            if (result.getValue().equals(stopValue)) break;

            if (keepValue != null && !result.getValue().equals(keepValue)) {
                continue;
            }
            // The callback's result, not the element, is stored at its original index, so the
            // output keeps the input's positions with gaps where entries were skipped.
            filteredArray.set(index, result);
        }
        return filteredArray;
    }
}
