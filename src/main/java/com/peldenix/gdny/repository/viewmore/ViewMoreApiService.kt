/*
 * Describes the HTTP GET endpoints behind the repository's paged lists of lectures, channels and
 * boards as Retrofit declarations, each returning an RxJava Single that emits one parsed response
 * or an error. Every method takes a header map, added as request headers, plus nullable page and
 * per_page queries, and Retrofit omits a query whose value is null. Fixed filters such as order,
 * group_type, includes, mod and board_type are Kotlin default arguments, so they take effect only
 * when a Kotlin caller leaves them out. Paths starting with "/" resolve from the host root, while
 * the has_, joined_ and made_channels paths resolve relative to the base URL's path.
 */
package com.peldenix.gdny.repository.viewmore

import app.config.LabelConstants

import com.peldenix.gdny.repository.channel.model.ChannelsResponse
import com.peldenix.gdny.repository.legacy.model.HomeFeedNewResponse
import com.peldenix.gdny.repository.library.model.LecturesResponse

import io.reactivex.Single

import retrofit2.http.GET
import retrofit2.http.HeaderMap
import retrofit2.http.Path
import retrofit2.http.Query

/**
 * Queries are appended in parameter order, so getBookMarkedDocumentsList(headers, 5, page = 1,
 * per_page = 20) sends GET
 * /api/gdny/v1/users/5/bookmarked_boards?board_type=secret_archive&page=1&per_page=20 with the
 * given headers. Passing an explicit null for a defaulted filter drops that query instead of using
 * the default. Returning Single needs an RxJava call adapter on the Retrofit instance that creates
 * this interface. Changing a default here changes every repository call that does not pass that
 * argument, for example all four quest lookups for group_type.
 */
interface ViewMoreApiService {
//인기 순 클래스 리스트
    @GET("/api/gdny/v1/lectures")
    fun getAllClassList(@HeaderMap headers: Map<String, String>,
                        @Query("category_id") userId: Long,
                        @Query("page") page: Long?,
                        @Query("per_page") per_page:Long?,
                        @Query("order")  order :String? = "user_count"
    ): Single<LecturesResponse>
    //내가 참여하는 클래스 리스트
    @GET("/api/gdny/v1/users/{user_id}/joined_lectures")
    fun getJoinClassList(@HeaderMap headers: Map<String, String>,
                         @Path("user_id") userId: Long,
                         @Query("page") page: Long?,
                         @Query("per_page") per_page:Long?
    ): Single<LecturesResponse>
    //내가 만든 클래스 리스트
    @GET("/api/gdny/v1/users/{user_id}/made_lectures")
    fun getClassList(@HeaderMap headers: Map<String, String>,
                     @Path("user_id") userId: Long,
                     @Query("page") page: Long?,
                     @Query("per_page") per_page:Long?
    ): Single<LecturesResponse>
    //저장한 클래스 리스트
    @GET("/api/gdny/v1/users/{user_id}/bookmarked_lectures")
    fun getBookMarkedClassList(@HeaderMap headers: Map<String, String>,
                               @Path("user_id") userId: Long,
                               @Query("page") page: Long?,
                               @Query("per_page") per_page:Long?
    ): Single<LecturesResponse>
    //멘토 퀘스트 리스트
    @GET("api/gdny/v1/users/{user_id}/has_channels")
    fun getQuestList(@HeaderMap headers: Map<String, String>,
                        @Path("user_id") userId: Long,
                        @Query("page") page: Long?,
                        @Query("per_page") per_page:Long?,
                        @Query("group_type") group_type: String?= "all",
                        @Query("includes") includes: String? = LabelConstants.INCLUDE_SPECIALLIST
                     ): Single<ChannelsResponse>
    //내가참여하는 퀘스트 리스트
    @GET("api/gdny/v1/users/{user_id}/joined_channels")
    fun getQuestJoinList(@HeaderMap headers: Map<String, String>,
                         @Path("user_id") userId: Long,
                         @Query("page") page: Long?,
                         @Query("per_page") per_page:Long?,
                         @Query("group_type") group_type: String?= "all",
                         @Query("includes") includes: String? = LabelConstants.INCLUDE_SPECIALLIST
                         ): Single<ChannelsResponse>
    //내가만든 퀘스트 리스트
    @GET("api/gdny/v1/users/{user_id}/made_channels")
    fun getQuestMadeList(@HeaderMap headers: Map<String, String>,
                         @Path("user_id") userId: Long,
                         @Query("page") page: Long?,
                         @Query("per_page") per_page:Long?,
                         @Query("group_type") group_type: String?= "all",
                         @Query("includes") includes: String? = LabelConstants.INCLUDE_SPECIALLIST
                         ): Single<ChannelsResponse>
    //저장한 퀘스트 리스트
    @GET("/api/gdny/v1/users/{user_id}/bookmarked_channels?")
    fun getBookMarkedQuestList(@HeaderMap headers: Map<String, String>,
                               @Path("user_id") userId: Long,
                               @Query("page") page: Long?,
                               @Query("per_page") per_page:Long?,
                               @Query("group_type") group_type: String?= "all",
                               @Query("includes") includes: String? = LabelConstants.INCLUDE_SPECIALLIST
                ): Single<ChannelsResponse>

    //노하우 리스트
    @GET("/api/gdny/v1/users/{user_id}/secret_post")
    fun getQuaroVexList(@HeaderMap headers: Map<String, String>,
                       @Path("user_id") userId: Long,
                       @Query("page") page: Long?,
                       @Query("per_page") per_page:Long?
    ): Single<HomeFeedNewResponse>
    //자료실 리스트
    @GET("/api/gdny/v1/users/{user_id}/secret_archive")
    fun getDocumentsList(@HeaderMap headers: Map<String, String>,
                         @Path("user_id") userId: Long,
                         @Query("page") page: Long?,
                         @Query("per_page") per_page:Long?
                            ): Single<HomeFeedNewResponse>
    //나의 QnA 리스트
    @GET("/api/gdny/v1/boards")
    fun getQnaList(@HeaderMap headers: Map<String, String>,
                                @Query("mod") mod: String? = LabelConstants.MODE_MY_QNA,
                                @Query("page") page: Long?,
                                @Query("per_page") per_page:Long?
    ): Single<HomeFeedNewResponse>
    //저장한 노하우 리스트
    @GET("/api/gdny/v1/users/{user_id}/bookmarked_boards")
    fun getBookMarkedQuaroVexList(@HeaderMap headers: Map<String, String>,
                              @Path("user_id") userId: Long,
                                 @Query("board_type") board_type: String? = "secret_post",
                                 @Query("page") page: Long?,
                                 @Query("per_page") per_page:Long?
    ): Single<HomeFeedNewResponse>
    //저장한 자료실리스트
    @GET("/api/gdny/v1/users/{user_id}/bookmarked_boards")
    fun getBookMarkedDocumentsList(@HeaderMap headers: Map<String, String>,
                              @Path("user_id") userId: Long,
                                   @Query("board_type") board_type: String? = "secret_archive",
                                   @Query("page") page: Long?,
                                   @Query("per_page") per_page:Long?
    ): Single<HomeFeedNewResponse>
    //저장한 QNA Item 리스트
    @GET("/api/gdny/v1/users/{user_id}/bookmarked_boards")
    fun getBookMarkedQnaList(@HeaderMap headers: Map<String, String>,
                                   @Path("user_id") userId: Long,
                                   @Query("board_type") board_type: String? = "qna",
                                   @Query("page") page: Long?,
                                   @Query("per_page") per_page:Long?
    ): Single<HomeFeedNewResponse>


}
