/*
 * Builds a fragment whose whole view is a WebView that loads the URL given to newInstance.
 * newInstance stores the URL in the fragment arguments, so it is still there when the system
 * recreates the fragment.
 */
package com.valtavik.fidelite.ui.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.fragment.app.Fragment;

/**
 * A page of a tabbed screen that shows one web page, loaded inside the page itself.
 */
public final class WebViewFragment extends Fragment {
    public static final Companion companion = new Companion();
    private static final String ARG_URL = "url";

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        WebView webView = new WebView(requireContext());
        // With a WebViewClient set, links followed inside the page load in this WebView instead of
        // being handed to another app.
        webView.setWebViewClient(new WebViewClient());
        webView.loadUrl(requireArguments().getString(ARG_URL, ""));
        return webView;
    }

    public static final class Companion {
        private Companion() {
        }

        public WebViewFragment newInstance(String url) {
            WebViewFragment fragment = new WebViewFragment();
            Bundle arguments = new Bundle();
            arguments.putString(ARG_URL, url);
            fragment.setArguments(arguments);
            return fragment;
        }
    }
}
