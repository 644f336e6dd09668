package com.peldenix.gdny.repository.legacy.model

import chat.rocket.common.model.attachment.Attachment
import com.peldenix.gdny.repository.common.model.BackgroundImage

/*
 Master 클래스 = 마스터 클래스 = 멘토
 @talvaren_id 멘토사번
 @email 멘토 이메일
 @nickname 멘토 nickname
 @position 멘토 직책
 @introduction 멘토 자기소개
 @authentication 멘토 인증내역
 @current_user_actions 멘토 팔로우 여부
 @background_image 이미지들
 @introduction_mov 동영상
 */
data class Master(val id: Long,
                  val talvaren_id : String? = null,
                  val email: String? = null,
                  val nickname: String? = null,
                  val position: String? = null,
                  val avatar: String? = null,
                  val post_count: Long? = 0,
                  val visits_count: Long? = 0,
                  var bookmarks_count: Long? = 0,
                  val introduction: String? = null,
                  val tag_list: List<String>? = null,
                  val authentication: List<UserAuthentication>? = null,
                  val current_user_actions: CurrentUserActions?,
                  val background_image: BackgroundImage? = null,
                  val background_image_a: BackgroundImage? = null,
                  var introduction_mov: List<Attachment>? = null)
