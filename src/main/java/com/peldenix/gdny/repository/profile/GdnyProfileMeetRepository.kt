/*
 * Implements ProfileMeetRepository as a thin pass-through to ProfileMeetApiService. Each call
 * first builds a header map from GetGdnyAccountInteractor via Account.getHeader. It then hands
 * that map and the remaining arguments to the matching service method and returns that Observable
 * unchanged. Only the two injected collaborators persist between calls, and results are neither
 * cached nor transformed.
 */
package com.peldenix.gdny.repository.profile

import com.peldenix.gdny.repository.common.model.Response
import com.peldenix.gdny.repository.local.GetGdnyAccountInteractor
import com.peldenix.gdny.repository.meet.model.ConsultingSubjectResponse
import com.peldenix.gdny.repository.profile.model.MeetAcceptResponse
import com.peldenix.gdny.repository.profile.model.MeetApplyListResponse
import com.peldenix.gdny.repository.profile.model.MeetApplyModel
import com.peldenix.gdny.repository.profile.model.MeetApplyResponse
import com.peldenix.gdny.repository.profile.model.MeetCompleteResponse
import com.peldenix.gdny.repository.profile.model.MeetDetailModel
import com.peldenix.gdny.repository.profile.model.MeetListResponse
import com.peldenix.gdny.repository.profile.model.MeetModel
import com.peldenix.gdny.repository.profile.model.MeetRejectModel
import com.peldenix.gdny.repository.profile.model.MeetResponse
import com.peldenix.gdny.repository.profile.model.MeetReviewModel
import com.peldenix.gdny.util.Account
import io.reactivex.Observable

class GdnyProfileMeetRepository constructor(private val apiService: ProfileMeetApiService, private val getGdnyAccountInteractor: GetGdnyAccountInteractor) : ProfileMeetRepository {

    /**
     * Every repository method calls this, and the map is taken when that method runs, before any
     * subscription to the returned Observable.
     */
    override fun makeHeaders(): Map<String,String> {
        return Account.getHeader(getGdnyAccountInteractor);
    }

    override fun getMeetDetail(id: Long): Observable<MeetResponse> {
        return apiService.getMeetDetail(makeHeaders(), id);
    }

    /**
     * Adding and removing a bookmark take the same meet id and both reply with a plain Response;
     * only the service method called differs.
     */
    override fun deleteMeetBookmark(id: Long): Observable<Response> {
        return apiService.deleteMeetBookmarks(makeHeaders(), id);
    }

    override fun postMeetBookmark(id: Long): Observable<Response> {
        return apiService.postMeetBookmarks(makeHeaders(), id);
    }

    override fun postMeetApply(id: Long, body: MeetApplyModel): Observable<MeetApplyResponse> {
        return apiService.postMeetApply(makeHeaders(), id, body);
    }

    override fun postMeetRefund(id: Long): Observable<Response> {
        return apiService.postMeetRefund(makeHeaders(), id);
    }

    /**
     * Reject and break send the same MeetRejectModel body and differ only in the service method
     * they call.
     */
    override fun postMeetReject(id: Long, body: MeetRejectModel): Observable<Response> {
        return apiService.postMeetReject(makeHeaders(), id, body);
    }

    override fun postMeetBreak(id: Long, body: MeetRejectModel): Observable<Response> {
        return apiService.postMeetBreak(makeHeaders(), id, body);
    }

    override fun postMeetReview(id: Long, body: MeetReviewModel): Observable<Response> {
        return apiService.postMeetReview(makeHeaders(), id, body);
    }

    override fun getMeetList(categoryId: Long?, orderType: Long, isOpen: String?, currentPage: Long?, lastPage: Long?, query: String?): Observable<MeetListResponse> {
        // The service takes orderType before categoryId, the reverse of this method's parameter
        // order, so a change to either signature must keep this mapping. For example,
        // getMeetList(3, 1, …) sends orderType 1 and categoryId 3. Null arguments are passed on as
        // null.
        return apiService.getMeetList(makeHeaders(), orderType, categoryId, isOpen, currentPage, lastPage, query);
    }

    override fun getMeetCartInfo(id: Long): Observable<Response> {
        return apiService.getMeetCartInfo(makeHeaders(), id);
    }

    override fun postMeetAccept(id: Long): Observable<MeetAcceptResponse> {
        return apiService.postMeetAccept(makeHeaders(), id);
    }

    override fun postMeetComplete(id: Long): Observable<MeetCompleteResponse> {
        return apiService.postMeetComplete(makeHeaders(), id);
    }

    /**
     * type, currentPage and lastPage may be null and are forwarded unchanged, while the meet id is
     * required.
     */
    override fun getMeetApplyList(id: Long, type: String?, currentPage: Long?, lastPage: Long?): Observable<MeetApplyListResponse> {
        return apiService.getMeetApplyList(makeHeaders(), id, type, currentPage, lastPage);
    }

    /**
     * Creating a meet replies with MeetListResponse, not MeetResponse.
     */
    override fun postMeet(body: MeetModel): Observable<MeetListResponse> {
        return apiService.postMeet(makeHeaders(), body);
    }

    override fun putMeet(id: Long, body: MeetDetailModel): Observable<Response> {
        return apiService.putMeet(makeHeaders(), id, body);
    }

    //상담전화 api
    override fun getConsultingSubject(id: Long): Observable<ConsultingSubjectResponse> = apiService.getConsultingSubject(makeHeaders(), id)

    /**
     * Reuses MeetDetailModel, the body type putMeet sends, but posts it without any meet id.
     */
    override fun postConsulting(body: MeetDetailModel): Observable<Response> = apiService.postConsulting(makeHeaders(), body)
}
