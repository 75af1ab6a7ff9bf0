/*
 * Shows a bottom sheet with two choices, a camera capture through EasyImage and a document pick
 * through the system's open-document screen, and reports the result to a FileResultListener.
 * newInstance stores the image type and the MIME list in the arguments, and onCreateView reads
 * them and wires the two buttons. onActivityResult sends a REQUEST_FILE result to a size check and
 * a Uri copy, and gives any other request code to EasyImage. The listener comes from newInstance,
 * or from onAttach when the framework recreated the sheet.
 */
package app.imagepicker;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import app.databinding.CaptureImageBinding;
import app.util.FileInfo;
import app.util.FileUtils;
import app.util.ImageUtils;
import app.util.MainThreadExecutor;
import app.util.MessageUtils;
import app.util.UriFileCopier;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

import in.nic.bhopal.sbmodf.R;

import java.io.File;
import java.util.List;

import pl.aprilapps.easyimage.DefaultCallback;
import pl.aprilapps.easyimage.EasyImage;

public class FilePickerSheet extends BottomSheetDialogFragment {

    public static final String TAG = "f";
    /**
     * Static, and overwritten in onCreateView with the caller's image type, so every instance
     * shares the value set by the latest onCreateView.
     */
    private static int REQUEST_CAMERA = 1001;
    private static int REQUEST_FILE = 1002;
    CaptureImageBinding binding;
    FilePickerSheet sheet = this;
    /**
     * MIME types for the document picker, kept under the name suffixes. onCreateView reads them
     * from the arguments, so openDocumentPicker depends on the view having been created.
     */
    String[] suffixes;
    /**
     * Captured in onCreateView and used for toasts and path resolution after the sheet has been
     * dismissed.
     */
    Context context;
    private FileResultListener listener;

    public FilePickerSheet() {
    }

    private FilePickerSheet(FileResultListener listener) {
        this.listener = listener;
    }

    @Override
    public void onAttach(Context hostContext) {
        super.onAttach(hostContext);
        // Only fills a listener the constructor did not set, and prefers a listening parent
        // fragment over the host activity.
        if (listener == null) {
            if (getParentFragment() instanceof FileResultListener) {
                listener = (FileResultListener) getParentFragment();
            } else if (hostContext instanceof FileResultListener) {
                listener = (FileResultListener) hostContext;
            }
        }
    }

    /**
     * The listener goes to the private constructor and is not saved in the arguments. A sheet
     * recreated by the framework uses the empty constructor and relies on onAttach instead.
     */
    public static FilePickerSheet newInstance(int imageType, FileResultListener listener, String... suffixes) {
        FilePickerSheet filePickerSheet = new FilePickerSheet(listener);
        Bundle args = new Bundle();
        args.putInt(IMAGE_TYPE, imageType);
        args.putStringArray("SUFFIX", suffixes);
        filePickerSheet.setArguments(args);
        return filePickerSheet;
    }

    private void onCameraClick(View view) {
        EasyImage.openCameraForImage(sheet, REQUEST_CAMERA);
    }

    private void onFileClick(View view) {
        openDocumentPicker(REQUEST_FILE);
    }


    @Override
    public int getTheme() {
        return R.style.BaseBottomSheetDialog;
    }

    private static final String IMAGE_TYPE = "IMAGE_TYPE";

    private void openDocumentPicker(int requestCode) {
        try {
            Intent intent = new Intent(Intent.ACTION_OPEN_DOCUMENT);
            intent.addCategory(Intent.CATEGORY_OPENABLE);
            intent.setType("application/*");
            if (suffixes.length > 0) {
                intent.putExtra(Intent.EXTRA_MIME_TYPES, suffixes);
            }
            startActivityForResult(intent, requestCode);


        } catch (Exception e) {
            e.printStackTrace();
            MessageUtils.showToast(getContext(), e.toString());
        }
    }

    @Override
    public void onActivityResult(int requestCode, int returnCode, Intent data) {
        super.onActivityResult(requestCode, returnCode, data);
        if (requestCode == REQUEST_FILE) {
            if (returnCode != Activity.RESULT_OK)
                return;
            try {
                String fileName = FileInfo.getFileName(requireContext(), data.getData());

                // Any name containing pdf counts as a PDF. A PDF over 250 KB gets a toast and
                // returns with the sheet still open, so another file can be chosen.
                if (fileName.contains("pdf") && FileInfo.getFileSizeKb(requireContext(), data.getData()) > 250) {
                    MessageUtils.showToast(context, "चयन की गई फाइल की साइ\u095b 250 kb से अधिक नहीं होना चाहिए");
                    return;
                }
                // The sheet is dismissed before the copy starts, so onPathChosen works from the
                // saved context field.
                dismiss();
                if (data.getData() != null) {
                    // UriFileCopier copies the picked Uri, and its resulting path is handed to
                    // onPathChosen with the name read above.
                    new MainThreadExecutor().submit(new UriFileCopier(getContext(), data.getData()), path -> {
                        onPathChosen(fileName, path);
                    });
                }
            } catch (Exception e) {
                e.printStackTrace();
                MessageUtils.showToast(context, e.toString());
            }
        } else {
            try {
                // Every other request code, including the camera code taken from the image type,
                // is handed to EasyImage.
                EasyImage.handleActivityResult(requestCode, returnCode, data, getActivity(), new DefaultCallback() {
                    @Override
                    public void onImagesPicked(List<File> imageFiles, EasyImage.ImageSource source, int type) {
                        // Only the first picked image is used.
                        File imagePath = imageFiles.get(0);
                        String selectedImagePath = ImageUtils.resolveUrl(getContext(), imagePath.toString());
                        listener.onCameraImage(selectedImagePath);
                        dismiss();
                    }

                    @Override
                    public void onImagePickerError(Exception e, EasyImage.ImageSource source, int type) {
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
            } catch (Exception e) {
                e.printStackTrace();
                MessageUtils.showToast(getContext(), e.toString());
            }
        }
    }

    private void onPathChosen(String fileName, String path) {
        FileUtils.fileSizeMbOfPath(fileName);
        // Image paths are passed through ImageUtils.resolveUrl, while PDFs are passed on as the
        // copied path.
        if (!fileName.contains("pdf")) {

            path = ImageUtils.resolveUrl(context, path);
        }
        // A sheet recreated by the framework has a listener only when its host is one.
        if (listener != null) {
            listener.onFileSelected(path, fileName);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        context = getContext();
        // the camera request code carries the caller's image type
        REQUEST_CAMERA = getArguments().getInt(IMAGE_TYPE);
        suffixes = getArguments().getStringArray("SUFFIX");
        binding = CaptureImageBinding.inflate(inflater, container, false);
        // secondItem starts the camera and firstItem opens the document picker.
        binding.secondItem.setOnClickListener(view -> onCameraClick(view));
        binding.firstItem.setOnClickListener(view -> onFileClick(view));
        return binding.getRoot();
    }


    /**
     * onFileSelected receives document picks with the copied path and the display name, and
     * onCameraImage receives the resolved path of a captured photo.
     */
    public interface FileResultListener {
        void onFileSelected(String filePath, String fileName);

        void onCameraImage(String imagePath);
    }
}
