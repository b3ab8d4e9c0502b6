package com.ixraria.crm.view.imageselector;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Environment;
import android.provider.MediaStore;

import androidx.core.content.FileProvider;

import java.io.File;
import java.util.ArrayList;

/**
 * Starts picture taking or picking. A camera shot comes back with request code 3 and is in
 * tempFile; picked pictures come back as the "select_result" path list.
 */
public class PictureUtil {
    public static final int REQUEST_CAMERA = 3;
    /**
     * The file of the last camera shot.
     */
    public static File tempFile;

    /**
     * Opens the camera, which saves the shot into a new tempFile under the app's pictures folder
     * (shared with the camera through the app's FileProvider, authority packageName.fileprovider).
     */
    public static void getPicFromCamera(Activity activity) {
        File dir = activity.getExternalFilesDir(Environment.DIRECTORY_PICTURES);
        tempFile = new File(dir, System.currentTimeMillis() + ".jpg");
        Uri uri = FileProvider.getUriForFile(activity, activity.getPackageName() + ".fileprovider", tempFile);
        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        intent.putExtra(MediaStore.EXTRA_OUTPUT, uri);
        intent.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION | Intent.FLAG_GRANT_READ_URI_PERMISSION);
        activity.startActivityForResult(intent, REQUEST_CAMERA);
    }

    /**
     * Opens the picture selector: at most maxSelectCount pictures (one when isSingle), with
     * selected already ticked.
     */
    public static void picturesNumber(Activity activity, int requestCode, boolean isSingle, int maxSelectCount,
                                      ArrayList<String> selected) {
        Intent intent = new Intent(activity, ImageSelectorActivity.class);
        intent.putExtra(ImageSelectorActivity.MAX_SELECT_COUNT, maxSelectCount);
        intent.putExtra(ImageSelectorActivity.IS_SINGLE, isSingle);
        intent.putStringArrayListExtra(ImageSelectorActivity.SELECTED, selected);
        activity.startActivityForResult(intent, requestCode);
    }
}
