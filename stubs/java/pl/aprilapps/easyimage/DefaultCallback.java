/*
 * Stand-in for DefaultCallback of EasyImage (imported by the app as pl.aprilapps.easyimage),
 * which no registry reachable here serves: the callbacks with do-nothing error and cancel
 * handlers.
 */
package pl.aprilapps.easyimage;

public abstract class DefaultCallback implements EasyImage.Callbacks {

    @Override
    public void onImagePickerError(Exception e, EasyImage.ImageSource source, int type) {
    }

    @Override
    public void onCanceled(EasyImage.ImageSource source, int type) {
    }
}
