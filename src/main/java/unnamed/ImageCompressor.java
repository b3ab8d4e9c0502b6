/*
 * Re-encodes one image from an ImageSource into a target file at a reduced size. The constructor
 * records the source's pixel size, either from its media entry or from a bounds-only decode.
 * compress then derives a sample size from that size, decodes the image, rotates JPEGs by their
 * stored orientation, and writes PNG or JPEG bytes to outputFile.
 */
package unnamed;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.media.ExifInterface;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;

public class ImageCompressor {

    public File outputFile;
    public ImageSource source;
    public int width;
    public int height;
    public int quality;
    public boolean toPng;

    public ImageCompressor(ImageSource source, File target, boolean toPng, int quality) throws FileNotFoundException {
        this.outputFile = target;
        this.source = source;
        this.toPng = toPng;
        // Zero or negative quality falls back to 80; values above 100 are replaced later in
        // compress.
        this.quality = quality <= 0 ? 80 : quality;
        if (source.getMedia() != null && source.getMedia().getWidth() > 0 && source.getMedia().getHeight() > 0) {
            width = source.getMedia().getWidth();
            height = source.getMedia().getHeight();
        } else {
            BitmapFactory.Options optBitmap = new BitmapFactory.Options();
            // A bounds-only decode fills outWidth/outHeight without allocating pixels.
            optBitmap.inJustDecodeBounds = true;
            optBitmap.inSampleSize = 1;
            BitmapFactory.decodeStream(source.open(), null, optBitmap);
            width = optBitmap.outWidth;
            height = optBitmap.outHeight;
        }
    }

    public final Bitmap rotateBitmap(Bitmap bitmap, int rotationAngleDegree) {
        Matrix matrix = new Matrix();
        matrix.postRotate(rotationAngleDegree);
        Bitmap rotatedBitmap = Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, true);
        return rotatedBitmap;
    }

    // Picks the decode sample size from the aspect ratio and the longer side.
    public final int calculateSampleSize() {
        // Odd sides are bumped to the next even number, and the width and height fields themselves
        // are changed.
        width = width % 2 == 1 ? width + 1 : width;
        height = height % 2 == 1 ? height + 1 : height;
        int longSide = Math.max(width, height);
        int shortSide = Math.min(width, height);
        float scale = (float) shortSide / longSide;
        // Worked examples: 3000x4000 gives scale 0.75 and longSide 4000, so 2. 1080x1920 gives
        // scale 0.5625 and falls to the next branch, where 1920/1280 = 1. 1000x4000 gives scale
        // 0.25, so 4000/(1280/0.25 = 5120) = 0.78, which rounds up to 1.
        if (scale <= 1 && scale > 0.5625) {
            if (longSide < 1664) {
                return 1;
            } else if (longSide >= 1664 && longSide < 4990) {
                return 2;
            } else if (longSide > 4990 && longSide < 10240) {
                return 4;
            } else {
                return longSide / 1280;
            }
        } else if (scale <= 0.5625 && scale > 0.5) {
            int multiple = longSide / 1280;
            return multiple == 0 ? 1 : multiple;
        } else {
            return (int) Math.ceil(longSide / (1280.0 / scale));
        }
    }

    public File compress() throws IOException {
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inSampleSize = calculateSampleSize();
        Bitmap result = BitmapFactory.decodeStream(source.open(), null, options);
        ByteArrayOutputStream stream = new ByteArrayOutputStream();
        Bitmap mutableBitmap = result;
        // Rotation applies only to JPEGs that come from a media entry that has not been cut.
        if (source.getMedia() != null
                && !source.getMedia().isCut()
                && MimeType.SINGLE.isJpg(source.getMedia().getMimeType())) {
            int degree = 0;
            int exifOrientation = source.getMedia().getOrientation();
            switch (exifOrientation) {
                case ExifInterface.ORIENTATION_ROTATE_90:
                    degree = 90;
                    break;
                case ExifInterface.ORIENTATION_ROTATE_180:
                    degree = 180;
                    break;
                case ExifInterface.ORIENTATION_ROTATE_270:
                    degree = 270;
                    break;
            }
            // Orientation values other than the three rotations leave degree at 0 and keep the
            // bitmap as decoded.
            if (degree > 0) {
                mutableBitmap = rotateBitmap(result, degree);
            }
        }
        // If decoding failed, the stream stays empty and outputFile is written with zero bytes.
        if (mutableBitmap != null) {
            quality = quality <= 0 || quality > 100 ? 80 : quality;
            mutableBitmap.compress(toPng ? Bitmap.CompressFormat.PNG : Bitmap.CompressFormat.JPEG, quality, stream);
            // The encoded bitmap is recycled here, so it cannot be drawn afterwards.
            mutableBitmap.recycle();
        }

        FileOutputStream fos = new FileOutputStream(outputFile);
        fos.write(stream.toByteArray());
        fos.flush();
        fos.close();
        stream.close();
        return outputFile;
    }
}
