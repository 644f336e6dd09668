/*
 * Maps a file upload response to a RemotePhoto that holds only the URL from its data field.
 */
package com.peldenix.gdny.tutor.write.view

import com.peldenix.gdny.repository.legacy.model.FileUploadResponse
import io.reactivex.functions.Function

object UploadedUrlMapper : Function<FileUploadResponse, RemotePhoto> {
    override fun apply(t: FileUploadResponse): RemotePhoto = RemotePhoto(url = t.data.url)
}
