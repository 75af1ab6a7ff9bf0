/*
 * Test helper shared by the end-to-end tests. start() launches one BackendServer per JVM and
 * points the app at it. signIn, openFromHome and openIecHub drive real screens to a known state,
 * and pick, texts and opens act and read as a user would. await is the one wait they all use: it
 * runs Robolectric's paused main looper by hand and keeps going while any Retrofit or Volley call
 * is out. start() must run before anything loads ApiUrls.
 */
package backend;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AutoCompleteTextView;
import android.widget.ListView;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;

import com.google.gson.JsonElement;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.util.ReflectionHelpers;

import java.io.IOException;
import java.util.Set;
import java.util.function.BooleanSupplier;

import app.databinding.CheckboxFormBinding;
import app.network.RequestManager;
import app.network2.ApiClient;
import app.util.ApiUrls;
import in.nic.bhopal.sbmodf.R;
import in.nic.bhopal.sbmodf.activity.PublicHomeActivity;
import in.nic.bhopal.sbmodf.activity.login.LoginActivity;
import in.nic.bhopal.sbmodf.activity.swachhagrahi.iec.IECHomeActivity;
import in.nic.bhopal.sbmodf.activity.swachhagrahi.myvillage.SelectVillageActivity;
import in.nic.bhopal.sbmodf.common_db.CommonApplicationDB;
import in.nic.bhopal.sbmodf.db.IECApplicationDB;
import in.nic.bhopal.sbmodf.common_db.model.User;

/**
 * Starts the backend replacement (stubs/backend) once on a free loopback port and points the app
 * at it through the settings ApiUrls reads at start-up; waits for answers on the main looper.
 */
public final class TestBackend {

    /**
     * Null until the first start(). After that it is the same server for every test in the JVM,
     * never stopped or replaced here.
     */
    private static BackendServer server;

    private TestBackend() {
    }

    public static synchronized BackendServer start() {
        if (server == null) {
            try {
                // Port 0 lets the system pick a free port, and the URL is read back from the
                // server.
                server = BackendServer.start(0);
            } catch (IOException e) {
                throw new IllegalStateException(e);
            }
            // These properties take effect only if nothing has loaded ApiUrls yet. The check below
            // catches a test that already had.
            System.setProperty("sbmodf.site.url", server.url());
            System.setProperty("sbmodf.notification.url",
                    server.url() + "/WebService/WebServiceMobile.asmx/Get_Notification");
        }
        // Runs on every call, not just the first. For example, a test class that touched ApiUrls
        // before its first start() fails here instead of sending its calls elsewhere.
        if (!ApiUrls.siteBaseUrl.equals(server.url())) {
            throw new IllegalStateException("ApiUrls was loaded before the backend started: " + ApiUrls.siteBaseUrl);
        }
        return server;
    }

    /**
     * Signs in as the data file's user the way a person does: the login screen, its user name and
     * password, its button; waits until the screen has stored the active user and closed.
     * Returns the stored user.
     */
    public static User signIn(String userName) {
        BackendServer backend = start();
        String password = null;
        // The last row with that UserName wins, and an unknown name leaves password null.
        for (JsonElement user : backend.table("users")) {
            if (user.getAsJsonObject().get("UserName").getAsString().equals(userName)) {
                password = user.getAsJsonObject().get("Password").getAsString();
            }
        }
        CommonApplicationDB db = CommonApplicationDB.getInstance(RuntimeEnvironment.getApplication());
        // No active user is left over from an earlier test, so getActiveUser below can only return
        // the one this sign-in stores.
        db.activeUserDao().deleteAll();
        // a new sign-in on this device starts without the field entries of the one before
        IECApplicationDB.getInstance(RuntimeEnvironment.getApplication()).clearAllTables();
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        // The login layout is the first child of the content view, and getBinding returns the
        // binding attached to it when the screen set its content.
        CheckboxFormBinding form = DataBindingUtil.getBinding(
                ((ViewGroup) login.findViewById(android.R.id.content)).getChildAt(0));
        form.nameInput.setText(userName);
        form.remarksInput.setText(password);
        form.submitButton.performClick();
        // The screen finishes only after it has stored the user, so finishing means the stored
        // user is complete.
        await(login::isFinishing);
        return db.activeUserDao().getActiveUser();
    }

    /**
     * Opens the public home as the launcher leads there, taps the tile and opens the screen it
     * starts, with the intent the home built.
     */
    @SuppressWarnings("unchecked")
    public static <T extends Activity> T openFromHome(int tileId) {
        start();
        PublicHomeActivity home = Robolectric.buildActivity(PublicHomeActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), PublicHomeActivity.class)).setup().get();
        home.findViewById(tileId).performClick();
        // Robolectric records the intent the home starts, and it is reused as-is to build that
        // screen. An unknown class name fails the test.
        Intent next = shadowOf(home).getNextStartedActivity();
        try {
            return Robolectric.buildActivity((Class<T>) Class.forName(next.getComponent().getClassName()), next)
                    .setup().get();
        } catch (ClassNotFoundException e) {
            throw new AssertionError(e);
        }
    }

    /**
     * Signs in as the swachhagrahi sg_kolua, picks the first mapped village (Kolua Kalan, 50001) in
     * the IEC village selection and opens the IEC hub it starts, once the hub's two syncs are done.
     */
    public static IECHomeActivity openIecHub() {
        signIn("sg_kolua");
        SelectVillageActivity select = Robolectric.buildActivity(SelectVillageActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), SelectVillageActivity.class).putExtra("TYPE", "IEC")).setup().get();
        ListView villages = select.findViewById(R.id.list);
        // The village list fills after the sign-in's data arrives, so the first row is clicked
        // only once the adapter has rows.
        await(() -> villages.getAdapter() != null && villages.getAdapter().getCount() > 0);
        villages.performItemClick(villages.getChildAt(0), 0, 0);
        IECHomeActivity hub = Robolectric.buildActivity(IECHomeActivity.class, shadowOf(select).getNextStartedActivity()).setup().visible().get();
        IECApplicationDB db = IECApplicationDB.getInstance(hub);
        await(() -> db.villageEntranceDao().get(50001) != null && hub.syncStatus.isACTIVITY_DETAIL_SYNC());
        return hub;
    }

    /** Chooses the drop-down's item of that text as a user does. */
    public static void pick(Activity form, int id, String text) {
        pick((AutoCompleteTextView) form.findViewById(id), text);
    }

    /** Chooses the drop-down's item of that text once the drop-down has its items, as a user does. */
    public static void pick(AutoCompleteTextView view, String text) {
        await(() -> view.getAdapter() != null && view.getAdapter().getCount() > 0);
        for (int i = 0; i < view.getAdapter().getCount(); i++) {
            if (view.getAdapter().getItem(i).toString().equals(text)) {
                // setText with filtering off keeps the drop-down from filtering and popping up.
                // The listener is then called directly with the item's position, as a tap on that
                // item would.
                view.setText(text, false);
                view.getOnItemClickListener().onItemClick(null, view, i, i);
                return;
            }
        }
        throw new AssertionError(text + " is not offered");
    }

    /** The texts of the view and the visible views below it, one a line (what a user reads there). */
    public static String texts(View view) {
        // A hidden view hides its whole subtree: a view that is GONE or INVISIBLE yields ""
        // without its children being visited.
        if (view.getVisibility() != View.VISIBLE) {
            return "";
        }
        StringBuilder texts = new StringBuilder();
        if (view instanceof TextView) {
            texts.append(((TextView) view).getText()).append('\n');
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                texts.append(texts(((ViewGroup) view).getChildAt(i)));
            }
        }
        return texts.toString();
    }

    /** Taps the view, waits until the dialog or sheet it opens shows the text and closes it; returns what it showed. */
    public static String opens(View button, String text) {
        // The dialog showing before the tap is remembered so it cannot count as the one the tap
        // opened. Only a newer dialog that is showing gets read.
        android.app.Dialog before = org.robolectric.shadows.ShadowDialog.getLatestDialog();
        button.performClick();
        String[] shown = {""};
        await(() -> {
            android.app.Dialog latest = org.robolectric.shadows.ShadowDialog.getLatestDialog();
            shown[0] = latest != before && latest != null && latest.isShowing() ? texts(latest.getWindow().getDecorView()) : "";
            return shown[0].contains(text);
        });
        // Idling after dismiss runs the dismiss handlers before the caller looks at the screen.
        org.robolectric.shadows.ShadowDialog.getLatestDialog().dismiss();
        shadowOf(Looper.getMainLooper()).idle();
        return shown[0];
    }

    /** Scrolls the list to its end, as a person does to see more, until the condition holds (its pages have come). */
    public static void scrollToEndUntil(androidx.recyclerview.widget.RecyclerView list, BooleanSupplier condition) {
        await(() -> {
            // scrollToPosition takes effect only on the next layout, so the list is measured and
            // laid out at a fixed 1080 by 1920 each round. The rows near the end are then bound,
            // as they would be on a device.
            list.scrollToPosition(list.getAdapter().getItemCount() - 1);
            list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
            list.layout(0, 0, 1080, 1920);
            return condition.getAsBoolean();
        });
    }

    /**
     * Runs the main looper until the condition holds once the screen has settled (30 s at most: a
     * loaded machine answers slowly): as a person waits, the calls the app sent by itself (a list's
     * next page, the masters a sign-in stores) are answered and handled first. Then waits for the
     * backend's call in progress, so that what the call that met the condition stores is there whole.
     */
    public static void await(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 30_000;
        // Both must hold together: no call out and the condition true. For example, a condition
        // that is already true while a page request is out still waits for that page.
        while (callsOut() > 0 || !condition.getAsBoolean()) {
            pause(end);
        }
        // Taking the server's monitor blocks until any call being answered under it has finished.
        synchronized (start()) {
            // the backend answers one call at a time: none is half stored now
        }
    }

    private static void pause(long end) {
        // The deadline is checked before each round, so a condition that never holds fails with an
        // AssertionError after about 30 s.
        if (System.currentTimeMillis() > end) {
            throw new AssertionError("no answer from the backend replacement in time");
        }
        shadowOf(Looper.getMainLooper()).idle();
        try {
            Thread.sleep(10);
        } catch (InterruptedException e) {
            // Restores the interrupt flag instead of dropping it, and the loop goes on until the
            // deadline.
            Thread.currentThread().interrupt();
        }
    }

    /**
     * The app's Retrofit (ApiClient) and Volley (RequestManager) calls sent and not yet handled;
     * what they answered and posted to the main looper is handled first, and the calls that sends are counted too.
     */
    private static int callsOut() {
        // For example, a page answer waiting on the looper counts 0 before the idle. Handling it
        // sends the next page, so the second count is 1 and the wait goes on.
        int out = callsSent();
        // a call that ended has posted its answer: handle it, which may send the next call
        shadowOf(Looper.getMainLooper()).idle();
        return out + callsSent();
    }

    private static int callsSent() {
        int out = 0;
        // These private static fields are read by reflection: the Retrofit instance ApiClient
        // keeps and the RequestManager singleton. Each is null until the app first uses it, and
        // then counts as zero.
        retrofit2.Retrofit retrofit = ReflectionHelpers.getStaticField(ApiClient.class, "retrofit");
        if (retrofit != null) {
            okhttp3.Dispatcher calls = ((okhttp3.OkHttpClient) retrofit.callFactory()).dispatcher();
            out += calls.runningCallsCount() + calls.queuedCallsCount();
        }
        RequestManager volley = ReflectionHelpers.getStaticField(RequestManager.class, "instance");
        if (volley != null) {
            Set<?> requests = ReflectionHelpers.getField(volley.getRequestQueue(), "mCurrentRequests");
            // Volley's queue adds and removes requests under this set's lock, so the set is read
            // under the same lock.
            synchronized (requests) {
                out += requests.size();
            }
        }
        return out;
    }
}
