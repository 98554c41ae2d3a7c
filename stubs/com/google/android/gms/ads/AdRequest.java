// Stand-in for the mobile ads SDK: no ad service runs here. Only the members that AdUtility calls.
package com.google.android.gms.ads;

/**
 * A request for one ad; the stand-in sends it nowhere.
 */
public class AdRequest {
    public static class Builder {
        public Builder addTestDevice(String deviceId) {
            return this;
        }

        public AdRequest build() {
            return new AdRequest();
        }
    }
}
