/*
 * Creates a fresh step-one fragment, typed as a plain Fragment for callers.
 */
package com.peldenix.gdny.login.findPwd.ui

import androidx.fragment.app.Fragment

fun newFindPwdStepOneFragment(): Fragment = FindPwdStepOneFragment()
