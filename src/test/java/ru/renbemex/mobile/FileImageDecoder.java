package ru.renbemex.mobile;

import android.graphics.ImageDecoder;
import android.util.Size;

import java.io.FileDescriptor;
import java.io.FileInputStream;
import java.io.IOException;
import java.lang.reflect.Field;
import java.lang.reflect.Method;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.res.android.NativeObjRegistry;
import org.robolectric.shadows.ShadowImageDecoder;

/**
 * The host's ImageDecoder reading a file (ImageDecoder.createSource(File)) as a device's does, where
 * Robolectric's leaves the file-descriptor form of the native decoder empty on SDK 30 and later (the
 * file is decoded as the stream form decodes it, and bytes that no decoder reads fail), which applies no EXIF
 * orientation (a device's decoder turns the image as it says), and which gives no sampled size.
 */
@Implements(value = ImageDecoder.class, minSdk = 30)
public class FileImageDecoder extends ShadowImageDecoder {

    @Implementation
    protected static ImageDecoder nCreate(FileDescriptor fd, long length, boolean preferAnimation, ImageDecoder.Source src)
            throws IOException {
        byte[] bytes = new FileInputStream(fd).readAllBytes();
        // Bytes no decoder reads fail here, as the native decoder fails on them.
        java.awt.image.BufferedImage image = javax.imageio.ImageIO.read(new java.io.ByteArrayInputStream(bytes));
        if (image == null) {
            throw new IOException("Failed to create image decoder with message 'unimplemented'");
        }
        // As a device's decoder does, the image is turned or mirrored as its EXIF Orientation says.
        int orientation = new android.media.ExifInterface(new java.io.ByteArrayInputStream(bytes)).getAttributeInt("Orientation", 1);
        if (orientation >= 2 && orientation <= 8) {
            int width = image.getWidth();
            int height = image.getHeight();
            boolean swap = orientation >= 5;
            java.awt.image.BufferedImage turned = new java.awt.image.BufferedImage(swap ? height : width, swap ? width : height,
                    java.awt.image.BufferedImage.TYPE_INT_ARGB);
            for (int y = 0; y < height; y++) {
                for (int x = 0; x < width; x++) {
                    int tx = swap ? y : x;
                    int ty = swap ? x : y;
                    boolean flipX = orientation == 2 || orientation == 3 || orientation == 6 || orientation == 7;
                    boolean flipY = orientation == 3 || orientation == 4 || orientation == 7 || orientation == 8;
                    turned.setRGB(flipX ? turned.getWidth() - 1 - tx : tx, flipY ? turned.getHeight() - 1 - ty : ty, image.getRGB(x, y));
                }
            }
            java.io.ByteArrayOutputStream png = new java.io.ByteArrayOutputStream();
            javax.imageio.ImageIO.write(turned, "png", png);
            bytes = png.toByteArray();
        }
        return nCreate(new java.io.ByteArrayInputStream(bytes), new byte[8192], preferAnimation, src);
    }

    /** The size a sample size gives, which Robolectric's leaves unsupported: each side divided by it, rounded up. */
    @Implementation
    protected static Size nGetSampledSize(long nativePtr, int sampleSize) {
        try {
        Field registry = ShadowImageDecoder.class.getDeclaredField("NATIVE_IMAGE_DECODER_REGISTRY");
        registry.setAccessible(true);
        Object decoder = ((NativeObjRegistry<?>) registry.get(null)).getNativeObject(nativePtr);
        Field stream = decoder.getClass().getDeclaredField("imgStream");
        stream.setAccessible(true);
        Object image = stream.get(decoder);
        Method width = image.getClass().getSuperclass().getDeclaredMethod("getWidth");
        Method height = image.getClass().getSuperclass().getDeclaredMethod("getHeight");
        width.setAccessible(true);
        height.setAccessible(true);
        return new Size(((int) width.invoke(image) + sampleSize - 1) / sampleSize, ((int) height.invoke(image) + sampleSize - 1) / sampleSize);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }
}
