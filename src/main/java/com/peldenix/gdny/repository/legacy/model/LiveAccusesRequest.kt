/*
 * Wraps an Accuses payload; the secondary constructor builds one from a plain body string.
 */
package com.peldenix.gdny.repository.legacy.model

data class LiveAccusesRequest(val accuse: Accuses) {
    constructor(body: String) : this(Accuses(body))
}
