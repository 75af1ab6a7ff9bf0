/*
 * Holds one best-practice entry and lets it move between Android components as a Parcelable.
 * Lombok supplies the accessors, equals, hashCode, toString and the no-argument constructor. The
 * Parcel constructor and readFromParcel read the fields in exactly the order writeToParcel writes
 * them, and CREATOR rebuilds instances from a parcel through that constructor. Gson fills the
 * fields from JSON using their names, except VideoLink, which has two accepted keys.
 */
package in.nic.bhopal.sbmodf.coordinator_db.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import lombok.Data;
import lombok.NoArgsConstructor;

@Data
@NoArgsConstructor
public class BestPractice implements Parcelable {

    private int id;
    private String idOnServer, Title_Hi, Title_En, Subject, Subject_Hi, Doc_Path;
    private long OfficeID, Insert_By;
    private String Insert_IP, IMEI;
    /**
     * Gson reads this from either "VideoLink" or "Video_Link" and writes it back as "VideoLink".
     */
    @SerializedName(value = "VideoLink", alternate = "Video_Link")
    private String VideoLink;
    private boolean uploaded, published;

    private String RegisteredBy, RegisteredOn;

    /**
     * Sets only the creator and office ids, so every other field keeps its default: id 0, strings
     * null and both flags false.
     */
    public BestPractice(long Insert_By, long OfficeID) {
        this.Insert_By = Insert_By;
        this.OfficeID = OfficeID;
    }


    @SuppressWarnings({"unused", "WeakerAccess"})
    protected BestPractice(Parcel in) {
        id = in.readInt();
        idOnServer = in.readString();
        Title_Hi = in.readString();
        Title_En = in.readString();
        Subject = in.readString();
        Subject_Hi = in.readString();
        Doc_Path = in.readString();
        Insert_By = in.readLong();
        Insert_IP = in.readString();
        IMEI = in.readString();
        VideoLink = in.readString();
        // Each boolean travels as one byte, and any nonzero byte reads back as true.
        uploaded = in.readByte() != 0;
        published = in.readByte() != 0;
        OfficeID = in.readLong();
        RegisteredBy = in.readString();
        RegisteredOn = in.readString();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(id);
        dest.writeString(idOnServer);
        dest.writeString(Title_Hi);
        dest.writeString(Title_En);
        dest.writeString(Subject);
        dest.writeString(Subject_Hi);
        dest.writeString(Doc_Path);
        dest.writeLong(Insert_By);
        dest.writeString(Insert_IP);
        dest.writeString(IMEI);
        dest.writeString(VideoLink);
        dest.writeByte((byte) (uploaded ? 1 : 0));
        dest.writeByte((byte) (published ? 1 : 0));
        dest.writeLong(OfficeID);
        dest.writeString(RegisteredBy);
        dest.writeString(RegisteredOn);
    }

    @Override
    public int describeContents() {
        // Zero means the parcelled content holds no file descriptors.
        return 0;
    }

    /**
     * Refills an existing instance rather than creating one, using the same sequence as the Parcel
     * constructor, so the two must change together.
     */
    public void readFromParcel(Parcel in) {
        id = in.readInt();
        idOnServer = in.readString();
        Title_Hi = in.readString();
        Title_En = in.readString();
        Subject = in.readString();
        Subject_Hi = in.readString();
        Doc_Path = in.readString();
        Insert_By = in.readLong();
        Insert_IP = in.readString();
        IMEI = in.readString();
        VideoLink = in.readString();
        uploaded = in.readByte() != 0;
        published = in.readByte() != 0;
        OfficeID = in.readLong();
        RegisteredBy = in.readString();
        RegisteredOn = in.readString();
    }

    /**
     * Android calls createFromParcel to rebuild an object, and newArray to build typed arrays of
     * them.
     */
    public static final Parcelable.Creator<BestPractice> CREATOR = new Parcelable.Creator<BestPractice>() {
        @Override
        public BestPractice createFromParcel(Parcel in) {
            return new BestPractice(in);
        }

        @Override
        public BestPractice[] newArray(int size) {
            return new BestPractice[size];
        }
    };
}
