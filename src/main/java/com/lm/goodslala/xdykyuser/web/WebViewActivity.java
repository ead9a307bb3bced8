/*
 * Opens the "url" intent extra in a full-screen WebView that keeps its default settings.
 */
package com.lm.goodslala.xdykyuser.web;

import android.app.Activity;
import android.os.Bundle;
import android.webkit.WebView;

import com.alibaba.android.arouter.facade.annotation.Route;

/**
 * ARouter reaches this activity by this path, and it can also be started by an explicit intent.
 */
@Route(path = "/goodsLaLa/webViewActivity")
public class WebViewActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        WebView webView = new WebView(this);
        setContentView(webView);
        webView.loadUrl(getIntent().getStringExtra("url"));
    }
}
