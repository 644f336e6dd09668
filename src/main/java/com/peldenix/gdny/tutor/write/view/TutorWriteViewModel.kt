package com.peldenix.gdny.tutor.write.view

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.base.BaseViewModel
import com.peldenix.gdny.repository.tutor.TutorRepository
import io.reactivex.rxkotlin.plusAssign
import timber.log.Timber
import java.io.File
import javax.inject.Inject

/**
 * Uploads a tutor photo or video and reports the remote result through read-only LiveData;
 * failures are only logged.
 */
class TutorWriteViewModel @Inject constructor(private val tutorRepository: TutorRepository) : BaseViewModel() {
    private val fileUploadLiveData: MutableLiveData<RemotePhoto> = MutableLiveData()
    private val videoUploadLiveData: MutableLiveData<RemoteVideo> = MutableLiveData()

    val fileUploadResponse: LiveData<RemotePhoto>
        get() = fileUploadLiveData

    val videoUploadResponse: LiveData<RemoteVideo>
        get() = videoUploadLiveData

    fun uploadFile(file: File) {
        compositeDisposable +=
            tutorRepository.uploadPhotoFile(file)
                .compose(createObservableTransformer())
                .map {
                    val response = it.response
                    // The non-null assertion throws when the response has no body, so the error
                    // branch logs it and nothing is posted.
                    RemotePhoto(response!!.final_url)
                }
                .subscribe(
                    { fileUploadLiveData.value = it },
                    {
                        Timber.e(it)
                    }
                )
    }

    fun uploadVideoFile(file: File, thumbnailUrl: String) {
        compositeDisposable +=
            tutorRepository.uploadVideoFile(file, thumbnailUrl, object : ProgressRequestBody.UploadCallbacks {
                override fun onProgressUpdate(percentage: Int) {
                }

                override fun onError() {
                }

                override fun onFinish() {
                }
            })
                .compose(createObservableTransformer())
                .map {
                    // Maps the uploaded mp4 and cover URLs into the pair the screen observes.
                    RemoteVideo(it.s3_mp4, it.s3_cover)
                }
                .subscribe(
                    {
                        videoUploadLiveData.value = it
                    },
                    {
                        Timber.e(it)
                    }
                )
    }
}
