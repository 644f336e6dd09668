/*
 * Holds one optional title, which defaults to null when omitted.
 */
package com.peldenix.gdny.repository.legacy.model

data class Desc constructor(val title: String? = null)
