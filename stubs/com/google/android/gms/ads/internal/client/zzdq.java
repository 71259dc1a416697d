// Stand-in for Play services ads' response info (not served by the registry): ads load nothing, so there is none to read.
package com.google.android.gms.ads.internal.client;

public final class zzdq {
}
