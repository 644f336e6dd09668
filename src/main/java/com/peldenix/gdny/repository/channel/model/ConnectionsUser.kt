/*
 * Pairs a waiting user with a connected user under one id.
 */
package com.peldenix.gdny.repository.channel.model

import com.peldenix.gdny.repository.common.model.User

data class ConnectionsUser(val id:Long,val waiting:User,val connected:User)
