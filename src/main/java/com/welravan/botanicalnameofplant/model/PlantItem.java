/*
 * Holds one plant record that Gson fills from JSON or writes back to JSON. Each SerializedName
 * annotation maps a JSON key to its field, so the key spelling matters more than the field name.
 * Keys missing from the JSON leave their fields null. The getters and setters only read and write
 * the fields.
 */
package com.welravan.botanicalnameofplant.model;

import com.google.gson.annotations.SerializedName;

public class PlantItem {
    /**
     * A boxed Long, so it stays null when the JSON has no "ID".
     */
    @SerializedName("ID")
    private Long mID;
    @SerializedName("CommonName")
    private String mCommonName;
    /**
     * The JSON key contains a space and must match exactly, or the botanical name stays null.
     */
    @SerializedName("Botanical Name")
    private String mBotanicalName;
    @SerializedName("Family")
    private String mFamily;
    @SerializedName("Synonyms")
    private String mSynonyms;
    @SerializedName("Distribution")
    private String mDistribution;
    @SerializedName("Category")
    private String mCategory;
    /**
     * Holds the name of a drawable resource; PlantDetails resolves it to an image id.
     */
    @SerializedName("Image")
    private String mImage;

    public String getBotanicalName() {
        return mBotanicalName;
    }

    public void setBotanicalName(String mBotanicalName) {
        this.mBotanicalName = mBotanicalName;
    }

    public String getCategory() {
        return mCategory;
    }

    public void setCategory(String mCategory) {
        this.mCategory = mCategory;
    }

    public String getCommonName() {
        return mCommonName;
    }

    public void setCommonName(String mCommonName) {
        this.mCommonName = mCommonName;
    }

    public String getDistribution() {
        return mDistribution;
    }

    public void setDistribution(String mDistribution) {
        this.mDistribution = mDistribution;
    }

    public String getFamily() {
        return mFamily;
    }

    public void setFamily(String mFamily) {
        this.mFamily = mFamily;
    }

    public Long getID() {
        return mID;
    }

    public void setID(Long mID) {
        this.mID = mID;
    }

    public String getSynonyms() {
        return mSynonyms;
    }

    public void setSynonyms(String mSynonyms) {
        this.mSynonyms = mSynonyms;
    }

    public String getImage() {
        return mImage;
    }

    public void setImage(String mImage) {
        this.mImage = mImage;
    }

}
