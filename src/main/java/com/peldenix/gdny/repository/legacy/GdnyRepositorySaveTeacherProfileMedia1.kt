/*
 * Copies two attachment lists, images then videos, into shared Ref holders for later pipeline
 * steps to read.
 */
package com.peldenix.gdny.repository.legacy

import chat.rocket.common.model.attachment.Attachment

import io.reactivex.functions.Function

import kotlin.jvm.internal.Ref

internal class GdnyRepositorySaveTeacherProfileMedia1(private val imageAttachmentsUrls: Ref.ObjectRef<List<Attachment>?>, private val videoAttachmentsUrls: Ref.ObjectRef<List<Attachment>?>) : Function<List<List<Attachment>>, Unit> {

    /**
     * Index 0 must be the image list and index 1 the video list; fewer than two lists throws
     * IndexOutOfBoundsException.
     */
    override fun apply(attachmentLists: List<List<Attachment>>) {
        imageAttachmentsUrls.element = attachmentLists[0]
        videoAttachmentsUrls.element = attachmentLists[1]
    }

}
