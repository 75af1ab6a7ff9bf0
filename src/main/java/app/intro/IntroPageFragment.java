/*
 * Inflates one shared layout and fills its two text views from the string resources each subclass
 * returns. A new intro page therefore only overrides titleRes and detailRes.
 */
package app.intro;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import in.nic.bhopal.sbmodf.R;

/** A fixed intro page around the slides: a title and a line of text (fragment_intro_page). */
abstract class IntroPageFragment extends Fragment {

    protected abstract int titleRes();

    protected abstract int detailRes();

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Passing false leaves attaching the view to the fragment manager. Both ids must exist in
        // this layout, or findViewById returns null and setText throws.
        View view = inflater.inflate(R.layout.fragment_intro_page, container, false);
        ((TextView) view.findViewById(R.id.introTitle)).setText(titleRes());
        ((TextView) view.findViewById(R.id.introDetail)).setText(detailRes());
        return view;
    }
}
