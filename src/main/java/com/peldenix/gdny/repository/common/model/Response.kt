package com.peldenix.gdny.repository.common.model

/**
 * Base of every API response: the server puts its status, alert and paging values in meta. A
 * response built without one gets an all-default Meta (status "ok").
 */
open class Response(val meta: Meta = Meta()) {
    /** True when the server answered with status "ok", as the response checks in app/base read it. */
    val isSuccessful: Boolean get() = meta.status == "ok"
}
