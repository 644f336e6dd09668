/*
 * Declares the Retrofit call that fetches key information, with the caller supplying the request
 * headers as a map on each call.
 */
package com.peldenix.gdny.repository.photo_qna

import com.peldenix.gdny.repository.legacy.model.AwsKeyInfoResponse

import io.reactivex.Observable

import retrofit2.http.GET
import retrofit2.http.HeaderMap

interface TelteVoAwsApiService {
    @GET("api/gdny/v1/users/key_info")
    fun awsKeyInfo(@HeaderMap headers: Map<String, String>): Observable<AwsKeyInfoResponse>
}
