package com.safedk.android.internal.partials;

import android.webkit.WebView;

/**
 * Stand-in for SafeDK's BoltsNetworkBridge instrumentation: hands the call on to the WebView.
 */
public class BoltsNetworkBridge {

    public static void webviewLoadUrl(WebView webView, String url) {
        webView.loadUrl(url);
    }
}
