/*
 * Implements MediaRepository by forwarding each call to MediaApiService, passing headers from
 * Account.getHeader as the first argument. makeHeaders runs again on every request rather than
 * being cached, and the results come back from the API service untransformed.
 */
package com.peldenix.gdny.repository.media

import com.peldenix.gdny.repository.local.GetGdnyAccountInteractor
import com.peldenix.gdny.repository.media.model.CommentRequestBody
import com.peldenix.gdny.util.Account

class GdnyMediaRepository(private val apiService: MediaApiService,  private val getGdnyAccountInteractor: GetGdnyAccountInteractor): MediaRepository {

    override fun makeHeaders() = Account.getHeader(getGdnyAccountInteractor)

    override fun getMediaInfo(mediaId: Long) = apiService.getMediaInfo(makeHeaders(), mediaId)

    override fun postCommentInMedia(mediaId: Long, comment: CommentRequestBody) = apiService.postCommentInMedia(makeHeaders(), mediaId, comment)

    override fun deleteCommentInMedia(commentId: Long) = apiService.deleteCommentInMedia(makeHeaders(), commentId)

    override fun likeMedia(mediaId: Long) = apiService.likeMedia(makeHeaders(), mediaId)

    /**
     * A null authorId and the offset and limit values are forwarded unchanged.
     */
    override fun getTop10Media(authorId: Long?, mediaType: String, order: String, offset: Long, limit: Long)
        = apiService.getTop10Media(makeHeaders(), authorId, mediaType, order, offset, limit)
}
