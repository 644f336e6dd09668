/*
 * Retrofit interface for the two profile HTTP calls, each returning an RxJava Observable; callers
 * supply the header map.
 */
package com.peldenix.gdny.repository.profile.sebastian

import com.peldenix.gdny.repository.legacy.model.UserProfileRequest
import com.peldenix.gdny.repository.profile.sebastian.model.ProfileSaveResponse
import com.peldenix.gdny.repository.user.model.OpenLoginRequest
import com.peldenix.gdny.repository.user.model.OpenLoginResponse
import io.reactivex.Observable
import retrofit2.http.Body
import retrofit2.http.HeaderMap
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Path
import retrofit2.http.Query

interface ProfileService {
    /**
     * If they are not given, the body defaults to a default-constructed OpenLoginRequest and
     * isPushReceived defaults to true.
     */
    @POST("api/gdny/v1/users/open_login")
    fun openLogin(@HeaderMap headers: Map<String, String>,
                  @Body request: OpenLoginRequest = OpenLoginRequest(),
                  @Query("isPushReceived") isPushReceived: Boolean = true): Observable<OpenLoginResponse>

    /**
     * userId fills the {user_id} path segment, and the UserProfileRequest is sent as the PUT body.
     */
    @PUT("api/v1/user/{user_id}/profile")
    fun saveProfile(@HeaderMap headers: Map<String, String>,
                    @Path("user_id") userId: String,
                    @Body userProfileRequest: UserProfileRequest): Observable<ProfileSaveResponse>
}
