package com.peldenix.gdny.repository.bookmark

import app.config.LabelConstants
import com.peldenix.gdny.repository.bookmark.model.BookmarkDatasResponse
import com.peldenix.gdny.repository.channel.model.ChannelsResponse
import com.peldenix.gdny.repository.legacy.model.HomeFeedNewResponse
import com.peldenix.gdny.repository.library.model.LecturesResponse

import io.reactivex.Observable

import retrofit2.http.GET
import retrofit2.http.HeaderMap
import retrofit2.http.Path
import retrofit2.http.Query

/**
 * Retrofit endpoints for bookmarked and owned content. Every call takes the auth headers
 * explicitly, and page and per_page are nullable, so passing null drops that query parameter from
 * the request.
 */
interface BookmarkApiService{
    /**
     * 전체 클래스 목록 조회
     * @param headers
     * @param user_id 카테고리 id
     */
    @GET("/api/gdny/v1/lectures")
    fun getAllClassList(
        @HeaderMap headers: Map<String, String>,
        @Query("category_id") user_id:Long,
        @Query("page") page:Long?,
        @Query("per_page") const_per_page:Long?,
        @Query("order") order:String? = "user_count"
    ): Observable<LecturesResponse>

    /**
     * 사용자가 북마크 해놓은 정보들 조회
     * @param headers
     * @param user_id
     */
    @GET("/api/gdny/v1/users/{user_id}/bookmarked_contents")
    fun getBookMarkDatas(
        @HeaderMap headers: Map<String, String>,
        @Path("user_id") user_id:Long
    ): Observable<BookmarkDatasResponse>


    /**
     * 사용자가 북마크 해놓은 클래스 조회
     * @param headers
     * @param user_id
     * @param page
     * @param per_page
     */
    @GET("/api/gdny/v1/users/{user_id}/bookmarked_lectures")
    fun getBookMarkedClassList(
        @HeaderMap headers: Map<String, String>,
        @Path("user_id") user_id:Long,
        @Query("page") page:Long?,
        @Query("per_page") const_per_page:Long?
    ): Observable<LecturesResponse>


    /**
     * 사용자가 북마크 해놓은 아카이브 조회
     * @param headers
     * @param user_id
     * @param page
     * @param per_page
     */
    @GET("/api/gdny/v1/users/{user_id}/bookmarked_boards")
    fun getBookMarkedDocumentsList(
        @HeaderMap headers: Map<String, String>,
        @Path("user_id") user_id:Long,
        @Query("board_type") category:String? = "secret_archive",
        @Query("page") page:Long?,
        @Query("per_page") const_per_page:Long?
    ): Observable<HomeFeedNewResponse>


    /**
     * 사용자가 북마크 해놓은 노하우 조회
     * @param headers
     * @param user_id
     * @param page
     * @param per_page
     */
    @GET("/api/gdny/v1/users/{user_id}/bookmarked_boards")
    fun getBookMarkedQuaroVexList(
        @HeaderMap headers: Map<String, String>,
        @Path("user_id") user_id:Long,
        @Query("board_type") category:String? = "secret_post",
        @Query("page") page:Long?,
        @Query("per_page") const_per_page:Long?
    ): Observable<HomeFeedNewResponse>


    /**
     * 사용자가 북마크 해놓은 QNA 조회
     * @param headers
     * @param user_id
     * @param page
     * @param per_page
     */
    @GET("/api/gdny/v1/users/{user_id}/bookmarked_boards")
    fun getBookMarkedQnaList(
        @HeaderMap headers: Map<String, String>,
        @Path("user_id") user_id:Long,
        @Query("board_type") category:String? = "qna",
        @Query("page") page:Long?,
        @Query("per_page") const_per_page:Long?
    ): Observable<HomeFeedNewResponse>


    /**
     * 사용자가 북마크 해놓은 퀘스트 조회
     * @param headers
     * @param user_id
     * @param page
     * @param per_page
     */
    @GET("/api/gdny/v1/users/{user_id}/bookmarked_channels?")
    fun getBookMarkedQuestList(
        @HeaderMap headers: Map<String, String>,
        @Path("user_id") user_id:Long,
        @Query("page") page:Long?,
        @Query("per_page") const_per_page:Long?,
        @Query("includes") includes:String? = LabelConstants.INCLUDE_SPECIALLIST,
        @Query("group_type") group_type:String? = LabelConstants.GROUP_TYPE_CHALLENGE
    ): Observable<ChannelsResponse>

    /**
     * 사용자가 다운받은 클래스 조회
     * @param headers
     * @param user_id
     * @param page
     * @param per_page
     */
    @GET("/api/gdny/v1/users/{user_id}/joined_lectures")
    fun getClassList(
        @HeaderMap headers: Map<String, String>,
        @Path("user_id") user_id:Long,
        @Query("page") page:Long?,
        @Query("per_page") const_per_page:Long?
    ): Observable<LecturesResponse>


    /**
     * 사용자가 다운받은 아카이브 조회
     * @param headers
     * @param user_id
     * @param page
     * @param per_page
     */
    @GET("/api/gdny/v1/users/{user_id}/secret_archive")
    fun getDocumentsList(
        @HeaderMap headers: Map<String, String>,
        @Path("user_id") user_id:Long,
        @Query("page") page:Long?,
        @Query("per_page") const_per_page:Long?
    ): Observable<HomeFeedNewResponse>


    /**
     * 사용자가 다운받은 노하우 조회
     * @param headers
     * @param user_id
     * @param page
     * @param per_page
     */
    @GET("/api/gdny/v1/users/{user_id}/secret_post")
    fun getQuaroVexList(
        @HeaderMap headers: Map<String, String>,
        @Path("user_id") user_id:Long,
        @Query("page") page:Long?,
        @Query("per_page") const_per_page:Long?
    ): Observable<HomeFeedNewResponse>

    /**
     * 사용자가 다운받은 QNA 조회
     * @param headers
     * @param page
     * @param per_page
     */
    @GET("/api/gdny/v1/boards")
    fun getQnaList(
        @HeaderMap headers: Map<String, String>,
        @Query("mod") mod : String? = LabelConstants.MODE_MY_QNA,
        @Query("page") page:Long?,
        @Query("per_page") const_per_page:Long?
    ): Observable<HomeFeedNewResponse>



    /**
     * 생성한 퀘스트 조회
     * @param headers
     * @param user_id
     * @param page
     * @param per_page
     */
    @GET("api/gdny/v1/users/{user_id}/made_channels")
    fun getQuestMadeList(@HeaderMap headers: Map<String, String>
                         ,@Path("user_id") user_id: Long
        ,@Query("page") page:Long?
        ,@Query("per_page") per_page:Long?
        ,@Query("includes") includes:String? = LabelConstants.INCLUDE_SPECIALLIST
        ,@Query("group_type") group_type:String? = LabelConstants.GROUP_TYPE_CHALLENGE): Observable<ChannelsResponse>


    /**
     * 특정유저가 속한 퀘스트 조회
     * @param headers
     * @param user_id
     * @param page
     * @param per_page
     */
    @GET("api/gdny/v1/users/{user_id}/joined_channels")
    fun getQuestJoinList(@HeaderMap headers: Map<String, String>
                       ,@Path("user_id") user_id: Long
                       ,@Query("page") page:Long?
                       ,@Query("per_page") per_page:Long?
                       ,@Query("includes") includes:String? = LabelConstants.INCLUDE_SPECIALLIST
                       ,@Query("group_type") group_type:String? = LabelConstants.GROUP_TYPE_CHALLENGE): Observable<ChannelsResponse>

}
