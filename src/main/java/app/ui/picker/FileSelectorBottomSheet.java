/*
 * Offers two ways to supply a file in a bottom sheet: picking an existing document through the
 * system document picker, or creating a PDF in CreatePDFActivity. newInstance keeps the listener
 * in a field and stores the accepted types in the arguments; onCreateView reads those types and
 * wires the two cards. Both choices launch with startActivityForResult, and onActivityResult tells
 * the results apart by request code. A picked file is size-checked, copied from its Uri by
 * UriFileCopier through MainThreadExecutor, and reported through notifySelected, while a created
 * PDF goes straight to the listener.
 */
package app.ui.picker;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

import app.util.FileInfo;
import app.util.FileUtils;
import app.util.ImageUtils;
import app.util.MainThreadExecutor;
import app.util.MessageUtils;
import app.util.UriFileCopier;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

import in.nic.bhopal.sbmodf.R;
import in.nic.bhopal.sbmodf.create_pdf.CreatePDFActivity;

import app.databinding.RowCardsBinding;

public class FileSelectorBottomSheet extends BottomSheetDialogFragment {

    public static final String TAG = "o";

    /**
     * The two request codes let onActivityResult tell the picker's result apart from the PDF
     * creator's.
     */
    private static int REQUEST_CREATE_PDF = 1001;
    private static int REQUEST_PICK_FILE = 1002;
    FileSelectorBottomSheet selfRef = this;
    RowCardsBinding binding;
    Context context;
    String[] suffixes;
    private FileSelectedListener listener;

    public FileSelectorBottomSheet() {
    }

    private FileSelectorBottomSheet(FileSelectedListener listener) {
        this.listener = listener;
    }

    private void notifySelected(String path, String resolvedUri) {
        FileUtils.fileSizeMbOfPath(path);
        String url = resolvedUri;
        // A path containing "pdf" anywhere passes the copied result unchanged; any other path,
        // such as photo.jpg, is first resolved by ImageUtils.resolveUrl.
        if (!path.contains("pdf")) {
            url = ImageUtils.resolveUrl(context, resolvedUri);
        }
        // A sheet restored after recreation has no listener.
        if (listener != null) {
            listener.onFileSelected(url, path);
        }
    }

    private void onCreatePdfClicked(View view) {
        launchPdfCreator();
    }

    private void onPickFileClicked(View view) {
        launchFilePicker(Uri.parse(Environment.getRootDirectory().toString()));
    }

    /**
     * The suffixes reach the picker as EXTRA_MIME_TYPES, so the picker treats them as MIME types.
     */
    public static FileSelectorBottomSheet newInstance(FileSelectedListener listener, String... suffixes) {
        FileSelectorBottomSheet sheet = new FileSelectorBottomSheet(listener);
        Bundle b = new Bundle();

        b.putStringArray("SUFFIX", suffixes);
        sheet.setArguments(b);
        return sheet;
    }

    private void launchFilePicker(Uri initialPath) {
        try {
            Intent intent = new Intent(Intent.ACTION_OPEN_DOCUMENT);
            intent.addCategory(Intent.CATEGORY_OPENABLE);
            // The wildcard type leaves the filtering to EXTRA_MIME_TYPES.
            intent.setType("*/*"); // Set MIME type to all files

            intent.putExtra(Intent.EXTRA_MIME_TYPES, suffixes);
            intent.putExtra("android.provider.extra.INITIAL_URI", initialPath);
            startActivityForResult(intent, REQUEST_PICK_FILE);
        } catch (Exception e) {
            e.printStackTrace();
            MessageUtils.showHtmlSnackbar(binding.secondCard.getRootView(), e.toString());
        }
    }

    private void launchPdfCreator() {
        try {
            Intent intent = new Intent(requireActivity(), CreatePDFActivity.class);
            startActivityForResult(intent, REQUEST_CREATE_PDF);
        } catch (Exception e) {
            e.printStackTrace();
            MessageUtils.showHtmlSnackbar(binding.secondCard.getRootView(), e.toString());
        }
    }

    @Override
    public int getTheme() {
        return R.style.BaseBottomSheetDialog;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == REQUEST_PICK_FILE) {
            if (resultCode == Activity.RESULT_OK && data.getData() != null) {

                try {
                    String filePath = FileInfo.getFileName(requireContext(), data.getData());
                    float dataSize = FileInfo.getFileSizeKb(requireContext(), data.getData());
                    // getFileSizeKb is compared with 10 * 1024 = 10240 KB. A 12000 KB file is
                    // refused with a toast and the sheet stays open, while a 9000 KB file goes
                    // ahead.
                    if (dataSize > 10 * 1024) {
                        MessageUtils.showToast(context, getString(R.string.selectedFileSizeCannotBeMoreThan_10mb));
                    } else {
                        // The sheet is dismissed before the copy is submitted, so the callback to
                        // notifySelected runs after dismissal, using the filePath read beforehand.
                        dismiss();
                        if (data.getData() != null) {
                            new MainThreadExecutor()
                                    .submit(new UriFileCopier(requireContext(), data.getData()), resolved -> {
                                        notifySelected(filePath, resolved);
                                    });
                        }
                    }

                } catch (Exception e) {
                    e.printStackTrace();
                    MessageUtils.showToast(context, e.toString());
                }
            }
        } else if (requestCode == REQUEST_CREATE_PDF) {

            if (resultCode == Activity.RESULT_OK) {
                try {
                    if (data != null) {
                        // The creator's "path" extra is passed as the listener's first argument
                        // and "fileName" as the second.
                        String filePath = data.getStringExtra("path");
                        String fileName = data.getStringExtra("fileName");
                        listener.onFileSelected(filePath, fileName);
                        dismiss();
                    }

                } catch (Exception e) {
                    e.printStackTrace();
                    MessageUtils.showToast(getContext(), e.toString());
                }
            }
        }
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        context = getContext();
        // The types are read here rather than in onCreate, so they are set only once the view
        // exists, before either card can be clicked.
        suffixes = getArguments().getStringArray("SUFFIX");
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_selector_or_create_pdf, container, false);

        // The second card opens the PDF creator and the first card opens the file picker.
        binding.secondCard.setOnClickListener(this::onCreatePdfClicked);
        binding.firstCard.setOnClickListener(this::onPickFileClicked);

        return binding.getRoot();
    }

    public interface FileSelectedListener {
        /**
         * Picker results pass the resolved location and then the file name; PDF results pass the
         * path and then the fileName extra.
         */
        void onFileSelected(String resolvedUri, String name);
    }
}
