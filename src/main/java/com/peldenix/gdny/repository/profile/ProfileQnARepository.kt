/*
 * Declares the calls that list Q&A boards and load one board's detail, each returned as an RxJava
 * Observable, plus header building.
 */
package com.peldenix.gdny.repository.profile

import com.peldenix.gdny.repository.profile.model.QnABoardDetailResponse
import com.peldenix.gdny.repository.profile.model.QnABoardsResponse

import io.reactivex.Observable

interface ProfileQnARepository {
    fun makeHeaders(): Map<String, String>
    /**
     * The page defaults to 1 when omitted, and userId may be null.
     */
    fun getQnAList(token: String, userId: Long?, keyword: String, sort: String, page: Long = 1): Observable<QnABoardsResponse>
    fun getQnADetail(token: String, boardId: Long?): Observable<QnABoardDetailResponse>
}
