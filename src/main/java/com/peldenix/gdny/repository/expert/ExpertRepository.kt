/*
 * Defines the expert data operations the app calls, matching the ExpertApiService requests but
 * without the header map, plus getSubjects. makeHeaders returns a map of the type the service
 * methods take as headers. Every data operation returns an RxJava Observable, so a caller
 * subscribes to receive either the response model or the error.
 */
package com.peldenix.gdny.repository.expert

import com.peldenix.gdny.repository.common.model.Response
import com.peldenix.gdny.repository.expert.domain.AcceptConsultingResponse
import com.peldenix.gdny.repository.expert.domain.SchoolsPickResponse
import com.peldenix.gdny.repository.expert.domain.SchoolsResponse
import com.peldenix.gdny.repository.expert.model.ChatRoomSidResponse
import com.peldenix.gdny.repository.legacy.model.BoardsResponse
import com.peldenix.gdny.repository.meet.model.UsersResponse
import com.peldenix.gdny.repository.profile.model.MeetEstimateModel
import com.peldenix.gdny.repository.tutor.model.FavoriteCodesResponse

import io.reactivex.Observable

interface ExpertRepository {
    fun makeHeaders(): Map<String, String>
    fun postMeetEstimate(meetEstimate: MeetEstimateModel): Observable<Response>
    fun getSchools(keyword: String): Observable<SchoolsResponse>
    fun getSchoolsPick(): Observable<SchoolsPickResponse>
    /**
     * Matches the service's postCreateFreeChat in parameter and result type.
     */
    fun createFreeChatRoom(user_id: Long): Observable<ChatRoomSidResponse>
    /**
     * user_id matches the path parameter of the service's acceptConsulting, and the other three
     * are the AcceptConsultingRequestBody fields other than os_type.
     */
    fun acceptConsulting(user_id: Long, notification_id: Long, category: String, consulting_code: String): Observable<AcceptConsultingResponse>

    /**
     * Same parameters and result type as getExpertMeetSubHome.
     */
    fun fetchMeetSubHome(category_id: Long,
                     consulting_code_id: Long,
                     page: Long,
                     per_page: Int): Observable<UsersResponse>

    // 멘토 상담 과목 탭
    fun getExpertMeetSubHome(category_id: Long,
                         consulting_code_id: Long,
                         page: Long,
                         per_page: Int): Observable<UsersResponse>

    // 멘토 Q&A 탭
    fun getExpertQnaTab(userId: Long,
                                category_id: Long): Observable<BoardsResponse>

    /**
     * Keyed only by category_id, and returns FavoriteCodesResponse from the tutor model package.
     */
    fun getSubjects(category_id: Long): Observable<FavoriteCodesResponse>
    /**
     * sido and gugun default to empty strings, and page and per_page follow them, so a caller that
     * leaves out the region must name those two, e.g. getExpertTutorRequestResult(5, 2, "math",
     * page = 1, per_page = 20); implementations inherit these defaults and may not redeclare them.
     */
    fun getExpertTutorRequestResult(study_requests_id: Long,
                                    category_id: Long,
                                    subject_id: String,
                                    sido: String = "",
                                    gugun: String = "",
                                    page: Long,
                                    per_page: Int): Observable<UsersResponse>


    // 전문가 목록
    fun getExpertHomeFeed(categoryId: Long,
                          order: String,
                          schoolId: Long?,
                          sido: String?,
                          gugun: String?,
                          page: Long,
                          pageSize: Int): Observable<UsersResponse>
}
