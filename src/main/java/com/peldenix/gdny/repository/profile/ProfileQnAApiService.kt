/*
 * Retrofit definitions for the bridge board API, fetching one Q&A post or a page of posts. Both
 * paths lack a leading slash, so they resolve under the base URL's path.
 */
package com.peldenix.gdny.repository.profile

import com.peldenix.gdny.repository.profile.model.QnABoardDetailResponse
import com.peldenix.gdny.repository.profile.model.QnABoardsResponse
import io.reactivex.Observable
import retrofit2.http.GET
import retrofit2.http.HeaderMap
import retrofit2.http.Query

interface ProfileQnAApiService {

    @GET("api/bridge/bbs/info")
    fun getQnADetail(
            @HeaderMap headers: Map<String, String>,
            @Query("mid") mid: String,
            @Query("board_type") board_type: String? = "qna",
            @Query("id") id: Long?
    ): Observable<QnABoardDetailResponse>

    /**
     * board_type defaults to qna but accepts null, which drops the parameter. user_id is a String
     * while teacher_id is a Long, and page has no default.
     */
    @GET("api/bridge/bbs/list")
    fun getQnAList(
            @HeaderMap headers: Map<String, String>,
            @Query("mid") mid: String,
            @Query("board_type") board_type: String? = "qna",
            @Query("teacher_id") teacher_id: Long?,
            @Query("user_id") user_id: String?,
            @Query("title_content") title_content: String?,
            @Query("page") page: Long,
            @Query("per_page") per_page: Long = 10
    ): Observable<QnABoardsResponse>

}
