/*
 * Holds one bid entry. Gson maps price and itemId from the JSON keys "price" and "id", while count
 * has no annotation and is set through its setter.
 */
package app.ui2;

import com.google.gson.annotations.SerializedName;

public class BidItem {

    @SerializedName("price")
    public float price;

    @SerializedName("id")
    public String itemId;

    public int count;

    public String getItemId() {
        return itemId;
    }

    public void setPrice(float price){
        this.price = price;
    }

    public void setCount(int count) {
        this.count = count;
    }

    public void setItemId(String itemId) {
        this.itemId = itemId;
    }

    public float getPrice() {
        return price;
    }

    public int getCount() {
        return count;
    }

}
