/*
 * Bundles seven values with no @Json annotations; search_option_json is the only non-null one, the
 * rest nullable strings.
 */
package com.peldenix.gdny.repository.tutor.model

data class Metas(val search_id : String?,
                 val search_option_json : SearchOptionJson,
                 val required_classe_id : String?,
                 val subject_code : String?,
                 val sub_subject_code : String?,
                 val c2c_user_name : String?,
                 val c2c_user_nick_name : String?
)
