package app.download;

public final class StringIds {
    public static final int firstId = 2131099690;

    public static final int secondId = 2131099820;

    public static final int thirdId = 2131100373;
}
