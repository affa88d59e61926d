package com.huawei.hms.hmsscankit;

import android.content.Context;
import android.graphics.Bitmap;

import com.google.zxing.BinaryBitmap;
import com.google.zxing.DecodeHintType;
import com.google.zxing.LuminanceSource;
import com.google.zxing.MultiFormatReader;
import com.google.zxing.NotFoundException;
import com.google.zxing.RGBLuminanceSource;
import com.google.zxing.Result;
import com.google.zxing.common.HybridBinarizer;
import com.huawei.hms.ml.scan.HmsScan;
import com.huawei.hms.ml.scan.HmsScanAnalyzerOptions;

import java.util.EnumMap;
import java.util.Map;

/**
 * Stand-in for Huawei HMS ScanKit's ScanUtil (com.huawei.hms.hmsscankit.ScanUtil), which only
 * Huawei's repository serves. decodeWithBitmap decodes the codes in a bitmap with ZXing.
 */
public class ScanUtil {

    /** The codes found in the bitmap: one element, or none when it holds no readable code. */
    public static HmsScan[] decodeWithBitmap(Context context, Bitmap bitmap, HmsScanAnalyzerOptions options) {
        int width = bitmap.getWidth();
        int height = bitmap.getHeight();
        int[] pixels = new int[width * height];
        bitmap.getPixels(pixels, 0, width, 0, 0, width, height);
        // Only photoMode is read from the options; the scan-type filter that ScanKit's options
        // carry has no counterpart here.
        return decode(new RGBLuminanceSource(width, height, pixels), options != null && options.photoMode);
    }

    static HmsScan[] decode(LuminanceSource source, boolean tryHarder) {
        Map<DecodeHintType, Object> hints = new EnumMap<>(DecodeHintType.class);
        if (tryHarder) {
            hints.put(DecodeHintType.TRY_HARDER, Boolean.TRUE);
        }
        try {
            Result result = new MultiFormatReader().decode(new BinaryBitmap(new HybridBinarizer(source)), hints);
            return new HmsScan[]{new HmsScan(result.getText())};
        } catch (NotFoundException e) {
            // ZXing's finder search misses some valid codes; an image of the code alone is read directly.
            hints.put(DecodeHintType.PURE_BARCODE, Boolean.TRUE);
            try {
                return new HmsScan[]{new HmsScan(new MultiFormatReader().decode(new BinaryBitmap(new HybridBinarizer(source)), hints).getText())};
            } catch (NotFoundException pure) {
                return new HmsScan[0];
            }
        }
    }
}
