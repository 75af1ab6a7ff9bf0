/*
 * Names a kind of album as a Parcelable id and label pair, and gives the fixed list of the two
 * kinds for selection screens. Lombok's @Data adds accessors, equals and hashCode over id and
 * name.
 */
package in.nic.bhopal.sbmodf.coordinator_db.dto;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Arrays;
import java.util.List;

import lombok.Data;

@Data
public class AlbumType implements Parcelable {
    private int id;
    private String name;

    public AlbumType(int id, String name) {
        this.id = id;
        this.name = name;
    }

    /**
     * Reads the int id and then the name, the same order writeToParcel writes them; changing one
     * side alone would mismatch the fields.
     */
    protected AlbumType(Parcel in) {
        id = in.readInt();
        name = in.readString();
    }

    public static final Creator<AlbumType> CREATOR = new Creator<AlbumType>() {
        @Override
        public AlbumType createFromParcel(Parcel in) {
            return new AlbumType(in);
        }

        @Override
        public AlbumType[] newArray(int size) {
            return new AlbumType[size];
        }
    };

    /**
     * Arrays.asList gives a fixed-size raw list, so add or remove on it throws
     * UnsupportedOperationException.
     */
    public static List getAlbumTypes(){
        return Arrays.asList(
                new AlbumType(Type.PHOTO,"Photo Album"),
                new AlbumType(Type.VIDEO,"Video Album")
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
        public static final int PHOTO = 1;
        public static final int VIDEO = 2;
    }

    public void readFromParcel(Parcel in){
        this.id = in.readInt();
        this.name = in.readString();
    }
}
