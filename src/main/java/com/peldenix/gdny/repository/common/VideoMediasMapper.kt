/*
 * Turns a pair of upload results into one video MessageMedias. The first element is the video and
 * the second is its thumbnail. A list shorter than two throws, and extra elements are ignored.
 */
package com.peldenix.gdny.repository.common

import com.peldenix.gdny.chat.message.data.MessageMedias
import com.peldenix.gdny.repository.legacy.model.FileUploadResponse
import io.reactivex.functions.Function

object VideoMediasMapper :Function<List<FileUploadResponse>,MessageMedias>  {
    @Throws(Exception::class)
    override fun apply(response: List<FileUploadResponse>):MessageMedias {
        val videoUrl = response[0].data.url
        val videoThumbUrl = response[1].data.url
        return MessageMedias(type = "video", url = videoUrl, thumUrl = videoThumbUrl)
    }

}
