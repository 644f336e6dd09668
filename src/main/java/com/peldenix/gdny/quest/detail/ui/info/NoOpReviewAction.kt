/*
 * Shared review callback that ignores its position, id and review arguments.
 */
package com.peldenix.gdny.quest.detail.ui.info

import com.peldenix.gdny.repository.common.model.Review

internal object NoOpReviewAction : (Int, Long, Review?) -> Unit {
    override fun invoke(position: Int, reviewId: Long, review: Review?) { /* do nothing */ }
}
