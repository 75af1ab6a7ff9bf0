/*
 * Gathers image paths in the static selectedImagePaths list, lets the user change compression
 * quality from an options grid, asks for a file name, and then fills ImageToPDFOptions and runs
 * PdfCreationTask. The task reports back through the PdfCreationCallback methods:
 * showProgressDialog first, then onPdfGenerated. On success the PDF path and file name go back in
 * the result intent and the activity finishes. Images come from a picker (request code 13) once
 * storage permission is held (request code 4). onActivityResult codes 10–12 also rewrite the
 * shared list, which CropImageActivity reads as the same object.
 */
package in.nic.bhopal.sbmodf.create_pdf;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Environment;
import android.util.Log;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.GridLayoutManager;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;

import in.nic.bhopal.sbmodf.R;
import in.nic.bhopal.sbmodf.create_pdf.model.ImageToPDFOptions;

import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.util.ArrayList;

import app.ui.adapter.CapturedImageAdapter;
import app.ui.adapter.EnhancementOptionsAdapter;

import pdf.AppUtils;
import pdf.DialogHelper;
import pdf.EnhancementOptionsProvider;
import pdf.FileNameDialog;
import pdf.ImageProcessor;
import pdf.PdfCreationTask;
import pdf.PermissionConstants;
import pdf.PermissionHelper;

import callback.PdfCreationCallback;

import app.databinding.DualListBinding;

public class CreatePDFActivity extends AppCompatActivity implements PdfCreationCallback {
    /**
     * Snapshot of the last picked or arranged order. Request code 12 compares against it to detect
     * a reorder; being static, it outlives each activity instance.
     */
    private static final ArrayList<String> lastSelectedImages = new ArrayList<>();
    /**
     * Shared with CropImageActivity, which reads this list directly. resetOptions clears it in
     * place, while request codes 11 and 12 replace the reference with the list from the intent.
     */
    public static ArrayList<String> selectedImagePaths = new ArrayList<>();
    private String outputPdfPath;
    private ImageToPDFOptions pdfOptions;
    private MaterialDialog progressDialog;
    private int pageColor = Color.WHITE;
    /**
     * Stops a second picker launch from a double tap; cleared when any result comes back.
     */
    private boolean imagePickerOpen = false;
    private String outputFolder = AppUtils.getInstance().getPdfDirectory();
    private int defaultMarginLeft = 50;
    private int defaultMarginTop = 38;
    private int defaultMarginRight = 50;
    private int defaultMarginBottom = 38;
    /**
     * Null is passed through to the options as the page number style and restored by resetOptions.
     */
    private String pageNumberStyle = null;

    DualListBinding binding;
    private FileNameDialog pdfFileSaver;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_create_pdfactivity);
        ensureStoragePermission();
        pdfFileSaver = new FileNameDialog(this);
        // Must run after setContentView because it touches binding views. It also empties the
        // static path list left from an earlier use.
        resetOptions();

        if (selectedImagePaths.size() > 0) {
            binding.emptyText.setText(String.format(getResources().getString(R.string.images_selected), selectedImagePaths.size()));
            binding.emptyText.setVisibility(View.VISIBLE);
            binding.secondaryButton.setEnabled(true);
            AppUtils.getInstance().showSnackbar(this, R.string.successToast);
        } else {
            binding.emptyText.setVisibility(View.GONE);
        }
        setupClickListeners();
    }


    private void ensureStoragePermission() {
        if (!PermissionHelper.getInstance().hasPermissions(this, PermissionConstants.STORAGE)) {
            requestStoragePermission();
        }
    }

    private void requestStoragePermission() {
        // request code 4 is matched again in onRequestPermissionsResult
        PermissionHelper.getInstance().requestPermissions(this, PermissionConstants.STORAGE, 4);
    }

    private void showCompressionDialog() {
        DialogHelper.getInstance().createDialogBuilder(this, R.string.compression_image_edit)
                .customView(R.layout.compress_image_dialog, true)
                .onPositive((dialog, which) -> applyQualityFromDialog(dialog, which)).show();
    }

    /**
     * Accepts 0 to 100 inclusive. For example "75" is stored as the quality string "75" and the
     * grid is rebuilt to show it. "150" or "abc" shows invalid_entry and leaves the options
     * unchanged.
     */
    private void applyQualityFromDialog(MaterialDialog dialog, DialogAction which) {
        EditText etQuality = (EditText) dialog.getCustomView().findViewById(R.id.quality);
        CheckBox cbSetDefault = (CheckBox) dialog.getCustomView().findViewById(R.id.cbSetDefault);

        try {
            int entered = Integer.parseInt(String.valueOf(etQuality.getText()));
            if (entered <= 100 && entered >= 0) {
                pdfOptions.setQualityString(String.valueOf(entered));
                refreshOptionsGrid();
            } else {
                AppUtils.getInstance().showSnackbar(this, R.string.invalid_entry);
            }
        } catch (NumberFormatException e) {
            AppUtils.getInstance().showSnackbar(this, R.string.invalid_entry);
        }
    }

    private void noOp() {

    }
    /**
     * PDF generation waits until the user confirms a name in the dialog; the default name is
     * derived from the current paths.
     */
    private void savePdf(boolean shouldConvertToGrayscale) {
        String defaultName = pdfFileSaver.getDefaultFileName(selectedImagePaths);
        String ext = getString(R.string.pdf_ext);
        pdfFileSaver.showFileNameDialog(defaultName, ext, (chosenName) -> onPdfNameChosen(shouldConvertToGrayscale, chosenName));
    }
    private void onPdfNameChosen(boolean shouldConvertToGrayscale, String chosenName) {
        generatePdf(shouldConvertToGrayscale, chosenName);
    }


    /**
     * Removes the entry from the shared list before telling the adapter. When the list becomes
     * empty, the count text is hidden and the create button disabled.
     */
    private void removeImageAt(CapturedImageAdapter adapter, int position) {
        selectedImagePaths.remove(position);
        if (selectedImagePaths.size() == 0) {
            binding.emptyText.setVisibility(View.GONE);
            binding.secondaryButton.setEnabled(false);
        }
        adapter.removeItem(position);
    }

    /**
     * Without storage permission this only requests it; the picker is launched from the permission
     * result instead.
     */
    private void onAddImagesClick(View v) {
        if (imagePickerOpen) {
            return;
        }
        if (PermissionHelper.getInstance().hasPermissions(this, PermissionConstants.STORAGE)) {
            launchImagePicker();
            // Set after the launch and reset in onActivityResult, whatever the result code.
            imagePickerOpen = true;
        } else {
            requestStoragePermission();
        }
    }

    private void onCreatePdfClick(View view) {
        savePdf(false);
    }

    /**
     * With no images, every option is refused with a snackbar. Position 0 does nothing, 1 opens
     * the compression dialog, and other positions are ignored.
     */
    private void onOptionClick(int position) {
        if (selectedImagePaths.size() == 0) {
            AppUtils.getInstance().showSnackbar(CreatePDFActivity.this, R.string.snackbar_no_images);
            return;
        }

        switch (position) {
            case 0:
                noOp();
                break;
            case 1:
                showCompressionDialog();
                break;
        }
    }

    private void showSelectedImages() {
        final CapturedImageAdapter capturedImageAdapter = new CapturedImageAdapter(CreatePDFActivity.this, selectedImagePaths);
        capturedImageAdapter.setRemoveListener((position) -> removeImageAt(capturedImageAdapter, position));
        binding.secondaryList.setAdapter(capturedImageAdapter);
        binding.secondaryList.setVisibility(View.VISIBLE);
    }

    /**
     * Defaults are quality 30, A4, no border, password or watermark, and zero margins. The scale
     * type is stored on the ImageProcessor singleton and read back in generatePdf.
     */
    private void resetOptions() {
        pdfOptions = new ImageToPDFOptions();
        pdfOptions.setBorderWidth(0);
        pdfOptions.setQualityString(Integer.toString(30));
        pdfOptions.setPageSize("A4");
        pdfOptions.setPasswordProtected(false);
        pdfOptions.setWatermarkAdded(false);
        CreatePDFActivity.selectedImagePaths.clear();
        refreshOptionsGrid();
        binding.emptyText.setVisibility(View.GONE);
        ImageProcessor.getInstance().imagePath = "maintain_aspect_ratio";
        pdfOptions.setMargins(0, 0, 0, 0);
        pageNumberStyle = null;
        pageColor = Color.WHITE;
    }

    /**
     * Copies the current page style, colour, scale type and name into the options before starting
     * the task. Grayscale conversion runs first, on this thread, so the task starts only after the
     * converted files exist.
     */
    private void generatePdf(boolean shouldConvertToGrayscale, String fileName) {
        pdfOptions.setImagesUri(selectedImagePaths);
        pdfOptions.setPageSize("A4");
        pdfOptions.setImageScaleType(ImageProcessor.getInstance().imagePath);
        pdfOptions.setPageNumStyle(pageNumberStyle);
        pdfOptions.setMasterPwd("PDF Converter");
        pdfOptions.setPageColor(pageColor);
        pdfOptions.setOutFileName(fileName);
        if (shouldConvertToGrayscale) {
            convertImagesToGrayscale();
        }
        new PdfCreationTask(pdfOptions, outputFolder, this).execute();
    }

    /**
     * Writes each image as a full-quality JPEG into Downloads/PDFfilter. Each name is built from
     * the current milliseconds and the index, for example indexes 0, 1 and 2 give "0_grayscale",
     * "1_grayscale" and "2_grayscale". If an IOException or SecurityException stops the loop, the
     * path list keeps the originals and any files already written remain.
     */
    private void convertImagesToGrayscale() {
        ArrayList<String> tempList = new ArrayList<>();
        try {
            File desDir = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS);
            File dest = new File(desDir.getAbsolutePath() + "/PDFfilter");
            // The mkdirs result is not checked; an existing folder is fine.
            dest.mkdirs();

            int total = selectedImagePaths.size();
            for (int i = 0; i < total; i++) {
                String extension = String.format(getString(R.string.filter_file_name), String.valueOf(System.currentTimeMillis()), i + "_grayscale");
                final File destination = new File(dest, extension);
                File tmp = new File(selectedImagePaths.get(i));
                FileInputStream fis = new FileInputStream(tmp);
                Bitmap tmpBmp = BitmapFactory.decodeStream(fis);
                Bitmap grayscale = ImageProcessor.getInstance().toGrayscale(tmpBmp);
                destination.createNewFile();
                OutputStream outFile = new BufferedOutputStream(new FileOutputStream(destination), 8192);
                grayscale.compress(Bitmap.CompressFormat.JPEG, 100, outFile);
                outFile.close();
                tempList.add(destination.getAbsolutePath());
            }

            // The list is swapped in place, and only after every image converted, so other holders
            // of this list object see the grayscale paths.
            selectedImagePaths.clear();
            selectedImagePaths.addAll(tempList);
        } catch (SecurityException | IOException sE) {
            sE.printStackTrace();
        }
    }

    private void launchImagePicker() {
        // result arrives in onActivityResult with request code 13
        ImageProcessor.openImagePicker(this, 13);
    }

    private void setupClickListeners() {
        binding.actionButton.setOnClickListener(v -> onAddImagesClick(v));
        binding.secondaryButton.setOnClickListener(view -> onCreatePdfClick(view));
    }

    private void refreshOptionsGrid() {
        // Rebuilt from scratch each time with a two-column grid, so the tiles reflect the latest
        // pdfOptions values.
        GridLayoutManager layoutManager = new GridLayoutManager(CreatePDFActivity.this, 2);
        binding.primaryList.setLayoutManager(layoutManager);
        ArrayList arrayList = EnhancementOptionsProvider.getInstance().getEnhancementOptions(this, pdfOptions);
        EnhancementOptionsAdapter listViewAdapter = new EnhancementOptionsAdapter((position) -> onOptionClick(position), arrayList);
        binding.primaryList.setAdapter(listViewAdapter);
    }

    @Override
    public void showProgressDialog() {
        // Kept in a field so onPdfGenerated can dismiss it.
        progressDialog = DialogHelper.getInstance().createLoadingDialog(this);
        progressDialog.show();
    }

    @Override
    public void onPdfGenerated(boolean success, String path) {
        // Guards against a callback that arrives when no dialog was created or it is already
        // closed.
        if (progressDialog != null && progressDialog.isShowing()) {
            progressDialog.dismiss();
        }
        if (!success) {
            AppUtils.getInstance().showSnackbar(CreatePDFActivity.this, R.string.snackbar_folder_not_created);
            return;
        }

        AppUtils.getInstance().makeSnackbar(this, R.string.snackbar_pdfCreated).show();
        outputPdfPath = path;
        Log.e("pdf path", outputPdfPath + " kkk");
        // Read before resetOptions replaces pdfOptions with fresh defaults.
        String outFileName = pdfOptions.getOutFileName();
        resetOptions();
        Intent intent = new Intent();
        // The caller receives the "path" and "fileName" extras with RESULT_OK.
        intent.putExtra("path", outputPdfPath);
        intent.putExtra("fileName", outFileName);
        setResult(RESULT_OK, intent);
        finish();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent resultIntent) {
        super.onActivityResult(requestCode, resultCode, resultIntent);
        // Cleared before the result check so a cancelled picker still lets the user open it again.
        imagePickerOpen = false;
        if (resultCode != RESULT_OK || resultIntent == null) {
            return;
        }
        ArrayList<String> cropImages = null;
        switch (requestCode) {
            // Code 10 refills the existing list object from the "result" extra; codes 11 and 12
            // replace the reference with that extra.
            case 10:
                int size;
                selectedImagePaths.clear();
                cropImages = resultIntent.getStringArrayListExtra("result");
                size = cropImages.size();
                for (int i = 0; i <= size - 1; i++) {
                    selectedImagePaths.add(cropImages.get(i));
                }
                break;
            case 11:
                selectedImagePaths = resultIntent.getStringArrayListExtra("result");
                if (selectedImagePaths.size() > 0) {
                    binding.emptyText.setText(String.format(getResources().getString(R.string.images_selected), selectedImagePaths.size()));
                } else {
                    binding.emptyText.setVisibility(View.GONE);
                    binding.secondaryButton.setEnabled(false);
                }
                break;
            case 12:
                selectedImagePaths = resultIntent.getStringArrayListExtra("result");
                // The rearranged notice shows only when the order differs from the snapshot. For
                // example [a,b] against [b,a] is unequal, so the snackbar shows and the snapshot
                // becomes [b,a].
                if (!lastSelectedImages.equals(selectedImagePaths) && selectedImagePaths.size() > 0) {
                    binding.emptyText.setText(String.format(getResources().getString(R.string.images_selected), selectedImagePaths.size()));
                    AppUtils.getInstance().showSnackbar(CreatePDFActivity.this, R.string.images_rearranged);
                    lastSelectedImages.clear();
                    lastSelectedImages.addAll(selectedImagePaths);
                }
                if (selectedImagePaths.size() == 0) {
                    binding.emptyText.setVisibility(View.GONE);
                    binding.secondaryButton.setEnabled(false);
                }
                break;
            case 13:
                selectedImagePaths.clear();
                lastSelectedImages.clear();
                // Picked paths replace the list in place, so CropImageActivity and the adapter
                // built next see them.
                selectedImagePaths.addAll(ImageProcessor.getInstance().getPickedImagePaths(this, resultIntent));
                if (selectedImagePaths.size() > 0) {
                    lastSelectedImages.addAll(selectedImagePaths);
                    binding.emptyText.setText(String.format(getResources().getString(R.string.images_selected), selectedImagePaths.size()));
                    binding.emptyText.setVisibility(View.VISIBLE);
                    AppUtils.getInstance().showSnackbar(CreatePDFActivity.this, R.string.snackbar_images_added);
                    binding.secondaryButton.setEnabled(true);
                    showSelectedImages();
                } else {
                    // An empty pick hides the thumbnail list.
                    binding.secondaryList.setVisibility(View.GONE);
                }
                break;
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode,
                                           String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // PermissionHelper receives the expected code 4 and the picker launch as the action to
        // run.
        PermissionHelper.getInstance().onRequestPermissionsResult(this, grantResults, requestCode, 4, () -> launchImagePicker());
    }
}
