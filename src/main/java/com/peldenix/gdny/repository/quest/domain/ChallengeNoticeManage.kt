/*
 * Immutable value holder for a challenge notice; every one of its eight fields is a nullable
 * String.
 */
package com.peldenix.gdny.repository.quest.domain

/**
 * started_at and finished_at are raw strings, not parsed dates.
 */
data class ChallengeNoticeManage(val admin_id:String?, val challenge_type:String?, val finished_at:String?,
                                 val link_type:String?, val notice_link:String?, val notice_type:String?,
                                 val started_at:String?, val title:String?)
