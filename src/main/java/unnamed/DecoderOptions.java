package unnamed;

import android.graphics.ImageDecoder;
import android.util.Size;

/**
 * The avatar decode settings on API 28 and above, the same limits the BitmapFactory branch of
 * MediaSuspendLambda applies: an empty image or one over 200 million pixels is refused, and the
 * sample size doubles until the longest side is at most 2048. ImageDecoder applies the EXIF
 * orientation itself.
 */
public final class DecoderOptions implements ImageDecoder.OnHeaderDecodedListener {
    @Override
    public final void onHeaderDecoded(ImageDecoder decoder, ImageDecoder.ImageInfo info, ImageDecoder.Source source) {
        Size size = info.getSize();
        int width = size.getWidth();
        int height = size.getHeight();
        if (width <= 0 || height <= 0 || (long) width * height > 200000000L) {
            throw new IllegalArgumentException("Failed requirement.");
        }
        int sampleSize = 1;
        while (Math.max(width, height) / sampleSize > 2048) {
            sampleSize *= 2;
        }
        decoder.setTargetSampleSize(sampleSize);
    }
}
