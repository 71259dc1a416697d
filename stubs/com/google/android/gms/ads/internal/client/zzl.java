// Stand-in for Play services ads' ad request parcel (not served by the registry): the request's content URL.
package com.google.android.gms.ads.internal.client;

public final class zzl {
    public String zzp;
}
