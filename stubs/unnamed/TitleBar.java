// Stand-in for a Compose foundation text context menu item (an ActionItem of the text
// classification): a text button with the item's title that runs onClick.
package unnamed;

import kotlin.jvm.functions.Function0;

public final class TitleBar {
    private TitleBar() {
    }

    public static void render(ActionItem item, String title, Function0 onClick, Composer composer, int changed) {
        ButtonKt.TextButton(onClick, null, true, null, null, null, null,
                (ThreeArgFunction) (scope, c, flags) -> {
                    TextKt.Text(title, null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, (Composer) c, 0, 0, 262142);
                    return kotlin.Unit.INSTANCE;
                }, composer, 0, 0);
    }
}
