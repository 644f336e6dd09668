/*
 * Holds the cover image request code and the factory that builds the edit fragment.
 */
package com.peldenix.gdny.quest.edit.ui

import androidx.fragment.app.Fragment

const val REQUEST_CODE_FOR_COVER_IMAGE = 1001

fun newQuestEditFragment(): Fragment = QuestEditFragment()
