/*
 * Stand-in for pl.aprilapps.easyphotopicker.DefaultCallback (EasyPhotoPicker, which no registry serves): what
 * EasyImage.handleActivityResult reports back. Only onImagePicked must be written; the others do nothing unless
 * overridden.
 */
package pl.aprilapps.easyphotopicker;

import java.io.File;

public abstract class DefaultCallback {

    public abstract void onImagePicked(File imageFile, EasyImage.ImageSource source, int type);

    public void onImagePickerError(Exception e, EasyImage.ImageSource source, int type) {
    }

    public void onCanceled(EasyImage.ImageSource source, int type) {
    }
}
