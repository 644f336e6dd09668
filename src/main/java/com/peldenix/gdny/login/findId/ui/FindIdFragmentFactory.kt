/*
 * Supplies the first find-ID step for FindIdActivity to place.
 */
package com.peldenix.gdny.login.findId.ui

import androidx.fragment.app.Fragment

fun newFindIDStepOneFragment(): Fragment = FindIdStepOneFragment()
