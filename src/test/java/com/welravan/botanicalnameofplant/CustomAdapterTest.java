/*
 * Checks, under Robolectric, that CustomAdapter's add, remove, removeAll and setItemList change
 * the item count and send the matching observer notifications, in order.
 */
package com.welravan.botanicalnameofplant;

import static org.junit.Assert.assertEquals;

import android.support.v7.widget.RecyclerView;

import com.welravan.botanicalnameofplant.Adapter.CustomAdapter;
import com.welravan.botanicalnameofplant.model.PlantItem;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class CustomAdapterTest {

    @Test
    public void editsChangeTheListAndNotifyIt() {
        PlantItem a = new PlantItem(), b = new PlantItem(), c = new PlantItem();
        CustomAdapter adapter = new CustomAdapter(new ArrayList<>(Arrays.asList(a)));
        final List<String> events = new ArrayList<>();
        // Each notification is recorded as text, so the last assertion can check both its kind and
        // its position.
        adapter.registerAdapterDataObserver(new RecyclerView.AdapterDataObserver() {
            @Override
            public void onChanged() {
                events.add("changed");
            }

            @Override
            public void onItemRangeInserted(int start, int count) {
                events.add("inserted " + start);
            }

            @Override
            public void onItemRangeRemoved(int start, int count) {
                events.add("removed " + start);
            }
        });

        adapter.add(b);
        adapter.remove(a);
        assertEquals(1, adapter.getItemCount());
        adapter.removeAll();
        assertEquals(0, adapter.getItemCount());
        List<PlantItem> given = new ArrayList<>(Arrays.asList(a, b));
        adapter.setItemList(given);
        adapter.add(c);
        assertEquals(3, adapter.getItemCount());
        // After setItemList(given) and add(c), the adapter holds 3 items while given still holds
        // 2, so the adapter did not add into the caller's list.
        assertEquals(2, given.size());
        // Trace: add(b) inserts at 1 after a, remove(a) removes 0, removeAll and setItemList each
        // send a whole-list change, and add(c) inserts at 2 after a and b.
        assertEquals(Arrays.asList("inserted 1", "removed 0", "changed", "changed", "inserted 2"), events);
    }
}
