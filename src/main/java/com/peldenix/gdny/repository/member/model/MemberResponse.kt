/*
 * Nullable status, code and message; the no-arg constructor sets all three null.
 */
package com.peldenix.gdny.repository.member.model

open class MemberResponse(val status:String?, val resultCode: String?, val resultMsg: String?) {
    constructor() : this(null, null, null)
}
