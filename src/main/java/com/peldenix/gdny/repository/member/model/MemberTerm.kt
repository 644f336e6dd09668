/*
 * Per-user term fields, all nullable, with the agreement flag and day held as strings.
 */
package com.peldenix.gdny.repository.member.model

data class MemberTerm(val user_id:String?, val term_no:String?, val term_agree_yn:String?, val contents:String?, val agree_day:String?)
