package com.peldenix.gdny.chat.message.data

/**
 * The media of a chat message, as carried in the message's attributes: its type ("image",
 * "video", "file" ...), the uploaded file's url, and for a video the url of its thumbnail.
 */
data class MessageMedias(val type: String?,
                         val url: String,
                         val thumUrl: String? = null,
                         val request: Request? = null,
                         val card: Card? = null,
                         val consulting: Consulting? = null) {

    /**
     * A tutoring request, shown on a "talvaren://tutor_request" link.
     */
    data class Request(val subject: String? = null,
                       val specificSubjects: String? = null,
                       val classSubject: String? = null,
                       val studentSex: String? = null,
                       val classLevel: String? = null)

    /**
     * A tutor's class proposal, shown on a "talvaren://tutor_card_detail" link.
     */
    data class Card(val subject: String? = null,
                    val specificSubjects: String? = null,
                    val classLevel: String? = null,
                    val classCount: String? = null,
                    val classLocation: String? = null,
                    val classStyle: String? = null,
                    val pilotClass: String? = null)

    /**
     * A consulting request, shown on a "talvaren://consulting" link.
     */
    data class Consulting(val category: String? = null,
                          val consulting_code: String? = null,
                          val message: String? = null)
}
