/*
 * Shows a list of plants in a RecyclerView, one row each with the botanical and common name, and
 * opens PlantDetails when a row is tapped. The tapped PlantItem is turned into JSON with Gson and
 * passed in the intent, because the details screen reads it back from that string. The adapter
 * owns its list: add, remove, removeAll and setItemList change it and then call the matching
 * notify method so the view redraws.
 */
package com.welravan.botanicalnameofplant.Adapter;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.gson.Gson;
import com.welravan.botanicalnameofplant.Java.PlantDetails;
import com.welravan.botanicalnameofplant.R;
import com.welravan.botanicalnameofplant.model.PlantItem;

import java.util.ArrayList;
import java.util.List;

public class CustomAdapter extends RecyclerView.Adapter<CustomAdapter.MyViewHolder> {

    List<PlantItem> itemList;
    /**
     * Set in onCreateViewHolder and used by the row click listeners, so it is only filled once a
     * holder has been created.
     */
    Context context;

    public class MyViewHolder extends RecyclerView.ViewHolder {
        TextView Pname, Cname;
        LinearLayout plantList;

        public MyViewHolder(View view) {
            super(view);
            Pname = view.findViewById(R.id.plantName);
            Cname = view.findViewById(R.id.comnName);
            plantList = view.findViewById(R.id.plantList);

        }
    }


    public CustomAdapter(List<PlantItem> itemList)
    {
        this.itemList = itemList;
    }

    @Override
    public CustomAdapter.MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item,parent,false);
        // The click handler needs a Context to start the activity, and the inflated view's context
        // is taken here for that.
        context = itemView.getContext();

        return new MyViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(CustomAdapter.MyViewHolder holder, int position) {
        final PlantItem item = itemList.get(position);
        holder.Pname.setText(item.getBotanicalName());
        holder.Cname.setText(item.getCommonName());


        // The item is serialized under the key "PlantDetails", the same key PlantDetails reads.
        holder.plantList.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(context,PlantDetails.class);
                Gson gson = new Gson();
                String myJson = gson.toJson(item);
                intent.putExtra("PlantDetails", myJson);
                context.startActivity(intent);
            }
        });
    }

    @Override
    public int getItemCount() {
        return  itemList.size();
    }

    public void add(PlantItem item) {
        itemList.add(item);
        // New items go at the end, so the inserted position is size minus one; with 3 items, the
        // new one lands at index 3.
        notifyItemInserted(getItemCount() - 1);
    }

    public void remove(PlantItem item) {
        // indexOf uses equals, which PlantItem does not override, so the item must be the same
        // object that is held in the list.
        int position = itemList.indexOf(item);
        itemList.remove(position);
        notifyItemRemoved(position);
    }

    public void removeAll() {
        itemList.clear();
        notifyDataSetChanged();
    }

    public void setItemList(List<PlantItem> itemList){

        // Copies into a fresh ArrayList, so the caller's list and the adapter's list can change
        // apart from each other.
        this.itemList = new ArrayList<>();

        this.itemList.addAll(itemList);
        notifyDataSetChanged();
    }
}
