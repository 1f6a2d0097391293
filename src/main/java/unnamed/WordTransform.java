package unnamed;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/**
 * The word transforms TennisTourUtils joins with: kind 5 capitalizes a word, kind 6 trims a name part.
 */
public final class WordTransform extends Lambda implements Function1 {
    public final int kind;

    public WordTransform(int kind) {
        super(1);
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object obj) {
        String word = (String) obj;
        switch (this.kind) {
            case 5:
                return word.isEmpty() ? word : word.substring(0, 1).toUpperCase(java.util.Locale.ROOT) + word.substring(1);
            default:
                return Splitter.trim(word).toString();
        }
    }
}
