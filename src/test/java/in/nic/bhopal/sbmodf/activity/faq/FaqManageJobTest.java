package in.nic.bhopal.sbmodf.activity.faq;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.widget.EditText;

import com.google.android.material.textfield.MaterialAutoCompleteTextView;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import backend.BackendServer;
import backend.TestBackend;
import in.nic.bhopal.sbmodf.R;
import in.nic.bhopal.sbmodf.activity.coordinator.district_block.CoordinatorHomeActivity;

@RunWith(RobolectricTestRunner.class)
public class FaqManageJobTest {

    private final BackendServer backend = TestBackend.start();

    private static <T extends Activity> T open(Activity from, Class<T> type) {
        Intent next = shadowOf(from).getNextStartedActivity();
        assertEquals(type.getName(), next.getComponent().getClassName());
        return Robolectric.buildActivity(type, next).setup().visible().get();
    }

    private static void type(Activity screen, int id, String text) {
        ((EditText) screen.findViewById(id)).setText(text);
    }

    @Test
    public void registerAFaqFromTheCoordinatorHome() {
        TestBackend.signIn("portal_admin");
        CoordinatorHomeActivity coord = Robolectric.buildActivity(CoordinatorHomeActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), CoordinatorHomeActivity.class)).setup().get();
        coord.findViewById(R.id.rlManageFaq).performClick();
        FaqHomeActivity home = open(coord, FaqHomeActivity.class);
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

        TestBackend.await(() -> backend.collection("faqs").stream().anyMatch(r -> r.has("TitleEn")
                && "Where are the community toilets listed?".equals(r.get("TitleEn").getAsString())));
        JsonObject faq = backend.collection("faqs").stream()
                .filter(r -> r.has("TitleEn") && "Where are the community toilets listed?".equals(r.get("TitleEn").getAsString())).findFirst().get();
        assertEquals("2", faq.get("CategoryId").getAsString());
        assertEquals("On the assets screen of the app.", faq.get("FAQ_DescriptionEn").getAsString());
        assertEquals(false, faq.get("published").getAsBoolean());
        shadowOf(Looper.getMainLooper()).idle();
        // the server's answer shows and the form closes
        assertEquals("FAQ saved successfully", ShadowToast.getTextOfLatestToast());
        assertTrue(form.isFinishing());
    }
}
