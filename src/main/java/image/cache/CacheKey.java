/*
 * Identifies a cached image by its URI string plus optional resize and rotation options, with a
 * hash computed once in the constructor. equals compares the stored hash first, then the URI and
 * both options. The caller context is kept but never compared, so two keys that differ only in
 * context are equal. getKey exposes the URI alone.
 */
package image.cache;

import java.util.Objects;
import com.facebook.common.time.RealtimeSinceBootClock;

import java.util.Locale;

import app.model.SelectionKey;

import com.facebook.imagepipeline.common.ResizeOptions;
import com.facebook.imagepipeline.common.RotationOptions;

public final class CacheKey implements SelectionKey {
    public final String uriString;
    public final ResizeOptions resizeOptions;
    public final RotationOptions rotationOptions;
    public final int cachedHashCode;
    public final Object callerContext;

    public CacheKey(final String source,
                    final ResizeOptions resizeOptions,
                    final RotationOptions rotationOptions,
                    final Object callerContext) {
        // Throws NullPointerException on a null source before any field is set. resizeOptions and
        // rotationOptions may be null and then hash as 0.
        source.getClass();
        this.uriString = source;
        this.resizeOptions = resizeOptions;
        this.rotationOptions = rotationOptions;
        // Integer.hashCode returns the value itself, so with both options null the result is (h +
        // 31) * 31^5 for URI hash h, wrapping on int overflow.
        final Integer result = source.hashCode();
        final Integer zero = 0;
        final Integer num2 = (resizeOptions != null) ? resizeOptions.hashCode() : 0;
        final int num3 = (rotationOptions != null) ? rotationOptions.hashCode() : 0;
        // Unused key parts are hashed as 0 so the layout stays fixed.
        this.cachedHashCode = (((((result.hashCode() + 31) * 31 + zero.hashCode()) * 31 + num2.hashCode()) * 31
                + num3) * 31 + 0) * 31 + 0;
        this.callerContext = callerContext;
        RealtimeSinceBootClock.get().now();
    }

    @Override
    public final boolean equals(final Object obj) {
        if (!(obj instanceof CacheKey)) {
            return false;
        } else {
            final CacheKey cacheKey = (CacheKey) obj;
            // The hash is compared first, so most unequal keys are rejected without a string
            // comparison.
            return this.cachedHashCode == cacheKey.cachedHashCode
                    && this.uriString.equals(cacheKey.uriString)
                    && Objects.equals(null, null)
                    && Objects.equals(this.resizeOptions, cacheKey.resizeOptions)
                    && Objects.equals(this.rotationOptions, cacheKey.rotationOptions)
                    && Objects.equals(null, null)
                    && Objects.equals(null, null);
        }
    }

    @Override
    public final String getKey() {
        return this.uriString;
    }

    @Override
    public final boolean isSelected() {
        return false;
    }

    @Override
    public final int hashCode() {
        return this.cachedHashCode;
    }

    @Override
    public final String toString() {
        // A null Locale means no localization is applied. Each null slot prints as the text null,
        // so a key with no options reads uri_null_null_null_null_null_hash.
        return String.format(
                (Locale) null,
                "%s_%s_%s_%s_%s_%s_%d",
                this.uriString,
                null,
                this.resizeOptions,
                this.rotationOptions,
                null,
                null,
                this.cachedHashCode);
    }
}
