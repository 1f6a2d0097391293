package unnamed;

import kotlin.jvm.functions.Function2;

/**
 * Composable content that is shown with a content color provided around it.
 */
public final class ColoredContent {
    public final Function2 content;

    public ColoredContent(Function2 content) {
        this.content = content;
    }
}
