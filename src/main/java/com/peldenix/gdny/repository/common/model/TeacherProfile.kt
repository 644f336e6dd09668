/*
 * An immutable teacher profile record whose career_images reuse the Rocket.Chat ImageAttachment
 * type.
 */
package com.peldenix.gdny.repository.common.model

import chat.rocket.common.model.attachment.ImageAttachment

data class TeacherProfile (
    val billing_teacher_id: Long?,
    val career_images:List<ImageAttachment>?,
    val free_lecture_url:String?,
    val mid:String?
)
