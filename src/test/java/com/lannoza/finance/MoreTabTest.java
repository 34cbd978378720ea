/*
 * Drives the More tab through the AccountScreens helpers. Each row's click is judged by the intent
 * it starts or the fragment it pushes. Setting or clearing ShadowWebView's package decides whether
 * the privacy row opens an in-app page or the browser. The banner is checked for staying single
 * when added twice and for hiding on the next start once its preference is 0.
 */
package com.lannoza.finance;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.content.pm.PackageInfo;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import androidx.fragment.app.Fragment;

import com.google.android.gms.ads.AdView;
import com.lannoza.finance.common.MainPreferences;
import com.lannoza.finance.fragment.AdsFragment;
import com.lannoza.finance.fragment.MoreFragment;
import com.lannoza.finance.fragment.WebViewFragment;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowWebView;

/**
 * The More tab's other rows (the stock tools, feedback, rate, privacy page, new courses) and the
 * banner ad.
 */
@RunWith(RobolectricTestRunner.class)
public class MoreTabTest extends AccountScreens {
    /**
     * The privacy page is expected at this one address, both in the WebView and in the browser
     * fallback.
     */
    private static final String PRIVACY = "https://policy-site.example/privacy-policy.html";

    @After
    public void noWebView() {
        ShadowWebView.setCurrentWebViewPackage(null);
    }

    @Test
    public void linksOpenOutsideTheApp() {
        launch();
        openMore();
        // The link arrives after launch, so the test waits until the stored value is non-empty
        // before clicking its row.
        String simulator = awaitValue("remote links", () -> MainPreferences.getStockMarketSimLink().isEmpty() ? null
                : MainPreferences.getStockMarketSimLink());
        assertEquals("https://market-simulator.example/", simulator);

        click(R.id.btnStockMarketSim);
        assertEquals(simulator, viewed());
        click(R.id.btnStockScreener);
        assertEquals("https://screener.example/", viewed());
        click(R.id.btnRateUs);
        // Only the store prefix is checked; the id after it is left unchecked.
        assertTrue(viewed().startsWith("https://play.google.com/store/apps/details?id="));
        click(R.id.btnBugAndFeature);
        // Feedback goes through a chooser, so the mail intent is read from the chooser's
        // EXTRA_INTENT.
        Intent chooser = nextStarted(Intent.ACTION_CHOOSER);
        Intent mail = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SENDTO, mail.getAction());
        assertEquals("mailto", mail.getData().getScheme());
        assertTrue(mail.getStringExtra(Intent.EXTRA_SUBJECT).startsWith("Feedback for "));

        // The served catalog shows the new-course tab, so the row for it shows and selects it.
        assertEquals(View.VISIBLE, main.get().findViewById(R.id.btnNewCourse).getVisibility());
        click(R.id.btnNewCourse);
        // With four tabs, index 2 is New courses.
        assertEquals(2, main.get().getmTabLayout().getSelectedTabPosition());
    }

    @Test
    public void privacyPageOpensInTheWebViewAndBackReturnsToMore() {
        launch();
        openMore();
        // Reporting a WebView package makes the privacy row push the in-app page instead of the
        // browser.
        ShadowWebView.setCurrentWebViewPackage(new PackageInfo());
        click(R.id.btnPolicy);
        WebViewFragment page = awaitValue("web page", () -> main.get().getTopFragment() instanceof WebViewFragment
                && main.get().getTopFragment().getView() != null ? (WebViewFragment) main.get().getTopFragment() : null);
        WebView webView = page.getView().findViewById(R.id.webView);
        assertEquals(PRIVACY, shadowOf(webView).getLastLoadedUrl());
        assertEquals("Privacy Policy & Terms", String.valueOf(main.get().getSupportActionBar().getTitle()));

        main.get().onBackPressed();
        idle();
        assertTrue(main.get().getTopFragment() instanceof MoreFragment);
        assertEquals("More", String.valueOf(main.get().getSupportActionBar().getTitle()));

        // Without a WebView on the device the page opens in the browser, and no page is pushed.
        ShadowWebView.setCurrentWebViewPackage(null);
        click(R.id.btnPolicy);
        assertEquals(PRIVACY, viewed());
        assertTrue(main.get().getTopFragment() instanceof MoreFragment);
    }

    @Test
    public void bannerShowsOnceUnderTheScreensAndFollowsItsFlag() {
        // Set before launch, so the first MainActivity starts with banners enabled.
        MainPreferences.setEnableBannerAds(1);
        launch();
        ViewGroup slot = main.get().findViewById(R.id.ads_container);
        String tag = main.get().getAds_tag();
        Fragment banner = main.get().getSupportFragmentManager().findFragmentByTag(tag);
        assertTrue(banner instanceof AdsFragment);
        assertEquals(1, slot.getChildCount());
        // The slot's one child is the banner fragment's own view.
        assertSame(banner.getView(), slot.getChildAt(0));
        assertEquals(View.VISIBLE, banner.getView().getVisibility());
        assertTrue(((ViewGroup) banner.getView()).getChildAt(0) instanceof AdView);

        // Asking again keeps the one banner.
        main.get().navigationController.addAdsFragment(R.id.ads_container);
        idle();
        assertEquals(tag, main.get().getAds_tag());
        assertEquals(1, slot.getChildCount());

        // Remote Config switched banners off: the next start shows none.
        awaitValue("remote flags", () -> MainPreferences.getStockMarketSimLink().isEmpty() ? null : true);
        MainPreferences.setEnableBannerAds(0);
        // A fresh MainActivity reads the flag anew; its banner fragment still exists under the tag
        // but is GONE and empty.
        MainActivity next = Robolectric.buildActivity(MainActivity.class).setup().get();
        idle();
        View off = next.getSupportFragmentManager().findFragmentByTag(next.getAds_tag()).getView();
        assertEquals(View.GONE, off.getVisibility());
        assertEquals(0, ((ViewGroup) off).getChildCount());
    }

    /** The next activity started for this action. */
    private static Intent nextStarted(String action) {
        // Drains the application's started intents, dropping those with other actions, until one
        // matches.
        return awaitValue(action, () -> {
            Intent intent;
            while ((intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null) {
                if (action.equals(intent.getAction())) return intent;
            }
            return null;
        });
    }

    /** The address the browser was asked to show. */
    private static String viewed() {
        Intent intent = nextStarted(Intent.ACTION_VIEW);
        // Fails on a VIEW intent without data instead of returning a null address.
        assertNotNull(intent.getData());
        return intent.getDataString();
    }
}
