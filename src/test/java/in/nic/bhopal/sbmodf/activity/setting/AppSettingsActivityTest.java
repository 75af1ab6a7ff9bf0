/*
 * Checks the language and theme settings reached from the public home's menu, and that the choices
 * made there show on a home built afterwards. Tests open the settings by calling the home's menu
 * handler directly, then use choose to tap a list preference and pick an entry in its dialog. The
 * dialog helper finds that open dialog so choose can wait for it to appear and then to go away.
 * faqLabel and language read back the visible results: the FAQ tile's first label and the language
 * preference's summary.
 */
package in.nic.bhopal.sbmodf.activity.setting;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.util.TypedValue;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.preference.Preference;
import androidx.preference.PreferenceFragmentCompat;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.fakes.RoboMenuItem;

import backend.TestBackend;
import in.nic.bhopal.sbmodf.R;
import in.nic.bhopal.sbmodf.activity.PublicHomeActivity;
import in.nic.bhopal.sbmodf.activity.PublicHomeActivityTest;
import in.nic.bhopal.sbmodf.helper.MyApplication;

@RunWith(RobolectricTestRunner.class)
public class AppSettingsActivityTest {

    /** The home's menu opens the settings; English and the green theme chosen there show on the home. */
    @Test
    public void chosenLanguageAndThemeShowOnTheHome() {
        // The backend is started before the home is built, so the home's network calls reach the
        // fake server.
        TestBackend.start();
        PublicHomeActivity home = Robolectric.buildActivity(PublicHomeActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), PublicHomeActivity.class)).setup().get();
        // Calls the handler with a fake item instead of opening the overflow menu, and then reads
        // the Intent it started.
        home.onOptionsItemSelected(new RoboMenuItem(R.id.action_settings));
        Intent intent = shadowOf(home).getNextStartedActivity();
        ActivityController<AppSettingsActivity> settings = Robolectric.buildActivity(AppSettingsActivity.class, intent).setup();

        choose(settings, R.string.language_title, 0); // English
        choose(settings, R.string.theme_title, 2);    // Green
        // Both values are read back from saved storage, so this proves the choices were persisted,
        // not just shown.
        assertEquals("en", MyApplication.readSavedLanguage(home));
        assertEquals("GREEN_THEME", MyApplication.readSavedTheme(home));

        // A new home is built after saving, so it applies the saved theme and locale while being
        // created.
        PublicHomeActivity again = Robolectric.buildActivity(PublicHomeActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), PublicHomeActivity.class)).setup().get();
        TypedValue primary = new TypedValue();
        again.getTheme().resolveAttribute(R.attr.colorPrimary, primary, true);
        // With resolveRefs true, data holds the resolved color int, which is compared to the green
        // palette's primary color.
        assertEquals(again.getColor(R.color.green_primary), primary.data);
        assertEquals("en", again.getResources().getConfiguration().locale.getLanguage());
        // The alert card appears only after the backend data arrives; its English title confirms
        // the English content is shown.
        TestBackend.await(() -> again.findViewById(R.id.alert).getVisibility() == View.VISIBLE);
        assertTrue(PublicHomeActivityTest.texts(again.findViewById(R.id.alertRecyclerView)).contains("Swachhata Pakhwada"));
    }

    /** Before any choice the settings name the language shown (English); हिंदी then shows Hindi labels. */
    @Test
    public void choosingHindiShowsHindiLabels() {
        ActivityController<AppSettingsActivity> settings = openSettings();
        // With no saved choice, the summary names the language currently shown.
        assertEquals("English", language(settings.get()).getSummary().toString());

        choose(settings, R.string.language_title, 1); // हिंदी
        assertEquals("हिंदी", language(settings.get()).getSummary().toString());
        // faqLabel builds a fresh home, so the label reflects the language just saved.
        assertEquals("सामान्य प्रश्न", faqLabel());
    }

    /** On a Hindi phone the labels are Hindi and the settings say हिंदी before any choice. */
    @Test
    @Config(qualifiers = "hi")
    public void aHindiPhoneShowsHindiAndTheSettingsSaySo() {
        // The "hi" qualifier gives the device a Hindi locale before anything has been saved.
        assertEquals("सामान्य प्रश्न", faqLabel());
        assertEquals("हिंदी", language(openSettings().get()).getSummary().toString());
        assertEquals("नाम", RuntimeEnvironment.getApplication().getString(R.string.trn_name));
    }

    private static ActivityController<AppSettingsActivity> openSettings() {
        TestBackend.start();
        PublicHomeActivity home = Robolectric.buildActivity(PublicHomeActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), PublicHomeActivity.class)).setup().get();
        home.onOptionsItemSelected(new RoboMenuItem(R.id.action_settings));
        return Robolectric.buildActivity(AppSettingsActivity.class, shadowOf(home).getNextStartedActivity()).setup();
    }

    private static String faqLabel() {
        TestBackend.start();
        PublicHomeActivity home = Robolectric.buildActivity(PublicHomeActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), PublicHomeActivity.class)).setup().get();
        // Reads the first child of the FAQ tile as its label, so this depends on the tile keeping
        // the label first.
        return ((TextView) ((ViewGroup) home.findViewById(R.id.faq)).getChildAt(0)).getText().toString();
    }

    private static Preference language(AppSettingsActivity activity) {
        PreferenceFragmentCompat fragment = (PreferenceFragmentCompat) activity.getSupportFragmentManager().findFragmentById(R.id.settings);
        return fragment.findPreference(activity.getString(R.string.language_pref_key));
    }

    /** Taps the preference titled so, then the entry at the index of its list. */
    private static void choose(ActivityController<AppSettingsActivity> settings, int title, int entry) {
        AppSettingsActivity activity = settings.get();
        PreferenceFragmentCompat fragment = (PreferenceFragmentCompat) activity.getSupportFragmentManager().findFragmentById(R.id.settings);
        // Any title other than the language title maps to the theme key, so only these two
        // preferences can be chosen.
        fragment.getPreferenceScreen().findPreference(activity.getString(title).equals(activity.getString(R.string.language_title))
                ? activity.getString(R.string.language_pref_key) : activity.getString(R.string.theme_pref_key)).performClick();
        TestBackend.await(() -> dialog(settings.get()) != null);
        ListView list = ((AlertDialog) dialog(settings.get()).getDialog()).getListView();
        // Clicks the child at the entry's index, which holds only while the list is unscrolled and
        // that entry is laid out.
        list.performItemClick(list.getChildAt(entry), entry, entry);
        // Waiting for the dialog to close makes sure the chosen value is saved before the caller
        // reads it.
        TestBackend.await(() -> dialog(settings.get()) == null);
    }

    private static DialogFragment dialog(AppSettingsActivity activity) {
        Fragment settingsFragment = activity.getSupportFragmentManager().findFragmentById(R.id.settings);
        // Returning null when the settings fragment is absent lets both waits in choose treat that
        // case as "no dialog".
        if (settingsFragment == null) return null;
        // PreferenceFragmentCompat shows its preference dialogs on its parent fragment manager, so
        // the search looks there. Requiring a non-null dialog skips fragments whose dialog is
        // already gone.
        for (Fragment f : settingsFragment.getParentFragmentManager().getFragments()) {
            if (f instanceof DialogFragment && ((DialogFragment) f).getDialog() != null) return (DialogFragment) f;
        }
        return null;
    }
}
