package app.gallery;

import android.app.Activity;
import android.os.AsyncTask;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import app.ads.AdManager;
import com.app.gallery.wallpaper.Activity.GIFsDetailsActivity;
import com.app.gallery.wallpaper.Activity.WallPaperDetailsActivity;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Raises a server counter for one item of a details screen: its views when action is "", its
 * downloads when action is "download". The URL names the item and the counter; the page index
 * goes along as the second parameter. The server answers with the item's new totals, which are
 * shown if the screen is still on that page.
 */
public final class ViewCountTask extends AsyncTask<String, Void, String> {
    public final Activity activity;
    public final String action;
    public int position;

    public ViewCountTask(Activity activity, String action) {
        this.activity = activity;
        this.action = action;
    }

    @Override
    public final String doInBackground(String... params) {
        this.position = Integer.parseInt(params[1]);
        // null when offline or on any status other than 200.
        return AdManager.downloadText(params[0]);
    }

    @Override
    public final void onPostExecute(String result) {
        super.onPostExecute(result);
        if (result == null) {
            return;
        }
        ViewPager viewPager;
        TextView viewsText;
        TextView downloadsText;
        if (this.activity instanceof GIFsDetailsActivity) {
            GIFsDetailsActivity gifsDetailsActivity = (GIFsDetailsActivity) this.activity;
            viewPager = gifsDetailsActivity.viewPager;
            viewsText = gifsDetailsActivity.viewsText;
            downloadsText = gifsDetailsActivity.downloadsText;
        } else {
            WallPaperDetailsActivity wallPaperDetailsActivity = (WallPaperDetailsActivity) this.activity;
            viewPager = wallPaperDetailsActivity.viewPager;
            viewsText = wallPaperDetailsActivity.viewsText;
            downloadsText = wallPaperDetailsActivity.downloadsText;
        }
        // The totals belong to the page the count was sent for; after a swipe they are dropped.
        if (viewPager.getCurrentItem() != this.position) {
            return;
        }
        try {
            // An empty array (unknown id) throws here and leaves both texts as they are.
            JSONArray rows = new JSONObject(result).getJSONArray("HD_WALLPAPER");
            JSONObject row = rows.getJSONObject(0);
            // A download does not change the views, so only the views request updates them.
            if (!"download".equals(this.action)) {
                viewsText.setText(AdManager.formatCount(Double.parseDouble(row.getString("total_views"))));
            }
            downloadsText.setText(AdManager.formatCount(Double.parseDouble(row.getString("total_download"))));
        } catch (JSONException | NumberFormatException e) {
            e.printStackTrace();
        }
    }
}
