/*
 * Wraps a UserProfile as the single user_profile property, so equality, hashing and copy depend on
 * that profile alone; each constructor picks which profile fields get filled.
 */
package com.peldenix.gdny.repository.legacy.model

import chat.rocket.common.model.attachment.Attachment

/**
 * 보조 생성자들은 전달된 user_profile 의 필드를 직접 변경한 뒤 그 객체로 요청을 만든다.
 */
data class UserProfileRequest(val user_profile: UserProfile) {
    /**
     * Builds a fresh profile with only nickname, avatar and story set, leaving every other field
     * null.
     */
    constructor(nickname: String? = null, avatar: String? = null, story: String? = null) : this(UserProfile(nickname = nickname, avatar = avatar, story = story))
    /**
     * A null path clears any avatar the passed profile already had.
     */
    constructor(path: String?, user_profile: UserProfile) : this(user_profile) {
        this.user_profile.avatar = path
    }
    constructor(path: String?, cover_media: List<Attachment>?, user_profile: UserProfile) : this(user_profile) {
        this.user_profile.avatar = path
        this.user_profile.cover_media = cover_media
    }
    /**
     * Leaves avatar and cover_media as the passed profile already had them.
     */
    constructor(introduction_lecture_images: List<Attachment>?, user_profile: UserProfile) : this(user_profile) {
        this.user_profile.introduction_lecture_images = introduction_lecture_images
    }
    constructor(introduction_lecture_images: List<Attachment>?, introduction_mov: List<Attachment>?, user_profile: UserProfile) : this(user_profile) {
        this.user_profile.introduction_lecture_images = introduction_lecture_images
        this.user_profile.introduction_mov = introduction_mov
    }
}
