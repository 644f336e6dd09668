/*
 * Retrofit declaration of the main-profile endpoint, where the caller supplies all headers and
 * each map entry becomes one request header.
 */
package com.peldenix.gdny.repository.plus

import com.peldenix.gdny.repository.plus.model.PlusMainUserProfileResponse
import io.reactivex.Observable
import retrofit2.http.GET
import retrofit2.http.HeaderMap

interface PlusApiService {

    @GET("api/gdny/v1/users/plus_main_user_profile")
    fun getPlusMainUserProfile(@HeaderMap headers: Map<String, String>): Observable<PlusMainUserProfileResponse>

}
