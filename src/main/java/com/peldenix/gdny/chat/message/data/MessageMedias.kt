package com.peldenix.gdny.chat.message.data

/**
 * The media of a chat message, as carried in the message's attributes: its type ("image",
 * "video", "file" ...), the uploaded file's url, and for a video the url of its thumbnail.
 */
data class MessageMedias(val type: String?,
                         val url: String,
                         val thumUrl: String? = null)
