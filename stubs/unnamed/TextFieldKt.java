// Stand-in for Jetpack Compose Material's TextField: an EditText showing value and passing each
// edit to onValueChange, with the label, placeholder (while empty), suffix and supporting-text slots composed beside it.
package unnamed;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.EditText;

import kotlin.jvm.functions.Function1;

public final class TextFieldKt {
    private TextFieldKt() {
    }

    /**
     * The textStyle, keyboardOptions, keyboardActions, minLines, shape and colors arguments are
     * ignored in this stub, unlike Compose's TextField, which styles the text, configures the
     * keyboard and its actions, keeps a minimum height and draws the container with them.
     */
    public static void TextField(String value, Function1 onValueChange, Object modifier, boolean enabled,
            Object textStyle, Object label, Object placeholder, Object suffix, Object supportingText,
            Object keyboardOptions, Object keyboardActions, boolean singleLine, int maxLines, int minLines,
            Object shape, Object colors, Composer composer, int changed, int changed1, int defaults) {
        // Default-mask bits: 3 enabled (true), 11 singleLine (false), 12 maxLines (unbounded).
        boolean isEnabled = enabled || (defaults & 8) != 0;
        boolean isSingleLine = (defaults & 0x800) == 0 && singleLine;
        int lines = (defaults & 0x1000) != 0 ? 0 : maxLines;
        LibraryNodes.container(composer, null, context -> LibraryNodes.linear(context, false), () -> {
            LibraryNodes.content(label, null, composer);
            // The placeholder shows beside the field while it is empty.
            if (value.isEmpty()) {
                LibraryNodes.content(placeholder, null, composer);
            }
            LibraryNodes.leaf(composer, modifier, context -> {
                EditText field = new EditText(context);
                field.setText(value);
                field.setEnabled(isEnabled);
                if (isSingleLine) {
                    field.setSingleLine(true);
                } else if (lines > 0) {
                    field.setMaxLines(lines);
                }
                field.addTextChangedListener(new TextWatcher() {
                    @Override
                    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                    }

                    @Override
                    public void onTextChanged(CharSequence s, int start, int before, int count) {
                    }

                    @Override
                    public void afterTextChanged(Editable s) {
                        String text = s.toString();
                        if (!text.equals(value)) {
                            onValueChange.invoke(text);
                        }
                    }
                });
                return field;
            });
            LibraryNodes.content(suffix, null, composer);
            LibraryNodes.content(supportingText, null, composer);
        });
    }
}
