/*
 * Factory that builds the survey fragment, typed only as Fragment.
 */
package com.peldenix.gdny.ui.feed.detail.ui

import androidx.fragment.app.Fragment

fun newQnaSurveyFragment(): Fragment = QnaModuleSurveyFragment()
