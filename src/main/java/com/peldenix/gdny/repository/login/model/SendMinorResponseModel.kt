/*
 * Pairs a nullable message with a nullable nested result object and extends the shared Response
 * base class.
 */
package com.peldenix.gdny.repository.login.model

import com.peldenix.gdny.repository.common.model.Response

data class SendMinorResponseModel(val message : String?,
                                  val result : SendMinorResponseResult?) : Response() {

}
