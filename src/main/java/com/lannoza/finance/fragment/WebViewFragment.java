/*
 * Shows the page at the LINK argument in a WebView, with the TITLE argument as the toolbar title
 * through getTitle. The factory stores both strings in the arguments. onCreateView enables
 * JavaScript, hides the progress bar once a page finishes, starts the load, and then asks the
 * navigation controller to refresh the toolbar.
 */
package com.lannoza.finance.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.lannoza.finance.R;
import com.lannoza.finance.common.ITitle;
import com.lannoza.finance.common.NavigationController;
import com.lannoza.finance.di.Injectable;

import javax.inject.Inject;

/**
 * A web page inside the app (the More tab's privacy page): its title in the toolbar and the link
 * loaded in a WebView, with links followed in place.
 */
public class WebViewFragment extends BaseFragment implements Injectable, ITitle {
    private static final String TITLE = "TITLE";
    private static final String LINK = "LINK";

    @Inject
    NavigationController mNav;

    WebView webView;

    public static WebViewFragment getInstance(String title, String link) {
        WebViewFragment fragment = new WebViewFragment();
        Bundle bundle = new Bundle();
        bundle.putString(TITLE, title);
        bundle.putString(LINK, link);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_web_view, container, false);
        webView = view.findViewById(R.id.webView);
        ProgressBar progressBar = view.findViewById(R.id.progressBar);
        webView.getSettings().setJavaScriptEnabled(true);
        // Setting a WebViewClient keeps links inside this WebView. onPageFinished fires for every
        // page that finishes, so the bar is hidden after the first one and stays hidden.
        webView.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                progressBar.setVisibility(View.GONE);
            }
        });
        webView.loadUrl(getArguments().getString(LINK));
        mNav.managerToolBar(this);
        return view;
    }

    @Override
    public String getTitle() {
        // Gives an empty title when the fragment was built without arguments.
        return getArguments() == null ? "" : getArguments().getString(TITLE);
    }
}
