/*
 * Generic list wrapper: data holds T items beside Accept and Content-type strings.
 */
package com.peldenix.gdny.repository.wai.model

import com.google.gson.annotations.SerializedName
import com.peldenix.gdny.repository.common.model.Response

/**
 * Gson needs a type token naming T, since erasure hides it at runtime.
 */
data class WaiApiListResponse<T>(@SerializedName("Accept")
                                      val accept: String,
                                      @SerializedName("Content-type")
                                      val contentType: String,
                                      @SerializedName("data")
                                      val data: List<T>) : Response()
