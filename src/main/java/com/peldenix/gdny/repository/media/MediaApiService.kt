/*
 * Declares the Retrofit HTTP endpoints for media: listing items, fetching one item, liking it, and
 * posting or deleting comments. Each method takes a header map that Retrofit adds to the request
 * and returns an RxJava Observable of the parsed response. Ids travel in the URL through @Path,
 * and list paging goes through page and per_page query values.
 */
package com.peldenix.gdny.repository.media

import com.peldenix.gdny.repository.common.model.Response
import com.peldenix.gdny.repository.legacy.model.MediaListResponse
import com.peldenix.gdny.repository.legacy.model.MediaResponse
import com.peldenix.gdny.repository.media.model.CommentRequestBody

import io.reactivex.Observable

import retrofit2.http.PUT
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.HeaderMap
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query

/**
 * class : MediaApiService
 *
 *
 * Media Apis Fun 정리
 *
 */
interface MediaApiService {

    /**
     * A null category_id leaves that query parameter out of the URL. The number of items returned
     * comes from per_page, not from this declaration.
     */
    @GET("api/gdny/v1/media")
    fun getTop10Media(@HeaderMap headers: Map<String, String>,
                            @Query("category_id") category_id: Long?,
                            @Query("media_type") type: String,
                            @Query("order") order: String,
                            @Query("page") page:Long,
                            @Query("per_page") per_page:Long): Observable<MediaListResponse>

    @GET("api/gdny/v1/media/{media_id}")
    fun getMediaInfo(@HeaderMap headers: Map<String, String>,
                      @Path("media_id") media_id: Long): Observable<MediaResponse>

    /**
     * Liking is sent as a PUT with no request body, so the media id in the path is the only input.
     */
    @PUT("api/gdny/v1/media/{media_id}/likes")
    fun likeMedia(@HeaderMap headers: Map<String, String>,
                    @Path("media_id") media_id: Long): Observable<Response>

    /**
     * The leading slash makes Retrofit resolve this path against the base URL's host root instead
     * of appending it to the base URL's path. The same applies to the delete call below.
     */
    @POST("/api/gdny/v1/media/{media_id}/comments")
    fun postCommentInMedia(@HeaderMap headers: Map<String, String>,
                             @Path("media_id") mediaId: Long,
                             @Body body: CommentRequestBody ): Observable<Response>

    /**
     * Deletion is keyed by comment id alone, so no media id is needed.
     */
    @DELETE("/api/gdny/v1/comments/{comment_id}")
    fun deleteCommentInMedia(@HeaderMap headers: Map<String, String>,
                               @Path("comment_id") commentId: Long): Observable<Response>
}
