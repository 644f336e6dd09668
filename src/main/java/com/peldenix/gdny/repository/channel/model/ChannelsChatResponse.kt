/*
 * Models one channel's chat details from the server: nullable membership and setting flags, the
 * specialist and users, plus a helper that checks a user type string.
 */
package com.peldenix.gdny.repository.channel.model

import com.peldenix.gdny.repository.common.model.Response
import com.peldenix.gdny.repository.common.model.User

/**
 * Only mission_notification has a default, so it alone may be left out when constructing.
 */
data class ChannelsChatResponse (val id: Long?, val name: String, val user_type: String?, val joined : Boolean?, val entrance : Boolean? , val post_open: Boolean?, val notification: Boolean?, val specialist: User?, val user_count:Long, val users: List<User>? , val bookmarked: Boolean?, val permission:Boolean?, val join_code:String?, val partner:Boolean?, val premium:Boolean?,val category_id:Long?, val mission_notification: Boolean? = null, val group_type: String?) : Response()

/**
 * Ignores the receiver and matches only the exact string "user", so "User" gives false.
 */
fun ChannelsChatResponse.isUser(type:String)                 = type == "user"
