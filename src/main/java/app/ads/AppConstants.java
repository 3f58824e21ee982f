/*
 * Holds the app's process-wide state in static fields: relative api.php request strings, two base
 * URLs, ad unit ids and switches, shared lists and caches, and many counters and flags. Nothing
 * here computes anything. Other classes read and overwrite these fields directly, so a value set
 * by one screen is what every later reader sees until another write replaces it or the process
 * ends. Fields without an initializer start as null, zero or false.
 */
package app.ads;

import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.rewarded.RewardedAd;
import com.google.android.gms.internal.ads.AboutRecord;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import model.GifItem;
import models.WallpaperItem;

/**
 * Abstract, so no instance is made. Serializable has no effect on this data, since Java
 * serialization skips static fields and every field here is static.
 */
public abstract class AppConstants implements Serializable {
    /**
     * This is a raw ArrayList, like wallpaperList and gifList, so the compiler checks no element
     * type and readers must cast what they take out. final fixes the list object, not its
     * contents.
     */
    public static final ArrayList categoryList = new ArrayList();
    public static boolean interstitialAdEnabled = true;
    public static boolean isLoading = false;
    /**
     * The ad objects here and rewardedAd start null and stay so until some code assigns a loaded
     * ad, so readers must check before showing one.
     */
    public static InterstitialAd interstitialAd;
    public static boolean isDownloading = false;
    public static int pageIndex = 0;
    /**
     * Request strings are paths with no host, and each starts with api.php?. The base URLs below
     * end in a slash, so a path can be joined to one with no separator added.
     */
    public static final String latestQuery = "api.php?appid=2&vip&latest";
    public static List wallpaperCache;
    /**
     * wallpaperCache and itemCache are raw List references that start null, unlike the final
     * lists, so they must be assigned before use.
     */
    public static List itemCache;
    /**
     * Strings ending in = expect an id or text appended: catIdQuery followed by 7 gives
     * api.php?vip&cat_id=7.
     */
    public static final String catIdQuery = "api.php?vip&cat_id=";
    public static final String downloadIdQuery = "api.php?vip&wallpaper_download_id=";
    /**
     * The package name, set by SplashActivity; server requests and store links carry it.
     */
    public static String dataPath;
    public static final String countShareQuery = "api.php?4k&act=count_share&id=";
    public static final String gifCatListQuery = "api.php?appid=2&gifs_cat_lists";
    public static boolean isPremiumEnabled = true;
    public static final String mostViewedQuery = "api.php?appid=2&vip&get_wallpaper_most_viewed";
    public static String appKeyC = "YOUR_APP_KEY_C";
    public static String lastCategoryId = "";
    public static String selectedCategory = "";
    public static boolean isFirstRun = false;
    /**
     * Unlike the request strings, the hosts are not final, so they can be swapped at run time
     * while the paths stay fixed.
     */
    public static String mirrorBaseUrl = "https://wallpaper-mirror.example/";
    public static final String gifIdQuery = "api.php?gif_id=";
    public static String baseUrl = "https://wallpaper-api.example/";
    public static final String liveQuery = "api.php?appid=2&4k&act=load&type=live";
    /**
     * Typed and final: the list is created once at class load and shared, so clearing or filling
     * it affects every reader.
     */
    public static final ArrayList<WallpaperItem> recentItems = new ArrayList<>();
    public static boolean isShowingAd = false;
    public static final String rateGifQuery = "api.php?appid=2&gif_rate&post_id=";
    public static int launchCount = 0;
    public static final ArrayList<GifItem> cachedItems = new ArrayList<>();
    public static String appVersion;
    public static String adMaskCode = "111011000";
    public static String appKeyB = "YOUR_APP_KEY_B";
    public static boolean isSearching = false;
    public static final String adTextQuery = "api.php?appid=2&adtxt";
    public static final String gifDownloadIdQuery = "api.php?vip&gif_download_id=";
    public static int pageCount = 0;
    public static boolean isReady = false;
    public static boolean isVipMode = false;
    public static boolean adsEnabled = false;
    public static String userId = "N";
    public static int startPage = 1;
    public static String interstitialAdUnitId = "YOUR_INTERSTITIAL_AD_UNIT_ID";
    public static String shareUrl;
    public static final String getGifRateQuery = "api.php?get_gif_rate&post_id=";
    public static String searchKeyword;
    public static int pendingCount = 0;
    public static int errorCount = 0;
    public static final ArrayList wallpaperList = new ArrayList();
    public static final ArrayList gifList = new ArrayList();
    public static final String wallpaperIdQuery = "api.php?wallpaper_id=";
    public static String appKeyA = "YOUR_APP_KEY_A";
    public static AboutRecord aboutRecord = null;
    public static boolean showRating = true;
    public static boolean bannerAdEnabled = true;
    public static int gridSpan = 2;
    public static final String catListQuery = "api.php?appid=2&cat_list";
    public static String selectedName;
    public static int loadCount = 0;
    public static final String homeGifQuery = "api.php?appid=2&vip&homegif";
    public static String bannerAdUnitId = "YOUR_BANNER_AD_UNIT_ID";
    public static String themeCode = "H";
    public static final String mostRatedUrlPath = "api.php?appid=2&vip&get_wallpaper_most_rated";
    public static final String gifSearchQuery = "api.php?appid=2&vip&gif_search_text=";
    public static boolean isDebug = false;
    public static RewardedAd rewardedAd;
    public static boolean isLoaded = false;
    public static final String searchQuery = "api.php?appid=2&vip&search_text=";
    public static final String getWallpaperRateQuery = "api.php?get_wallpaper_rate&post_id=";
    public static final String mostViewedGifQuery = "api.php?appid=2&vip&get_gif_wallpaper_most_viewed";
    public static String storeUrl;
    public static String rewardedAdUnitId = "YOUR_REWARDED_AD_UNIT_ID";
    public static boolean isConnected = false;
    public static String lastGifId = "";
    public static String currentTitle = "";
    public static boolean isSaved = false;
    public static boolean isListLoaded = false;
    public static final String latestGifQuery = "api.php?appid=2&vip&latest_gif";
    public static int adInterval = 21;
    public static String currentQuery;
    public static String adButtonText;
    public static final String mostRatedGifQuery = "api.php?appid=2&vip&get_gif_wallpaper_most_rated";
    public static final String countSetQuery = "api.php?4k&act=count_set&id=";
    public static String buildTag = "";
    public static final String rateWallpaperQuery = "api.php?appid=2&wallpaper_rate&post_id=";
    public static final String countViewQuery = "api.php?4k&act=count_view&id=";
    public static int interstitialAdClicks = 6;
    public static boolean isOffline = false;
    public static String appLabel;
    public static final String countDownloadQuery = "api.php?4k&act=count_download&id=";
    public static boolean showGifCategories = true;
    public static int retryCount = 0;
    public static int maxCacheSize = 0;
    public static long lastSyncTime = 0;
    public static double scaleFactor;
    public static String sortOrder;
}
