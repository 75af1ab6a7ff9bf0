/*
 * Points the shared intro page layout at the finish title and detail strings; IntroPageFragment
 * does the inflating and binding.
 */
package app.intro;

import in.nic.bhopal.sbmodf.R;

/** The intro's closing page, before the Start button opens the app. */
public class IntroFinishFragment extends IntroPageFragment {

    public static IntroFinishFragment newInstance() {
        return new IntroFinishFragment();
    }

    @Override
    protected int titleRes() {
        return R.string.intro_finish_title;
    }

    @Override
    protected int detailRes() {
        return R.string.intro_finish_detail;
    }
}
