/*
 * Pairs a user id with a string-to-string map named term_no.
 */
package com.peldenix.gdny.repository.member.model

data class MemberTermsRequest(val user_id:String, val term_no:Map<String ,String>)
