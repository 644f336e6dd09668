/*
 * Maps an uploaded media record to a RemoteVideo, using an empty string when the record has no
 * thumbnail URL.
 */
package com.peldenix.gdny.tutor.write.view

import com.peldenix.gdny.chat.message.data.MessageMedias
import io.reactivex.functions.Function

object MediaThumbMapper : Function<MessageMedias, RemoteVideo> {
    override fun apply(t: MessageMedias): RemoteVideo = RemoteVideo(url = t.url, thumbnailUrl = t.thumUrl ?: "")
}
