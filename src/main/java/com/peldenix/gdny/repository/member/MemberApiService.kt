package com.peldenix.gdny.repository.member

import com.peldenix.gdny.repository.member.model.MemberResponse
import com.peldenix.gdny.repository.member.model.MemberTermsRequest
import com.peldenix.gdny.repository.member.model.MemberTermsResponse

import f.a.C

import retrofit2.b.a_2
import retrofit2.b.e_2
import retrofit2.b.m_2
import retrofit2.b.r

interface MemberApiService {
    /**
     * term_no defaults to null so the user_id query can be sent without it.
     */
    @e_2("api/talvaren/term_agree_lists")
    fun getUserTerms(@r("user_id") userId: String?, @r("term_no") terms: String? = null) : C<MemberTermsResponse>

    /**
     * The whole request object is sent as the body, carrying the user id and the term-to-state
     * map.
     */
    @m_2("api/talvaren/set_user_term_agree")
    fun postUserTerms(@a_2 memberTermsRequest: MemberTermsRequest) : C<MemberResponse>
}
