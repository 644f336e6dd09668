/*
 * Wraps the uploaded file's URL and the given media type into a MessageMedias and hands it to the
 * upload callback.
 */
package app.chat.room

import com.peldenix.gdny.chat.message.data.MessageMedias
import com.peldenix.gdny.chat.message.ui.BaseChatFragment
import com.peldenix.gdny.repository.legacy.model.FileUploadResponse
import io.reactivex.functions.Consumer
import timber.log.Timber

internal class FileUploadConsumer(private val completedCallback: BaseChatFragment.MediaUploadCallback, private val type: String) : Consumer<FileUploadResponse> {
    override fun accept(response: FileUploadResponse?) {
        Timber.d("uploadFileForMedia $response")
        // A null response or null data throws here, so the callback is skipped.
        completedCallback.onCompleted(MessageMedias(type, response?.data!!.url))

    }
}
