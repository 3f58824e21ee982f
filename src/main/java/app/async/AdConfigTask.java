/*
 * Fetches a JSON document from the first URL given to execute on a background thread and copies
 * three string values from it into static fields of AppConstants. doInBackground does the download
 * and parsing and reports success as a Boolean. onPostExecute only casts that Boolean and hands it
 * to the base class, so other code sees the result only through the shared static fields.
 */
package app.async;

import android.os.AsyncTask;

import result.ResultListener;
import app.ads.AdManager;
import app.ads.AppConstants;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

// Loads the ad title, body and link from the server config
public final class AdConfigTask extends AsyncTask {
    public final ResultListener listener;

    public AdConfigTask(ResultListener listener) {
        this.listener = listener;
    }

    @Override
    public final void onPreExecute() {
        super.onPreExecute();
    }

    @Override
    public final Object doInBackground(Object[] urlParams) {
        // The cast needs the execute arguments to arrive as a String array; only the first URL is
        // used.
        String[] urls = (String[]) urlParams;
        String jsonText = AdManager.downloadText(urls[0]);

        if (jsonText != null) {
            try {
                JSONObject rootObj = new JSONObject(jsonText);
                JSONArray adDataArr = rootObj.getJSONArray("HD_WALLPAPER");

                // Each entry overwrites the same three static fields, so the last entry wins: with
                // three entries, the values come from index 2. An empty array leaves the fields
                // unchanged but still returns TRUE.
                for (int i = 0; i < adDataArr.length(); i++) {
                    JSONObject adObj = adDataArr.getJSONObject(i);
                    AppConstants.selectedName = adObj.getString("adtt");
                    AppConstants.currentQuery = adObj.getString("adbd");
                    AppConstants.adButtonText = adObj.getString("adul");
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
        Boolean successStatus = (Boolean) result;
        super.onPostExecute(successStatus);
    }
}
