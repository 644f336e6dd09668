/*
 * Declares the user-related HTTP endpoints as Retrofit methods returning RxJava Observables,
 * covering pick lists, login, profile update, payment parameters and per-user feeds. Each call
 * takes a header map whose entries become request headers. Ids fill path segments, filters become
 * query parameters, and request objects are sent as the request body.
 */
package com.peldenix.gdny.repository.user

import com.peldenix.gdny.repository.channel.model.SearchUsersResponse
import com.peldenix.gdny.repository.legacy.model.PickUserResponse
import com.peldenix.gdny.repository.legacy.model.UserProfileRequest
import com.peldenix.gdny.repository.user.model.TalvarenFeedsResponse
import com.peldenix.gdny.repository.user.model.OpenLoginRequest
import com.peldenix.gdny.repository.user.model.RecurringPaymentParamResponse
import io.reactivex.Observable
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.HeaderMap
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Path
import retrofit2.http.Query

interface UserApiService {
    @GET("api/gdny/v1/users/recently_accepted_master")
    fun fetchRecentlyAcceptedMasters(@HeaderMap headers: Map<String, String>,
                                     @Query("category_id") categoryId: Long
    ):Observable<SearchUsersResponse>
    /**
     * categoryId, pick_types and order are non-null, so they are always sent; page and per_page
     * are dropped from the URL when null.
     */
    @GET("/api/gdny/v1/picks")
    fun fetchMasters(@HeaderMap headers: Map<String, String>,
                     @Query("category_id") categoryId: Long,
                     @Query("pick_types") pick_types: String,
                     @Query("order") order: String,
                     @Query("page") page: Long?,
                     @Query("per_page") per_page: Long?
    ):Observable<PickUserResponse>

    /**
     * Called without a second argument, the body is a default OpenLoginRequest, whose only field
     * has a preset value.
     */
    @POST("api/gdny/v1/users/open_login")
    fun openLogin(@HeaderMap headers: Map<String, String>,
                  @Body req: OpenLoginRequest  = OpenLoginRequest()
                  )
            : Observable<com.peldenix.gdny.repository.common.model.Response>
    @PUT("api/gdny/v1/users")
    fun usersProfile(@HeaderMap headers: Map<String, String>,
                     @Body req: UserProfileRequest
    )
            : Observable<com.peldenix.gdny.repository.common.model.Response>

    /**
     * osType defaults to ANDROID, so Kotlin callers send that value in the query unless they pass
     * another.
     */
    @GET("api/gdny/v1/users/{user_id}/recurring_payment_param")
    fun fetchMembershipPaymentInfo(@HeaderMap headers: Map<String, String>,
                                   @Path("user_id") userId: Long,
                                   @Query(value = "os_type") osType: String = "ANDROID"
    ): Observable<RecurringPaymentParamResponse>

    @GET("api/gdny/v1/users/{id}/talvaren_feeds")
    fun getTalvarenFeeds(@HeaderMap headers: Map<String, String>,
                        @Path("id") id: Long
    ): Observable<TalvarenFeedsResponse>


}
