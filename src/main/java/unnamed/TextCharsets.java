package unnamed;

import java.nio.charset.Charset;

import kotlin.text.Charsets;

/** The default text charset of the Kotlin standard library. */
public final class TextCharsets {
    public static final Charset DEFAULT = Charsets.UTF_8;
}
