package app.ads;

import android.app.AlertDialog;
import android.view.View;

/**
 * Button of the reward dialog: closes the dialog and starts the rewarded ad for the item at
 * category. The flow ends in the AdManager callback's onAdFinished(category, act).
 */
public final class RewardButtonClickListener implements View.OnClickListener {
    public final AdManager manager;
    public final AlertDialog dialog;
    public final int category;
    public final String act;

    public RewardButtonClickListener(AdManager manager, AlertDialog dialog, int category, String act) {
        this.manager = manager;
        this.dialog = dialog;
        this.category = category;
        this.act = act;
    }

    @Override
    public final void onClick(View view) {
        this.dialog.dismiss();
        this.manager.showRewardedAd(this.category, this.act);
    }
}
