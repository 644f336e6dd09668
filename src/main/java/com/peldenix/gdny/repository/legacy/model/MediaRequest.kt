/*
 * Wraps one Media together with an os_type that defaults to "aos".
 */
package com.peldenix.gdny.repository.legacy.model

data class MediaRequest(val media: Media, val os_type:String = "aos") {
  /**
   * Only publish_channels lacks a default, so MediaRequest(publish_channels = list) yields a live,
   * vertical, published, non-premium Media in category 2 with an empty subject.
   */
  constructor(subject:String = "", category_id:Long = 2, media_type:String = "live", premium:Boolean=false,
              publish:Boolean = true, broadcast_type: String? = null, screen_direction:String="vertical",
              publish_channels:List<String>)
          : this(Media(subject, category_id, media_type, premium, publish, broadcast_type, screen_direction, publish_channels))
}
