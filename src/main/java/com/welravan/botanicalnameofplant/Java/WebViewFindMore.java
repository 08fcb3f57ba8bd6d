/*
 * Loads the URL passed in the "Name" extra into a WebView with JavaScript enabled and shows a
 * progress bar while a page loads. Links open inside the same WebView. Both the back key and the
 * up arrow step back through its history before closing the screen.
 */
package com.welravan.botanicalnameofplant.Java;

import android.annotation.SuppressLint;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.MenuItem;
import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ProgressBar;

import com.welravan.botanicalnameofplant.R;
import com.welravan.botanicalnameofplant.util.AppUtil;

public class WebViewFindMore extends AppCompatActivity {
    WebView webView;
    ProgressBar mLoading;
    String name;
    AppUtil appUtil;

    @SuppressLint("SetJavaScriptEnabled")
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_web_view);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        webView = findViewById(R.id.wv);
        mLoading = findViewById(R.id.pb_loading);
        // The launching intent must carry the "Name" extra; PlantDetails always supplies it.
        name = getIntent().getExtras().getString("Name");
        webView.setWebViewClient(new WebViewClientDemo());


        webView.getSettings().setJavaScriptEnabled(true);
        webView.loadUrl(name);

    }

    @Override
    public void onBackPressed() {
        webGoBack();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        if(item.getItemId() == android.R.id.home) {
            webGoBack();
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * Goes to the previous page if there is one, so the activity closes only when the WebView
     * history is empty.
     */
    public void webGoBack(){
        if (webView.canGoBack()) {
            webView.goBack();
        } else {
            finish();
        }

    }

    private class WebViewClientDemo extends WebViewClient {
        @Override
        public void onPageStarted(WebView view, String url, Bitmap favicon) {
            super.onPageStarted(view, url, favicon);
            // The spinner shows from page start to page finish, including for every link followed.
            mLoading.setVisibility(View.VISIBLE);
        }

        @Override
        public void onPageFinished(WebView view, String url) {
            super.onPageFinished(view, url);
            mLoading.setVisibility(View.GONE);
        }

        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            // Returning true after loading here keeps navigation inside this WebView instead of
            // handing the link to another app.
            view.loadUrl(url);
            return true;
        }
    }
}
