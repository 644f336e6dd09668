/*
 * Holds one ranking entry and derives display text from it. It builds an answer count with a
 * counter suffix, and a comma-joined list of authentications followed by Master.
 */
package com.peldenix.gdny.repository.photo_qna.model

data class Ranking(
        var ranking : String? = null ,
        val user_id: Long? = null,
        val nickname: String? = null ,
        val avatar: String = "" ,
        val position: String? = null,
        val authentications: List<String>? = null,
        val authentication: Boolean = false ,
        val answer_count : String? = null ,
        var isMy: Boolean = false
        ){
    val answer_count_string: String
        get() = getAnswerCountString()

    val authentication_master_string: String
        get() = getAuthenticationMasterString()

    fun getAnswerCountString() : String{
        // A null or empty count shows "-개"; otherwise "12" becomes "12개".
        return if(answer_count.isNullOrEmpty()) "-개" else "$answer_count" + "개"
    }

    /**
     * Returns only the first authentication, or an empty string when the list is null or empty.
     */
    fun getAuthentication_string() : String{
        return if(authentications != null) {
            "${authentications!!.getOrNull(0) ?: ""}"
        }
        else{
            ""
        }
    }

    fun getAuthenticationMasterString() : String{

        // Empty entries are dropped, so ["A", "", "B"] gives "A, B Master", and a null list gives
        // " Master".
        val auth_str_list= authentications?.filter { it.length > 0 }
        val auth_str = auth_str_list?.joinToString(", ") ?: ""
        return auth_str + " Master"
    }

}
