/*
 * Runs the app's ad flow and holds shared UI and file helpers. Navigation is gated by
 * interstitials: showAdWithProgress counts calls in static AppConstants counters, and when an ad
 * is due it hands off to showInterstitialOrProceed. That method picks an app open ad, a freshly
 * loaded or preloaded InterstitialAd, or a MaxInterstitialAd from the isSaved, isFirstRun and
 * isReady flags, or else calls the listener's onAdFinished directly. Banner slots follow a similar
 * split in setupAdViews and loadBannerAd, driven by startPage and isSaved. Static helpers format
 * sizes and counts, read files, download text, save a GIF for the live wallpaper service and start
 * activities through one wrapper that drops null intents.
 */
package app.ads;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.app.WallpaperManager;
import android.content.ActivityNotFoundException;
import android.content.ComponentName;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.provider.MediaStore;
import android.util.DisplayMetrics;
import android.util.Log;
import android.util.TypedValue;
import android.view.Display;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.view.Window;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.app.Wallpaper4K.Activity.Activity4KWallpaper;
import com.app.Wallpaper4K.Utils.SetGIFAsWallpaperService;
import com.app.gallery.wallpaper.Activity.AboutActivity;
import com.app.gallery.wallpaper.Activity.Activity_Privacy;
import com.app.gallery.wallpaper.Activity.Activity_TopMain;
import com.app.gallery.wallpaper.Activity.FavouriteActivity;
import com.app.gallery.wallpaper.Activity.GIFActivity;
import com.app.gallery.wallpaper.Activity.SearchGIFActivity;
import com.app.gallery.wallpaper.Activity.SearchWallActivity;
import com.app.gallery.wallpaper.Activity.SettingActivity;
import com.app.gallery.wallpaper.Activity.WallpaperActivity;
import com.applovin.mediation.ads.MaxAdView;
import com.applovin.mediation.ads.MaxInterstitialAd;
import com.applovin.mediation.ads.MaxRewardedAd;
import com.applovin.mediation.nativeAds.MaxNativeAdLoader;
import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.appopen.AppOpenAd;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.nativead.NativeAdOptions;
import com.google.android.gms.ads.rewarded.RewardedAd;
import com.google.android.material.snackbar.Snackbar;
import com.myDestiny.Gifs.WishesMessages.Chinese_Goodnight.R;
import com.safedk.android.utils.Logger;

import app.gallery.SplashFlowListener;
import app.async.AdConfigTask;
import result.ResultListener;
import model.HistoryEntry;
import listener.AdFlowListener;
import app.util.FileUtils;
import ads.NativeLoadListener;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.Random;

public final class AdManager {
    /**
     * Used for resources, dialogs and ad loaders; several methods cast it to Activity, so those
     * calls need an Activity context.
     */
    public final Context context;
    /**
     * Receives onStart and onAdFinished from the interstitial flow; the one-argument constructor
     * leaves it null, so showAdWithProgress must not be used on such an instance.
     */
    public AdFlowListener callback;
    public AppOpenAd appOpenAd = null;
    public SplashFlowListener holder;
    /**
     * Replaced with a new dialog on every showAdWithProgress call; showInterstitialOrProceed and
     * showInterstitial dismiss it, so they rely on it already being set.
     */
    public ProgressDialog progressDialog;
    public ProgressDialog pendingDialog;

    /**
     * Leaves callback and holder null, which is enough for the toast, dialog, navigation and
     * banner helpers.
     */
    public AdManager(Context ctx) {
        this.context = ctx;
    }

    public final void showToast(String msg) {
        Toast.makeText(this.context, msg, Toast.LENGTH_LONG).show();
    }

    /**
     * Only the exact resource text "true" switches the decor view's layout direction; any other
     * value leaves the window as it is.
     */
    public final void applyRtlLayout(Window window) {
        if (this.context.getResources().getString(R.string.isRTL).equals("true")) {
            window.getDecorView().setLayoutDirection(1);
        }
    }

    /**
     * Maps a key to an intent and starts it through the shared wrapper; an unknown key returns
     * without doing anything.
     */
    public final void openActivityByKey(String key) {
        Intent intent;
        switch (key) {
            case "act_gif":
                intent = new Intent(this.context, GIFActivity.class);
                break;
            case "shareapp": {
                Intent sendIntent = new Intent();
                sendIntent.setAction("android.intent.action.SEND");
                sendIntent.setType("text/plain");
                sendIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_DOCUMENT);
                // The shared text is the share_app string, then the app name in quotes on its own
                // line, then shareUrl.
                sendIntent.putExtra("android.intent.extra.TEXT", this.context.getResources().getString(R.string.share_app) + "\n\"" + this.context.getResources().getString(R.string.app_name) + "\"\n" + AppConstants.shareUrl);
                intent = Intent.createChooser(sendIntent, "Share link!");
                break;
            }
            case "search_gif":
                intent = new Intent(this.context, SearchGIFActivity.class);
                break;
            case "act_top":
                intent = new Intent(this.context, Activity_TopMain.class);
                break;
            case "act_wall":
                intent = new Intent(this.context, WallpaperActivity.class);
                break;
            case "search_wall":
                intent = new Intent(this.context, SearchWallActivity.class);
                break;
            case "privacy":
                intent = new Intent(this.context, Activity_Privacy.class);
                break;
            case "act_4kwall":
                intent = new Intent(this.context, Activity4KWallpaper.class);
                break;
            case "about":
                intent = new Intent(this.context, AboutActivity.class);
                break;
            case "rateapp":
                try {
                    // Returns early on success so the common start call at the end is skipped;
                    // only ActivityNotFoundException from this first start leads to the fallback.
                    safedk_Context_startActivity_97cb3195734cf5c9cc3418feeafa6dd6(this.context, new Intent("android.intent.action.VIEW", Uri.parse(AppConstants.storeUrl)));
                    return;
                } catch (ActivityNotFoundException e) {
                    // No store app available, open the link instead
                    intent = new Intent("android.intent.action.VIEW", Uri.parse(AppConstants.shareUrl));
                }
                break;
            case "favorite":
                intent = new Intent(this.context, FavouriteActivity.class);
                break;
            case "setting":
                intent = new Intent(this.context, SettingActivity.class);
                break;
            default:
                return;
        }
        // A failure to start the fallback link or any other intent here is not caught.
        safedk_Context_startActivity_97cb3195734cf5c9cc3418feeafa6dd6(this.context, intent);
    }

    /**
     * Walks up from the given view to find a host for the snackbar, stopping at the first
     * CoordinatorLayout or at the window's content FrameLayout.
     */
    public static void showSnackbar(View mainView, String msg) {
        ViewGroup parent = null;
        View current = mainView;
        while (current != null) {
            if (current instanceof CoordinatorLayout) {
                parent = (ViewGroup) current;
                break;
            }
            if (current instanceof FrameLayout) {
                if (current.getId() == android.R.id.content) {
                    parent = (ViewGroup) current;
                    break;
                }
                // Fall back to the outermost frame layout found so far
                parent = (ViewGroup) current;
            }
            ViewParent viewParent = current.getParent();
            if (viewParent instanceof View) {
                current = (View) viewParent;
            } else {
                current = null;
            }
        }
        // Reached only when no ancestor, including the view itself, is a CoordinatorLayout or
        // FrameLayout.
        if (parent == null) {
            throw new IllegalArgumentException("No suitable parent found from the given view. Please provide a valid view.");
        }
        Snackbar snack = Snackbar.make(parent, msg, Snackbar.LENGTH_SHORT);
        // The background is replaced after make, so the snackbar takes the toolbar gradient
        // instead of its default colour.
        snack.getView().setBackgroundResource(R.drawable.bg_gradient_toolbar);
        // Queue the snackbar with the shared snackbar manager
        snack.show();
    }

    /**
     * Builds a dialog that cannot be dismissed by back or outside taps, so the close button is the
     * only way out.
     */
    public final void showAlertDialog(String title, String message, boolean closeApp) {
        AlertDialog.Builder builder = new AlertDialog.Builder(this.context, 5);
        builder.setCancelable(false);
        builder.setTitle(title);
        builder.setMessage(message);
        // The closeApp flag is passed on to AlertCloseClickListener, which decides what happens
        // after closing.
        builder.setPositiveButton(R.string.close, new AlertCloseClickListener(this, closeApp));
        AlertDialog alertDialog = builder.create();
        Window window = alertDialog.getWindow();
        if (window != null) {
            window.setLayout(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            window.setGravity(Gravity.CENTER);
        }
        alertDialog.show();
    }

    /**
     * category and act are passed to the button's listener so the rewarded step can continue to
     * the chosen target.
     */
    public final void showRewardDialog(final int category, final String act) {
        AlertDialog.Builder dialogBuilder = new AlertDialog.Builder(this.context);
        View dialogView = LayoutInflater.from(this.context).inflate(R.layout.vip_reward_dialog, (ViewGroup) null);
        dialogBuilder.setView(dialogView);
        final AlertDialog alertDialog = dialogBuilder.create();
        ImageView dismissIcon = dialogView.findViewById(R.id.dismiss_icon);
        dismissIcon.setOnClickListener(new DismissDialogClickListener(alertDialog));
        // The inflated layout must define both dismiss_icon and this id; findViewById returning
        // null would make the listener calls throw.
        Button dialogButton = dialogView.findViewById(androidx.core.R.id.dialog_button);
        dialogButton.setOnClickListener(new RewardButtonClickListener(this, alertDialog, category, act));
        alertDialog.show();
    }

    /**
     * Creates the progress dialog first, then tells the listener the flow has started, so onStart
     * always runs before any ad or onAdFinished.
     */
    public final void showAdWithProgress(final int categoryIndex, final String activityKey, final boolean trackNavigation, final boolean isPaired, boolean isFromSplash) {
        this.progressDialog = new ProgressDialog(this.context, R.style.ProgressDialogStyle);
        AdFlowListener c = this.callback;
        c.onStart();
        // The dialog is shown and an ad considered only when interstitials are enabled, debug is
        // off and the call comes with isFromSplash true; otherwise the flow finishes at once.
        if (AppConstants.interstitialAdEnabled && !AppConstants.isDebug && isFromSplash) {
            this.progressDialog.setIndeterminate(true);
            this.progressDialog.setCancelable(false);
            this.progressDialog.show();
            // The counters are static, so they are shared by every AdManager. With gridSpan 3, the
            // ad shows on paired calls 3, 6, 9 and so on. gridSpan and interstitialAdClicks must not
            // be zero.
            if (trackNavigation) {
                // isPaired calls count against pageCount and gridSpan, other tracked calls against
                // pageIndex and interstitialAdClicks, so the two paths keep separate schedules.
                if (isPaired) {
                    AppConstants.pageCount++;
                    if (AppConstants.pageCount % AppConstants.gridSpan == 0) {
                        showInterstitialOrProceed(categoryIndex, activityKey);
                        return;
                    } else if (this.progressDialog.isShowing()) {
                        this.progressDialog.dismiss();
                    }
                } else {
                    AppConstants.pageIndex++;
                    if (AppConstants.pageIndex % AppConstants.interstitialAdClicks == 0) {
                        showInterstitialOrProceed(categoryIndex, activityKey);
                        return;
                    } else if (this.progressDialog.isShowing()) {
                        this.progressDialog.dismiss();
                    }
                }
            } else {
                // Untracked calls skip the counters and try an ad every time.
                showInterstitialOrProceed(categoryIndex, activityKey);
                return;
            }
        } else if (this.progressDialog.isShowing()) {
            this.progressDialog.dismiss();
        }
        // Reached when no ad is due; the caller continues straight away with the same category and
        // key.
        c.onAdFinished(categoryIndex, activityKey);
    }

    public final boolean isLandscape() {
        return this.context.getResources().getConfiguration().orientation == 2;
    }

    /**
     * Below API 21 the window is left unchanged; above it, content is laid out behind a
     * transparent status bar.
     */
    public static void makeFullScreen(Window window) {
        if (Build.VERSION.SDK_INT >= 21) {
            window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
            window.setStatusBarColor(android.graphics.Color.TRANSPARENT);
        }
    }

    /**
     * Uses powers of 1000 with a one-letter suffix; for example 2,500,000 gives exp 2 and "2.5M",
     * while values under 1000, including negatives, are passed to FileUtils.concat as they are.
     */
    public static String formatFileSize(long fileSize) {
        if (fileSize < 1000) {
            return FileUtils.concat("", fileSize);
        }
        // exp is the number of whole factors of 1000; a long tops out near 9.2e18, so exp stays
        // within 6 and charAt(exp - 1) reaches at most the last suffix letter.
        int exp = (int) (Math.log(fileSize) / Math.log(1000.0d));
        // String.format uses the default locale, so the decimal separator may be a comma.
        return String.format("%.1f%c", Double.valueOf(fileSize / Math.pow(1000.0d, exp)), Character.valueOf("KMGTPE".charAt(exp - 1)));
    }

    /**
     * Linear scan over AppConstants.wallpaperList; an empty list returns false and the first entry
     * matching both strings returns true.
     */
    public static boolean containsPair(String str1, String str2) {
        ArrayList<HistoryEntry> pairs = (ArrayList<HistoryEntry>) AppConstants.wallpaperList;
        Iterator<HistoryEntry> it = pairs.iterator();
        while (it.hasNext()) {
            HistoryEntry pair = it.next();
            // first and second are dereferenced, so an entry with a null first, or a null second
            // when first matches, would throw.
            if (pair.first.equals(str1) && pair.second.equals(str2)) {
                return true;
            }
        }
        return false;
    }

    /**
     * Writes the GIF to Pictures/GalleryImages and, before R, registers it with MediaStore. It then clears
     * the current wallpaper, opens the live-wallpaper picker for SetGIFAsWallpaperService, and
     * stores the folder and name in the "status_app" preferences. Any exception is printed and
     * swallowed, so earlier steps are kept.
     */
    public static void saveGifToGallery(AppCompatActivity activity, byte[] gifData, String finalFileName) {
        SharedPreferences sharedPref = activity.getSharedPreferences("status_app", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sharedPref.edit();
        try {
            File picturesDir = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES);
            File gifDir = new File(picturesDir, "GalleryImages");
            // The result of mkdirs is not checked; the following exists test decides whether
            // anything is written.
            if (!gifDir.exists()) {
                gifDir.mkdirs();
            }
            // If the folder still does not exist, the method ends quietly and nothing after this
            // point runs.
            if (gifDir.exists()) {
                File gifFile = new File(gifDir, finalFileName);
                FileOutputStream fos = new FileOutputStream(gifFile);
                try {
                    fos.write(gifData);
                    fos.flush();
                } finally {
                    fos.close();
                }
                ContentValues values = new ContentValues();
                values.put("_display_name", gifFile.getName());
                values.put("description", "");
                values.put("mime_type", "image/gif");
                values.put("date_added", Long.valueOf(System.currentTimeMillis()));
                values.put("datetaken", Long.valueOf(System.currentTimeMillis()));
                values.put("_data", gifFile.getAbsolutePath());
                // From R the media store refuses a given _data path (the file written above is indexed
                // on its own there), so the row is inserted only before R.
                if (Build.VERSION.SDK_INT < Build.VERSION_CODES.R) activity.getContentResolver().insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);
                // The folder path and file name go into static fields as well as preferences, so
                // the wallpaper service can find the file either way.
                AppConstants.lastGifId = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES) + "/GalleryImages";
                AppConstants.lastCategoryId = gifFile.getName();
                // A failure to clear the current wallpaper is only printed; the picker is still
                // opened.
                try {
                    WallpaperManager.getInstance(activity).clear();
                } catch (IOException e) {
                    e.printStackTrace();
                }
                // The picker is opened with SetGIFAsWallpaperService preselected as the live
                // wallpaper component.
                Intent intent = new Intent("android.service.wallpaper.CHANGE_LIVE_WALLPAPER");
                intent.putExtra("android.service.wallpaper.extra.LIVE_WALLPAPER_COMPONENT", new ComponentName(activity, SetGIFAsWallpaperService.class));
                safedk_Context_startActivity_97cb3195734cf5c9cc3418feeafa6dd6(activity, intent);
                editor.putString("path", AppConstants.lastGifId);
                editor.putString("gif_name", AppConstants.lastCategoryId);
                editor.apply();
                Log.d("GIF_PATH", AppConstants.lastGifId);
                Log.d("GIF_NAME", AppConstants.lastCategoryId);
            }
        } catch (Exception e2) {
            e2.printStackTrace();
        }
    }

    /**
     * SplashFlowListener is assignable to AdFlowListener, so one object can serve as both callback
     * and holder.
     */
    public AdManager(Context ctx, SplashFlowListener callback, SplashFlowListener holder) {
        this.context = ctx;
        this.callback = callback;
        this.holder = holder;
    }

    /**
     * Returns the text after the last occurrence of character code 47; if it is absent,
     * lastIndexOf gives -1 and the whole string is returned.
     */
    public static String getFileName(String str) {
        return str.substring(str.lastIndexOf(47) + 1);
    }

    public AdManager(Context ctx, AdFlowListener callback) {
        this.context = ctx;
        this.callback = callback;
    }

    /**
     * Splits the display width into three cells with four 3dp gaps and stores the width and height
     * in static fields.
     */
    public final void computeItemSizes() {
        if (Build.VERSION.SDK_INT >= 24) {
            ((Activity) this.context).isInMultiWindowMode();
        }
        DisplayMetrics metrics = new DisplayMetrics();
        ((Activity) this.context).getWindowManager().getDefaultDisplay().getMetrics(metrics);
        int windowWidth = metrics.widthPixels;
        // Example: 1080 px wide at density 3 gives a gap of 9 px, an available width of 1044 px
        // and cells of 348 px.
        float gap = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 3.0f, this.context.getResources().getDisplayMetrics());
        float availableWidth = windowWidth - (4 * gap);
        int cellWidth = (int) (availableWidth / 3);
        // Height is width times 1.44, truncated; 348 px gives 501 px.
        int cellHeight = (int) (cellWidth * 1.44d);
        // pendingCount receives the cell width and errorCount the cell height.
        AppConstants.pendingCount = cellWidth;
        AppConstants.errorCount = cellHeight;
    }

    /**
     * Shortens a count with a suffix per power of 1000; for example 1,234,567 gives order 6,
     * suffix index 2 and "1.2M".
     */
    public static String formatCount(Double count) {
        long value = count.longValue();
        double count2 = value;
        char[] suffixes = {' ', 'k', 'M', 'B', 'T', 'P', 'E'};
        // Zero gives log10 of minus infinity and negatives give NaN; both cast to values below 3,
        // so they use the plain format.
        int order = (int) Math.floor(Math.log10(value));
        // Counts below 1000 are printed whole with grouping, for example 999 as "999".
        if (order < 3 || order / 3 >= suffixes.length) {
            DecimalFormat plainFormat = new DecimalFormat("#,##0");
            return plainFormat.format(value);
        }
        DecimalFormat format = new DecimalFormat("#0.0");
        // d rounds the order down to a multiple of 3, so 12,345 (order 4) is divided by 10^3 and
        // shown as "12.3k".
        double d = 3.0f * (order / 3);
        double formatedValue = count2 / Math.pow(10.0d, d);
        return format.format(formatedValue) + suffixes[order / 3];
    }

    /**
     * Reads the whole file into one array and fails rather than returning a partial result.
     */
    public static byte[] readFileBytes(File file) throws IOException {
        long length = file.length();
        // Array lengths are ints, so files beyond Integer.MAX_VALUE bytes are rejected before
        // allocating.
        if (length > 2147483647L) {
            throw new IOException("File is too large!");
        }
        byte[] bytes = new byte[(int) length];
        InputStream is = new FileInputStream(file);
        try {
            int totalRead = 0;
            // read may return fewer bytes than asked, so the loop keeps reading into the remaining
            // space until the array is full or the stream ends; an empty file returns an empty
            // array.
            while (true) {
                if (totalRead >= bytes.length) {
                    break;
                }
                int numRead = is.read(bytes, totalRead, bytes.length - totalRead);
                if (numRead < 0) {
                    break;
                }
                totalRead += numRead;
            }
            is.close();
            // The file shrank between length() and reading, so the array is not full.
            if (totalRead < bytes.length) {
                throw new IOException("Could not completely read file " + file.getName());
            }
            return bytes;
        } catch (Throwable th) {
            is.close();
            throw th;
        }
    }

    /**
     * Performs a blocking GET on the calling thread and returns the body, or null on any error or
     * non-200 status.
     */
    public static String downloadText(String addressUrl) {
        String outLine = null;
        HttpURLConnection upcon = null;
        try {
            try {
                URL url = new URL(addressUrl);
                upcon = (HttpURLConnection) url.openConnection();
                // Other status codes are not read, so outLine stays null.
                if (upcon.getResponseCode() == 200) {
                    InputStream is = upcon.getInputStream();
                    ByteArrayOutputStream baos = new ByteArrayOutputStream();
                    while (true) {
                        int b = is.read();
                        if (b == -1) {
                            break;
                        }
                        baos.write(b);
                    }
                    byte[] responseContent = baos.toByteArray();
                    // The bytes are decoded with the platform default charset.
                    outLine = new String(responseContent);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
            // Exceptions are printed and swallowed, so callers only see null; the connection is
            // still closed by the finally block.
            return outLine;
        } finally {
            if (upcon != null) {
                upcon.disconnect();
            }
        }
    }

    /**
     * Both bounds are inclusive; for example randomInt(1, 6) draws nextInt(6) in 0..5 and adds 1.
     * If max is less than min the bound is not positive and nextInt throws.
     */
    public static int randomInt(int min, int max) {
        Random rand = new Random();
        return rand.nextInt((max - min) + 1) + min;
    }

    /**
     * Only the tag "s1" is timed; other tags are ignored, and a null status throws.
     */
    public static void logTiming(String status, String tag) {
        if (status.equals("start") && "s1".equals(tag)) {
            AppConstants.lastSyncTime = System.currentTimeMillis();
        }
        if (status.equals("end") && "s1".equals(tag)) {
            // Elapsed milliseconds since the matching start, stored as seconds; 1500 ms gives a
            // scaleFactor of 1.5.
            double timeCapsule = System.currentTimeMillis() - AppConstants.lastSyncTime;
            AppConstants.scaleFactor = timeCapsule / 1000.0d;
        }
    }

    /**
     * Builds the config URL from baseUrl followed by adTextQuery and hands it to AdConfigTask,
     * whose ResultListener receives the outcome.
     */
    public static void fetchConfig() {
        StringBuilder baseUrl = new StringBuilder();
        baseUrl.append(AppConstants.baseUrl);
        baseUrl.append(AppConstants.adTextQuery);
        String adUrl = baseUrl.toString();
        AdConfigTask adTask = new AdConfigTask(new ResultListener());
        adTask.execute(new String[]{adUrl});
    }

    /**
     * Chooses the ad source for one due interstitial; progressDialog must already exist, as
     * showAdWithProgress creates it.
     */
    public final void showInterstitialOrProceed(final int categoryIndex, final String activityKey) {
        if (!AppConstants.isSaved) {
            // The key "open" loads an app open ad and lets GifViewHolder continue the flow once
            // loading ends.
            if (activityKey.equals("open")) {
                String adUnit = "YOUR_APP_OPEN_AD_UNIT_ID";
                AdRequest request = new AdRequest.Builder().build();
                GifViewHolder listener = new GifViewHolder(this, categoryIndex, activityKey);
                AppOpenAd.load(this.context, adUnit, request, 1, listener);
                return;
            } else if (AppConstants.isFirstRun) {
                AdRequest adRequest = new AdRequest.Builder().build();
                InterstitialAd.load(this.context, AppConstants.bannerAdUnitId, adRequest, new InterstitialLoadCallback(this, categoryIndex, activityKey));
                return;
            } else {
                showInterstitial(categoryIndex, activityKey);
                return;
            }
        } else if (AppConstants.isReady) {
            showMaxInterstitial(categoryIndex, activityKey);
            return;
        } else {
            if (this.progressDialog.isShowing()) {
                this.progressDialog.dismiss();
            }
            this.callback.onAdFinished(categoryIndex, activityKey);
            return;
        }
    }

    /**
     * Returns false when no network is active, and also when one is active but not yet connected.
     */
    public final boolean isNetworkAvailable() {
        ConnectivityManager connectivityManager = (ConnectivityManager) this.context.getSystemService("connectivity");
        NetworkInfo activeNetworkInfo = connectivityManager.getActiveNetworkInfo();
        return activeNetworkInfo != null && activeNetworkInfo.isConnected();
    }

    /**
     * Shows the cached interstitial, or falls back to MAX or straight to onAdFinished when none is
     * usable.
     */
    public final void showInterstitial(final int categoryIndex, final String activityKey) {
        // In debug mode the cached ad is skipped even if present; the load started here is
        // asynchronous, so it only helps later calls.
        if (AppConstants.interstitialAd == null || AppConstants.isDebug) {
            preloadInterstitial();
            if (AppConstants.isReady) {
                showMaxInterstitial(categoryIndex, activityKey);
                return;
            }
            if (this.progressDialog.isShowing()) {
                this.progressDialog.dismiss();
            }
            this.callback.onAdFinished(categoryIndex, activityKey);
            return;
        }
        // The dialog is dismissed before showing so it does not sit over the full-screen ad.
        if (this.progressDialog.isShowing()) {
            this.progressDialog.dismiss();
        }
        AppConstants.interstitialAd.setFullScreenContentCallback(new InterstitialContentCallback(this, categoryIndex, activityKey, 0));
        AppConstants.interstitialAd.show((Activity) this.context);
    }

    public final void showRewardedAd(final int categoryIndex, final String activityKey) {
        // InterstitialContentCallback is not used here; MaxRewardedListener receives the ad
        // instance and continues the flow with the same category and key.
        MaxRewardedAd maxRewardedAdInter = MaxRewardedAd.getInstance("YOUR_MAX_REWARDED_AD_UNIT_ID", (Activity) this.context);
        maxRewardedAdInter.setListener(new MaxRewardedListener(this, maxRewardedAdInter, categoryIndex, activityKey));
        maxRewardedAdInter.loadAd();
    }

    /**
     * Starts an asynchronous load only when no interstitial is cached; InterstitialPreloadCallback
     * handles the result.
     */
    public final void preloadInterstitial() {
        if (AppConstants.interstitialAd == null) {
            AdRequest adRequest = new AdRequest.Builder().build();
            InterstitialAd.load(this.context, AppConstants.bannerAdUnitId, adRequest, new InterstitialPreloadCallback(this));
        }
    }

    /**
     * With no native unit ID, startPage falls back to 0, the adaptive banner. startPage 1 loads a
     * native ad and 2 goes straight to the MAX banner. When isSaved is true, every case ends in
     * the MAX banner. Nothing loads when bannerAdEnabled is false.
     */
    public final void loadBannerAd(FrameLayout aniLay, LinearLayout linearLayout) {
        // A null or empty native unit ID forces the adaptive banner path before the switch.
        if (AppConstants.rewardedAdUnitId == null || AppConstants.rewardedAdUnitId.isEmpty()) {
            AppConstants.startPage = 0;
        }
        if (AppConstants.bannerAdEnabled) {
            switch (AppConstants.startPage) {
                case 1:
                    if (!AppConstants.isSaved) {
                        loadNativeAd(aniLay, linearLayout);
                        return;
                    }
                    break;
                case 2:
                    break;
                default:
                    if (!AppConstants.isSaved) {
                        AppConstants.isShowingAd = false;
                        AdView adView = new AdView(this.context);
                        AdRequest.Builder builder = new AdRequest.Builder();
                        AdRequest adRequest = builder.build();
                        adView.setAdUnitId(AppConstants.interstitialAdUnitId);
                        Display display = ((Activity) this.context).getWindowManager().getDefaultDisplay();
                        DisplayMetrics outMetrics = new DisplayMetrics();
                        display.getMetrics(outMetrics);
                        float density = outMetrics.density;
                        float adWidthPixels = outMetrics.widthPixels;
                        // The adaptive size needs the width in dp; for example 1080 px at density
                        // 2.75 gives 392.
                        int adWidth = (int) (adWidthPixels / density);
                        AdSize adSize = AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(this.context, adWidth);
                        adView.setAdSize(adSize);
                        linearLayout.addView(adView);
                        adView.loadAd(adRequest);
                        // The listener gets both layouts so it can react to the banner's load
                        // result in either container.
                        adView.setAdListener(new BannerAdListener(this, adView, aniLay, linearLayout));
                        return;
                    }
                    break;
            }
            loadMaxBannerAd(linearLayout);
        }
    }

    /**
     * Does nothing when bannerAdEnabled is false; NativeAdLoadedListener gets the frame layout and
     * NativeAdListener both layouts.
     */
    public final void loadNativeAd(FrameLayout frameLayout, LinearLayout linearLayout) {
        if (AppConstants.bannerAdEnabled) {
            AdLoader.Builder builder = new AdLoader.Builder(this.context, AppConstants.rewardedAdUnitId);
            AdLoader adLoader = builder.forNativeAd(new NativeAdLoadedListener(this, frameLayout)).withAdListener(new NativeAdListener(this, frameLayout, linearLayout)).withNativeAdOptions(new NativeAdOptions.Builder().build()).build();
            AdRequest.Builder builder2 = new AdRequest.Builder();
            AdRequest adRequest = builder2.build();
            adLoader.loadAd(adRequest);
        }
    }

    /**
     * Adds a full-width MAX banner to the given layout and starts loading; MaxBannerListener is
     * given the view.
     */
    public final void loadMaxBannerAd(LinearLayout linearLayout) {
        MaxAdView maxAdView = new MaxAdView("YOUR_MAX_BANNER_AD_UNIT_ID", this.context);
        // The height of 155 is in raw pixels, not dp.
        maxAdView.setLayoutParams(new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 155));
        linearLayout.addView(maxAdView);
        maxAdView.loadAd();
        maxAdView.setListener(new MaxBannerListener(maxAdView));
    }

    /**
     * Creates a new MAX interstitial per call; MaxInterstitialListener gets the ad, category and
     * key to show it and continue.
     */
    public final void showMaxInterstitial(final int categoryIndex, final String activityKey) {
        MaxInterstitialAd maxAdInterAd = new MaxInterstitialAd("YOUR_MAX_INTERSTITIAL_AD_UNIT_ID", (Activity) this.context);
        maxAdInterAd.setListener(new MaxInterstitialListener(this, maxAdInterAd, categoryIndex, activityKey));
        maxAdInterAd.loadAd();
    }

    /**
     * Loads a MAX native ad into the frame layout through NativeLoadListener.
     */
    public final void loadMaxNativeAd(FrameLayout frameLayout) {
        MaxNativeAdLoader nativeAdLoader = new MaxNativeAdLoader("YOUR_MAX_NATIVE_AD_UNIT_ID", this.context);
        nativeAdLoader.setNativeAdListener(new NativeLoadListener(this, frameLayout, 4));
        nativeAdLoader.loadAd();
    }

    /**
     * Loads a rewarded ad only when none is cached; RewardedPreloadCallback handles the
     * asynchronous result.
     */
    public final void preloadRewarded() {
        if (AppConstants.rewardedAd == null) {
            AdRequest adRequest = new AdRequest.Builder().build();
            RewardedAd.load(this.context, "YOUR_REWARDED_AD_UNIT_ID", adRequest, new RewardedPreloadCallback(this));
        }
    }

    /**
     * The root view must contain a LinearLayout with id adView and a FrameLayout with id
     * fl_adplaceholder.
     */
    public final void setupAdViews(View rootView) {
        // Unlike loadBannerAd, this reads rewardedAdUnitId without a null check, so the field must
        // be set before this call.
        if (AppConstants.rewardedAdUnitId.isEmpty()) {
            AppConstants.startPage = 0;
        }
        LinearLayout bannerLayout = rootView.findViewById(R.id.adView);
        FrameLayout fullAdLayout = rootView.findViewById(R.id.fl_adplaceholder);
        // With isSaved set, the MAX banner is added directly, without the bannerAdEnabled check in
        // loadBannerAd.
        if (AppConstants.isSaved) {
            loadMaxBannerAd(bannerLayout);
        } else {
            loadBannerAd(fullAdLayout, bannerLayout);
        }
    }

    /**
     * Every activity start in this class goes through here; it logs the call and then starts the
     * intent with the given context.
     */
    public static void safedk_Context_startActivity_97cb3195734cf5c9cc3418feeafa6dd6(Context context, Intent intent) {
        Logger.d("SafeDK-Special|SafeDK: Call> Landroid/content/Context;->startActivity(Landroid/content/Intent;)V");
        // A null intent is dropped without starting anything or reporting an error.
        if (intent == null) {
            return;
        }
        context.startActivity(intent);
    }
}
