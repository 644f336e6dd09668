/*
 * Nests a UserNickName under the user_profile property.
 */
package com.peldenix.gdny.repository.legacy.model

data class UserNickNameRequest(val user_profile:UserNickName){
    /**
     * Lets callers pass a bare nickname string instead of building the wrapper.
     */
    constructor(nickname:String):this(UserNickName(nickname))
}
