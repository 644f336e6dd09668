/*
 * Uploads a chat image and publishes the server response. UploadSuccessConsumer posts it into
 * fileUploadResponseData, while UploadErrorConsumer only logs, so fileUploadResponse observers see
 * nothing on failure.
 */
package app.teltevo.upload

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.base.BaseViewModel
import com.peldenix.gdny.repository.legacy.model.FileUploadResponse
import com.peldenix.gdny.repository.photo_qna.TelteVoRepository
import io.reactivex.rxkotlin.plusAssign
import java.io.File
import javax.inject.Inject

class TelteVoChatViewModel @Inject constructor(
    private val telteVoRepository: TelteVoRepository,
) : BaseViewModel() {
    /**
     * Internal so that UploadSuccessConsumer can write to it; other code reads it through
     * fileUploadResponse.
     */
    internal val fileUploadResponseData = MutableLiveData<FileUploadResponse>()

    val fileUploadResponse: LiveData<FileUploadResponse> get() = fileUploadResponseData

    fun telteVoChatImageUpload(file: File) {
        compositeDisposable += telteVoRepository.uploadTelteVoFile(file)
            .compose(createObservableTransformer())
            .subscribe(
                UploadSuccessConsumer(
                    this
                ), UploadErrorConsumer
            )
    }
}
