/*
 * Holds a titled, typed list of Master items; id has no default.
 */
package com.peldenix.gdny.repository.legacy.model

data class PicksMaster(val id : Long?, val title : String? = null, val pick_type : String? = null, val items: List<Master>? = null)
