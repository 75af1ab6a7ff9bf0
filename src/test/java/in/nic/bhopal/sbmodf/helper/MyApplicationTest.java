/*
 * Checks that MyApplication applies the saved language and theme when it starts. It also checks
 * that an unknown theme name is still saved while the current theme stays as it was. Colours are
 * compared through the theme's resolved colorPrimary.
 */
package in.nic.bhopal.sbmodf.helper;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.preference.PreferenceManager;
import android.util.TypedValue;

import androidx.core.content.ContextCompat;

import in.nic.bhopal.sbmodf.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class MyApplicationTest {

    /**
     * Resolves colorPrimary from the application's current theme, failing if the attribute cannot
     * be resolved, and returns the colour value.
     */
    private int colorPrimary(MyApplication app) {
        TypedValue value = new TypedValue();
        assertTrue(app.getTheme().resolveAttribute(androidx.appcompat.R.attr.colorPrimary, value, true));
        return value.data;
    }

    @Test
    public void startingAppliesSavedLanguageAndTheme() {
        MyApplication app = (MyApplication) RuntimeEnvironment.getApplication();
        // no saved theme: the blue one
        assertEquals(ContextCompat.getColor(app, R.color.blue_primary), colorPrimary(app));

        // commit writes synchronously, so the preferences are in place when onCreate runs again
        // right after.
        PreferenceManager.getDefaultSharedPreferences(app).edit()
                .putString(app.getString(R.string.language_pref_key), "hi")
                .putString(app.getString(R.string.theme_pref_key), "GREEN_THEME")
                .commit();
        app.onCreate();

        assertEquals("hi", app.getResources().getConfiguration().locale.getLanguage());
        assertEquals(ContextCompat.getColor(app, R.color.green_primary), colorPrimary(app));
        assertEquals("GREEN_THEME", MyApplication.readSavedTheme(app));
    }

    @Test
    public void anUnknownThemeIsSavedButKeepsTheCurrentTheme() {
        MyApplication app = (MyApplication) RuntimeEnvironment.getApplication();
        // The known orange theme is applied first, so the unknown name that follows has a current
        // theme to keep.
        MyApplication.applyTheme(app, "ORANGE_THEME");
        MyApplication.applyTheme(app, "PURPLE");
        assertEquals("PURPLE", MyApplication.readSavedTheme(app));
        assertEquals(ContextCompat.getColor(app, R.color.orange_primary), colorPrimary(app));
    }
}
