/*
 * Declares the Retrofit endpoints behind the profile screens: the currency balance, bookmarks, the
 * answer and mention lists, profile counts and feeds, and the fan board comment create, edit,
 * delete, accuse and like calls. Each method takes the header map first and returns an RxJava
 * Observable; with Retrofit's RxJava adapter, the request is sent on subscription. Paths that
 * start with a slash resolve from the host root, while the comment paths without one resolve
 * against the base URL's path. The two forms reach the same place only when the base URL has no
 * path.
 */
package com.peldenix.gdny.repository.profile

import com.peldenix.gdny.repository.billing.model.BillsVirtualCurrencyBalanceResponse
import com.peldenix.gdny.repository.bookmark.model.BookmarkDatasResponse
import com.peldenix.gdny.repository.legacy.model.BoardsResponse
import com.peldenix.gdny.repository.legacy.model.CommentListResponse
import com.peldenix.gdny.repository.legacy.model.UserAccuseRequest
import com.peldenix.gdny.repository.legacy.model.UserCommentRequest
import com.peldenix.gdny.repository.profile.model.ProfileTalvarenHomeResponse
import com.peldenix.gdny.repository.profile.model.ProfileCountsResponse
import com.peldenix.gdny.repository.profile.model.ProfileQnATabFeedsResponse

import io.reactivex.Observable

import retrofit2.http.PUT
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.HeaderMap
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query

interface ProfileApiService {

    //퀘스트 캐시 가져오기
    @GET("/api/gdny/v1/bills/get_virtual_currency_balance")
    fun getQuestCash(

            @HeaderMap headers: Map<String, String>

    ): Observable<BillsVirtualCurrencyBalanceResponse>

    @GET("/api/gdny/v1/users/{user_id}/bookmarked_contents")
    fun getBookMarkDatas(
            @HeaderMap headers: Map<String, String>,
            @Path("user_id") user_id: Long

    ): Observable<BookmarkDatasResponse>

    /**
     * Shares its endpoint with ProfileAskApiService.getFifteenVods. Here page and per_page have no
     * defaults, and per_page is an Int.
     */
    @GET("/api/gdny/v1/users/{user_id}/made_fifteen_answers")
    fun getAsk15sBoards(
            @HeaderMap headers: Map<String, String>,
            @Path("user_id") user_id: Long,
            @Query("page") page: Long,
            @Query("per_page") per_page: Int

    ): Observable<BoardsResponse>

    /**
     * The mode parameter is sent under the query name mod. Its default applies only when a Kotlin
     * caller omits it, and because required parameters follow it, omitting it needs named
     * arguments.
     */
    @GET("/api/gdny/v1/users/{user_id}/my_answer")
    fun getAskQnABoards(
            @HeaderMap headers: Map<String, String>,
            @Path("user_id") user_id: Long,
            @Query("mod") mode: String = "all",
            @Query("page") page: Long,
            @Query("per_page") per_page: Int

    ): Observable<BoardsResponse>

    /**
     * A null category_id is left out of the query string, while mode, page and per_page are always
     * sent.
     */
    @GET("/api/gdny/v1/users/{user_id}/mentioned_questions")
    fun getAskP2PBoards(
            @HeaderMap headers: Map<String, String>,
            @Path("user_id") user_id: Long,
            @Query("mod") mode: String,
            @Query("category_id") category_id: Long?,
            @Query("page") page: Long,
            @Query("per_page") per_page: Int

    ): Observable<BoardsResponse>

    @GET("/api/gdny/v1/users/user_profile_qna_count")
    fun getMyProfilePostCount(
            @HeaderMap headers: Map<String, String>

    ): Observable<ProfileCountsResponse>

    /**
     * The defaults of page 1 and per_page 10 fill in only for omitted arguments. An explicit null
     * removes the parameter from the URL instead of restoring the default.
     */
    @GET("api/gdny/v1/users/{user_id}/comments")
    fun getFanBoard(
            @HeaderMap headers: Map<String, String>,
            @Path("user_id") user_id: Long,
            @Query("page") page: Long? = 1,
            @Query("per_page") per_page: Long? = 10

    ): Observable<CommentListResponse>

    //유저 정보 가져오기
    @GET("/api/gdny/v1/users/{user_id}/user_profile_talvaren")
    fun fetchProfileTalvaren(
            @HeaderMap headers: Map<String, String>,
            @Path("user_id") user_id: Long

    ): Observable<ProfileTalvarenHomeResponse>

    @GET("/api/gdny/v1/users/{user_id}/user_profile_qna")
    fun getProfileQnATabFeeds(
            @HeaderMap headers: Map<String, String>,
            @Path("user_id") user_id: Long

    ): Observable<ProfileQnATabFeedsResponse>


    @POST("api/gdny/v1/users/{user_id}/comments")
    fun postFanBoard(
            @HeaderMap headers: Map<String, String>,
            @Path("user_id") user_id: Long,
            @Body comment: UserCommentRequest

    ): Observable<CommentListResponse>

    @PUT("api/gdny/v1/comments/{comment_id}")
    fun updateFanBoard(
            @HeaderMap headers: Map<String, String>,
            @Path("comment_id") comment_id: Long,
            @Body comment: UserCommentRequest

    ): Observable<CommentListResponse>

    @DELETE("api/gdny/v1/comments/{comment_id}")
    fun deleteFanBoard(
            @HeaderMap headers: Map<String, String>,
            @Path("comment_id") comment_id: Long

    ): Observable<CommentListResponse>

    @POST("api/gdny/v1/comments/{comment_id}/accuses")
    fun accuseFanBoard(
            @HeaderMap headers: Map<String, String>,
            @Path("comment_id") comment_id: Long,
            @Body request: UserAccuseRequest?

    ): Observable<CommentListResponse>


    /**
     * A like is added by POST and removed by DELETE on the same path, and both return
     * CommentListResponse.
     */
    @POST("api/gdny/v1/comments/{comment_id}/likes")
    fun postFanBoardLike(
            @HeaderMap headers: Map<String, String>,
            @Path("comment_id") comment_id: Long

    ): Observable<CommentListResponse>

    @DELETE("api/gdny/v1/comments/{comment_id}/likes")
    fun deleteFanBoardLike(
            @HeaderMap headers: Map<String, String>,
            @Path("comment_id") comment_id: Long

    ): Observable<CommentListResponse>

}
