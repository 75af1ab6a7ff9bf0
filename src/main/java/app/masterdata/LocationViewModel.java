package app.masterdata;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.v_2;

import in.nic.bhopal.sbmodf.coordinator_db.model.GramPanchayat;
import in.nic.bhopal.sbmodf.coordinator_db.model.Village;

/**
 * Holds the selected gram panchayat and village. Both holders are created in the constructor, so
 * the getters never return null.
 */
public class LocationViewModel extends ViewModel {

    private v_2<Village> villages;

    public v_2<GramPanchayat> getGramPanchayats() {
        return gramPanchayats;
    }

    public v_2<Village> getVillages() {
        return villages;
    }

    public void setGramPanchayat(GramPanchayat g) {
        gramPanchayats.l(g);
    }

    public void setVillage(Village g) {
        villages.l(g);
    }

    private v_2<GramPanchayat> gramPanchayats;


    public LocationViewModel() {
        villages = new v_2<>();
        gramPanchayats = new v_2<>();
    }
}
