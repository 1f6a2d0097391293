// Stand-in for the init lambda of Jetpack Compose's rememberPagerState: a new DefaultPagerState at the
// initial page, with no offset, counting its pages with the given producer.
package unnamed;

import kotlin.jvm.functions.Function0;

public final class PagerStateFactory implements Function0 {
    private final int initialPage;
    private final Function0 pageCount;

    public PagerStateFactory(int initialPage, Function0 pageCount) {
        this.initialPage = initialPage;
        this.pageCount = pageCount;
    }

    @Override
    public Object invoke() {
        return new PagerStateImpl(initialPage, 0.0f, pageCount);
    }
}
