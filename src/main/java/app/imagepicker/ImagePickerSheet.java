/*
 * Shows a bottom sheet with one capture button that opens the camera through EasyImage and reports
 * the captured photo's resolved path to an ImageResultListener. newInstance stores the image type
 * in the arguments, onCreateView copies it into imageType, and launchCamera passes it as the
 * request code. Every activity result is handed to EasyImage, which calls back with the picked
 * files, an error or a cancel.
 */
package app.imagepicker;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import app.databinding.FragmentCaptureImageBinding;
import app.util.ImageUtils;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

import in.nic.bhopal.sbmodf.R;

import java.io.File;
import java.util.List;

import pl.aprilapps.easyimage.DefaultCallback;
import pl.aprilapps.easyimage.EasyImage;

public class ImagePickerSheet extends BottomSheetDialogFragment {

    public static final String TAG = "b";

    FragmentCaptureImageBinding binding;
    ImagePickerSheet sheet = this;
    /**
     * Set only by newInstance. After the framework recreates the sheet it is null, and the result
     * falls back to a listening parent fragment or activity.
     */
    private ImageResultListener listener;
    /**
     * Default request code, replaced by the argument value in onCreateView before the button can
     * be pressed.
     */
    private int imageType = 1001;

    public ImagePickerSheet() {
        // Used by the framework when it recreates the sheet.
    }

    private ImagePickerSheet(ImageResultListener listener) {
        this.listener = listener;
    }

    public static ImagePickerSheet newInstance(int imageType, ImageResultListener listener) {
        ImagePickerSheet imagePickerSheet = new ImagePickerSheet(listener);
        Bundle args = new Bundle();
        args.putInt(IMAGE_TYPE, imageType);
        imagePickerSheet.setArguments(args);
        return imagePickerSheet;
    }

    private void launchCamera(View view) {
        EasyImage.openCameraForImage(sheet, imageType);
    }


    @Override
    public int getTheme() {
        return R.style.BaseBottomSheetDialog;
    }

    private static final String IMAGE_TYPE = "IMAGE_TYPE";


    @Override
    public void onActivityResult(int requestCode, int returnCode, Intent data) {
        super.onActivityResult(requestCode, returnCode, data);
        // The request code is not checked here, and every result goes to EasyImage.
        EasyImage.handleActivityResult(requestCode, returnCode, data, getActivity(), new DefaultCallback() {
            @Override
            public void onImagesPicked(List<File> imageFiles, EasyImage.ImageSource source, int type) {
                // Only the first file is used, and its path is resolved before it is reported.
                File imagePath = imageFiles.get(0);
                String selectedImagePath = ImageUtils.resolveUrl(getContext(), imagePath.toString());
                ImageResultListener target = listener;
                // Looks for a target in the order given listener, parent fragment, activity. If
                // none is found, the photo is not reported but the sheet still closes.
                if (target == null && getParentFragment() instanceof ImageResultListener) {
                    target = (ImageResultListener) getParentFragment();
                } else if (target == null && getActivity() instanceof ImageResultListener) {
                    target = (ImageResultListener) getActivity();
                }
                if (target != null) {
                    target.onImageSelected(selectedImagePath);
                }
                dismiss();
            }


            @Override
            public void onImagePickerError(Exception e, EasyImage.ImageSource source, int type) {
                // Errors are only printed, and the sheet stays open.
                e.printStackTrace();
            }

            @Override
            public void onCanceled(EasyImage.ImageSource source, int type) {
                // a cancelled camera capture leaves an empty photo file behind
                if (source == EasyImage.ImageSource.CAMERA_IMAGE) {
                    File imageFile = EasyImage.lastlyTakenButCanceledPhoto(requireContext());
                    if (imageFile != null) {
                        imageFile.delete();
                    }
                }
            }
        });
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The arguments are set by newInstance, and the framework restores them when it
        // recreates the sheet.
        imageType = getArguments().getInt(IMAGE_TYPE);
        binding = FragmentCaptureImageBinding.inflate(inflater, container, false);
        binding.captureButton.setOnClickListener(view -> launchCamera(view));
        return binding.getRoot();
    }


    /**
     * Receives the resolved path of the captured photo.
     */
    public interface ImageResultListener {

        void onImageSelected(String imagePath);

    }
}
