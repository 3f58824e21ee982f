/*
 * Holds the look of one calendar item: fill, text and stroke colours, stroke width, a shape model
 * and non-negative insets. createFromAttributes builds one by reading fixed indexes of
 * Styleables.calendarItem. The class also implements several unrelated interfaces. One method
 * checks and unpacks serialized Tink AesGcmSivKey data. Others pretty-print ad request signal
 * JSON, read a long flag value, wrap a Looper in a Handler, and delegate component creation to
 * AnalyticsConnectorRegistrar. The six static instances come from the no-argument constructor, so
 * all their style fields stay null or zero.
 */
package app.model;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.graphics.Rect;
import android.os.Handler;
import android.os.Looper;

import androidx.core.util.Preconditions;

import attrs.Styleables;

import com.google.android.gms.ads.internal.util.zze;
import com.google.android.gms.internal.ads.d81;
import com.google.android.gms.internal.ads.dn;
import com.google.android.gms.internal.ads.eb1;
import com.google.android.gms.internal.ads.g4_2;
import com.google.android.gms.internal.ads.j71;
import com.google.android.gms.internal.ads.k71;
import com.google.android.gms.internal.ads.l70;
import com.google.android.gms.internal.ads.l71;
import com.google.android.gms.internal.ads.m50;
import com.google.android.gms.internal.ads.mx0;
import com.google.android.gms.internal.ads.oq0;
import com.google.android.gms.internal.ads.p81;
import com.google.android.gms.internal.ads.se1;
import com.google.android.gms.internal.ads.ti0;
import com.google.android.gms.internal.ads.u11;
import com.google.android.gms.internal.ads.uv;
import com.google.android.gms.internal.ads.w81;
import com.google.android.gms.internal.ads.wu0;
import com.google.android.gms.internal.ads.y81;
import com.google.android.gms.internal.ads.yd1;
import com.google.android.gms.internal.measurement.w6_2;
import com.google.android.gms.internal.measurement.y6_2;
import com.google.firebase.analytics.connector.internal.AnalyticsConnectorRegistrar;

import components.Container;
import components.Creator;

import handlers.HandlerProvider;

import java.security.GeneralSecurityException;
import java.security.InvalidAlgorithmParameterException;
import java.util.List;

import measurement.AdWallViewHolder;
import measurement.FlagRegistry;

import org.json.JSONException;
import org.json.JSONObject;

import resources.ColorResources;

import shape.FixedCornerSize;
import shape.ShapeModel;
import shape.ShapeModelBuilder;

public final class CalendarItemStyle implements Component, HandlerProvider, uv, l70, wu0, ti0, d81, AdWallViewHolder, Creator
{
	/**
	 * These are separate instances that carry no style.
	 */
	public static final       CalendarItemStyle primary       = new CalendarItemStyle();
	public static final       CalendarItemStyle secondary     = new CalendarItemStyle();
	public static final       CalendarItemStyle tertiary      = new CalendarItemStyle();
	public static final       CalendarItemStyle quaternary    = new CalendarItemStyle();
	public static final       CalendarItemStyle quinary       = new CalendarItemStyle();
	public static final       CalendarItemStyle senary        = new CalendarItemStyle();
	
	public ColorStateList itemFillColor, itemTextColor, itemStrokeColor;
	public int itemStrokeWidth;
	public ShapeModel itemShapeAppearanceModel;
	public Rect itemInsets;

	public CalendarItemStyle() {}
	
	public CalendarItemStyle(ColorStateList itemFillColor, ColorStateList itemTextColor, ColorStateList itemStrokeColor,
    int itemStrokeWidth, ShapeModel itemShapeAppearanceModel, Rect itemInsets) {
    // Each inset side must be zero or more; a negative side throws IllegalArgumentException before
    // any field is assigned.
    Preconditions.checkArgumentNonnegative(itemInsets.left);
    Preconditions.checkArgumentNonnegative(itemInsets.top);
    Preconditions.checkArgumentNonnegative(itemInsets.right);
    Preconditions.checkArgumentNonnegative(itemInsets.bottom);
    this.itemFillColor = itemFillColor;
    this.itemTextColor = itemTextColor;
    this.itemStrokeColor = itemStrokeColor;
    this.itemStrokeWidth = itemStrokeWidth;
    this.itemShapeAppearanceModel = itemShapeAppearanceModel;
    this.itemInsets = itemInsets;
  }

	  /**
    * Create a CalendarItemStyle from the attributes of an XML style
    * resource.
    */
  public static CalendarItemStyle createFromAttributes(Context context, int itemStyle){
    Preconditions.checkArgument(itemStyle != 0, "Cannot create a CalendarItemStyle with a styleResId of 0");
    TypedArray a = context.obtainStyledAttributes(itemStyle, Styleables.calendarItem);

    // Indexes 0 to 3 supply the left, right, top and bottom insets, as the Rect arguments show;
    // absent attributes give 0 px.
    int top = a.getDimensionPixelOffset(2, 0);
    int bottom = a.getDimensionPixelOffset(3, 0);
    Rect itemInsets = new Rect(a.getDimensionPixelOffset(0, 0), top, a.getDimensionPixelOffset(1, 0), bottom);

    ColorStateList itemFillColor = ColorResources.getColorStateList(context, a, 4);
    ColorStateList itemTextColor = ColorResources.getColorStateList(context, a, 9);
    ColorStateList itemStrokeColor = ColorResources.getColorStateList(context, a, 7);
    // getDimensionPixelSize rounds to whole pixels, while the inset offsets above truncate.
    int itemStrokeWidth = a.getDimensionPixelSize(8, 0);
    // Resource ids at indexes 5 and 6 fall back to 0 when absent and go to ShapeModel.builder
    // together with a zero FixedCornerSize.
    ShapeModelBuilder itemShape =
        ShapeModel.builder(
                context,
                a.getResourceId(5, 0),
                a.getResourceId(6, 0),
                new FixedCornerSize(0))
           ;
    ShapeModel itemShapeAppearanceModel = new ShapeModel(itemShape);
    // Recycled only after the last read, because a TypedArray must not be read once recycled.
    a.recycle();

    return new CalendarItemStyle(
        itemFillColor, itemTextColor, itemStrokeColor, itemStrokeWidth, itemShapeAppearanceModel, itemInsets);
  }

	/*___Interface_Implemets___________________________________________________________________________*/
	
	@Override
	public u11 d(y81 key) throws GeneralSecurityException {
		p81 common = l71.a;
		// Any other type URL raises IllegalArgumentException rather than GeneralSecurityException.
		if (!((w81) key).c.equals("type.googleapis.com/google.crypto.tink.AesGcmSivKey")) {
			throw new IllegalArgumentException("Wrong type URL in call to AesGcmSivParameters.parseParameters");
		}
		try {
			eb1 format = eb1.z(((w81) key).e, yd1.c);
			if (format.w() != 0) {
				throw new GeneralSecurityException("Only version 0 keys are accepted");
			}
			j71 variant = j71.d;
			// Only 16- or 32-byte keys pass; a 24-byte key is rejected here even though AES itself
			// allows that size.
			int keySize = format.A().j();
			if (keySize != 16 && keySize != 32) {
				throw new InvalidAlgorithmParameterException(String.format("Invalid key size %d; only 16-byte and 32-byte AES keys are supported",
						Integer.valueOf(keySize)));
			}
			Integer size = keySize;
			int outputPrefix = ((w81) key).g;
			// The output prefix number picks the variant: 1 gives j71.b, 2 and 4 both give j71.c,
			// 3 keeps j71.d, and any other number throws with dn.a's text for it.
			switch (outputPrefix) {
				case 1:
					variant = j71.b;
					break;
				case 2:
				case 4:
					variant = j71.c;
					break;
				case 3:
					break;
				default:
					throw new GeneralSecurityException("Unable to parse OutputPrefixType: " + dn.a(outputPrefix));
			}
			if (size == null) {
				throw new GeneralSecurityException("Key size is not set");
			}
			// The parameters carry key size and variant; the builder then receives the raw key
			// bytes and field h of the key data before f() produces the result.
			k71 parameters = new k71(size, variant);
			g4_2 builder = new g4_2(11);
			builder.d = parameters;
			builder.e = oq0.m(format.A().e());
			builder.f = ((w81) key).h;
			return builder.f();
		} catch (se1 exception) {
			throw new GeneralSecurityException("Parsing AesGcmSivKey failed");
		}
	}
	
	@Override
	public void zza(Object object)
	{
		((m50) object).zzl();
	}
	
	/**
	 * The new Handler runs on the given Looper with the given callback and is wrapped in mx0.
	 */
	public mx0 createHandler(Looper looper, Handler.Callback callback) {
    return new mx0(new Handler(looper, callback));
}
	
	@Override
	public Object zza_6() {
		List flags = FlagRegistry.flags;
		((y6_2) w6_2.d.zza()).getClass();
		// Returns flag y6_2.v unboxed and then autoboxed again as the Object result.
		return ((Long) y6_2.v.b()).longValue();
	}
	
	@Override
	public Object zza_4(Object state) throws JSONException {
		JSONObject state1 = (JSONObject) state;
		zze.zza("GMS AdRequest Signals: ");
		// toString(2) pretty-prints with a two-space indent and may throw the declared
		// JSONException; the same object is returned unchanged.
		zze.zza(state1.toString(2));
		return state1;
	  }
	  
	  /**
	   * No-op implementation.
	   */
	  @Override
	  public void zza()
	{
		
	}
	
	@Override
	public Object create(Container container) {
		// Creation is delegated entirely to AnalyticsConnectorRegistrar with the given container.
		return AnalyticsConnectorRegistrar._lambda$getComponents$0(container);
	}
	/*__________________________________________________________________________________________Class_Declerations_*/
	
	public static CalendarItemStyle instance;
	
}
