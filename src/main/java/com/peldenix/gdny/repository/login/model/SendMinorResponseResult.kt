/*
 * Holds two nullable strings, valid_key and agent_cd, as SendMinorResponseModel's result.
 */
package com.peldenix.gdny.repository.login.model

data class SendMinorResponseResult(val valid_key : String?,
                                   val agent_cd : String?)
