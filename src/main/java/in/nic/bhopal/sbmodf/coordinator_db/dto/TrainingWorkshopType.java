/*
 * Names a training or workshop category as a Parcelable id and label pair, with a fixed two-entry
 * list for pickers. Lombok's @Data supplies getters, setters, equals and hashCode over both
 * fields.
 */
package in.nic.bhopal.sbmodf.coordinator_db.dto;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Arrays;
import java.util.List;

import lombok.Data;

@Data
public class TrainingWorkshopType implements Parcelable {
    private int id;
    private String name;

    public TrainingWorkshopType(int id, String name) {
        this.id = id;
        this.name = name;
    }

    /**
     * Field order here must match writeToParcel, int id first and name second, or an unparcelled
     * object gets wrong values.
     */
    protected TrainingWorkshopType(Parcel in) {
        id = in.readInt();
        name = in.readString();
    }

    public static final Creator<TrainingWorkshopType> CREATOR = new Creator<TrainingWorkshopType>() {
        @Override
        public TrainingWorkshopType createFromParcel(Parcel in) {
            return new TrainingWorkshopType(in);
        }

        @Override
        public TrainingWorkshopType[] newArray(int size) {
            return new TrainingWorkshopType[size];
        }
    };

    /**
     * Entries take their ids from the nested Type constants, 1 for TRAINING and 2 for WORKSHOP;
     * the returned list is fixed-size.
     */
    public static List getTypes(){
        return Arrays.asList(
                new TrainingWorkshopType(Type.TRAINING,"TRAINING"),
                new TrainingWorkshopType(Type.WORKSHOP,"WORKSHOP")
        );
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(id);
        dest.writeString(name);
    }

    @Override
    public String toString(){
        return name;
    }

    public static class Type {
        public static final int TRAINING = 1;
        public static final int WORKSHOP = 2;
    }

    /**
     * Overwrites both fields in the same order as the Parcel constructor.
     */
    public void readFromParcel(Parcel in){
        this.id = in.readInt();
        this.name = in.readString();
    }
}
