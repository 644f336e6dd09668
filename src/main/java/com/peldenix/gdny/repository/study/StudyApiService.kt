/*
 * Retrofit interface for the study endpoint that returns the approved chat list as an RxJava
 * Observable.
 */
package com.peldenix.gdny.repository.study

import com.peldenix.gdny.repository.study.model.StudyClasseResponse

import io.reactivex.Observable

import retrofit2.http.GET
import retrofit2.http.HeaderMap
import retrofit2.http.Query

interface StudyApiService {
    /**
     * The default of 10 applies only to Kotlin callers that omit per_page, and page must always be
     * given.
     */
    @GET("api/study/request/approve_chat_list")
    fun getLearnChatList(@HeaderMap headers: Map<String, String>, @Query("page") page: Long, @Query("per_page") per_page: Long = 10): Observable<StudyClasseResponse>
}
