// Stand-in for Compose's paragraph intrinsics measuring run off the main thread: the stand-in lays out no text, it resolves the style's typeface and hands it to the listener.
package unnamed;

import java.util.List;

public final class TextMeasureTask {
    public final String key;
    public final TextStyleSpec style;
    public final List spanStyles;
    public final List placeholders;
    public final MeasureListener listener;
    public final FontResolver resolver;
    public final boolean softWrap;
    public ResolvedTypeface typeface;

    public TextMeasureTask(String key, TextStyleSpec style, List spanStyles, List placeholders, MeasureListener listener, FontResolver resolver, boolean softWrap) {
        this.key = key;
        this.style = style;
        this.spanStyles = spanStyles;
        this.placeholders = placeholders;
        this.listener = listener;
        this.resolver = resolver;
        this.softWrap = softWrap;
    }

    public void measure() {
        this.typeface = resolver.resolve(style.fontFamily, style.fontWeight, style.fontStyle.value, style.fontSynthesis.value);
    }

    public void finish() {
        if (listener != null) listener.onMeasured(key, typeface);
    }
}
