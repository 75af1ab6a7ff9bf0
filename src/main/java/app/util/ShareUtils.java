/*
 * Shares text and images through the system chooser. Images are written as PNG under the app's
 * external pictures directory and exposed through a FileProvider URI, with read permission granted
 * to the receiver. loadAndShareImage fetches one image with Glide and shares it once loaded.
 * startImageShare downloads several on an AsyncTask and sends them together with
 * ACTION_SEND_MULTIPLE.
 */
package app.util;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Environment;
import android.widget.ImageView;
import android.widget.Toast;

import androidx.core.content.FileProvider;

import com.bumptech.glide.Glide;

import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

public class ShareUtils {

    public static void startImageShare(
            Context context,
            String text,
            List<String> urls) {
        ShareImagesTask shareImagesTask = new ShareImagesTask(context, text, urls);
        shareImagesTask.execute();
    }

    /**
     * Each call writes a new share_image_<millis>.png, and Bitmap.compress ignores the quality 90
     * for PNG. The authority string must match a FileProvider declared for the app. An IOException
     * gives null.
     */
    public static Uri saveBitmapForSharing(Context context, Bitmap bitmap) {
        Uri bmpUri = null;
        try {

            File directory = context.getExternalFilesDir(Environment.DIRECTORY_PICTURES);
            String timeStamp = String.valueOf(System.currentTimeMillis());
            String imageFileName = "share_image_" + timeStamp + ".png";
            File sharingFile = new File(directory, imageFileName);

            FileOutputStream out = new FileOutputStream(sharingFile);
            bitmap.compress(Bitmap.CompressFormat.PNG, 90, out);
            out.close();

            bmpUri = FileProvider.getUriForFile(context, "in.nic.bhopal.sbmodf.provider", sharingFile);
        } catch (IOException e) {
            e.printStackTrace();
        }
        return bmpUri;
    }

    public static void shareBitmap(Context context, String text, Bitmap bitmap) {
        Uri bmpUri = saveBitmapForSharing(context, bitmap);
        final Intent sendIntent = new Intent(Intent.ACTION_SEND);
        sendIntent.setType("image/*");
        // setFlags replaces all flags, so it must stay before addFlags, or the read grant would be
        // dropped.
        sendIntent.setFlags(Intent.FLAG_ACTIVITY_NO_HISTORY);
        sendIntent.putExtra(Intent.EXTRA_TEXT, text);
        sendIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        sendIntent.putExtra(Intent.EXTRA_STREAM, bmpUri);
        try {
            context.startActivity(Intent.createChooser(sendIntent, "Share using..."));
        } catch (ActivityNotFoundException ex) {
            Toast.makeText(context, "Activity not found", Toast.LENGTH_SHORT).show();
        }
    }

    public static void loadAndShareImage(Context context, String text, String imageUrl, ImageView imageView) {
        if (imageUrl != null && !imageUrl.isEmpty()) {
            // A non-empty URL is loaded and then shared as an image. Otherwise only the text is
            // shared.
            Glide.with(context)
                    .load(imageUrl)
                    .listener(new RequestListener<Drawable>() {
                        @Override
                        public boolean onLoadFailed(GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                            // On failure nothing is shared, and returning false lets Glide
                            // continue its normal failure handling on the view.
                            return false;
                        }

                        @Override
                        public boolean onResourceReady(
                                Drawable resource,
                                Object model,
                                Target<Drawable> target,
                                DataSource dataSource,
                                boolean isFirstResource) {
                            // Sharing starts only here, once Glide has the image. The cast expects
                            // Glide to deliver a BitmapDrawable.
                            Bitmap bitmap = ((BitmapDrawable) resource).getBitmap();
                            shareBitmap(context, text, bitmap);
                            return false; // Allow default behavior to continue
                        }
                    })
                    .into(imageView);
        } else {
            shareText(context, text);
        }
    }

    /**
     * Downloads the URLs one after another off the main thread, then shares the collected URIs
     * from onPostExecute on the main thread.
     */
    private static class ShareImagesTask extends AsyncTask<Void, Void, List<Uri>> {
        private Context context;
        private List<String> urls;
        private String text;

        public ShareImagesTask(Context context, String text, List<String> urls) {
            this.context = context;
            this.urls = urls;
            this.text = text;
        }

        @Override
        protected List<Uri> doInBackground(Void... voids) {
            List<Uri> bmpUris = new ArrayList<>();
            // A URL whose download or save throws is printed and skipped, so the shared list can
            // be shorter than urls, or empty.
            for (String url : urls) {
                try {
                    // Integer.MIN_VALUE requests the image at its original size
                    Bitmap bmp =
                            Glide.with(context)
                                    .asBitmap()
                                    .load(url)
                                    .submit(Integer.MIN_VALUE, Integer.MIN_VALUE)
                                    .get();
                    Uri bmpUri = saveBitmapForSharing(context, bmp);
                    bmpUris.add(bmpUri);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
            return bmpUris;
        }

        @Override
        protected void onPostExecute(List<Uri> uris) {
            super.onPostExecute(uris);
            shareMultipleImages(context, text, uris);
        }
    }

    private static void shareMultipleImages(
            Context context, String text, List<Uri> bmpUris) {
        Intent boardIntent = new Intent();
        boardIntent.setAction(Intent.ACTION_SEND_MULTIPLE);
        // putParcelableArrayListExtra needs an ArrayList, so the list is copied into one.
        boardIntent.putParcelableArrayListExtra(Intent.EXTRA_STREAM, new ArrayList<Uri>(bmpUris));
        boardIntent.setType("image/*");
        boardIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        boardIntent.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY);
        boardIntent.putExtra(Intent.EXTRA_TEXT, text);
        try {
            context.startActivity(Intent.createChooser(boardIntent, "Share using..."));
        } catch (ActivityNotFoundException ex) {
            Toast.makeText(context, "Activity not found", Toast.LENGTH_SHORT).show();
        }
    }

    public static void shareText(Context context, String text) {
        Intent i = new Intent();
        i.setAction(Intent.ACTION_SEND);
        i.putExtra(Intent.EXTRA_TEXT, text);
        i.setType("text/plain");
        // A null chooser title lets the system use its default.
        context.startActivity(Intent.createChooser(i, null));
    }
}
