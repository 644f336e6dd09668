/*
 * Extracts the uploaded file's URL from a FileUploadResponse as an RxJava mapping step.
 */
package com.peldenix.gdny.repository.legacy

import com.peldenix.gdny.repository.legacy.model.FileUploadResponse

import io.reactivex.functions.Function

internal object GdnyRepositorySaveUserProfile1 : Function<FileUploadResponse, String> {

    override fun apply(response: FileUploadResponse) = response.data.url
}
