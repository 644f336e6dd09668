/*
 * Represents one content item: a content_type string plus optional payloads such as a board,
 * lecture, channel, medium, meet, question, study class or ranking pick set.
 */
package com.peldenix.gdny.repository.legacy.model

import com.peldenix.gdny.repository.common.model.Board
import com.peldenix.gdny.repository.common.model.Channel
import com.peldenix.gdny.repository.common.model.Lecture
import com.peldenix.gdny.repository.meet.model.Meet
import com.peldenix.gdny.repository.photo_qna.model.Question
import com.peldenix.gdny.repository.tutor.domain.Classe

/**
 * Every property defaults to null, so callers name only the fields they have; the class does not
 * check content_type against which payload is set.
 */
data class Content(val content_type: String? = null,
                   val board: Board? = null,
                   val lecture: Lecture? = null,
                   val channel: Channel? = null,
                   val media: Medium? = null,
                   val meet: Meet? = null,
                   val question: Question? = null,
                   val study_class: Classe? = null,
                   val all_tutor_ranking3_picks : PickLearnItems? = null,
                   val class_lecture_ranking3_picks : PickLectureItems? = null,
                   val all_channel_ranking3_picks : PickChannelItems? = null,
                   val secret_board_ranking3_picks: PickBoardItems? = null)
