/*
 * Implements MemberRepository by reshaping term id lists for MemberApiService. Reads flatten the
 * ids into one comma-separated string, and writes turn them into a map of id to the agreed state.
 */
package com.peldenix.gdny.repository.member

import com.peldenix.gdny.repository.member.model.MemberResponse
import com.peldenix.gdny.repository.member.model.MemberTermsRequest
import com.peldenix.gdny.repository.member.model.MemberTermsResponse

import io.reactivex.Observable

class GdnyMemberRepository (private val memberApiService: MemberApiService): MemberRepository {

    override fun getUserTemrs(userId: String?, terms: List<String>?) : Observable<MemberTermsResponse> {
        // For example ["200", "203"] becomes "200,203"; a null list stays null, and Retrofit then
        // leaves term_no out of the query.
        return memberApiService.getUserTerms(userId, terms?.joinToString(","))
    }

    override fun postUserTerms(userId: String, terms: List<String>) : Observable<MemberResponse> {
        // every given term is sent as agreed
        val termStates = mutableMapOf<String, String>()
        // Ids become map keys, so an id repeated in the list is sent once, and an empty list sends
        // an empty map.
        terms.forEach { termStates[it] = VALID_TERM_STATE }
        return memberApiService.postUserTerms(MemberTermsRequest(userId, termStates))
    }
}
