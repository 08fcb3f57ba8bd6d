/*
 * Starts MainActivity and lays out its list with the ShowPlantList helper. It then compares every
 * row with the same JSON asset the activity reads. Next it taps the third row and builds
 * PlantDetails from the intent that was started. Most expected values come from the asset itself,
 * but the picture check is tied to the third entry.
 */
package com.welravan.botanicalnameofplant;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.widget.ImageView;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.welravan.botanicalnameofplant.Java.MainActivity;
import com.welravan.botanicalnameofplant.Java.PlantDetails;
import com.welravan.botanicalnameofplant.util.AppUtil;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    @Test
    public void listsEveryPlantAndATapOpensItsDetailsAndPicture() {
        MainActivity activity = Robolectric.setupActivity(MainActivity.class);
        // The list is measured and laid out by hand at 1080 by 10000 pixels; an unlaid
        // RecyclerView has no row children to inspect.
        RecyclerView list = ShowPlantList.layOut(activity);
        JsonArray plants = JsonParser.parseString(
                new AppUtil(activity).readJSONFromAsset("BankDetails.json")).getAsJsonArray();
        // The child count matches the asset size only while every row fits in the 10000-pixel
        // height, since RecyclerView creates views only for rows inside its bounds.
        assertEquals(plants.size(), list.getChildCount());
        for (int i = 0; i < plants.size(); i++) {
            JsonObject plant = plants.get(i).getAsJsonObject();
            assertEquals(plant.get("Botanical Name").getAsString(), ShowPlantList.text(list.getChildAt(i), R.id.plantName));
            assertEquals(plant.get("CommonName").getAsString(), ShowPlantList.text(list.getChildAt(i), R.id.comnName));
        }

        list.getChildAt(2).findViewById(R.id.plantList).performClick();
        // The click only records the intent. The details screen is built from that intent by hand
        // on the next lines, so any extras the row puts in it reach PlantDetails unchanged.
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals(PlantDetails.class.getName(), intent.getComponent().getClassName());
        PlantDetails details = Robolectric.buildActivity(PlantDetails.class, intent).setup().get();
        assertEquals(plants.get(2).getAsJsonObject().get("Botanical Name").getAsString(),
                details.getSupportActionBar().getTitle());
        ImageView picture = details.findViewById(R.id.plantImg);
        // The third plant's picture is expected to be the banyan drawable, checked through the
        // resource id the drawable was created from.
        assertEquals(R.drawable.banyan, shadowOf(picture.getDrawable()).getCreatedFromResId());
    }
}
