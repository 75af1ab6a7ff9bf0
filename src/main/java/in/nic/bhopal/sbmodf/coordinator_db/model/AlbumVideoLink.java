/*
 * Data holder for an album video entry, carrying a video link beside a photo path, with
 * Lombok-generated accessors.
 */
package in.nic.bhopal.sbmodf.coordinator_db.model;

import lombok.Data;

@Data
public class AlbumVideoLink {
    private int id;
    private String Album_ID;
    private String Photo_Path;
    private String Video_Link;
    private String Caption_Hi;
    private String Caption_En;
    private long OfficeID;
    private long Insert_By;
    private String Insert_IP;
    private String IMEI;
    private boolean uploaded;

    public AlbumVideoLink() {
    }

    /**
     * Sets only the album ID. The rest stay null, zero or false.
     */
    public AlbumVideoLink(String Album_ID) {
        this.Album_ID = Album_ID;
    }
}
