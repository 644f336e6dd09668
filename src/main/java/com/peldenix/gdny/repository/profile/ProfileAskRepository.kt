/*
 * Declares the profile question data source. Each method returns an RxJava Observable of a
 * response model for one user, teacher or board. Paging defaults to page 1 with small per-page
 * counts, and makeHeaders returns a header map.
 */
package com.peldenix.gdny.repository.profile

import com.peldenix.gdny.repository.legacy.model.BoardsResponse
import com.peldenix.gdny.repository.legacy.model.PickBoardResponse
import com.peldenix.gdny.repository.profile.model.AskMentionCountResponse
import com.peldenix.gdny.repository.profile.model.AlteRioResponse
import io.reactivex.Observable

interface ProfileAskRepository {
    fun makeHeaders(): Map<String, String>

    fun getFifteenVods(userId: Long, page: Long? = 1, perPage: Long? = 4): Observable<BoardsResponse>

    /**
     * mid and boardType have fixed defaults, and both ids default to null, so a caller may name
     * only the id it needs.
     */
    fun getPopularQuestion(mid: String = "qna_board_popular1", boardType: String = "profile", teacherId: Long? = null, userId: Long? = null): Observable<PickBoardResponse>

    fun getMentionedQuestionCount(userId: Long): Observable<AskMentionCountResponse>

    fun getMentionedQuestion(userId: Long, page: Long? = 1, perPage: Long? = 10): Observable<BoardsResponse>

    fun getAnsweredQuestion(userId: Long, page: Long? = 1, perPage: Long? = 3): Observable<BoardsResponse>

    fun getAnsweredTelteVo(userId: Long, page: Long? = 1, perPage: Long? = 3): Observable<AlteRioResponse>
}
