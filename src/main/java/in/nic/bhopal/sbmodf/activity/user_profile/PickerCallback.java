/*
 * Sends the picker sheet's result to UserProfileActivity.uploadPhoto: a picked file passes its uri
 * string and its type is ignored, while a camera shot passes its file path.
 */
package in.nic.bhopal.sbmodf.activity.user_profile;

import app.imagepicker.FilePickerSheet;

class PickerCallback implements FilePickerSheet.FileResultListener {

    final UserProfileActivity activity;

    PickerCallback(UserProfileActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onFileSelected(String uri, String type) {
        activity.uploadPhoto(uri);
    }

    @Override
    public void onCameraImage(String filePath) {
        activity.uploadPhoto(filePath);
    }

}
