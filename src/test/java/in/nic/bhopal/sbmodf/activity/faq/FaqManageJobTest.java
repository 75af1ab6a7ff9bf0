/*
 * Exercises FAQ management as the portal admin, starting from the coordinator home: registering,
 * rejecting a form without its Hindi question, and the edit, publish and unpublish steps. One
 * BackendServer is shared by the tests so they can read the faqs collection directly and seed
 * records. Navigation goes through open(), which checks the intent each screen started and then
 * builds the target activity from it. List rows are found by their text with item() and row(),
 * which bind each position in turn.
 */
package in.nic.bhopal.sbmodf.activity.faq;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.textfield.MaterialAutoCompleteTextView;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import app.databinding.ButtonPanelBinding;
import app.faq.FaqDetailFragment;
import backend.BackendServer;
import backend.TestBackend;
import in.nic.bhopal.sbmodf.R;
import in.nic.bhopal.sbmodf.activity.coordinator.district_block.CoordinatorHomeActivity;

@RunWith(RobolectricTestRunner.class)
public class FaqManageJobTest {

    /**
     * Field initialisation starts the backend before any test body runs, so each test can read the
     * faqs collection straight away.
     */
    private final BackendServer backend = TestBackend.start();

    /**
     * Fails at once if the last tap started a different screen than expected. visible() attaches
     * the window, so the RecyclerViews in the new screen lay out rows that the lookups can read.
     */
    private static <T extends Activity> T open(Activity from, Class<T> type) {
        Intent next = shadowOf(from).getNextStartedActivity();
        assertEquals(type.getName(), next.getComponent().getClassName());
        return Robolectric.buildActivity(type, next).setup().visible().get();
    }

    private static void type(Activity screen, int id, String text) {
        ((EditText) screen.findViewById(id)).setText(text);
    }

    /**
     * Signing in happens before the coordinator home is built, so the home shows the Manage FAQ
     * entry for the portal admin.
     */
    private static FaqHomeActivity openFaqHome() {
        TestBackend.signIn("portal_admin");
        CoordinatorHomeActivity coord = Robolectric.buildActivity(CoordinatorHomeActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), CoordinatorHomeActivity.class)).setup().get();
        coord.findViewById(R.id.rlManageFaq).performClick();
        return open(coord, FaqHomeActivity.class);
    }

    /** The binding of the list's row that shows the text, once the list has loaded; null when no row shows it. */
    private static ButtonPanelBinding row(RecyclerView list, String text) {
        View item = item(list, text);
        return item == null ? null : DataBindingUtil.getBinding(item);
    }

    /**
     * Returns null when no row matches or when the list never got an adapter. The first wait ends
     * when the list is hidden or shows a row, so an empty list does not block the test. Each
     * position is scrolled into view and the looper idled before its holder is read.
     * findViewHolderForAdapterPosition only returns holders that have been laid out, which is why
     * rows below the screen need the scroll.
     */
    private static View item(RecyclerView list, String text) {
        TestBackend.await(() -> list.getVisibility() == View.GONE || list.getChildCount() > 0);
        for (int i = 0; list.getAdapter() != null && i < list.getAdapter().getItemCount(); i++) {
            list.scrollToPosition(i);
            shadowOf(Looper.getMainLooper()).idle();
            View item = list.findViewHolderForAdapterPosition(i).itemView;
            if (TestBackend.texts(item).contains(text)) {
                return item;
            }
        }
        return null;
    }

    @Test
    public void registerAFaqFromTheCoordinatorHome() {
        FaqHomeActivity home = openFaqHome();
        home.findViewById(R.id.registerFaq).performClick();
        RegisterFaqActivity form = open(home, RegisterFaqActivity.class);
        MaterialAutoCompleteTextView category = form.findViewById(R.id.category);
        TestBackend.await(() -> category.getAdapter() != null && category.getAdapter().getCount() == 2);
        // the user taps the second category (toilets) of the drop-down
        category.setText(category.getAdapter().getItem(1).toString(), false);
        category.getOnItemClickListener().onItemClick(null, category, 1, 1);
        type(form, R.id.titleInEnglish, "Where are the community toilets listed?");
        type(form, R.id.titleInHindi, "Samudayik shauchalay ki suchi kahan hai?");
        type(form, R.id.descInEng, "On the assets screen of the app.");
        type(form, R.id.descInHi, "App ki sampatti screen par.");
        form.findViewById(R.id.btnSave).performClick();

        // The save is asynchronous, so the test waits for the record with this English title
        // before reading it.
        TestBackend.await(() -> backend.collection("faqs").stream().anyMatch(r -> r.has("TitleEn")
                && "Where are the community toilets listed?".equals(r.get("TitleEn").getAsString())));
        JsonObject faq = backend.collection("faqs").stream()
                .filter(r -> r.has("TitleEn") && "Where are the community toilets listed?".equals(r.get("TitleEn").getAsString())).findFirst().get();
        assertEquals("2", faq.get("CategoryId").getAsString());
        assertEquals("On the assets screen of the app.", faq.get("FAQ_DescriptionEn").getAsString());
        // A newly registered FAQ starts out unpublished.
        assertEquals(false, faq.get("published").getAsBoolean());
        // the server's answer shows and the form closes
        TestBackend.await(() -> "FAQ saved successfully".equals(ShadowToast.getTextOfLatestToast()));
        assertTrue(form.isFinishing());
    }

    @Test
    public void aFaqWithoutItsHindiQuestionIsNotSent() {
        FaqHomeActivity home = openFaqHome();
        home.findViewById(R.id.registerFaq).performClick();
        RegisterFaqActivity form = open(home, RegisterFaqActivity.class);
        int before = backend.collection("faqs").size();
        type(form, R.id.titleInEnglish, "Is a soak pit needed?");
        type(form, R.id.descInEng, "Yes.");
        type(form, R.id.descInHi, "Haan.");
        form.findViewById(R.id.btnSave).performClick();
        // Idling lets the validation run before the error and the row count are checked.
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(((EditText) form.findViewById(R.id.titleInHindi)).getError() != null);
        assertEquals(before, backend.collection("faqs").size());
        // The form stays open when validation fails, so the user can fill in the missing field.
        assertTrue(!form.isFinishing());
    }

    /** The FAQ list: view, edit, publish; the published list: view, unpublish (the FAQ goes back to the list). */
    @Test
    public void editPublishAndUnpublishAFaq() {
        FaqHomeActivity home = openFaqHome();
        // The FAQ is put straight into the backend. The id returned by save is stored on the same
        // object. Later checks read this object, so they rely on the backend updating that stored
        // instance in place.
        JsonObject faq = new JsonObject();
        faq.addProperty("CategoryId", 1);
        faq.addProperty("TitleEn", "Who keeps the village clean?");
        faq.addProperty("TitleHi", "Gaon ko saaf kaun rakhta hai?");
        faq.addProperty("FAQ_DescriptionEn", "Everyone.");
        faq.addProperty("FAQ_DescriptionHI", "Sab log.");
        faq.addProperty("published", false);
        faq.addProperty("FAQID", backend.save("faqs", faq));

        home.findViewById(R.id.editFaq).performClick();
        Intent toList = shadowOf(home).getNextStartedActivity();
        // The ActivityController is kept, not just the activity, so the list can be paused and
        // resumed below to make it reload.
        ActivityController<FaqListActivity> listScreen = Robolectric.buildActivity(FaqListActivity.class, toList).setup().visible();
        RecyclerView list = listScreen.get().findViewById(R.id.recyclerView);
        ButtonPanelBinding item = row(list, "Gaon ko saaf kaun rakhta hai?");
        assertTrue(TestBackend.texts(item.getRoot()).contains("Sab log."));
        // An unpublished row offers Publish on its second button.
        assertEquals("Publish", item.buttonSecond.getText().toString());

        // The icon opens a detail sheet. It is found by its fragment tag after idling, and its
        // text shows the publish state.
        item.imageIcon.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        FaqDetailFragment sheet = (FaqDetailFragment) listScreen.get().getSupportFragmentManager().findFragmentByTag(FaqDetailFragment.TAG);
        String detail = TestBackend.texts(sheet.getView());
        assertTrue(detail, detail.contains("Gaon ko saaf kaun rakhta hai?") && detail.contains("Unpublished"));
        sheet.dismiss();

        // The first button edits. It reopens RegisterFaqActivity, which fills itself from the
        // record and does so asynchronously, hence the wait on the answer field.
        item.buttonFirst.performClick();
        RegisterFaqActivity form = open(listScreen.get(), RegisterFaqActivity.class);
        EditText answer = form.findViewById(R.id.descInEng);
        TestBackend.await(() -> "Everyone.".equals(answer.getText().toString()));
        answer.setText("Everyone in the village.");
        form.findViewById(R.id.btnSave).performClick();
        TestBackend.await(form::isFinishing);
        assertEquals("Everyone in the village.", faq.get("FAQ_DescriptionEn").getAsString());
        // Exactly one record with this title remains, so saving an edit updated the record and did
        // not insert a copy.
        assertEquals(1, backend.collection("faqs").stream().filter(r -> r.get("TitleEn").getAsString().equals("Who keeps the village clean?")).count());

        // Resuming reloads the list. A new adapter instance is the signal that the reload
        // finished, so the old one is kept to compare against.
        RecyclerView.Adapter<?> before = list.getAdapter();
        listScreen.pause().resume();
        TestBackend.await(() -> list.getAdapter() != before);
        item = row(list, "Gaon ko saaf kaun rakhta hai?");
        int listed = list.getAdapter().getItemCount();
        item.buttonSecond.performClick();
        // Publishing sets the flag on the stored object and takes the row off this list, so the
        // count drops by one.
        TestBackend.await(() -> faq.get("published").getAsBoolean() && list.getAdapter().getItemCount() == listed - 1);
        assertEquals(null, row(list, "Gaon ko saaf kaun rakhta hai?"));

        // the public FAQ screen lists it under its category
        FaqActivity open = TestBackend.openFromHome(R.id.faq);
        MaterialAutoCompleteTextView category = open.findViewById(R.id.faqType);
        TestBackend.await(() -> category.getAdapter() != null && category.getAdapter().getCount() == 2);
        // Position 0 is chosen because the seeded FAQ has CategoryId 1, the first category.
        category.getOnItemClickListener().onItemClick(null, category, 0, 0);
        assertTrue(item(open.findViewById(R.id.recyclerView), "Gaon ko saaf kaun rakhta hai?") != null);

        home.findViewById(R.id.publishedFaq).performClick();
        PublishedFaqActivity published = open(home, PublishedFaqActivity.class);
        RecyclerView publishedList = published.findViewById(R.id.recyclerView);
        item = row(publishedList, "Gaon ko saaf kaun rakhta hai?");
        // Published rows hide the edit button and offer only Unpublish.
        assertEquals(View.GONE, item.buttonFirst.getVisibility());
        assertEquals("Unpublish", item.buttonSecond.getText().toString());
        int shown = publishedList.getAdapter().getItemCount();
        item.buttonSecond.performClick();
        // Unpublishing clears the flag and removes the row from the published list, and the FAQ
        // goes back to the main list.
        TestBackend.await(() -> !faq.get("published").getAsBoolean() && publishedList.getAdapter().getItemCount() == shown - 1);
        assertEquals(null, row(publishedList, "Gaon ko saaf kaun rakhta hai?"));
    }
}
