/*
 * Downloads a JSON document on a background thread, parses four groups of items from its
 * HD_WALLPAPER object into the four list fields, and then, on the main thread, appends those lists
 * to the matching lists of the HomeFragment reached through the callback. The final mode field
 * picks the path: 0 parses wallpaper groups with executeTask and also saves the latest group to
 * the local database, while any other value parses GIF groups with executeGIF. onPreExecute,
 * doInBackground and onPostExecute all branch on that same mode, so the lists filled in the
 * background are the ones read in applyResult.
 */
package app.async;

import android.os.AsyncTask;
import android.view.View;

import androidx.fragment.app.FragmentActivity;

import java.util.ArrayList;

import app.ads.AdManager;
import app.ads.WallpaperDatabase;

import app.screens.HomeFragment;
import app.screens.HomeItemCallback;

import model.GifItem;
import models.WallpaperItem;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

// RESPONSIBLE FOR OBTAINING THE MAIN WALLPAPER LISTS AND STORING THEM LOCALLY
public final class WallpaperLoadTask extends AsyncTask {
    /**
     * Built from the activity in the constructor. In mode 0 it clears the 'latest' table before
     * the download and receives each latest wallpaper during parsing.
     */
    public final WallpaperDatabase db;
    /**
     * Told through onStart before loading begins; its fragment field gives the HomeFragment whose
     * progress view and lists are updated afterwards.
     */
    public final HomeItemCallback fragment;
    public final int mode;
    /**
     * The four lists hold WallpaperItem objects in mode 0 and GifItem objects otherwise. They are
     * filled only in doInBackground and read only in applyResult, and AsyncTask runs these one
     * after the other, so no locking is used.
     */
    public final ArrayList mostRatedList;
    public final ArrayList mostViewedList;
    public final ArrayList latestList;
    public final ArrayList todayList;

    /**
     * Creates the database helper and four empty lists per instance; since an AsyncTask runs once,
     * each load needs a new task and starts with empty lists.
     */
    public WallpaperLoadTask(FragmentActivity activity, HomeItemCallback fragment, int dataMode) {
        this.mode = 1;
        this.db = new WallpaperDatabase(activity);
        this.fragment = fragment;
        this.latestList = new ArrayList();
        this.mostRatedList = new ArrayList();
        this.mostViewedList = new ArrayList();
        this.todayList = new ArrayList();
    }

    @Override
    public final void onPreExecute() {
        // Mode 0 empties the 'latest' table on the main thread before the download starts, so the
        // rows inserted by executeTask replace the previous set instead of piling up after it.
        switch (mode) {
            case 0:
                db.execute("delete from 'latest'");
                fragment.onStart();
                super.onPreExecute();
                break;
            default:
                fragment.onStart();
                super.onPreExecute();
                break;
        }
    }

    @Override
    public final Object doInBackground(Object[] urlParams) {
        // Both parsers read only urls[0]; the cast needs the caller to pass the URLs as a String
        // array.
        switch (mode) {
            case 0:
                return executeTask((String[]) urlParams);
            default:
                return executeGIF((String[]) urlParams);
        }
    }

    /**
     * Returns TRUE only if all four arrays parse. A null download gives FALSE, and so does any
     * missing key or unparsable vip value, through the catch blocks. Items added before such a
     * failure stay in the lists, and latest items already inserted stay in the database.
     */
    public final Boolean executeTask(String[] urls) {
        String jsonText = AdManager.downloadText(urls[0]);

        if (jsonText != null) {
            try {
                JSONObject rootObj = new JSONObject(jsonText).getJSONObject("HD_WALLPAPER");

                // PARSING WALLPAPERS THAT ARE MARKED AS LATEST IN THE API LIST ARRAY
                JSONArray latestWallArr = rootObj.getJSONArray("latest_wallpaper");
                for (int i = 0; i < latestWallArr.length(); i++) {
                    JSONObject wallObj = latestWallArr.getJSONObject(i);
                    // Spaces in the image and thumbnail URLs become %20, so 'a b.jpg' turns into
                    // 'a%20b.jpg'. The ninth argument is empty here. vip goes through
                    // Integer.parseInt, so "1" gives 1, while a value like "yes" throws
                    // NumberFormatException, which the Exception branch turns into FALSE.
                    WallpaperItem cloneObj = new WallpaperItem(
                            wallObj.getString("id"), 
                            wallObj.getString("cid"), 
                            wallObj.getString("category_name"),
                            wallObj.getString("wallpaper_image").replace(" ", "%20"), 
                            wallObj.getString("wallpaper_image_thumb").replace(" ", "%20"),
                            wallObj.getString("total_views"), 
                            wallObj.getString("total_rate"), 
                            wallObj.getString("rate_avg"), 
                            "",
                            wallObj.getString("wall_tags"),
                            Integer.parseInt(wallObj.getString("vip"))
                    );
                    latestList.add(cloneObj);
                    // Only the latest group is written to the database; the other three groups
                    // stay in memory.
                    db.insertLatest(cloneObj);
                }

                // PARSING WALLPAPERS SORTED BY VIEW COUNT
                JSONArray topViewArr = rootObj.getJSONArray("most_viewed_wallpaper");
                for (int i = 0; i < topViewArr.length(); i++) {
                    JSONObject wallObj = topViewArr.getJSONObject(i);
                    WallpaperItem cloneObj = new WallpaperItem(
                            wallObj.getString("id"), 
                            wallObj.getString("cid"), 
                            wallObj.getString("category_name"),
                            wallObj.getString("wallpaper_image").replace(" ", "%20"), 
                            wallObj.getString("wallpaper_image_thumb").replace(" ", "%20"),
                            wallObj.getString("total_views"), 
                            wallObj.getString("total_rate"), 
                            wallObj.getString("rate_avg"), 
                            "",
                            wallObj.getString("wall_tags"),
                            Integer.parseInt(wallObj.getString("vip"))
                    );
                    mostViewedList.add(cloneObj);
                }

                // PARSING WALLPAPERS SORTED BY RATES
                JSONArray topRateArr = rootObj.getJSONArray("most_rated_wallpaper");
                for (int i = 0; i < topRateArr.length(); i++) {
                    JSONObject wallObj = topRateArr.getJSONObject(i);
                    WallpaperItem cloneObj = new WallpaperItem(
                            wallObj.getString("id"), 
                            wallObj.getString("cid"), 
                            wallObj.getString("category_name"),
                            wallObj.getString("wallpaper_image").replace(" ", "%20"), 
                            wallObj.getString("wallpaper_image_thumb").replace(" ", "%20"),
                            wallObj.getString("total_views"), 
                            wallObj.getString("total_rate"), 
                            wallObj.getString("rate_avg"), 
                            "",
                            wallObj.getString("wall_tags"),
                            Integer.parseInt(wallObj.getString("vip"))
                    );
                    mostRatedList.add(cloneObj);
                }

                // PARSING WALLPAPERS ADDED TODAY
                JSONArray todayWallArr = rootObj.getJSONArray("today_wallpaper");
                for (int i = 0; i < todayWallArr.length(); i++) {
                    JSONObject wallObj = todayWallArr.getJSONObject(i);
                    // Unlike the other three groups, this one reads total_download, so a today
                    // entry without that key makes the whole load return FALSE.
                    WallpaperItem cloneObj = new WallpaperItem(
                            wallObj.getString("id"), 
                            wallObj.getString("cid"), 
                            wallObj.getString("category_name"),
                            wallObj.getString("wallpaper_image").replace(" ", "%20"), 
                            wallObj.getString("wallpaper_image_thumb").replace(" ", "%20"),
                            wallObj.getString("total_views"), 
                            wallObj.getString("total_rate"), 
                            wallObj.getString("rate_avg"), 
                            wallObj.getString("total_download"),
                            wallObj.getString("wall_tags"),
                            Integer.parseInt(wallObj.getString("vip"))
                    );
                    todayList.add(cloneObj);
                }
                return Boolean.TRUE;
            } catch (JSONException e) {
                e.printStackTrace();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return Boolean.FALSE;
    }

    @Override
    public final void onPostExecute(Object result) {
        // Both branches go to applyResult, which splits on mode itself; the cast relies on
        // doInBackground always returning a Boolean.
        switch (mode) {
            case 0:
                applyResult((Boolean) result);
                break;
            default:
                applyResult((Boolean) result);
                break;
        }
    }

    public final void applyResult(Boolean isSuccess) {
        switch (mode) {
            case 0:
                // Always fails while the fragment is still attached
                if (fragment.fragment.getActivity() != null) {
                    throw null;
                }
                super.onPostExecute(isSuccess);
                break;
            default:
                // The progress view is hidden whatever the result. On success the loaded items are
                // appended, not swapped in, so each fragment list grows by what was parsed, and
                // todayList goes into featuredList. On failure the fragment lists stay as they
                // were and showContent is not called.
                HomeFragment homeFrag = fragment.fragment;
                homeFrag.loadingProgress.setVisibility(View.GONE);
                if (isSuccess) {
                    homeFrag.latestList.addAll(latestList);
                    homeFrag.mostViewList.addAll(mostViewedList);
                    homeFrag.ratedList.addAll(mostRatedList);
                    homeFrag.featuredList.addAll(todayList);
                    homeFrag.showContent();
                }
                super.onPostExecute(isSuccess);
                break;
        }
    }

    // RESPONSIBLE FOR OBTAINING ANIMATED GIF ASSETS
    public final Boolean executeGIF(String[] urls) {
        // Follows the same steps as executeTask but uses the GIF keys. It fills the same four
        // lists, writes nothing to the database, and returns FALSE on a null download or any
        // exception, keeping whatever was added before the failure.
        String jsonText = AdManager.downloadText(urls[0]);

        if (jsonText != null) {
            try {
                JSONObject rootObj = new JSONObject(jsonText).getJSONObject("HD_WALLPAPER");

                JSONArray gifLatestArr = rootObj.getJSONArray("latest_homegif");
                for (int i = 0; i < gifLatestArr.length(); i++) {
                    JSONObject gifObj = gifLatestArr.getJSONObject(i);
                    // Spaces in both image URLs become %20, as for wallpapers. The seventh
                    // argument is empty in every GIF group, including today, and vip is parsed
                    // with Integer.parseInt.
                    GifItem cloneObj = new GifItem(
                            gifObj.getString("id"),
                            gifObj.getString("gif_image").replace(" ", "%20"), 
                            gifObj.getString("gif_imagethumb").replace(" ", "%20"),
                            gifObj.getString("total_views"), 
                            gifObj.getString("total_rate"), 
                            gifObj.getString("rate_avg"), 
                            "",
                            gifObj.getString("gif_tags"),
                            Integer.parseInt(gifObj.getString("vip"))
                    );
                    latestList.add(cloneObj);
                }

                JSONArray gifViewArr = rootObj.getJSONArray("most_viewed_homegif");
                for (int i = 0; i < gifViewArr.length(); i++) {
                    JSONObject gifObj = gifViewArr.getJSONObject(i);
                    GifItem cloneObj = new GifItem(
                            gifObj.getString("id"),
                            gifObj.getString("gif_image").replace(" ", "%20"), 
                            gifObj.getString("gif_imagethumb").replace(" ", "%20"),
                            gifObj.getString("total_views"), 
                            gifObj.getString("total_rate"), 
                            gifObj.getString("rate_avg"), 
                            "",
                            gifObj.getString("gif_tags"),
                            Integer.parseInt(gifObj.getString("vip"))
                    );
                    mostViewedList.add(cloneObj);
                }

                JSONArray gifRateArr = rootObj.getJSONArray("most_rated_homegif");
                for (int i = 0; i < gifRateArr.length(); i++) {
                    JSONObject gifObj = gifRateArr.getJSONObject(i);
                    GifItem cloneObj = new GifItem(
                            gifObj.getString("id"),
                            gifObj.getString("gif_image").replace(" ", "%20"), 
                            gifObj.getString("gif_imagethumb").replace(" ", "%20"),
                            gifObj.getString("total_views"), 
                            gifObj.getString("total_rate"), 
                            gifObj.getString("rate_avg"), 
                            "",
                            gifObj.getString("gif_tags"),
                            Integer.parseInt(gifObj.getString("vip"))
                    );
                    mostRatedList.add(cloneObj);
                }

                JSONArray gifTodayArr = rootObj.getJSONArray("today_homegif");
                for (int i = 0; i < gifTodayArr.length(); i++) {
                    JSONObject gifObj = gifTodayArr.getJSONObject(i);
                    GifItem cloneObj = new GifItem(
                            gifObj.getString("id"),
                            gifObj.getString("gif_image").replace(" ", "%20"), 
                            gifObj.getString("gif_imagethumb").replace(" ", "%20"),
                            gifObj.getString("total_views"), 
                            gifObj.getString("total_rate"), 
                            gifObj.getString("rate_avg"), 
                            "",
                            gifObj.getString("gif_tags"),
                            Integer.parseInt(gifObj.getString("vip"))
                    );
                    todayList.add(cloneObj);
                }
                // Reached only after all four GIF arrays parse; if any one of the four array keys
                // is missing, the whole load fails.
                return Boolean.TRUE;
            } catch (JSONException e) {
                e.printStackTrace();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return Boolean.FALSE;
    }
}
