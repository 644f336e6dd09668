/*
 * Holds one ranking entry and derives a display label from its authentication names.
 */
package com.peldenix.gdny.repository.photo_qna.model

data class TelteVoRank(
        val user_id: Long?,
        val ranking: Long?,
        val nickname: String?,
        val avatar: String?,
        val position: String?,
        val answer_count: Long?,
        val authentications: List<String>?
) {
    /**
     * Recomputed on every read, never cached.
     */
    val authenticationMaster: String
        get() = authenticationMasterString()

    private fun authenticationMasterString(): String {
        // Empty names are dropped, so ["", "Math", "Art"] gives "Math, Art Master".
        val filteredArray = authentications?.filter { it.isNotEmpty() }
        var auth: String = ""
        filteredArray?.forEachIndexed { index, s ->
            if (index == 0) {
                auth += s
            } else {
                auth += ", $s"
            }
        }
        // Null or all-empty authentications give " Master", starting with a space.
        return "$auth Master"
    }
}
