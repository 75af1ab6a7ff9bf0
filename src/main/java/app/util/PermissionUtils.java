/*
 * Checks and requests the runtime permissions the app needs. It chooses media-image access on
 * Android 13 (TIRAMISU) and later and external-storage access before that. The has* checks all
 * reduce to hasAllPermissions, which ANDs the ContextCompat.checkSelfPermission results.
 */
package app.util;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Build;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;
import androidx.fragment.app.Fragment;

public class PermissionUtils {

	/**
	 * Request list for versions before Android 13, returned by getRequiredPermissions.
	 */
	private static final String[] legacyPermissions = new String[]{
		Manifest.permission.ACCESS_FINE_LOCATION,
		Manifest.permission.WRITE_EXTERNAL_STORAGE,
		Manifest.permission.CAMERA,
		Manifest.permission.READ_PHONE_STATE
	};

	private static final String[] mediaPermissions = new String[]{
		Manifest.permission.ACCESS_FINE_LOCATION,
		Manifest.permission.READ_MEDIA_IMAGES,
		Manifest.permission.CAMERA,
		Manifest.permission.READ_PHONE_STATE
	};

	private static boolean hasPermission(Context context, String permission) {
		return androidx.core.content.ContextCompat.checkSelfPermission(context, permission) == PackageManager.PERMISSION_GRANTED;
	}

	/**
	 * Stops at the first missing permission; with no permissions passed it returns true.
	 */
	public static boolean hasAllPermissions(Context context, String... permissions) {
		for (String permission : permissions) {
			if (!hasPermission(context, permission)) {
				return false;
			}
		}
		return true;
	}

	public static boolean hasCameraPermission(Context context) {
		return hasAllPermissions(context, Manifest.permission.CAMERA);
	}

	public static boolean hasAllRequiredPermissions(Context context) {
		// Check storage and location permissions
		boolean hasLocationPermission = hasStoragePermission(context)  && hasLocationPermission(context);
		// Check camera permission
		boolean hasCameraPermission = hasCameraPermission(context);

		return hasLocationPermission && hasCameraPermission;
	}

	public static boolean hasLocationPermission(Context context) {
		return hasAllPermissions(context,
			Manifest.permission.ACCESS_FINE_LOCATION,
			Manifest.permission.ACCESS_COARSE_LOCATION);
	}

	public static boolean hasStoragePermission(Context context) {
		return Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU ?
			hasAllPermissions(context,
				Manifest.permission.READ_MEDIA_IMAGES) // Storage permission for Android 13 and above
			:
			hasAllPermissions(context,
				Manifest.permission.WRITE_EXTERNAL_STORAGE,
				Manifest.permission.READ_EXTERNAL_STORAGE);
	}

	public static String[] getRequiredPermissions() {
		// Returns the shared static array itself, so a caller that writes into it changes later
		// results.
		return Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU
			? mediaPermissions
			: legacyPermissions;
	}

	/**
	 * Anything other than an Activity or an androidx Fragment is ignored without a request. The
	 * result arrives in that component's onRequestPermissionsResult with requestId.
	 */
	public static void requestPermissions(Object context, int requestId, String... permissions) {
		if (context instanceof Activity)
			ActivityCompat.requestPermissions((Activity) context, permissions, requestId);
		else if (context instanceof Fragment)
			((Fragment) context).requestPermissions(permissions, requestId);
	}
}
