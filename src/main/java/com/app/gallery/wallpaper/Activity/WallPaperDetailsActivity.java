/*
 * Shows one wallpaper at a time in a ViewPager over the shared AppConstants.recentItems list,
 * opening at the index passed as the "pos" extra, and fills the views, tags and rating widgets
 * from that item under a banner ad. The options menu acts on the pager's current item. Favourites
 * toggle through WallpaperDatabase, rating opens a dialog that a DataLoadTask is given, and save,
 * set and share store pendingAction and start a WallpaperAsyncTask once storage permission allows.
 * onCreate must run before the menu is built, because updateFavouriteIcon and
 * updateMenuForPosition read viewPager and the id fields and write to optionsMenu, which only
 * onCreateOptionsMenu assigns.
 */
package com.app.gallery.wallpaper.Activity;

import android.Manifest;
import android.app.Dialog;
import android.content.Context;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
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

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.view.menu.MenuBuilder;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.content.ContextCompat;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.myDestiny.Gifs.WishesMessages.Chinese_Goodnight.R;

import app.ads.AdManager;
import app.ads.AppConstants;
import app.ads.WallpaperDatabase;
import app.async.DataLoadTask;
import app.async.WallpaperAsyncTask;
import app.gallery.MultiTypeWrapper;
import app.gallery.RatingSubmitListener;
import app.gallery.ViewCountTask;
import app.gallery.WallpaperPageListener;
import app.gallery.WallpaperPagerAdapter;

import callbacks.ActionCallback;

import locale.LocaleHelper;

public class WallPaperDetailsActivity extends AppCompatActivity {
    public static final int DEFAULT_VALUE = 0;

    public String wallpaperId;
    public String imageUrl;
    public boolean isFavourite;

    public WallpaperAsyncTask downloadTask;
    public Uri imageUri;

    public Toolbar toolbar;
    public ViewPager viewPager;
    public WallpaperDatabase databaseHelper;
    public  AdManager  uiHelper;

    public Dialog ratingDialog;
    public Menu optionsMenu;

    public int currentPosition;

    public TextView viewsText;
    public TextView tagsText;
    public TextView downloadsText;
    public RatingBar ratingBar;
    public CoordinatorLayout coordinatorLayout;

    public String pendingAction;
    public Bitmap wallpaperBitmap;

    public BottomSheetBehavior bottomSheetBehavior;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_wallpaper_details);

        toolbar = findViewById(R.id.toolbar_wall_details);

        // On API 21 and up the content is laid out under a transparent status bar, so the
        // toolbar's layout params are replaced by MATCH_PARENT by WRAP_CONTENT with a fixed
        // 55-pixel top margin; below 21 the toolbar keeps its params from XML.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
            getWindow().setStatusBarColor(android.graphics.Color.TRANSPARENT);
            RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(android.view.ViewGroup.LayoutParams.MATCH_PARENT, android.view.ViewGroup.LayoutParams.WRAP_CONTENT);
            layoutParams.topMargin = 55;
            toolbar.setLayoutParams(layoutParams);
        }
        databaseHelper = new WallpaperDatabase(this);
        getSharedPreferences("setting", MODE_PRIVATE).edit();

        uiHelper = new AdManager(WallPaperDetailsActivity.this, new ActionCallback(this, 8));
        uiHelper.applyRtlLayout(getWindow());
        AdManager.makeFullScreen(getWindow());

        LinearLayout adContainer = findViewById(R.id.adView);
        FrameLayout bannerContainer = findViewById(R.id.fl_adplaceholder);
        uiHelper.loadBannerAd(bannerContainer, adContainer);

        toolbar.setTitle("");
        setSupportActionBar(toolbar);
        // Not null here because setSupportActionBar ran on the line before.
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        // Defaults to 0. recentItems must already hold the list the caller showed, with pos inside
        // it, or get throws IndexOutOfBoundsException; wallpaperId and imageUrl keep this starting
        // item even after the pager moves.
        currentPosition = getIntent().getIntExtra("pos", 0);
        wallpaperId = AppConstants.recentItems.get(currentPosition).id;
        imageUrl = AppConstants.recentItems.get(currentPosition).imageUrl;

        bottomSheetBehavior = BottomSheetBehavior.from(findViewById(R.id.ll_hideshow));
        bottomSheetBehavior.setHideable(true);
        bottomSheetBehavior.setState(BottomSheetBehavior.STATE_COLLAPSED);

        coordinatorLayout = findViewById(R.id.bgLayout);
        viewsText = findViewById(R.id.tv_wall_details_views);
        tagsText = findViewById(R.id.tv_wall_details_tags);
        downloadsText = findViewById(R.id.tv_wall_details_downloads);
        ratingBar = findViewById(R.id.rating_wall_details);

        // Counts a view for the starting page; later pages are handed to the page listener added
        // below.
        updateViewCount(currentPosition);

        // views must parse as a number. Double.parseDouble throws on null or non-numeric text,
        // and onCreate then fails.
        viewsText.setText(uiHelper.formatCount(Double.parseDouble(AppConstants.recentItems.get(currentPosition).views)));
        tagsText.setText((AppConstants.recentItems.get(currentPosition).tags));
        // The same rule holds for avgRate: Float.parseFloat throws on null or non-numeric text.
        ratingBar.setRating(Float.parseFloat(AppConstants.recentItems.get(currentPosition).avgRate));

        WallpaperPagerAdapter adapter = new WallpaperPagerAdapter(this);
        viewPager = findViewById(R.id.vp_wall_details);
        viewPager.setAdapter(adapter);
        viewPager.setCurrentItem(currentPosition);
        // Added after setCurrentItem, so the listener is not told about the jump to
        // currentPosition that onCreate has already handled.
        viewPager.addOnPageChangeListener(new WallpaperPageListener(this));
    }



    /**
     * Does nothing offline. Otherwise it sends the item's id in the URL and the page index as a
     * second string. For page 3 the task gets {baseUrl + wallpaperIdQuery + id, "3"}.
     */
    public final void updateViewCount(int page) {
        if (uiHelper.isNetworkAvailable()){
            String url = AppConstants.baseUrl + AppConstants.wallpaperIdQuery + AppConstants.recentItems.get(page).id;
            ViewCountTask task = new ViewCountTask(this, "");
            task.execute(new String[]{url, String.valueOf(page)});
        }
    }

    @Override
    public final boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_wallpaper, menu);
        // Stored before the two calls below, since both write to optionsMenu.
        optionsMenu = menu;
        updateFavouriteIcon();
        updateMenuForPosition(currentPosition);
        menu.findItem(R.id.menu_setwall).setShowAsActionFlags(2);

        // setOptionalIconsVisible exists only on appcompat's MenuBuilder, so overflow icons are
        // turned on only when the menu is that type.
        if (menu instanceof MenuBuilder) {
            MenuBuilder m = (MenuBuilder) menu;
            m.setOptionalIconsVisible(true);
        }
        return super.onCreateOptionsMenu(menu);
    }

    /**
     * Items with premium 1 stay locked until uiHelper.containsPair accepts the wallpaperId and
     * imageUrl fields. The check reads those fields, not the item at position.
     */
    public final void updateMenuForPosition(int position) {
        boolean showActions = true;
        if (AppConstants.recentItems.get(position).premium == 1) {
            if (!uiHelper.containsPair(wallpaperId, imageUrl)) {
                showActions = false;
            }
        }
        setMenuItemsVisible(showActions);
    }

    /**
     * The menu takes one of two states: menu_vip alone when the flag is false, or the five action
     * items without menu_vip when it is true. For example, a premium item that fails containsPair
     * passes false, so only menu_vip shows.
     */
    public final void setMenuItemsVisible(boolean useInAppBilling) {
        optionsMenu.findItem(R.id.menu_vip).setVisible(!useInAppBilling);
        optionsMenu.findItem(R.id.menu_download).setVisible(useInAppBilling);
        optionsMenu.findItem(R.id.menu_favourite).setVisible(useInAppBilling);
        optionsMenu.findItem(R.id.menu_share).setVisible(useInAppBilling);
        optionsMenu.findItem(R.id.menu_rating).setVisible(useInAppBilling);
        optionsMenu.findItem(R.id.menu_setwall).setVisible(useInAppBilling);
    }

    @Override
    public final boolean onOptionsItemSelected(MenuItem item) {
        String newAction;

        switch (item.getItemId()) {
            case android.R.id.home:
                onBackPressed();
                return true;
            case R.id.menu_favourite:
                String message;
                // isFavourite holds the database state from the last updateFavouriteIcon call.
                // That method is called again after the change, so the next tap does the opposite.
                if (isFavourite) {
                    databaseHelper.removeFav(AppConstants.recentItems.get(viewPager.getCurrentItem()).id);
                    message = getString(R.string.removed_from_fav);
                } else {
                    databaseHelper.insertFav(AppConstants.recentItems.get(viewPager.getCurrentItem()));
                    message = getString(R.string.added_to_fav);
                }
                uiHelper.showSnackbar(coordinatorLayout, message);
                updateFavouriteIcon();
                return true;
            case R.id.menu_rating:
                ratingDialog = new Dialog(WallPaperDetailsActivity.this);
                ratingDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                ratingDialog.setContentView(R.layout.layout_rating);
                RatingBar dialogRatingBar = ratingDialog.findViewById(R.id.rating_add);
                // The dialog's bar starts at 5 before the task below runs.
                dialogRatingBar.setRating(5.0f);

                Button dialogButton = ratingDialog.findViewById(R.id.button_submit_rating);
                TextView totalRate = ratingDialog.findViewById(R.id.tv_rate_dialog);

                String androidId = Settings.Secure.getString(getContentResolver(), "android_id");
                // "android_id" is the Settings.Secure.ANDROID_ID key, so the query carries the
                // current item's id and this device's id.
                String RateQuery = AppConstants.baseUrl + AppConstants.getWallpaperRateQuery + AppConstants.recentItems.get(viewPager.getCurrentItem()).id + "&device_id=" + androidId;

                // The task gets the dialog's rating bar and text view, and the submit button gets
                // a RatingSubmitListener that holds the same bar.
                DataLoadTask rateTask = new DataLoadTask(new MultiTypeWrapper(this, dialogRatingBar, totalRate, 1));
                rateTask.execute(new String[]{RateQuery});
                dialogButton.setOnClickListener(new RatingSubmitListener(this, dialogRatingBar));

                ratingDialog.show();
                // Full width, with the height fitted to the content.
                ratingDialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                return true;
            case R.id.menu_download:
                newAction = "save";
                // Kept in a field so onRequestPermissionsResult can run the same action after the
                // permission prompt.
                pendingAction = newAction;
                performPendingAction();
                return true;
            case R.id.menu_vip:
                uiHelper.showRewardDialog(viewPager.getCurrentItem(), "reward");
                return true;
            case R.id.menu_setwall:
                newAction = "set";
                pendingAction = newAction;
                performPendingAction();
                return true;
            case R.id.menu_share:
                newAction = "share";
                pendingAction = newAction;
                performPendingAction();
                return true;
            default:
                return super.onOptionsItemSelected(item);
        }
    }

    public final void performPendingAction() {
        // Downloads at once on API 30 and up, below API 23, or when write permission is already
        // granted. For example, API 29 without the grant asks for it with request code 102 and
        // returns, and onRequestPermissionsResult picks it up.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R || ContextCompat.checkSelfPermission(WallPaperDetailsActivity.this, Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED || Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
            downloadImage(pendingAction);
        } else {
            requestPermissions(new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, 102);
        }
    }

    @Override
    public final void onRequestPermissionsResult(int requestCode, String[] strArr, int[] iArr) {
        super.onRequestPermissionsResult(requestCode, strArr, iArr);
        // Only code 102, the one performPendingAction uses, is handled here.
        if (requestCode != 102) {
            return;
        }
        // 0 is PackageManager.PERMISSION_GRANTED. An empty result array, which the platform sends
        // when the request is cancelled, counts as a denial.
        if (iArr.length > 0 && iArr[0] == 0) {
            downloadImage(pendingAction);
        } else {
            uiHelper.showSnackbar(coordinatorLayout, getResources().getString(R.string.no_permission));
        }
    }

    public final void downloadImage(String option) {
        // Reads the pager's current item, not currentPosition, so it acts on whatever page is on
        // screen.
        String imageUrl = AppConstants.recentItems.get(viewPager.getCurrentItem()).imageUrl;
        WallpaperAsyncTask downloadTask = new WallpaperAsyncTask(this, option, 5);
        downloadTask.execute(new String[]{imageUrl});
    }

    public final void updateFavouriteIcon() {
        // Needs optionsMenu, so it is only valid once onCreateOptionsMenu has run. It also sets
        // isFavourite, which the favourite toggle reads.
        if (databaseHelper.isFav(AppConstants.recentItems.get(viewPager.getCurrentItem()).id)) {
            MenuItem favItem = optionsMenu.findItem(R.id.menu_favourite);
            isFavourite = true;
            favItem.setIcon(R.drawable.fav_round_hover);
        } else {
            MenuItem favItem = optionsMenu.findItem(R.id.menu_favourite);
            isFavourite = false;
            favItem.setIcon(R.drawable.fav_round);
        }
    }


    @Override
    public final void onBackPressed() {
        // While AppConstants.isLoading is true, back shows an ad with progress and does not leave
        // the screen; callSuperBackPressed is there for the plain navigation.
        if (AppConstants.isLoading) {
            uiHelper.showAdWithProgress(0, "back", true, false, AppConstants.isLoaded);
        } else {
            super.onBackPressed();
        }
    }

    // Performs the default back navigation, skipping the override above.
    public static void callSuperBackPressed(WallPaperDetailsActivity activity) {
        activity.superBackPressed();
    }

    /**
     * super.onBackPressed can only be called from an instance method of this class, so the static
     * helper goes through this private method.
     */
    private void superBackPressed() {
        super.onBackPressed();
    }

    @Override
    public final void attachBaseContext(Context newBase) {
        // Wraps the base context with LocaleHelper before any resources are loaded, so strings and
        // layouts use that locale.
        super.attachBaseContext(LocaleHelper.applyLocale(newBase));
    }

}
