/*
 * Declares the board data operations, each returning an RxJava Observable of a response model,
 * with default argument values that every implementation inherits.
 */
package com.peldenix.gdny.repository.board

import com.peldenix.gdny.repository.board.model.LandeMexListResponse
import com.peldenix.gdny.repository.board.model.PhotoQuestionsResponse
import com.peldenix.gdny.repository.common.model.Response
import com.peldenix.gdny.repository.legacy.model.BoardResponse
import com.peldenix.gdny.repository.legacy.model.BoardsResponse
import com.peldenix.gdny.repository.legacy.model.StudyGroupBoardsResponse
import com.peldenix.gdny.repository.photo_qna.model.TelteVoHomeResponse
import com.peldenix.gdny.repository.user.model.TalvarenFeedsResponse

import io.reactivex.Observable

interface BoardRepository {
    /**
     * Defaults apply to any caller of an implementation, so getBoards(3) means devision 1 and page
     * 5.
     */
    fun getBoards(id: Long, devision: Long = 1, page: Long= 5): Observable<BoardsResponse>
    fun getAsks(id: Long, devision: Long, page: Long= 5): Observable<StudyGroupBoardsResponse>
    fun getBoard(id: Long): Observable<BoardResponse>

    /**
     * channelId may be omitted, but page has no default and must be passed, even as null.
     */
    fun fetchLandeMexBoards(channelId: Long? = null, page: Long?): Observable<LandeMexListResponse>
    fun updateFifteenViewCount(id: Long) : Observable<Response>
    fun searchFifteen(tabIndex: Long, page: Long?, query: String?): Observable<BoardsResponse>

    //질문 목록을 가져오기
    fun fetchPhotoQuestions(): Observable<PhotoQuestionsResponse>
    fun fetchQuestionForMe(pick: Long?): Observable<TalvarenFeedsResponse>

    /**
     * sortBySelected is a string flag, defaulting to the text "false" rather than a Boolean.
     */
    fun fetchTelteVoBoard(tabIndex: Long?, channelId: Long?, categoryId: Long?, query: String? = null, sortBySelected: String? = "false"): Observable<TelteVoHomeResponse>
    fun searchBoards(tabIndex: Long?, categoryId: Long?, query: String?): Observable<BoardsResponse>

    fun fetch10q10a(tabIndex: Long?, categoryId: Long, page: Int): Observable<BoardsResponse>
    fun searchDatas(code: Long?, exam: Long?, contains: String?): Observable<BoardsResponse>

    /**
     * Part of the interface, so callers can obtain the request header map directly.
     */
    fun makeHeaders(): Map<String, String>
}
