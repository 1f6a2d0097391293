// Stand-in for Jetpack Compose's TextLayoutResultProxy: the field's current text layout.
package unnamed;

public final class LayoutResultHolder {
    public final TextLayout value;

    public LayoutResultHolder(TextLayout value) {
        this.value = value;
    }
}
