/*
 * Holds the constants and the intent builder that start the area-select screen and read its
 * result.
 */
package com.peldenix.gdny.tutor.search.view

import android.content.Intent
import androidx.fragment.app.FragmentActivity

const val REQUEST_CODE_FOR_SEARCH_SELECT_AREA =91

/**
 * TutorSearchAreaSelectListener stores the picked area under this extra key.
 */
const val SELECTED_AREA="selected_area"

fun FragmentActivity.newIntentForTutorSearchSelectAreaActivity() = Intent(this, TutorSearchSelectAreaActivity::class.java)
