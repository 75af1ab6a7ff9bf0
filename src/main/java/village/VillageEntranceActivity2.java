/*
 * Activity base that reloads, on every resume, the VillageEntrance row for the village
 * MyApplication reports as current. Subclasses call hasVillageEntrance before using it.
 */
package village;

import android.os.Bundle;

import in.nic.bhopal.sbmodf.db.model.VillageEntrance;
import in.nic.bhopal.sbmodf.helper.MyApplication;

import sync.SwachhagrahiSyncActivity;

public abstract class VillageEntranceActivity2 extends SwachhagrahiSyncActivity {

    protected VillageEntrance villageEntrance;

    protected double latitude;
    protected double longitude;

    protected long locationTime;

    protected boolean hasVillageEntrance() {
        return villageEntrance != null;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void onResume() {
        super.onResume();

        // A failed lookup is only logged and leaves villageEntrance at its previous value, which
        // is null before the first successful load; if get returns null, hasVillageEntrance
        // reports false.
        try {
            villageEntrance = db.villageEntranceDao().get(MyApplication.getCurrentVillage().getVillageID());
        }catch (Exception e) {
            e.printStackTrace();
        }
    }
}
