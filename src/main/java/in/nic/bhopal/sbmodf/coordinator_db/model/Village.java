package in.nic.bhopal.sbmodf.coordinator_db.model;

import d8.a_2;
import d8.c_2;

import java.io.Serializable;

import lombok.Data;

@Data
public class Village implements Serializable {
    @a_2
    @c_2(alternate = {"VWID", "VillageID"}, value = "ID")
    private int VWID;
    @a_2
    @c_2("GPID")
    private int GPID;
    @a_2
    @c_2(alternate = {"TypeName", "VillageName"}, value = "Type")
    private String Type;
    @a_2
    @c_2("LBID")
    private int LBID;
    @a_2
    @c_2("GPName")
    private String GPName;
    @a_2
    @c_2("DID")
    private int DID;
    private boolean selected;

    /**
     * Returns Type alone, which is null when unset and gives villages with the same Type identical
     * text.
     */
    @Override
    public String toString() {
        return Type;
    }
}
