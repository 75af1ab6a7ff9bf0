/*
 * Robolectric tests that drive the order screens against the in-process test backend, one user per
 * test. Each test signs in through TestBackend, then moves screen to screen by launching the
 * intent that a click on a home, list or row view yields. It then checks both what the screens
 * show and what the backend's "orders" collection and file store now hold. The offline test also
 * writes to the phone's CoordinatorDB, and the paging test swaps a backend route, restoring it and
 * its added rows in a finally block.
 */
package in.nic.bhopal.sbmodf.activity.coordinator.district_block.order;

import static in.nic.bhopal.sbmodf.activity.coordinator.district_block.CoordinatorScreens.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.view.View;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.textfield.MaterialAutoCompleteTextView;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowNetworkInfo;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import backend.BackendServer;
import backend.TestBackend;
import in.nic.bhopal.sbmodf.R;
import in.nic.bhopal.sbmodf.coordinator_db.CoordinatorDB;
import in.nic.bhopal.sbmodf.coordinator_db.model.OrderDetail;

@RunWith(RobolectricTestRunner.class)
public class OrderJobsTest {

    /**
     * Waits until the dropdown has at least one option, then takes the first. setText with
     * filtering off does not fire the item-click listener, so the listener is called by hand with
     * position 0 to make the screen react as to a real tap.
     */
    private static void choose(MaterialAutoCompleteTextView dropdown) {
        TestBackend.await(() -> dropdown.getAdapter() != null && dropdown.getAdapter().getCount() > 0);
        dropdown.setText(dropdown.getAdapter().getItem(0).toString(), false);
        dropdown.getOnItemClickListener().onItemClick(null, dropdown, 0, 0);
    }

    /**
     * Goes home, then register, to the own order list, and waits for the list's adapter before
     * tapping add, so the form opens only after the list has loaded.
     */
    private static RegisterOrderActivity registerForm() {
        OrderHomeActivity home = launch(OrderHomeActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), OrderHomeActivity.class));
        OrdersActivity list = launch(OrdersActivity.class, click(home, home.findViewById(R.id.register)));
        TestBackend.await(() -> ((RecyclerView) list.findViewById(R.id.recyclerView)).getAdapter() != null);
        return launch(RegisterOrderActivity.class, click(list, list.findViewById(R.id.addNewEntry)));
    }

    /**
     * Fills every field of a new order; the date and the first category and issuer options are
     * what the first test later reads back from the saved record.
     */
    private static void fill(RegisterOrderActivity form, String number) throws Exception {
        ((EditText) form.findViewById(R.id.orderNumber)).setText(number);
        ((EditText) form.findViewById(R.id.orderDate)).setText("10/02/2026");
        ((EditText) form.findViewById(R.id.descInEng)).setText("Plastic-free village campaign");
        ((EditText) form.findViewById(R.id.descInHi)).setText("प्लास्टिक मुक्त गाँव अभियान");
        choose(form.findViewById(R.id.category));
        choose(form.findViewById(R.id.issuedBy));
        // Picks a 2048-byte PDF and waits until the message view's text ends with ".pdf" plus the
        // line break that texts adds.
        pickPdf(form, form.findViewById(R.id.btnSelectPDF), 2048, () -> texts(form.findViewById(R.id.docInPDFFormatMessage2)).endsWith(".pdf\n"));
    }

    @Test
    public void aCoordinatorRegistersListsEditsAndOpensAnOrder() throws Exception {
        // A district coordinator, whose records carry Insert_By 101 below.
        TestBackend.signIn("dc_bhopal");
        RegisterOrderActivity form = registerForm();
        fill(form, "O-7/2026");
        form.findViewById(R.id.btnSave).performClick();
        // An online save answers with this dialog; confirming it closes the form.
        assertEquals("Record saved successfully", awaitDialog());
        press(AlertDialog.BUTTON_POSITIVE);
        assertTrue(form.isFinishing());

        // Looks the record up on the backend by its order number; the first category option
        // arrives as "Workshop" and a new order starts unpublished.
        JsonObject saved = record("orders", "Number", "O-7/2026");
        assertEquals("10/02/2026", saved.get("Order_Date").getAsString());
        assertEquals("Workshop", saved.get("OrderCategory").getAsString());
        assertEquals("101", saved.get("Insert_By").getAsString());
        assertFalse(saved.get("published").getAsBoolean());
        // The stored document has the same 2048 bytes that were picked.
        assertEquals(2048, TestBackend.start().storedFile(saved.get("Doc_Path").getAsString()).length);

        // the own list shows it, uploaded
        OrdersActivity list = launch(OrdersActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), OrdersActivity.class));
        View row = row(list.findViewById(R.id.recyclerView), "Order No. O-7/2026");
        // in the app's default language, Hindi
        assertTrue(texts(row).contains("प्लास्टिक मुक्त गाँव अभियान"));

        // The row's edit button opens the order with its saved values filled in.
        EditOrderActivity edit = launch(EditOrderActivity.class, click(list, row.findViewById(R.id.editDetail)));
        assertEquals("O-7/2026", ((EditText) edit.findViewById(R.id.orderNumber)).getText().toString());
        // The issuer dropdown fills in later, so the save waits for it; saving earlier could send
        // the order without its issuer.
        TestBackend.await(() -> texts(edit.findViewById(R.id.issuedBy)).equals("Zila Panchayat\n"));
        ((EditText) edit.findViewById(R.id.descInEng)).setText("Plastic-free village campaign, phase 2");
        edit.findViewById(R.id.btnSave).performClick();
        awaitDialog();
        // The English description is stored as Subject.
        assertEquals("Plastic-free village campaign, phase 2", record("orders", "Number", "O-7/2026").get("Subject").getAsString());

        // The same row's view button opens the detail screen, which shows both languages and the
        // issuer.
        OrderDetailActivity detail = launch(OrderDetailActivity.class, click(list, row.findViewById(R.id.viewDetail)));
        TestBackend.await(() -> texts(detail.findViewById(R.id.cardDetail)).contains("phase 2"));
        assertTrue(texts(detail.findViewById(R.id.topCard)).contains("प्लास्टिक"));
        assertTrue(texts(detail.findViewById(R.id.cardDetail)).contains("Zila Panchayat"));
        // publishing is the portal admin's
        assertEquals(View.GONE, detail.findViewById(R.id.btnPublish).getVisibility());
    }

    @Test
    public void anOrderSavedOfflineIsUploadedFromTheOwnList() throws Exception {
        TestBackend.signIn("dc_bhopal");
        // an order another user kept on this phone, not sent yet, stays through the own list's download
        CoordinatorDB db = CoordinatorDB.getInstance(RuntimeEnvironment.getApplication());
        // A local row that only the phone holds, later found through getByInsertBy(202), i.e. as
        // another user's.
        OrderDetail theirs = new OrderDetail(202, 11);
        theirs.setNumber("O-77/2026");
        db.orderDetailDao().insert(theirs);
        RegisterOrderActivity form = registerForm();
        // Opening the own list and its download left that other user's unsent row in place, still
        // exactly one.
        assertEquals(1, db.orderDetailDao().getByInsertBy(202).size());
        fill(form, "O-9/2026");
        // Keeps the live network info so it can be restored, then reports a disconnected mobile
        // network so the save takes the offline path.
        ConnectivityManager network = (ConnectivityManager) form.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo online = network.getActiveNetworkInfo();
        shadowOf(network).setActiveNetworkInfo(ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.DISCONNECTED,
                ConnectivityManager.TYPE_MOBILE, 0, true, NetworkInfo.State.DISCONNECTED));
        form.findViewById(R.id.btnSave).performClick();
        // Offline, the form keeps the order on the phone and the backend gets nothing.
        assertEquals(form.getString(R.string.detailHasBeenSavedInYourPhone), awaitDialog());
        assertNull(record("orders", "Number", "O-9/2026"));
        press(AlertDialog.BUTTON_POSITIVE);

        // Back online, the own list offers an upload action on the kept row.
        shadowOf(network).setActiveNetworkInfo(online);
        OrdersActivity list = launch(OrdersActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), OrdersActivity.class));
        java.util.ArrayList<View> upload = new java.util.ArrayList<>();
        // The upload control is found by its "Upload" content description; get(0) fails the test
        // if the row has none.
        row(list.findViewById(R.id.recyclerView), "O-9/2026").findViewsWithText(upload, "Upload", View.FIND_VIEWS_WITH_CONTENT_DESCRIPTION);
        upload.get(0).performClick();
        assertEquals("Record saved successfully", awaitDialog());
        // The upload sends the stored PDF too, all 2048 bytes.
        assertEquals(2048, TestBackend.start().storedFile(record("orders", "Number", "O-9/2026").get("Doc_Path").getAsString()).length);
    }

    @Test
    public void aJanpadUsersOwnOrderListOpensEmpty() {
        // A janpad user with no orders sees the empty-list message, and adding a new order is
        // still offered.
        TestBackend.signIn("jp_phanda");
        OrdersActivity list = launch(OrdersActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), OrdersActivity.class));
        TestBackend.await(() -> texts(list.getWindow().getDecorView()).contains("No information available."));
        assertTrue(list.findViewById(R.id.addNewEntry).isShown());
    }

    @Test
    public void aPdfOverOneMegabyteIsRefusedAndNothingIsSent() throws Exception {
        TestBackend.signIn("dc_bhopal");
        RegisterOrderActivity form = registerForm();
        // 1025 × 1024 = 1,049,600 bytes, just over 1 MB (1,048,576), so the pick is refused with a
        // toast; the wait ends on any toast.
        pickPdf(form, form.findViewById(R.id.btnSelectPDF), 1025 * 1024, () -> ShadowToast.getTextOfLatestToast() != null);
        assertEquals("The selected file may not be larger than 1 MB", ShadowToast.getTextOfLatestToast());
        // Counts the backend's orders first, so that a save with an order number filled in can be
        // shown to add none.
        int before = TestBackend.start().collection("orders").size();
        ((EditText) form.findViewById(R.id.orderNumber)).setText("O-8/2026");
        form.findViewById(R.id.btnSave).performClick();
        assertEquals(before, TestBackend.start().collection("orders").size());
    }

    @Test
    public void thePortalAdminPublishesAndUnpublishesFromTheApproveLists() throws Exception {
        TestBackend.signIn("portal_admin");
        OrderHomeActivity home = launch(OrderHomeActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), OrderHomeActivity.class));
        // The publish button opens the approve list; a confirmed publish takes the row out of that
        // list, so its count drops by one.
        ApproveOrdersActivity toPublish = launch(ApproveOrdersActivity.class, click(home, home.findViewById(R.id.publish)));
        RecyclerView rows = toPublish.findViewById(R.id.recyclerView);
        View row = row(rows, "Order No. O-66/2026");
        int before = rows.getAdapter().getItemCount();
        confirm(row, "Publish");
        TestBackend.await(() -> rows.getAdapter().getItemCount() == before - 1);
        // it is on the public list now
        assertTrue(publicRead("GetOrdersPublic", "PageNumber=1&OrderNo=O-66/2026").contains("Deployment of sanitation workers"));

        // The unpublish button lists published orders, marked "[Published]"; after unpublishing,
        // the backend flag turns false and the public read no longer finds it.
        ApproveOrdersActivity toUnpublish = launch(ApproveOrdersActivity.class, click(home, home.findViewById(R.id.unPublish)));
        View published = row(toUnpublish.findViewById(R.id.recyclerView), "Order No. O-66/2026");
        assertTrue(texts(published).contains("[Published]"));
        confirm(published, "Unpublish");
        TestBackend.await(() -> !record("orders", "Number", "O-66/2026").get("published").getAsBoolean());
        assertFalse(publicRead("GetOrdersPublic", "PageNumber=1&OrderNo=O-66/2026").contains("Deployment of sanitation workers"));
    }

    @Test
    public void aLaterPageThatFailsComesAgainOnTheNextScroll() {
        BackendServer backend = TestBackend.start();
        java.util.List<JsonObject> mine = new java.util.ArrayList<>();
        // Adds eleven unpublished copies of O-66/2026, numbered P-10 to P-20, each carrying the id
        // the backend gave it, so scrolling has later pages to load.
        for (int i = 10; i <= 20; i++) {
            JsonObject row = record("orders", "Number", "O-66/2026").deepCopy();
            row.addProperty("Number", "P-" + i + "/2026");
            row.addProperty("Subject", "Paged order " + i);
            row.addProperty("published", false);
            row.addProperty("idOnServer", String.valueOf(backend.save("orders", row)));
            mine.add(row);
        }
        String path = "Portal/GetOrderListForPublish";
        // Reads the backend's private route table to keep the real handler for the publish list,
        // so it can be wrapped now and put back in finally.
        BackendServer.Handler served = ReflectionHelpers.<java.util.Map<String, BackendServer.Handler>>getField(backend, "routes").get(path);
        java.util.concurrent.atomic.AtomicBoolean failed = new java.util.concurrent.atomic.AtomicBoolean();
        // the second page fails once, as a busy server answers
        backend.authRoute(path, call -> "2".equals(call.segment(2)) && failed.compareAndSet(false, true)
                ? new BackendServer.Status(500, BackendServer.fail("Server busy")) : served.handle(call));
        try {
            TestBackend.signIn("portal_admin");
            ApproveOrdersActivity approve = launch(ApproveOrdersActivity.class,
                    new Intent(RuntimeEnvironment.getApplication(), ApproveOrdersActivity.class).putExtra("type", 1));
            RecyclerView list = approve.findViewById(R.id.recyclerView);
            // Waits for the first page, then scrolls until the failing call has been served.
            TestBackend.await(() -> list.getAdapter() != null && list.getAdapter().getItemCount() > 0);
            TestBackend.scrollToEndUntil(list, failed::get);
            // scrolled on, the failed page comes, and each order shows once
            TestBackend.scrollToEndUntil(list, () -> approve.orders.stream().anyMatch(o -> "Paged order 20".equals(o.getSubject())));
            // Every added order appears exactly once: the failed page was neither skipped nor
            // loaded twice.
            for (JsonObject row : mine) {
                assertEquals(1, approve.orders.stream().filter(o -> row.get("Subject").getAsString().equals(o.getSubject())).count());
            }
        } finally {
            // Restores the real route and drops the added rows so other tests see the backend as
            // it was.
            backend.authRoute(path, served);
            backend.collection("orders").removeAll(mine);
        }
    }
}
