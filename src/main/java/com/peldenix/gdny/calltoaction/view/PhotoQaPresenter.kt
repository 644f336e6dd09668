/*
 * Receives still-capture images from an ImageReader and runs each one through a single Rx chain.
 * The image is converted, rotated, filtered and GPU-filtered on the io scheduler, then edited and
 * saved to a file on the main thread. The file or the error then goes to the camera's capture
 * listener, and the loading indicator is hidden in every case.
 */
package com.peldenix.gdny.calltoaction.view

import android.media.ImageReader
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.rxkotlin.addTo
import io.reactivex.rxkotlin.subscribeBy
import io.reactivex.schedulers.Schedulers

/**
 * 캡처된 이미지를 처리한다.
 *
 */
internal class PhotoQaPresenter(val owner: CameraStateCallback) : ImageReader.OnImageAvailableListener {

    /**
     * 이미지 캡처
     */
    override fun onImageAvailable(reader: ImageReader) {
        // The subscription joins the camera's viewCompositeDisposable, so disposing that container
        // cancels an unfinished capture, and doFinally still hides the loading indicator.
        Single.just(reader)
                .subscribeOn(Schedulers.io())
                .map(ImageToBitmap)
                .map(BitmapRotator(this))
                .map(PhotoFilterMapper(this))
                .map(ApplyFilterMapper(this))
                .observeOn(AndroidSchedulers.mainThread())
                .flatMap(OnEditSingleMapper(this))
                .map(SaveBitmapMapper2(this))
                .doFinally(HideLoadingAction2(this))
                .subscribeBy(onError = ErrorHandler2(this), onSuccess = FileCaptureHandler(this))
                .addTo(owner.camera.viewCompositeDisposable)
    }

}
