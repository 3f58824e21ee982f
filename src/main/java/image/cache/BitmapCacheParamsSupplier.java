/*
 * Picks memory-cache sizes in three tiers from the heap ceiling Runtime reports, and returns a new
 * MemoryCacheParams with a five-minute duration on each get.
 */
package image.cache;

import java.util.concurrent.TimeUnit;

import com.facebook.common.internal.Supplier;

public final class BitmapCacheParamsSupplier implements Supplier {
    public static final long defaultTtl = TimeUnit.MINUTES.toMillis(5L);

    public BitmapCacheParamsSupplier() {
        super();
    }

    @Override
    public final Object get() {
        // The heap is clamped to Integer.MAX_VALUE so the int cast cannot wrap on large heaps. For
        // example, a 24 MiB heap falls in the middle tier and gives 2097152.
        final int maxMemory = (int) Math.min(Runtime.getRuntime().maxMemory(), 2147483647L);
        final int cacheSize;
        if (maxMemory < 16777216) {
            cacheSize = 1048576;
        } else if (maxMemory < 33554432) {
            cacheSize = 2097152;
        } else {
            cacheSize = 4194304;
        }
        // One eighth of the cache size, for example 4194304 / 8 = 524288 in the top tier.
        final int entrySize = cacheSize / 8;
        return new MemoryCacheParams(cacheSize,
                Integer.MAX_VALUE,
                cacheSize,
                entrySize,
                defaultTtl);
    }
}
