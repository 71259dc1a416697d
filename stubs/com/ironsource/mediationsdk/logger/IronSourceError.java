// Stand-in for the ironSource mediation SDK's error (not served by the registry): an error code.
package com.ironsource.mediationsdk.logger;

public class IronSourceError {
    private final int errorCode;

    public IronSourceError(int errorCode) {
        this.errorCode = errorCode;
    }

    public int getErrorCode() {
        return errorCode;
    }
}
