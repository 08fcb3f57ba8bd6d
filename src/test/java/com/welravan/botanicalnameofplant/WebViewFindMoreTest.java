package com.welravan.botanicalnameofplant;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.welravan.botanicalnameofplant.Java.WebViewFindMore;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowWebView;

@RunWith(RobolectricTestRunner.class)
public class WebViewFindMoreTest {

    static final String URL = "https://www.google.com/search?q=Azadirachta indica";
    static final String LINK = "https://example.org/";

    @Test
    public void loadsTheUrlKeepsLinksInsideAndBackStepsThroughHistory() {
        Intent intent = new Intent().putExtra("Name", URL);
        WebViewFindMore activity = Robolectric.buildActivity(WebViewFindMore.class, intent).setup().get();
        WebView webView = activity.findViewById(R.id.wv);
        ShadowWebView shadow = shadowOf(webView);
        assertEquals(URL, shadow.getLastLoadedUrl());
        assertTrue(webView.getSettings().getJavaScriptEnabled());
        shadow.pushEntryToHistory(URL);

        View loading = activity.findViewById(R.id.pb_loading);
        WebViewClient client = shadow.getWebViewClient();
        assertTrue(client.shouldOverrideUrlLoading(webView, LINK));
        assertEquals(LINK, shadow.getLastLoadedUrl());
        client.onPageStarted(webView, LINK, null);
        assertEquals(View.VISIBLE, loading.getVisibility());
        client.onPageFinished(webView, LINK);
        assertEquals(View.GONE, loading.getVisibility());
        shadow.pushEntryToHistory(LINK);

        activity.onBackPressed();
        assertEquals(1, shadow.getGoBackInvocations());
        assertFalse(activity.isFinishing());
        activity.onBackPressed();
        assertTrue(activity.isFinishing());
    }
}
