// Stand-in for AdMob's RewardItem: the reward a rewarded ad of the AdMob stand-in grants (the app
// reads nothing from it).
package com.google.android.gms.ads.rewarded;

public class RewardItem {
    RewardItem() {
    }
}
