/*
 * Status filters; value is the text that subList sends as status.
 */
package com.peldenix.gdny.learn.home.submenu.consulting.viewmodel

enum class MeetStatus(val value: String) {
    Running("running"),
    Finished("finished"),
    BookMarked("bookmarked")
}
