/*
 * Models one study-class record decoded from JSON: ids for the request, study, approval and chat
 * channel, a status, and user and master names and images. The three timestamps carry the
 * ISO8601Date qualifier, so their date values are read through that qualifier's adapter into Long.
 */
package com.peldenix.gdny.repository.tutor.model

import chat.rocket.common.internal.ISO8601Date
import com.squareup.moshi.Json
import com.peldenix.gdny.repository.common.model.Response

/**
 * Every field is nullable, so an absent or null key gives null rather than failing decoding;
 * callers must check each value, including metas.
 */
data class TutorStudyClasse(
        val id: Long?,
        val study_requests_id: Long?,
        val studies_id: Long?,
        val status_type : Long?,
        val approve_type : String?,
        val approve_id : Long?,
        val twilio_channel_sid : String?,

        @ISO8601Date
        @Json(name = "created_at")
        val created_at: Long?,
        @ISO8601Date
        @Json(name = "updated_at")
        val updated_at: Long?,
        @ISO8601Date
        @Json(name = "deleted_at")
        val deleted_at: Long?,
        val concern_id : Long?,
        val user_user_id: Long?,
        val user_talvaren_id: String?,
        val user_nickname: String?,
        val user_profile_img : String?,
        val master_user_id: Long?,
        val master_talvaren_id: String?,
        val master_name: String?,
        val master_profile_img : String?,
        val concern_name : String?,
        val status_name : String?,

        val metas : Metas?

) : Response()
