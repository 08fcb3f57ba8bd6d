/*
 * Reads the plant JSON asset as text and turns it into a list of PlantItem with Gson. It then
 * shows that list in a vertical RecyclerView through CustomAdapter. All the work happens once, in
 * onCreate, and the activity keeps no fields.
 */
package com.welravan.botanicalnameofplant.Java;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.welravan.botanicalnameofplant.Adapter.CustomAdapter;
import com.welravan.botanicalnameofplant.R;
import com.welravan.botanicalnameofplant.model.PlantItem;
import com.welravan.botanicalnameofplant.util.AppUtil;

import java.lang.reflect.Type;
import java.util.List;

/**
 * The launcher screen: lists every plant of the asset BankDetails.json.
 */
public class MainActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before the findViewById call below, or the RecyclerView lookup
        // finds nothing.
        setContentView(R.layout.activity_main);

        String json = new AppUtil(getApplicationContext()).readJSONFromAsset("BankDetails.json");
        // The anonymous TypeToken subclass keeps the generic element type, so Gson builds
        // PlantItem objects rather than plain maps.
        Type type = new TypeToken<List<PlantItem>>() {}.getType();
        List<PlantItem> itemList = new Gson().fromJson(json, type);

        RecyclerView recyclerView = findViewById(R.id.recyclerView);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setAdapter(new CustomAdapter(itemList));
    }
}
