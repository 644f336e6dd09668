/*
 * Wraps a term list and calls the superclass constructor with no arguments.
 */
package com.peldenix.gdny.repository.member.model

data class MemberTermsResponse(val result: List<MemberTerm>): MemberResponse()
