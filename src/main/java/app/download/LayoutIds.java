/*
 * Holds three fixed layout resource ids; DownloadTask inflates dialogLayout.
 */
package app.download;

public final class LayoutIds {
    public static final int firstLayoutId = 2131558574;

    public static final int dialogLayout = 2131558759;

    public static final int thirdLayoutId = 2131558818;
}
