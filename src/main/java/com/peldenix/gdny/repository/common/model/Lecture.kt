/*
 * Models a lecture as the server sends it, with every field optional and defaulting to null. It
 * adds a bookmarked property on a nullable Lecture that reads and writes the flag held in
 * current_user_actions.
 */
package com.peldenix.gdny.repository.common.model

import chat.rocket.common.model.CurrentUserActions
import chat.rocket.common.model.attachment.Attachment

/**
 * Reads false when the lecture or its current_user_actions is null.
 */
var Lecture?.bookmarked: Boolean
    get() {
        return this?.current_user_actions?.bookmarked ?: false
    }
    set(value) {
        // The write is skipped when the lecture or its actions are null, so a later read still
        // returns false.
        this?.current_user_actions?.bookmarked = value
    }

data class Lecture (
    val id: Long? = null,
    val course_id: Long? = null,
    val owner: Boolean? = null,
    val lecture_type: String? = null,
    val name: String? = null,
    val introduction: String? = null,
    val description: String? = null,
    val target: String? = null,
    val cover_images: List<Attachment>? = null,
    val cover_media : List<Attachment>? = null,
    val tag_list: List<String>? = null,
    val bookmarks_count: Long? = null,
    val user_count: Long? = null,
    val likes_count: Long? = null,
    val comments: List<Review>? = null,
    val post_count: Long? = null,
    val post_open: Boolean? = null,
    var publish: Boolean? = null,
    val view_count: Long? = null,
    val current_user_actions: CurrentUserActions? = null,
    val lecture_categories: List<LectureCategories>? = null,
    val dangi_products: List<String>? = null,
    val teachers: List<Teacher>? = null
)
