package app.databinding;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import org.robolectric.RuntimeEnvironment;

import in.nic.bhopal.sbmodf.R;
import in.nic.bhopal.sbmodf.db.model.SwachhagrahiCybeTia;
import jc.Credentials;
import jc.PrimaryItem;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * The generated layouts hold the views their binding classes map (by id, by binding_N tag and
 * by included layout), and values set on a binding reach those views.
 */
@RunWith(RobolectricTestRunner.class)
public class BindingLayoutsTest {

    private View inflate(int layoutId) {
        Context context = RuntimeEnvironment.getApplication();
        return LayoutInflater.from(context).inflate(layoutId, null, false);
    }

    @Test
    public void screenWithIncludedLayoutMapsItsViews() {
        View root = inflate(R.layout.activity_clean_campaign_list);
        assertEquals("layout/activity_clean_campaign_list_0", root.getTag());

        AddEntryBinding binding = new AddEntryBinding(null, root);

        assertSame(root.findViewById(R.id.addNewEntry), binding.button);
        assertSame(root.findViewById(R.id.recyclerView), binding.list);
        assertNull(root.getTag());
    }

    @Test
    public void listItemShowsTheVillageItIsGiven() {
        VillageItemBinding binding = new VillageItemBinding(null, inflate(R.layout.village_layout));
        SwachhagrahiCybeTia village = new SwachhagrahiCybeTia();
        village.setVillageName("Rampur");
        village.setGpName("Kheda");

        binding.setVillage(village);
        binding.executePendingBindings();

        ViewTexts texts = new ViewTexts(binding.getRoot());
        assertTrue(texts.contains("Village: Rampur"));
        assertTrue(texts.contains("Gram Panchayat: Kheda"));
    }

    @Test
    public void loginFormShowsAndKeepsTheCredentials() {
        LoginBinding binding = new LoginBinding(null, inflate(R.layout.activity_login));
        PrimaryItem item = new PrimaryItem();
        Credentials credentials = new Credentials();
        credentials.setUsername("coordinator1");
        credentials.setRemember(true);
        item.setCredentials(credentials);

        binding.bindPrimary(item);
        binding.executePendingBindings();
        assertEquals("coordinator1", binding.nameInput.getText().toString());
        assertTrue(binding.agreeCheck.isChecked());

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
