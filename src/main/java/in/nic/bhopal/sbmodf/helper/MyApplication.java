/*
 * Applies the saved language and theme when the process starts. It offers static helpers that
 * read, save and apply both preferences for any Context, stored in the default SharedPreferences
 * under keys from string resources. It also holds the currently selected village in a static field
 * shared across the app, and supplies a default WorkManager configuration.
 */
package in.nic.bhopal.sbmodf.helper;

import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.res.Configuration;
import android.preference.PreferenceManager;

import androidx.annotation.NonNull;

import app.util.EditTextParser;

import in.nic.bhopal.sbmodf.R;
import in.nic.bhopal.sbmodf.db.model.MappedVillage;

import java.util.Locale;

public class MyApplication extends Application implements androidx.work.Configuration.Provider {

    /**
     * WorkManager starts on first use with this configuration (library manifests, which would
     * start it, are not merged in this build).
     */
    @NonNull
    @Override
    public androidx.work.Configuration getWorkManagerConfiguration() {
        return new androidx.work.Configuration.Builder().build();
    }

    /**
     * Lives only as long as the process and is null until setCurrentVillage is called.
     */
    private static MappedVillage currentVillage;

    /**
     * Returns an empty string when no language was ever saved.
     */
    public static String readSavedLanguage(@NonNull Context context) {
        SharedPreferences sp = PreferenceManager.getDefaultSharedPreferences(context);
        return sp.getString(context.getString(R.string.language_pref_key), "");
    }

    /**
     * Returns an empty string when unset, unlike applySavedTheme, which falls back to BLUE_THEME.
     */
    public static String readSavedTheme(@NonNull Context context) {
        SharedPreferences sp = PreferenceManager.getDefaultSharedPreferences(context);
        return sp.getString(context.getString(R.string.theme_pref_key), "");
    }

    public static MappedVillage getCurrentVillage() {
        return currentVillage;
    }

    public static void setCurrentVillage(MappedVillage currentVillage) {
        MyApplication.currentVillage = currentVillage;
    }

    public static void applySavedLanguage(@NonNull Context context) {
        SharedPreferences sp = PreferenceManager.getDefaultSharedPreferences(context);
        applyLanguage(context, sp.getString(context.getString(R.string.language_pref_key), ""));
    }

    /**
     * A non-blank code such as "hi" becomes the locale and is saved synchronously with commit.
     * Blank input uses the device default locale and leaves the saved value untouched.
     */
    public static void applyLanguage(@NonNull Context context, String newLanguage) {
        Configuration configuration = new Configuration();
        if (!EditTextParser.isBlank(newLanguage)) {
            configuration.locale = new Locale(newLanguage);
            SharedPreferences sp = PreferenceManager.getDefaultSharedPreferences(context);
            sp.edit().putString(context.getString(R.string.language_pref_key), newLanguage).commit();
        } else configuration.locale = Locale.getDefault();
        context.getResources().updateConfiguration(configuration, null);
    }

    /**
     * With nothing saved, BLUE_THEME is passed, and applyTheme then stores it as the saved theme.
     */
    public static void applySavedTheme(@NonNull Context context) {
        SharedPreferences sp = PreferenceManager.getDefaultSharedPreferences(context);
        applyTheme(context, sp.getString(context.getString(R.string.theme_pref_key), "BLUE_THEME"));
    }

    /**
     * Any non-blank name is saved, even one that matches no case. Only the three listed names call
     * setTheme, and any other value returns without changing the theme.
     */
    public static void applyTheme(@NonNull Context context, String newTheme) {
        if (!EditTextParser.isBlank(newTheme)) {
            SharedPreferences sp = PreferenceManager.getDefaultSharedPreferences(context);
            sp.edit().putString(context.getString(R.string.theme_pref_key), newTheme).commit();
        }
        switch (newTheme) {
            default:
                return;
            case "BLUE_THEME":
                context.setTheme(R.style.AppTheme_Blue);
                break;
            case "ORANGE_THEME":
                context.setTheme(R.style.AppTheme_Orange);
                break;
            case "GREEN_THEME":
                context.setTheme(R.style.AppTheme_Green);
                break;
        }
    }

    /**
     * Language and theme are set on the application context before super.onCreate runs.
     */
    @Override
    public void onCreate() {
        applySavedLanguage(MyApplication.this);
        applySavedTheme(MyApplication.this);
        super.onCreate();
    }
}
