/*
 * Exposes the MeetApiService operations to callers without the header argument. An implementation
 * can obtain the header map from makeHeaders. The return types match the service's, so responses
 * pass through as the same Observables. Some parameters are named differently from the service's
 * query names, so matching them by position and type matters when wiring an implementation.
 */
package com.peldenix.gdny.repository.meet

import com.peldenix.gdny.repository.common.model.Response
import com.peldenix.gdny.repository.legacy.model.LiveAccusesRequest
import com.peldenix.gdny.repository.meet.model.BrokenMeetRequest
import com.peldenix.gdny.repository.meet.model.MeetDetailResponse
import com.peldenix.gdny.repository.meet.model.MeetsResponse
import com.peldenix.gdny.repository.meet.model.UserMeetsResponse
import com.peldenix.gdny.repository.meet.model.UsersResponse
import com.peldenix.gdny.repository.profile.model.MeetAcceptResponse
import com.peldenix.gdny.repository.profile.model.MeetCompleteResponse
import com.peldenix.gdny.repository.profile.model.MeetListResponse

import io.reactivex.Observable

/**
 * Meet RepositoryHelper
 *
 */
interface MeetRepository {
    /**
     * Supplies the header map for every call in this interface.
     */
    fun makeHeaders(): Map<String, String>

    fun getForYou(category_id: Long?): Observable<MeetsResponse>

    /**
     * These parameters line up with fetchMeetSubHome's category_ids, consulting_code_id, state,
     * page and per_page by position and type, though their names differ.
     */
    fun fetchMeetSubHome(subject_id: Long,
                         consulting_code: Long?,
                         status: String?,
                         cursor: Long,
                         limit: Int): Observable<MeetListResponse>

    /**
     * category_id and meet_type may be null to leave out those filters, while order is always
     * required.
     */
    fun getMeetHomeFeeds( category_id: Long?,
                          order: String,
                          meet_type: String?,
                          page: Long,
                          per_page:Int): Observable<UsersResponse>

    fun meetBookmarkOn(meet_id: Long): Observable<Response>

    fun meetBookmarkOff(meet_id: Long): Observable<Response>

    fun getMeetDetail(meetId: Long): Observable<MeetDetailResponse>
    fun getUserMeetDetail(meetId: Long):Observable<MeetAcceptResponse>

    fun accusseMeet(meetId: Long, body: LiveAccusesRequest):Observable<Response>

    fun getMeetChatList(page: Long, per_page: Long): Observable<UserMeetsResponse>

    fun brokenMeet(meetId: Long, body: BrokenMeetRequest): Observable<Response>

    fun finishMeet(meetId: Long): Observable<MeetCompleteResponse>

}
