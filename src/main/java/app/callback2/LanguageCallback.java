package app.callback2;

/**
 * LanguageCallback - the share screen's view, told the short link once it is fetched.
 */
public interface LanguageCallback extends ContextHolder {
    
    /**
     * The link arrives as a plain String, and no format is enforced.
     */
    void onShortLinkReceived(String shareUrl);
}
