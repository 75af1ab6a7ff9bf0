/*
 * Converts photos between files, bitmaps and Base64 JPEG text, stamps caption text onto a photo,
 * and shows images either in an ImageView or in a borderless popup dialog. The show methods build
 * an ImageView, fill it from a file, from Base64 text or from a URL through Glide, and hand it to
 * showImageDialog. URL loads through Glide bypass both the memory cache and the disk cache.
 */
package app.util;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.drawable.ColorDrawable;
import android.util.Base64;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.signature.ObjectKey;

import java.io.ByteArrayOutputStream;

import in.nic.bhopal.sbmodf.R;

public class ImageUtils {

	/**
	 * Returns the url unchanged; the context is not read.
	 */
	public static String resolveUrl(Context context, String url) {
		return url;
	}

	public static Bitmap decodeBase64Bitmap(String base64) {
		byte[] decodedBytes = Base64.decode(base64, 0);
		return BitmapFactory.decodeByteArray(decodedBytes, 0, decodedBytes.length);
	}

	public static Bitmap addWatermark(Context context, String filepath, String text) {

		try {
			// The file is first encoded to JPEG Base64 and then decoded back. If the file cannot
			// be read, the encoder returns null, decoding that null throws, and the catch below
			// returns null.
			Bitmap bm = decodeBase64Bitmap(
				encodeImageFileToBase64(filepath));
			Bitmap.Config config = bm.getConfig();

			// BitmapFactory yields an immutable bitmap and Canvas needs a mutable one, hence the
			// copy; a null config falls back to ARGB_8888.
			Bitmap mutableBitmap = bm.copy(config != null ? config : Bitmap.Config.ARGB_8888, true);

			Canvas canvas = new Canvas(mutableBitmap);

			Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
			paint.setStyle(Paint.Style.STROKE);
			paint.setColor(Color.WHITE);
			paint.setTextSize(12);
			Rect bounds = new Rect();
			paint.getTextBounds(text, 0, text.length(), bounds);
			// Text starts 80 px above the bottom edge and each further line moves 12 px lower, so
			// three lines land at height-80, height-68 and height-56.
			int y = mutableBitmap.getHeight() - 80;

			if (text.contains("\n")) {
				String[] lines = text.split("\n");
				for (String line : lines) {
					canvas.drawText(line, 10, y, paint);
					y += paint.getTextSize(); // Adjust Y-coordinate for next line
				}
			} else {
				// Draw the text at a fixed position without word wrapping
				canvas.drawText(text, 10, y, paint);
			}

			// Create a rectangle with semi-transparent background
			Rect rect = new Rect(0, mutableBitmap.getHeight() - 100, 500, mutableBitmap.getHeight());
			// The box covers the bottom 100 px from x 0 to x 500, is black at alpha 80 of 255, and
			// is drawn after the text.
			Paint rectPaint = new Paint();
			rectPaint.setStyle(Paint.Style.FILL);
			rectPaint.setColor(Color.BLACK);
			rectPaint.setAlpha(80);
			canvas.drawRect(rect, rectPaint);

			return mutableBitmap;
		} catch (Exception e){
			return null;
		}
	}

	public static String encodeImageFileToBase64(String filePath) {
		String encodedBase64;
		try {
			Bitmap bitmap = BitmapFactory.decodeFile(filePath);
			ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
			// Quality 100 JPEG re-encodes any input format. An unreadable path makes decodeFile
			// return null and compress throw, which yields null.
			bitmap.compress(Bitmap.CompressFormat.JPEG, 100, byteArrayOutputStream);
			byte[] byteArray = byteArrayOutputStream.toByteArray();
			encodedBase64 = Base64.encodeToString(byteArray, 0);

		} catch (Exception e) {
			e.printStackTrace();
			encodedBase64 = null;
		}
		return encodedBase64;
	}

	public static void showBase64Image(Context context, String base64EncodedImage) {
		ImageView imageView = new ImageView(context);
		byte[] decodedString = Base64.decode(base64EncodedImage, Base64.DEFAULT);
		Bitmap decodedByte = BitmapFactory.decodeByteArray(decodedString, 0, decodedString.length);
		imageView.setImageBitmap(decodedByte);
		showImageDialog(context, imageView);
	}

	public static void showImage(Context context, String path) {
		ImageView imageView = new ImageView(context);
		imageView.setImageBitmap(BitmapFactory.decodeFile(path));
		showImageDialog(context, imageView);
	}

	public static void loadImageUrl(Context context, ImageView imageView, String url) {
		String resolvedUrl = ApiUrls.resolveUrl(url);

		// A null or empty resolved URL leaves the ImageView as it is.
		if (resolvedUrl != null && !resolvedUrl.isEmpty()){
			Glide.with(context).load(resolvedUrl.trim())
				.diskCacheStrategy(DiskCacheStrategy.NONE)
				.skipMemoryCache(true)
				.into(imageView);
		}

	}

	public static void showImageUrlNoCache(Context context, String url) {
		ImageView imageView = new ImageView(context);
		// The time-based signature gives each call a fresh cache key. The dialog is shown at once
		// while Glide fills the view asynchronously, and a null url throws on trim().
		Glide.with(context).applyDefaultRequestOptions(new RequestOptions()).load(url.trim())
			.signature(new ObjectKey(System.currentTimeMillis()+""))
			.diskCacheStrategy(DiskCacheStrategy.NONE)
			.skipMemoryCache(true)
			.into(imageView);
		showImageDialog(context, imageView);
	}

	public static void setBase64ImageOrPlaceholder(ImageView imageView, String BASE64) {
		try {
			// Null text shows the placeholder; Base64 that fails to decode is caught and leaves
			// the view unchanged.
			if (BASE64 != null) {
				byte[] decodedString = Base64.decode(BASE64, Base64.DEFAULT);
				Bitmap decodedByte = BitmapFactory.decodeByteArray(decodedString, 0, decodedString.length);
				imageView.setImageBitmap(decodedByte);
			} else {
				// change the image resource to the one you want to use in case of a null
				imageView.setImageResource(R.drawable.photo_not_uploaded);
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	private static void showImageDialog(Context context, ImageView imageView) {
		Dialog photoDialog = new Dialog(context);
		photoDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
		// The transparent window background and the wrap-content size make the dialog show just
		// the image.
		photoDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
		photoDialog.setOnDismissListener(ImageUtils::onDialogDismissed);
		photoDialog.addContentView(imageView,
			new RelativeLayout.LayoutParams(
				ViewGroup.LayoutParams.WRAP_CONTENT,
				ViewGroup.LayoutParams.WRAP_CONTENT
			));
		photoDialog.show();
	}

	private static void onDialogDismissed(DialogInterface dialogInterface) {
	}
}
