/*
 * Writes uploaded attachments into the fields of a ChannelRequest, then returns the given creation
 * Observable unchanged, for use as an RxJava flatMap step. The request is changed in place rather
 * than copied, so every holder of it sees the new avatar and cover images.
 */
package com.peldenix.gdny.repository.legacy

import chat.rocket.common.model.attachment.Attachment
import chat.rocket.common.model.attachment.ImageAttachment

import com.peldenix.gdny.repository.channel.model.ChannelRequest
import com.peldenix.gdny.repository.channel.model.ImageAttributes
import com.peldenix.gdny.repository.channel.model.StudyGroupCreateResponse

import io.reactivex.Observable
import io.reactivex.functions.Function

internal class GdnyRepositoryUploadChannelWithAttachments1(
    private val channelRequest: ChannelRequest,
    private val service: Observable<StudyGroupCreateResponse>
) : Function<List<Attachment>, Observable<StudyGroupCreateResponse>> {
    /**
     * Every attachment must be an ImageAttachment, or the cast throws ClassCastException. With
     * three uploads, the first becomes the avatar and the other two become two ImageAttributes
     * entries.
     */
    override fun apply(attachments: List<Attachment>): Observable<StudyGroupCreateResponse> {
        val attributes: ArrayList<ImageAttributes> = ArrayList()
        // The first upload becomes the channel avatar, the rest become cover images
        attachments.forEachIndexed { i, attachment ->
            (attachment as ImageAttachment).let { imageAttachment ->
                if (i == 0) {
                    // When channel is null, the safe calls silently skip both the avatar and the
                    // cover list.
                    channelRequest.channel?.avatar = imageAttachment.url
                } else {
                    attributes.add(ImageAttributes().apply {
                        image_url = imageAttachment.url
                        size = imageAttachment.size
                        content_type = imageAttachment.type
                    })
                }
            }
        }
        // Assigned even when empty, so a single upload leaves an empty cover list, while zero
        // uploads leave the avatar untouched.
        channelRequest.channel?.cover_image_attributes = attributes
        return service
    }

}
