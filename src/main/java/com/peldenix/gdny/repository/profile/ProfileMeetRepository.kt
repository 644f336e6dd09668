/*
 * Declares the consultation data source, with one method for each ProfileMeetApiService endpoint
 * but without its headers argument. makeHeaders returns a map of the same form. Each method
 * returns the same RxJava Observable type as its service counterpart.
 */
package com.peldenix.gdny.repository.profile

import com.peldenix.gdny.repository.common.model.Response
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
import io.reactivex.Observable

interface ProfileMeetRepository {
    fun makeHeaders(): Map<String, String>

    /**
     * category_ids comes first with a default while userId has none, so a call that skips
     * category_ids must name userId. state and order default to null, and the default window is
     * page 1 with 10 items.
     */
    fun getMeetList(category_ids: Long? = null, userId: Long, state: String? = null, page: Long? = 1, perPage: Long? = 10, order: String? = null): Observable<MeetListResponse>

    /**
     * meetTypes is nullable but has no default, so callers must pass it explicitly, even as null.
     */
    fun getMeetApplyList(userId: Long, meetTypes: String?, page: Long? = 1, perPage: Long? = 10): Observable<MeetApplyListResponse>

    fun getConsultingSubject(category_id: Long): Observable<ConsultingSubjectResponse>

    fun getMeetDetail(meetId: Long): Observable<MeetResponse>

    fun postConsulting(meet: MeetDetailModel): Observable<Response>

    fun putMeet(meetId: Long, meet: MeetDetailModel): Observable<Response>

    fun postMeet(meet: MeetModel): Observable<MeetListResponse>

    fun postMeetApply(meetId: Long, model: MeetApplyModel): Observable<MeetApplyResponse>

    /**
     * The singular bookmark names here pair with the service's postMeetBookmarks and
     * deleteMeetBookmarks.
     */
    fun postMeetBookmark(meetId: Long): Observable<Response>

    fun deleteMeetBookmark(meetId: Long): Observable<Response>

    fun postMeetAccept(meetId: Long): Observable<MeetAcceptResponse>

    fun postMeetReject(meetId: Long, model: MeetRejectModel): Observable<Response>

    fun postMeetBreak(meetId: Long, model: MeetRejectModel): Observable<Response>

    fun getMeetCartInfo(meetId: Long): Observable<Response>

    fun postMeetComplete(meetId: Long): Observable<MeetCompleteResponse>

    /**
     * Takes a meetId, while the service call of the same name fills a user_meet_id path variable.
     */
    fun postMeetRefund(meetId: Long): Observable<Response>

    fun postMeetReview(meetId: Long, model: MeetReviewModel): Observable<Response>
}
