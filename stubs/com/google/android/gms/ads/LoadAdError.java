// Stand-in for Google Mobile Ads' LoadAdError (play-services-ads is not served by the Maven registry):
// why an ad did not load. With no ad service every load ends in one.
package com.google.android.gms.ads;

public class LoadAdError {
    private final int code;
    private final String message;

    public LoadAdError(int code, String message) {
        this.code = code;
        this.message = message;
    }

    @Override
    public String toString() {
        return "LoadAdError " + code + ": " + message;
    }
}
