package com.peldenix.gdny.repository.legacy.model

/**
 * Describes one announcement with display flags, optional content and OS and app version targets;
 * os_type is nullable.
 */
data class Announcement(
        val id: String,
        val show: Boolean,
        val title: String?,
        val message: String?,
        val force: Boolean?,
        val banner_img: String?,
        val url: String?,
        val os_type: String?,
        val os_version: String,
        val app_version: String,
        val app_version_code: Int
)
