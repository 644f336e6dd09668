/*
 * Declares profile data calls. Every call except makeHeaders returns an RxJava Observable: post
 * counts, virtual currency balance, bookmarks, fan board entries with write, edit, delete, report
 * and like calls, a Talvaren home feed, a Q&A tab feed, and three paged ask-board lists.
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

interface ProfileRepository {
    fun makeHeaders(): Map<String, String>

    fun getProfilePostCounts(): Observable<ProfileCountsResponse>
    fun getQuestCash(): Observable<BillsVirtualCurrencyBalanceResponse>
    fun getBookMarkDatas(userId: Long): Observable<BookmarkDatasResponse>

    /**
     * The page defaults to 1. Listing and posting are keyed by the profile's userId, while update,
     * delete and report take an entry id.
     */
    fun getFanBoard(userId: Long, page: Long = 1): Observable<CommentListResponse>
    fun postFanBoard(userId: Long, request: UserCommentRequest): Observable<CommentListResponse>
    fun updateFanBoard(id: Long, request: UserCommentRequest): Observable<CommentListResponse>
    fun deleteFanBoard(id: Long): Observable<CommentListResponse>
    /**
     * Every fan board write, including this report, returns a CommentListResponse, just as the
     * listing does.
     */
    fun accuseFanBoard(id:Long, request: UserAccuseRequest): Observable<CommentListResponse>

    /**
     * Liking takes a userId, but unliking takes an id.
     */
    fun postFanBoardLike(userId: Long): Observable<CommentListResponse>
    fun deleteFanBoardLike(id: Long): Observable<CommentListResponse>

    fun fetchProfileTalvaren(userId: Long): Observable<ProfileTalvarenHomeResponse>

    fun getProfileQnATabFeeds(userId: Long): Observable<ProfileQnATabFeedsResponse>

    /**
     * offset and limit page the results. categoryId may be null and exists only on this P2P
     * variant.
     */
    fun getAskP2PBoards(userId: Long, keyword: String, categoryId: Long?, offset: Long, limit: Int): Observable<BoardsResponse>
    fun getAskQnABoards(userId: Long, keyword: String, offset: Long, limit: Int): Observable<BoardsResponse>
    /**
     * Unlike the other two ask-board calls, this one takes no keyword filter.
     */
    fun getAsk15sBoards(userId: Long, offset: Long, limit: Int): Observable<BoardsResponse>
}
