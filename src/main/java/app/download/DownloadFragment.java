/*
 * Shows a PDF through a view binding, with the source path taken from the fragment arguments.
 * newInstance stores url, applicationId and fileName, and onCreate reads them back. onCreateView
 * inflates the binding and calls loadFile. A remote url is fetched by DownloadTask into a file
 * named fileName; any other url is opened as a local path. Both routes store the file in
 * downloadedFile and post openFileTask to the UI thread, which reads that field when it runs.
 */
package app.download;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import java.io.File;

import app.pdf.ui.PdfViewBinding;

/**
 * <p>A fragment that shows a PDF file, downloading it first when the url is remote.
 */
public class DownloadFragment extends Fragment
{

    private PdfViewBinding binding;

    /**
     * Written by onDownloaded on the download thread or by loadFile, then read by openFileTask on
     * the UI thread.
     */
    File downloadedFile;

    private String url;
    private String applicationId;
    private String fileName;

    public DownloadFragment()
    {
    }

    private void loadFile()
    {
        if (url.startsWith("http"))
        {
            // DownloadTask runs the transfer on its own thread, so onDownloaded is called from
            // that thread and not from the UI thread.
            DownloadTask downloadTask = new DownloadTask(requireContext(), fileName, file -> onDownloaded(file));
            downloadTask.start2(url);
        }
        else
        {
            downloadedFile = new File(url);
            requireActivity().runOnUiThread(openFileTask);
        }
    }

    private void openFile(File file)
    {
        binding.pdfView.fromFile(file).load();
    }

    private void onDownloaded(File file)
    {
        downloadedFile = file;
        FragmentActivity activity = getActivity();
        // getActivity is null once the fragment is detached, so a download that finishes after
        // that stores the file but does not open it.
        if (activity != null)
        {
            activity.runOnUiThread(openFileTask);
        }
    }

    private Runnable openFileTask = new Runnable()
    {
        @Override
        public void run()
        {
            openFile(downloadedFile);
        }
    };

    /**
     * The arguments are, in order, the url, the applicationId and the fileName.
     */
    public static DownloadFragment newInstance(String param1, String param2, String param3)
    {
        DownloadFragment fragment = new DownloadFragment();
        Bundle args = new Bundle();
        args.putString("url", param1);
        args.putString("applicationId", param2);
        args.putString("fileName", param3);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        if (getArguments() != null)
        {
            url = getArguments().getString("url");
            applicationId = getArguments().getString("applicationId");
            fileName = getArguments().getString("fileName");
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState)
    {
        binding = PdfViewBinding.inflate(inflater, container, false);
        // loadFile must come after the binding is set, because openFile draws into
        // binding.pdfView.
        loadFile();
        return binding.getRootView();
    }

}
