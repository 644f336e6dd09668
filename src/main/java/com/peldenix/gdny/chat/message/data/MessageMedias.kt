package com.peldenix.gdny.chat.message.data

import com.google.gson.annotations.SerializedName

/**
 * The media a chat message carries in its attributes: an uploaded "image" or "video" (with its
 * thumbnail), or a "link" whose url opens a 15s answer, a tutoring request or proposal, or a
 * consulting request (the card of each comes with it).
 */
class MessageMedias(type: String = "", media_url: String = "", thumbnail_url: String? = null) {

    @SerializedName("type")
    val type: String = type

    @SerializedName("media_url")
    val url: String = media_url

    @SerializedName("thumbnail_url")
    val thumUrl: String? = thumbnail_url

    val request: Request? = null

    val card: Card? = null

    val consulting: Consulting? = null

    /**
     * A tutoring request, shown on a "talvaren://tutor_request" link.
     */
    class Request(val subject: String? = null,
                  val specificSubjects: String? = null,
                  val classSubject: String? = null,
                  val studentSex: String? = null,
                  val classLevel: String? = null)

    /**
     * A tutor's class proposal, shown on a "talvaren://tutor_card_detail" link.
     */
    class Card(val subject: String? = null,
               val specificSubjects: String? = null,
               val classLevel: String? = null,
               val classCount: String? = null,
               val classLocation: String? = null,
               val classStyle: String? = null,
               val pilotClass: String? = null)

    /**
     * A consulting request, shown on a "talvaren://consulting" link.
     */
    class Consulting(val category: String? = null,
                     val consulting_code: String? = null,
                     val message: String? = null)

    override fun toString(): String = "MessageMedias(type=$type, url=$url, thumUrl=$thumUrl)"
}
