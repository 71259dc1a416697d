/*
 * Declares setting and getting LaunchSource request params and supplying header and signature
 * query maps.
 */
package app.view;

import app.model2.LaunchSource;
import java.util.HashMap;

public interface RequestParamsProvider {
    void setRequestParams(LaunchSource launchSource);

    HashMap<String, String> getBasicHeaders();

    HashMap<String, String> getSignatureQueries();

    /**
     * Looks up a LaunchSource by a string key.
     */
    LaunchSource getRequestParams(String key);
}
