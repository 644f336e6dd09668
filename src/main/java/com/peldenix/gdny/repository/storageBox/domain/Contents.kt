/*
 * Holds one stored item as a content_type string, eight nullable content slots and a required
 * Medium. Nothing here ties content_type to the filled slot, so readers must null-check.
 */
package com.peldenix.gdny.repository.storageBox.domain

import com.peldenix.gdny.repository.common.model.Board
import com.peldenix.gdny.repository.common.model.Channel
import com.peldenix.gdny.repository.common.model.Lecture
import com.peldenix.gdny.repository.legacy.model.Medium
import com.peldenix.gdny.repository.meet.domain.Meet
import com.peldenix.gdny.repository.photo_qna.model.TelteVoQuestion
import com.peldenix.gdny.repository.photo_qna.model.AlteRio

/**
 * As a data class, equals and copy compare and carry every slot, including media.
 */
data class Contents(
        val content_type: String,
        // ContentType 에 따라 오브젝트 레퍼런스가 달라진다.
        val board: Board?,
        val lecture: Lecture?,
        val channel: Channel?,
        val photo_questions: AlteRio?,
        val questions: TelteVoQuestion?,
        val meet: Meet?,
        val study_request: StudyRequest?,
        val study_class: StudyClass?,
        // 미디어 파일 정보
        val media: Medium)
