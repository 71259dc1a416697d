// Stand-in for Play services ads' flag store (not served by the registry): no flags are delivered, so each reads as unset (null).
package com.google.android.gms.ads.internal.client;

public final class zzba {
    private static final zzba instance = new zzba();

    public static zzba zzc() {
        return instance;
    }

    public Object get(Object flag) {
        return null;
    }
}
