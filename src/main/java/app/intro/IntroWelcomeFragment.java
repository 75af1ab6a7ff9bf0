/*
 * Points the shared intro page layout at the welcome title and detail strings.
 */
package app.intro;

import in.nic.bhopal.sbmodf.R;

/** The intro's welcome page. */
public class IntroWelcomeFragment extends IntroPageFragment {

    public static IntroWelcomeFragment newInstance() {
        return new IntroWelcomeFragment();
    }

    @Override
    protected int titleRes() {
        return R.string.intro_welcome_title;
    }

    @Override
    protected int detailRes() {
        return R.string.intro_welcome_detail;
    }
}
