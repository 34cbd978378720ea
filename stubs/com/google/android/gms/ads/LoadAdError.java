// Stand-in for AdMob's LoadAdError: the type a failed load would report; the AdMob stand-in's
// loads always succeed, so none is ever made.
package com.google.android.gms.ads;

public final class LoadAdError {
    private LoadAdError() {
    }
}
