/*
 * Uploads photo and video files through TutorRepository and exposes the mapped results as LiveData
 * for the screen. Each upload runs as an Rx chain, and its subscription is added to
 * compositeDisposable from BaseViewModel. The mutable fields are internal, while the public
 * getters expose them read-only.
 */
package com.peldenix.gdny.tutor.write.view

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.base.BaseViewModel
import com.peldenix.gdny.repository.tutor.TutorRepository
import io.reactivex.rxkotlin.plusAssign
import java.io.File
import javax.inject.Inject

class TutorWriteViewModel @Inject constructor(private val tutorRepository: TutorRepository) : BaseViewModel() {
    internal val fileUploadLiveData: MutableLiveData<RemotePhoto> = MutableLiveData()
    internal val videoUploadLiveData: MutableLiveData<RemoteVideo> = MutableLiveData()

    val fileUploadResponse: LiveData<RemotePhoto>
        get() = fileUploadLiveData

    val videoUploadResponse: LiveData<RemoteVideo>
        get() = videoUploadLiveData

    fun uploadFile(file: File) {
        compositeDisposable +=
            tutorRepository.uploadPhotoFile(file)
                .compose(createObservableTransformer())
                // Keeps only the uploaded file's URL; failures are only logged.
                .map(UploadedUrlMapper)
                .subscribe(UploadUrlObserver(this), UploadErrorLogger)
    }

    /**
     * Upload progress is passed to UploadProgressIgnorer. Each call starts its own upload, so two
     * calls in a row both run.
     */
    fun uploadVideoFile(file: File, thumbnailUrl: String) {
        compositeDisposable +=
            tutorRepository.uploadVideoFile(file, thumbnailUrl, UploadProgressIgnorer())
                .compose(createObservableTransformer())
                // Maps the uploaded video and cover URLs into the pair the screen observes.
                .map(MediaThumbMapper)
                .subscribe(MediaUrlObserver(this), MediaUploadErrorLogger)
    }
}
