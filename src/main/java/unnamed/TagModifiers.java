package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/** A modifier that tags a shown value for readers (tests, accessibility): the test tag, with the value as its description. */
public final class TagModifiers {
    private TagModifiers() {
    }

    /** The modifier with the test tag alone. */
    public static final ChainableStep tagged(ChainableStep modifier, String tag, Composer composer, int changed) {
        return TestTagKt.testTag(modifier, tag);
    }

    public static final ChainableStep tagged(ChainableStep modifier, String tag, String value, Composer composer, int changed) {
        Function1 properties = receiver -> {
            SemanticsKt.setContentDescription((SemanticsPropertyReceiver) receiver, value);
            return Unit.INSTANCE;
        };
        return SemanticsKt.semantics(TestTagKt.testTag(modifier, tag), false, properties);
    }
}
