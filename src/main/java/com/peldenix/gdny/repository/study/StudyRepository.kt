package com.peldenix.gdny.repository.study

import com.peldenix.gdny.repository.study.model.StudyClasseResponse
import io.reactivex.Observable

interface StudyRepository {

    fun makeHeaders(): Map<String, String>

    /**
     * One page of the approved study chat list: the page number and how many rows a page holds,
     * sent as the service's page and per_page.
     */
    fun getLearnChatList(page: Long, perPage: Long): Observable<StudyClasseResponse>
}
