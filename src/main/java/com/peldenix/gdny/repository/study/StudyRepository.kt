package com.peldenix.gdny.repository.study

import com.peldenix.gdny.repository.study.model.StudyClasseResponse
import io.reactivex.Observable

interface StudyRepository {

    fun makeHeaders(): Map<String, String>

    /**
     * Returns a stream of type C, whose behaviour is not defined here; both IDs identify which
     * study's chat classes to fetch.
     */
    fun getLearnChatList(studyId: Long,userId:Long): Observable<StudyClasseResponse>
}
