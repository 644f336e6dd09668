/*
 * Response wrapping a Survey list alongside Accept and Content-type strings.
 */
package com.peldenix.gdny.repository.wai.model

import com.google.gson.annotations.SerializedName
import com.peldenix.gdny.repository.common.model.Response

/**
 * SerializedName binds each property to its JSON key, letting the hyphenated Content-type key map
 * to contentType.
 */
data class SurveyListResponse(@SerializedName("Accept")
                                      val accept: String,
                                      @SerializedName("Content-type")
                                      val contentType: String,
                                      @SerializedName("data")
                                      val data: List<Survey>) : Response()
