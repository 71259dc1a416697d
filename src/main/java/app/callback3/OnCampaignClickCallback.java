package app.callback3;

/**
 * A tap on the campaign (forced link) button.
 */
public interface OnCampaignClickCallback {
    void onCampaignClick();
}
