/*
 * Holds the fixed drawable resource id that DownloadTask gives the progress bar.
 */
package app.download;

public final class DrawableIds {
    public static final int drawableId = 2131230865;
}
