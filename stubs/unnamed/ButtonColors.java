// Stand-in for Jetpack Compose Material's ButtonColors: a button's container and content colours
// (Compose Color longs), enabled and disabled.
package unnamed;

public final class ButtonColors {
    public final long containerColor;
    public final long contentColor;
    public final long disabledContainerColor;
    public final long disabledContentColor;

    public ButtonColors(long containerColor, long contentColor, long disabledContainerColor, long disabledContentColor) {
        this.containerColor = containerColor;
        this.contentColor = contentColor;
        this.disabledContainerColor = disabledContainerColor;
        this.disabledContentColor = disabledContentColor;
    }

    /** ButtonColors.copy: the given colours, each unspecified one kept from these. */
    public ButtonColors copy(long containerColor, long contentColor, long disabledContainerColor, long disabledContentColor) {
        return new ButtonColors(containerColor != ColorKt.UNSPECIFIED ? containerColor : this.containerColor,
                contentColor != ColorKt.UNSPECIFIED ? contentColor : this.contentColor,
                disabledContainerColor != ColorKt.UNSPECIFIED ? disabledContainerColor : this.disabledContainerColor,
                disabledContentColor != ColorKt.UNSPECIFIED ? disabledContentColor : this.disabledContentColor);
    }

    public long containerColor(boolean enabled) {
        return enabled ? containerColor : disabledContainerColor;
    }

    public long contentColor(boolean enabled) {
        return enabled ? contentColor : disabledContentColor;
    }
}
