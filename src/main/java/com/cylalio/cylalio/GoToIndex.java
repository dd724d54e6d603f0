package com.cylalio.cylalio;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.webkit.WebView;
import android.webkit.WebViewClient;

/**
 * The site screen. It shows SITE, or SITE + the page key that MyNotificationOpenedHandler stored
 * on at_global.getInstance(); the key is taken once and cleared.
 */
public class GoToIndex extends AppCompatActivity
{
    static final String SITE = "http://app.example/";
    private WebView webView;
    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        webView = new WebView(this);
        webView.getSettings().setJavaScriptEnabled(true);
        // links open inside this WebView
        webView.setWebViewClient(new WebViewClient());
        setContentView(webView);
        if (at_global.getInstance().getPageurl() == null) {
            webView.loadUrl(SITE);
        }
    }
    @Override
    protected void onResume() {
        super.onResume();
        // A notification that reorders this screen to the front stores its key before the resume.
        String page = at_global.getInstance().getPageurl();
        if (page != null) {
            at_global.getInstance().setPageUrl(null);
            webView.loadUrl(SITE + page);
        }
    }
}
