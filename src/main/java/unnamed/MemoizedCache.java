/*
 * Caches one composable content lambda per item key in a SlotTable. getOrCreate reuses a key's
 * entry only while its index and content type still match, and otherwise replaces it with a new
 * entry. peek returns a key's content type from the cache, or from the provider's key index when
 * the key is not cached.
 */
package unnamed;

import kotlin.jvm.functions.Function2;

public final class MemoizedCache {
    public final ResultHandler store;
    public final Provider provider;
    public final SlotTable cache;

    public MemoizedCache(ResultHandler store, Provider provider) {
        this.store = store;
        this.provider = provider;
        long[] emptyGroup = ScatterMapDefaults.EMPTY_GROUP;
        this.cache = new SlotTable();
    }

    public final Function2 getOrCreate(int index, Object key, Object contentType) {
        SlotTable cache = this.cache;
        CachedEntry entry = (CachedEntry) cache.get(key);
        // A same key with a changed index or content type falls through and replaces the entry,
        // dropping its lambda.
        if (entry != null && entry.index == index && ObjectUtils.areEqual(entry.contentType, contentType)) {
            ComposableLambdaImpl content = entry.content;
            // The lambda is built lazily and stored back, so later matching calls return the same
            // instance.
            if (content == null) {
                MemoizedCache owner = entry.owner;
                SwitchLambda block = new SwitchLambda(16, owner, entry);
                content = new ComposableLambdaImpl(block, true, 818252804);
                entry.content = content;
            }

            return content;
        }

        CachedEntry created = new CachedEntry(this, index, key, contentType);
        // The new entry overwrites any old one under this key.
        cache.set(key, created);
        ComposableLambdaImpl content = created.content;
        if (content == null) {
            SwitchLambda block = new SwitchLambda(16, this, created);
            return created.content = new ComposableLambdaImpl(block, true, 818252804);
        }

        return content;
    }

    /**
     * Returns null for a null key or for a key found neither in the cache nor in the key index,
     * where indexOf gives -1.
     */
    public final Object peek(Object key) {
        if (key != null) {
            CachedEntry entry = (CachedEntry) this.cache.get(key);
            if (entry != null) {
                return entry.contentType;
            }

            ItemKeyIndex keyIndex = (ItemKeyIndex) this.provider.get();
            int position = keyIndex.indexOf(key);
            if (position != -1) {
                return keyIndex.contentTypeAt(position);
            }
        }

        return null;
    }
}
