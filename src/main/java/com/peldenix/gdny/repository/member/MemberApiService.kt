/*
 * Declares the Retrofit endpoints for reading and saving a user's term agreements.
 */
package com.peldenix.gdny.repository.member

import com.peldenix.gdny.repository.member.model.MemberResponse
import com.peldenix.gdny.repository.member.model.MemberTermsRequest
import com.peldenix.gdny.repository.member.model.MemberTermsResponse

import io.reactivex.Observable

import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

interface MemberApiService {
    /**
     * With no leading slash, Retrofit resolves this path under the base URL's own path; a null
     * term_no is dropped from the query.
     */
    @GET("api/talvaren/term_agree_lists")
    fun getUserTerms(@Query("user_id") userId: String?, @Query("term_no") terms: String? = null) : Observable<MemberTermsResponse>

    @POST("api/talvaren/set_user_term_agree")
    fun postUserTerms(@Body memberTermsRequest: MemberTermsRequest) : Observable<MemberResponse>
}
