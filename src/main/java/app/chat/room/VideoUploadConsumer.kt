/*
 * Logs the uploaded video's media and passes it to the completion callback; a null media throws
 * instead of reaching the callback.
 */
package app.chat.room

import com.peldenix.gdny.chat.message.data.MessageMedias
import com.peldenix.gdny.chat.message.ui.BaseChatFragment
import io.reactivex.functions.Consumer
import timber.log.Timber

internal class VideoUploadConsumer(private val completedCallback: BaseChatFragment.MediaUploadCallback): Consumer<MessageMedias> {
    override fun accept(media: MessageMedias?) {
        Timber.d("uploadFileForMedia $media")
        completedCallback.onCompleted(media!!)
    }

}
