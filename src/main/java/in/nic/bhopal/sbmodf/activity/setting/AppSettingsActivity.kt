/*
 * Hosts the app settings screen. The activity places a preference fragment in its container. The
 * fragment loads the preference hierarchy, gives the language list a starting value and listens
 * for changes to language and theme. On either change it applies the saved setting through
 * MyApplication and recreates the hosting activity. The recreated activity's onCreate then reads
 * the saved theme and language back and applies them.
 */
package `in`.nic.bhopal.sbmodf.activity.setting

import android.os.Bundle
import android.view.MenuItem
import androidx.preference.ListPreference
import androidx.preference.Preference
import androidx.preference.PreferenceFragmentCompat
import `in`.nic.bhopal.sbmodf.R
import `in`.nic.bhopal.sbmodf.activity.BaseActivity
import `in`.nic.bhopal.sbmodf.helper.MyApplication

class AppSettingsActivity : BaseActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setContentView(R.layout.settings_activity)

        // The fragment is added only on a fresh start. After recreation the fragment manager
        // restores the existing one, and adding it again would stack a duplicate.
        if (savedInstanceState == null) {
            supportFragmentManager
                .beginTransaction()
                .replace(R.id.settings, SettingsFragment())
                .commit()
        }

        setupToolbar(false)
        // The inherited themeColor and appLanguage are read again on every recreate, so this
        // screen shows the choice just saved.
        themeColor = MyApplication.readSavedTheme(this)
        appLanguage = MyApplication.readSavedLanguage(this)

        MyApplication.applyTheme(this, themeColor)
        MyApplication.applyLanguage(this, appLanguage)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // The toolbar's home arrow just closes this screen.
        return if (item.itemId == android.R.id.home) {
            finish()
            true
        } else {
            super.onOptionsItemSelected(item)
        }
    }

    class SettingsFragment : PreferenceFragmentCompat() {

        override fun onCreatePreferences(savedInstanceState: Bundle?, rootKey: String?) {
            setPreferencesFromResource(R.xml.root_preferences, rootKey)

            val prefLanguage = findPreference<ListPreference?>(
                getString(R.string.language_pref_key)
            )

            val prefTheme = findPreference<ListPreference?>(
                getString(R.string.theme_pref_key)
            )

            // Before any choice the list names the language the screens show (the device's).
            if (prefLanguage?.value == null) prefLanguage?.value = if (resources.configuration.locale.language == "hi") "hi" else "en"

            // Returning true accepts the change, so the list keeps the newly picked value.
            prefLanguage?.onPreferenceChangeListener = Preference.OnPreferenceChangeListener { pref, _ ->
                onLanguagePreferenceChange(pref)
            }

            prefTheme?.onPreferenceChangeListener = Preference.OnPreferenceChangeListener { pref, _ ->
                onThemePreferenceChange(pref)
            }
        }

        private fun onLanguagePreferenceChange(preference: Preference): Boolean {
            applyLanguage()
            return true
        }

        private fun applyLanguage() {

            // The cast below requires the host to be an AppSettingsActivity. Recreating it redraws
            // this screen with the new language.
            MyApplication.applySavedLanguage(requireContext())

            (context as AppSettingsActivity).recreate()
        }

        private fun onThemePreferenceChange(preference: Preference): Boolean {

            applyTheme()
            return true
        }

        private fun applyTheme() {

            // As with language, the activity is recreated so the new theme applies at once.
            MyApplication.applySavedTheme(requireContext())

            (context as AppSettingsActivity).recreate()
        }
    }
}
