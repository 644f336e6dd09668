/*
 * Declares the Retrofit endpoints for the profile ask tab: popular picks, solved photo questions,
 * the answered, mentioned and made_fifteen_answers lists, and the mentioned count. Each method
 * takes the header map first and returns an Observable.
 */
package com.peldenix.gdny.repository.profile

import com.peldenix.gdny.repository.legacy.model.BoardsResponse
import com.peldenix.gdny.repository.legacy.model.PickBoardResponse
import com.peldenix.gdny.repository.profile.model.AskMentionCountResponse
import com.peldenix.gdny.repository.profile.model.AlteRioResponse

import io.reactivex.Observable

import retrofit2.http.GET
import retrofit2.http.HeaderMap
import retrofit2.http.Path
import retrofit2.http.Query

interface ProfileAskApiService {
    /**
     * pickTypes and mod fall back to their defaults only when a Kotlin caller omits them.
     * GdnyProfileAskRepository passes both explicitly, so the caller's values are what get sent.
     */
    @GET("/api/gdny/v1/picks")
    fun getPopularQuestion(
            @HeaderMap headers: Map<String, String>,
            @Query("pick_types") pickTypes: String? = "qna_board_popular1",
            @Query("mod") mod: String? = "profile",
            @Query("page") page: Long?,
            @Query("per_page") per_page: Long?

    ): Observable<PickBoardResponse>

    /**
     * The small per_page defaults (4 here and for my_answer, 3 for the mention and
     * made_fifteen_answers lists) apply only to omitted arguments. A null passed explicitly drops
     * the parameter.
     */
    @GET("/api/gdny/v1/users/{user_id}/solved_photo_questions")
    fun getAnsweredTelteVo(
            @HeaderMap headers: Map<String, String>,
            @Path("user_id") user_id: Long,
            @Query("page") page: Long? = 1,
            @Query("per_page") per_page: Long? = 4
    ): Observable<AlteRioResponse>

    @GET("/api/gdny/v1/users/{user_id}/my_answer")
    fun getAnsweredQuestion(
            @HeaderMap headers: Map<String, String>,
            @Path("user_id") user_id: Long,
            @Query("page") page: Long? = 1,
            @Query("per_page") per_page: Long? = 4
            ): Observable<BoardsResponse>

    @GET("/api/gdny/v1/users/{user_id}/mentioned_questions")
    fun getMentionedQuestion(
            @HeaderMap headers: Map<String, String>,
            @Path("user_id") user_id: Long,
            @Query("page") page: Long? = 1,
            @Query("per_page") per_page: Long? = 3
    ): Observable<BoardsResponse>

    @GET("/api/gdny/v1/users/{user_id}/made_fifteen_answers")
    fun getFifteenVods(
            @HeaderMap headers: Map<String, String>,
            @Path("user_id") user_id: Long,
            @Query("page") page: Long? = 1,
            @Query("per_page") per_page: Long? = 3): Observable<BoardsResponse>


    /**
     * Takes no paging parameters and returns a single AskMentionCountResponse for the same user
     * whose mentions getMentionedQuestion pages through.
     */
    @GET("/api/gdny/v1/users/{user_id}/mentioned_questions_count")
    fun getMentionedQuestionCount(
            @HeaderMap headers: Map<String, String>,
            @Path("user_id") user_id: Long): Observable<AskMentionCountResponse>



}
