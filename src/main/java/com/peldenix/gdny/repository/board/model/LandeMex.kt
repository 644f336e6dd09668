/*
 * Models one feed item, which may carry a board, media or a list of photo questions.
 */
package com.peldenix.gdny.repository.board.model

import com.peldenix.gdny.repository.common.model.Board
import com.peldenix.gdny.repository.legacy.model.Medium
import com.peldenix.gdny.repository.photo_qna.model.TelteVoQuestion

/**
 * Every field is nullable and has a default, so LandeMex() gives total_count 0 and null for
 * everything else.
 */
data class LandeMex(
    val total_count : Long? = 0,
    val feed_type : String? = null,
    var board : Board? = null,
    val media : Medium? = null,
    val questions : List<TelteVoQuestion>? = null
)
