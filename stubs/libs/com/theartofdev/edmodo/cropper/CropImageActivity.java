// Stand-in for Android-Image-Cropper (com.theartofdev.edmodo:android-image-cropper, not served
// here): picks a crop window over a picture and saves that part of it. The window is set by the
// options and calls (aspect ratio, rectangle); it is not dragged by touch.
package com.theartofdev.edmodo.cropper;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.view.Gravity;
import android.widget.Button;
import android.widget.LinearLayout;

import java.io.File;
import java.io.IOException;

/**
 * The crop screen that CropImage.activity(uri).start(activity) opens: the picture with its crop
 * window, Cancel and Crop. Crop saves to the options' outputUri (or a cache file) and returns an
 * ActivityResult in CROP_IMAGE_EXTRA_RESULT (RESULT_OK, or 204 with the error).
 */
public class CropImageActivity extends Activity
        implements CropImageView.OnSetImageUriCompleteListener, CropImageView.OnCropImageCompleteListener {
    private CropImageView cropImageView;
    private CropImageOptions options;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle bundle = getIntent().getBundleExtra(CropImage.CROP_IMAGE_EXTRA_BUNDLE);
        Uri source = bundle != null ? bundle.getParcelable(CropImage.CROP_IMAGE_EXTRA_SOURCE) : null;
        options = bundle != null ? bundle.getParcelable(CropImage.CROP_IMAGE_EXTRA_OPTIONS) : null;
        if (options == null) options = new CropImageOptions();

        cropImageView = new CropImageView(this);
        cropImageView.applyOptions(options);
        // The library's crop screen can also offer rotate and flip actions when the options allow
        // them. Here only Cancel and Crop exist.
        Button cancel = new Button(this);
        cancel.setText(android.R.string.cancel);
        cancel.setOnClickListener(v -> {
            setResult(RESULT_CANCELED);
            finish();
        });
        Button crop = new Button(this);
        crop.setText(options.cropMenuCropButtonTitle != null ? options.cropMenuCropButtonTitle : "Crop");
        crop.setOnClickListener(v -> cropImage());
        LinearLayout bar = new LinearLayout(this);
        bar.setGravity(Gravity.END);
        bar.addView(cancel);
        bar.addView(crop);
        LinearLayout root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);
        root.addView(cropImageView, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 0, 1f));
        root.addView(bar, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT));
        setContentView(root);

        cropImageView.setOnSetImageUriCompleteListener(this);
        cropImageView.setOnCropImageCompleteListener(this);
        // With no source, this stub finishes at once with error code 204. The library instead
        // opens its own image picker so the user can choose a picture.
        if (source == null) {
            finishWith(null, new IllegalArgumentException("No image to crop"), 1);
        } else {
            cropImageView.setImageUriAsync(source);
        }
    }

    @Override
    public void onSetImageUriComplete(CropImageView view, Uri uri, Exception error) {
        if (error != null) {
            finishWith(null, error, 1);
            return;
        }
        if (options.initialCropWindowRectangle != null) view.setCropRect(options.initialCropWindowRectangle);
        if (options.initialRotation > -1) view.setRotatedDegrees(options.initialRotation);
    }

    @Override
    public void onCropImageComplete(CropImageView view, CropImageView.CropResult result) {
        finishWith(result.getUri(), result.getError(), result.getSampleSize());
    }

    private void cropImage() {
        if (options.noOutputImage) {
            finishWith(null, null, 1);
            return;
        }
        Uri output = options.outputUri;
        if (output == null || Uri.EMPTY.equals(output)) {
            String ext = options.outputCompressFormat == Bitmap.CompressFormat.JPEG ? ".jpg"
                    : options.outputCompressFormat == Bitmap.CompressFormat.PNG ? ".png" : ".webp";
            try {
                output = Uri.fromFile(File.createTempFile("cropped", ext, getCacheDir()));
            } catch (IOException e) {
                finishWith(null, e, 1);
                return;
            }
        }
        cropImageView.saveCroppedImageAsync(output, options.outputCompressFormat, options.outputCompressQuality,
                options.outputRequestWidth, options.outputRequestHeight, options.outputRequestSizeOptions);
    }

    private void finishWith(Uri uri, Exception error, int sampleSize) {
        CropImage.ActivityResult result = new CropImage.ActivityResult(cropImageView.getImageUri(), uri, error,
                cropImageView.getCropPoints(), cropImageView.getCropRect(), cropImageView.getRotatedDegrees(),
                cropImageView.getWholeImageRect(), sampleSize);
        Intent data = new Intent();
        data.putExtras(getIntent());
        data.putExtra(CropImage.CROP_IMAGE_EXTRA_RESULT, result);
        setResult(error == null ? RESULT_OK : CropImage.CROP_IMAGE_ACTIVITY_RESULT_ERROR_CODE, data);
        finish();
    }
}
