/*
 * Adapts the profile ask screens' requests to ProfileAskApiService: each method builds a fresh
 * header map through makeHeaders and forwards its arguments unchanged, returning the service's
 * Observable as is. The headers come from Account.getHeader with the injected account interactor,
 * and they are computed when a method is called, not when the Observable is subscribed.
 */
package com.peldenix.gdny.repository.profile

import com.peldenix.gdny.repository.legacy.model.BoardsResponse
import com.peldenix.gdny.repository.legacy.model.PickBoardResponse
import com.peldenix.gdny.repository.local.GetGdnyAccountInteractor
import com.peldenix.gdny.repository.profile.model.AskMentionCountResponse
import com.peldenix.gdny.repository.profile.model.AlteRioResponse
import com.peldenix.gdny.util.Account

import io.reactivex.Observable

class GdnyProfileAskRepository(private val apiService: ProfileAskApiService,
                               private val getGdnyAccountInteractor: GetGdnyAccountInteractor
) : ProfileAskRepository {

    override fun makeHeaders(): Map<String, String> {
        return Account.getHeader(getGdnyAccountInteractor)
    }

    /**
     * Every argument is passed explicitly, including a null page or per_page, so the service's
     * Kotlin default values do not apply on this path; Retrofit leaves a null query value out of
     * the URL instead.
     */
    override fun getPopularQuestion(pickTypes: String, mode: String, page: Long?, per_page: Long?): Observable<PickBoardResponse> {
        return apiService.getPopularQuestion(makeHeaders(), pickTypes, mode, page, per_page)
    }

    override fun getAnsweredTelteVo(user_id: Long, page: Long?, per_page: Long?): Observable<AlteRioResponse> {
        return apiService.getAnsweredTelteVo(makeHeaders(), user_id, page, per_page)
    }


    override fun getAnsweredQuestion(user_id: Long, page: Long?, per_page: Long?): Observable<BoardsResponse> {
        return apiService.getAnsweredQuestion(makeHeaders(), user_id, page, per_page)
    }

    override fun getMentionedQuestion(user_id: Long, page: Long?, per_page: Long?): Observable<BoardsResponse> {
        return apiService.getMentionedQuestion(makeHeaders(), user_id, page, per_page)
    }

    override fun getFifteenVods(user_id: Long, page: Long?, per_page: Long?): Observable<BoardsResponse> {
        return apiService.getFifteenVods(makeHeaders(), user_id, page, per_page)
    }

    override fun getMentionedQuestionCount(user_id: Long): Observable<AskMentionCountResponse> {
        return apiService.getMentionedQuestionCount(makeHeaders(), user_id)
    }

}
