/*
 * Checks the IEC database's drop-down values and activity types. Values are looked up by list id
 * and item id, and activity types are filtered through the category-level mapping table.
 */
package in.nic.bhopal.sbmodf.db;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import in.nic.bhopal.sbmodf.db.model.ActivityCategoryLevelMapping;
import in.nic.bhopal.sbmodf.db.model.ActivityType;
import in.nic.bhopal.sbmodf.db.model.DDValue;

import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class IECApplicationDBTest {

    private static DDValue value(int ddlId, int id, String text) {
        DDValue v = new DDValue();
        v.setDdlId(ddlId);
        v.setID(id);
        v.setTypehi(text);
        return v;
    }

    private static ActivityType type(int id, String name) {
        ActivityType t = new ActivityType();
        t.id = id;
        t.name = name;
        return t;
    }

    @Test
    public void dropDownValuesAndActivityTypesRoundTrip() {
        IECApplicationDB db = IECApplicationDB.getInstance(RuntimeEnvironment.getApplication());
        // Two lists share item id 1, so lookups must match on the list id as well as the item id.
        db.ddValueDao().insertAll(Arrays.asList(value(15, 1, "Male"), value(15, 2, "Female"), value(3, 1, "Other list")));

        assertEquals(2, db.ddValueDao().getByDdlId(15).size());
        // toString of a DDValue yields the text given to setTypehi.
        assertEquals("Female", db.ddValueDao().getByDdlIdAndId(15, 2).toString());
        // List 3 has no item 2, so the lookup returns null rather than an item from another list
        // or an exception.
        assertNull(db.ddValueDao().getByDdlIdAndId(3, 2));

        // only the types mapped to the category at the level are offered
        ActivityCategoryLevelMapping mapping = new ActivityCategoryLevelMapping();
        mapping.id = 1;
        mapping.categoryId = 4;
        mapping.levelId = 2;
        mapping.activityTypeId = 11;
        db.activityCategoryLevelMappingDao().insertAll(Arrays.asList(mapping));
        db.activityTypeDao().insertAll(Arrays.asList(type(11, "Rally"), type(12, "Meeting")));

        List<ActivityType> types = db.activityTypeDao().getByTypeAndLevel(4, 2);
        assertEquals(1, types.size());
        assertEquals("Rally", types.get(0).toString());
        // The unmapped Meeting type is still stored and reachable by its id; the mapping only
        // limits what getByTypeAndLevel returns.
        assertEquals("Meeting", db.activityTypeDao().get(12).name);
    }
}
