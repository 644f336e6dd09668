/*
 * Holds one specialist row for the paged list, and isChecked is its only mutable field.
 */
package com.peldenix.gdny.metion_question.specialist

import com.peldenix.gdny.repository.common.model.User
import com.peldenix.gdny.util.extensions.toTagBySplitComma

data class CategorySpecialist(
    val id: Long,
    val avatar: String?,
    val nickname: String,
    val slogan: String,
    val answerCount: Long,
    var isChecked: Boolean = false,
) {
    /**
     * A missing nickname or slogan becomes empty, and a missing answer count becomes 0.
     */
    constructor(user: User) : this(
        user.id,
        user.avatar,
        user.nickname.orEmpty(),
        user.slogan?.toTagBySplitComma().orEmpty(),
        user.answer_count ?: 0,
    )
}
