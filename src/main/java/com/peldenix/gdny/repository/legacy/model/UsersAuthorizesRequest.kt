/*
 * Wraps a Role; the secondary constructor builds one from usr_id and role_name.
 */
package com.peldenix.gdny.repository.legacy.model

data class UsersAuthorizesRequest(val role:Role) {
    constructor(usr_id:Long, role_name:String):this(Role(usr_id, role_name))
}
