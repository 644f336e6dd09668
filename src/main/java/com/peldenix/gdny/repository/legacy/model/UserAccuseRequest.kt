/*
 * Wraps an Accuse; the secondary constructor builds one from a nullable user id.
 */
package com.peldenix.gdny.repository.legacy.model

data class UserAccuseRequest(val accuse: Accuse) {
    constructor(userId: String?) : this(Accuse(userId))
}
