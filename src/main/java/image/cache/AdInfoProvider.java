/*
 * Serves as one stateless object that answers several unrelated callback interfaces. It builds
 * image cache keys from an ImageRequest, parses a serialized AES-EAX key record into a key object,
 * logs JSON request signals, scores codecs by name and reads a long flag value. The class has no
 * instance fields, so the eight static instances behave identically, and callers choose one by the
 * interface they need. No method calls another or depends on call order.
 */
package image.cache;

import android.net.Uri;

import com.google.android.gms.ads.internal.util.zze;
import com.google.android.gms.internal.ads.a71;
import com.google.android.gms.internal.ads.b71;
import com.google.android.gms.internal.ads.c71;
import com.google.android.gms.internal.ads.d50;
import com.google.android.gms.internal.ads.d81;
import com.google.android.gms.internal.ads.dn;
import com.google.android.gms.internal.ads.es0;
import com.google.android.gms.internal.ads.l70;
import com.google.android.gms.internal.ads.lo1;
import com.google.android.gms.internal.ads.oq0;
import com.google.android.gms.internal.ads.p81;
import com.google.android.gms.internal.ads.se1;
import com.google.android.gms.internal.ads.u11;
import com.google.android.gms.internal.ads.ua1;
import com.google.android.gms.internal.ads.w81;
import com.google.android.gms.internal.ads.wu0;
import com.google.android.gms.internal.ads.xt0;
import com.google.android.gms.internal.ads.y81;
import com.google.android.gms.internal.ads.yd1;
import com.google.android.gms.internal.ads.yo1;
import com.google.android.gms.internal.ads.zo1;
import com.google.android.gms.internal.measurement.w6_2;
import com.google.android.gms.internal.measurement.y6_2;

import functions.Function;

import java.security.GeneralSecurityException;
import java.security.InvalidAlgorithmParameterException;
import java.util.List;
import java.util.regex.Pattern;

import app.model.StringSelectionKey;

import measurement.FlagRegistry;
import measurement.FlagSupplier;

import org.json.JSONException;
import org.json.JSONObject;

import request.ImageRequest;

public final class AdInfoProvider implements CacheKeyFactory, Function, l70, wu0, d81, yo1, FlagSupplier {
    public static final AdInfoProvider aesEaxKeyManager = new AdInfoProvider();

    public static final AdInfoProvider codecFilter = new AdInfoProvider();

    public static final AdInfoProvider signalsParser = new AdInfoProvider();

    public static final AdInfoProvider limitsProvider = new AdInfoProvider();

    public static final AdInfoProvider jsonSignals = new AdInfoProvider();
    public static final AdInfoProvider reportSink = new AdInfoProvider();
    public static final AdInfoProvider flagReader = new AdInfoProvider();

    public static final AdInfoProvider mediaCodecCheck = new AdInfoProvider();
    public static AdInfoProvider current;

    /**
     * Keys on the full source URI plus resize and rotation options, so one URI requested at two
     * sizes gives two distinct keys. The caller context is stored, but CacheKey.equals ignores it.
     */
    public CacheKey createCacheKey(final ImageRequest request, final Object callerContext) {
        return new CacheKey(request.sourceUri.toString(), request.resizeOptions, request.rotationOptions, callerContext);
    }

    /**
     * Keys on the source URI alone, so every size or rotation of one image maps to the same key.
     */
    public StringSelectionKey createUriKey(final ImageRequest request, final Object callerContext) {
        final Uri sourceUri = request.sourceUri;
        return new StringSelectionKey(sourceUri.toString());
    }

    @Override
    public u11 d(final y81 paramY81) throws GeneralSecurityException {
        final p81 keyParser = c71.a;
        // Only the AES-EAX type URL is accepted. Any other record fails at once with
        // IllegalArgumentException rather than GeneralSecurityException.
        if (!((w81) paramY81).c.equals("type.googleapis.com/google.crypto.tink.AesEaxKey")) {
            throw new IllegalArgumentException("Wrong type URL in call to AesEaxParameters.parseParameters");
        }
        try {
            if (false) {
                throw (se1) null;
            }
            // An se1 thrown while decoding the record's bytes is caught at the end and rethrown as
            // GeneralSecurityException.
            final ua1 keyProto = ua1.z(((w81) paramY81).e, yd1.c);
            if (keyProto.w() != 0) {
                throw new GeneralSecurityException("Only version 0 keys are accepted");
            }
            final es0 paramsBuilder = new es0();
            // Size is checked in bytes against 16, 24 and 32. For example, a 20-byte key throws
            // InvalidAlgorithmParameterException before any builder field is set.
            final int keySize = keyProto.B().j();
            if (keySize != 16 && keySize != 24 && keySize != 32) {
                throw new InvalidAlgorithmParameterException(String.format("Invalid key size %d; only 16-byte, 24-byte and 32-byte AES keys are supported",
                        Integer.valueOf(keySize)));
            }
            paramsBuilder.c = keySize;
            final int ivSize = keyProto.A().w();
            if (ivSize != 12 && ivSize != 16) {
                throw new GeneralSecurityException(String.format("Invalid IV size in bytes %d; acceptable values have 12 or 16 bytes",
                        Integer.valueOf(ivSize)));
            }
            paramsBuilder.d = ivSize;
            // Field e is always 16, whatever the record holds.
            paramsBuilder.e = 16;
            final int outputPrefixType = ((w81) paramY81).g;
            final int prefixKind = outputPrefixType;
            final a71 variant;
            // Maps the record's output prefix type to a variant: 1 gives a71.b, 2 and 4 both give
            // a71.c, and 3 gives a71.d. Any other value, including 0, throws with the value
            // formatted by dn.a.
            if (prefixKind != 1) {
                if (prefixKind != 2) {
                    if (prefixKind == 3) {
                        variant = a71.d;
                    } else {
                        if (prefixKind != 4) {
                            throw new GeneralSecurityException("Unable to parse OutputPrefixType: " + dn.a(outputPrefixType));
                        }
                        variant = a71.c;
                    }
                } else {
                    variant = a71.c;
                }
            } else {
                variant = a71.b;
            }
            paramsBuilder.f = variant;
            // Parameters are built first because the key builder takes them together with the key
            // bytes and the record's field h.
            final b71 parameters = paramsBuilder.U();
            final xt0 keyBuilder = new xt0(12);
            keyBuilder.d = parameters;
            keyBuilder.e = oq0.m(keyProto.B().e());
            keyBuilder.f = ((w81) paramY81).h;
            return keyBuilder.g();
        } catch (se1 parseException) {
            throw new GeneralSecurityException("Parsing AesEaxcKey failed");
        }
    }

    @Override
    public Object zza_4(final Object paramObject) throws JSONException {
        final JSONObject signals = (JSONObject) paramObject;
        zze.zza("Ad request signals:");
        zze.zza(signals.toString(2));
        return signals;
    }

    @Override
    public int zza_5(final Object paramObject) {
        final lo1 codecInfo = (lo1) paramObject;
        final Pattern localPattern = zo1.a;
        if (codecInfo.a.startsWith("OMX.google")) {
            return 1;
        }
        return 0;
    }

    @Override
    public void zza(final Object paramObject) {
        ((d50) paramObject).zzb();
    }

    @Override
    public Object zza_6() {
        final List flags = FlagRegistry.flags;
        ((y6_2) w6_2.d.zza()).getClass();
        return ((Long) y6_2.q.b()).longValue();
    }
}
