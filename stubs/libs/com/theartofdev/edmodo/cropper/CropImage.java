// Stand-in for Android-Image-Cropper (com.theartofdev.edmodo:android-image-cropper, not served
// here): picks a crop window over a picture and saves that part of it. The window is set by the
// options and calls (aspect ratio, rectangle); it is not dragged by touch.
package com.theartofdev.edmodo.cropper;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Rect;
import android.net.Uri;
import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

public final class CropImage {
    public static final int CROP_IMAGE_ACTIVITY_REQUEST_CODE = 203;
    public static final int CROP_IMAGE_ACTIVITY_RESULT_ERROR_CODE = 204;
    public static final String CROP_IMAGE_EXTRA_SOURCE = "CROP_IMAGE_EXTRA_SOURCE";
    public static final String CROP_IMAGE_EXTRA_OPTIONS = "CROP_IMAGE_EXTRA_OPTIONS";
    public static final String CROP_IMAGE_EXTRA_BUNDLE = "CROP_IMAGE_EXTRA_BUNDLE";
    public static final String CROP_IMAGE_EXTRA_RESULT = "CROP_IMAGE_EXTRA_RESULT";

    private CropImage() {
    }

    public static ActivityBuilder activity(Uri uri) {
        return new ActivityBuilder(uri);
    }

    /** The result the crop screen returned, or null when the intent holds none. */
    public static ActivityResult getActivityResult(Intent data) {
        return data != null ? (ActivityResult) data.getParcelableExtra(CROP_IMAGE_EXTRA_RESULT) : null;
    }

    public static final class ActivityBuilder {
        private final Uri source;
        private final CropImageOptions options = new CropImageOptions();

        private ActivityBuilder(Uri source) {
            this.source = source;
        }

        public Intent getIntent(Context context) {
            return getIntent(context, CropImageActivity.class);
        }

        /** An intent for the given crop screen, carrying the source and the options. */
        public Intent getIntent(Context context, Class<?> cls) {
            // The library checks the options before building the intent and throws
            // IllegalArgumentException for bad values, such as a non-positive aspect ratio. This
            // stub builds the intent with no check, so bad options pass through to the crop
            // screen.
            Intent intent = new Intent(context, cls);
            Bundle bundle = new Bundle();
            bundle.putParcelable(CROP_IMAGE_EXTRA_SOURCE, source);
            bundle.putParcelable(CROP_IMAGE_EXTRA_OPTIONS, options);
            intent.putExtra(CROP_IMAGE_EXTRA_BUNDLE, bundle);
            return intent;
        }

        public void start(Activity activity) {
            activity.startActivityForResult(getIntent(activity), CROP_IMAGE_ACTIVITY_REQUEST_CODE);
        }

        public ActivityBuilder setGuidelines(CropImageView.Guidelines guidelines) {
            options.guidelines = guidelines;
            return this;
        }

        public ActivityBuilder setInitialCropWindowPaddingRatio(float ratio) {
            options.initialCropWindowPaddingRatio = ratio;
            return this;
        }

        public ActivityBuilder setAspectRatio(int aspectRatioX, int aspectRatioY) {
            options.aspectRatioX = aspectRatioX;
            options.aspectRatioY = aspectRatioY;
            options.fixAspectRatio = true;
            return this;
        }

        public ActivityBuilder setMinCropWindowSize(int width, int height) {
            options.minCropWindowWidth = width;
            options.minCropWindowHeight = height;
            return this;
        }

        public ActivityBuilder setMinCropResultSize(int width, int height) {
            options.minCropResultWidth = width;
            options.minCropResultHeight = height;
            return this;
        }

        public ActivityBuilder setMaxCropResultSize(int width, int height) {
            options.maxCropResultWidth = width;
            options.maxCropResultHeight = height;
            return this;
        }

        public ActivityBuilder setAllowRotation(boolean allow) {
            options.allowRotation = allow;
            return this;
        }

        public ActivityBuilder setAllowFlipping(boolean allow) {
            options.allowFlipping = allow;
            return this;
        }

        public ActivityBuilder setGuidelinesColor(int color) {
            options.guidelinesColor = color;
            return this;
        }

        public ActivityBuilder setBackgroundColor(int color) {
            options.backgroundColor = color;
            return this;
        }

        public ActivityBuilder setBorderLineColor(int color) {
            options.borderLineColor = color;
            return this;
        }

        public ActivityBuilder setBorderCornerColor(int color) {
            options.borderCornerColor = color;
            return this;
        }

        public ActivityBuilder setCropMenuCropButtonTitle(CharSequence title) {
            options.cropMenuCropButtonTitle = title;
            return this;
        }
    }

    /** What the crop screen returns in CROP_IMAGE_EXTRA_RESULT. */
    public static final class ActivityResult extends CropImageView.CropResult implements Parcelable {

        public ActivityResult(Uri originalUri, Uri uri, Exception error, float[] cropPoints, Rect cropRect,
                              int rotation, Rect wholeImageRect, int sampleSize) {
            super(originalUri, uri, error, cropPoints, cropRect, rotation, wholeImageRect, sampleSize);
        }

        private ActivityResult(Parcel in) {
            super(in.readParcelable(Uri.class.getClassLoader()), in.readParcelable(Uri.class.getClassLoader()),
                    (Exception) in.readSerializable(), in.createFloatArray(), in.readParcelable(Rect.class.getClassLoader()),
                    in.readInt(), in.readParcelable(Rect.class.getClassLoader()), in.readInt());
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeParcelable(getOriginalUri(), flags);
            dest.writeParcelable(getUri(), flags);
            dest.writeSerializable(getError());
            dest.writeFloatArray(getCropPoints());
            dest.writeParcelable(getCropRect(), flags);
            dest.writeInt(getRotation());
            dest.writeParcelable(getWholeImageRect(), flags);
            dest.writeInt(getSampleSize());
        }

        @Override
        public int describeContents() {
            return 0;
        }

        public static final Creator<ActivityResult> CREATOR = new Creator<ActivityResult>() {
            @Override
            public ActivityResult createFromParcel(Parcel in) {
                return new ActivityResult(in);
            }

            @Override
            public ActivityResult[] newArray(int size) {
                return new ActivityResult[size];
            }
        };
    }
}
