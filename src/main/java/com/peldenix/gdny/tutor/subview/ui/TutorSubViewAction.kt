/*
 * Lists three kinds of tutor sub-view action; no behavior is attached here.
 */
package com.peldenix.gdny.tutor.subview.ui

enum class TutorSubViewAction {
    MAIN_AREA_CHANGE,
    TUTOR_REQUEST,
    TUTOR_USER
}
