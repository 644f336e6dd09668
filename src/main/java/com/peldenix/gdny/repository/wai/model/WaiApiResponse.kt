/*
 * Generic wrapper whose data key holds one T value, beside Accept and Content-type strings.
 */
package com.peldenix.gdny.repository.wai.model

import com.google.gson.annotations.SerializedName
import com.peldenix.gdny.repository.common.model.Response

/**
 * data is one object rather than a list, so T is the whole payload type.
 */
data class WaiApiResponse<T>(@SerializedName("Accept")
                                      val accept: String,
                                      @SerializedName("Content-type")
                                      val contentType: String,
                                      @SerializedName("data")
                                      val data: T) : Response()
