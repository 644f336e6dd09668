/*
 * Declares the Retrofit endpoints for meets: feeds and listings, bookmarking, detail lookups,
 * reporting, chat lists, and breaking or finishing a meet. Each call takes a header map and
 * returns an RxJava Observable of the parsed response. Paths under meets address a meet itself,
 * while paths under user_meets address the user's participation in it and return different
 * response types. Optional filters are nullable because Retrofit omits a query parameter whose
 * value is null.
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

import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.HeaderMap
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query

/**
 * Meet RestAdapter Communication Interface
 *
 */

interface MeetApiService {

    /**
     * A null category_id requests the feed without a category filter.
     */
    @GET("api/gdny/v1/meets/foryou")
    fun getForYou(@HeaderMap headers: Map<String, String>,
                  @Query("category_id") category_id: Long?): Observable<MeetsResponse>

    /**
     * The leading slash resolves against the base URL's host root. category_ids takes a single
     * Long here. A null consulting_code_id or state drops that filter. per_page is an Int while
     * page is a Long.
     */
    @GET("/api/gdny/v1/meets")
    fun fetchMeetSubHome(@HeaderMap headers: Map<String, String>,
                         @Query("category_ids") category_ids: Long,
                         @Query("consulting_code_id") consulting_code_id: Long?,
                         @Query("state") state: String?,
                         @Query("page") page:Long,
                         @Query("per_page") per_page:Int
    ): Observable<MeetListResponse>

    /**
     * The meet_type argument is sent under the plural query name meet_types and is left out when
     * null. The response type is UsersResponse, not a meet list.
     */
    @GET("api/gdny/v1/meets/home")
    fun getMeetHomeFeeds(@HeaderMap headers: Map<String, String>,
                         @Query("category_id") category_id: Long?,
                         @Query("order") order: String,
                         @Query("meet_types") meet_type: String?,
                         @Query("page") page:Long,
                         @Query("per_page") per_page:Int
    ): Observable<UsersResponse>

    /**
     * Turning a bookmark on and off uses the same path and differs only by HTTP method: POST here
     * and DELETE below.
     */
    @POST("api/gdny/v1/meets/{meet_id}/bookmarks")
    fun meetBookmarkOn(@HeaderMap headers: Map<String, String>,
                       @Path("meet_id") meet_id: Long): Observable<Response>

    @DELETE("api/gdny/v1/meets/{meet_id}/bookmarks")
    fun meetBookmarkOff(@HeaderMap headers: Map<String, String>,
                        @Path("meet_id")  meet_id: Long): Observable<Response>

    @GET("api/gdny/v1/meets/{meetId}")
    fun getMeetDetail(@HeaderMap headers: Map<String, String>,
                      @Path("meetId") meetId: Long): Observable<MeetDetailResponse>

    /**
     * This uses the same id but under user_meets, and it returns MeetAcceptResponse rather than
     * MeetDetailResponse.
     */
    @GET("api/gdny/v1/user_meets/{meetId}")
    fun getUserMeetDetail(@HeaderMap headers: Map<String, String>,
                          @Path("meetId") meetId: Long): Observable<MeetAcceptResponse>

    /**
     * The report body is the legacy LiveAccusesRequest model, sent as JSON alongside the meet id.
     */
    @POST("api/gdny/v1/meets/{meetId}/accuses")
    fun accusseMeet(@HeaderMap headers: Map<String, String>,
                        @Path("meetId") meetId: Long,
                    @Body body: LiveAccusesRequest
    ): Observable<Response>

    /**
     * Paging values are Long here, whereas the feed calls above take an Int per_page.
     */
    @GET("api/gdny/v1/user_meets/chat_list")
    fun getMeetChatList(@HeaderMap headers: Map<String, String>,
                        @Query("page") page:Long,
                        @Query("per_page") per_page:Long): Observable<UserMeetsResponse>

    /**
     * Breaking a meet requires a BrokenMeetRequest body. Finishing, below, sends no body.
     */
    @POST("api/gdny/v1/user_meets/{meetId}/break")
    fun brokenMeet(@HeaderMap headers: Map<String, String>,
                   @Path("meetId") meetId: Long,
                   @Body body: BrokenMeetRequest): Observable<Response>

    /**
     * Posts to master_finish with only the meet id and returns MeetCompleteResponse.
     */
    @POST("api/gdny/v1/user_meets/{meetId}/master_finish")
    fun finishMeet(@HeaderMap headers: Map<String, String>,
                   @Path("meetId") meetId: Long): Observable<MeetCompleteResponse>

}
