// Stand-in for the Google Mobile Ads SDK (an ad service that is not served): a request carries nothing.
package com.google.android.gms.ads;

public final class AdRequest {
    /** The code a failed load reports when no ad could be had. */
    public static final int ERROR_CODE_NO_FILL = 3;

    private AdRequest() {
    }

    public static final class Builder {
        /**
         * Drops the device ID, which the SDK's builder keeps.
         */
        public Builder addTestDevice(String deviceId) {
            return this;
        }

        public Builder tagForChildDirectedTreatment(boolean childDirected) {
            return this;
        }

        public AdRequest build() {
            return new AdRequest();
        }
    }
}
