/*
 * Deletes the thumbnail file named at construction once a MessageMedias arrives, ignoring the item
 * itself. It logs whether deleteTempThumbnailFile reported success.
 */
package com.peldenix.gdny.repository.common

import com.peldenix.gdny.chat.message.data.MessageMedias
import com.peldenix.gdny.util.extensions.deleteTempThumbnailFile
import io.reactivex.functions.Consumer
import timber.log.Timber

class VideoThumbnailDeleter(val thumbUrl :String) : Consumer<MessageMedias> {
    override fun accept(t: MessageMedias) {
        if(thumbUrl.deleteTempThumbnailFile()) {
            Timber.d("File ${thumbUrl} deleted")
        } else {
            Timber.e("Error File ${thumbUrl} is not temp thumbnail so not deleted")
        }
    }

}
