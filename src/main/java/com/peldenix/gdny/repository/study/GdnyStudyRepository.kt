/*
 * Implements StudyRepository by forwarding paged requests for the approved chat list to
 * StudyApiService, attaching headers built from the stored account.
 */
package com.peldenix.gdny.repository.study

import com.peldenix.gdny.repository.local.GetGdnyAccountInteractor
import com.peldenix.gdny.repository.study.model.StudyClasseResponse
import com.peldenix.gdny.util.Account

import io.reactivex.Observable

class GdnyStudyRepository(private val apiService: StudyApiService, private val getGdnyAccountInteractor: GetGdnyAccountInteractor) : StudyRepository {
    /**
     * Headers come from makeHeaders on every call and are never cached, and perPage is always
     * passed explicitly.
     */
    override fun getLearnChatList(page: Long, perPage: Long): Observable<StudyClasseResponse> =
            apiService.getLearnChatList(headers = makeHeaders(), page = page, per_page= perPage)

    override fun makeHeaders(): Map<String, String> = Account.getHeader(getGdnyAccountInteractor)

}
