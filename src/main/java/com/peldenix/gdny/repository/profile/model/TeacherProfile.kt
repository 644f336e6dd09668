/*
 * Carries nullable teacher fields; unlike SolvedAlteRio, none has a default, so each must be
 * passed.
 */
package com.peldenix.gdny.repository.profile.model

import chat.rocket.common.model.attachment.Attachment

data class TeacherProfile(val billing_teacher_id: Long?, val career_images: List<Attachment>?, val free_lecture_url: String?, val mid: String?)
