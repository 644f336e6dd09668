/*
 * Implements BoardRepository by forwarding each call straight to BoardApiService, with a header
 * map placed before the other arguments. The headers come from makeHeaders, which asks
 * Account.getHeader for them using GetGdnyAccountInteractor; they are built when each method runs,
 * not when the returned Observable is subscribed. Results, errors and threading are left to the
 * returned Observable and its caller.
 */
package com.peldenix.gdny.repository.board

import com.peldenix.gdny.repository.board.model.LandeMexListResponse
import com.peldenix.gdny.repository.board.model.PhotoQuestionsResponse
import com.peldenix.gdny.repository.common.AwsS3ApiService
import com.peldenix.gdny.repository.common.model.Response
import com.peldenix.gdny.repository.legacy.model.BoardResponse
import com.peldenix.gdny.repository.legacy.model.BoardsResponse
import com.peldenix.gdny.repository.legacy.model.StudyGroupBoardsResponse
import com.peldenix.gdny.repository.local.GetGdnyAccountInteractor
import com.peldenix.gdny.repository.photo_qna.model.TelteVoHomeResponse
import com.peldenix.gdny.repository.user.BoardApiService
import com.peldenix.gdny.repository.user.model.TalvarenFeedsResponse
import com.peldenix.gdny.util.Account

import io.reactivex.Observable

/**
 * Default argument values declared in BoardRepository also apply when calling through this class,
 * since overrides inherit them.
 */
class GdnyBoardRepository(private val apiService:BoardApiService, private val awsS3ApiService: AwsS3ApiService, private val getGdnyAccountInteractor: GetGdnyAccountInteractor): BoardRepository{
    override fun fetch10q10a(tabIndex: Long?, categoryId: Long, page: Int): Observable<BoardsResponse> {
        return apiService.fetch10q10a(makeHeaders(),tabIndex, categoryId, page)
    }

    override fun fetchLandeMexBoards(channelId: Long?, page: Long?): Observable<LandeMexListResponse> {
        return apiService.fetchLandeMexBoards(makeHeaders(),channelId, page)
    }

    override fun fetchTelteVoBoard(tabIndex: Long?, channelId: Long?, categoryId: Long?, query: String?, sortBySelected: String?): Observable<TelteVoHomeResponse> {
        return apiService.fetchTelteVoBoard(makeHeaders(),tabIndex, channelId, categoryId, query, sortBySelected)
    }

    /**
     * Calls Account.getHeader on every invocation; no header map is stored in this class.
     */
    override fun makeHeaders(): Map<String, String> {
        return Account.getHeader(getGdnyAccountInteractor)
    }

    override fun fetchPhotoQuestions(): Observable<PhotoQuestionsResponse> {
        return apiService.fetchPhotoQuestions(makeHeaders())
    }

    override fun fetchQuestionForMe(pick: Long?): Observable<TalvarenFeedsResponse> {
        return apiService.fetchQuestionForMe(makeHeaders(),pick)
    }




    override fun searchBoards(tabIndex: Long?, categoryId: Long?, query: String?): Observable<BoardsResponse> {
        return apiService.searchBoards(makeHeaders(),tabIndex, categoryId , query )
    }

    override fun searchDatas(code: Long?, exam: Long?, contains: String?): Observable<BoardsResponse> {
        return apiService.searchDatas(makeHeaders(),code, exam, contains)
    }

    override fun updateFifteenViewCount(id: Long): Observable<Response> {
        return apiService.updateFifteenViewCount(makeHeaders(),id)
    }

    override fun searchFifteen(tabIndex: Long, page: Long?, query: String?): Observable<BoardsResponse> {
        // The service takes page before tabIndex, so the arguments are passed in a different order
        // from this method's own parameters.
        return apiService.searchFifteen(makeHeaders(),page, tabIndex, query)
    }

    override fun getAsks(id: Long, devision: Long, page: Long): Observable<StudyGroupBoardsResponse> {
        // Asks map to the study-group boards endpoint, returning StudyGroupBoardsResponse rather
        // than BoardsResponse.
        return apiService.studyGroupBoards(makeHeaders(),id, devision, page)
    }

    override fun getBoard(id: Long): Observable<BoardResponse> {
        // The single-id overload of boards fetches one board; the three-argument overload below
        // fetches a list.
        return apiService.boards(makeHeaders(),id)
    }

    override fun getBoards(id: Long, devision: Long, page: Long): Observable<BoardsResponse> {
        // Through the inherited defaults, devision is 1 and page is 5, so getBoards(7) requests
        // boards(headers, 7, 1, 5).
        return apiService.boards(makeHeaders(),id, devision, page )
    }
}
