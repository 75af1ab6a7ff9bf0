package in.nic.bhopal.sbmodf.db.model;

import json.Exported;
import json.RemoteName;

import lombok.Data;

@Data
public class WasteType {

    /**
     * Public fields can be read directly, besides the Lombok-generated accessors.
     */
    @RemoteName("Typehi") @Exported
    public String Typehi;
    @RemoteName("ID") @Exported
    public int ID;

}
