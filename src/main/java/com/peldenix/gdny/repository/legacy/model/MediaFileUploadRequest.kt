/*
 * Wraps a single FileUpload under the media property.
 */
package com.peldenix.gdny.repository.legacy.model

data class MediaFileUploadRequest(val media:FileUpload) {
  /**
   * Passes all eight flat arguments to FileUpload in the same order and wraps the result; only
   * media_type may be null here.
   */
  constructor(subject: String, category_id: Long, media_type:String?, state: String, thumbnail_url: String, media_url: String, premium:Boolean, screen_direction:String)
          : this(FileUpload(subject, category_id, media_type, state, thumbnail_url, media_url, premium, screen_direction))
}
