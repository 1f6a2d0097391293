// Stand-in for Material3's CommonDecorationBox (an outlined text field's decoration): the label above,
// the container behind the inner text field with the placeholder while the text is empty, and the
// supporting text below, as plain views. Colours, padding and the interaction source are kept by
// the caller only.
package unnamed;

import android.widget.FrameLayout;

public final class TextFieldDecorationKt {
    private TextFieldDecorationKt() {
    }

    public static void CommonDecorationBox(String visualText, Object innerTextField, TextFieldLabelPosition labelPosition,
            Object label, Object placeholder, Object supportingText, boolean singleLine, boolean enabled,
            Object interactionSource, Object contentPadding, Object colors, Object container, Composer composer,
            int changed, int changed1) {
        LibraryNodes.container(composer, null, context -> LibraryNodes.linear(context, false), () -> {
            LibraryNodes.content(label, null, composer);
            LibraryNodes.container(composer, null, FrameLayout::new, () -> {
                LibraryNodes.content(container, null, composer);
                composer.startReplaceGroup(visualText.isEmpty() ? 1 : 2);
                if (visualText.isEmpty()) {
                    LibraryNodes.content(placeholder, null, composer);
                }
                composer.endReplaceGroup();
                LibraryNodes.content(innerTextField, null, composer);
            });
            LibraryNodes.content(supportingText, null, composer);
        });
    }
}
