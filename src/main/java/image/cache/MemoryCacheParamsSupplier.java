/*
 * Sizes the memory cache from the per-app memory class that ActivityManager reports in megabytes.
 * Below 32 MiB it uses 4 MiB, below 64 MiB it uses 6 MiB, and otherwise it uses a quarter of the
 * class. The second argument, 256, the two queue limits and the duration stay fixed.
 */
package image.cache;

import android.app.ActivityManager;

import java.util.concurrent.TimeUnit;

import com.facebook.common.internal.Supplier;

public final class MemoryCacheParamsSupplier implements Supplier {
    /**
     * Both eviction-queue limits equal Integer.MAX_VALUE.
     */
    private static final int MAX_EVICTION_QUEUE_SIZE = 2147483647;
    private static final int MAX_EVICTION_QUEUE_ENTRIES = MAX_EVICTION_QUEUE_SIZE;
    public static final long defaultTtl = TimeUnit.MINUTES.toMillis(5L);
    public final ActivityManager activityManager;

    public MemoryCacheParamsSupplier(final ActivityManager am) {
        super();
        this.activityManager = am;
    }

    @Override
    public final Object get() {
        final ActivityManager am = this.activityManager;
        int n = am.getMemoryClass();
        // Converts megabytes to bytes and clamps the result. For example, a memory class of 192
        // gives 201326592 bytes, which reaches the third tier and yields 50331648.
        n = Math.min(n * 1048576, 2147483647);
        final MemoryCacheParams obj;
        if (n < 33554432) {
            obj =
                    new MemoryCacheParams(4194304,
                            256,
                            MAX_EVICTION_QUEUE_SIZE,
                            MAX_EVICTION_QUEUE_ENTRIES,
                            defaultTtl);
        } else if (n < 67108864) {
            obj =
                    new MemoryCacheParams(6291456,
                            256,
                            MAX_EVICTION_QUEUE_SIZE,
                            MAX_EVICTION_QUEUE_ENTRIES,
                            defaultTtl);
        } else {
            obj =
                    new MemoryCacheParams(n / 4,
                            256,
                            MAX_EVICTION_QUEUE_SIZE,
                            MAX_EVICTION_QUEUE_ENTRIES,
                            defaultTtl);
        }
        return obj;
    }
}
