/*
 * Shows one page of a three-page intro: newInstance stores the page index under "SCREEN_ITEM",
 * onCreate reads it into position, and onCreateView builds the full slide list for the saved
 * language, then fills the title, detail text and image for that index. Each slide is a MainSlider
 * holding a title and a detail string. Both builders return exactly three slides, so indexes 0 to
 * 2 are valid whichever language is chosen.
 */
package app.intro;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;

import in.nic.bhopal.sbmodf.R;
import in.nic.bhopal.sbmodf.helper.MyApplication;

import java.util.ArrayList;
import java.util.List;

import app.databinding.ItemBaseBinding;

import lombok.Data;

public class IntroSliderFragment extends Fragment {


    /**
     * Holds only the list built for the current view; it is replaced on each onCreateView.
     */
    private List<MainSlider> slides;
    ItemBaseBinding binding;
    /**
     * Page index, 0 when no arguments were given; it must be 0, 1 or 2 because both slide lists
     * have exactly three entries.
     */
    private int position;


    /**
     * Builds a fresh list on each call; the order of the add() calls sets each page's index, which
     * must stay in step with the image picked for positions 0 to 2 in onCreateView.
     */
    private List<MainSlider> createEnglishSlides() {
        List<MainSlider> slides = new ArrayList<>();

        // Each page gets a new MainSlider; reassigning slide before each add keeps the earlier
        // entries in the list unchanged.
        MainSlider slide = new MainSlider();
        slide.setTitle("Objectives of SBM (G) Phase-2");
        slide.setDetail("Swachh Bharat Mission (Grameen) Phase-II has renewed its commitment to further improve the status of sanitation and personal hygiene in rural areas. The primary objective of Swachh Bharat Mission (Grameen) Phase-II is to maintain the open defecation free status of villages and to make them ODF plus villages by improving the level of cleanliness in rural areas through solid and liquid waste management.");
        slides.add(slide);

        // Index 1, shown with the intro_2 image.
        slide = new MainSlider();
        slide.setTitle("Role of SwachhaGrahi");
        slide.setDetail("SwachhaGrahi has an important role to play in achieving the objectives of Swachh Bharat Mission (Grameen) Phase-II. They have to connect to the people as well as socialize the culture of cleanliness by changing the social behavior in the village and giving the mission of cleanliness the form of a people's movement.");
        slides.add(slide);


        // Index 2, shown with the intro_3 image.
        slide = new MainSlider();
        slide.setTitle("Mobile App - Introduction");
        slide.setDetail("Using the mobile app, the SwachhaGrahis will be able to report the ODF status of the villages and the motivational activities carried-out to make the villages ODF Plus. This will enable real-time monitoring of the activities done by the SwachhaGrahis and showcasing of their work at all levels.");
        slides.add(slide);


        return slides;
    }


    /**
     * Same three-page structure as the English builder; titles are written as Devanagari text and
     * details as Unicode escapes, and both forms compile to ordinary Java strings.
     */
    private List<MainSlider> createHindiSlides() {
        List<MainSlider> slides = new ArrayList<>();


        MainSlider slide = new MainSlider();
        // The "\n" splits this title over two lines in the title view.
        slide.setTitle("स्वच्छ भारत मिशन (ग्रा) चरण-2\nउद्देश्य");
        slide.setDetail("\u0938\u094d\u0935\u091a\u094d\u091b \u092d\u093e\u0930\u0924 \u092e\u093f\u0936\u0928 (\u0917\u094d\u0930\u093e.) \u091a\u0930\u0923-2 \u092e\u0947\u0902 \u0917\u094d\u0930\u093e\u092e\u0940\u0923 \u0915\u094d\u0937\u0947\u0924\u094d\u0930\u094b\u0902 \u092e\u0947\u0902 \u0938\u094d\u0935\u091a\u094d\u091b\u0924\u093e \u0914\u0930 \u0935\u094d\u092f\u0915\u094d\u0924\u093f\u0917\u0924 \u0938\u093e\u092b-\u0938\u092b\u093e\u0908 \u0915\u0940 \u0938\u094d\u0925\u093f\u0924\u093f \u092e\u0947\u0902 \u0914\u0930 \u0938\u0941\u0927\u093e\u0930 \u0932\u093e\u0928\u0947 \u0915\u0947 \u0932\u093f\u090f \u0905\u092a\u0928\u0940 \u092a\u094d\u0930\u0924\u093f\u092c\u0926\u094d\u0927\u0924\u093e \u0915\u094b \u0928\u0935\u0940\u0928 \u0930\u0942\u092a \u0926\u093f\u092f\u093e \u0939\u0948\u0964 \u0938\u094d\u0935\u091a\u094d\u091b \u092d\u093e\u0930\u0924 \u092e\u093f\u0936\u0928 (\u0917\u094d\u0930\u093e.) \u091a\u0930\u0923-2 \u0915\u093e \u092a\u094d\u0930\u092e\u0941\u0916 \u0909\u0926\u094d\u0927\u0947\u0936\u094d\u092f \u0917\u093e\u0902\u0935\u094b\u0902 \u0915\u0940 \u0916\u0941\u0932\u0947 \u092e\u0947\u0902 \u0936\u094c\u091a \u092e\u0941\u0915\u094d\u0924 \u0938\u094d\u0925\u093f\u0924\u093f \u0915\u094b \u092c\u0928\u093e\u090f \u0930\u0916\u0928\u093e \u0914\u0930 \u0920\u094b\u0938 \u090f\u0935\u0902 \u0924\u0930\u0932 \u0915\u091a\u0930\u093e \u092a\u094d\u0930\u092c\u0902\u0927\u0928 \u0915\u0947 \u092e\u093e\u0927\u094d\u092f\u092e \u0938\u0947 \u0917\u094d\u0930\u093e\u092e\u0940\u0923 \u0915\u094d\u0937\u0947\u0924\u094d\u0930\u094b\u0902 \u092e\u0947\u0902 \u0938\u093e\u092b-\u0938\u092b\u093e\u0908 \u0915\u0947 \u0938\u094d\u0924\u0930 \u092e\u0947\u0902 \u0938\u0941\u0927\u093e\u0930 \u0932\u093e\u0915\u0930 \u0909\u0928\u094d\u0939\u0947\u0902 \u0913\u0921\u0940\u090f\u092b \u092a\u094d\u0932\u0938 \u0917\u093e\u0902\u0935 \u092c\u0928\u093e\u0928\u093e \u0939\u0948\u0964");
        slides.add(slide);


        slide = new MainSlider();
        slide.setTitle("स्वच्छाग्रही की भूमिका");
        slide.setDetail("\u0938\u094d\u0935\u091a\u094d\u091b \u092d\u093e\u0930\u0924 \u092e\u093f\u0936\u0928 (\u0917\u094d\u0930\u093e.) \u091a\u0930\u0923-2 \u0915\u0947 \u0909\u0926\u094d\u0926\u0947\u0936\u094d\u092f\u094b\u0902 \u0915\u0940 \u092a\u094d\u0930\u093e\u092a\u094d\u0924\u093f \u0915\u0947 \u0932\u093f\u090f \u0938\u094d\u0935\u091a\u094d\u091b\u093e\u0917\u094d\u0930\u0939\u0940 \u0915\u0940 \u0905\u0939\u092e \u092d\u0942\u092e\u093f\u0915\u093e \u0939\u0948\u0964 \u0906\u092a \u0917\u094d\u0930\u093e\u092e \u092e\u0947 \u0938\u093e\u092e\u093e\u091c\u093f\u0915 \u0935\u094d\u092f\u0935\u0939\u093e\u0930 \u092a\u0930\u093f\u0935\u0930\u094d\u0924\u0928 \u0915\u0930 \u0938\u094d\u0935\u091a\u094d\u091b\u0924\u093e \u0915\u0947 \u092e\u093f\u0936\u0928 \u0915\u094b \u091c\u0928 \u0906\u0902\u0926\u094b\u0932\u0928 \u0915\u093e \u0930\u0942\u092a \u0926\u0947\u0924\u0947 \u091c\u0928 \u091c\u0928 \u0915\u094b \u091c\u094b\u0921\u093c\u0928\u093e \u0939\u0948 \u0938\u093e\u0925 \u0939\u0940 \u0938\u094d\u0935\u091b\u0924\u093e \u0915\u0940 \u0938\u0902\u0938\u094d\u0915\u0943\u0924\u093f \u0915\u094b \u092b\u093f\u0930 \u0938\u0947 \u0938\u093e\u092e\u093e\u091c\u093f\u0915 \u0930\u0942\u092a \u0926\u0947\u0928\u093e \u0939\u0948\u0964");
        slides.add(slide);

        slide = new MainSlider();
        slide.setTitle("मोबाइल ऐप - परिचय");
        slide.setDetail("\u0907\u0938 \u092e\u094b\u092c\u093e\u0907\u0932 \u0910\u092a \u0915\u0947 \u092e\u093e\u0927\u094d\u092f\u092e \u0938\u0947 \u0938\u094d\u0935\u091a\u094d\u091b\u093e\u0917\u094d\u0930\u0939\u0940 \u0917\u094d\u0930\u093e\u092e\u094b\u0902 \u0915\u0940 \u0916\u0941\u0932\u0947 \u092e\u0947\u0902 \u0936\u094c\u091a \u092e\u0941\u0915\u094d\u0924\u093f \u0915\u0940 \u0938\u094d\u0925\u093f\u0924\u093f \u0915\u0940 \u0928\u093f\u0930\u0902\u0924\u0930\u0924\u093e \u090f\u0935\u0902 \u0917\u094d\u0930\u093e\u092e\u094b\u0902 \u0915\u094b \u0913\u0921\u0940\u090f\u092b \u092a\u094d\u0932\u0938 \u092c\u0928\u093e\u090f \u091c\u093e\u0928\u0947 \u0939\u0947\u0924\u0941 \u0915\u0940 \u091c\u093e\u0928\u0947 \u0935\u093e\u0932\u0940 \u0905\u092d\u093f\u092a\u094d\u0930\u0947\u0930\u0923 \u0917\u0924\u093f\u0935\u093f\u0927\u093f\u092f\u094b\u0902 \u0915\u094b \u0911\u0928\u0932\u093e\u0907\u0928 \u092a\u094d\u0930\u0935\u093f\u0937\u094d\u091f\u093f \u0915\u0930 \u0938\u0915\u0947\u0902\u0917\u0947 \u091c\u093f\u0938\u0938\u0947 \u0909\u0928\u0915\u0947 \u0926\u094d\u0935\u093e\u0930\u093e \u0915\u0940 \u091c\u093e\u0928\u0947 \u0935\u093e\u0932\u0940 \u0917\u0924\u093f\u0935\u093f\u0927\u093f\u092f\u094b\u0902 \u0915\u0940 \u0930\u093f\u092f\u0932 \u091f\u093e\u0907\u092e \u092e\u0949\u0928\u0940\u091f\u0930\u093f\u0902\u0917 \u0939\u094b \u0938\u0915\u0947 \u0924\u0925\u093e \u0909\u0928\u0915\u0947 \u0926\u094d\u0935\u093e\u0930\u093e \u0915\u093f\u090f \u0917\u090f \u0915\u093e\u0930\u094d\u092f\u094b\u0902 \u0915\u094b \u0938\u092d\u0940 \u0938\u094d\u0924\u0930\u094b\u0902 \u092a\u0930 \u092a\u094d\u0930\u0926\u0930\u094d\u0936\u093f\u0924 \u0915\u093f\u092f\u093e \u091c\u093e \u0938\u0915\u0947\u0964");
        slides.add(slide);


        return slides;
    }


    /**
     * The index goes into the arguments so it is restored when the system recreates the fragment.
     */
    public static IntroSliderFragment newInstance(int screenItem) {
        IntroSliderFragment fragment = new IntroSliderFragment();
        Bundle args = new Bundle();

        args.putInt("SCREEN_ITEM", screenItem);

        fragment.setArguments(args);
        return fragment;
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        if (getArguments() != null) {
            // getInt returns 0 for a missing key, so a bundle without "SCREEN_ITEM" shows the
            // first page.
            position = getArguments().getInt("SCREEN_ITEM");
        }
    }

    @SuppressLint("SetTextI18n")
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        // attachToRoot is false because the container attaches the returned view itself.
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_intro_slider, container, false);
        // The slides are rebuilt on every onCreateView, so the language is re-checked each time. Any value
        // other than "en" gives the Hindi slides.
        slides = MyApplication.readSavedLanguage(getActivity()).equals("en") ? createEnglishSlides() : createHindiSlides();
        // Concatenating with "" turns a null title into the text "null" instead of failing; a
        // position outside 0 to 2 makes get() throw IndexOutOfBoundsException here.
        binding.secondaryText.setText("" + slides.get(position).getTitle());
        binding.primaryText.setText("" + slides.get(position).getDetail());

        // The image depends on the index alone, not on language; an index outside 0 to 2 would
        // keep the inflated image, but such an index already fails at get() above.
        if(position ==0)
        {
            binding.iconImage.setImageDrawable(getResources().getDrawable(R.drawable.intro_1));
        }

        else if(position ==1)
        {
            binding.iconImage.setImageDrawable(getResources().getDrawable(R.drawable.intro_2));

        }

        else if(position ==2)
        {
            binding.iconImage.setImageDrawable(getResources().getDrawable(R.drawable.intro_3));

        }

        return binding.getRoot();
    }

    @Data
    public class MainSlider {
        private String title;

        private String detail;
    }


}
