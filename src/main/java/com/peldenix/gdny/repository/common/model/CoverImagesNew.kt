/*
 * Holds do and dont attachment lists with their texts, plus thumbnail, top image and version
 * strings; only dont_imgs is non-nullable.
 */
package com.peldenix.gdny.repository.common.model

import chat.rocket.common.model.attachment.Attachment

data class CoverImagesNew (
    val do_imgs: List<Attachment>?,
    val do_text: String?,
    val dont_imgs: List<Attachment>,
    val dont_text: String?,
    val representative_thumbnail: String?,
    val top_img: String?,
    val version: String?
)
