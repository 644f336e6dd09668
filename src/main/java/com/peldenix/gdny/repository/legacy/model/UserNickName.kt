/*
 * Holds a single nickname string, nested inside UserNickNameRequest as user_profile.
 */
package com.peldenix.gdny.repository.legacy.model

data class UserNickName(val nickname:String)
