package com.welravan.botanicalnameofplant;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.welravan.botanicalnameofplant.Java.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * Starts the app as its host would: launches MainActivity, lays the list out and prints each
 * row's botanical and common name. Run with: mvn -B -q test -Dtest=ShowPlantList
 */
@RunWith(RobolectricTestRunner.class)
public class ShowPlantList {

    static RecyclerView layOut(MainActivity activity) {
        RecyclerView list = activity.findViewById(R.id.recyclerView);
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(10000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 10000);
        return list;
    }

    static String text(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }

    @Test
    public void show() {
        RecyclerView list = layOut(Robolectric.setupActivity(MainActivity.class));
        for (int i = 0; i < list.getChildCount(); i++) {
            View row = list.getChildAt(i);
            System.out.println(text(row, R.id.plantName) + " | " + text(row, R.id.comnName));
        }
    }
}
