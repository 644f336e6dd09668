/*
 * Implements ExpertRepository by forwarding each call to one of two injected services:
 * tutorApiService only for subjects, and expertApiService for the rest. Every method builds
 * headers through makeHeaders from the account interactor, passes its arguments through unchanged
 * and returns the service's Observable, with no caching or transformation.
 */
package com.peldenix.gdny.repository.expert

import com.peldenix.gdny.repository.common.model.Response
import com.peldenix.gdny.repository.expert.domain.AcceptConsultingRequestBody
import com.peldenix.gdny.repository.expert.domain.AcceptConsultingResponse
import com.peldenix.gdny.repository.expert.domain.SchoolsPickResponse
import com.peldenix.gdny.repository.expert.domain.SchoolsResponse
import com.peldenix.gdny.repository.expert.model.ChatRoomSidResponse
import com.peldenix.gdny.repository.legacy.model.BoardsResponse
import com.peldenix.gdny.repository.local.GetGdnyAccountInteractor
import com.peldenix.gdny.repository.meet.model.UsersResponse
import com.peldenix.gdny.repository.profile.model.MeetEstimateModel
import com.peldenix.gdny.repository.tutor.TutorApiService
import com.peldenix.gdny.repository.tutor.model.FavoriteCodesResponse
import com.peldenix.gdny.util.Account

import io.reactivex.Observable

class GdnyExpertRepository constructor(private val tutorApiService: TutorApiService,
                                               private val expertApiService: ExpertApiService,
                                               private val getGdnyAccountInteractor: GetGdnyAccountInteractor) : ExpertRepository {
    override fun acceptConsulting(userId: Long, consultingRequestId: Long, category: String, consultingCode: String): Observable<AcceptConsultingResponse> {
        // Only userId is passed as a separate argument; the request id, category and consulting
        // code are packed into AcceptConsultingRequestBody in that order.
        return expertApiService.acceptConsulting(makeHeaders(), userId, AcceptConsultingRequestBody(consultingRequestId, category, consultingCode))
    }

    override fun createFreeChatRoom(userId: Long): Observable<ChatRoomSidResponse> {
        return expertApiService.postCreateFreeChat(makeHeaders(), userId)
    }

    /**
     * Takes the same parameters as getExpertMeetSubHome but calls a different service method, so
     * the two must not be merged when either is changed.
     */
    override fun fetchMeetSubHome(id: Long, subjectId:Long, schoolId: Long, page: Int): Observable<UsersResponse> {
        return expertApiService.fetchMeetSubHome(makeHeaders(), id, subjectId, schoolId, page)
    }

    /**
     * subjectId, sido and gugun may be null and are forwarded as they are; page is a Long while
     * size is an Int.
     */
    override fun getExpertHomeFeed(id:Long, order:String, subjectId:Long?, sido:String?, gugun:String?, page:Long, size:Int): Observable<UsersResponse> {
        return expertApiService.getExpertHomeFeed(makeHeaders(), id, order, subjectId, sido, gugun, page, size)
    }

    override fun getExpertMeetSubHome(id:Long, subjectId:Long, schoolId:Long, page:Int): Observable<UsersResponse> {
        return expertApiService.getExpertMeetSubHome(makeHeaders(), id, subjectId, schoolId, page)
    }

    override fun getExpertQnaTab(id: Long, subjectId: Long): Observable<BoardsResponse> {
        return expertApiService.getExpertQnaTab(makeHeaders(), id, subjectId)
    }

    /**
     * Unlike the other queries, subjectId here is a String, and every filter is non-null.
     */
    override fun getExpertTutorRequestResult(id: Long, schoolId: Long, subjectId: String, sido: String, gugun: String, page:Long, size: Int): Observable<UsersResponse> {
        return expertApiService.getExpertTutorRequestResult(makeHeaders(), id, schoolId, subjectId, sido, gugun, page, size)
    }

    override fun getSchools(keyword: String): Observable<SchoolsResponse> {
        return expertApiService.getSchools(makeHeaders(), keyword)
    }

    override fun getSchoolsPick(): Observable<SchoolsPickResponse> {
        return expertApiService.getSchoolsPick(makeHeaders())
    }

    override fun getSubjects(userId:Long):Observable<FavoriteCodesResponse>{
        // Subjects come from the tutor service's favorite-code list, selected by the fixed code
        // "SUBJ"; this is the only use of tutorApiService.
        return tutorApiService.getFavoriteCodeList(makeHeaders(), userId,"SUBJ")
    }

    /**
     * Each method builds a new header map when it is invoked, so a changed account is picked up by
     * the next request but not by an Observable created earlier.
     */
    override fun makeHeaders(): Map<String, String> = Account.getHeader(getGdnyAccountInteractor)
    override fun postMeetEstimate(body: MeetEstimateModel): Observable<Response> {
        return expertApiService.postMeetEstimate(makeHeaders(),body)
    }

}
