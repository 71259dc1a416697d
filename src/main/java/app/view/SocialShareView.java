package app.view;

public interface SocialShareView extends BaseView {
    /**
     * The platform is passed as a free String.
     */
    void shareToSocial(String platform, ResultCallback callback, SuccessCallback handler);
}
