/*
 * A factory that returns a new QnaModuleMatchFragment typed as a plain Fragment.
 */
package com.peldenix.gdny.ui.feed.detail.ui

import androidx.fragment.app.Fragment

fun newQnaMatchFragment(): Fragment = QnaModuleMatchFragment()
