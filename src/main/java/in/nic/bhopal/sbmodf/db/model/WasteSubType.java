package in.nic.bhopal.sbmodf.db.model;

import json.Exported;
import json.RemoteName;

import lombok.Data;

@Data
public class WasteSubType {
    @RemoteName("Cat_DisposalType_ID")
    @Exported
    private int Cat_DisposalType_ID;
    @RemoteName("Typehi")
    @Exported
    private String Typehi;
    @RemoteName("ID")
    @Exported
    private int ID;

    /**
     * Overrides the Lombok toString, so only Typehi appears when this is shown as text.
     */
    @Override
    public String toString() {
        return  Typehi;
    }
}
