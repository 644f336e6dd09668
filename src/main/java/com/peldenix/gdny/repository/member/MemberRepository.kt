package com.peldenix.gdny.repository.member

import com.peldenix.gdny.repository.member.model.MemberResponse
import com.peldenix.gdny.repository.member.model.MemberTermsResponse

import f.a.C

interface MemberRepository {
    /**
     * Defaulting terms to null lets callers ask without a term filter.
     */
    fun getUserTemrs(userId: String?, terms: List<String>? = null) : C<MemberTermsResponse>
    fun postUserTerms(userId: String, terms: List<String>) : C<MemberResponse>
}
