// Stand-in for a Glide decode/cache internal (renamed), used by MultiTypeWrapper: a bitmap resource.
package app.decode;

import android.graphics.Bitmap;

import app.pool.BitmapRecycler;
import app.resources.ResourceHandle;

public final class BitmapResource implements ResourceHandle {
    public final Bitmap bitmap;
    public final BitmapRecycler pool;

    private BitmapResource(Bitmap bitmap, BitmapRecycler pool) {
        this.bitmap = bitmap;
        this.pool = pool;
    }

    public static BitmapResource obtain(Bitmap bitmap, BitmapRecycler pool) {
        return bitmap == null ? null : new BitmapResource(bitmap, pool);
    }

    @Override
    public Object get() {
        return bitmap;
    }
}
