package com.peldenix.gdny.repository.legacy.model

/**
 * Groups announcements into always, once and client_update lists, each possibly null.
 */
data class AnnouncementsData(
        val always: List<Announcement>?,
        val once: List<Announcement>?,
        val client_update: List<Announcement>?
)
