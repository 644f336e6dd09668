/*
 * Declares the board-related HTTP endpoints as Retrofit methods, each returning an RxJava
 * Observable of a typed response. Every method takes a header map whose entries are added as
 * request headers, so callers must build that map before each call. Board ids go in as path
 * segments, and paging and filter values go in as query parameters. A nullable query value that is
 * null is left out of the URL.
 */
package com.peldenix.gdny.repository.user

import com.peldenix.gdny.repository.board.model.LandeMexListResponse
import com.peldenix.gdny.repository.board.model.PhotoQuestionsResponse
import com.peldenix.gdny.repository.common.model.Response
import com.peldenix.gdny.repository.legacy.model.BoardResponse
import com.peldenix.gdny.repository.legacy.model.BoardsResponse
import com.peldenix.gdny.repository.legacy.model.StudyGroupBoardsResponse
import com.peldenix.gdny.repository.photo_qna.model.TelteVoHomeResponse
import com.peldenix.gdny.repository.user.model.TalvarenFeedsResponse
import io.reactivex.Observable
import retrofit2.http.GET
import retrofit2.http.HeaderMap
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query

interface BoardApiService {
    /**
     * This overload shares its name with the list overload below. A positional call such as
     * boards(headers, 7L) resolves to this one, because Kotlin prefers the candidate that needs no
     * default arguments, so pass channel by name to get the list.
     */
    @GET("api/gdny/v1/boards/{board_id}")
    fun boards(@HeaderMap headers: Map<String, String>,
               @Path("board_id") board_id: Long): Observable<BoardResponse>

    @GET("api/gdny/v1/study_group_boards")
    fun studyGroupBoards(@HeaderMap headers: Map<String, String>,
                         @Query("channel") channel: Long,
                         @Query("page") page: Long,
                         @Query("per_page") perPage: Long): Observable<StudyGroupBoardsResponse>

    /**
     * Called with only headers, this requests page=1&per_page=5 and no channel, because a null
     * channel is dropped from the query.
     */
    @GET("api/gdny/v1/boards")
    fun boards(@HeaderMap headers: Map<String, String>,
               @Query("channel") channel: Long? = null,
               @Query("page") page:Long? = 1,
               @Query("per_page") perPage:Long? = 5
    ):Observable<BoardsResponse>

    @POST("api/gdny/v1/boards/{board_id}/fifteen_view_count")
    fun updateFifteenViewCount(@HeaderMap headers: Map<String, String>,
                               @Path("board_id") board_id: Long): Observable<Response>

    /**
     * A leading slash makes Retrofit resolve this path against the host root. Paths without one
     * are appended to the base URL's path.
     */
    @GET("/api/gdny/v1/boards/secret_post")
    fun searchBoards(@HeaderMap headers: Map<String, String>,
                     @Query("page") page: Long?,
                     @Query("per_page") perPage: Long?,
                     @Query("keyword") keyword: String?): Observable<BoardsResponse>

    @GET("/api/gdny/v1/boards/secret_archive")
    fun searchDatas(@HeaderMap headers: Map<String, String>,
                     @Query("page") page: Long?,
                     @Query("per_page") perPage: Long?,
                     @Query("keyword") keyword: String?): Observable<BoardsResponse>

    /**
     * Unlike the other searches, perPage comes before page here, so positional arguments must
     * follow this order.
     */
    @GET("api/gdny/v1/boards/fifteen_qna_search")
    fun searchFifteen(@HeaderMap headers: Map<String, String>,
                      @Query("per_page") perPage: Long?,
                      @Query("page") page: Long?,
                      @Query("keyword") keyword: String?): Observable<BoardsResponse>

    @GET("api/gdny/v1/feeds/fifteen_qnas_list")
    fun fetchLandeMexBoards(@HeaderMap headers: Map<String, String>,
                              @Query("category_id") categoryId: Long?,
                              @Query("page") page: Long?): Observable<LandeMexListResponse>

    /**
     * perPage is an Int here, whereas the other endpoints take Long.
     */
    @GET("/api/gdny/v1/boards/ten_q_ten_a")
    fun fetch10q10a(@HeaderMap headers: Map<String, String>,
                    @Query("category_id") categoryId: Long?,
                    @Query("page") page: Long,
                    @Query("per_page") perPage:Int):Observable<BoardsResponse>

    @GET("api/gdny/v1/photo_questions/most_view_photo_questions")
    fun fetchPhotoQuestions(@HeaderMap headers: Map<String, String>):Observable<PhotoQuestionsResponse>

    @GET("/api/gdny/v1/boards/questions_for_me")
    fun fetchQuestionForMe(@HeaderMap headers: Map<String, String>,
                           @Query("category_id") categoryId: Long?): Observable<TalvarenFeedsResponse>

    /**
     * Any of the five query values may be null, and a null one is omitted. mod and except_pick are
     * sent as raw strings.
     */
    @GET("/api/gdny/v1/boards/qna_home_feeds")
    fun fetchTelteVoBoard(@HeaderMap headers: Map<String, String>,
                           @Query("page") page: Long?,
                           @Query("per_page") perPage: Long?,
                           @Query("category_id") categoryId: Long?,
                           @Query("mod") mod: String?,
                           @Query("except_pick") except_pick: String?): Observable<TelteVoHomeResponse>
}
