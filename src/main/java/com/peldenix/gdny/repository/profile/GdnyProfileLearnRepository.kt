/*
 * Forwards the profile learn-tab requests to ProfileLearnApiService, adding a header map that
 * makeHeaders rebuilds from the account interactor on every call. No method changes its arguments
 * or results: paging values and the optional mode go through exactly as given, so any defaulting
 * or checking rests with the service. getRequestCount is the only request without a user id.
 */
package com.peldenix.gdny.repository.profile

import com.peldenix.gdny.repository.legacy.model.BoardsResponse
import com.peldenix.gdny.repository.legacy.model.LectureListResponse
import com.peldenix.gdny.repository.legacy.model.MadeLiveListResponse
import com.peldenix.gdny.repository.local.GetGdnyAccountInteractor
import com.peldenix.gdny.repository.profile.model.LearnRequestCountResponse
import com.peldenix.gdny.repository.profile.model.TutoringsResponse
import com.peldenix.gdny.util.Account

import io.reactivex.Observable

class GdnyProfileLearnRepository(private val apiService: ProfileLearnApiService,
                               private val getGdnyAccountInteractor: GetGdnyAccountInteractor) : ProfileLearnRepository{
    /**
     * Overrides a member of ProfileLearnRepository, so callers outside this class can get the same
     * headers. Each call asks Account.getHeader again rather than caching a map.
     */
    override fun makeHeaders(): Map<String, String> {
        return Account.getHeader(getGdnyAccountInteractor)
    }

    override fun getRequestCount(): Observable<LearnRequestCountResponse> {
        return apiService.getRequestCount(makeHeaders())
    }

    override fun getPost(user_id: Long, page: Long?, per_page: Long?): Observable<BoardsResponse> {
        return apiService.getPost(makeHeaders(), user_id, page, per_page)
    }

    /**
     * user_id, page and per_page are forwarded to the service so callers can page through this list.
     */
    override fun getVods(user_id: Long, page: Long?, per_page: Long?): Observable<MadeLiveListResponse> {
        return apiService.getVods(makeHeaders(), user_id, page, per_page)
    }

    override fun getQuarovexNFiles(user_id: Long, page: Long?, per_page: Long?, mode: String?): Observable<BoardsResponse> {
        return apiService.getQuarovexNFiles(makeHeaders(),user_id, page, per_page, mode)
    }

    override fun getTutoring(user_id: Long, page: Long?, per_page: Long?): Observable<TutoringsResponse> {
        return apiService.getTutoring(makeHeaders(), user_id, page, per_page)
    }

    override fun getLectures(user_id: Long, page: Long?, per_page: Long?, mode: String?): Observable<LectureListResponse> {
        return apiService.getLectures(makeHeaders(), user_id, page, per_page, mode)
    }

    /**
     * Sends only the user id, with no page or per_page, and yields the same MadeLiveListResponse
     * type as getVods.
     */
    override fun getLiveModule(user_id: Long): Observable<MadeLiveListResponse> {
        return apiService.getLiveModule(makeHeaders(), user_id)
    }


}
