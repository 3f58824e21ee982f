/*
 * Runs one background job through Android's AsyncTask, chosen by mode: it parses a JSON list of
 * wallpapers, categories or search categories, parses a rating reply, or downloads an image to
 * save, share or set as wallpaper. onPreExecute runs first on the UI thread and shows a dialog or
 * clears old rows. doInBackground sends modes 0 to 3 to parseResponse, which returns a Boolean,
 * and every other mode to downloadImage, which returns "0", "1" or "2". onPostExecute then passes
 * that value to handleParseResult or handleDownloadResult. target, data and extra hold different
 * objects in each mode, so each constructor sets them for the mode it picks.
 */
package app.async;

import android.app.Dialog;
import android.app.ProgressDialog;
import android.app.WallpaperManager;
import android.content.ContentResolver;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Environment;
import android.provider.MediaStore;
import android.util.DisplayMetrics;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.FragmentActivity;

import app.ads.AdManager;
import app.ads.AppConstants;
import app.ads.WallpaperDatabase;
import app.gallery.FileLoadCallback;
import app.gallery.ViewCountTask;
import holders.ItemHolder;
import holders.ItemViews;
import listeners.DataLoadListener;
import listeners.ItemHolderCallback;
import listeners.ProgressListener;
import app.dispatch.CategoryItem;
import models.LiveItem;
import model.GifItem;
import model.GifCategoryItem;
import models.WallpaperItem;
import app.screens.CategoryCallback;
import app.screens.CategoryCallbacks;
import app.screens.CategoryListFragment;

import com.app.gallery.wallpaper.Activity.GIFsDetailsActivity;
import com.app.gallery.wallpaper.Activity.WallPaperDetailsActivity;
import com.google.android.gms.internal.measurement.m3_2;
import com.myDestiny.Gifs.WishesMessages.Chinese_Goodnight.R;
import com.safedk.android.utils.Logger;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.MalformedURLException;
import java.net.URL;
import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Raw AsyncTask: parameters and results are plain Object, so every mode casts what it reads, and a
 * cast that does not match the mode fails only at runtime.
 */
public final class WallpaperAsyncTask extends AsyncTask {

    // 0: 4K wallpapers, 1: categories, 2: search categories, 3: rating, 4: GIF download, other: wallpaper download
    public final int mode;
    /**
     * Per mode: the details activity for the download modes, a new ArrayList that parseResponse
     * fills for modes 0 to 2, and the rating listener for mode 3.
     */
    public final Object target;
    /**
     * Per mode: the action string for the downloads ("save", "set", or any other value, which is
     * treated as share), a WallpaperDatabase for modes 1 and 2, and the server message for mode 3.
     * In mode 0, parseResponse overwrites it with each item's "no" value.
     */
    public Object data;
    /**
     * Per mode: the ProgressDialog that onPreExecute creates for the downloads, the caller's
     * callback for modes 0 to 2, and the average rating as text for mode 3, which starts as "0".
     */
    public Object extra;

    /**
     * Used for the download modes: the caller passes 4 for a GIFsDetailsActivity or any other
     * value for a WallPaperDetailsActivity. extra stays null until onPreExecute puts the dialog in
     * it.
     */
    public WallpaperAsyncTask(AppCompatActivity appCompatActivity, String action, int mode) {
        this.mode = mode;
        this.target = appCompatActivity;
        this.data = action;
    }

    /**
     * Runs on the worker thread. It reads only urls[0], and it reads it before any try block, so
     * an empty array throws out of doInBackground. It returns "0" on any failure, "1" for a fresh
     * download, and "2" when the GIF file already exists or when a wallpaper was fetched for
     * "set".
     */
    public final String downloadImage(String... urls) {
        int mode = this.mode;
        Object target = this.target;
        // Starts at the fresh-download code; only the wallpaper branch changes it before
        // returning.
        String result = "1";
        switch (mode) {
            case 4:
                GIFsDetailsActivity gifActivity = (GIFsDetailsActivity) target;
                String gifUrl = urls[0];
                String gifAction = (String) this.data;
                // getClass() is called only for its null check: a null activity throws here,
                // before any network work.
                gifActivity.getClass();
                try {
                    URL url = new URL(gifUrl);
                    String path = url.getPath();
                    // Keeps the text after the last occurrence of the character whose code is
                    // passed to lastIndexOf. When there is none, lastIndexOf returns -1, and
                    // adding 1 keeps the whole path.
                    String fileName = path.substring(path.lastIndexOf(47) + 1);
                    // Files go to a GalleryImages folder under the shared Pictures directory.
                    // mkdirs creates any missing parents, and its result is not checked, so a
                    // folder that cannot be made surfaces as an exception when the
                    // FileOutputStream opens.
                    String absolutePath = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES).getAbsolutePath();
                    File file = new File(absolutePath + "/GalleryImages");
                    if (!file.exists()) {
                        file.mkdirs();
                    }
                    // The File is stored on the activity rather than returned; the return value
                    // carries only the status code.
                    gifActivity.imageFile = new File(file, fileName);
                    // Only the file name decides whether a download is needed: an existing file
                    // with the same name is reused and reported as "2".
                    if (!gifActivity.imageFile.exists()) {
                        try {
                            HttpURLConnection httpURLConnection = (HttpURLConnection) url.openConnection();
                            httpURLConnection.setDoInput(true);
                            httpURLConnection.connect();
                            InputStream inputStream = httpURLConnection.getInputStream();
                            FileOutputStream fileOutputStream = new FileOutputStream(gifActivity.imageFile);
                            // Copies in 4096-byte chunks. read returns -1 at end of stream, and a
                            // short read writes only what it got; a 1500-byte read writes
                            // buffer[0..1499].
                            byte[] buffer = new byte[4096];
                            try {
                                while (true) {
                                    int read = inputStream.read(buffer);
                                    if (read == -1) {
                                        break;
                                    }
                                    fileOutputStream.write(buffer, 0, read);
                                }
                            } finally {
                                // Both streams are closed even if a read or write fails.
                                inputStream.close();
                                fileOutputStream.close();
                            }
                            fileOutputStream.flush();
                            fileOutputStream.close();
                            Uri fromFile = Uri.fromFile(gifActivity.imageFile);
                            // The media-scan broadcast asks the system to index the new file so
                            // that gallery apps list it.
                            Intent intent = new Intent("android.intent.action.MEDIA_SCANNER_SCAN_FILE");
                            intent.setData(fromFile);
                            gifActivity.sendBroadcast(intent);
                            return result;
                        } catch (Exception e) {
                            e.printStackTrace();
                            // A partial file would later read as already saved.
                            gifActivity.imageFile.delete();
                            return "0";
                        }
                    } else if (!gifAction.equals("set")) {
                        return "2";
                    } else {
                        // For "set", the existing file is decoded but the bitmap is not kept, and
                        // the result is still "2".
                        BitmapFactory.decodeFile(gifActivity.imageFile.getAbsolutePath());
                        return "2";
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    return "0";
                }
            default:
                // The wallpaper path keeps no file of its own: the image is decoded straight from
                // the connection and then stored through MediaStore.
                WallPaperDetailsActivity wallpaperActivity = (WallPaperDetailsActivity) target;
                String wallpaperUrl = urls[0];
                String wallpaperAction = (String) this.data;
                // getClass() is called only to throw early if the activity is null.
                wallpaperActivity.getClass();
                try {
                    URL url = new URL(wallpaperUrl);
                    String path = url.getPath();
                    // Same last-segment cut as in the GIF branch; with no matching character, the
                    // whole path is used.
                    String fileName = path.substring(path.lastIndexOf(47) + 1);
                    // Drops the extension for the media store title, so "cat.jpg" becomes "cat";
                    // a name with no dot is kept whole.
                    String title = fileName.lastIndexOf(".") < 0 ? fileName : fileName.substring(0, fileName.lastIndexOf("."));
                    try {
                        HttpURLConnection httpURLConnection = (HttpURLConnection) url.openConnection();
                        httpURLConnection.setDoInput(true);
                        httpURLConnection.connect();
                        // BitmapFactory.decodeStream returns null when the bytes do not form a
                        // decodable image.
                        wallpaperActivity.wallpaperBitmap = BitmapFactory.decodeStream(httpURLConnection.getInputStream());
                        // insertImage stores the bitmap in the shared images collection with an
                        // empty description and returns its content URI as text. imageUri keeps
                        // that URI for the lookup in handleDownloadResult. Nothing checks for an
                        // earlier copy, so each run inserts a new image.
                        wallpaperActivity.imageUri = Uri.parse(MediaStore.Images.Media.insertImage(wallpaperActivity.getContentResolver(), wallpaperActivity.wallpaperBitmap, title, ""));
                        // Only "set" changes the code to "2"; save and share keep "1".
                        if (wallpaperAction.equals("set")) {
                            result = "2";
                        }
                        return result;
                    } catch (Exception e) {
                        // A response that is no image leaves insertImage nothing to store.
                        e.printStackTrace();
                        return "0";
                    }
                } catch (MalformedURLException e) {
                    e.printStackTrace();
                    return "0";
                }
        }
    }

    /**
     * Runs on the UI thread with the code from downloadImage. It dismisses the ProgressDialog that
     * onPreExecute put in extra, so onPreExecute must have run first. For GIFs it reports the
     * result or hands off to Glide. For wallpapers it first confirms that the stored file exists,
     * then sets, shares or confirms the save.
     */
    public final void handleDownloadResult(String result) {
        int mode = this.mode;
        Object target = this.target;
        switch (mode) {
            case 4:
                GIFsDetailsActivity gifActivity = (GIFsDetailsActivity) target;
                // The URL is read from the shared cachedItems list at the pager position current
                // when the task finishes, not when it started.
                String imageUrl = ((GifItem) AppConstants.cachedItems.get(gifActivity.viewPager.getCurrentItem())).imageUrl;
                // "1" and "2" both count as success. The dismiss after this if/else runs on every
                // GIF outcome, so the dialog closes whether or not the action worked.
                if (result.equals("1") || result.equals("2")) {
                    String gifAction = (String) this.data;
                    // Save branch: a fresh file ("1") counts a download on the server and shows
                    // the saved message; "2" shows the already-saved message instead.
                    if ("save".equals(gifAction)) {
                        if (!result.equals("2")) {
                            if (gifActivity.adHelper.isNetworkAvailable()) {
                                // ViewCountTask gets two strings: the count URL ending in the
                                // current item's id, and the pager position as text. For example,
                                // id 57 at position 3 gives the base URL plus the query plus "57",
                                // and "3".
                                new ViewCountTask(gifActivity, "download").execute(new String[]{AppConstants.baseUrl + AppConstants.gifDownloadIdQuery + ((GifItem) AppConstants.cachedItems.get(gifActivity.viewPager.getCurrentItem())).id, String.valueOf(gifActivity.viewPager.getCurrentItem())});
                            }
                            // The saved message is the localized string with a fixed folder name
                            // appended.
                            gifActivity.adHelper.showSnackbar(gifActivity.rootLayout, gifActivity.getResources().getString(R.string.gif_saved) + " to GalleryImages");
                        } else {
                            gifActivity.adHelper.showSnackbar(gifActivity.rootLayout, gifActivity.getResources().getString(R.string.gif_already_saved));
                        }
                    } else {
                        // Any action other than save fetches the image again through Glide, with
                        // spaces encoded as %20, so "my gif.gif" becomes "my%20gif.gif". submit()
                        // does not block, so FileLoadCallback gets the result after this task has
                        // already ended.
                        com.bumptech.glide.Glide.with(gifActivity).download(imageUrl.replace(" ", "%20"))
                                .listener(new FileLoadCallback(1, gifActivity, imageUrl)).submit();
                        ((ProgressDialog) this.extra).dismiss();
                    }
                } else {
                    // A "0" result shows the retry message, whatever the action.
                    gifActivity.adHelper.showSnackbar(gifActivity.rootLayout, gifActivity.getResources().getString(R.string.please_try_again));
                }
                ((ProgressDialog) this.extra).dismiss();
                return;
            default:
                WallPaperDetailsActivity wallpaperActivity = (WallPaperDetailsActivity) target;
                // The wallpaper result is confirmed against the media store instead of trusting
                // the code alone.
                ContentResolver contentResolver = wallpaperActivity.getContentResolver();
                // Looks up the on-disk path of the inserted image. exists stays false for a failed
                // download, a null cursor, an empty cursor or a missing file, and that sends control
                // to the failure messages.
                Cursor cursor = result.equals("0") ? null : contentResolver.query(Uri.parse(wallpaperActivity.imageUri.toString()), new String[]{"_data"}, null, null, null);
                // For a failed download the cursor is never queried, so exists stays false and
                // control goes to the failure messages.
                boolean exists = false;
                if (cursor != null) {
                    if (cursor.moveToFirst()) {
                        exists = new File(cursor.getString(0)).exists();
                    }
                    cursor.close();
                }
                // After this if/else, the dismiss runs on every wallpaper outcome, including a
                // failed "set" that shows no message.
                Object action = this.data;
                // Only a stored image whose file is on disk leads to set, share or save handling.
                if (exists) {
                    String savedAction = (String) action;
                    // getClass() throws here if the action string is null.
                    savedAction.getClass();
                    if (savedAction.equals("set")) {
                        // For "set", the bitmap is reloaded from the media store. If that throws
                        // IOException, the bitmap decoded during the download is kept.
                        try {
                            ((WallPaperDetailsActivity) target).wallpaperBitmap = MediaStore.Images.Media.getBitmap(((WallPaperDetailsActivity) target).getContentResolver(), ((WallPaperDetailsActivity) target).imageUri);
                        } catch (IOException e) {
                            e.printStackTrace();
                        }
                        WallpaperManager instance = WallpaperManager.getInstance(wallpaperActivity.getApplicationContext());
                        try {
                            // A step of 1.0 on each axis leaves only the offsets 0.0 and 1.0
                            // between virtual screens.
                            instance.setWallpaperOffsetSteps(1.0f, 1.0f);
                            // The display's current pixel size is read so the wallpaper can match
                            // it.
                            DisplayMetrics displayMetrics = new DisplayMetrics();
                            ((WallPaperDetailsActivity) target).getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);
                            // The bitmap is scaled to exactly the display size, ignoring aspect
                            // ratio: a 2000x2000 image on a 1080x2340 display becomes 1080x2340,
                            // narrower and taller than the source.
                            instance.setBitmap(Bitmap.createScaledBitmap(((WallPaperDetailsActivity) target).wallpaperBitmap, displayMetrics.widthPixels, displayMetrics.heightPixels, true));
                            ((WallPaperDetailsActivity) target).uiHelper.showSnackbar(((WallPaperDetailsActivity) target).coordinatorLayout, ((WallPaperDetailsActivity) target).getResources().getString(R.string.wallpaper_set));
                        } catch (IOException e) {
                            // setBitmap can throw IOException; in that case the retry message
                            // replaces the success message.
                            e.printStackTrace();
                            wallpaperActivity.uiHelper.showSnackbar(wallpaperActivity.coordinatorLayout, wallpaperActivity.getResources().getString(R.string.please_try_again));
                        }
                    } else if (!savedAction.equals("save")) {
                        Intent intent = new Intent("android.intent.action.SEND");
                        // The read grant lets the receiving app read the content URI.
                        intent.setFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                        intent.setDataAndType(wallpaperActivity.imageUri, "image/jpeg");
                        // The stream extra is added only when some activity can handle the intent,
                        // but the chooser is started either way.
                        if (intent.resolveActivity(wallpaperActivity.getPackageManager()) != null) {
                            intent.putExtra("android.intent.extra.STREAM", wallpaperActivity.imageUri);
                        }
                        startActivityLogged(wallpaperActivity, Intent.createChooser(intent, "Share Image"));
                        ((ProgressDialog) this.extra).dismiss();
                    } else if (result.equals("2")) {
                        wallpaperActivity.uiHelper.showSnackbar(wallpaperActivity.coordinatorLayout, wallpaperActivity.getResources().getString(R.string.wallpaper_already_saved));
                    } else {
                        if (wallpaperActivity.uiHelper.isNetworkAvailable()) {
                            // The item id comes from the shared recentItems list at the pager
                            // position current when the task finishes.
                            new ViewCountTask(wallpaperActivity, "download").execute(new String[]{AppConstants.baseUrl + AppConstants.downloadIdQuery + ((WallpaperItem) AppConstants.recentItems.get(wallpaperActivity.viewPager.getCurrentItem())).id, String.valueOf(wallpaperActivity.viewPager.getCurrentItem())});
                        }
                        wallpaperActivity.uiHelper.showSnackbar(wallpaperActivity.coordinatorLayout, "Image Saved Successful");
                    }
                } else {
                    // When no file was found, save and share each get their own message and "set"
                    // gets none; the dialog still closes.
                    String failedAction = (String) action;
                    // getClass() throws here if the action string is null.
                    failedAction.getClass();
                    if (!failedAction.equals("save")) {
                        if (failedAction.equals("share")) {
                            wallpaperActivity.uiHelper.showSnackbar(wallpaperActivity.coordinatorLayout, "Hi Dear, No image to share.");
                        }
                    } else {
                        wallpaperActivity.uiHelper.showSnackbar(wallpaperActivity.coordinatorLayout, "Hi Dear, Image can not save.");
                    }
                }
                ((ProgressDialog) this.extra).dismiss();
                return;
        }
    }

    /**
     * Runs on the UI thread with the flag from parseResponse and delivers the parsed data to the
     * screen that started the task. Modes 0 and 1 write straight into screen state and shared
     * lists, mode 2 hands the list to a listener, and mode 3 updates the rating views and closes
     * both rating dialogs.
     */
    public final void handleParseResult(Boolean loaded) {
        int mode = this.mode;
        Object target = this.target;
        switch (mode) {
            case 0:
                ItemHolderCallback holderCallback = (ItemHolderCallback) this.extra;
                ArrayList items = (ArrayList) target;
                // Mode 0 reaches the list views by casting the stored callback to ItemHolder.
                ItemViews itemViews = ((ItemHolder) holderCallback).views;
                // The loading view disappears on both success and failure.
                itemViews.loadingView.setVisibility(View.GONE);
                if (loaded.booleanValue()) {
                    itemViews.loadingView.setVisibility(View.GONE);
                    // The flag is set after any successful parse, even one that found no items.
                    AppConstants.isListLoaded = true;
                    if (items.size() > 0) {
                        // Items are appended to the shared gifList, so a list delivered twice
                        // appears twice.
                        AppConstants.gifList.addAll(items);
                        itemViews.adapter.notifyDataSetChanged();
                        // The adapter is set again after the change notice, so the RecyclerView
                        // binds it even if it had none yet.
                        itemViews.recyclerView.setAdapter(itemViews.adapter);
                    } else {
                        // An empty result and a failed parse both show the empty view.
                        itemViews.emptyView.setVisibility(View.VISIBLE);
                    }
                } else {
                    itemViews.emptyView.setVisibility(View.VISIBLE);
                }
                super.onPostExecute(loaded);
                return;
            case 1:
                CategoryCallback categoryCallback = (CategoryCallback) this.extra;
                ArrayList categories = (ArrayList) target;
                CategoryListFragment categoryListFragment = categoryCallback.fragment;
                // Results are used only while the fragment is attached; otherwise they are
                // dropped. loaded is not read in this mode, so a failed parse still hides the bar
                // and shows any rows parsed before the failure.
                if (categoryListFragment.getActivity() != null) {
                    categoryListFragment.categories.addAll(categories);
                    // INVISIBLE hides the bar but keeps its layout space.
                    categoryListFragment.progressBar.setVisibility(View.INVISIBLE);
                    categoryListFragment.showCategories();
                }
                super.onPostExecute(loaded);
                return;
            // Mode 2 passes both the flag and the list on, and the listener decides what to show.
            case 2:
                ((DataLoadListener) this.extra).onDataLoaded(loaded, (ArrayList) target);
                super.onPostExecute(loaded);
                return;
            default:
                ProgressListener progressListener = (ProgressListener) target;
                // Either "true" or "false", the text form of the Boolean.
                String success = String.valueOf(loaded);
                String message = (String) this.data;
                // extra holds rate_avg from the last response element that carried one, or the
                // initial "0". A value such as "3.5" gives 3.5f; non-numeric text throws
                // NumberFormatException here.
                float rating = Float.parseFloat((String) this.extra);
                m3_2 listener = (m3_2) progressListener;
                // listenerKind picks the screen: 1 for the GIF details screen, any other value for
                // the wallpaper details screen. listenerHost is cast to that activity and
                // listenerDialog to a ProgressDialog.
                int listenerKind = listener.c;
                Object listenerDialog = listener.d;
                Object listenerHost = listener.e;
                switch (listenerKind) {
                    case 1:
                        if (success.equals("true")) {
                            GIFsDetailsActivity gifActivity = (GIFsDetailsActivity) listenerHost;
                            gifActivity.adHelper.showSnackbar(gifActivity.rootLayout, message);
                            // A message containing "already" means the vote was not counted, so
                            // the local rating data stays as it was.
                            if (!message.contains("already")) {
                                // The current item's average becomes the server's value and its
                                // count goes up by one, so totalRate "12" becomes "13". totalRate
                                // must be an integer string, or parseInt throws.
                                ArrayList gifItems = AppConstants.cachedItems;
                                ((GifItem) gifItems.get(gifActivity.viewPager.getCurrentItem())).avgRate = String.valueOf(rating);
                                ((GifItem) gifItems.get(gifActivity.viewPager.getCurrentItem())).totalRate = String.valueOf(Integer.parseInt(((GifItem) gifItems.get(gifActivity.viewPager.getCurrentItem())).totalRate) + 1);
                                gifActivity.ratingBar.setRating(rating);
                            }
                        } else {
                            // A failed request still shows the thanks message.
                            GIFsDetailsActivity gifActivity = (GIFsDetailsActivity) listenerHost;
                            gifActivity.adHelper.showSnackbar(gifActivity.rootLayout, gifActivity.getResources().getString(R.string.thanks_for_rating));
                        }
                        ((GIFsDetailsActivity) listenerHost).ratingDialog.dismiss();
                        // The rating dialog is closed above; the progress dialog is dismissed here
                        // only if it is still showing.
                        Dialog gifDialog = (ProgressDialog) listenerDialog;
                        if (gifDialog.isShowing()) {
                            gifDialog.dismiss();
                        }
                        super.onPostExecute(loaded);
                        return;
                    default:
                        // Same steps as the GIF branch, applied to recentItems and the wallpaper
                        // screen.
                        if (success.equals("true")) {
                            WallPaperDetailsActivity wallpaperActivity = (WallPaperDetailsActivity) listenerHost;
                            wallpaperActivity.uiHelper.showSnackbar(wallpaperActivity.coordinatorLayout, message);
                            if (!message.contains("already")) {
                                ArrayList wallpaperItems = AppConstants.recentItems;
                                ((WallpaperItem) wallpaperItems.get(wallpaperActivity.viewPager.getCurrentItem())).avgRate = String.valueOf(rating);
                                ((WallpaperItem) wallpaperItems.get(wallpaperActivity.viewPager.getCurrentItem())).totalRate = String.valueOf(Integer.parseInt(((WallpaperItem) wallpaperItems.get(wallpaperActivity.viewPager.getCurrentItem())).totalRate) + 1);
                                wallpaperActivity.ratingBar.setRating(rating);
                            }
                        } else {
                            WallPaperDetailsActivity wallpaperActivity = (WallPaperDetailsActivity) listenerHost;
                            wallpaperActivity.uiHelper.showSnackbar(wallpaperActivity.coordinatorLayout, wallpaperActivity.getResources().getString(R.string.thanks_for_rating));
                        }
                        ((WallPaperDetailsActivity) listenerHost).ratingDialog.dismiss();
                        Dialog wallpaperDialog = (ProgressDialog) listenerDialog;
                        if (wallpaperDialog.isShowing()) {
                            wallpaperDialog.dismiss();
                        }
                        super.onPostExecute(loaded);
                        return;
                }
        }
    }

    /**
     * Runs on the worker thread: it downloads urls[0] as text and parses one JSON array into
     * target, or into data and extra. It returns TRUE only when the whole array parses. A null
     * download or any exception returns FALSE, and any items added before the failure stay in
     * target.
     */
    public final Boolean parseResponse(String... urls) {
        int mode = this.mode;
        Object target = this.target;
        // Each mode returns before another could run, so the shared index always starts at 0.
        int index = 0;
        switch (mode) {
            case 0:
                String wallpaperJson = AdManager.downloadText(urls[0]);
                if (wallpaperJson != null) {
                    try {
                        // Each element must have every key read below, including those whose
                        // values are dropped: getString and getInt throw JSONException for a
                        // missing key, and getInt also throws for a non-numeric value, which fails
                        // the whole parse.
                        JSONArray jsonArray = new JSONObject(wallpaperJson).getJSONArray("4K_WALLPAPER");
                        for (int position = 0; position < jsonArray.length(); position++) {
                            JSONObject jsonObject = jsonArray.getJSONObject(position);
                            // Overwritten for each element, so data ends up holding the last
                            // element's "no".
                            this.data = jsonObject.getString("no");
                            String imageId = jsonObject.getString("image_id");
                            String imageUrl = jsonObject.getString("image_url");
                            String thumbUrl = jsonObject.getString("image_thumb_url");
                            String imageName = jsonObject.getString("image_name");
                            String type = jsonObject.getString("type");
                            int viewCount = jsonObject.getInt("view_count");
                            int downloadCount = jsonObject.getInt("download_count");
                            int setCount = jsonObject.getInt("set_count");
                            int shareCount = jsonObject.getInt("share_count");
                            // These values are discarded; the reads only require the keys to be
                            // present.
                            jsonObject.getString("cat_id");
                            jsonObject.getString("cat_name");
                            jsonObject.getString("tags");
                            jsonObject.getString("clid");
                            jsonObject.getString("clname");
                            int vip = jsonObject.getInt("vip");
                            LiveItem fourKWallpaperItem = new LiveItem(imageId, imageName, imageUrl, thumbUrl, type, viewCount, downloadCount, setCount, shareCount, vip);
                            ((ArrayList) target).add(fourKWallpaperItem);
                        }
                        return Boolean.TRUE;
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
                return Boolean.FALSE;
            case 1:
                String categoryJson = AdManager.downloadText(urls[0]);
                if (categoryJson != null) {
                    try {
                        JSONArray jsonArray = new JSONObject(categoryJson).getJSONArray("HD_WALLPAPER");
                        while (index < jsonArray.length()) {
                            JSONObject jsonObject = jsonArray.getJSONObject(index);
                            String categoryId = jsonObject.getString("cid");
                            String categoryName = jsonObject.getString("category_name");
                            // Spaces in the thumbnail URL become %20, so "nature art.jpg" becomes
                            // "nature%20art.jpg".
                            String thumbUrl = jsonObject.getString("category_image_thumb").replace(" ", "%20");
                            jsonObject.getString("category_image_thumb").replace(" ", "%20");
                            String totalWallpapers = jsonObject.getString("category_total_wall");
                            // Each category also goes into the WallpaperDatabase, whose cat table
                            // onPreExecute emptied. A failure partway through the array leaves
                            // only the rows inserted so far.
                            CategoryItem categoryItem = new CategoryItem(categoryId, categoryName, thumbUrl, totalWallpapers);
                            ((ArrayList) target).add(categoryItem);
                            ((WallpaperDatabase) this.data).insertCategory(categoryItem);
                            index++;
                        }
                        return Boolean.TRUE;
                    } catch (JSONException e) {
                        e.printStackTrace();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
                return Boolean.FALSE;
            case 2:
                String searchJson = AdManager.downloadText(urls[0]);
                if (searchJson != null) {
                    try {
                        JSONArray jsonArray = new JSONObject(searchJson).getJSONArray("HD_WALLPAPER");
                        while (index < jsonArray.length()) {
                            // Search categories carry an id, a name, an image URL with spaces
                            // encoded and a search keyword; they are added to target only.
                            JSONObject jsonObject = jsonArray.getJSONObject(index);
                            ((ArrayList) target).add(new GifCategoryItem(jsonObject.getString("gcat_id"), jsonObject.getString("category_name"), jsonObject.getString("category_image").replace(" ", "%20"), jsonObject.getString("search_keyword")));
                            index++;
                        }
                        return Boolean.TRUE;
                    } catch (JSONException e) {
                        e.printStackTrace();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
                return Boolean.FALSE;
            default:
                String rateJson = AdManager.downloadText(urls[0]);
                if (rateJson != null) {
                    try {
                        // Each element overwrites data with its MSG, so the last element decides
                        // the message shown.
                        JSONArray jsonArray = new JSONObject(rateJson).getJSONArray("HD_WALLPAPER");
                        while (index < jsonArray.length()) {
                            JSONObject jsonObject = jsonArray.getJSONObject(index);
                            String message = jsonObject.getString("MSG");
                            this.data = message;
                            // rate_avg is read only when the message lacks "already rated";
                            // otherwise extra keeps its earlier value, which starts as "0".
                            if (!message.contains("already rated")) {
                                this.extra = jsonObject.getString("rate_avg");
                            }
                            index++;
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
    }

    /**
     * Mode 0: target is a new list that parseResponse fills and handleParseResult appends to
     * gifList.
     */
    public WallpaperAsyncTask(ItemHolder itemHolder) {
        this.mode = 0;
        this.extra = itemHolder;
        this.target = new ArrayList();
    }

    /**
     * Mode 3: data and extra start as "" and "0", so handleParseResult has a message and a
     * parseable rating even if parseResponse never sets them.
     */
    public WallpaperAsyncTask(m3_2 progressListener) {
        this.mode = 3;
        this.data = "";
        this.extra = "0";
        this.target = progressListener;
    }

    /**
     * Mode 1: opens a WallpaperDatabase on the given activity; onPreExecute clears its cat table
     * and parseResponse refills it.
     */
    public WallpaperAsyncTask(FragmentActivity fragmentActivity, CategoryCallback categoryCallback) {
        this.mode = 1;
        this.extra = categoryCallback;
        this.target = new ArrayList();
        this.data = new WallpaperDatabase(fragmentActivity);
    }

    /**
     * Mode 2: the callbacks go into extra and the result list into target.
     */
    public WallpaperAsyncTask(FragmentActivity fragmentActivity, CategoryCallbacks categoryCallbacks) {
        this.mode = 2;
        this.extra = categoryCallbacks;
        this.target = new ArrayList();
        this.data = new WallpaperDatabase(fragmentActivity);
    }

    /**
     * Worker thread. Modes 0 to 3 return a Boolean and all other modes a String, and onPostExecute
     * casts with the same split, so the two switches must agree. The String[] cast needs execute
     * to receive an actual String[]; separate arguments passed to the raw execute arrive as an
     * Object[] and fail the cast.
     */
    @Override
    public final Object doInBackground(Object[] params) {
        int mode = this.mode;
        switch (mode) {
            case 0:
                return parseResponse((String[]) params);
            case 1:
                return parseResponse((String[]) params);
            case 2:
                return parseResponse((String[]) params);
            case 3:
                return parseResponse((String[]) params);
            case 4:
                return downloadImage((String[]) params);
            default:
                return downloadImage((String[]) params);
        }
    }

    /**
     * UI thread. Passes the Boolean from modes 0 to 3 to handleParseResult and the status string
     * from the other modes to handleDownloadResult.
     */
    @Override
    public final void onPostExecute(Object value) {
        int mode = this.mode;
        switch (mode) {
            case 0:
                handleParseResult((Boolean) value);
                return;
            case 1:
                handleParseResult((Boolean) value);
                return;
            case 2:
                handleParseResult((Boolean) value);
                return;
            case 3:
                handleParseResult((Boolean) value);
                return;
            case 4:
                handleDownloadResult((String) value);
                return;
            default:
                handleDownloadResult((String) value);
                return;
        }
    }

    /**
     * UI thread, before doInBackground. Each mode prepares what its post step reads: the download
     * modes create the ProgressDialog kept in extra, and mode 3 shows the listener's dialog that
     * handleParseResult later closes.
     */
    @Override
    public final void onPreExecute() {
        int mode = this.mode;
        Object target = this.target;
        switch (mode) {
            // Only a null check on the callback; mode 0 shows nothing before loading.
            case 0:
                ((ItemHolderCallback) this.extra).getClass();
                super.onPreExecute();
                return;
            // Old category rows are deleted before the download, so a failed fetch leaves the
            // table empty or partly refilled.
            case 1:
                ((WallpaperDatabase) this.data).execute("delete from cat");
                ((CategoryCallback) this.extra).onStart();
                super.onPreExecute();
                return;
            case 2:
                ((DataLoadListener) this.extra).onStart();
                super.onPreExecute();
                return;
            case 3:
                m3_2 listener = (m3_2) ((ProgressListener) target);
                switch (listener.c) {
                    // Both branches show the same dialog.
                    case 1:
                        ((ProgressDialog) listener.d).show();
                        super.onPreExecute();
                        return;
                    default:
                        ((ProgressDialog) listener.d).show();
                        super.onPreExecute();
                        return;
                }
            case 4:
                super.onPreExecute();
                GIFsDetailsActivity gifActivity = (GIFsDetailsActivity) target;
                // The second constructor argument is the dialog theme. The dialog has to exist
                // here because handleDownloadResult casts extra and dismisses it.
                this.extra = new ProgressDialog(gifActivity, 3);
                String gifAction = (String) this.data;
                int gifMessageId = R.string.downloading_gif;
                // Save shows the download-specific message; set and share show a generic wait
                // message.
                if (gifAction.equals("save")) {
                    ((ProgressDialog) this.extra).setMessage(gifActivity.getResources().getString(gifMessageId));
                } else {
                    ((ProgressDialog) this.extra).setMessage(gifActivity.getResources().getString(R.string.please_wait));
                }
                ((ProgressDialog) this.extra).setIndeterminate(false);
                ((ProgressDialog) this.extra).show();
                return;
            default:
                super.onPreExecute();
                WallPaperDetailsActivity wallpaperActivity = (WallPaperDetailsActivity) target;
                // Same dialog setup as the GIF mode, with the wallpaper download message for save.
                this.extra = new ProgressDialog(wallpaperActivity, 3);
                String wallpaperAction = (String) this.data;
                int wallpaperMessageId = R.string.downloading_wallpaper;
                if (wallpaperAction.equals("save")) {
                    ((ProgressDialog) this.extra).setMessage(wallpaperActivity.getResources().getString(wallpaperMessageId));
                } else {
                    ((ProgressDialog) this.extra).setMessage(wallpaperActivity.getResources().getString(R.string.please_wait));
                }
                ((ProgressDialog) this.extra).setIndeterminate(false);
                ((ProgressDialog) this.extra).show();
                return;
        }
    }

    // Logs the call through SafeDK, then starts the activity unless the intent is null
    public static void startActivityLogged(Context context, Intent intent) {
        // The log line is written before the null check, so a null intent is logged even though
        // nothing starts.
        Logger.d("SafeDK-Special|SafeDK: Call> Landroid/content/Context;->startActivity(Landroid/content/Intent;)V");
        if (intent == null) {
            return;
        }
        // The context must be able to start an activity without a new-task flag; the only caller
        // here passes the wallpaper details activity.
        context.startActivity(intent);
    }
}
