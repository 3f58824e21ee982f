/*
 * Groups several unrelated interface implementations on one class. One method checks and unpacks
 * serialized Tink ChaCha20Poly1305Key data. A static helper accepts an APK only if its single
 * signer's certificate hashes to one of two built-in SHA-256 digests. The rest turn a JSON config
 * into a byte stream, read a long flag, or pass a Payload through unchanged. getInstance lazily
 * creates one shared instance, separate from the six static final instances and the
 * IndexedCallback built at class load.
 */
package app.model;

import callbacks.IndexedCallback;

import com.google.android.gms.ads.internal.client.zzdq;
import com.google.android.gms.internal.ads.d5_2;
import com.google.android.gms.internal.ads.d81;
import com.google.android.gms.internal.ads.dn;
import com.google.android.gms.internal.ads.h30;
import com.google.android.gms.internal.ads.ib1;
import com.google.android.gms.internal.ads.l70;
import com.google.android.gms.internal.ads.m71;
import com.google.android.gms.internal.ads.n71;
import com.google.android.gms.internal.ads.oq0;
import com.google.android.gms.internal.ads.p71;
import com.google.android.gms.internal.ads.p81;
import com.google.android.gms.internal.ads.rm;
import com.google.android.gms.internal.ads.se1;
import com.google.android.gms.internal.ads.tm;
import com.google.android.gms.internal.ads.u11;
import com.google.android.gms.internal.ads.w81;
import com.google.android.gms.internal.ads.y81;
import com.google.android.gms.internal.ads.yd1;
import com.google.android.gms.internal.ads.z40;
import com.google.android.gms.internal.measurement.w6_2;
import com.google.android.gms.internal.measurement.y6_2;

import data.Payload;

import java.io.ByteArrayInputStream;
import java.io.File;
import java.io.IOException;
import java.nio.charset.Charset;
import java.security.GeneralSecurityException;
import java.security.MessageDigest;
import java.security.cert.X509Certificate;
import java.util.Arrays;
import java.util.List;

import keys.KeyUpdater;

import measurement.AdWallViewHolder;
import measurement.FlagRegistry;

import org.json.JSONObject;

import pipeline.Stage;
import pipeline.StageContext;

public final class ChaCha20Poly1305Support implements Service, KeyUpdater, rm, l70, h30, d81, AdWallViewHolder, Stage
{
	public static final       ChaCha20Poly1305Support instanceD       = new ChaCha20Poly1305Support();
	public static final       ChaCha20Poly1305Support instanceE     = new ChaCha20Poly1305Support();
	public static final       ChaCha20Poly1305Support instanceF      = new ChaCha20Poly1305Support();
	public static final       ChaCha20Poly1305Support instanceG    = new ChaCha20Poly1305Support();
	public static final       ChaCha20Poly1305Support instanceJ        = new ChaCha20Poly1305Support();
	public static final       IndexedCallback factory       = new IndexedCallback(19);
	public static final       ChaCha20Poly1305Support instanceL       = new ChaCha20Poly1305Support();
	
	/**
	 * Synchronized so concurrent first calls create only one instance; it never returns any of the
	 * static final instances.
	 */
	public static synchronized ChaCha20Poly1305Support getInstance()
	{
		if (instance==null)
		{
			instance=new ChaCha20Poly1305Support();
		}
		return instance;
	}
	
	@Override
	public u11 d(y81 key) throws GeneralSecurityException {
		p81 common = p71.a;
		// Any other type URL raises IllegalArgumentException rather than GeneralSecurityException.
		if (!((w81) key).c.equals("type.googleapis.com/google.crypto.tink.ChaCha20Poly1305Key")) {
			throw new IllegalArgumentException("Wrong type URL in call to ChaCha20Poly1305Parameters.parseParameters");
		  }
		  try {
			ib1 format = ib1.z(((w81) key).e, yd1.c);
			if (format.w() != 0) {
				throw new GeneralSecurityException("Only version 0 keys are accepted");
			  }
			  int forNumber = ((w81) key).g;
			  n71 variant;
			  // Prefix 1 gives n71.b, 2 and 4 give n71.c, 3 gives n71.d, and any other number
			  // throws with dn.a's text for it.
			  switch (forNumber) {
				case 1:
				  variant = n71.b;
				break;
				case 2:
				case 4:
				  variant = n71.c;
				break;
				case 3:
				  variant = n71.d;
				break;
				default:
				  throw new GeneralSecurityException("Unable to parse OutputPrefixType: " + dn.a(forNumber));
			  }
			  // m71.c receives the variant, the raw key bytes and field h of the key data.
			  return m71.c(variant, oq0.m(format.A().e()), ((w81) key).h);
		} catch (se1 exception) {
		  throw new GeneralSecurityException("Parsing ChaCha20Poly1305Key failed");
		}
	  }
	
	@Override
	public void zza(Object object)
	{
		((z40) object).b();
	}
	
	/*___Interface_Implemets___________________________________________________________________________*/
	
	public static boolean verifySignature(File apk) throws GeneralSecurityException {
	    String apkPath = apk.getAbsolutePath();
	    X509Certificate[][] signatures;
	    try {
			// The outer array length is treated as the number of signers; only the first
			// certificate of the first signer is checked below.
			signatures = com.bumptech.glide.c_2.E(apkPath);
		} catch (d5_2 e) {
			// The APK is not signed.
			throw new GeneralSecurityException("Package is not signed", e);
		} catch (IOException | RuntimeException e) {
			throw new GeneralSecurityException("Failed to verify signatures", e);
		}
	
	    // An empty result also fails this check and throws the same exception.
	    if (signatures.length != 1) {
			// Only a single signer is accepted.
			throw new GeneralSecurityException("APK has more than one signature.");
		}
	
	    X509Certificate cert = signatures[0][0];
	    // SHA-256 of the certificate's encoded form gives 32 bytes to compare with the stored
	    // digests.
	    byte[] certDigest = MessageDigest.getInstance("SHA-256").digest(cert.getEncoded());
	
	    if (Arrays.equals(releaseCertDigest, certDigest)) {
			// The APK has been signed with the release certificate.
			return true;
		}
	
	    if ("user".equals(android.os.Build.TYPE) || !Arrays.equals(debugCertDigest, certDigest)) {
			// On user builds only the release certificate is accepted; on other
			// builds the debug certificate is accepted too.
			return false;
		}
	
	    // Reached only on a non-user build whose certificate matches the debug digest.
	    return true;
	}
	
	public static ChaCha20Poly1305Support instance;
	/**
	 * Both arrays are 32-byte digests compared with Arrays.equals; changing either one changes
	 * which signing certificate verifySignature accepts.
	 */
	public static final byte[] releaseCertDigest =
    new byte[] {
      61, 122, 18, 35, 1, -102, -93, -99, -98, -96, -29,
      67, 106, -73, -64, -119, 107, -5, 79, -74, 121, -12,
      -34, 95, -25, -62, 63, 50, 108, -113, -103, 74
    };
	public static final byte[] debugCertDigest =
    new byte[] {
      -110, -13, -34, 70, -83, 43, 97, 21, -44, 16, -54, -125,
      -28, -57, -125, -127, -7, 17, 102, -69, 116, -121, -79, 43,
      -13, 120, 58, 55, -29, -108, 95, 83
    };
	
	@Override
	  public zzdq zza_5() {
		// Always returns null; no zzdq is produced.
		return null;
	  }
	  
	  @Override
	  public Object zza_6() {
		List flags = FlagRegistry.flags;
		((y6_2) w6_2.d.zza()).getClass();
		// Returns flag y6_2.n unboxed and then autoboxed again as the Object result.
		return ((Long) y6_2.n.b()).longValue();
	  }
	  
	  @Override
	  public Object f(JSONObject config) {
		Charset charset = tm.a;
		// The JSON is serialized compactly and its bytes, encoded with charset tm.a, are exposed
		// as an in-memory stream.
		return new ByteArrayInputStream(config.toString().getBytes(tm.a));
	  }
	  
	  @Override
	  public void update(byte[] ciphertext, Object associatedData, MessageDigest digest) {}
	  @Override
	  public Payload apply(Payload workSpec, StageContext workerFactory) {
		// Identity stage: the payload is returned as received and the context is ignored.
		return workSpec;
	  }
}
