/*
 * Nests a name check body under settlement, and the three-string constructor builds that body.
 */
package com.peldenix.gdny.repository.legacy.model

data class CheckNameRequest(
        val settlement: CheckNameRequestBody
) {
    constructor(residentNo1: String, residentNo2: String, name: String) : this(CheckNameRequestBody(residentNo1, residentNo2, name))
}
