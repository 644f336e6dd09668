/*
 * Declares the Retrofit HTTP calls for expert listings, school lookup, meeting estimates and
 * starting free chats or meetings with an expert. Every method takes the request headers as a map
 * added to the request and returns an RxJava Observable of the parsed response model. The listing
 * calls page with a page number and a per_page size. The Q&A tab and both tutor request result
 * calls go to study_class_sub_home and differ only in their query parameters and in returning
 * BoardsResponse or UsersResponse.
 */
package com.peldenix.gdny.repository.expert

import com.peldenix.gdny.repository.common.model.Response
import com.peldenix.gdny.repository.expert.domain.AcceptConsultingRequestBody
import com.peldenix.gdny.repository.expert.domain.AcceptConsultingResponse
import com.peldenix.gdny.repository.expert.domain.SchoolsPickResponse
import com.peldenix.gdny.repository.expert.domain.SchoolsResponse
import com.peldenix.gdny.repository.expert.model.ChatRoomSidResponse
import com.peldenix.gdny.repository.legacy.model.BoardsResponse
import com.peldenix.gdny.repository.meet.model.UsersResponse
import com.peldenix.gdny.repository.profile.model.MeetEstimateModel

import io.reactivex.Observable

import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.HeaderMap
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query

/**
 * ExpertRepository declares these same operations without the headers parameter, plus makeHeaders
 * returning the same Map<String, String> type that every method here takes.
 */
interface ExpertApiService {

    @GET("/api/gdny/v1/experts/home")
    fun getExpertHomeFeed(@HeaderMap headers: Map<String, String>,
                          @Query("category_id") category_id: Long,
                          @Query("order") order: String,
                          @Query("school_id") school_id: Long?,
                          @Query("sido") sido: String?,
                          @Query("gugun") gugun: String?,
                          @Query("page") page: Long,
                          @Query("per_page") per_page: Int): Observable<UsersResponse>


    /**
     * Lists experts for one consulting code within a category, paged the same way as the home
     * feed.
     */
    @GET("/api/gdny/v1/experts/meet_sub_home")
    fun getExpertMeetSubHome(@HeaderMap headers: Map<String, String>,
                            @Query("category_id") category_id: Long,
                            @Query("consulting_code_id") consulting_code_id: Long,
                            @Query("page") page: Long,
                            @Query("per_page") per_page: Int): Observable<UsersResponse>


    /**
     * 멘토-Q&A
     */
    @GET("/api/gdny/v1/experts/study_class_sub_home")
    fun getExpertQnaTab(@HeaderMap headers: Map<String, String>,
                            @Query("user_id") user_id: Long,
                            @Query("category_id") category_id: Long): Observable<BoardsResponse>


    /**
     * 튜터 요청 결과
     */
    @GET("/api/gdny/v1/experts/study_class_sub_home")
    fun getExpertTutorRequestResult(@HeaderMap headers: Map<String, String>,
                            @Query("study_requests_id") study_requests_id: Long,
                            @Query("category_id") category_id: Long,
                            @Query("subject_id") subject_id: String,
                            @Query("page") page: Long,
                            @Query("per_page") per_page: Int): Observable<UsersResponse>


    /**
     * 튜터 요청 결과 (지역 조건 포함)
     */
    @GET("/api/gdny/v1/experts/study_class_sub_home")
    fun getExpertTutorRequestResult(@HeaderMap headers: Map<String, String>,
                            @Query("study_requests_id") study_requests_id: Long,
                            @Query("category_id") category_id: Long,
                            @Query("subject_id") subject_id: String,
                            @Query("sido") sido: String = "",
                            @Query("gugun") gugun: String = "",
                            @Query("page") page: Long,
                            @Query("per_page") per_page: Int): Observable<UsersResponse>


    /**
     * Sends the estimate model as the request body, serialized by whatever converter Retrofit is
     * built with, and returns the common Response.
     */
    @POST("/api/gdny/v1/experts/meet_estimate")
    fun postMeetEstimate(@HeaderMap headers: Map<String, String>,
                         @Body meetEstimate: MeetEstimateModel): Observable<Response>

    /**
     * The keyword is passed as one query value, and Retrofit URL-encodes it, so spaces and
     * non-ASCII text arrive encoded.
     */
    @GET("/api/gdny/v1/schools/search_school")
    fun getSchools(@HeaderMap headers: Map<String, String>,
                   @Query("keyword") keyword: String): Observable<SchoolsResponse>

    /**
     * Takes no query parameters, so only the headers vary between calls.
     */
    @GET("/api/gdny/v1/schools/pick")
    fun getSchoolsPick(@HeaderMap headers: Map<String, String>): Observable<SchoolsPickResponse>



    /**
     * POST with no body, where the expert is identified only by user_id substituted into the path.
     */
    @POST("/api/gdny/v1/experts/{user_id}/free_chat")
    fun postCreateFreeChat(@HeaderMap headers: Map<String, String>,
                           @Path("user_id") user_id: Long
    ): Observable<ChatRoomSidResponse>

    /**
     * Uses the same path shape as free_chat but adds a body whose os_type stays "aos" unless the
     * caller sets it; the response adds a nullable sid to the common Response.
     */
    @POST("/api/gdny/v1/experts/{user_id}/free_meet")
    fun acceptConsulting(@HeaderMap headers: Map<String, String>,
                         @Path("user_id") user_id: Long,
                         @Body acceptConsultingRequestBody: AcceptConsultingRequestBody
    ): Observable<AcceptConsultingResponse>


    /**
     * Uses the same endpoint, query parameters and return type as getExpertMeetSubHome, so a call
     * through either one produces the same request.
     */
    @GET("/api/gdny/v1/experts/meet_sub_home")
    fun fetchMeetSubHome(@HeaderMap headers: Map<String, String>,
                                        @Query("category_id") category_id: Long,
                                        @Query("consulting_code_id") consulting_code_id: Long,
                                        @Query("page") page: Long,
                                        @Query("per_page") per_page: Int): Observable<UsersResponse>

}
