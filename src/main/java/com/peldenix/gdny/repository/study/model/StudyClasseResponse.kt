/*
 * Holds the study_classe list that getLearnChatList emits for a page; the list may be null.
 */
package com.peldenix.gdny.repository.study.model

import com.peldenix.gdny.repository.common.model.Response

data class StudyClasseResponse(val study_classe: List<StudyClasse>?) : Response()
