// Stand-in for the mobile ads SDK: no ad service runs here. Only the members that AdUtility calls.
package com.google.android.gms.ads;

/**
 * The size of a banner; the stand-in's banner draws nothing at any size.
 */
public class AdSize {
    public static final AdSize SMART_BANNER = new AdSize();
}
