/*
 * Optional background image details; every field defaults to null except title_link_download,
 * which defaults to false.
 */
package com.peldenix.gdny.repository.common.model

data class BackgroundImage(
        val description:String? = null,
        val image_size:Long? = null,
        val image_type:String? = null,
        val image_url:String? = null,
        val title:String? = null,
        val title_link_download:Boolean? = false
)
