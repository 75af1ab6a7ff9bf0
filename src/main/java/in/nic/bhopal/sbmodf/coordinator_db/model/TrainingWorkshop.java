/*
 * Holds one training or workshop record (dates, subject, location, participant count, uploader,
 * upload and publish flags, sharing details) and flattens it into an Android Parcel so it can be
 * passed between components. writeToParcel, the Parcel constructor that CREATOR calls, and
 * readFromParcel all walk the same field sequence. Lombok generates the accessors, equals,
 * hashCode and toString. A static helper shows the numeric type as a label in a TextView.
 */
package in.nic.bhopal.sbmodf.coordinator_db.model;

import android.os.Parcel;
import android.os.Parcelable;
import android.widget.TextView;

import lombok.Data;
import lombok.NoArgsConstructor;

@Data
@NoArgsConstructor
public class TrainingWorkshop implements Parcelable {
    private int id;
    private String idOnServer;
    private String FromDate;
    private String ToDate;
    private String Subject;
    private String Subject_Hi;
    private String Location;
    private int Number_of_Participants;
    private String Doc_Path;
    private int TypeId;
    private long OfficeID;
    private long Insert_By;
    private String Insert_IP;
    private String IMEI;
    private boolean uploaded,published;
    private String RegisteredBy,RegisteredOn;
    private int TotalTrainingPhoto;
    private String shareURL;
    private String sharePhoto;

    /**
     * Sets only the creator and office ids; every other field keeps its Java default (0, null or
     * false) until a Lombok setter fills it.
     */
    public TrainingWorkshop(long userId, long officeID) {
        this.Insert_By = userId;
        this.OfficeID = officeID;
    }

    /**
     * Reads fields in exactly the order writeToParcel writes them. Adding, removing or reordering
     * a field on one side only shifts every later read.
     */
    protected TrainingWorkshop(Parcel in) {
        id = in.readInt();
        idOnServer = in.readString();
        FromDate = in.readString();
        ToDate = in.readString();
        Subject = in.readString();
        Subject_Hi = in.readString();
        Location = in.readString();
        Number_of_Participants = in.readInt();
        Doc_Path = in.readString();
        TypeId = in.readInt();
        Insert_By = in.readLong();
        OfficeID = in.readLong();
        Insert_IP = in.readString();
        IMEI = in.readString();
        uploaded = in.readByte() != 0;
        published = in.readByte() != 0;
        RegisteredBy = in.readString();
        RegisteredOn = in.readString();
        TotalTrainingPhoto = in.readInt();
        shareURL = in.readString();
        sharePhoto = in.readString();
    }

    /**
     * Overwrites this existing instance in the same sequence as the Parcel constructor, so it must
     * also stay in step with writeToParcel.
     */
    public void readFromParcel(Parcel in) {
        this.id = in.readInt();
        this.idOnServer = in.readString();
        FromDate = in.readString();
        ToDate = in.readString();
        Subject = in.readString();
        Subject_Hi = in.readString();
        Location = in.readString();
        Number_of_Participants = in.readInt();
        Doc_Path = in.readString();
        TypeId = in.readInt();
        Insert_By = in.readLong();
        OfficeID = in.readLong();
        Insert_IP = in.readString();
        IMEI = in.readString();
        uploaded = in.readByte() != 0;
        published = in.readByte() != 0;
        RegisteredBy = in.readString();
        RegisteredOn = in.readString();
        TotalTrainingPhoto = in.readInt();
        shareURL = in.readString();
        sharePhoto = in.readString();
    }

    /**
     * Android calls this factory to rebuild instances from a Parcel; newArray only allocates an
     * array of the requested size filled with nulls.
     */
    public static final Creator<TrainingWorkshop> CREATOR = new Creator<TrainingWorkshop>() {
        @Override
        public TrainingWorkshop createFromParcel(Parcel in) {
            return new TrainingWorkshop(in);
        }

        @Override
        public TrainingWorkshop[] newArray(int size) {
            return new TrainingWorkshop[size];
        }
    };

    @Override
    public int describeContents() {
        // Zero means none of the written fields carry file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(id);
        // Null strings are allowed here, because Parcel writes a null marker that readString turns
        // back into null.
        dest.writeString(idOnServer);
        dest.writeString(FromDate);
        dest.writeString(ToDate);
        dest.writeString(Subject);
        dest.writeString(Subject_Hi);
        dest.writeString(Location);
        dest.writeInt(Number_of_Participants);
        dest.writeString(Doc_Path);
        dest.writeInt(TypeId);
        dest.writeLong(Insert_By);
        dest.writeLong(OfficeID);
        dest.writeString(Insert_IP);
        dest.writeString(IMEI);
        // Each flag is stored as a byte of 1 or 0, and both readers treat any nonzero byte as
        // true.
        dest.writeByte((byte) (uploaded ? 1 : 0));
        dest.writeByte((byte) (published ? 1 : 0));
        dest.writeString(RegisteredBy);
        dest.writeString(RegisteredOn);
        dest.writeInt(TotalTrainingPhoto);
        dest.writeString(shareURL);
        dest.writeString(sharePhoto);
    }

    public static void setType(TextView textView, int TypeId){
        // Only 1 maps to "Training"; any other value, such as 0 for a type never set or 2, shows
        // "Workshop".
        textView.setText(TypeId == 1 ? "Training" : "Workshop");
    }
}
