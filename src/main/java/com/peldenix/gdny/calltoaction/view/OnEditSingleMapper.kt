/*
 * A flatMap step that hands the bitmap to the capture listener's onEditSingle, or re-emits it
 * unchanged when no listener is set.
 */
package com.peldenix.gdny.calltoaction.view

import android.graphics.Bitmap
import io.reactivex.Single
import io.reactivex.functions.Function

/**
 * 캡처 리스너가 있으면 편집 Single로 변환한다.
 *
 */
internal class OnEditSingleMapper(val owner: PhotoQaPresenter) : Function<Bitmap, Single<Bitmap>> {

    override fun apply(bitmap: Bitmap): Single<Bitmap> {
        return owner.owner.camera.captureListener?.onEditSingle(bitmap) ?: Single.just(bitmap)
    }

}
