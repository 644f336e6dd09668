/*
 * One feed section: a type label, a total count, and four lists of boards, meets, study classes
 * and lectures.
 */
package com.peldenix.gdny.repository.user.model

import com.peldenix.gdny.repository.common.model.Board
import com.peldenix.gdny.repository.common.model.Lecture
import com.peldenix.gdny.repository.meet.model.Meet
import com.peldenix.gdny.repository.tutor.domain.Classe

/**
 * Each list is nullable on its own, so readers must handle null for every one.
 */
data class TalvarenFeeds(val feed_type:String,
                        val total_count:Long,
                        val boards:List<Board>?,
                        val meets:List<Meet>?,
                        val study_classes:List<Classe>?,
                        val lectures:List<Lecture>?
                        )
