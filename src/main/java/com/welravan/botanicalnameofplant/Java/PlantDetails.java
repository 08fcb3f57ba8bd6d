/*
 * Shows the full details of one plant, taken from a JSON string in the launching intent, and loads
 * a banner ad. onCreate parses that JSON into a PlantItem with Gson. It fills the text views and
 * the toolbar title and looks up a drawable whose name is stored in the item. Two buttons build
 * Google search URLs from the botanical name. After a network check, they open them in
 * WebViewFindMore.
 */
package com.welravan.botanicalnameofplant.Java;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.util.Log;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.welravan.botanicalnameofplant.R;
import com.welravan.botanicalnameofplant.model.PlantItem;
import com.welravan.botanicalnameofplant.util.AppUtil;

import java.lang.reflect.Type;
import java.util.List;

public class PlantDetails extends AppCompatActivity {
    ImageView PlantImg;
    AppUtil appUtil;
    TextView mCommonName,mBotanicalName,mFamily,mSynonyms,mDistribution,mCategory;
    Button mFindMore,mFindPicture;
    /**
     * The botanical name is appended directly, so "Ficus elastica" becomes this prefix followed by
     * "Ficus elastica".
     */
    String web = "https://www.google.com/search?q=";
    String webImg = "https://www.google.com/search?tbm=isch&q=";
    private AdView mAdView;
    private FirebaseAnalytics mFirebaseAnalytics;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_plant_details);
        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        // setSupportActionBar must run first, so that getSupportActionBar returns the toolbar and
        // can show the up arrow.
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        appUtil = new AppUtil(getApplicationContext());


        PlantImg = findViewById(R.id.plantImg);
        mCommonName = findViewById(R.id.tvComnName);
        mBotanicalName = findViewById(R.id.tvBotnicalName);
        mFamily = findViewById(R.id.tvFamily);
        mSynonyms = findViewById(R.id.tvSynonyms);
        mDistribution = findViewById(R.id.tvDistribution);
        mAdView = findViewById(R.id.adView);
        mFindMore = findViewById(R.id.find_more);
        mFindPicture = findViewById(R.id.find_picture);

        AdRequest adRequest = new AdRequest.Builder().build();
        mAdView.loadAd(adRequest);


        // The launching intent is expected to carry the "PlantDetails" JSON extra that
        // CustomAdapter writes.
        String myJson = "";
        Bundle extras = getIntent().getExtras();
        if(extras!=null){
            myJson = extras.getString("PlantDetails");
        }
        Gson gson = new Gson();
        // Declared final so both click listeners below can capture it.
        final PlantItem item = gson.fromJson(myJson, PlantItem.class);

        mCommonName.setText(item.getCommonName());
        mBotanicalName.setText(item.getBotanicalName());
        mFamily.setText(item.getFamily());
        mSynonyms.setText(item.getSynonyms());
        mDistribution.setText(item.getDistribution());

        getSupportActionBar().setTitle(item.getBotanicalName());

        try {
            // getIdentifier resolves the stored image name to a drawable resource id and returns 0
            // when no drawable has that name; any exception here is only logged.
            int id = getResources().getIdentifier(item.getImage(), "drawable", getPackageName());
            PlantImg.setImageResource(id);
        } catch (Exception e) {
            Log.d("idException: ","4: "+e.getMessage());
        }

        mFindMore.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Without a connection the web page is not opened, and a long toast is shown
                // instead.
                if(appUtil.isNetworkAvailable()){
                    startActivity(new Intent(getApplicationContext(), WebViewFindMore.class).putExtra("Name", web+item.getBotanicalName()));
                }else {
                    Toast.makeText(getApplicationContext(),"No Internet Connection",Toast.LENGTH_LONG).show();
                }

            }
        });

        mFindPicture.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if(appUtil.isNetworkAvailable()){
                    startActivity(new Intent(PlantDetails.this, WebViewFindMore.class).putExtra("Name", webImg+item.getBotanicalName()));
                }else {
                    Toast.makeText(getApplicationContext(),"No Internet Connection",Toast.LENGTH_LONG).show();
                }

            }
        });

    }
    public List<PlantItem> getItemList() {
        String json = appUtil.readJSONFromAsset("BankDetails.json");
        Gson gson = new Gson();
        // A TypeToken keeps the generic List<PlantItem> type, which Gson needs to parse a JSON
        // array into typed items.
        Type type = new TypeToken<List<PlantItem>>() {}.getType();
        List<PlantItem> itemList = gson.fromJson(json, type );
        return  itemList;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        // The toolbar's up arrow closes this screen and goes back to the list.
        if(item.getItemId() == android.R.id.home) {
            finish();
        }
        return super.onOptionsItemSelected(item);

    }
}
