/*
 * Data holder for one album photo, with accessors and equality generated by Lombok @Data.
 */
package in.nic.bhopal.sbmodf.coordinator_db.model;

import lombok.Data;

@Data
public class AlbumPhoto {
    private int id;
    private String Album_ID;
    private String Photo_Path;
    private String Caption_Hi;
    private String Caption_En;
    private long OfficeID;
    private long Insert_By;
    private String Insert_IP;
    private String IMEI;
    private boolean uploaded;

    public AlbumPhoto() {
    }

    /**
     * Ties the photo to an album by string ID. Other fields stay null, zero or false.
     */
    public AlbumPhoto(String Album_ID) {
        this.Album_ID = Album_ID;
    }

}
