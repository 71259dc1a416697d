// Stand-in for Play services ads' ad size parcel (not served by the registry): ads load nothing, so it carries no size.
package com.google.android.gms.ads.internal.client;

public final class zzq {
}
