/*
 * Hosts a crop screen for one image. onCreate reads the source Uri and CropImageOptions from the
 * launching intent's extra bundle and loads the image into the CropImageView asynchronously. The
 * view reports back through the two listener interfaces, which are attached in onStart and removed
 * in onStop. After loading, the optional initial rectangle and rotation are applied.
 * saveCroppedImage then either answers at once or has the view write the crop to a file. Load
 * failures and finished crops go through the private setResult, which returns a
 * CropImage.ActivityResult and finishes; cancelling returns RESULT_CANCELED with no data.
 */
package com.peldenix.gdny.taca

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.os.Bundle
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import com.peldenix.talvaren.R
import com.theartofdev.edmodo.cropper.CropImage
import com.theartofdev.edmodo.cropper.CropImageOptions
import com.theartofdev.edmodo.cropper.CropImageView
import java.io.File
import java.io.IOException

open class ImageCropActivity : AppCompatActivity(), CropImageView.OnSetImageUriCompleteListener, CropImageView.OnCropImageCompleteListener {

    private var sourceUri: Uri? = null
    /**
     * Both are read once in onCreate; if cropOptions is null, saveCroppedImage and the post-load
     * setup do nothing.
     */
    private var cropOptions: CropImageOptions? = null
    /**
     * With noOutputImage it returns a null Uri and sample size 1 right away. Otherwise the result
     * arrives later in onCropImageComplete, after the async save ends.
     */
    internal fun saveCroppedImage() {

        cropOptions?.let {
            if (it.noOutputImage) {
                setResult(null, null, 1)
            } else {
                val outputUri = getOutputUri()
                findViewById<CropImageView>(R.id.cropImageView).saveCroppedImageAsync(
                    outputUri,
                    it.outputCompressFormat,
                    it.outputCompressQuality,
                    it.outputRequestWidth,
                    it.outputRequestHeight,
                    it.outputRequestSizeOptions
                )
            }
        }
    }

    /**
     * Uses the options' outputUri when it is set and not Uri.EMPTY, else a new temp file in
     * cacheDir with a name starting "cropped". Returns null only when cropOptions is null.
     */
    private fun getOutputUri(): Uri? {
        return cropOptions?.let {
            var outputUri = it.outputUri
            if (outputUri == null || outputUri == Uri.EMPTY) {
                try {
                    // The extension follows the compress format: JPEG gives .jpg, PNG gives .png,
                    // any other format gives .webp.
                    val ext = if (it.outputCompressFormat == Bitmap.CompressFormat.JPEG) ".jpg" else if (it.outputCompressFormat == Bitmap.CompressFormat.PNG) ".png" else ".webp"
                    outputUri = Uri.fromFile(File.createTempFile("cropped", ext, cacheDir))
                } catch (e: IOException) {
                    // An IOException is rethrown unchecked with its cause, so no result is set on
                    // this path.
                    throw RuntimeException("Failed to create temp file for output image", e)
                }
            }
            outputUri
        }
    }

    private fun cancelCrop() {
        setResult(Activity.RESULT_CANCELED)
        finish()
    }

    override fun onBackPressed() {
        super.onBackPressed()
        cancelCrop()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_image_crop)
        // Precondition: the launching intent carries this bundle holding the source Uri and
        // options, as the intent built in CropClickListener does.
        var bundle = intent.getBundleExtra("CROP_IMAGE_EXTRA_BUNDLE")
        sourceUri = bundle.getParcelable("CROP_IMAGE_EXTRA_SOURCE")
        cropOptions = bundle.getParcelable("CROP_IMAGE_EXTRA_OPTIONS")

        findViewById<CropImageView>(R.id.cropImageView)?.let {
            // Loading runs asynchronously; its outcome reaches onSetImageUriComplete once onStart
            // has registered the listener.
            it.setImageUriAsync(sourceUri)
        }

        findViewById<LinearLayout>(R.id.button2).setOnClickListener(CropAspectRatioClickListener(this))
        findViewById<LinearLayout>(R.id.button3).setOnClickListener(CropFixedRatioClickListener(this))
        findViewById<ImageView>(R.id.button_crop_cancel).setOnClickListener(CropCloseClickListener(this))

        findViewById<TextView>(R.id.text_crop_done).setOnClickListener(CropActionClickListener(this))
    }


    /**
     * Fires after saveCroppedImageAsync. A null result is ignored and the screen stays open;
     * otherwise the saved Uri, any error and the sample size are returned.
     */
    override fun onCropImageComplete(view: CropImageView?, result: CropImageView.CropResult?) {
        result?.let {
            setResult(it.uri, it.error, it.sampleSize)
        }
    }


    /**
     * On success it applies initialCropWindowRectangle if present, and initialRotation only if it
     * is not negative (-1 keeps the view's rotation, 90 rotates it). On failure it returns the
     * error with sample size 1 and closes.
     */
    override fun onSetImageUriComplete(view: CropImageView?, uri: Uri?, error: Exception?) {
        if(error == null) {
            cropOptions?.let {
                if (it.initialCropWindowRectangle != null) {
                    findViewById<CropImageView>(R.id.cropImageView).cropRect = it.initialCropWindowRectangle
                }
                if (it.initialRotation > -1) {
                    findViewById<CropImageView>(R.id.cropImageView).rotatedDegrees = it.initialRotation
                }
            }
        }else{
            setResult(null, error, 1)
        }
    }

    override fun onStart() {
        super.onStart()
        // Registered here and cleared in onStop, so load and crop completions reach this activity
        // only while it is started.
        findViewById<CropImageView>(R.id.cropImageView).setOnSetImageUriCompleteListener(this)
        findViewById<CropImageView>(R.id.cropImageView).setOnCropImageCompleteListener(this)
    }


    override fun onStop() {
        super.onStop()
        findViewById<CropImageView>(R.id.cropImageView).setOnSetImageUriCompleteListener(null)
        findViewById<CropImageView>(R.id.cropImageView).setOnCropImageCompleteListener(null)
    }



    private fun setResult(uri: Uri?, error: Exception?, sampleSize: Int) {
        // 204 signals a crop error to the caller
        val resultCode = if(error == null) Activity.RESULT_OK else 204
        // A null error gives RESULT_OK even when uri is null, as in the noOutputImage case; the
        // data intent is attached either way.
        setResult(resultCode, getResultIntent(uri, error, sampleSize))
        finish()
    }

    /**
     * Combines the view's current state (source image Uri, crop points, crop rect, rotation,
     * whole-image rect) with the output Uri, error and sample size.
     */
    private fun getResultIntent(uri: Uri?, error: Exception?, sampleSize: Int) : Intent {
        val cropResult = CropImage.ActivityResult(
            findViewById<CropImageView>(R.id.cropImageView).imageUri,
            uri,
            error,
            findViewById<CropImageView>(R.id.cropImageView).cropPoints,
            findViewById<CropImageView>(R.id.cropImageView).cropRect,
            findViewById<CropImageView>(R.id.cropImageView).rotatedDegrees,
            findViewById<CropImageView>(R.id.cropImageView).wholeImageRect,
            sampleSize
        )


        var result = Intent()
        // Copies every extra of the launching intent, including the input bundle, so the caller
        // gets its own extras back next to CROP_IMAGE_EXTRA_RESULT.
        result.putExtras(getIntent())
        result.putExtra("CROP_IMAGE_EXTRA_RESULT", cropResult)
        return result
    }
}
