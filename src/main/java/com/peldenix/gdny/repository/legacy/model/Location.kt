/*
 * Value holding current and old address text, coordinates and a distance, all nullable.
 */
package com.peldenix.gdny.repository.legacy.model

data class Location(val address:String?,
                    val old_address:String?,
                    val address_explain:String?,
                    val lat:Double?,
                    val lng:Double?,
                    val distance:Float?)
