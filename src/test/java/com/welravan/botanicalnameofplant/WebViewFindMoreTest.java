/*
 * Opens the web screen with a search URL in the Name extra. It checks that the screen loads that
 * URL with JavaScript on, keeps followed links inside its own WebView and shows the loading
 * indicator only while a page loads. It also checks that Back and Up step through page history
 * before finishing. History is set through the WebView shadow by hand.
 */
package com.welravan.botanicalnameofplant;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.support.v7.app.ActionBar;
import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.welravan.botanicalnameofplant.Java.WebViewFindMore;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.fakes.RoboMenuItem;
import org.robolectric.shadows.ShadowWebView;

@RunWith(RobolectricTestRunner.class)
public class WebViewFindMoreTest {

    static final String URL = "https://www.google.com/search?q=Azadirachta indica";
    static final String LINK = "https://example.org/";

    static WebViewFindMore open() {
        Intent intent = new Intent().putExtra("Name", URL);
        return Robolectric.buildActivity(WebViewFindMore.class, intent).setup().get();
    }

    @Test
    public void loadsTheUrlKeepsLinksInsideAndBackStepsThroughHistory() {
        WebViewFindMore activity = open();
        WebView webView = activity.findViewById(R.id.wv);
        ShadowWebView shadow = shadowOf(webView);
        assertEquals(URL, shadow.getLastLoadedUrl());
        assertTrue(webView.getSettings().getJavaScriptEnabled());
        // Pushing entries fills the shadow's history, which decides whether Back can go back.
        shadow.pushEntryToHistory(URL);

        View loading = activity.findViewById(R.id.pb_loading);
        WebViewClient client = shadow.getWebViewClient();
        // True means the client handled the link itself, and it did so by loading it in the same
        // WebView, as the next check shows.
        assertTrue(client.shouldOverrideUrlLoading(webView, LINK));
        assertEquals(LINK, shadow.getLastLoadedUrl());
        client.onPageStarted(webView, LINK, null);
        assertEquals(View.VISIBLE, loading.getVisibility());
        client.onPageFinished(webView, LINK);
        assertEquals(View.GONE, loading.getVisibility());
        shadow.pushEntryToHistory(LINK);

        // With URL and LINK in history, the first Back goes back one page and stays open. The
        // second finds no earlier page and finishes.
        activity.onBackPressed();
        assertEquals(1, shadow.getGoBackInvocations());
        assertFalse(activity.isFinishing());
        activity.onBackPressed();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void upIsShownAndStepsBackThenCloses() {
        WebViewFindMore activity = open();
        assertTrue((activity.getSupportActionBar().getDisplayOptions() & ActionBar.DISPLAY_HOME_AS_UP) != 0);
        ShadowWebView shadow = shadowOf((WebView) activity.findViewById(R.id.wv));
        // setCanGoBack sets the answer to canGoBack directly, so both outcomes of Up can be tested
        // without loading pages.
        shadow.setCanGoBack(true);
        activity.onOptionsItemSelected(new RoboMenuItem(android.R.id.home));
        assertEquals(1, shadow.getGoBackInvocations());
        assertFalse(activity.isFinishing());
        shadow.setCanGoBack(false);
        activity.onOptionsItemSelected(new RoboMenuItem(android.R.id.home));
        assertTrue(activity.isFinishing());
    }
}
