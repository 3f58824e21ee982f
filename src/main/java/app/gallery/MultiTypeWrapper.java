/*
 * Acts as a general holder with an integer type tag and three untyped slots (primary, secondary,
 * tertiary), whose contents each constructor and method casts for the role it serves. The roles
 * here include: a messaging storage action handler, a consent request builder and provider, a disk
 * cache file commit step, an image stream or file-descriptor reader, a drawable transcoder, an
 * AdColony interstitial loader and failure relay, a token result builder, and a keyed list whose
 * most recently used key moves to the head. A method only works on an instance built by the
 * constructor that fills the slots it casts; otherwise a ClassCastException follows. Among the
 * methods, only clone, decodeBitmap and detectImageType read type.
 */
package app.gallery;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.res.Configuration;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Rect;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.Bundle;
import android.os.ParcelFileDescriptor;
import android.text.TextUtils;
import android.util.Log;
import android.util.SparseArray;
import android.view.DisplayCutout;
import android.view.View;
import android.view.Window;
import android.view.WindowInsets;

import com.adcolony.sdk.AdColony;
import com.bumptech.glide.load.ImageHeaderParser;
import com.google.ads.mediation.adcolony.AdColonyMediationAdapter;
import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.identifier.AdvertisingIdClient;
import com.google.android.gms.ads.mediation.MediationInterstitialListener;
import com.google.android.gms.internal.ads.py;
import com.google.android.gms.internal.ads.AboutRecord;
import com.google.android.gms.internal.measurement.m3_2;
import com.jirbo.adcolony.AdColonyAdapter;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;
import java.util.Locale;
import java.util.Set;
import java.util.concurrent.Executor;

import org.json.JSONArray;
import org.json.JSONObject;

import app.callbacks.RatingCallback;
import app.common.AdIdSource;
import app.common.Checks;
import app.common.ConsentException;
import app.common.ConsentInfo;
import app.common.ConsentStore;
import app.common.CutoutRect;
import app.common.DebugFlag;
import app.common.ExecutorSource;
import app.common.FormLoader;
import app.common.InstanceProvider;
import app.common.Provider;
import app.common.RequesterProvider;
import app.common.Utils;
import app.copy.CopyJob;
import app.decode.BitmapResource;
import app.decode.BufferedStream;
import app.decode.SizeMismatchException;
import app.device.DeviceInfo;
import app.fileio.ParentDirException;
import app.fileio.RenameException;
import app.gif.AnimatedDrawable;
import app.loader.HeaderParser;
import app.loader.LoadOptions;
import app.logging.ErrorLogger;
import app.mediation.InterstitialLoadListener;
import app.pool.BitmapRecycler;
import app.pool.ByteArrayPool;
import app.prefs.PreferenceEditors;
import app.request.RequestParams;
import app.resource.FileResource;
import app.resources.ResourceHandle;
import app.screen.ScreenInfo;
import app.services.ServicesNotAvailableException;
import app.services.ServicesRepairableException;
import app.source.StreamSource;
import app.storage.DiskStorage;
import app.storage.StorageKey;
import app.streams.CountingStream;
import app.support.ConsentRequester;
import app.support.LinkedEntry;
import app.tasks.TaskCallback;
import app.token.ResponseCode;
import app.token.TokenResult;
import app.work.TaskExecutor;

public final class MultiTypeWrapper implements RatingCallback, Transcoder, InstanceProvider, ExecutorSource, InterstitialLoadListener {
    // Role of this instance; decides what the three slots below hold.
    public int type;
    /**
     * The three slots hold whatever the chosen constructor stored. Each method casts them to the
     * types its role expects.
     */
    public Object primary;
    public Object secondary;
    public Object tertiary;

    /**
     * The default instance gets type 7 with every slot null, because the two-argument constructor
     * sets only the type.
     */
    public MultiTypeWrapper() {
        this(7, 0);
    }

    @Override
    public final void loadInterstitial() {
        // Requires primary to hold the String passed as the first argument of
        // AdColony.requestInterstitial, and tertiary to hold an AdColonyAdapter.
        AdColony.requestInterstitial((String) primary, ((AdColonyAdapter) tertiary).c);
    }

    @Override
    public final boolean handleAction(String action, JSONObject args) {
        int opcode = -1;
        // Switching on hashCode and then confirming with equals maps the action to an opcode. A
        // different string with a colliding hash stays at -1 and falls to the default case.
        switch (action.hashCode()) {
            case 113399775:
                if (action.equals("write")) {
                    opcode = 0;
                }
                break;
            case 94746189:
                if (action.equals("clear")) {
                    opcode = 1;
                }
                break;
        }
        switch (opcode) {
            case 0:
                // Edits are grouped by preferences file inside this helper and committed together
                // by applyAll after the loop.
                PreferenceEditors editors = new PreferenceEditors((Application) this.primary, 8);
                Iterator<String> iter = args.keys();
                while (iter.hasNext()) {
                    String key = iter.next();
                    Object val = args.opt(key);

                    Log.d("UserMessagingPlatform", "Writing to storage: [" + key + "] " + val);
                    boolean ok = false;
                    // A null mapping means the key has no storage location, so the value is
                    // skipped and logged as a failed write.
                    StorageKey storageKey = com.facebook.imagepipeline.nativecode.b.u((Context) editors.context, key);
                    if (storageKey != null) {
                        SharedPreferences.Editor ed = editors.editorFor(storageKey.fileName);
                        String actualKey = storageKey.key;
                        if (val instanceof Integer) {
                            ok = true;
                            ed.putInt(actualKey, ((Integer) val).intValue());
                        } else if (val instanceof Long) {
                            ok = true;
                            ed.putLong(actualKey, ((Long) val).longValue());
                        } else if (val instanceof Double) {
                            ok = true;
                            ed.putFloat(actualKey, (float) ((Double) val).doubleValue());
                        } else if (val instanceof Float) {
                            ok = true;
                            ed.putFloat(actualKey, ((Float) val).floatValue());
                        } else if (val instanceof Boolean) {
                            ok = true;
                            ed.putBoolean(actualKey, ((Boolean) val).booleanValue());
                        } else if (val instanceof String) {
                            ok = true;
                            ed.putString(actualKey, (String) val);
                        }
                    }
                    if (ok) {
                        ((ConsentStore) this.secondary).writtenKeys.add(key);
                    } else {
                        Log.d("UserMessagingPlatform", "Failed writing key: " + String.valueOf(key));
                    }
                }
                ConsentStore sensitiveKeysStorage = (ConsentStore) this.secondary;
                // The key set is saved once for the whole batch with apply, which writes to disk
                // asynchronously. The per-file value edits are committed afterwards by applyAll.
                sensitiveKeysStorage.preferences.edit().putStringSet("written_values", sensitiveKeysStorage.writtenKeys).apply();
                editors.applyAll();
                return true;
            case 1:
                JSONArray keysToClear = args.optJSONArray("keys");
                // A missing or empty keys array is logged but still reported as handled by
                // returning true.
                if (keysToClear == null || keysToClear.length() == 0) {
                    Log.d("UserMessagingPlatform", "Action[clear]: wrong args." + args.toString());
                    return true;
                }
                // The set drops duplicate names and the check skips empty ones, so each key is
                // removed at most once. For example, ["a", "", "a"] removes only a.
                Set<String> keys = new HashSet<>();
                int cnt = keysToClear.length();
                for (int i = 0; i < cnt; i++) {
                    String key2 = keysToClear.optString(i);
                    if (TextUtils.isEmpty(key2)) {
                        Log.d("UserMessagingPlatform", "Action[clear]: empty key at index: " + i);
                    } else {
                        keys.add(key2);
                    }
                }
                Application context = (Application) this.primary;
                PreferenceEditors clearEditors = new PreferenceEditors(context, 8);
                Iterator<String> iter2 = keys.iterator();

                while (iter2.hasNext()) {
                    String key3 = iter2.next();
                    StorageKey storageKey2 = com.facebook.imagepipeline.nativecode.b.u(context, key3);
                    if (storageKey2 == null) {
                        Log.d("UserMessagingPlatform", "clearKeys: unable to process key: " + key3);
                    } else {
                        clearEditors.editorFor(storageKey2.fileName).remove(storageKey2.key);
                    }
                }
                clearEditors.applyAll();
                return true;
            default:
                return false;
        }
    }

    @Override
    public final Object clone() throws CloneNotSupportedException {
        // Type 15 builds the copy through the event constructor from a clone of primary, then
        // clones each event in tertiary into the copy's new list, so the copy shares no event
        // object with this one. Other types fall back to Object.clone.
        switch (type) {
            case 15:
                MultiTypeWrapper copy = new MultiTypeWrapper(((com.google.android.gms.internal.measurement.b) primary).clone());
                for (com.google.android.gms.internal.measurement.b event : (List<com.google.android.gms.internal.measurement.b>) tertiary) {
                    ((List) copy.tertiary).add(event.clone());
                }
                return copy;
            default:
                return super.clone();
        }
    }

    // Moves the temporary file into the cache and refreshes its modification time.
    public final FileResource fetchCachedFile() throws RenameException {
        ((DiskStorage) tertiary).clock.getClass();
        long now = System.currentTimeMillis();
        // Primary holds the cache key and secondary the temporary file. Tertiary is the
        // DiskStorage that maps the key to its final content file.
        File b = ((DiskStorage) tertiary).contentFileFor((String) primary);

        try {
            Utils.rename((File) secondary, b);
        } catch (RenameException e) {
            Throwable cause = e.getCause();
            if (cause != null && !(cause instanceof ParentDirException)) {
                boolean notFound = cause instanceof FileNotFoundException;
            }
            ErrorLogger cache2 = ((DiskStorage) tertiary).errorLogger;
            int category = DiskStorage.errorCategory;
            cache2.getClass();
            // A failed rename is rethrown as the same RenameException, so the caller gets no
            // FileResource.
            throw e;
        }
        // The exists check skips setting the modification time when no file is present at the
        // target after the rename.
        if (b.exists()) {
            b.setLastModified(now);
        }
        return new FileResource(b);
    }

    /**
     * Type 3 reads from an input stream. Primary holds an n_2 built from the stream and pool,
     * whose field b is used as a BufferedStream by decodeBitmap and detectImageType. Secondary
     * holds the pool and tertiary the parser list. Checks.checkNotNull rejects a null pool or list
     * before they are stored.
     */
    public MultiTypeWrapper(ByteArrayPool arrayPool, InputStream stream, List list) {
        type = 3;
        Checks.checkNotNull(arrayPool);
        this.secondary = arrayPool;
        Checks.checkNotNull(list);
        this.tertiary = (List) list;
        this.primary = new com.bumptech.glide.load.data.n_2(stream, arrayPool);
    }

    /**
     * Copies the stream opened from the StreamSource in body into the file in secondary through a
     * CountingStream, then compares the bytes counted with the file's length on disk. For example,
     * 4096 counted but 4000 on disk throws SizeMismatchException(4096, 4000). The output stream is
     * closed in finally even if the copy throws. A file that cannot be opened is rethrown as the
     * same FileNotFoundException.
     */
    public final void writeStreamToFile(m3_2 body) throws IOException {
        FileOutputStream fileOutputStream;
        try {
            fileOutputStream = new FileOutputStream((File) this.secondary);
        } catch (FileNotFoundException e) {
            ErrorLogger cache = ((DiskStorage) this.tertiary).errorLogger;
            int category = DiskStorage.errorCategory;
            cache.getClass();
            throw e;
        }
        long j;
        try {
            CountingStream countingStream = new CountingStream(fileOutputStream);
            InputStream f = ((StreamSource) body.d).open();
            f.getClass();
            ((CopyJob) body.e).copier.copy(f, countingStream);
            countingStream.flush();
            j = countingStream.count;
        } finally {
            fileOutputStream.close();
        }
        // The length is checked only after close, so it measures what actually reached the file
        // rather than what is still buffered.
        if (((File) this.secondary).length() != j) {
            throw new SizeMismatchException(j, ((File) this.secondary).length());
        }
    }

    // Collects app, device, screen and debug data for a consent info request.
    public final AboutRecord buildRequest(Activity activity, RequestParams params) {
        // Any throwable from the body is rethrown unchanged through sneakyThrow, which lets
        // checked exceptions escape without a throws clause.
        try {
            py debugSettings = params.debugSettings;
            // Without debug settings in params, they are built from the application. Debug is on
            // for an emulator, for a device whose hashed id is in the test device list, or when
            // the builder's field c is true.
            if (debugSettings == null) {
                com.google.android.gms.common.api.internal.k_2 settingsBuilder =
                        new com.google.android.gms.common.api.internal.k_2((Application) this.primary);
                Context builderContext = (Context) settingsBuilder.b_3;
                Collection testDevices = (List) settingsBuilder.e;
                boolean debug = Utils.isEmulator() || testDevices.contains(Utils.hashedDeviceId(builderContext)) || settingsBuilder.c;
                debugSettings = new py(debug, settingsBuilder);
            }
            AboutRecord request = new AboutRecord();
            String appId = params.appId;
            // An app id from params takes priority. Otherwise it is read from the manifest
            // meta-data fetched with flag 128 (PackageManager.GET_META_DATA), and a missing or
            // empty value throws ConsentException with code 3.
            if (TextUtils.isEmpty(appId)) {
                Bundle metaData = null;
                try {
                    metaData = ((Application) this.primary).getPackageManager()
                            .getApplicationInfo(((Application) this.primary).getPackageName(), 128).metaData;
                } catch (PackageManager.NameNotFoundException e) {
                }
                // metaData is null when the package lookup failed or the app has no meta-data. In
                // both cases appId stays empty and the exception below is thrown.
                if (metaData != null) {
                    appId = metaData.getString("com.google.android.gms.ads.APPLICATION_ID");
                }
                if (TextUtils.isEmpty(appId)) {
                    throw new ConsentException(3,
                            "The UMP SDK requires a valid application ID in your AndroidManifest.xml through a com.google.android.gms.ads.APPLICATION_ID meta-data tag.\nExample AndroidManifest:\n    <meta-data\n        android:name=\"com.google.android.gms.ads.APPLICATION_ID\"\n        android:value=\"ca-app-pub-0000000000000000~0000000000\">");
                }
            }
            request.c = appId;
            // The advertising id is requested only when params does not mark the user as under
            // age. AdvertisingIdClient.getAdvertisingIdInfo blocks and is refused on the main
            // thread, so this method has to run on a worker thread.
            if (!params.underAge) {
                AdIdSource adIdSource = (AdIdSource) this.secondary;
                String id;
                try {
                    id = AdvertisingIdClient.getAdvertisingIdInfo(adIdSource.context).getId();
                } catch (IOException | ServicesNotAvailableException | ServicesRepairableException e) {
                    Log.d("UserMessagingPlatform", "Failed to get ad id.", e);
                    id = null;
                }
                // A failed lookup leaves id null, so field d of the request is simply left unset
                // instead of failing the request.
                if (id != null) {
                    request.d = id;
                }
            }
            List debugFlags;
            // Debug flags are sent only when debugSettings.c is true. A geography of 1 adds the
            // EEA override and 2 the non-EEA override; any other value adds neither. The
            // previewing flag is added in every debug case.
            if (!debugSettings.c) {
                debugFlags = Collections.emptyList();
            } else {
                ArrayList flags = new ArrayList<>();
                int geography = debugSettings.d;
                if (geography == 1) {
                    flags.add(DebugFlag.GEO_OVERRIDE_EEA);
                } else if (geography == 2) {
                    flags.add(DebugFlag.GEO_OVERRIDE_NON_EEA);
                }
                flags.add(DebugFlag.PREVIEWING_DEBUG_MESSAGES);
                debugFlags = flags;
            }
            request.l = debugFlags;
            request.h = ((ConsentStore) tertiary).storedValues();
            request.g = params.underAge;
            int sdk = Build.VERSION.SDK_INT;
            // Language tags need API 21, giving en-US. Older versions fall back to
            // Locale.toString, which gives en_US.
            request.f = sdk >= 21 ? Locale.getDefault().toLanguageTag() : Locale.getDefault().toString();
            DeviceInfo device = new DeviceInfo(4);
            device.sdkVersion = sdk;
            device.model = Build.MODEL;
            device.osType = 2;
            request.e = device;
            Configuration configuration = ((Application) this.primary).getResources().getConfiguration();
            ((Application) this.primary).getResources().getConfiguration();
            ScreenInfo screen = new ScreenInfo(2);
            screen.width = configuration.screenWidthDp;
            screen.height = configuration.screenHeightDp;
            // Width and height come from the configuration in dp, and density is the display scale
            // factor. For example, a 1080-pixel-wide screen at density 3.0 reports a width of
            // about 360.
            screen.density = (double) ((Application) this.primary).getResources().getDisplayMetrics().density;
            List cutouts;
            // Cutouts need API 28 and an attached window. If the activity, window, decor view or
            // insets is null at any step, the result is an empty list rather than an exception.
            if (sdk >= 28) {
                Window window = activity == null ? null : activity.getWindow();
                View decorView = window == null ? null : window.getDecorView();
                WindowInsets insets = decorView == null ? null : decorView.getRootWindowInsets();
                DisplayCutout cutout = insets == null ? null : insets.getDisplayCutout();
                if (cutout != null) {
                    androidx.core.view.accessibility.b.s(cutout);
                    ArrayList cutoutList = new ArrayList<>();
                    for (Rect rect : cutout.getBoundingRects()) {
                        // Null rectangles are skipped, and every other one is copied edge by edge
                        // into a CutoutRect.
                        if (rect != null) {
                            CutoutRect cutoutRect = new CutoutRect();
                            cutoutRect.left = rect.left;
                            cutoutRect.right = rect.right;
                            cutoutRect.top = rect.top;
                            cutoutRect.bottom = rect.bottom;
                            cutoutList.add(cutoutRect);
                        }
                    }
                    cutouts = cutoutList;
                } else {
                    cutouts = Collections.emptyList();
                }
            } else {
                cutouts = Collections.emptyList();
            }
            screen.cutouts = cutouts;
            request.i = screen;
            Context context = (Application) this.primary;
            PackageInfo info = null;
            try {
                info = ((Application) this.primary).getPackageManager().getPackageInfo(context.getPackageName(), 0);
            } catch (PackageManager.NameNotFoundException e) {
            }
            // A type 12 wrapper carries the app info. Primary holds the package name, secondary
            // the label, and tertiary the version code as text; tertiary stays null when the
            // package info could not be read.
            MultiTypeWrapper appInfo = new MultiTypeWrapper(12, 0);
            appInfo.primary = context.getPackageName();
            CharSequence applicationLabel = ((Application) this.primary).getPackageManager()
                    .getApplicationLabel(((Application) this.primary).getApplicationInfo());
            appInfo.secondary = applicationLabel != null ? applicationLabel.toString() : null;
            if (info != null) {
                // From API 28, getLongVersionCode includes the major version bits. Older versions
                // only have the int versionCode.
                appInfo.tertiary = Long.toString(Build.VERSION.SDK_INT >= 28 ? info.getLongVersionCode() : info.versionCode);
            }
            request.j = appInfo;
            com.google.android.gms.common.internal.r_2 sdkVersion = new com.google.android.gms.common.internal.r_2();
            sdkVersion.b = "2.1.0";
            request.k = sdkVersion;
            return request;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public final void onAdLoadFailed(AdError adError) {
        // Logs the error message, then reports the failure to the MediationInterstitialListener in
        // secondary with the AdColonyAdapter in tertiary as the ad source.
        Log.w(AdColonyMediationAdapter.TAG, adError.getMessage());
        ((MediationInterstitialListener) this.secondary).onAdFailedToLoad((AdColonyAdapter) tertiary, adError);
    }

    public final TokenResult buildTokenResult() {
        String missing;
        // Only the expiration timestamp in secondary is required. A null value throws
        // IllegalStateException with the message "Missing required properties:
        // tokenExpirationTimestamp". A null token in primary or a null response code in tertiary
        // is passed on as is.
        if ((Long) secondary == null) {
            missing = " tokenExpirationTimestamp";
        } else {
            missing = "";
        }
        if (!missing.isEmpty()) {
            throw new IllegalStateException("Missing required properties:".concat(missing));
        }
        return new TokenResult((String) primary, (Long) secondary, (ResponseCode) tertiary);
    }

    // Puts the entry at the head of the list; secondary is the head, tertiary the tail.
    public final void makeHead(LinkedEntry entry) {
        // Returning early for the current head avoids unlinking it and relinking it in the same
        // place.
        if ((LinkedEntry) secondary == entry) {
            return;
        }
        // Unlinking first detaches the entry from its old position and clears its links, so it
        // never appears twice. A new entry already has both links null, so nothing changes for it.
        unlink(entry);
        LinkedEntry head = (LinkedEntry) secondary;
        // An empty list becomes a one-entry list with this entry as both head and tail.
        if (head == null) {
            secondary = entry;
            tertiary = entry;
            return;
        }
        entry.next = head;
        head.prev = entry;
        secondary = entry;
    }

    /**
     * Joins the entry's neighbours, clears the entry's own links, and moves the head or tail when
     * the entry sat at an end. For A-B-C, unlinking B leaves A-C with the ends unchanged, and
     * unlinking A makes B the head.
     */
    public final synchronized void unlink(LinkedEntry entry) {
        LinkedEntry prev = entry.prev;
        LinkedEntry next = entry.next;
        if (prev != null) {
            prev.next = next;
        }
        if (next != null) {
            next.prev = prev;
        }
        entry.prev = null;
        entry.next = null;
        if (entry == (LinkedEntry) secondary) {
            secondary = next;
        }
        if (entry == (LinkedEntry) tertiary) {
            tertiary = prev;
        }
    }

    public final synchronized void put(int key, Object value) {
        // Primary must hold the SparseArray keyed by int, as set up by the one-argument
        // constructor for types other than 15 and 17.
        LinkedEntry entry = (LinkedEntry) ((SparseArray) primary).get(key);
        if (entry == null) {
            entry = new LinkedEntry(key, new LinkedList<>());
            ((SparseArray) primary).put(key, entry);
        }
        // Values under one key form a queue, with the newest appended last. The entry then moves
        // to the head, so after each put the head is the key just used.
        entry.values.addLast(value);
        makeHead(entry);
    }

    @Override
    public final ResourceHandle transcode(ResourceHandle resource, LoadOptions options) {
        Drawable drawable = (Drawable) resource.get();
        if (drawable instanceof BitmapDrawable) {
            return ((Transcoder) secondary).transcode(
                    BitmapResource.obtain(((BitmapDrawable) drawable).getBitmap(), (BitmapRecycler) primary), options);
        }
        if (drawable instanceof AnimatedDrawable) {
            return ((Transcoder) tertiary).transcode(resource, options);
        }
        return null;
    }

    @Override
    public final Executor executor() {
        // Tertiary must hold the Executor; none of the other slots is read.
        return (Executor) tertiary;
    }

    @Override
    public final Object get() {
        ConsentStore store = (ConsentStore) ((Provider) primary).get();
        ConsentRequester requester = ((RequesterProvider) secondary).get();
        FormLoader loader = (FormLoader) ((Provider) tertiary).get();
        return new ConsentInfo(store, requester, loader);
    }

    public MultiTypeWrapper(int type) {
        this.type = type;
        // Type 15 starts with two b instances, each made from an empty string, 0L and null, plus
        // an empty list. Type 17 leaves every slot null. Any other type gets an empty SparseArray
        // in primary, which put requires.
        switch (type) {
            case 15:
                primary = new com.google.android.gms.internal.measurement.b("", 0L, null);
                secondary = new com.google.android.gms.internal.measurement.b("", 0L, null);
                tertiary = new ArrayList();
                break;
            case 17:
                break;
            default:
                primary = new SparseArray();
        }
    }

    /**
     * Sets only the type and ignores the int argument. That argument only keeps this constructor
     * apart from the one-argument form, which fills slots.
     */
    public MultiTypeWrapper(int type, int ignored) {
        this.type = type;
    }

    /**
     * Type 2 holds the context, its "setting" preferences opened with mode 0 (MODE_PRIVATE), and
     * one editor created from those preferences.
     */
    public MultiTypeWrapper(Context context) {
        type = 2;
        this.primary = context;
        SharedPreferences sharedPreferences = context.getSharedPreferences("setting", 0);
        secondary = sharedPreferences;
        tertiary = sharedPreferences.edit();
    }

    /**
     * Type 15 keeps the given event in primary, a clone of it in secondary and an empty list in
     * tertiary. clone builds its copies through this constructor.
     */
    public MultiTypeWrapper(com.google.android.gms.internal.measurement.b event) {
        type = 15;
        primary = event;
        secondary = event.clone();
        tertiary = new ArrayList();
    }

    public final Bitmap decodeBitmap(BitmapFactory.Options options) {
        // Type 3 calls reset on the shared buffered stream before decoding, as detectImageType
        // does, so both reads start from the position reset restores. Other types decode from the
        // file descriptor obtained through the n_2 in tertiary, which the type 4 constructor sets.
        switch (type) {
            case 3:
                BufferedStream bufferedInputStream = (BufferedStream) ((com.bumptech.glide.load.data.n_2) this.primary).b;
                bufferedInputStream.reset();
                return BitmapFactory.decodeStream(bufferedInputStream, null, options);
        }
        return BitmapFactory.decodeFileDescriptor(((com.bumptech.glide.load.data.n_2) tertiary).a().getFileDescriptor(), null, options);
    }

    public final ImageHeaderParser.ImageType detectImageType() throws IOException {
        // Type 3 resets the shared buffered stream, then passes it with the pool and the parser
        // list to b.m.
        switch (type) {
            case 3:
                List list = (List) this.tertiary;
                BufferedStream bufferedInputStream = (BufferedStream) ((com.bumptech.glide.load.data.n_2) this.primary).b;
                bufferedInputStream.reset();
                return com.facebook.imagepipeline.nativecode.b.m((ByteArrayPool) this.secondary, bufferedInputStream, list);
            default:
                // Other types try each parser in list order on a new BufferedStream over the file
                // descriptor. They return the first type that is not UNKNOWN, and return UNKNOWN
                // when no parser recognises the data or the list is empty.
                List parsers = (List) this.secondary;
                com.bumptech.glide.load.data.n_2 rewinder = (com.bumptech.glide.load.data.n_2) this.tertiary;
                ByteArrayPool arrayPool = (ByteArrayPool) this.primary;
                int size = parsers.size();
                for (int i = 0; i < size; ++i) {
                    HeaderParser parser = (HeaderParser) parsers.get(i);
                    BufferedStream stream = null;
                    ImageHeaderParser.ImageType imageType;
                    try {
                        stream = new BufferedStream(new FileInputStream(rewinder.a().getFileDescriptor()), arrayPool);
                        imageType = parser.imageType(stream);
                    } catch (Throwable t) {
                        // On a parser failure the stream is closed and any close error is ignored.
                        // The original throwable is then rethrown, so a close error never replaces
                        // it.
                        if (stream != null) {
                            try {
                                stream.close();
                            } catch (IOException ignored) {
                            }
                        }
                        rewinder.a();
                        throw t;
                    }
                    try {
                        stream.close();
                    } catch (IOException ignored) {
                    }
                    rewinder.a();
                    // An UNKNOWN answer moves on to the next parser, so a later parser can still
                    // identify the image.
                    if (imageType != ImageHeaderParser.ImageType.UNKNOWN) {
                        return imageType;
                    }
                }
                return ImageHeaderParser.ImageType.UNKNOWN;
        }
    }

    /**
     * Type 4 reads from a file descriptor. Primary holds the byte pool, secondary the parser list,
     * and tertiary an n_2 built from the descriptor. Checks.checkNotNull rejects a null pool or
     * list before they are stored.
     */
    public MultiTypeWrapper(ParcelFileDescriptor descriptor, List list, ByteArrayPool arrayPool) {
        type = 4;
        Checks.checkNotNull(arrayPool);
        this.primary = arrayPool;
        Checks.checkNotNull(list);
        this.secondary = (List) list;
        this.tertiary = new com.bumptech.glide.load.data.n_2(descriptor);
    }

    /**
     * Stores a, b and c in tertiary, primary and secondary in that order. The five-argument form
     * below stores them in primary, secondary and tertiary instead.
     */
    public MultiTypeWrapper(Object a, Object b, Object c, int id) {
        type = id;
        tertiary = a;
        primary = b;
        secondary = c;
    }

    public MultiTypeWrapper(Object a, Object b, Object c, int id, int ignored) {
        type = id;
        primary = a;
        secondary = b;
        tertiary = c;
    }

    /**
     * Type 9 keeps the string in tertiary, the TaskCallback in primary and the TaskExecutor in
     * secondary.
     */
    public MultiTypeWrapper(String string, TaskCallback activityResultStarter, TaskExecutor autoLoginManager) {
        type = 9;
        tertiary = string;
        primary = activityResultStarter;
        secondary = autoLoginManager;
    }

    // Rethrows a checked exception without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // Erasure makes the cast to T unchecked, so the throwable is thrown unchanged. The
        // RuntimeException return type only lets callers write throw sneakyThrow(e).
        throw (T) thrown;
    }
}
