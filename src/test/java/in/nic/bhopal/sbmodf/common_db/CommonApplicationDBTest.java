/*
 * Checks that the common database's DAOs store and read back districts, a user profile and the
 * signed-in user, using the instance from getInstance with the Robolectric application. Each test
 * writes through one DAO and reads through another query, so a wrong column mapping or query shows
 * up as a failed equality.
 */
package in.nic.bhopal.sbmodf.common_db;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import in.nic.bhopal.sbmodf.common_db.model.ActiveUser;
import in.nic.bhopal.sbmodf.common_db.model.District;
import in.nic.bhopal.sbmodf.common_db.model.User;
import in.nic.bhopal.sbmodf.common_db.model.UserProfile;

import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class CommonApplicationDBTest {

    private static District district(int id, String name) {
        District d = new District();
        d.id = id;
        d.name = name;
        return d;
    }

    @Test
    public void districtsAndTheUserProfileRoundTrip() {
        CommonApplicationDB db = CommonApplicationDB.getInstance(RuntimeEnvironment.getApplication());
        // Districts go in out of id order, and the first row of getAll is the one inserted second.
        // So getAll orders its rows rather than returning them as inserted.
        db.districtDao().insertAll(Arrays.asList(district(2, "Sehore"), district(1, "Bhopal")));
        List<District> all = db.districtDao().getAll();
        assertEquals("Bhopal", all.get(0).name);
        assertEquals("Sehore", db.districtDao().get(2).name);

        UserProfile profile = new UserProfile();
        profile.setEmployeeId(77);
        profile.setName("A. Kumar");
        profile.setAgeUpdated(true);
        db.userProfileDao().insert(profile);
        UserProfile stored = db.userProfileDao().getUserProfile(77);
        assertEquals("A. Kumar", stored.getName());
        assertEquals(true, stored.isAgeUpdated());

        // After deleteAll, getUserProfile returns null rather than throwing for an employee id
        // that is no longer stored.
        db.userProfileDao().deleteAll();
        assertNull(db.userProfileDao().getUserProfile(77));
    }

    @Test
    public void theSignedInUserIsTheActiveOneUntilLogout() {
        CommonApplicationDB db = CommonApplicationDB.getInstance(RuntimeEnvironment.getApplication());
        User user = new User();
        user.setUserId(101);
        user.setUserName("dc_bhopal");
        db.userDao().insert(user);
        // ActiveUser holds only the user id, yet getActiveUser yields a User with its user name,
        // so the lookup resolves that id against the stored users.
        db.activeUserDao().insert(new ActiveUser(101));
        assertEquals("dc_bhopal", db.activeUserDao().getActiveUser().getUserName());

        db.userDao().deleteAll();
        db.activeUserDao().deleteAll();
        assertNull(db.activeUserDao().getActiveUser());
    }
}
