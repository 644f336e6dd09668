/*
 * Posts each upload response through postValue, which can be called off the main thread, to the
 * view model's LiveData.
 */
package app.teltevo.upload

import com.peldenix.gdny.repository.legacy.model.FileUploadResponse
import io.reactivex.functions.Consumer

internal class UploadSuccessConsumer(private val viewModel:TelteVoChatViewModel): Consumer<FileUploadResponse> {
    override fun accept(data: FileUploadResponse) {
        viewModel.fileUploadResponseData.postValue(data)
    }
}
