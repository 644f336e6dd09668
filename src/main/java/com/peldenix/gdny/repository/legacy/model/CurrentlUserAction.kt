/*
 * Holds only a nullable bookmarked flag, which is null when unset.
 */
package com.peldenix.gdny.repository.legacy.model

data class CurrentlUserAction(var bookmarked:Boolean?=null)
