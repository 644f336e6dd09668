package com.peldenix.gdny.repository.common.model

/**
 * Reads false when the lecture or its actions are null; a write is then dropped.
 */
var Lecture?.bookmarked: Boolean
    get() {
        return this?.current_user_actions?.bookmarked ?: false
    }
    set(value) {
        this?.current_user_actions?.bookmarked = value
    }
