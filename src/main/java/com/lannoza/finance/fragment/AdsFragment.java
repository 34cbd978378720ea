/*
 * Fragment that inflates the ad layout and either hides it or fills its container with a banner
 * AdView. Two static switches are read when the view is created; if either is off, the view is
 * GONE and no ad is created or loaded.
 */
package com.lannoza.finance.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.lannoza.finance.R;
import com.lannoza.finance.common.AdsManager;
import com.lannoza.finance.config.Config;

/**
 * The banner ad that NavigationController.addAdsFragment puts in a container. It shows only while
 * ads are on and Remote Config switched banners on; otherwise it takes no room.
 */
public class AdsFragment extends Fragment {

    AdView adView;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_ads, container, false);
        if (!Config.isEnableAds || AdsManager.getAdsBannerAds() != 1) {
            view.setVisibility(View.GONE);
            return view;
        }
        adView = new AdView(getContext());
        adView.setAdSize(AdSize.BANNER);
        adView.setAdUnitId(Config.BANNER_ID);
        ((FrameLayout) view.findViewById(R.id.adContainer)).addView(adView);
        // The load starts only after the AdView is in the container; adView stays null whenever
        // the view is hidden.
        adView.loadAd(new AdRequest.Builder().build());
        return view;
    }
}
