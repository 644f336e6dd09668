/*
 * Carries a set of search filter options as one immutable value, and leaving any option null
 * leaves it unset.
 */
package com.peldenix.gdny.repository.tutor.domain

data class SearchOptionJson(
     val addr: String?,
     val bookmark_user_id: Int?,
     val concern_id: Int?,
     val count_only_yn: String?,
     val cptp: String?,
     val csst: String?,
     val ctye: String?,
     val curr001: String?,
     val dowa: String?,
     val gugun: String?,
     val hteg: String?,
     val include_metas: String?,
     val is_front: Boolean?,
     val lat: Double?,
     val lng: Double?,
     val memo: String?,
     val ordby: String?,
     val recom_yn: String?,
     val required_classe_id: String?,
     val show_yn: String?,
     val sido: String?,
     val star: String?,
     val steg: String?,
     val sub_subject_code: String?,
     val subject_code: String?,
     val wang_cert: String?
 )
