/*
 * Converts bitmaps into a data-URI-style Base64 string and scales bitmaps down to a size limit
 * while keeping the aspect ratio.
 */
package cz.calvelor.housekeeping.util;

import android.graphics.Bitmap;
import android.util.Base64;

import java.io.ByteArrayOutputStream;

public class BitmapExtensions {
    public static final String BASE64_PREFIX = "data:image/png;base64, ";
    public static final String BASE64_SUFFIX = "===";

    private static final int QUALITY = 100;


    public static String bitmapToBase64(Bitmap bitmap) {
        ByteArrayOutputStream stream = new ByteArrayOutputStream();
        // PNG is lossless, so Android ignores the quality value for this format.
        bitmap.compress(Bitmap.CompressFormat.PNG, QUALITY, stream);
        // Base64.DEFAULT inserts line breaks into long output. The fixed prefix and suffix are
        // wrapped around that encoded text.
        return BASE64_PREFIX
                + Base64.encodeToString(stream.toByteArray(), Base64.DEFAULT)
                + BASE64_SUFFIX;
    }

    public static Bitmap getResizedBitmap(Bitmap image, int maxSize) {
        int width = image.getWidth();
        int height = image.getHeight();

        // For example, 400x200 with maxSize 100 gives a ratio of 2, so the width becomes 100 and
        // the height 50. A square or portrait image takes the else branch, so its height becomes
        // maxSize.
        float bitmapRatio = (float) width / (float) height;
        if (bitmapRatio > 1) {
            width = maxSize;
            height = (int) (width / bitmapRatio);
        } else {
            height = maxSize;
            width = (int) (height * bitmapRatio);
        }
        return Bitmap.createScaledBitmap(image, width, height, true);
    }
}
