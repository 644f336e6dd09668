/*
 * Pairs a required UserData with a required UserMetaData, and neither may be null.
 */
package com.peldenix.gdny.repository.legacy.model

data class InavateCodeResponse (val user : UserData,
                                val meta: UserMetaData
)
