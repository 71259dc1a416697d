package app.callback3;

/**
 * A tap on the creator-rank badge, with its link.
 */
public interface OnCreatorRankClickCallback {
    void onCreatorRankClick(String link);
}
