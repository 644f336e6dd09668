// Stand-in for Android-Image-Cropper (com.theartofdev.edmodo:android-image-cropper, not served
// here): picks a crop window over a picture and saves that part of it. The window is set by the
// options and calls (aspect ratio, rectangle); it is not dragged by touch.
package com.theartofdev.edmodo.cropper;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.RectF;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.widget.FrameLayout;
import android.widget.ImageView;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * Shows a picture with a crop window over it. The window (in the picture's own pixels) starts
 * centred, inset by the padding ratio and shaped by the aspect ratio when one is fixed.
 */
public class CropImageView extends FrameLayout {
    public enum Guidelines { OFF, ON_TOUCH, ON }

    public enum RequestSizeOptions { NONE, SAMPLING, RESIZE_INSIDE, RESIZE_FIT, RESIZE_EXACT }

    private final ImageView imageView;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final Paint dim = new Paint();
    private final Paint border = new Paint();
    private Bitmap bitmap;
    private Uri imageUri;
    private int sampleSize = 1;
    private int rotatedDegrees;
    private Rect cropRect = new Rect();
    private boolean fixAspectRatio;
    private int aspectRatioX = 1;
    private int aspectRatioY = 1;
    private float paddingRatio = 0.1f;
    private OnSetImageUriCompleteListener setImageUriListener;
    private OnCropImageCompleteListener cropImageListener;

    public CropImageView(Context context) {
        this(context, null);
    }

    public CropImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        imageView = new ImageView(context);
        imageView.setScaleType(ImageView.ScaleType.FIT_CENTER);
        addView(imageView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        dim.setColor(0x77000000);
        border.setColor(0xAAFFFFFF);
        border.setStyle(Paint.Style.STROKE);
        border.setStrokeWidth(3 * context.getResources().getDisplayMetrics().density);
        setWillNotDraw(false);
    }

    /**
     * Only the dim and border colours, the padding ratio and the aspect ratio are taken from the
     * options here; the guidelines, the corner colour and the minimum crop window size are
     * ignored, while the library's crop overlay draws and enforces them.
     */
    void applyOptions(CropImageOptions options) {
        dim.setColor(options.backgroundColor);
        border.setColor(options.borderLineColor);
        paddingRatio = options.initialCropWindowPaddingRatio;
        fixAspectRatio = options.fixAspectRatio;
        aspectRatioX = Math.max(1, options.aspectRatioX);
        aspectRatioY = Math.max(1, options.aspectRatioY);
    }

    /** Loads the picture off the main thread, then tells the OnSetImageUriCompleteListener. */
    public void setImageUriAsync(Uri uri) {
        imageUri = uri;
        final Context context = getContext();
        new Thread(() -> {
            Bitmap loaded = null;
            Exception error = null;
            int sample = 1;
            try {
                BitmapFactory.Options bounds = new BitmapFactory.Options();
                bounds.inJustDecodeBounds = true;
                try (InputStream in = context.getContentResolver().openInputStream(uri)) {
                    BitmapFactory.decodeStream(in, null, bounds);
                }
                while (Math.max(bounds.outWidth, bounds.outHeight) / sample > 2048) sample *= 2;
                BitmapFactory.Options decode = new BitmapFactory.Options();
                decode.inSampleSize = sample;
                try (InputStream in = context.getContentResolver().openInputStream(uri)) {
                    loaded = BitmapFactory.decodeStream(in, null, decode);
                }
                if (loaded == null) throw new IOException("Failed to decode image: " + uri);
            } catch (Exception e) {
                error = e;
            }
            final Bitmap result = loaded;
            final Exception failure = error;
            final int resultSample = sample;
            handler.post(() -> {
                if (result != null) {
                    bitmap = result;
                    sampleSize = resultSample;
                    // The picture is shown as decoded, without the turn its EXIF orientation tag
                    // asks for; the library rotates by that tag on load and reports the turn in
                    // getRotatedDegrees.
                    rotatedDegrees = 0;
                    imageView.setImageBitmap(result);
                    resetCropRect();
                }
                if (setImageUriListener != null) setImageUriListener.onSetImageUriComplete(this, uri, failure);
            });
        }, "crop-load").start();
    }

    /**
     * Crops the window out of the rotated picture, sizes it as asked and writes it to saveUri
     * off the main thread, then tells the OnCropImageCompleteListener.
     */
    public void saveCroppedImageAsync(Uri saveUri, Bitmap.CompressFormat format, int quality,
                                      int reqWidth, int reqHeight, RequestSizeOptions options) {
        final Bitmap source = bitmap;
        final Rect window = new Rect(cropRect);
        final int degrees = rotatedDegrees;
        final Context context = getContext();
        new Thread(() -> {
            Exception error = null;
            try {
                if (source == null) throw new IllegalStateException("No image is loaded");
                // The crop is cut from the already downsampled bitmap, so the saved picture is
                // never sharper than that bitmap; the library decodes the original again from its
                // URI for the crop.
                Bitmap cropped = Bitmap.createBitmap(rotated(source, degrees), window.left, window.top,
                        window.width(), window.height());
                Bitmap sized = resize(cropped, reqWidth, reqHeight, options);
                try (OutputStream out = context.getContentResolver().openOutputStream(saveUri)) {
                    if (out == null) throw new IOException("Cannot write " + saveUri);
                    sized.compress(format, quality, out);
                }
            } catch (Exception e) {
                error = e;
            }
            final Exception failure = error;
            handler.post(() -> {
                if (cropImageListener != null) {
                    cropImageListener.onCropImageComplete(this, new CropResult(imageUri, failure == null ? saveUri : null,
                            failure, getCropPoints(), getCropRect(), degrees, getWholeImageRect(), sampleSize));
                }
            });
        }, "crop-save").start();
    }

    public Uri getImageUri() {
        return imageUri;
    }

    /** The crop window in the loaded picture's pixels (after rotation). */
    public Rect getCropRect() {
        // Unlike the library, which reports the window in the original image's pixels before
        // sampling and rotation, this rectangle is in the sampled, rotated picture's pixels. For
        // example, a 4000-pixel-wide file loads with sampleSize 2, so the coordinates here reach
        // at most 2000.
        return new Rect(cropRect);
    }

    public void setCropRect(Rect rect) {
        if (rect == null || bitmap == null) return;
        Rect bounds = getWholeImageRect();
        Rect window = new Rect(rect);
        if (!window.intersect(bounds)) window.set(bounds);
        cropRect = window;
        invalidate();
    }

    /** The four corners of the crop window: left-top, right-top, right-bottom, left-bottom. */
    public float[] getCropPoints() {
        return new float[]{cropRect.left, cropRect.top, cropRect.right, cropRect.top,
                cropRect.right, cropRect.bottom, cropRect.left, cropRect.bottom};
    }

    public Rect getWholeImageRect() {
        if (bitmap == null) return new Rect();
        boolean sideways = rotatedDegrees % 180 != 0;
        return new Rect(0, 0, sideways ? bitmap.getHeight() : bitmap.getWidth(), sideways ? bitmap.getWidth() : bitmap.getHeight());
    }

    public int getRotatedDegrees() {
        return rotatedDegrees;
    }

    /** Turns the picture to the given degrees (a multiple of 90) and starts a fresh window. */
    public void setRotatedDegrees(int degrees) {
        rotatedDegrees = ((degrees / 90 * 90) % 360 + 360) % 360;
        if (bitmap != null) {
            imageView.setImageBitmap(rotated(bitmap, rotatedDegrees));
            resetCropRect();
        }
    }

    public void setFixedAspectRatio(boolean fixAspectRatio) {
        this.fixAspectRatio = fixAspectRatio;
        resetCropRect();
    }

    public void setAspectRatio(int aspectRatioX, int aspectRatioY) {
        this.aspectRatioX = Math.max(1, aspectRatioX);
        this.aspectRatioY = Math.max(1, aspectRatioY);
        this.fixAspectRatio = true;
        resetCropRect();
    }

    public void setOnSetImageUriCompleteListener(OnSetImageUriCompleteListener listener) {
        setImageUriListener = listener;
    }

    public void setOnCropImageCompleteListener(OnCropImageCompleteListener listener) {
        cropImageListener = listener;
    }

    private void resetCropRect() {
        Rect bounds = getWholeImageRect();
        if (bounds.isEmpty()) return;
        float width = bounds.width() * (1 - 2 * paddingRatio);
        float height = bounds.height() * (1 - 2 * paddingRatio);
        if (fixAspectRatio) {
            float ratio = aspectRatioX / (float) aspectRatioY;
            if (width / height > ratio) width = height * ratio;
            else height = width / ratio;
        }
        int left = Math.round((bounds.width() - width) / 2);
        int top = Math.round((bounds.height() - height) / 2);
        cropRect = new Rect(left, top, left + Math.max(1, Math.round(width)), top + Math.max(1, Math.round(height)));
        invalidate();
    }

    @Override
    protected void dispatchDraw(Canvas canvas) {
        super.dispatchDraw(canvas);
        if (bitmap == null || imageView.getDrawable() == null) return;
        Matrix matrix = imageView.getImageMatrix();
        RectF image = new RectF(getWholeImageRect());
        RectF window = new RectF(cropRect);
        matrix.mapRect(image);
        matrix.mapRect(window);
        canvas.drawRect(image.left, image.top, image.right, window.top, dim);
        canvas.drawRect(image.left, window.bottom, image.right, image.bottom, dim);
        canvas.drawRect(image.left, window.top, window.left, window.bottom, dim);
        canvas.drawRect(window.right, window.top, image.right, window.bottom, dim);
        canvas.drawRect(window, border);
    }

    private static Bitmap rotated(Bitmap source, int degrees) {
        if (degrees == 0) return source;
        Matrix matrix = new Matrix();
        matrix.postRotate(degrees);
        return Bitmap.createBitmap(source, 0, 0, source.getWidth(), source.getHeight(), matrix, true);
    }

    private static Bitmap resize(Bitmap bitmap, int reqWidth, int reqHeight, RequestSizeOptions options) {
        // SAMPLING is handled here like RESIZE_INSIDE, with a smooth scale down to fit inside the
        // requested size. The library instead subsamples by a power of two, so its output is only
        // near that size.
        if (reqWidth <= 0 || reqHeight <= 0 || options == null || options == RequestSizeOptions.NONE) return bitmap;
        int width = bitmap.getWidth();
        int height = bitmap.getHeight();
        if (options == RequestSizeOptions.RESIZE_EXACT) {
            return Bitmap.createScaledBitmap(bitmap, reqWidth, reqHeight, true);
        }
        float scale = Math.max(width / (float) reqWidth, height / (float) reqHeight);
        if (scale > 1 || options == RequestSizeOptions.RESIZE_FIT) {
            return Bitmap.createScaledBitmap(bitmap, Math.max(1, Math.round(width / scale)), Math.max(1, Math.round(height / scale)), true);
        }
        return bitmap;
    }

    /** The outcome of a crop. */
    public static class CropResult {
        private final Uri originalUri;
        private final Uri uri;
        private final Exception error;
        private final float[] cropPoints;
        private final Rect cropRect;
        private final int rotation;
        private final Rect wholeImageRect;
        private final int sampleSize;

        CropResult(Uri originalUri, Uri uri, Exception error, float[] cropPoints, Rect cropRect,
                   int rotation, Rect wholeImageRect, int sampleSize) {
            this.originalUri = originalUri;
            this.uri = uri;
            this.error = error;
            this.cropPoints = cropPoints;
            this.cropRect = cropRect;
            this.rotation = rotation;
            this.wholeImageRect = wholeImageRect;
            this.sampleSize = sampleSize;
        }

        public Uri getOriginalUri() {
            return originalUri;
        }

        public Uri getUri() {
            return uri;
        }

        public Exception getError() {
            return error;
        }

        public float[] getCropPoints() {
            return cropPoints;
        }

        public Rect getCropRect() {
            return cropRect;
        }

        public int getRotation() {
            return rotation;
        }

        public Rect getWholeImageRect() {
            return wholeImageRect;
        }

        public int getSampleSize() {
            return sampleSize;
        }
    }

    public interface OnSetImageUriCompleteListener {
        void onSetImageUriComplete(CropImageView view, Uri uri, Exception error);
    }

    public interface OnCropImageCompleteListener {
        void onCropImageComplete(CropImageView view, CropResult result);
    }
}
