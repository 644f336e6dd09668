/*
 * Extension functions over a parsed list of post nodes. bindAttributeWithS3Attachment rewrites the
 * first attribute of each Attachment2 in place from a list of uploaded attachments.
 * parseBodyJsonToString flattens the Element nodes into plain text with list markers.
 */
package com.peldenix.gdny.post.md.util.extentions

import app.config.ServerConfig
import app.poll.attachment.Attachment2
import app.poll.attachment.AttributeType
import app.poll.attachment.Element
import chat.rocket.common.model.attachment.Attachment
import chat.rocket.common.model.attachment.AudioAttachment
import chat.rocket.common.model.attachment.DocAttachment
import chat.rocket.common.model.attachment.ImageAttachment
import chat.rocket.common.model.attachment.VideoAttachment
import com.peldenix.gdny.post.md.util.PostEntity

/**
 * Only the first attribute of each Attachment2 is examined. Its value is treated as a title, and
 * the first uploaded attachment of the matching class with that title supplies the url. Attributes
 * with no match keep their value.
 */
fun List<PostEntity>.bindAttributeWithS3Attachment(uploadedAttachment: List<Attachment>) {
    this.forEach { postEntity ->
        when(postEntity) {
            is Attachment2 -> {
                postEntity.attributes?.let { attributes ->
                    if(attributes.size > 0) {
                        val attri = attributes.first()
                        if(attri.type == AttributeType.IMAGE) {
                            val att = uploadedAttachment.filterIsInstance<ImageAttachment>().firstOrNull { it.title == attri.value }
                            if(att != null) {
                                val s3Url = att.url
                                val start = s3Url.indexOf(ServerConfig.S3_BUCKET_NAME_MEDIA_POSTFIX)
                                // The stored value becomes the tail of the url starting at the
                                // first occurrence of ServerConfig.S3_BUCKET_NAME_MEDIA_POSTFIX,
                                // and everything before it is dropped.
                                attri.value = s3Url.substring(start)
                            }
                        }
                        else if(attri.type == AttributeType.VIDEO) {
                            val att = uploadedAttachment.filterIsInstance<VideoAttachment>().firstOrNull { it.title == attri.value }
                            if(att != null) {
                                val s3Url = att.url
                                val start = s3Url.indexOf(ServerConfig.S3_BUCKET_NAME_MEDIA_POSTFIX)
                                attri.value = s3Url.substring(start)
                            }

                        }
                        else if(attri.type == AttributeType.FILE) {
                            // FILE checks document attachments first and then audio ones. The
                            // audio lookup compares against attri.value after any document
                            // rewrite, so it matches only if an audio title equals the value as it
                            // then stands.
                            val docatt = uploadedAttachment.filterIsInstance<DocAttachment>().firstOrNull { it.title == attri.value }
                            if(docatt != null) {
                                val s3Url = docatt.url
                                val start = s3Url.indexOf(ServerConfig.S3_BUCKET_NAME_MEDIA_POSTFIX)
                                attri.value = s3Url.substring(start)
                            }
                            val audioatt = uploadedAttachment.filterIsInstance<AudioAttachment>().firstOrNull { it.title == attri.value }
                            if(audioatt != null) {
                                val s3Url = audioatt.url
                                val start = s3Url.indexOf(ServerConfig.S3_BUCKET_NAME_MEDIA_POSTFIX)
                                attri.value = s3Url.substring(start)

                            }

                        }
                    }
                }
            }
            else -> {}
        }
    }
}

fun List<PostEntity>.parseBodyJsonToString(): String {
    val str = StringBuilder("")
    // Numbering counter for runs of ordered-list elements. Only an Element that is not ordered
    // resets it, so dividers and attachments between ordered items do not restart the numbering.
    var orderedIdx = 1
    this.forEach { postEntity ->
        when(postEntity) {
            is Element -> {

                val orderedAttribute = postEntity.attributes?.firstOrNull { it.type == AttributeType.ORDERED_LIST}
                if(orderedAttribute != null) {
                    // ORDERED_LIST wins over UNORDERED_LIST when both are present. For ordered A,
                    // ordered B, plain C and ordered D, the output lines are "  1. A", "  2. B",
                    // "C" and "  1. D".
                    str.append("  ${orderedIdx++}. ${postEntity.value}")
                } else {
                    orderedIdx = 1
                    val unorderedAttribute = postEntity.attributes?.firstOrNull { it.type == AttributeType.UNORDERED_LIST}
                    if(unorderedAttribute != null){
                        str.append("  • ${postEntity.value}")
                    } else {
                        str.append(postEntity.value)
                    }
                }
                // Every Element, whatever its marker, ends with a line separator, so the result
                // ends with one whenever the list holds at least one Element.
                str.appendln()
            }
            else -> {}
        }
    }
    return str.toString()
}
