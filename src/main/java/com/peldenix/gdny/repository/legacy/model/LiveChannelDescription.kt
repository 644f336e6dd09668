/*
 * Holds one live channel's stream identifiers, login fields and HLS playback URL as an immutable
 * value that can travel between Android components inside a Parcel.
 */
package com.peldenix.gdny.repository.legacy.model

import android.os.Parcelable
import kotlinx.android.parcel.Parcelize

/**
 * Parcelize generates the Parcelable code, which writes all nine non-nullable constructor
 * properties, including password.
 */
@Parcelize data class LiveChannelDescription(val id: Long,
                                        val live_stream_id: String,
                                        val live_stream_name:String,
                                        val primary_input:String,
                                        val stream_name:String,
                                        val user_name:String,
                                        val password:String,
                                        val hls_playback_url:String,
                                        val workflow_state:String
                                        ):Parcelable
