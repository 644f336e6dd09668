package com.peldenix.gdny.repository.channel.model

/**
 * Ignores the receiver; true only for the exact lowercase string "user".
 */
fun ChannelsChatResponse.isUser(type:String)                 = type == "user"
