/*
 * Retrofit endpoint definitions for the learning section of a user profile: posts, live sessions,
 * vods, lectures, tutorings and a request count. Each method builds a GET under /api/gdny/v1 and
 * adds every entry of the headers map as a request header. It emits the parsed response through an
 * RxJava Observable. Paging travels as the page and per_page query parameters.
 */
package com.peldenix.gdny.repository.profile

import com.peldenix.gdny.repository.legacy.model.BoardsResponse
import com.peldenix.gdny.repository.legacy.model.LectureListResponse
import com.peldenix.gdny.repository.legacy.model.MadeLiveListResponse
import com.peldenix.gdny.repository.profile.model.LearnRequestCountResponse
import com.peldenix.gdny.repository.profile.model.TutoringsResponse
import io.reactivex.Observable
import retrofit2.http.GET
import retrofit2.http.HeaderMap
import retrofit2.http.Path
import retrofit2.http.Query

interface ProfileLearnApiService {

    /**
     * Retrofit drops query parameters whose value is null, so passing null for page or per_page
     * sends no such parameter; the Kotlin defaults ask for page 1 with 10 items.
     */
    @GET("/api/gdny/v1/users/{user_id}/made_post")
    fun getPost(
            @HeaderMap headers: Map<String, String>,
            @Path("user_id") userId: Long,
            @Query("page") page: Long? = 1,
            @Query("per_page") perPage: Long? = 10
    ): Observable<BoardsResponse>

    @GET("/api/gdny/v1/users/{user_id}/ongoing_live")
    fun getLiveModule(
            @HeaderMap headers: Map<String, String>,
            @Path("user_id") userId: Long
    ): Observable<MadeLiveListResponse>

    /**
     * Shares MadeLiveListResponse with getLiveModule, so both lists parse into one model; the
     * defaults request 4 items of page 1.
     */
    @GET("/api/gdny/v1/users/{user_id}/made_vod")
    fun getVods(
            @HeaderMap headers: Map<String, String>,
            @Path("user_id") userId: Long,
            @Query("page") page: Long? = 1,
            @Query("per_page") perPage: Long? = 4
    ): Observable<MadeLiveListResponse>

    /**
     * order has no default here, so callers must pass it, and a null order is left out of the URL.
     */
    @GET("/api/gdny/v1/users/{user_id}/made_quarovex_and_secrets")
    fun getQuarovexNFiles(
            @HeaderMap headers: Map<String, String>,
            @Path("user_id") userId: Long,
            @Query("page") page: Long? = 1,
            @Query("per_page") perPage: Long? = 3,
            @Query("order") order: String?
    ): Observable<BoardsResponse>

    @GET("/api/gdny/v1/users/{user_id}/teacher_made_lectures")
    fun getLectures(
            @HeaderMap headers: Map<String, String>,
            @Path("user_id") userId: Long,
            @Query("page") page: Long? = 1,
            @Query("per_page") perPage: Long? = 3,
            @Query("order") order: String?
    ): Observable<LectureListResponse>

    @GET("/api/gdny/v1/users/{user_id}/made_tutorings")
    fun getTutoring(
            @HeaderMap headers: Map<String, String>,
            @Path("user_id") userId: Long,
            @Query("page") page: Long? = 1,
            @Query("per_page") perPage: Long? = 3
    ):Observable<TutoringsResponse>

    /**
     * Takes no user id or paging, so the request is the fixed path plus the supplied headers only.
     */
    @GET("/api/gdny/v1/users/study_request_count")
    fun getRequestCount(@HeaderMap headers: Map<String, String>):Observable<LearnRequestCountResponse>

}
