/*
 * Zero-argument callback that finishes the given create activity when invoked.
 */
package com.peldenix.gdny.mypage.ui.talvaren

internal class FinishActivityAction(private val activity: ConsultingCreateActivity) : () -> Unit {
    override fun invoke() = activity.finish()
}
