package com.peldenix.gdny.chat.message.data

/**
 * The JSON attributes of a chat message; a plain text message has none ("{}").
 */
class AttributesData(val messageMedias: MessageMedias? = null)
