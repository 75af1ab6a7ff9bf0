/*
 * Checks the coordinator database's tender and circular DAOs. A row inserted with a server id is
 * rewritten by updateByIdOnServer, whose last argument selects the row, and is then read back by
 * the id of whoever inserted it.
 */
package in.nic.bhopal.sbmodf.coordinator_db;

import static org.junit.Assert.assertEquals;

import in.nic.bhopal.sbmodf.coordinator_db.model.Circular;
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

        // The arguments are positional, so each must sit in the slot of its column. Here the title
        // and the value 2000 replace the inserted ones for the row whose server id is T-9.
        db.tenderDao().updateByIdOnServer("N-1", null, null, null, "Twin pit latrines", null, null, null,
                null, null, null, null, null, 2000, 0, 0, 0, 0, 0, null, null, "T-9");

        List<Tender> mine = db.tenderDao().getByInsertBy(5);
        assertEquals(1, mine.size());
        assertEquals("Twin pit latrines", mine.get(0).getTitle_En());
        assertEquals(2000, mine.get(0).getTender_Value(), 0);
        assertEquals(0, db.tenderDao().getByInsertBy(6).size());
    }

    @Test
    public void anEditedCircularKeepsItsIpAndDeviceIdInTheirOwnColumns() {
        CoordinatorDB db = CoordinatorDB.getInstance(RuntimeEnvironment.getApplication());
        // The first constructor argument is what getByInsertBy matches, since the row is found
        // again by 7.
        Circular circular = new Circular(7, 1);
        circular.setIdOnServer("C-4");
        db.circularDao().insert(circular);

        // The IP and the device id sit next to each other in the argument list, so only the two
        // checks below would catch them landing in each other's columns.
        db.circularDao().updateByIdOnServer("C/12", "10/01/2026", "Cleanliness drive", null, null, 1, 2, 1,
                "10.0.2.15", "a1b2c3d4e5f60718", "C-4");

        Circular edited = db.circularDao().getByInsertBy(7).get(0);
        assertEquals("10.0.2.15", edited.getInsert_IP());
        assertEquals("a1b2c3d4e5f60718", edited.getIMEI());
    }
}
