/*
 * Declares the Retrofit GET endpoints for a user's channels, made lectures, archived items, posts
 * and the board list. Each method adds the given header map to the request and returns an RxJava
 * Observable of the parsed body. Paging uses page and per_page, and any query value passed as null
 * is left out of the URL. The three channel paths are relative, while the others start with a
 * slash, so Retrofit resolves those from the host root rather than below the base URL's path.
 */
package com.peldenix.gdny.repository.library

import app.config.LabelConstants
import com.peldenix.gdny.repository.channel.model.ChannelsResponse
import com.peldenix.gdny.repository.legacy.model.HomeFeedNewResponse
import com.peldenix.gdny.repository.library.model.LecturesResponse
import io.reactivex.Observable
import retrofit2.http.GET
import retrofit2.http.HeaderMap
import retrofit2.http.Path
import retrofit2.http.Query

interface LibraryApiService {

    /**
     * The includes default applies only when a caller omits the argument entirely, not when it
     * passes null.
     */
    @GET("api/gdny/v1/users/{user_id}/has_channels")
    fun getQuestList(@HeaderMap headers: Map<String, String>, @Path("user_id")user_id:Long,@Query("page") page: Long?,
                     @Query("per_page") perPage: Long?, @Query("includes") includes: String? = LabelConstants.INCLUDE_SPECIALLIST ): Observable<ChannelsResponse>

    /**
     * group_type has no default, so every caller must supply it, even if only as null.
     */
    @GET("api/gdny/v1/users/{user_id}/made_channels")
    fun getQuestMadeList(@HeaderMap headers: Map<String, String>, @Path("user_id")user_id:Long,@Query("page") page: Long?,
                         @Query("per_page") perPage: Long?,
                         @Query("group_type") group_type: String?,
                         @Query("includes") includes: String? = LabelConstants.INCLUDE_SPECIALLIST): Observable<ChannelsResponse>

    @GET("api/gdny/v1/users/{user_id}/joined_channels")
    fun getQuestJoinList(@HeaderMap headers: Map<String, String>, @Path("user_id")user_id:Long,@Query("page") page: Long?,
                         @Query("per_page") perPage: Long?,
                         @Query("group_type") group_type: String?,
                         @Query("includes") includes: String? = LabelConstants.INCLUDE_SPECIALLIST): Observable<ChannelsResponse>

    /**
     * The leading slash makes this path, and the three below, ignore any path segment in the base
     * URL.
     */
    @GET("/api/gdny/v1/users/{user_id}/made_lectures")
    fun getClassList(@HeaderMap headers: Map<String, String>,
                     @Path("user_id")user_id:Long,
                     @Query("page") page: Long?,
                     @Query("per_page") perPage: Long?):Observable<LecturesResponse>

    @GET("/api/gdny/v1/users/{user_id}/secret_archive")
    fun getDocumentsList(@HeaderMap headers: Map<String, String>,
                         @Path("user_id")user_id:Long,
                         @Query("page") page: Long?,
                         @Query("per_page") perPage: Long?):Observable<HomeFeedNewResponse>

    @GET("/api/gdny/v1/users/{user_id}/secret_post")
    fun getQuaroVexList(@HeaderMap headers: Map<String, String>,
                       @Path("user_id")user_id:Long,
                       @Query("page") page: Long?,
                       @Query("per_page") perPage: Long?):Observable<HomeFeedNewResponse>

    /**
     * There is no user id in this path. Because mod has a default but comes before page and
     * perPage, callers that want the default must pass page and perPage by name, as
     * GdnyLibraryRepository does.
     */
    @GET("/api/gdny/v1/boards")
    fun getQnaList(@HeaderMap headers: Map<String, String>,
                   @Query("mod") mod: String? = LabelConstants.MODE_MY_QNA,
                   @Query("page") page: Long?,
                   @Query("per_page") perPage: Long?):Observable<HomeFeedNewResponse>

}
