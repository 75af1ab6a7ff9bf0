/*
 * Notification entry that Gson parses from its JSON keys, with Lombok getters and setters; both
 * dates stay as raw strings.
 */
package in.nic.bhopal.sbmodf.common_db.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

import lombok.Getter;
import lombok.Setter;

@Getter
@Setter
public class NotificationMessage implements Serializable {
    @SerializedName("ID")
    private int id;

    @SerializedName("Title")
    private String title;

    @SerializedName("Role")
    private String role;

    @SerializedName("Message")
    private String message;

    @SerializedName("Published_Date")
    private String publishedDate;

    @SerializedName("Active_Till_Date")
    private String activeTillDate;

    /**
     * Is_Public is held as an int flag, not a boolean.
     */
    @SerializedName("Is_Public")
    private int isPublic;

    /**
     * isNew and isDeleted have no serialized name, so Gson matches them only by their own field
     * names.
     */
    private int isNew;

    private int isDeleted;
}
