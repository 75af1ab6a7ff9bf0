package sync;

import android.os.Bundle;

import base.BaseActivity2;
import in.nic.bhopal.sbmodf.db.IECApplicationDB;
import in.nic.bhopal.sbmodf.db.model.SwachagrahiDataSyncStatus;

public class SwachhagrahiSyncActivity extends BaseActivity2 {

    protected String registerId;
    protected long userId;

    protected IECApplicationDB db;
    public SwachagrahiDataSyncStatus syncStatus;

    /**
     * Writes the current syncStatus back through insert. It needs db and syncStatus, which
     * onCreate sets.
     */
    public void saveSyncStatus() {
        db.swachagrahiDataSyncStatusDao().insert(syncStatus);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        db = IECApplicationDB.getInstance(this);
        // registerId must be a decimal integer. Integer.parseInt below throws on null or
        // non-numeric text, which ends onCreate early.
        registerId = currentUser.getRegisterSwachhaGrihiID();
        userId = currentUser.getUserId();

        // create and store a sync status row the first time this user is seen
        syncStatus = db.swachagrahiDataSyncStatusDao().getSyncStatus(Integer.parseInt(registerId));
        if (syncStatus == null) {
            syncStatus = new SwachagrahiDataSyncStatus();
            syncStatus.setSwachhagrahiId(Integer.parseInt(registerId));

            db.swachagrahiDataSyncStatusDao().insert(syncStatus);

        }
    }

    @Override
    protected void onResume() {
        super.onResume();
    }
}
