/*
 * Splits a channel's members into pending requests, specialist, managers and users, each possibly
 * null.
 */
package com.peldenix.gdny.repository.channel.model

import com.peldenix.gdny.repository.common.model.Response
import com.peldenix.gdny.repository.common.model.User

class ChannelsUsersResponse(val request_user_list: List<User>?, val specialist_info: User?, val manager_list: List<User>?, val user_list: List<User>?) : Response() {

}
