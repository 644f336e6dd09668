/*
 * Unpacks a pair of upload results into shared Ref holders so that later pipeline steps can read
 * them.
 */
package com.peldenix.gdny.repository.legacy

import chat.rocket.common.model.attachment.Attachment

import com.peldenix.gdny.repository.legacy.model.FileUploadResponse

import io.reactivex.functions.Function

import kotlin.jvm.internal.Ref

internal class GdnyRepositorySaveProfileMedia1(private val avatarUrl: Ref.ObjectRef<String?>, private val attachmentsUrls: Ref.ObjectRef<List<Attachment>?>) : Function<List<Any?>, Unit> {

    override fun apply(results: List<Any?>) {
        // Index 0 may be null; a null response or missing data leaves avatarUrl set to null.
        avatarUrl.element =  (results[0] as FileUploadResponse?)?.data?.url
        // Unchecked cast: only list-ness is checked here, so a wrong element type fails later when
        // the list is used.
        attachmentsUrls.element = results[1] as List<Attachment>?
    }

}
