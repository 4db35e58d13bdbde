/*
 * Shows one web page: the URL comes from the launching intent's "url" extra and is loaded into the
 * layout's WebView.
 */
package com.nt.roku_remote;

import android.os.Bundle;
import android.webkit.WebView;

import androidx.appcompat.app.AppCompatActivity;

public class WebViewActivity extends AppCompatActivity {
    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.activity_web_view);
        WebView webView = findViewById(R.id.web_view);
        String stringExtra = getIntent().getStringExtra("url");
        // JavaScript is enabled before loadUrl, so scripts on the first loaded page can already
        // run.
        webView.getSettings().setJavaScriptEnabled(true);
        webView.loadUrl(stringExtra);
    }
}
