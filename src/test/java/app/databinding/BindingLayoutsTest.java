/*
 * Robolectric tests that inflate three layouts through DataBindingUtil and compare the runtime
 * binding class with the declared binding type. Each then sets model objects, flushes them with
 * executePendingBindings and reads back what the views show. The login test also writes into the
 * views and checks that the bound object changed, which only a two-way binding does.
 */
package app.databinding;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;

import org.robolectric.Robolectric;

import in.nic.bhopal.sbmodf.R;
import in.nic.bhopal.sbmodf.coordinator_db.model.Circular;
import in.nic.bhopal.sbmodf.db.model.MappedVillage;
import jc.Credentials;
import jc.PrimaryItem;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * DataBindingUtil binds each layout to the class the app's mapper names for it (included layouts
 * too), and values set on that binding reach the layout's views.
 */
@RunWith(RobolectricTestRunner.class)
public class BindingLayoutsTest {

    /**
     * JUnit builds a new instance for every test method, so each test gets a fresh activity.
     */
    private final Activity activity = Robolectric.buildActivity(Activity.class).setup().get();

    @Test
    public void screenBindsItsIncludedVillageLayout() {
        // The theme is set before setContentView because it only affects views inflated after it.
        activity.setTheme(R.style.AppTheme_Blue);
        TripleCardEmptyBinding binding =
                DataBindingUtil.setContentView(activity, R.layout.activity_iec_activities_lwm_home);
        assertEquals(ActivitiesBinding.class, binding.getClass());
        assertEquals(VillageItemBinding.class, binding.emptyView.getClass());

        MappedVillage village = new MappedVillage();
        village.setVillageName("Rampur");
        village.setGpName("Kheda");
        binding.emptyView.setVillage(village);
        // executePendingBindings applies the values now. Without it the views would update only on
        // a later frame, and the asserts would read the old text.
        binding.executePendingBindings();

        // Reading from the activity's content root means the views of the included layout are
        // searched too.
        ViewTexts texts = new ViewTexts(activity.findViewById(android.R.id.content));
        assertTrue(texts.contains("Village: Rampur"));
        assertTrue(texts.contains("Gram Panchayat: Kheda"));
    }

    @Test
    public void listItemShowsTheCircularItIsGiven() {
        CircularBinding binding = DataBindingUtil.inflate(
                LayoutInflater.from(activity), R.layout.circular_item, null, false);
        assertEquals(CircularItemBinding.class, binding.getClass());
        Circular circular = new Circular();
        circular.setId(4);
        circular.setNumber("C-12");
        // With published set to true, the button is expected to offer the opposite action,
        // "Unpublish".
        circular.setPublished(true);

        binding.setCircular(circular);
        binding.executePendingBindings();

        assertTrue(new ViewTexts(binding.getRoot()).contains("Circular No. C-12"));
        assertEquals("Unpublish", binding.viewButton.getText().toString());
    }

    @Test
    public void loginFormShowsAndKeepsTheCredentials() {
        CheckboxFormBinding binding = DataBindingUtil.inflate(
                LayoutInflater.from(activity), R.layout.activity_login, null, false);
        assertEquals(LoginBinding.class, binding.getClass());
        PrimaryItem item = new PrimaryItem();
        Credentials credentials = new Credentials();
        credentials.setUsername("coordinator1");
        credentials.setRemember(true);
        item.setCredentials(credentials);

        ((LoginBinding) binding).bindPrimary(item);
        binding.executePendingBindings();
        assertEquals("coordinator1", binding.nameInput.getText().toString());
        assertTrue(binding.agreeCheck.isChecked());

        // This writes into the views, not the model. The password field is remarksInput here, and
        // the asserts below pass only if the layout binds these views both ways.
        binding.remarksInput.setText("secret");
        binding.agreeCheck.setChecked(false);
        assertEquals("secret", credentials.getPassword());
        assertEquals(false, credentials.isRemember());
        assertNotNull(binding.submitButton);
    }

    /** The texts of every TextView under a view. */
    private static final class ViewTexts {
        private final StringBuilder all = new StringBuilder();

        ViewTexts(View view) {
            collect(view);
        }

        /**
         * A depth-first walk. Every TextView subclass, such as a Button or EditText, is recorded
         * too, and hidden views are not skipped.
         */
        private void collect(View view) {
            if (view instanceof TextView) {
                all.append(((TextView) view).getText()).append('\n');
            }
            if (view instanceof android.view.ViewGroup) {
                android.view.ViewGroup group = (android.view.ViewGroup) view;
                for (int i = 0; i < group.getChildCount(); i++) {
                    collect(group.getChildAt(i));
                }
            }
        }

        boolean contains(String text) {
            return all.toString().contains(text);
        }
    }
}
