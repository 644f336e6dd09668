/*
 * Describes a live stream channel as a Parcelable data class, so it can be passed between Android
 * components; @Parcelize generates the parcel code from the constructor properties.
 */
package com.peldenix.gdny.repository.legacy.model

import android.os.Parcelable
import kotlinx.android.parcel.Parcelize

/**
 * Only workflow_state and deleted_at are var, so they can change after construction, which also
 * changes equals and hashCode results.
 */
@Parcelize
data class LiveChannel (val id: Long,
                        val live_stream_id: String,
                        val live_stream_name: String,
                        val primary_input: String,
                        val stream_name: String,
                        val user_name: String,
                        val password: String,
                        val hls_playback_url: String,
                        var workflow_state: String?,
                        val rocket_chat_room_id: String?,
                        val rocket_chat_room_name: String,
                        val publish_channels: List<String>?,
                        val player_embed_code: String?,
                        var deleted_at: String?,
                        val created_at: String?,
                        val updated_at: String?,
                        val medium_id: String?,
                        val sid: String?
):Parcelable
