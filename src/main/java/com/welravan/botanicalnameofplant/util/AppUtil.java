/*
 * Wraps one Context to check for an active, connected network and to read a packaged asset file
 * into a String. Both methods go through the stored context.
 */
package com.welravan.botanicalnameofplant.util;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;

public class AppUtil {
    Context context;

    public AppUtil(Context context) {
        this.context = context;
    }

    public boolean isNetworkAvailable() {
        ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo info = cm.getActiveNetworkInfo();
        // Having no active network at all counts as unavailable.
        return info != null && info.isConnected();
    }

    /**
     * Returns the text of an asset file, or null when it can't be read.
     */
    public String readJSONFromAsset(String fileName) {
        try (InputStream is = context.getAssets().open(fileName)) {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buffer = new byte[4096];
            // Copies in 4096-byte chunks until read returns -1 at end of stream. All bytes are
            // decoded as UTF-8 only at the end, so a multi-byte character split across two chunks
            // still decodes correctly.
            for (int n; (n = is.read(buffer)) > 0; ) {
                out.write(buffer, 0, n);
            }
            return out.toString("UTF-8");
        } catch (IOException e) {
            return null;
        }
    }
}
