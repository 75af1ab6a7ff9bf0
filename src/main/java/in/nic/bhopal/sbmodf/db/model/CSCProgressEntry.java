/*
 * Holds one village's CSC progress entry (completion month and year, two photo strings,
 * coordinates and upload bookkeeping), with Lombok accessors and a method that turns the numeric
 * status into a display line.
 */
package in.nic.bhopal.sbmodf.db.model;

import java.io.Serializable;

import lombok.Data;

@Data
public class CSCProgressEntry implements Serializable {
    private int GPId;

    private int VillageId;

    private String gpName;

    private String villageName;

    private String idOnServer;

    private int id;

    private int Physical_Progress_Status_CSC;
    private int Complete_MonthID;
    private int Complete_YearID;
    private String photo1;

    private String photo2;

    private double lat;

    private double lon;

    private String Insert_IP;
    private long CRUD_By;
    private String swachagrahiId;
    private String IMEI;
    private boolean isUploaded;
    private long insertDate;

    /**
     * Because this constructor is declared, Lombok generates no other, so every instance starts
     * with its CRUD_By value set.
     */
    public CSCProgressEntry(long CRUD_By) {
        this.CRUD_By = CRUD_By;
    }

    /**
     * Statuses 1, 2 and 3 append their label to the prefix; any other value, including the default
     * 0, returns the prefix alone.
     */
    public String getCSCStatus() {
        String data = "भौतिक स्थिति - ";

        switch (Physical_Progress_Status_CSC) {
            case 1:
                data += "अप्रारम्भ";
                break;
            case 2:
                data += "प्रगतिरत";
                break;
            case 3:
                data += "पूर्ण";
                break;
            default:
                break;
        }
        return data;
    }


}
