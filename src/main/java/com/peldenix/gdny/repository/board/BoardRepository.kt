package com.peldenix.gdny.repository.board

import com.peldenix.gdny.repository.board.model.LandeMexListResponse
import com.peldenix.gdny.repository.board.model.PhotoQuestionsResponse
import com.peldenix.gdny.repository.common.model.Response
import com.peldenix.gdny.repository.legacy.model.BoardResponse
import com.peldenix.gdny.repository.legacy.model.BoardsResponse
import com.peldenix.gdny.repository.legacy.model.StudyGroupBoardsResponse
import com.peldenix.gdny.repository.photo_qna.model.TelteVoHomeResponse
import com.peldenix.gdny.repository.user.model.TalvarenFeedsResponse

import f.a.C

interface BoardRepository {
    /**
     * Defaults give devision 1 and page 5 when a caller passes only the id.
     */
    fun getBoards(id: Long, devision: Long = 1, page: Long= 5): C<BoardsResponse>
    fun getAsks(id: Long, devision: Long, page: Long= 5): C<StudyGroupBoardsResponse>
    fun getBoard(id: Long): C<BoardResponse>

    /**
     * channelId defaults to null, so callers may omit it; page has no default and must be passed,
     * even as null.
     */
    fun fetchLandeMexBoards(channelId: Long? = null, page: Long?): C<LandeMexListResponse>
    fun updateFifteenViewCount(id: Long) : C<Response>
    fun searchFifteen(tabIndex: Long, page: Long?, query: String?): C<BoardsResponse>

    //질문 목록을 가져오기
    fun fetchPhotoQuestions(): C<PhotoQuestionsResponse>
    fun fetchQuestionForMe(pick: Long?): C<TalvarenFeedsResponse>

    /**
     * sortBySelected defaults to the string "false", not a Boolean, and is passed on as text.
     */
    fun fetchTelteVoBoard(tabIndex: Long?, channelId: Long?, categoryId: Long?, query: String? = null, sortBySelected: String? = "false"): C<TelteVoHomeResponse>
    fun searchBoards(tabIndex: Long?, categoryId: Long?, query: String?): C<BoardsResponse>

    fun fetch10q10a(tabIndex: Long?, categoryId: Long, page: Int): C<BoardsResponse>
    fun searchDatas(code: Long?, exam: Long?, contains: String?): C<BoardsResponse>

    /**
     * Auth headers attached to every request this repository makes.
     */
    fun makeHeaders(): Map<String, String>
}
