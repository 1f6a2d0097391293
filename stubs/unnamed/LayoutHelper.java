// Stand-in for Jetpack Compose's LayoutHelper: a laid-out text's paragraphs (split at line breaks),
// the paragraph of an offset, and a paragraph's Bidi when it mixes directions.
package unnamed;

import android.text.Layout;

import java.text.Bidi;
import java.util.ArrayList;

public final class LayoutHelper {
    public final Layout layout;
    /** Each paragraph's end offset, the line break included. */
    private final ArrayList<Integer> paragraphEnds = new ArrayList<>();

    public LayoutHelper(Layout layout) {
        this.layout = layout;
        CharSequence text = layout.getText();
        int index = 0;
        while (true) {
            int lineFeed = text.toString().indexOf('\n', index);
            if (lineFeed < 0) {
                paragraphEnds.add(text.length());
                break;
            }
            paragraphEnds.add(lineFeed + 1);
            index = lineFeed + 1;
        }
    }

    /** The paragraph holding offset; upstream, an offset at a paragraph's start belongs to the one before. */
    public int getParagraphForOffset(int offset, boolean upstream) {
        for (int paragraph = 0; paragraph < paragraphEnds.size(); paragraph++) {
            int end = paragraphEnds.get(paragraph);
            if (offset < end || upstream && offset == end) {
                return paragraph;
            }
        }
        return paragraphEnds.size() - 1;
    }

    public int getParagraphStart(int paragraph) {
        return paragraph == 0 ? 0 : paragraphEnds.get(paragraph - 1);
    }

    /** The paragraph's Bidi, or null when it is one run. */
    public Bidi analyzeBidi(int paragraph) {
        int start = getParagraphStart(paragraph);
        int end = paragraphEnds.get(paragraph);
        if (end > start && layout.getText().charAt(end - 1) == '\n') {
            end--;
        }
        if (end <= start) {
            return null;
        }
        char[] chars = layout.getText().subSequence(start, end).toString().toCharArray();
        int flag = layout.getParagraphDirection(layout.getLineForOffset(start)) == Layout.DIR_RIGHT_TO_LEFT
                ? Bidi.DIRECTION_RIGHT_TO_LEFT : Bidi.DIRECTION_LEFT_TO_RIGHT;
        Bidi bidi = new Bidi(chars, 0, null, 0, chars.length, flag);
        return bidi.getRunCount() == 1 ? null : bidi;
    }
}
