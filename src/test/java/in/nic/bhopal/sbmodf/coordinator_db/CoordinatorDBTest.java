package in.nic.bhopal.sbmodf.coordinator_db;

import static org.junit.Assert.assertEquals;

import in.nic.bhopal.sbmodf.coordinator_db.model.Tender;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class CoordinatorDBTest {

    @Test
    public void aTenderRoundTripsAndIsUpdatedByItsServerId() {
        CoordinatorDB db = CoordinatorDB.getInstance(RuntimeEnvironment.getApplication());
        Tender tender = new Tender();
        tender.setIdOnServer("T-9");
        tender.setTitle_En("Pit latrines");
        tender.setTender_Value(1500.5);
        tender.setInsert_By(5);
        db.tenderDao().insert(tender);

        db.tenderDao().updateByIdOnServer("N-1", null, null, null, "Twin pit latrines", null, null, null,
                null, null, null, null, null, 2000, 0, 0, 0, 0, 0, null, null, "T-9");

        List<Tender> mine = db.tenderDao().getByInsertBy(5);
        assertEquals(1, mine.size());
        assertEquals("Twin pit latrines", mine.get(0).getTitle_En());
        assertEquals(2000, mine.get(0).getTender_Value(), 0);
        assertEquals(0, db.tenderDao().getByInsertBy(6).size());
    }
}
