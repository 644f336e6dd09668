/*
 * Serves the profile home, the fan board comments, the ask-tab board lists, bookmarks and the
 * virtual currency balance by delegating each call to ProfileApiService. Every method builds its
 * header map with makeHeaders at call time and returns the service Observable untouched, so
 * scheduling and error handling are left to the subscriber. The fan board reads and writes all
 * share one response type, CommentListResponse.
 */
package com.peldenix.gdny.repository.profile

import com.peldenix.gdny.repository.billing.model.BillsVirtualCurrencyBalanceResponse
import com.peldenix.gdny.repository.bookmark.model.BookmarkDatasResponse
import com.peldenix.gdny.repository.common.AwsS3ApiService
import com.peldenix.gdny.repository.legacy.model.BoardsResponse
import com.peldenix.gdny.repository.legacy.model.CommentListResponse
import com.peldenix.gdny.repository.legacy.model.UserAccuseRequest
import com.peldenix.gdny.repository.legacy.model.UserCommentRequest
import com.peldenix.gdny.repository.local.GetGdnyAccountInteractor
import com.peldenix.gdny.repository.profile.model.ProfileTalvarenHomeResponse
import com.peldenix.gdny.repository.profile.model.ProfileCountsResponse
import com.peldenix.gdny.repository.profile.model.ProfileQnATabFeedsResponse
import com.peldenix.gdny.util.Account

import io.reactivex.Observable

class GdnyProfileRepository(private val apiService: ProfileApiService,
                               private val awsS3ApiService: AwsS3ApiService,
                               private val getGdnyAccountInteractor: GetGdnyAccountInteractor
) : ProfileRepository {
    override fun fetchProfileTalvaren(userId: Long): Observable<ProfileTalvarenHomeResponse> {
        return apiService.fetchProfileTalvaren(makeHeaders(), userId)
    }

    /**
     * Calls the service without per_page, so its Kotlin default of 10 is filled in. For example,
     * getFanBoard(5, 2) requests users/5/comments with page=2 and per_page=10.
     */
    override fun getFanBoard(user_id: Long, page: Long): Observable<CommentListResponse> {
        return apiService.getFanBoard(makeHeaders(), user_id, page)
    }

    override fun postFanBoard(user_id: Long, request: UserCommentRequest): Observable<CommentListResponse> {
        return apiService.postFanBoard(makeHeaders(), user_id, request)
    }

    override fun updateFanBoard(comment_id: Long, request: UserCommentRequest): Observable<CommentListResponse> {
        return apiService.updateFanBoard(makeHeaders(), comment_id, request)
    }

    override fun deleteFanBoard(comment_id: Long): Observable<CommentListResponse> {
        return apiService.deleteFanBoard(makeHeaders(), comment_id)
    }

    /**
     * The request here is non-null, so this path always sends a body even though the service
     * parameter allows null.
     */
    override fun accuseFanBoard(comment_id: Long, request: UserAccuseRequest): Observable<CommentListResponse> {
        return apiService.accuseFanBoard(makeHeaders(),comment_id, request)
    }

    override fun postFanBoardLike(comment_id: Long): Observable<CommentListResponse> {
        return apiService.postFanBoardLike(makeHeaders(),comment_id)
    }

    override fun deleteFanBoardLike(comment_id: Long): Observable<CommentListResponse> {
        return apiService.deleteFanBoardLike(makeHeaders(),comment_id)
    }

    /**
     * Reads the headers through Account.getHeader from the injected interactor on each call.
     * Nothing is cached, so every request method depends on the interactor at the moment it is
     * invoked.
     */
    override fun makeHeaders(): Map<String, String> {
        return Account.getHeader(getGdnyAccountInteractor)
    }

    /**
     * Takes no user id, because the service endpoint has no user segment. The header map is the
     * only per-request input.
     */
    override fun getProfilePostCounts(): Observable<ProfileCountsResponse> {
        return apiService.getMyProfilePostCount(makeHeaders())
    }

    override fun getAsk15sBoards(user_id: Long, page: Long, per_page: Int): Observable<BoardsResponse> {
        return apiService.getAsk15sBoards(makeHeaders(), user_id, page, per_page)
    }

    /**
     * mode is always passed, so the service's default of all never applies on this path. This call
     * and getAnsweredQuestion in the ask repository both reach the my_answer endpoint.
     */
    override fun getAskQnABoards(user_id: Long, mode: String, page: Long, per_page: Int): Observable<BoardsResponse> {
        return apiService.getAskQnABoards(makeHeaders(), user_id, mode, page, per_page)
    }

    /**
     * A null category_id drops that query parameter, since Retrofit omits null query values.
     */
    override fun getAskP2PBoards(user_id: Long, mode: String, category_id: Long?, page: Long, per_page: Int): Observable<BoardsResponse> {
        return apiService.getAskP2PBoards(makeHeaders(), user_id, mode, category_id,page, per_page)
    }

    override fun getBookMarkDatas(user_id: Long): Observable<BookmarkDatasResponse> {
       return apiService.getBookMarkDatas(makeHeaders(), user_id)
    }

    override fun getProfileQnATabFeeds(user_id: Long): Observable<ProfileQnATabFeedsResponse> {
        return apiService.getProfileQnATabFeeds(makeHeaders(), user_id)
    }

    override fun getQuestCash(): Observable<BillsVirtualCurrencyBalanceResponse>
            = apiService.getQuestCash(makeHeaders())
}
