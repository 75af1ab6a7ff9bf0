/*
 * Holds two unrelated static helpers: a pattern check for YouTube links and a read of the app's
 * own version code from the package manager.
 */
package app.util;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

/** Link and version helpers of the video screens and the update check. */
public final class UrlUtil {

    private UrlUtil() {
    }

    /** True for a youtube.com or youtu.be link. */
    public static boolean isYoutubeUrl(String url) {
        if (url == null) {
            return false;
        }
        String u = url.trim().toLowerCase();
        return u.matches("^(https?://)?(www\\.|m\\.)?(youtube\\.com|youtu\\.be)/.+");
    }

    public static boolean isYoutubeLink(String url) {
        return isYoutubeUrl(url);
    }

    /** The installed app's version code, 0 when it cannot be read. */
    public static int getVersionCode(Context context) {
        try {
            PackageInfo info = context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
            // The long version code is narrowed with a cast, which keeps only its low 32 bits.
            return (int) info.getLongVersionCode();
        } catch (PackageManager.NameNotFoundException e) {
            return 0;
        }
    }
}
