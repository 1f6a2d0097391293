// Stand-in for androidx.lifecycle's view-tree lifecycle-owner lookup (outside code).
package unnamed;

import android.view.View;

import ru.renbemex.mobile.R;

public final class ClipboardTextUtilsKt {
    /** The lifecycle owner tagged on view or an ancestor, or null. */
    public static Object getLifecycleOwner(View view) {
        return ViewModelOwnerLookup.findTag(view, R.id.view_tree_lifecycle_owner);
    }

    /** TextFieldValue.getSelectedText(): the selected part of the value's text. */
    public static StyledText selectedText(TextValue value) {
        String text = value.content.text;
        return new StyledText(text.substring(TextRange.getMin(value.selection), TextRange.getMax(value.selection)));
    }

    /** TextFieldValue.getTextBeforeSelection(maxChars): at most maxChars before the selection. */
    public static StyledText textBeforeSelection(TextValue value, int maxChars) {
        int end = TextRange.getMin(value.selection);
        return new StyledText(value.content.text.substring(Math.max(0, end - maxChars), end));
    }

    /** TextFieldValue.getTextAfterSelection(maxChars): at most maxChars after the selection. */
    public static StyledText textAfterSelection(TextValue value, int maxChars) {
        String text = value.content.text;
        int start = TextRange.getMax(value.selection);
        return new StyledText(text.substring(start, Math.min(start + maxChars, text.length())));
    }
}
