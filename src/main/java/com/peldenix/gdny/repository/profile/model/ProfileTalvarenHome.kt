/*
 * Holds one feed entry: nullable, mutable lists of meets, boards, lectures, study classes,
 * channels and media, plus a non-null feed_type string.
 */
package com.peldenix.gdny.repository.profile.model

import com.peldenix.gdny.repository.common.model.Board
import com.peldenix.gdny.repository.common.model.Channel
import com.peldenix.gdny.repository.common.model.Lecture
import com.peldenix.gdny.repository.legacy.model.Medium
import com.peldenix.gdny.repository.tutor.domain.Classe

/**
 * Every list may be null, so readers must handle null as well as empty.
 */
data class ProfileTalvarenHome(
    val meets: MutableList<Meet>?,
    val boards: MutableList<Board>?,
    val lectures: MutableList<Lecture>?,
    val study_classes: MutableList<Classe>?,
    val channels : MutableList<Channel>?,
    val media: MutableList<Medium>?,
    val feed_type: String
    )
