/*
 * Gson fills all four ints from the keys shown; each row carries a single activityTypeId, so a
 * category and level with several types take several rows.
 */
package in.nic.bhopal.sbmodf.db.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

import lombok.Data;

/**
 * Says which activity types belong to a category at a level.
 */
@Data
public class ActivityCategoryLevelMapping implements Serializable {
    @SerializedName("ID")
    public int id;
    @SerializedName("CategoryID")
    public int categoryId;
    @SerializedName("LevelID")
    public int levelId;
    @SerializedName("ActivityTypeID")
    public int activityTypeId;
}
