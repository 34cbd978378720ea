// Stand-in for AdMob's AdRequest: a request for an ad of the AdMob stand-in (which fetches nothing).
package com.google.android.gms.ads;

public class AdRequest {
    private AdRequest() {
    }

    public static class Builder {
        public AdRequest build() {
            return new AdRequest();
        }
    }
}
