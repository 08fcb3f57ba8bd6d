/*
 * Drives the plant details screen with a fixed Neem record, passed as a JSON string in the
 * PlantDetails extra. It checks the text fields, the title, Up handling, the two search buttons
 * and what they do offline. It also checks that the screen's item list comes from the asset and
 * that a missing asset reads as null.
 */
package com.welravan.botanicalnameofplant;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.net.ConnectivityManager;
import android.view.View;

import com.welravan.botanicalnameofplant.Java.PlantDetails;
import com.welravan.botanicalnameofplant.Java.WebViewFindMore;
import com.welravan.botanicalnameofplant.model.PlantItem;
import com.welravan.botanicalnameofplant.util.AppUtil;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.fakes.RoboMenuItem;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class PlantDetailsTest {

    /**
     * Each call builds and fully sets up a fresh activity, so tests share no state. The extra key
     * and the JSON field names, including the one with a space, must match what PlantDetails
     * parses.
     */
    static PlantDetails open() {
        Intent intent = new Intent().putExtra("PlantDetails", "{\"CommonName\": \"Neem\", \"Botanical Name\": \"Azadirachta indica\","
                + " \"Family\": \"Meliaceae\", \"Synonyms\": \"Melia azadirachta L.\", \"Distribution\": \"India\"}");
        return Robolectric.buildActivity(PlantDetails.class, intent).setup().get();
    }

    @Test
    public void showsThePlantAndUpCloses() {
        PlantDetails activity = open();
        View root = activity.findViewById(android.R.id.content);
        assertEquals("Neem", ShowPlantList.text(root, R.id.tvComnName));
        assertEquals("Azadirachta indica", ShowPlantList.text(root, R.id.tvBotnicalName));
        assertEquals("Meliaceae", ShowPlantList.text(root, R.id.tvFamily));
        assertEquals("Melia azadirachta L.", ShowPlantList.text(root, R.id.tvSynonyms));
        assertEquals("India", ShowPlantList.text(root, R.id.tvDistribution));
        assertEquals("Azadirachta indica", activity.getSupportActionBar().getTitle());
        // The home id is what the Up arrow sends, and the activity must finish in response.
        activity.onOptionsItemSelected(new RoboMenuItem(android.R.id.home));
        assertTrue(activity.isFinishing());
    }

    @Test
    public void findMoreAndFindPictureSearchTheBotanicalName() {
        PlantDetails activity = open();
        activity.findViewById(R.id.find_more).performClick();
        Intent more = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(WebViewFindMore.class.getName(), more.getComponent().getClassName());
        // The botanical name, space included, is appended unencoded to the search URL sent in the
        // Name extra. The picture button differs only by the image-search parameter.
        assertEquals("https://www.google.com/search?q=Azadirachta indica", more.getStringExtra("Name"));
        activity.findViewById(R.id.find_picture).performClick();
        Intent picture = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals("https://www.google.com/search?tbm=isch&q=Azadirachta indica", picture.getStringExtra("Name"));
    }

    @Test
    public void withoutConnectionOnlyAToastShows() {
        PlantDetails activity = open();
        // A null active network is the no-connection case. Each button must then show the toast
        // and start no activity.
        shadowOf(activity.getSystemService(ConnectivityManager.class)).setActiveNetworkInfo(null);
        for (int id : new int[] {R.id.find_more, R.id.find_picture}) {
            // Clearing toasts before each click makes the toast check see only that click's toast.
            ShadowToast.reset();
            activity.findViewById(id).performClick();
            assertEquals("No Internet Connection", ShadowToast.getTextOfLatestToast());
            assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
        }
    }

    @Test
    public void itemListComesFromTheAsset() {
        List<PlantItem> items = open().getItemList();
        // Five entries with Neem first describe the packaged asset, so this check must change
        // whenever the asset does.
        assertEquals(5, items.size());
        assertEquals("Azadirachta indica", items.get(0).getBotanicalName());
        // Opening a missing file throws IOException, which readJSONFromAsset turns into null.
        assertNull(new AppUtil(RuntimeEnvironment.getApplication()).readJSONFromAsset("missing.json"));
    }
}
