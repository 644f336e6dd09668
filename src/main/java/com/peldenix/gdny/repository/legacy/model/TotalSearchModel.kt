package com.peldenix.gdny.repository.legacy.model

import com.peldenix.gdny.repository.common.model.Board
import com.peldenix.gdny.repository.common.model.Channel
import com.peldenix.gdny.repository.common.model.Lecture

/**
 * Represents the result of a search, grouped by content type.
 */
            class TotalSearchModel(
                val qna:List<Board>? = null,
                val data:List<Board>?= null,
                val lecture:List<Lecture>?= null,
                val study:List<Channel>?= null,
                val live:List<Medium>? = null,
                val type: String?)
