package app.ads;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.SharedPreferences;

import listeners.InitListener;

/**
 * Asks whether ads may be personalised, stores the answer under "consent_adtype" in the
 * "setting" preferences and then tells the listener, so the caller goes on. Nothing is sent
 * anywhere.
 */
public final class ConsentDialog implements DialogInterface.OnClickListener {
    public final Activity activity;
    public final InitListener listener;

    public ConsentDialog(Activity activity, InitListener listener) {
        this.activity = activity;
        this.listener = listener;
    }

    public final void show() {
        SharedPreferences sharedPreferences = this.activity.getSharedPreferences("setting", Context.MODE_PRIVATE);
        // isConnected is false on the way through the splash and true from the settings screen.
        // The splash asks only until an answer is stored; settings always asks.
        if (!AppConstants.isConnected && sharedPreferences.contains("consent_adtype")) {
            this.listener.onInit();
            return;
        }
        AlertDialog.Builder builder = new AlertDialog.Builder(this.activity);
        // From the splash an answer is needed to go on; settings may be closed without one.
        builder.setCancelable(AppConstants.isConnected);
        builder.setTitle("Ads consent");
        builder.setMessage("May we use your data to show ads that suit you? You can change this later in Settings.");
        builder.setPositiveButton("Personalised ads", this);
        builder.setNegativeButton("Non-personalised ads", this);
        builder.create().show();
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        String adType = which == DialogInterface.BUTTON_POSITIVE ? "personalized" : "non_personalized";
        SharedPreferences.Editor editor = this.activity.getSharedPreferences("setting", Context.MODE_PRIVATE).edit();
        editor.putString("consent_adtype", adType);
        editor.apply();
        dialog.dismiss();
        this.listener.onInit();
    }
}
