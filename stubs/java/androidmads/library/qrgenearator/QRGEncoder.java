/*
 * Stand-in for QRGEncoder of the QRGenerator library (androidmads.library.qrgenearator), which
 * no registry reachable here serves. Only what the app calls: encode a text as a square QR-code
 * bitmap of the given size in the given colours, drawn from ZXing's encoder (com.google.zxing:core).
 */
package androidmads.library.qrgenearator;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.Bundle;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.EncodeHintType;
import com.google.zxing.WriterException;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;

import java.util.EnumMap;
import java.util.Map;

public class QRGEncoder {

    private final String contents;
    private final int dimension;
    private int colorWhite = Color.WHITE;
    private int colorBlack = Color.BLACK;

    /** type is QRGContents.Type's name for plain text ("TEXT_TYPE"); bundle is unused for text. */
    public QRGEncoder(String data, Bundle bundle, String type, int dimension) {
        // The bundle and type are ignored here, so every input is encoded as plain text; the
        // library's encoder formats the contents by type, building contact and other payloads from
        // the bundle.
        this.contents = data;
        this.dimension = dimension;
    }

    public void setColorWhite(int color) {
        this.colorWhite = color;
    }

    public void setColorBlack(int color) {
        this.colorBlack = color;
    }

    /** The QR code, or null when there is nothing to encode or it does not fit the size. */
    public Bitmap getBitmap() {
        if (contents == null || contents.isEmpty() || dimension <= 0) {
            return null;
        }
        try {
            Map<EncodeHintType, Object> hints = new EnumMap<>(EncodeHintType.class);
            hints.put(EncodeHintType.CHARACTER_SET, "UTF-8");
            BitMatrix matrix = new QRCodeWriter().encode(contents, BarcodeFormat.QR_CODE, dimension, dimension, hints);
            int width = matrix.getWidth();
            int height = matrix.getHeight();
            int[] pixels = new int[width * height];
            for (int y = 0; y < height; y++) {
                for (int x = 0; x < width; x++) {
                    pixels[y * width + x] = matrix.get(x, y) ? colorBlack : colorWhite;
                }
            }
            Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
            bitmap.setPixels(pixels, 0, width, 0, 0, width, height);
            return bitmap;
        } catch (WriterException | IllegalArgumentException e) {
            return null;
        }
    }
}
