package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;

import java.util.List;

import kotlin.jvm.functions.Function2;

import org.junit.Test;

/** A lazy list item's content is kept by its key while its index and content type stay. */
public final class MemoizedCacheTest {

    @Test
    public void itemContentIsReusedForTheSameIndexAndContentTypeAndTheTypeIsReadByKey() {
        List<String> keys = List.of("a", "b");
        ItemKeyIndex items = new ItemKeyIndex() {
            @Override
            public int indexOf(Object key) {
                return keys.indexOf(key);
            }

            @Override
            public Object contentTypeAt(int index) {
                return "row" + index;
            }
        };
        MemoizedCache cache = new MemoizedCache(null, () -> items);

        Function2 content = cache.getOrCreate(0, "a", "header");
        assertSame(content, cache.getOrCreate(0, "a", "header"));
        assertNotSame(content, cache.getOrCreate(0, "a", "row0"));
        assertEquals("row0", cache.peek("a"));
        assertEquals("row1", cache.peek("b"));
    }
}
