package app.callback2;

/**
 * LanguageCallback - Language Settings Interface
 * 
 * FEATURES:
 * - Language change notification
 */
public interface LanguageCallback extends ContextHolder {
    
    /**
     * The language arrives as a plain String code, and no format is enforced.
     */
    void onLanguageChanged(String languageCode);
}
