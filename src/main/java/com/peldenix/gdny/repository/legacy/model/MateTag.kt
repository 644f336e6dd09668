/*
 * Pairs a tag name, which may be null, with a dup flag that defaults to false.
 */
package com.peldenix.gdny.repository.legacy.model

data class MateTag (val name:String?, val dup: Boolean = false)
