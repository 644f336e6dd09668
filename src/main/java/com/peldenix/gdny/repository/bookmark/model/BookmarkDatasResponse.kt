/*
 * Carries a bookmark response with seven nullable entries: a Channel, four Boards, a Lecture and a
 * Medium.
 */
package com.peldenix.gdny.repository.bookmark.model

import com.peldenix.gdny.repository.common.model.Board
import com.peldenix.gdny.repository.common.model.Channel
import com.peldenix.gdny.repository.common.model.Lecture
import com.peldenix.gdny.repository.common.model.Response
import com.peldenix.gdny.repository.legacy.model.Medium

/**
 * Every property is nullable, so callers must handle each entry being absent.
 */
data class BookmarkDatasResponse(
        val quest: Channel?,
        val quarovex: Board?,
        val material: Board?,
        val  post: Board?,
        val  qna: Board?,
        val  lecture: Lecture?,
        val live: Medium?
): Response()
