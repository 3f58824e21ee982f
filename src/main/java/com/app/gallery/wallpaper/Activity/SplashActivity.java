/*
 * Startup screen. onCreate copies the bundled database, builds AdManager with SplashFlowListener
 * modes 0 and 1, and registers for process lifecycle events. If the network is up, it records
 * package details, picks the primary and mirror servers and starts a DataLoadTask with mode 2;
 * otherwise it shows an alert. The static helpers take the activity: initSdks starts the ad SDKs
 * and unpacks AppConstants.adMaskCode into flags, and checkForUpdate either opens ActivityUpdated
 * and finishes, or shows the consent dialog with mode 3.
 */
package com.app.gallery.wallpaper.Activity;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.content.res.Configuration;
import android.os.Build;
import android.os.Bundle;
import android.telephony.TelephonyManager;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.OnLifecycleEvent;
import androidx.lifecycle.ProcessLifecycleOwner;

import com.adcolony.sdk.AdColony;
import com.adcolony.sdk.AdColonyAppOptions;
import com.applovin.sdk.AppLovinSdk;
import com.google.ads.mediation.adcolony.AdColonyMediationAdapter;
import com.google.android.gms.ads.MobileAds;
import com.myDestiny.Gifs.WishesMessages.Chinese_Goodnight.R;
import com.safedk.android.utils.Logger;

import app.async.DataLoadTask;

import app.gallery.SplashFlowListener;
import app.gallery.InitCompleteListener;

import app.ads.ConsentDialog;
import app.ads.AppConstants;
import app.ads.WallpaperDatabase;
import app.ads.AdManager;

import java.io.IOException;

public class SplashActivity extends AppCompatActivity implements LifecycleObserver {
	public static final int DEFAULT_VALUE;
	public AdManager helper;
	public WallpaperDatabase adManager;
	public String status = "0";
	public String message = "";
	public boolean updateRequired = false;

	static {
		DEFAULT_VALUE = 0;
	}

	/**
	 * Starts MobileAds, AdColony and AppLovin before reading the mask. Interstitial and rewarded
	 * preloading at the end depend on flags that the mask sets.
	 */
	public static void initSdks(final SplashActivity splashActivity) {
		MobileAds.initialize(splashActivity, new InitCompleteListener());
		AdColony.configure(splashActivity, AppConstants.appKeyA, AppConstants.appKeyB, AppConstants.appKeyC, "YOUR_ADCOLONY_ZONE_ID");
		AdColonyAppOptions adColonyAppOptions = AdColonyMediationAdapter.getAppOptions();
		adColonyAppOptions.setKeepScreenOn(true);
		adColonyAppOptions.setGDPRConsentString("1");
		adColonyAppOptions.setGDPRRequired(true);
		AppLovinSdk.getInstance(splashActivity).setMediationProvider("max");
		AppLovinSdk.initializeSdk(splashActivity);
		// Each position of the mask string switches one ad setting
		for (int m = 0; m < AppConstants.adMaskCode.length(); m++) {
			// Positions past 8 are ignored, and a shorter mask leaves later flags with their
			// previous values. For example, "110010" sets isSearching and isOffline true, isLoaded
			// and isSaved false, isReady true and loadCount 0.
			switch (m) {
				case 0:
					AppConstants.isSearching = AppConstants.adMaskCode.charAt(m) == '1';
					break;
				case 1:
					AppConstants.isOffline = AppConstants.adMaskCode.charAt(m) == '1';
					break;
				case 2:
					AppConstants.isLoaded = AppConstants.adMaskCode.charAt(m) == '1';
					break;
				case 3:
					AppConstants.isSaved = AppConstants.adMaskCode.charAt(m) == '1';
					break;
				case 4:
					AppConstants.isReady = AppConstants.adMaskCode.charAt(m) == '1';
					break;
				case 5:
					// Position 5 is read as a digit: '3' gives loadCount 3 and turns adsEnabled
					// on. '0' leaves adsEnabled unchanged, and a non-digit makes parseInt throw
					// NumberFormatException.
					AppConstants.loadCount = Integer.parseInt(String.valueOf(AppConstants.adMaskCode.charAt(m)));
					if (AppConstants.loadCount > 0) {
						AppConstants.adsEnabled = true;
					}
					break;
				case 6:
					AppConstants.isVipMode = AppConstants.adMaskCode.charAt(m) == '1';
					break;
				case 7:
					AppConstants.isLoading = AppConstants.adMaskCode.charAt(m) == '1';
					break;
				case 8:
					AppConstants.isFirstRun = AppConstants.adMaskCode.charAt(m) == '1';
					break;
			}
		}
		// Preloading needs both isSaved (position 3) and isFirstRun (position 8) to be false.
		if (!AppConstants.isSaved && !AppConstants.isFirstRun) {
			splashActivity.helper.preloadInterstitial();
			splashActivity.helper.preloadRewarded();
		}
	}

	public static void checkForUpdate(final SplashActivity splashActivity) {
		// maxCacheSize holds Build.VERSION.SDK_INT from onCreate, so the version check only runs
		// when that level is at least adInterval.
		if (AppConstants.maxCacheSize >= AppConstants.adInterval) {
			String currentVersion = AppConstants.appLabel;
			String latestVersion = AppConstants.appVersion;
			// Letters and dots are stripped and the remaining digits compared as integers: "2.5"
			// gives 25 and "2.6b" gives 26, so an update is required. Any other character, or
			// nothing left after stripping, makes parseInt throw.
			if (latestVersion != null && !latestVersion.isEmpty()
                    && Integer.parseInt(currentVersion.replaceAll("[a-zA-Z.]", "")) < Integer.parseInt(latestVersion.replaceAll("[a-zA-Z.]", ""))) {
				splashActivity.updateRequired = true;
				Intent updateActivity = new Intent(splashActivity.getBaseContext(), ActivityUpdated.class);
				startActivitySafely(splashActivity, updateActivity);
				// Returning after finish skips the consent dialog.
				splashActivity.finish();
				return;
			}
		}

        // If no update is forced, isConnected is reset and the flow continues through the consent
        // dialog, whose result reaches SplashFlowListener mode 3.
        AppConstants.isConnected = false;
        new ConsentDialog(splashActivity, new SplashFlowListener(splashActivity, 3)).show();
    }

	// Logs the call and skips a null intent before starting the activity.
	public static void startActivitySafely(Context context, Intent intent) {
		Logger.d("SafeDK-Special|SafeDK: Call> Landroid/content/Context;->startActivity(Landroid/content/Intent;)V");
		if (intent == null) {
			return;
		}
		context.startActivity(intent);
	}

	@Override
	public final void onConfigurationChanged(Configuration newConfig) {
		super.onConfigurationChanged(newConfig);

		int orientation = newConfig.orientation;
		// 2 and 1 are Configuration.ORIENTATION_LANDSCAPE and ORIENTATION_PORTRAIT; any other
		// value leaves the views as they are.
		if (orientation == 2) {
			setBackgroundVisible(true);
		} else if (orientation == 1) {
			setBackgroundVisible(false);
		}
	}

	public final void setBackgroundVisible(boolean isBackgroundVisible) {
		RelativeLayout backLayout = findViewById(R.id.RelativeLayout1);
		LinearLayout gifLayout = findViewById(R.id.gifView);
		// Landscape applies bg_banner and hides the GIF view. Portrait only shows the GIF view
		// again, so a background applied earlier stays.
		if (isBackgroundVisible) {
			backLayout.setBackground(getResources().getDrawable(R.drawable.bg_banner));
			gifLayout.setVisibility(View.GONE);
		} else {
			gifLayout.setVisibility(View.VISIBLE);
		}
	}

	@Override
	public final void onDestroy() {
		super.onDestroy();
	}

	@OnLifecycleEvent(Lifecycle.Event.ON_STOP)
	public void onMoveToBackground() {
		// ProcessLifecycleOwner sends ON_STOP when the whole app goes to the background and
		// ON_START when it returns, so isDebug tracks that state rather than this activity's.
		AppConstants.isDebug = true;
	}

	@OnLifecycleEvent(Lifecycle.Event.ON_START)
	public void onMoveToForeground() {
		AppConstants.isDebug = false;
	}

	@Override
	public final void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_splash);
		adManager = new WallpaperDatabase(this);
		// A failed copy is only printed, and startup continues.
		try {
			adManager.copyDatabaseFromAssets();
		} catch (IOException e) {
			e.printStackTrace();
		}
		helper = new AdManager(this, new SplashFlowListener(this, 0), new SplashFlowListener(this, 1));
		// Nothing here removes the observer, so it stays registered after this activity finishes.
		ProcessLifecycleOwner.get().getLifecycle().addObserver(this);
		final SharedPreferences pref = getSharedPreferences("setting", Context.MODE_PRIVATE);

		SharedPreferences.Editor editor = pref.edit();
		// Missing key counts as true; SettingActivity later reads this value for its label.
		AppConstants.isPremiumEnabled = Boolean.valueOf(pref.getBoolean("ld_home", true));
		if (helper.isNetworkAvailable()) {
			try {
				// versionCode, package name, versionName and SDK level are stored for
				// checkForUpdate and later requests. A NameNotFoundException only stops the
				// remaining assignments in the block.
				AppConstants.launchCount = getPackageManager().getPackageInfo(getPackageName(), 0).versionCode;
				AppConstants.dataPath = getApplicationContext().getPackageName();
				AppConstants.appLabel = getPackageManager().getPackageInfo(getPackageName(), 0).versionName;
				AppConstants.maxCacheSize = Build.VERSION.SDK_INT;
				String countryId = ((TelephonyManager) getSystemService(TELEPHONY_SERVICE)).getNetworkCountryIso();
			} catch (PackageManager.NameNotFoundException e) {
				e.printStackTrace();
			}
			// Picks which of the two servers is primary at random
			boolean isAppOne = AdManager.randomInt(0, 3) == 0;
			String theme;
			// The first pair is chosen only when randomInt returns 0. Each branch makes one server
			// primary and the other the mirror, and stores in selectedCategory the code not used
			// for themeCode.
			if (isAppOne) {
				AppConstants.baseUrl = "https://server-one.example/";
				AppConstants.themeCode = ".1J";
				AppConstants.mirrorBaseUrl = "https://server-two.example/";
                theme = ".2H";
			} else {
				AppConstants.baseUrl = "https://server-two.example/";
				AppConstants.themeCode = ".1H";
				AppConstants.mirrorBaseUrl = "https://server-one.example/";
                theme = ".2J";
			}
			// A non-empty "api_base" setting (e.g. "http://127.0.0.1:8080/") points both servers at it.
			if (!pref.getString("api_base", "").isEmpty()) {
				AppConstants.baseUrl = AppConstants.mirrorBaseUrl = pref.getString("api_base", "");
			}

            // Set after the api_base override, so the theme code follows the random pick even when
            // both URLs were replaced.
            AppConstants.selectedCategory = theme;

			// The task starts with no arguments, after baseUrl is fixed; its results go to
			// SplashFlowListener mode 2. The return keeps the offline alert from showing.
			new DataLoadTask(new SplashFlowListener(this , 2)).execute(new String[0]);
			return;
		}
		helper.showAlertDialog("Hi Dear,", getString(R.string.no_internet_chk), true);
	}

}
