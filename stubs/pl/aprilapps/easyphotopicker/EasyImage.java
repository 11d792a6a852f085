/*
 * Stand-in for pl.aprilapps.easyphotopicker.EasyImage (EasyPhotoPicker, which no registry serves).
 * openGallery / openCamera start the system image picker or camera for a result. handleActivityResult, called from
 * the activity's onActivityResult, picks out those two results (any other request code is left alone) and hands the
 * image back as a File in the app's cache folder "EasyImage": a gallery pick is copied from its content Uri, a
 * camera shot is the picture the camera returns in its result ("data"), saved as JPEG. The type given when opening
 * comes back with it. A cancelled pick calls onCanceled; a failed one onImagePickerError.
 */
package pl.aprilapps.easyphotopicker;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.net.Uri;
import android.provider.MediaStore;
import android.webkit.MimeTypeMap;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

public class EasyImage {

    public enum ImageSource { GALLERY, CAMERA }

    private static final int REQ_GALLERY = 0x3470;
    private static final int REQ_CAMERA = 0x3471;
    private static final String KEY_TYPE = "type", KEY_CAMERA_FILE = "camera_file";

    /** Makes sure the folder that picked images are copied into exists. */
    public static void configuration(Context context) {
        folder(context);
    }

    public static void openGallery(Activity activity, int type) {
        prefs(activity).edit().putInt(KEY_TYPE, type).apply();
        Intent intent = new Intent(Intent.ACTION_GET_CONTENT).setType("image/*").addCategory(Intent.CATEGORY_OPENABLE);
        activity.startActivityForResult(intent, REQ_GALLERY);
    }

    public static void openCamera(Activity activity, int type) {
        File photo = new File(folder(activity), "camera_" + System.currentTimeMillis() + ".jpg");
        prefs(activity).edit().putInt(KEY_TYPE, type).putString(KEY_CAMERA_FILE, photo.getPath()).apply();
        activity.startActivityForResult(new Intent(MediaStore.ACTION_IMAGE_CAPTURE), REQ_CAMERA);
    }

    /** The file set aside for the last camera shot, if the camera left one behind; null otherwise. */
    public static File lastlyTakenButCanceledPhoto(Context context) {
        String path = prefs(context).getString(KEY_CAMERA_FILE, null);
        return path != null && new File(path).exists() ? new File(path) : null;
    }

    public static void handleActivityResult(int requestCode, int resultCode, Intent data, Activity activity, DefaultCallback callbacks) {
        if (requestCode != REQ_GALLERY && requestCode != REQ_CAMERA) return;
        ImageSource source = requestCode == REQ_GALLERY ? ImageSource.GALLERY : ImageSource.CAMERA;
        SharedPreferences prefs = prefs(activity);
        int type = prefs.getInt(KEY_TYPE, 0);
        if (resultCode != Activity.RESULT_OK) {
            callbacks.onCanceled(source, type);
            return;
        }
        File picked;
        try {
            picked = source == ImageSource.GALLERY ? copyFromUri(activity, data) : saveCameraPicture(activity, data);
        } catch (Exception e) {
            callbacks.onImagePickerError(e, source, type);
            return;
        }
        if (source == ImageSource.CAMERA) prefs.edit().remove(KEY_CAMERA_FILE).apply();
        callbacks.onImagePicked(picked, source, type);
    }

    private static File copyFromUri(Context context, Intent data) throws IOException {
        Uri uri = data == null ? null : data.getData();
        if (uri == null) throw new IOException("The picker returned no image");
        String ext = MimeTypeMap.getSingleton().getExtensionFromMimeType(context.getContentResolver().getType(uri));
        File out = new File(folder(context), "picked_" + System.currentTimeMillis() + "." + (ext != null ? ext : "jpg"));
        try (InputStream in = context.getContentResolver().openInputStream(uri);
             OutputStream os = new FileOutputStream(out)) {
            if (in == null) throw new IOException("Cannot read " + uri);
            byte[] buf = new byte[8192];
            for (int n; (n = in.read(buf)) > 0; ) os.write(buf, 0, n);
        }
        return out;
    }

    private static File saveCameraPicture(Context context, Intent data) throws IOException {
        Object picture = data == null || data.getExtras() == null ? null : data.getExtras().get("data");
        if (!(picture instanceof Bitmap)) throw new IOException("The camera returned no picture");
        String path = prefs(context).getString(KEY_CAMERA_FILE, null);
        File out = path != null ? new File(path) : new File(folder(context), "camera_" + System.currentTimeMillis() + ".jpg");
        try (OutputStream os = new FileOutputStream(out)) {
            ((Bitmap) picture).compress(Bitmap.CompressFormat.JPEG, 90, os);
        }
        return out;
    }

    private static File folder(Context context) {
        File dir = new File(context.getCacheDir(), "EasyImage");
        dir.mkdirs();
        return dir;
    }

    private static SharedPreferences prefs(Context context) {
        return context.getSharedPreferences("pl.aprilapps.easyphotopicker", Context.MODE_PRIVATE);
    }
}
