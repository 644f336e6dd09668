/*
 * Gives callers the same media operations as MediaApiService without the header-map argument.
 * makeHeaders returns the map that an implementation can pass as each @HeaderMap.
 */
package com.peldenix.gdny.repository.media

import com.peldenix.gdny.repository.common.model.Response
import com.peldenix.gdny.repository.legacy.model.MediaListResponse
import com.peldenix.gdny.repository.legacy.model.MediaResponse
import com.peldenix.gdny.repository.media.model.CommentRequestBody

import io.reactivex.Observable

interface MediaRepository {
    fun makeHeaders(): Map<String, String>

    /**
     * Because category_id defaults to null, callers may omit it, and Retrofit then drops that
     * query parameter.
     */
    fun getTop10Media( category_id: Long? = null,
                             type: String,
                             order: String,
                             page:Long,
                             per_page:Long): Observable<MediaListResponse>
    fun getMediaInfo(mediaId: Long): Observable<MediaResponse>

    fun likeMedia(mediaId: Long): Observable<Response>

    fun postCommentInMedia(mediaId: Long, body: CommentRequestBody): Observable<Response>

    fun deleteCommentInMedia(commentId: Long): Observable<Response>
}
