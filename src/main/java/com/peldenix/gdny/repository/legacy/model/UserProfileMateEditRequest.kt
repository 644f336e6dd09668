/*
 * Wraps a mate profile under user_profile; the secondary constructor builds that wrapper from four
 * loose fields.
 */
package com.peldenix.gdny.repository.legacy.model

data class UserProfileMateEditRequest(val user_profile: UserProfileMate) {
    constructor(story:String?, sex:String?, mate_category_id:Long?, tag_list:List<String>?)
            : this(UserProfileMate(story, sex, mate_category_id, tag_list))
}
