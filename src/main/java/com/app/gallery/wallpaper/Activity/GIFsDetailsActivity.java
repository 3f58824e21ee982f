/*
 * Shows a swipeable detail view of items from the shared list AppConstants.cachedItems, opening at
 * the index passed in the "pos" extra. onCreate fills the view count, tags and rating from that
 * launch item, records a view when online, and wires the pager. onCreateOptionsMenu stores the
 * Menu in optionsMenu, which updateFavouriteIcon and setActionsVisible read, so neither may run
 * before it. Menu actions toggle favourites in the database, set the wallpaper through a Glide
 * download, open a rating dialog, or start a save or share download behind a storage-permission
 * check. saveAndShareImage writes the downloaded bytes to the public Pictures folder, asks the
 * media scanner to index them and opens a share chooser.
 */
package com.app.gallery.wallpaper.Activity;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.provider.Settings;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.view.menu.MenuBuilder;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.content.ContextCompat;
import androidx.core.content.FileProvider;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.myDestiny.Gifs.WishesMessages.Chinese_Goodnight.BuildConfig;
import com.myDestiny.Gifs.WishesMessages.Chinese_Goodnight.R;
import com.safedk.android.utils.Logger;

import app.async.DataLoadTask;
import app.async.WallpaperAsyncTask;

import app.ads.AdManager;
import app.ads.AppConstants;
import app.ads.WallpaperDatabase;

import app.gallery.FileLoadCallback;
import app.gallery.MultiTypeWrapper;
import app.gallery.PagePositionListener;
import app.gallery.GifRatingSubmitListener;
import app.gallery.ViewCountTask;
import app.gallery.GifDetailsPagerAdapter;

import locale.LocaleHelper;

import callbacks.ActionCallback;

import java.io.File;
import java.io.FileOutputStream;
import java.util.List;
import java.util.Objects;

public class GIFsDetailsActivity extends AppCompatActivity {
    /**
     * Default for the "pos" extra, so a launch without it opens cached item 0.
     */
    public static final int NO_OFFSET = 0;
    public WallpaperDatabase favouriteDb;
    public BottomSheetBehavior bottomSheet;
    public WallpaperAsyncTask downloadTask;
    public Toolbar toolbar;
    public CoordinatorLayout rootLayout;
    public ViewPager viewPager;
    public File imageFile;
    public AdManager adHelper;
    public Dialog ratingDialog;
    /**
     * Result of the last favourite lookup; the favourite menu action reads it to choose between
     * remove and insert, so updateFavouriteIcon must refresh it after every change.
     */
    public boolean isFavourite;
    /**
     * Index at launch; swipes do not change it, so onCreateOptionsMenu checks the unlock state of
     * the launch item.
     */
    public int position;
    /**
     * Null until onCreateOptionsMenu runs.
     */
    public Menu optionsMenu;
    public RatingBar ratingBar;
    public TextView viewsText, tagsText, downloadsText;
    /**
     * pendingAction keeps "save" or "share" across a permission request so
     * onRequestPermissionsResult can resume it; wallpaperId and wallpaperUrl are the launch
     * item's, used in the unlock check.
     */
    public String pendingAction, wallpaperId, wallpaperUrl;

    /**
     * Any failure, from creating the folder to resolving the chooser, is printed and swallowed, so
     * the user just sees no share sheet.
     */
    public static void saveAndShareImage(GIFsDetailsActivity activity, byte[] imageBytes, String fileName) {
        try {
            File pictureDir = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES);
            File appDir = new File(pictureDir, "GalleryImages");
            if (!appDir.exists()) {
                // The mkdirs result is unchecked; if it fails, opening the stream throws and the
                // catch ends the method.
                appDir.mkdirs();
            }
            File destinationFile = new File(appDir, fileName);
            // An existing file with the same name is truncated and overwritten.
            FileOutputStream fos = new FileOutputStream(destinationFile);
            try {
                fos.write(imageBytes);
                fos.flush();
            } finally {
                fos.close();
            }
            Uri fileUri = Uri.fromFile(destinationFile);
            // The scanner gets the plain file URI, while the share below needs a content URI from
            // FileProvider.
            activity.sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, fileUri));
            // The authority must match a provider declared with APPLICATION_ID plus ".provider",
            // and the file must lie under one of its configured paths or getUriForFile throws.
            Uri uri = FileProvider.getUriForFile(activity, BuildConfig.APPLICATION_ID + ".provider", destinationFile);
            Intent intent = new Intent(Intent.ACTION_SEND);
            intent.setType("image/*");
            intent.putExtra(Intent.EXTRA_STREAM, uri);
            // The read grant travels with the share to whichever app the user picks.
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            Intent chooser = Intent.createChooser(intent, "Share Image");
            // Each app that resolves the chooser is also granted read and write access.
            List<ResolveInfo> resInfoList = activity.getPackageManager().queryIntentActivities(chooser, PackageManager.MATCH_DEFAULT_ONLY);
            for (ResolveInfo resolveInfo : resInfoList) {
                activity.grantUriPermission(resolveInfo.activityInfo.packageName, uri, Intent.FLAG_GRANT_WRITE_URI_PERMISSION | Intent.FLAG_GRANT_READ_URI_PERMISSION);
            }
            startActivityWithLog(activity, chooser);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    // Premium items show only the unlock action until they are unlocked
    public final void updateMenuForUnlock(int index) {
        // The unlock pair checked is the launch item's id and URL. Example: premium == 1 and the
        // pair is absent, so setActionsVisible(false) shows only the unlock item and hides the
        // other five.
        if (AppConstants.cachedItems.get(index).premium == 1 && !adHelper.containsPair(wallpaperId, wallpaperUrl)) {
            setActionsVisible(false);
        } else {
            setActionsVisible(true);
        }
    }

    public final void updateFavouriteIcon() {
        // The assignment inside the condition stores the lookup in isFavourite while choosing the
        // icon.
        if (isFavourite = favouriteDb.isGifFav(AppConstants.cachedItems.get(viewPager.getCurrentItem()).id)) {
            optionsMenu.findItem(R.id.menu_favourite).setIcon(R.drawable.fav_round_hover);
        } else {
            optionsMenu.findItem(R.id.menu_favourite).setIcon(R.drawable.fav_round);
        }
    }

    public final void recordView(int index) {
        if (adHelper.isNetworkAvailable()) {
            // The count URL is base URL, then query, then the item id; the task also gets the
            // index as a string.
            String views_url = AppConstants.baseUrl + AppConstants.gifIdQuery + AppConstants.cachedItems.get(index).id;
            new ViewCountTask(this, "").execute(views_url, String.valueOf(index));
        }
    }

    public final void startDownload(String action) {
        // Downloads the page now shown, which after swipes can differ from position; the action
        // string is passed through to the task.
        new WallpaperAsyncTask(this, action, 4).execute(new String[]{AppConstants.cachedItems.get(viewPager.getCurrentItem()).imageUrl});
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_wallpaper_details);
        favouriteDb = new WallpaperDatabase(this);
        SharedPreferences settings = getSharedPreferences("setting", MODE_PRIVATE);
        settings.edit();
        adHelper = new AdManager(this, new ActionCallback(this, 4));
        LinearLayout adContainer = findViewById(R.id.adView);
        FrameLayout adPlaceholder = findViewById(R.id.fl_adplaceholder);
        adHelper.loadBannerAd(adPlaceholder, adContainer);
        toolbar = findViewById(R.id.toolbar_wall_details);
        // From Lollipop on, content lays out under a transparent status bar, and the 55-pixel top
        // margin pushes the toolbar below it.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
            getWindow().setStatusBarColor(android.graphics.Color.TRANSPARENT);
            RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams
                    (RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
            layoutParams.topMargin = 55;
            toolbar.setLayoutParams(layoutParams);
        }
        toolbar.setTitle("");
        setSupportActionBar(toolbar);
        Objects.requireNonNull(getSupportActionBar()).setDisplayHomeAsUpEnabled(true);
        // No "pos" extra means index 0; an index outside cachedItems throws on the next line.
        position = getIntent().getIntExtra("pos", NO_OFFSET);
        wallpaperId = AppConstants.cachedItems.get(position).id;
        wallpaperUrl = AppConstants.cachedItems.get(position).imageUrl;
        bottomSheet = BottomSheetBehavior.from(findViewById(R.id.ll_hideshow));
        bottomSheet.setHideable(true);
        bottomSheet.setState(BottomSheetBehavior.STATE_COLLAPSED);
        rootLayout = findViewById(R.id.bgLayout);
        viewsText = findViewById(R.id.tv_wall_details_views);
        tagsText = findViewById(R.id.tv_wall_details_tags);
        downloadsText = findViewById(R.id.tv_wall_details_downloads);
        ratingBar = findViewById(R.id.rating_wall_details);
        recordView(position);
        String ratingValue = AppConstants.cachedItems.get(position).views;
        // views and, below, avgRate are parsed as numbers; a non-numeric string throws and ends
        // onCreate.
        viewsText.setText(adHelper.formatCount(Double.parseDouble(ratingValue)));
        tagsText.setText(AppConstants.cachedItems.get(position).tags);
        ratingBar.setRating(Float.parseFloat(AppConstants.cachedItems.get(position).avgRate));
        GifDetailsPagerAdapter pagerAdapter = new GifDetailsPagerAdapter(this);
        viewPager = findViewById(R.id.vp_wall_details);
        viewPager.setAdapter(pagerAdapter);
        // The listener is added after the jump, so it is not notified for the initial page.
        viewPager.setCurrentItem(position);
        viewPager.addOnPageChangeListener(new PagePositionListener(this));
    }

    @Override
    public final boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        switch (id) {
            // The toolbar up arrow goes through onBackPressed so the same loading check applies.
            case android.R.id.home:
                onBackPressed();
                return true;
            case R.id.menu_vip:
                adHelper.showRewardDialog(viewPager.getCurrentItem(), "reward");
                return true;
            case R.id.menu_favourite:
                if (isFavourite) {
                    favouriteDb.removeGif(AppConstants.cachedItems.
                            get(viewPager.getCurrentItem()).id);
                    adHelper.showSnackbar(rootLayout, getString(R.string.removed_from_fav));
                } else {
                    favouriteDb.insertGif(AppConstants.cachedItems.get(viewPager.getCurrentItem()));
                    adHelper.showSnackbar(rootLayout, getString(R.string.added_to_fav));
                }
                // Refreshes both the icon and isFavourite so the next tap does the opposite
                // action.
                updateFavouriteIcon();
                return true;
            case R.id.menu_setwall:
                adHelper.showToast("Processing...");
                String imageUrl = AppConstants.cachedItems.get(viewPager.getCurrentItem()).imageUrl;
                // Spaces are encoded as %20 for the request, while the callback receives the
                // unencoded URL.
                com.bumptech.glide.Glide.with(this).
                        download(imageUrl.replace(" ", "%20")).
                        listener(new FileLoadCallback(0, this, imageUrl)).submit();
                return true;
            case R.id.menu_download:
                // pendingAction is set before the check because the permission path reads it
                // later.
                pendingAction = "save";
                downloadWithPermission();
                return true;
            case R.id.menu_share:
                pendingAction = "share";
                downloadWithPermission();
                return true;
            case R.id.menu_rating:
                ratingDialog = new Dialog(this);
                ratingDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                ratingDialog.setContentView(R.layout.layout_rating);
                final RatingBar ratingBar = ratingDialog.findViewById(R.id.rating_add);
                // Starts at five stars; the task below fetches rating data for the current item
                // and this device and is handed the bar and text view.
                ratingBar.setRating(5);
                final Button submitButton = ratingDialog.findViewById(R.id.button_submit_rating);
                final TextView avgRatingText = ratingDialog.findViewById(R.id.tv_rate_dialog);
                // The device's ANDROID_ID is sent as the device_id query parameter.
                String android_id = Settings.Secure.getString(getContentResolver(), Settings.Secure.ANDROID_ID);
                String avgRateUrl = AppConstants.baseUrl + AppConstants.getGifRateQuery +
                        AppConstants.cachedItems.get(viewPager.getCurrentItem()).id + "&device_id=" + android_id;
                @SuppressLint("StaticFieldLeak") DataLoadTask dataLoadTask = new DataLoadTask(new MultiTypeWrapper(this, ratingBar, avgRatingText, 0));
                dataLoadTask.execute(avgRateUrl);
                submitButton.setOnClickListener(new GifRatingSubmitListener(this, ratingBar));
                ratingDialog.show();
                // Width is set after show() so the dialog's default window size does not replace
                // it.
                Objects.requireNonNull(ratingDialog.getWindow()).setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                return true;
        }
        return super.onOptionsItemSelected(item);
    }

    // Runs the default back handling without the ad check
    public static void callSuperBackPressed(GIFsDetailsActivity activity) {
        // superOnBackPressed is private, so other classes reach the default back handling through
        // this static method.
        activity.superOnBackPressed();
    }

    public static void startActivityWithLog(Context context, Intent intent) {
        Logger.d("SafeDK-Special|SafeDK: Call> Landroid/content/Context;->startActivity(Landroid/content/Intent;)V");
        // The log line is written even when the intent is null; only the launch is skipped.
        if (intent == null) {
            return;
        }
        context.startActivity(intent);
    }

    @Override
    public final void attachBaseContext(Context newBase) {
        // Every resource lookup in this activity goes through the context returned by
        // LocaleHelper.wrap.
        super.attachBaseContext(LocaleHelper.wrap(newBase));
    }

    public final void downloadWithPermission() {
        // Downloads at once on API 30 or later, below API 23, or when already granted. Example:
        // API 29 without the grant requests it with code 102.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R || ContextCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED || Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
            startDownload(pendingAction);
        } else {
            // 102 is the code onRequestPermissionsResult waits for.
            requestPermissions(new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, 102);
        }
    }

    public final void setActionsVisible(boolean visible) {
        // The unlock item is always in the opposite state from the five content actions.
        optionsMenu.findItem(R.id.menu_vip).setVisible(!visible);
        optionsMenu.findItem(R.id.menu_download).setVisible(visible);
        optionsMenu.findItem(R.id.menu_favourite).setVisible(visible);
        optionsMenu.findItem(R.id.menu_share).setVisible(visible);
        optionsMenu.findItem(R.id.menu_rating).setVisible(visible);
        optionsMenu.findItem(R.id.menu_setwall).setVisible(visible);
    }

    @Override
    public final void onBackPressed() {
        // While AppConstants.isLoading is set, back is handed to adHelper with the "back" key
        // instead of closing.
        if (AppConstants.isLoading) {
            adHelper.showAdWithProgress(0, "back",
                    true, false, AppConstants.isLoaded);
        } else {
            super.onBackPressed();
        }
    }

    @Override
    public final boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_wallpaper, menu);
        // Stored before the helpers below, which read optionsMenu.
        optionsMenu = menu;
        updateFavouriteIcon();
        updateMenuForUnlock(position);
        if (menu instanceof MenuBuilder) {
            MenuBuilder menuBuilder = (MenuBuilder) menu;
            // Lets overflow items show their icons, which AppCompat hides by default.
            menuBuilder.setOptionalIconsVisible(true);
        }
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public final void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (requestCode == 102) {
            // An empty result array, as when the request is cancelled, counts as a denial.
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                startDownload(pendingAction);
            } else {
                adHelper.showSnackbar(rootLayout, getResources().getString(R.string.no_permission));
            }
        }
    }

    private void superOnBackPressed() {
        super.onBackPressed();
    }
}
