/*
 * Retrofit definitions for consultation (meet) calls: listing, reading, creating, editing,
 * applying to, bookmarking and settling meets. Every method takes a headers map whose entries
 * become request headers, and returns an RxJava Observable of the parsed body. Calls on
 * /meets/{meet_id} act on the meet itself. The /user_meets/ paths carry the break, accept, reject,
 * finish, refund and review actions. Refund and review name their path variable user_meet_id, and
 * request bodies are serialized from the model objects passed in.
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
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.HeaderMap
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Path
import retrofit2.http.Query

/**
 * Most paths begin with a slash and so resolve from the root of the Retrofit base URL;
 * getConsultingSubject and postMeetRefund omit it and resolve relative to the base URL's path
 * instead.
 */
interface ProfileMeetApiService {

    //상담 신청 리스트
    @GET("/api/gdny/v1/meets/apply_list")
    fun getMeetApplyList(
            @HeaderMap headers: Map<String, String>,
            @Query("user_id") user_id: Long,
            @Query("meet_types") meet_types: String?,
            @Query("page") page: Long? = 1,
            @Query("per_page") perPage: Long? = 10
    ): Observable<MeetApplyListResponse>

    //상담 리스트
    @GET("/api/gdny/v1/users/{user_id}/made_meets")
    fun getMeetList(
            @HeaderMap headers: Map<String, String>,
            @Path("user_id") userId: Long,
            @Query("category_ids") category_ids: Long?,
            @Query("state") state: String?,
            @Query("page") page: Long? = 1,
            @Query("per_page") perPage: Long? = 10,
            @Query("order") order: String?
    ): Observable<MeetListResponse>

    //상담 메뉴 조회
    @GET("api/gdny/v1/codes/consulting_codes")
    fun getConsultingSubject(
            @HeaderMap headers: Map<String, String>,
            @Query("category_id") category_id: Long
    ): Observable<ConsultingSubjectResponse>

    //상담 상세보기
    @GET("/api/gdny/v1/meets/{meet_id}")
    fun getMeetDetail(
            @HeaderMap headers: Map<String, String>,
            @Path("meet_id") meet_id: Long,
            @Query("includes") includes: String = "authentication"
    ): Observable<MeetResponse>

    //상담코드 업체 등록
    @POST("/api/gdny/v1/meets/create")
    fun postConsulting(
            @HeaderMap headers: Map<String, String>,
            @Body meet: MeetDetailModel
    ): Observable<Response>

    //상담코드 업체 수정
    @PUT("/api/gdny/v1/meets/{meet_id}")
    fun putMeet(
            @HeaderMap headers: Map<String, String>,
            @Path("meet_id") meet_id: Long,
            @Body meet: MeetDetailModel
    ): Observable<Response>

    /**
     * Posts a MeetModel to the bare /meets collection and, unlike postConsulting, parses the reply
     * as a MeetListResponse rather than the common Response.
     */
    @POST("/api/gdny/v1/meets")
    fun postMeet(
            @HeaderMap headers: Map<String, String>,
            @Body meet: MeetModel
    ): Observable<MeetListResponse>

    //상담 신청하기
    @POST("/api/gdny/v1/meets/{meet_id}/apply")
    fun postMeetApply(
            @HeaderMap headers: Map<String, String>,
            @Path("meet_id") meet_id: Long,
            @Body model: MeetApplyModel
    ): Observable<MeetApplyResponse>

    /**
     * Adding and removing a bookmark share one path and differ only in HTTP method, POST here and
     * DELETE below; neither sends a body.
     */
    @POST("/api/gdny/v1/meets/{meet_id}/bookmarks")
    fun postMeetBookmarks(
            @HeaderMap headers: Map<String, String>,
            @Path("meet_id") meet_id: Long
    ): Observable<Response>

    @DELETE("/api/gdny/v1/meets/{meet_id}/bookmarks")
    fun deleteMeetBookmarks(
            @HeaderMap headers: Map<String, String>,
            @Path("meet_id") meet_id: Long
    ): Observable<Response>

    /**
     * break and reject both send a MeetRejectModel body, while accept at the next endpoint sends
     * none.
     */
    @POST("/api/gdny/v1/user_meets/{meet_id}/break")
    fun postMeetBreak(
            @HeaderMap headers: Map<String, String>,
            @Path("meet_id") meet_id: Long,
            @Body model: MeetRejectModel
    ): Observable<Response>

    /**
     * Among the user_meets actions only accept and master_finish return dedicated response models;
     * break, reject, refund and review return the common Response.
     */
    @POST("/api/gdny/v1/user_meets/{meet_id}/accept")
    fun postMeetAccept(
            @HeaderMap headers: Map<String, String>,
            @Path("meet_id") meet_id: Long
    ): Observable<MeetAcceptResponse>

    @POST("/api/gdny/v1/user_meets/{meet_id}/reject")
    fun postMeetReject(
            @HeaderMap headers: Map<String, String>,
            @Path("meet_id") meet_id: Long,
            @Body model: MeetRejectModel
    ): Observable<Response>

    /**
     * A GET with no body or query on the meet's add_cart path, parsed into the common Response.
     */
    @GET("/api/gdny/v1/meets/{meet_id}/add_cart")
    fun getMeetCartInfo(
            @HeaderMap headers: Map<String, String>,
            @Path("meet_id") meet_id: Long
    ): Observable<Response>

    /**
     * Sends no body, so the meet id in the path alone selects what is finished.
     */
    @POST("/api/gdny/v1/user_meets/{meet_id}/master_finish")
    fun postMeetComplete(
            @HeaderMap headers: Map<String, String>,
            @Path("meet_id") meet_id: Long
    ): Observable<MeetCompleteResponse>

    @POST("api/gdny/v1/user_meets/{user_meet_id}/refund")
    fun postMeetRefund(
            @HeaderMap headers: Map<String, String>,
            @Path("user_meet_id") user_meet_id: Long
    ): Observable<Response>

    /**
     * The review content travels in the MeetReviewModel body and is keyed by the same user_meet_id
     * path variable as refund.
     */
    @POST("/api/gdny/v1/user_meets/{user_meet_id}/comments")
    fun postMeetReview(
            @HeaderMap headers: Map<String, String>,
            @Path("user_meet_id") user_meet_id: Long,
            @Body model: MeetReviewModel
    ): Observable<Response>
}
