/*
 * Handles the outcome of a camera capture for the owning CallToActionFragment. A completed file
 * uri is routed by the selected preview fragment to the edit activity, the photo question screen
 * or the post activity. onEditSingle wraps a bitmap in a Single that sets it as the still image
 * and then runs the selected fragment's edit step.
 */
package com.peldenix.gdny.calltoaction.view

import android.graphics.Bitmap
import android.net.Uri
import com.peldenix.gdny.calltoaction.camera2.CaptureCallback
import com.peldenix.gdny.taca.newIntentForTimeLayerSingleActivity
import cta.preview.PreviewType
import io.reactivex.Single
import timber.log.Timber

/**
 * 카메라 캡처이벤트를 처리한다.
 *
 */
class CameraCaptureListener internal constructor(internal val owner: CallToActionFragment) : CaptureCallback {

    override fun onCaptureStart() {
        // 아직 아무것도 안함
    }

    override fun onComplete(uri: Uri) {
        // From Kotlin, uri is non-null by its type, so this block always runs.
        uri?.let { it ->

            owner.selectedFragment.editable(false)
            // shouldMoveToEdit is checked before the preview type, and the edit activity's result
            // comes back under request code 2001.
            if (owner.selectedFragment.shouldMoveToEdit()) {
                owner.startActivityForResult(newIntentForTimeLayerSingleActivity(owner.requireContext(), uri), 2001)
            } else {
                // Every type other than QA_PHOTO goes to the post activity, and nothing happens
                // when the fragment has no activity attached.
                when (owner.selectedFragment.type) {
                    PreviewType.QA_PHOTO -> {
                        // 질문하기의 사진첨부로 들어온 경우 for Question Write
                        owner.alteRioParam = CallToActionFragment.AlteRioParam(it)
                        // The uri is kept in alteRioParam before the photo question screen
                        // opens.
                        owner.startPhotoQA(owner.selectionSet.id)
                    }
                    else -> {
                        // activity를 nullable하게 사용한다.
                        owner.activity?.let { activity ->
                            owner.startPostActivity(activity, uri)
                        }
                    }
                }
            }
        }
    }

    /**
     * Errors are only logged, and no screen state is reset here.
     */
    override fun onError(e: Throwable) {
        Timber.e("camera capture error: $e")
    }

    override fun onEditSingle(bitmap: Bitmap): Single<Bitmap> {
        // Single.just emits on subscription, so setStillImage and edit run on whichever thread
        // subscribes to the returned Single.
        return Single.just(bitmap).map(EditBitmapMapper2(this))
    }

}
