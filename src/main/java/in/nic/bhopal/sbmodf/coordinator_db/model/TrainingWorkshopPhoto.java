/*
 * Holds one photo for a training or workshop, linked to its parent through the string
 * TrainingWorkshop_ID, with its coordinates and an upload flag.
 */
package in.nic.bhopal.sbmodf.coordinator_db.model;

import lombok.Data;
import lombok.NoArgsConstructor;

@Data
@NoArgsConstructor
public class TrainingWorkshopPhoto {
    private int id;
    private String TrainingWorkshop_ID,Photo_Path;
    private long OfficeID;
    private long Insert_By;
    private String Insert_IP;
    private String IMEI;
    private double lat,lon;
    private boolean uploaded;

    public TrainingWorkshopPhoto(String TrainingWorkshop_ID) {
        this.TrainingWorkshop_ID = TrainingWorkshop_ID;
    }
}
