/*
 * Resets the static state MyApplication depends on, then runs its normal start-up.
 */
package in.nic.bhopal.sbmodf.helper;

import androidx.core.content.FileProvider;

import org.robolectric.util.ReflectionHelpers;

import java.util.Map;

import app.network.RequestManager;

import in.nic.bhopal.sbmodf.common_db.CommonApplicationDB;
import in.nic.bhopal.sbmodf.coordinator_db.CoordinatorDB;
import in.nic.bhopal.sbmodf.db.IECApplicationDB;

/**
 * The application Robolectric makes for each test in place of MyApplication (its "Test" name): each
 * test is a new device and process, so what the app keeps in static fields for the process (the
 * open databases, the file provider's folders, the chosen village, the Volley queue) starts empty,
 * whatever ran before.
 */
public class TestMyApplication extends MyApplication {

    /**
     * All resets come before super.onCreate, so whatever the parent sets up starts from cleared
     * state. The database singletons are nulled, so the next getInstance opens a new one.
     */
    @Override
    public void onCreate() {
        ReflectionHelpers.setStaticField(IECApplicationDB.class, "instance", null);
        ReflectionHelpers.setStaticField(CommonApplicationDB.class, "instance", null);
        ReflectionHelpers.setStaticField(CoordinatorDB.class, "instance", null);
        ((Map<?, ?>) ReflectionHelpers.getStaticField(FileProvider.class, "sCache")).clear();
        setCurrentVillage(null);
        RequestManager volley = ReflectionHelpers.getStaticField(RequestManager.class, "instance");
        if (volley != null) {
            // The old Volley request queue is stopped before the instance is dropped, so its
            // dispatcher threads do not keep running beside the next queue.
            volley.getRequestQueue().stop();
            ReflectionHelpers.setStaticField(RequestManager.class, "instance", null);
        }
        super.onCreate();
    }
}
