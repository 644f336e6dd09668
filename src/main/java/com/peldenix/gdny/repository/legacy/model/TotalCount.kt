/*
 * Carries a set of optional per-category totals as a Response subtype. Every count defaults to
 * null, so a missing field stays distinct from zero.
 */
package com.peldenix.gdny.repository.legacy.model

import com.peldenix.gdny.repository.common.model.Response

data class TotalCount(
        val boards_count:Long? = null,
        val channels_count:Long? = null,
        val anonymous_boards_count:Long? = null,
        val media_count:Long? = null,
        val my_notes_count:Long? = null,
        val secret_post_count:Long? = null,
        val group_count:Long? = null,
        val post_count:Long? = null,
        val secret_archive_count:Long? = null,
        val qna_count:Long? = null,
        val secret_archive_join_count:Long? = null
): Response()
