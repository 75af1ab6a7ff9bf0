/*
 * Holds the currently chosen gram panchayat and village as observable lifecycle-aware values, so
 * screens sharing this view model see a selection made elsewhere. The constructor creates both
 * holders, and they start with no value.
 */
package app.masterdata;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.MutableLiveData;

import in.nic.bhopal.sbmodf.coordinator_db.model.GramPanchayat;
import in.nic.bhopal.sbmodf.coordinator_db.model.Village;

public class LocationViewModel extends ViewModel {

    private MutableLiveData<Village> villages;

    public MutableLiveData<GramPanchayat> getGramPanchayats() {
        return gramPanchayats;
    }

    public MutableLiveData<Village> getVillages() {
        return villages;
    }

    public void setGramPanchayat(GramPanchayat g) {
        // setValue must be called on the main thread, and it notifies active observers with the
        // new selection.
        gramPanchayats.setValue(g);
    }

    public void setVillage(Village g) {
        villages.setValue(g);
    }

    private MutableLiveData<GramPanchayat> gramPanchayats;


    public LocationViewModel() {
        villages = new MutableLiveData<>();
        gramPanchayats = new MutableLiveData<>();
    }
}
