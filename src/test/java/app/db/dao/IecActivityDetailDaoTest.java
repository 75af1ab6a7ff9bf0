/*
 * Inserts three rows through the Room DAO of the shared IEC database and checks that the two count
 * queries split them by the uploaded flag.
 */
package app.db.dao;

import static org.junit.Assert.assertEquals;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import in.nic.bhopal.sbmodf.db.IECApplicationDB;
import in.nic.bhopal.sbmodf.db.model.IECActivityDetail;

@RunWith(RobolectricTestRunner.class)
public class IecActivityDetailDaoTest {

    /** The upload hubs' counts: pending are the rows not yet uploaded, uploaded the rows sent, per user and category. */
    @Test
    public void pendingAndUploadedCounts() {
        IecActivityDetailDao dao = IECApplicationDB.getInstance(RuntimeEnvironment.getApplication()).iecActivityDetailDao();
        // Two rows are not uploaded and one is, all built with 103 and category 1, so the counts
        // for (103, 1) are expected to be 2 and 1.
        for (boolean uploaded : new boolean[] {false, false, true}) {
            IECActivityDetail detail = new IECActivityDetail(103);
            detail.setCategory_ID(1);
            detail.setUploaded(uploaded);
            dao.insert(detail);
        }
        assertEquals(2, dao.countPendingByCrudAndVillage(103, 1));
        assertEquals(1, dao.countUploadedByCrudAndVillage(103, 1));
    }
}
