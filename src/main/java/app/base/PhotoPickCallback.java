/*
 * Routes a picked file or camera image to its UserProfileFragment: both callbacks store the path
 * in photoPath and start the upload, and the file name is ignored.
 */
package app.base;

import app.imagepicker.FilePickerSheet;

class PhotoPickCallback implements FilePickerSheet.FileResultListener {

    final UserProfileFragment owner;

    PhotoPickCallback(UserProfileFragment owner) {
        this.owner = owner;
    }

    @Override
    public void onFileSelected(String path, String name) {
        owner.photoPath = path;
        owner.uploadPhotoAndSave(path);
    }

    @Override
    public void onCameraImage(String path) {
        owner.photoPath = path;
        owner.uploadPhotoAndSave(path);
    }
}
