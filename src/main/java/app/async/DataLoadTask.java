/*
 * Runs one of five background requests on an AsyncTask worker and hands the outcome to the UI
 * thread through a listener or view holder chosen by the constructor. The constructor fixes mode
 * and fills two untyped slots. initValue holds the listener, or the rating text for the rating
 * request, and payload holds the view holder, an HttpRequest scratch object or the result list.
 * parse, called from doInBackground, downloads and decodes JSON into those slots; in mode 1 it
 * instead posts to the settings endpoint and writes the values into AppConstants. onPreExecute and
 * onPostExecute cast the same slots back by mode, so each mode's casts must match what its
 * constructor stored.
 */
package app.async;

import android.content.Context;
import android.net.Uri;
import android.os.AsyncTask;
import android.util.Log;
import android.view.View;
import android.widget.RatingBar;
import android.widget.TextView;

import com.app.gallery.wallpaper.Activity.GIFsDetailsActivity;
import com.app.gallery.wallpaper.Activity.WallPaperDetailsActivity;
import com.google.android.gms.internal.ads.AboutRecord;
import com.myDestiny.Gifs.WishesMessages.Chinese_Goodnight.R;

import app.util.FileUtils;

import app.ads.AdManager;
import app.ads.AppConstants;
import app.ads.HttpRequest;

import app.gallery.ImageLoadListener;
import app.gallery.MultiTypeWrapper;
import app.gallery.TopMainActionListener;

import com.facebook.drawee.backends.pipeline.PipelineDraweeControllerBuilder;
import com.facebook.drawee.backends.pipeline.Fresco;
import com.facebook.drawee.interfaces.DraweeController;

import java.io.BufferedInputStream;
import java.io.BufferedReader;
import java.io.DataOutputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.UnsupportedEncodingException;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.HashMap;

import app.listener.BooleanCallback;
import app.listener.WallpaperListListener;
import app.callbacks.RatingCallback;
import app.listener.ResultListener;

import model.GifItem;
import models.WallpaperItem;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class DataLoadTask extends AsyncTask<String, Void, Boolean>
{
    // Selects which request this task runs; fixed by the constructor used.
    public final int mode;
    /**
     * Holds the listener in modes 1 to 4; in mode 0 it holds the rating text instead, which parse
     * overwrites and onPostExecute parses as a float, so it cannot be final.
     */
    public Object initValue;
    /**
     * Per-mode work object: the view holder in mode 0, an HttpRequest scratch object in mode 1,
     * and the list that parse fills in modes 2 to 4.
     */
    public final Object payload;

    /**
     * Rating request, mode 0; the "0" start value means a failed download or an empty array ends
     * up as rating 0, which onPostExecute treats as unrated.
     */
    public DataLoadTask(MultiTypeWrapper viewHolder)
    {
        mode = 0;
        initValue = "0";
        this.payload = viewHolder;
    }
    /**
     * Settings request, mode 1; the callback receives only the success flag, while the decoded
     * values go into AppConstants.
     */
    public DataLoadTask(BooleanCallback brandCallback)
    {
        mode = 1;
        this.initValue = brandCallback;
        this.payload = new HttpRequest(0);
    }
    /**
     * GIF list request, mode 2; the list starts empty and is handed to the listener in
     * onPostExecute.
     */
    public DataLoadTask(ResultListener callback)
    {
        mode = 2;
        this.initValue = callback;
        this.payload = new ArrayList<>();
    }
    /**
     * Wallpaper list request, mode 3, delivered as WallpaperItem entries.
     */
    public DataLoadTask(WallpaperListListener callback)
    {
        mode = 3;
        this.initValue = callback;
        this.payload = new ArrayList<>();
    }
    /**
     * Today's GIF request, mode 4, which every switch in this class handles under its default
     * branch.
     */
    public DataLoadTask(TopMainActionListener callback)
    {
        mode = 4;
        this.initValue = callback;
        this.payload = new ArrayList<>();
    }

    /**
     * Runs on the worker thread; the first argument is the URL for modes 0, 2, 3 and 4, while mode
     * 1 ignores the arguments and builds its own URL.
     */
    @Override
    public final Boolean doInBackground(String... wordlistarray)
    {
        return parse(wordlistarray);
    }

    /**
     * Returns true only when the response was downloaded and decoded to the end; a decoding error
     * returns false but leaves entries already added in payload, so a listener may receive a
     * partial list together with false.
     */
    public final Boolean parse(String... wordlistarray)
    {
        switch (this.mode)
        {
            // Mode 4 reads the today_homegif array nested inside the HD_WALLPAPER object, unlike
            // modes 2 and 3, which read HD_WALLPAPER itself as the array.
            default:
            {
                String data = AdManager.downloadText(wordlistarray[0]);
                // A null download skips decoding and falls through to return false.
                if (data != null)
                {
                    try
                    {
                        JSONObject jso = new JSONObject(data);
                        JSONArray jArrayData = jso.getJSONObject("HD_WALLPAPER").getJSONArray("today_homegif");
                        for (int i = 0; i < jArrayData.length(); i++)
                        {
                            JSONObject json_data = jArrayData.getJSONObject(i);
                            String gifId = json_data.getString("id");
                            // Spaces in the image paths are percent-encoded, so "my gif.gif"
                            // becomes "my%20gif.gif" and can be parsed as a URL.
                            String GifFile = json_data.getString("gif_image").replace(" ", "%20");
                            String mainGif = json_data.getString("gif_imagethumb").replace(" ", "%20");
                            String totalVIew = json_data.getString("total_views");
                            String totalRate = json_data.getString("total_rate");
                            String avgRate = json_data.getString("rate_avg");
                            String gifName = json_data.getString("gif_tags");
                            // vip arrives as text; a non-numeric value throws
                            // NumberFormatException, which the catch below turns into a false
                            // result that stops the loop.
                            int gifPaid = Integer.parseInt(json_data.getString("vip"));
                            GifItem gifItem = new GifItem(gifId, GifFile, mainGif, totalVIew, totalRate, avgRate, "", gifName, gifPaid);
                            ((ArrayList<GifItem>) payload).add(gifItem);
                        }
                        return true;
                    }
                    catch (Exception e)
                    {
                        e.printStackTrace();
                    }
                }
                return false;
            }

            // Mode 2 applies the same GifItem decoding as mode 4 but treats HD_WALLPAPER as the
            // top-level array; an empty array still returns true with an empty list.
            case 2:
            {
                String data = AdManager.downloadText(wordlistarray[0]);
                if (data != null)
                {
                    try
                    {
                        JSONObject jso = new JSONObject(data);
                        JSONArray jArrayData = jso.getJSONArray("HD_WALLPAPER");
                        for (int i = 0; i < jArrayData.length(); i++)
                        {
                            JSONObject json_data = jArrayData.getJSONObject(i);
                            String gifId = json_data.getString("id");
                            String GifFile = json_data.getString("gif_image").replace(" ", "%20");
                            String mainGif = json_data.getString("gif_imagethumb").replace(" ", "%20");
                            String totalVIew = json_data.getString("total_views");
                            String totalRate = json_data.getString("total_rate");
                            String avgRate = json_data.getString("rate_avg");
                            String imageTags = json_data.getString("gif_tags");
                            int gifPaid = Integer.parseInt(json_data.getString("vip"));
                            GifItem gifItem = new GifItem(gifId, GifFile, mainGif, totalVIew, totalRate, avgRate, "", imageTags, gifPaid);
                            ((ArrayList<GifItem>) payload).add(gifItem);
                        }
                        return true;
                    }
                    catch (Exception e)
                    {
                        e.printStackTrace();
                    }
                }
                return false;
            }

            // Mode 3 also decodes the category id and name and the download count, building
            // WallpaperItem entries.
            case 3:
            {
                String data = AdManager.downloadText(wordlistarray[0]);
                if (data != null)
                {
                    try
                    {
                        JSONObject jso = new JSONObject(data);
                        JSONArray jArrayData = jso.getJSONArray("HD_WALLPAPER");
                        for (int i = 0; i < jArrayData.length(); i++)
                        {
                            JSONObject json_data = jArrayData.getJSONObject(i);
                            String wallId = json_data.getString("id");
                            String catId = json_data.getString("cid");
                            String catName = json_data.getString("category_name");
                            // Full-size and thumbnail paths get the same space encoding as the GIF
                            // paths.
                            String orginalImage = json_data.getString("wallpaper_image").replace(" ", "%20");
                            String mainImage = json_data.getString("wallpaper_image_thumb").replace(" ", "%20");
                            String totalVIew = json_data.getString("total_views");
                            String totalRate = json_data.getString("total_rate");
                            String totalDownload = json_data.getString("total_download");
                            String avgRate = json_data.getString("rate_avg");
                            String imageTags = json_data.getString("wall_tags");
                            int gifPaid = Integer.parseInt(json_data.getString("vip"));
                            WallpaperItem wallpaperItem = new WallpaperItem(wallId, catId, catName, orginalImage, mainImage, totalVIew, totalRate, avgRate, totalDownload, imageTags, gifPaid);
                            ((ArrayList<WallpaperItem>) payload).add(wallpaperItem);
                        }
                        return true;
                    }
                    catch (Exception e)
                    {
                        e.printStackTrace();
                    }
                }
                return false;
            }
            // Mode 0 keeps only the total_rate text; with an empty array initValue stays "0" and
            // the result is still true.
            case 0:
            {
                String data = AdManager.downloadText(wordlistarray[0]);
                if (data != null)
                {
                    try
                    {
                        JSONObject jso = new JSONObject(data);
                        JSONArray jArrayData = jso.getJSONArray("HD_WALLPAPER");
                        // The last entry's rating wins.
                        for (int i = 0; i < jArrayData.length(); i++)
                        {
                            // For total_rate values "3" then "4.5", initValue ends as "4.5", which
                            // onPostExecute turns into 4.5F.
                            initValue = jArrayData.getJSONObject(i).getString("total_rate");
                        }
                        return true;
                    }
                    catch (Exception e)
                    {
                        e.printStackTrace();
                    }
                }
                return false;
            }

            // Mode 1 posts to the settings API, then copies each HD_WALLPAPER entry into static
            // AppConstants fields, so later entries overwrite earlier ones.
            case 1:
            {
                // The HttpRequest object only carries the connection, streams, body and response
                // text between the steps below.
                HttpRequest httpRequest = (HttpRequest) payload;
                // The URL is built by FileUtils.concat from the base address with the pk value
                // from AppConstants.dataPath, then AppConstants.launchCount and the sto suffix.
                String url = FileUtils.concat(new StringBuilder().append(AppConstants.baseUrl).append("api.php?pk=")
                        .append(AppConstants.dataPath).append("&vc="), AppConstants.launchCount, "&sto=GG");
                // The form body is built from this map as key=value pairs joined by "&" in map
                // iteration order, each value URL-encoded in httpRequest.charset; entries a=1 and
                // b="x y" would give a=1&b=x+y.
                HashMap<String, String> postParams = new HashMap<>();
                httpRequest.measureBuilder = new StringBuilder();
                int i = 0;
                for (String val : postParams.keySet())
                {
                    try
                    {
                        // The counter puts "&" before every pair except the first.
                        if (i != 0)
                        {
                            ((StringBuilder) httpRequest.measureBuilder).append("&");
                        }
                        ((StringBuilder) httpRequest.measureBuilder).append(val).append("=")
                                .append(URLEncoder.encode(postParams.get(val), (String) httpRequest.charset));
                    }
                    catch (UnsupportedEncodingException e)
                    {
                        e.printStackTrace();
                    }
                    i++;
                }
                // An IOException while connecting or writing is only printed, and the read step
                // below is still attempted.
                try
                {
                    URL endpoint = new URL(url);
                    httpRequest.url = endpoint;
                    HttpURLConnection connection = (HttpURLConnection) endpoint.openConnection();
                    httpRequest.httpClient = connection;
                    connection.setDoOutput(true);
                    connection.setRequestMethod("POST");
                    connection.setRequestProperty("Accept-Charset", (String) httpRequest.charset);
                    // Both times are in milliseconds: 10 seconds to read and 15 seconds to
                    // connect.
                    connection.setReadTimeout(10000);
                    connection.setConnectTimeout(15000);
                    connection.connect();

                    // The body is written and the output stream closed before the response is read
                    // below.
                    httpRequest.body = ((StringBuilder) httpRequest.measureBuilder).toString();
                    DataOutputStream outputStream = new DataOutputStream(connection.getOutputStream());
                    httpRequest.outputStream = outputStream;
                    // writeBytes sends only the low eight bits of each character of the body.
                    outputStream.writeBytes((String) httpRequest.body);
                    outputStream.flush();
                    outputStream.close();
                }
                catch (IOException e)
                {
                    e.printStackTrace();
                }
                try
                {
                    // Response lines are joined without separators, which does not change how the
                    // text parses as JSON.
                    BufferedInputStream in = new BufferedInputStream(((HttpURLConnection) httpRequest.httpClient).getInputStream());
                    BufferedReader reader = new BufferedReader(new InputStreamReader(in));
                    httpRequest.datamodel = new StringBuilder();
                    String line;
                    while ((line = reader.readLine()) != null)
                    {
                        ((StringBuilder) httpRequest.datamodel).append(line);
                    }
                    Log.d("JSON Parser", "result: " + ((StringBuilder) httpRequest.datamodel).toString());
                    try
                    {
                        // If the text is not a JSON object the error is only logged and
                        // httpRequest.json keeps its previous value.
                        httpRequest.json = new JSONObject(((StringBuilder) httpRequest.datamodel).toString());
                    }
                    catch (JSONException e)
                    {
                        Log.e("JSON Parser", "Error parsing data " + e.toString());
                    }
                }
                catch (IOException e)
                {
                    e.printStackTrace();
                }
                ((HttpURLConnection) httpRequest.httpClient).disconnect();

                JSONObject response = (JSONObject) httpRequest.json;
                // Without a decoded response the method returns false and leaves AppConstants
                // unchanged.
                if (response != null)
                {
                    try
                    {
                        JSONArray jArrayData = response.getJSONArray("HD_WALLPAPER");
                        for (int j = 0; j < jArrayData.length(); j++)
                        {
                            JSONObject json_data = jArrayData.getJSONObject(j);
                            String appName = json_data.getString("app_name");
                            String appLogo = json_data.getString("app_logo");
                            String appDesp = json_data.getString("app_description");
                            String appVersion = json_data.getString("app_version");
                            String appAuthor = json_data.getString("app_author");
                            String appContact = json_data.getString("app_contact");
                            String appEmail = json_data.getString("app_email");
                            String appWebsite = json_data.getString("app_website");
                            String app_privacy_policy = json_data.getString("app_privacy_policy");
                            String developedBy = json_data.getString("app_developed_by");
                            // aboutRecord is replaced for every entry, so the last entry's app
                            // details remain.
                            AppConstants.aboutRecord = new AboutRecord(appName, appLogo, appDesp, appVersion, appAuthor,
                                    appContact, appEmail, appWebsite, app_privacy_policy, developedBy);

                            AppConstants.appVersion = json_data.getString("app_version");
                            // Boolean.parseBoolean yields true only for "true" in any letter case;
                            // any other text, such as "1", becomes false.
                            AppConstants.bannerAdEnabled = Boolean.parseBoolean(json_data.getString("banner_ad"));
                            AppConstants.interstitialAdEnabled = Boolean.parseBoolean(json_data.getString("interstital_ad"));
                            AppConstants.sortOrder = json_data.getString("alt_used");
                            AppConstants.userId = json_data.getString("alt_store");

                            // These two flags compare against "1" instead, so "true" here gives
                            // false.
                            AppConstants.showRating = json_data.getString("use_glide_imgloder").equals("1");
                            AppConstants.showGifCategories = json_data.getString("use_gifcat").equals("1");

                            // Empty text for these two keys skips their parsing; a non-empty,
                            // non-numeric value throws and ends in the catch below.
                            String conTimeout = json_data.getString("con_timeout");
                            String apiUpdateTime = json_data.getString("api_dont_upd");
                            if (!conTimeout.equals(""))
                            {
                                Integer.parseInt(conTimeout);
                            }
                            if (!apiUpdateTime.equals(""))
                            {
                                AppConstants.adInterval = Integer.parseInt(apiUpdateTime);
                            }
                            // These parses have no empty check, so an empty or non-numeric value
                            // throws NumberFormatException and jumps to the catch, keeping every
                            // field assigned before it.
                            AppConstants.startPage = Integer.parseInt(json_data.getString("ads_banner_mode"));
                            AppConstants.adMaskCode = json_data.getString("ads_inter_mode");
                            AppConstants.interstitialAdClicks = Integer.parseInt(json_data.getString("interstital_ad_click"));
                            AppConstants.gridSpan = Integer.parseInt(json_data.getString("adshowcat"));

                            String banner_ad_id = json_data.getString("banner_ad_id");
                            String interstitial_ad_id = json_data.getString("interstital_ad_id");
                            String native_ad_id = json_data.getString("native_ad_id");
                            String a_app_id = json_data.getString("aco_app_id");
                            String b_app_id = json_data.getString("aco_zone_id");
                            String c_app_id = json_data.getString("aco_banner_id");
                            // Each ID is applied only when non-empty, so an empty field keeps
                            // whatever value AppConstants already holds.
                            if (!banner_ad_id.equals(""))
                            {
                                AppConstants.interstitialAdUnitId = banner_ad_id;
                            }
                            if (!interstitial_ad_id.equals(""))
                            {
                                AppConstants.bannerAdUnitId = interstitial_ad_id;
                            }
                            if (!native_ad_id.equals(""))
                            {
                                AppConstants.rewardedAdUnitId = native_ad_id;
                            }
                            if (!a_app_id.equals(""))
                            {
                                AppConstants.appKeyA = a_app_id;
                            }
                            if (!b_app_id.equals(""))
                            {
                                AppConstants.appKeyB = b_app_id;
                            }
                            if (!c_app_id.equals(""))
                            {
                                AppConstants.appKeyC = c_app_id;
                            }

                            // "Y" switches both links to the alternative store address.
                            switch (AppConstants.sortOrder)
                            {
                                case "Y":
                                {
                                    AppConstants.shareUrl = AppConstants.userId;
                                    AppConstants.storeUrl = AppConstants.userId;
                                    break;
                                }
                                // Any other alt_used value, including empty text, builds the web
                                // and market links to the Google Play listing from
                                // AppConstants.dataPath.
                                default:
                                {
                                    AppConstants.shareUrl = "https://play.google.com/store/apps/details?id=" + AppConstants.dataPath;
                                    AppConstants.storeUrl = "market://details?id=" + AppConstants.dataPath;
                                }
                            }
                        }
                        // Reaching here means every entry decoded; an empty HD_WALLPAPER array
                        // also returns true without changing AppConstants.
                        return true;
                    }
                    catch (Exception e)
                    {
                        // On any decoding failure the links fall back to the Google Play defaults,
                        // replacing a "Y" choice an earlier entry may have set, and the method
                        // reports false.
                        AppConstants.shareUrl = "https://play.google.com/store/apps/details?id=" + AppConstants.dataPath;
                        AppConstants.storeUrl = "market://details?id=" + AppConstants.dataPath;
                        e.printStackTrace();
                    }
                }
                return false;
            }
        }
    }
    /**
     * Runs on the UI thread before doInBackground, letting each listener in modes 1 to 4 show its
     * loading state.
     */
    @Override
    public final void onPreExecute()
    {
        switch (this.mode)
        {
            default:
            {
                ((TopMainActionListener) initValue).onStart();
                super.onPreExecute();
                break;
            }
            case 1:
            {
                ((BooleanCallback) initValue).onStart();
                super.onPreExecute();
                break;
            }
            case 2:
            {
                ((ResultListener) initValue).onStart();
                super.onPreExecute();
                break;
            }
            case 3:
            {
                ((WallpaperListListener) initValue).onStart();
                super.onPreExecute();
                break;
            }
            case 0:
            {
                ((RatingCallback) payload).getClass();
                super.onPreExecute();
                break;
            }
        }
    }
    /**
     * Runs on the UI thread with doInBackground's return value; lists filled on the worker thread
     * are read here only after that work has finished.
     */
    @Override
    public final void onPostExecute(Boolean result)
    {
        switch (this.mode)
        {
            // Mode 4 shows today's GIF on the activity reached through the listener, or hides that
            // section when nothing was decoded.
            default:
            {
                TopMainActionListener viewHolder = ((TopMainActionListener) initValue);
                ArrayList<GifItem> brandList = ((ArrayList<GifItem>) payload);
                viewHolder.getClass();
                // A failed request that decoded some entries before its error still takes this
                // branch, since only the list size is checked.
                if (brandList.size() > 0)
                {
                    DraweeController imageRequest;
                    PipelineDraweeControllerBuilder secondName;

                    viewHolder.activity.isLoaded = true;
                    viewHolder.activity.bannerImage.setVisibility(View.GONE);
                    viewHolder.activity.newIcon.setVisibility(View.VISIBLE);
                    viewHolder.activity.todayGifView.setClickable(true);
                    viewHolder.activity.todayLabel.setVisibility(View.VISIBLE);
                    // New items are appended to todayItems, so get(0) below is the first item ever
                    // added there, not necessarily the first from this response.
                    viewHolder.activity.todayItems.addAll(brandList);
                    ImageLoadListener gifControllerListener = new ImageLoadListener(viewHolder.activity, 0);

                    // The first item's image URL is space-encoded before it is parsed into a Uri.
                    Uri uri = Uri.parse(((GifItem) viewHolder.activity.todayItems.get(0)).imageUrl.replace(" ", "%20"));
                    secondName = Fresco.newDraweeControllerBuilder();

                    secondName.setUri(uri);
                    secondName.setControllerListener(gifControllerListener);
                    // With autoplay on, the GIF starts animating once Fresco has decoded it.
                    secondName.setAutoPlayAnimations(true);
                    imageRequest = secondName.build();

                    viewHolder.activity.todayGifView.setController(imageRequest);
                }
                else
                {
                    // With an empty list the progress bar and the GIF view are hidden and isLoaded
                    // is cleared.
                    viewHolder.activity.progressBar.setVisibility(View.GONE);
                    viewHolder.activity.todayGifView.setVisibility(View.GONE);
                    viewHolder.activity.isLoaded = false;
                }
                super.onPostExecute(result);
                break;
            }
            // Mode 1 passes only the success flag; the settings were already written to
            // AppConstants on the worker thread.
            case 1:
            {
                ((BooleanCallback) initValue).onComplete(result);
                super.onPostExecute(result);
                break;
            }
            // Modes 2 and 3 hand over the flag and the list together; the list may be empty, or
            // partial when the flag is false.
            case 2:
            {
                ((ResultListener) initValue).onDataLoaded(result, (ArrayList) payload);
                super.onPostExecute(result);
                break;
            }
            case 3:
            {
                ((WallpaperListListener) initValue).onDataLoaded(result, (ArrayList) payload);
                super.onPostExecute(result);
                break;
            }
            // Mode 0 shows the fetched rating on the details screen's rating bar, or a prompt to
            // rate when there is no rating to show.
            case 0:
            {
                MultiTypeWrapper viewHolder = (MultiTypeWrapper) payload;
                // String.valueOf turns a null result into "null", which fails the "true" check
                // below just as false does.
                String status = String.valueOf(result);
                // initValue is "0" unless parse stored a total_rate; a non-numeric rating text
                // throws NumberFormatException here on the UI thread.
                float rating = Float.parseFloat((String) initValue);
                // The label defaults to the recent rating text and switches to a prompt only when
                // no rating is shown.
                int messageId = R.string.recent_rating;
                // type 0 belongs to the GIF screen, any other value to the wallpaper screen.
                switch (viewHolder.type)
                {
                    case 0:
                    {
                        TextView ratingLabel = (TextView) viewHolder.secondary;
                        Context context = (GIFsDetailsActivity) viewHolder.tertiary;
                        // Rating 4.5 with a true result sets the bar to 4.5 and keeps
                        // recent_rating; rating 0 or a false result leaves the bar as it is and
                        // shows rate_this_gif.
                        if (rating != 0.0F && status.equals("true"))
                        {
                            ((RatingBar) viewHolder.primary).setRating(rating);
                        }
                        else
                        {
                            messageId = R.string.rate_this_gif;
                        }
                        // The cast above throws ClassCastException if tertiary holds anything
                        // other than a GIFsDetailsActivity.
                        ratingLabel.setText(context.getString(messageId));
                        break;
                    }
                    // Any type other than 0 runs the same logic for the wallpaper screen, with
                    // rate_this_wall as the prompt and a WallPaperDetailsActivity as the context.
                    default:
                    {
                        TextView ratingLabel = (TextView) viewHolder.secondary;
                        Context context = (WallPaperDetailsActivity) viewHolder.tertiary;
                        if (rating != 0.0F && status.equals("true"))
                        {
                            ((RatingBar) viewHolder.primary).setRating(rating);
                        }
                        else
                        {
                            messageId = R.string.rate_this_wall;
                        }
                        ratingLabel.setText(context.getString(messageId));
                        break;
                    }
                }
                super.onPostExecute(result);
                break;
            }
        }
    }
}
