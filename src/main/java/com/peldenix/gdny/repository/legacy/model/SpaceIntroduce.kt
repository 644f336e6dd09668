/*
 * Groups a phone string, a description, two string lists and a day-off note, each nullable.
 */
package com.peldenix.gdny.repository.legacy.model

data class SpaceIntroduce(
        val tel:String?,
        val description:String?,
        val target_list:List<String>?,
        val business_hours:List<String>?,
        val dayoff_explain:String?
){}
