/*
 * Defines the member-terms operations that GdnyMemberRepository fulfils through MemberApiService.
 */
package com.peldenix.gdny.repository.member

import com.peldenix.gdny.repository.member.model.MemberResponse
import com.peldenix.gdny.repository.member.model.MemberTermsResponse

import io.reactivex.Observable

interface MemberRepository {
    /**
     * The null default for terms is declared here and the override inherits it, so callers may
     * omit terms and no term_no filter is sent.
     */
    fun getUserTemrs(userId: String?, terms: List<String>? = null) : Observable<MemberTermsResponse>
    fun postUserTerms(userId: String, terms: List<String>) : Observable<MemberResponse>
}
