/*
 * Steps through the images in CreatePDFActivity.selectedImagePaths, reading that same list object,
 * and shows a "title N of M" counter. The cropInProgress flag, set by the crop button, makes next
 * and previous show a snackbar instead of moving. showImageAt, prepareOutputFolder and the skip
 * menu item clear that flag. The menu's home item cancels, done sets doneRequested and calls
 * prepareOutputFolder, and skip moves to the next image.
 */
package in.nic.bhopal.sbmodf.create_pdf;

import android.annotation.SuppressLint;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;

import in.nic.bhopal.sbmodf.R;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Objects;

import pdf.AppUtils;

import app.databinding.ImageCropBinding;

public class CropImageActivity extends AppCompatActivity {
    ImageCropBinding binding;
    private ArrayList<String> imagePaths;
    /**
     * Maps each list index to a file Uri; built once in onCreate, so later list changes are not
     * reflected.
     */
    private final HashMap<Integer, Uri> imageUris = new HashMap<>();
    /**
     * Zero-based position in imagePaths, kept in range by the modulo wrap in the navigation
     * methods.
     */
    private int currentIndex = 0;
    private boolean cropInProgress = false;
    private boolean doneRequested=false;

    private void noOpSetup(){}

    private void onPrepareOutputClick(View view) {
        prepareOutputFolder();
    }

    private void onStartCropClick(View view) {
        startCropping();
    }

    private void onNextClick(View view) {
        showNextImage();
    }

    private void onPreviousClick(View view) {
        showPreviousImage();
    }

    @SuppressLint("DefaultLocale")
    private void showImageAt(int index) {
        cropInProgress = false;
        // An out-of-range index leaves the counter text untouched, for example index 0 on an empty
        // list.
        if (index >= 0 && index < imagePaths.size()) {
            binding.imagecount.setText(String.format("%s %d of %d", getString(R.string.cropImage_activityTitle), (index + 1), imagePaths.size()));
        }
    }
    private void setupClickListeners() {
        binding.rotateButton.setOnClickListener(view -> onPrepareOutputClick(view));
        binding.cropButton.setOnClickListener(view -> onStartCropClick(view));
        binding.nextimageButton.setOnClickListener(view -> onNextClick(view));
        binding.previousImageButton.setOnClickListener(view -> onPreviousClick(view));
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_crop_image);
        setSupportActionBar(binding.toolbar);
        ActionBar actionBar = getSupportActionBar();
        Objects.requireNonNull(actionBar).setDisplayHomeAsUpEnabled(true);
        noOpSetup();
        // The same list object, not a copy, so it reflects CreatePDFActivity's latest assignment.
        imagePaths = CreatePDFActivity.selectedImagePaths;
        doneRequested = false;
        for (int i = 0; i < imagePaths.size(); i++) {
            imageUris.put(i, Uri.fromFile(new File(imagePaths.get(i))));
        }

        // finish only schedules closing, so the rest of onCreate still runs; showImageAt's bounds
        // check handles the empty list.
        if (imagePaths.size() == 0) {
            finish();
        }
        showImageAt(0);
        setupClickListeners();

    }
    public void prepareOutputFolder() {
        cropInProgress = false;
        String s = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS).toString();
        File folder = new File(s +"/PDF Converter/");
    }
    public void showNextImage() {
        if (imagePaths.size() == 0) {
            return;
        }
        if (cropInProgress) {
            AppUtils.getInstance().showSnackbar(this, R.string.save);
        } else {
            // Wraps forward: with 3 images, index 2 becomes 3 % 3 = 0.
            currentIndex = (++currentIndex) % imagePaths.size();
            showImageAt(currentIndex);
        }
    }

    public void showPreviousImage() {
        if (imagePaths.size() == 0) {
            return;
        }
        if (cropInProgress) {
            AppUtils.getInstance().showSnackbar(this, R.string.save);
        } else {
            // wrap around to the last image
            if (currentIndex == 0) {
                // Wraps backward: with 3 images, index 0 becomes 3 and is then decremented to 2.
                currentIndex = imagePaths.size();
            }
            currentIndex = (--currentIndex) % imagePaths.size();
            showImageAt(currentIndex);
        }
    }

    public void startCropping() {
        cropInProgress = true;

    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        super.onCreateOptionsMenu(menu);
        MenuInflater inflater = getMenuInflater();
        inflater.inflate(R.menu.activity_crop_image, menu);
        for (int i = 0; i < menu.size(); i++) {
            MenuItem mi = menu.getItem(i);
            SpannableString spannableString = new SpannableString(menu.getItem(i).getTitle().toString());
            // Paints each menu title white across its full length.
            spannableString.setSpan(new ForegroundColorSpan(Color.WHITE), 0, spannableString.length(), 0);
            mi.setTitle(spannableString);
        }
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            setResult(RESULT_CANCELED);
            finish();
        } else if (item.getItemId() == R.id.action_done) {
            doneRequested = true;
            prepareOutputFolder();
        } else if (item.getItemId() == R.id.action_skip) {
            // Clears the crop flag first; otherwise showNextImage would refuse to advance.
            cropInProgress = false;
            showNextImage();
        }
        // The base class handling runs after each of these branches as well.
        return super.onOptionsItemSelected(item);
    }


}
