/*
 * Describes one study chat entry with its ids, approval fields, channel sid, timestamps and nested
 * chat list.
 */
package com.peldenix.gdny.repository.study.model

import com.peldenix.gdny.repository.common.model.Response
import com.peldenix.gdny.repository.meet.model.ChatList

/**
 * Every field is nullable and has no default, so each must be passed explicitly, even as null.
 */
data class StudyClasse(
        val id : Long?,
        val study_requests_id:Long?,
        val studies_id:Long?,
        val status_type:Long?,
        val approve_type:String?,
        val approve_id:Long?,
        val twilio_channel_sid:String?,
        val created_at:String?,
        val updated_at:String?,
        val deleted_at:String?,
        val concern_id:Long?,
        val user_user_id:Long?,
        val user_talvaren_id:String?,
        val master_user_id:Long?,
        val master_talvaren_id:String?,
        val master_name:String?,
        val concern_name:String?,
        val chat_list:ChatList?
) : Response()
