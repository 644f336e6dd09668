// Stand-in for Android-Image-Cropper (com.theartofdev.edmodo:android-image-cropper, not served
// here): picks a crop window over a picture and saves that part of it. The window is set by the
// options and calls (aspect ratio, rectangle); it is not dragged by touch.
package com.theartofdev.edmodo.cropper;

import android.graphics.Bitmap;
import android.graphics.Rect;
import android.net.Uri;
import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

/** The crop screen's settings, passed to it in the start intent. */
public class CropImageOptions implements Parcelable {
    public CropImageView.Guidelines guidelines = CropImageView.Guidelines.ON_TOUCH;
    public float initialCropWindowPaddingRatio = 0.1f;
    public boolean fixAspectRatio;
    /**
     * Nothing here checks the values, unlike the library's CropImageOptions.validate(), which
     * throws IllegalArgumentException when aspectRatioX or aspectRatioY is zero or less.
     */
    public int aspectRatioX = 1;
    public int aspectRatioY = 1;
    public int minCropWindowWidth;
    public int minCropWindowHeight;
    public int minCropResultWidth;
    public int minCropResultHeight;
    public int maxCropResultWidth = 99999;
    public int maxCropResultHeight = 99999;
    public boolean allowRotation = true;
    public boolean allowFlipping = true;
    public int guidelinesColor = 0xAAFFFFFF;
    public int backgroundColor = 0x77000000;
    public int borderLineColor = 0xAAFFFFFF;
    public int borderCornerColor = 0xFFFFFFFF;
    public CharSequence cropMenuCropButtonTitle;
    public boolean noOutputImage;
    public Uri outputUri = Uri.EMPTY;
    public Bitmap.CompressFormat outputCompressFormat = Bitmap.CompressFormat.JPEG;
    public int outputCompressQuality = 90;
    public int outputRequestWidth;
    public int outputRequestHeight;
    public CropImageView.RequestSizeOptions outputRequestSizeOptions = CropImageView.RequestSizeOptions.NONE;
    public Rect initialCropWindowRectangle;
    public int initialRotation = -1;

    public CropImageOptions() {
    }

    protected CropImageOptions(Parcel in) {
        guidelines = CropImageView.Guidelines.values()[in.readInt()];
        initialCropWindowPaddingRatio = in.readFloat();
        fixAspectRatio = in.readByte() != 0;
        aspectRatioX = in.readInt();
        aspectRatioY = in.readInt();
        minCropWindowWidth = in.readInt();
        minCropWindowHeight = in.readInt();
        minCropResultWidth = in.readInt();
        minCropResultHeight = in.readInt();
        maxCropResultWidth = in.readInt();
        maxCropResultHeight = in.readInt();
        allowRotation = in.readByte() != 0;
        allowFlipping = in.readByte() != 0;
        guidelinesColor = in.readInt();
        backgroundColor = in.readInt();
        borderLineColor = in.readInt();
        borderCornerColor = in.readInt();
        cropMenuCropButtonTitle = TextUtils.CHAR_SEQUENCE_CREATOR.createFromParcel(in);
        noOutputImage = in.readByte() != 0;
        outputUri = in.readParcelable(Uri.class.getClassLoader());
        outputCompressFormat = Bitmap.CompressFormat.valueOf(in.readString());
        outputCompressQuality = in.readInt();
        outputRequestWidth = in.readInt();
        outputRequestHeight = in.readInt();
        outputRequestSizeOptions = CropImageView.RequestSizeOptions.values()[in.readInt()];
        initialCropWindowRectangle = in.readParcelable(Rect.class.getClassLoader());
        initialRotation = in.readInt();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(guidelines.ordinal());
        dest.writeFloat(initialCropWindowPaddingRatio);
        dest.writeByte((byte) (fixAspectRatio ? 1 : 0));
        dest.writeInt(aspectRatioX);
        dest.writeInt(aspectRatioY);
        dest.writeInt(minCropWindowWidth);
        dest.writeInt(minCropWindowHeight);
        dest.writeInt(minCropResultWidth);
        dest.writeInt(minCropResultHeight);
        dest.writeInt(maxCropResultWidth);
        dest.writeInt(maxCropResultHeight);
        dest.writeByte((byte) (allowRotation ? 1 : 0));
        dest.writeByte((byte) (allowFlipping ? 1 : 0));
        dest.writeInt(guidelinesColor);
        dest.writeInt(backgroundColor);
        dest.writeInt(borderLineColor);
        dest.writeInt(borderCornerColor);
        TextUtils.writeToParcel(cropMenuCropButtonTitle, dest, flags);
        dest.writeByte((byte) (noOutputImage ? 1 : 0));
        dest.writeParcelable(outputUri, flags);
        dest.writeString(outputCompressFormat.name());
        dest.writeInt(outputCompressQuality);
        dest.writeInt(outputRequestWidth);
        dest.writeInt(outputRequestHeight);
        dest.writeInt(outputRequestSizeOptions.ordinal());
        dest.writeParcelable(initialCropWindowRectangle, flags);
        dest.writeInt(initialRotation);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<CropImageOptions> CREATOR = new Creator<CropImageOptions>() {
        @Override
        public CropImageOptions createFromParcel(Parcel in) {
            return new CropImageOptions(in);
        }

        @Override
        public CropImageOptions[] newArray(int size) {
            return new CropImageOptions[size];
        }
    };
}
