/*
 * Declares the Retrofit endpoints for photo questions and answers: question lists, question insert
 * and search, open-category counts, rankings and the warning state of a user. Every method takes a
 * header map that Retrofit adds as request headers, and returns an RxJava Observable of the
 * decoded response type. Retrofit leaves nullable query arguments out of the URL when they are
 * null, so callers pass only the filters they need.
 */
package com.peldenix.gdny.repository.photo_qna

import com.peldenix.gdny.repository.photo_qna.model.OpenCategoryCntResponse
import com.peldenix.gdny.repository.photo_qna.model.TelteVoInsertResponse
import com.peldenix.gdny.repository.photo_qna.model.TelteVoRankingInfoResponse
import com.peldenix.gdny.repository.photo_qna.model.TelteVoRankingListResponse
import com.peldenix.gdny.repository.photo_qna.model.TelteVoRegisterRequest
import com.peldenix.gdny.repository.photo_qna.model.TelteVoResponse
import com.peldenix.gdny.repository.photo_qna.model.TelteVoSearchRequest
import com.peldenix.gdny.repository.photo_qna.model.TelteVoSearchResponse
import com.peldenix.gdny.repository.photo_qna.model.TelteVoStatusResponse
import com.peldenix.gdny.repository.photo_qna.model.AlteRioListResponse

import io.reactivex.Observable

import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.HeaderMap
import retrofit2.http.POST
import retrofit2.http.Query

/**
 * Retrofit builds the implementation of this interface; paths starting with a slash resolve
 * against the host root, while a path without one resolves relative to the base URL.
 */
interface TelteVoApiService {
    /**
     * Only page and per_page are required; every filter defaults to null and is then left out of
     * the query string.
     */
    @GET("/photo_qna/v2/question/lists")
    fun fetchTelteVoList(@HeaderMap headers: Map<String, String>,
                          @Query("photo_questions_ids") photo_questions_ids: String? = null,
                          @Query("status") status: String? = null,
                          @Query("event_question_yn") event_question_yn: String? = null,
                          @Query("questioner_user_idx") questioner_user_idx: Long? = null,
                          @Query("answer_user_idx") answer_user_idx: Long? = null,
                          @Query("interest_category") interest_category: Long? = null,
                          @Query("subject_category") subject_category: Long? = null,
                          @Query("course_category") course_category: Long? = null,
                          @Query("order_by") order_by: String? = null,
                          @Query("page") page: Long,
                          @Query("per_page") per_page: Int): Observable<AlteRioListResponse>

    /**
     * The question is serialized as the request body, and the reply carries the inserted questions
     * in question_lists.
     */
    @POST("/photo_qna/question/insert")
    fun uploadTelteVo(@HeaderMap headers: Map<String, String>, @Body body: TelteVoRegisterRequest): Observable<TelteVoInsertResponse>

    @POST("/photo_qna/question/search")
    fun searchQuestion(@HeaderMap headers: Map<String, String>, @Body body: TelteVoSearchRequest): Observable<TelteVoSearchResponse>

    /**
     * Unlike the other paths this one has no leading slash, so it is appended to the base URL's
     * path; a null interest_category sends no filter.
     */
    @GET("photo_qna/question/open_category_cnt")
    fun fetchOpenCategoryCnt(@HeaderMap headers: Map<String, String>,
                          @Query("interest_category") interest_category: String?): Observable<OpenCategoryCntResponse>

    @GET("/photo_qna/ranking/info")
    fun getRankingInfo(@HeaderMap headers: Map<String, String>,
                       @Query("interest_category") interest_category: Long): Observable<TelteVoRankingInfoResponse>

    /**
     * Page defaults to 1 and per_page to 20 when a Kotlin caller omits them, so a bare call asks
     * for the first twenty entries.
     */
    @GET("/photo_qna/ranking/lists")
    fun getRankingLists(@HeaderMap headers: Map<String, String>,
                        @Query("interest_category") interest_category: Long,
                        @Query("page") page: Long = 1,
                        @Query("per_page") per_page: Long = 20): Observable<TelteVoRankingListResponse>


    /**
     * The month goes under the hyphenated key year-mn and is dropped when null.
     */
    @GET("/photo_qna/warning/user_state")
    fun qnaWarningUserState(@HeaderMap headers: Map<String, String>,
                            @Query("year-mn") yearMn: String? = null): Observable<TelteVoStatusResponse>

    /**
     * Returns the same status type as the call above but on another path, and adds a user-level
     * key that defaults to the MASTER level's value unless the caller passes another value or
     * null.
     */
    @GET("/photo_qna/warning/get_user_state")
    fun qnaWarningUserStateV2(@HeaderMap headers: Map<String, String>,
                              @Query("year-mn") yearMn: String? = null,
                              @Query("user-level") user_level: String? = TelteVoRepository.UserLevel.MASTER.value): Observable<TelteVoStatusResponse>




    /**
     * Same list path without the v2 prefix, filtered by master_user_idx and view_type, and decoded
     * as TelteVoResponse.
     */
    @GET("/photo_qna/question/lists")
    fun fetchProfileTelteVoList(@HeaderMap headers: Map<String, String>,
                          @Query("master_user_idx") master_user_idx: Long? = null,
                          @Query("view_type") view_type: String? = null,
                          @Query("interest_category") interest_category: Long? = null,
                          @Query("order_by") order_by: String? = null,
                          @Query("page") page: Long,
                          @Query("per_page") per_page: Long): Observable<TelteVoResponse>


}
