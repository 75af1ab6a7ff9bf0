/*
 * Category record that Gson reads from the JSON keys Id and CategoryName; toString returns only
 * the name.
 */
package in.nic.bhopal.sbmodf.coordinator_db.model;

import android.widget.TextView;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import in.nic.bhopal.sbmodf.coordinator_db.CoordinatorDB;

import lombok.Data;

@Data
public class EventCategory {
    @Expose
    @SerializedName("Id")
    private int Id;
    @Expose
    @SerializedName("CategoryName")
    private String CategoryName;

    @Override
    public String toString() {
        return CategoryName;
    }

    /**
     * Passes pos unchanged to the DAO's get and shows the result's toString, which is its name, in
     * the TextView.
     */
    public static void setType(TextView textView,int pos){
        textView.setText(CoordinatorDB.getInstance(textView.getContext()).eventCategoryDao().get(pos).toString());

    }
}
