/*
 * Holds a single nullable promotion code.
 */
package com.peldenix.gdny.repository.legacy.model

data class UserData (val promotion_code:String?)
