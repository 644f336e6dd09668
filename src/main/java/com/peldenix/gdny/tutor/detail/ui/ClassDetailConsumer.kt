/*
 * Turns a class-detail response into the exposure switch state on TutorSettingActivity: true only
 * when classDetail exists and show_yn equals 1L, otherwise false.
 */
package com.peldenix.gdny.tutor.detail.ui

import com.peldenix.gdny.repository.tutor.model.ClassDetailResponse
import io.reactivex.functions.Consumer
import timber.log.Timber

internal class ClassDetailConsumer(private val activity: TutorSettingActivity) : Consumer<ClassDetailResponse> {
    override fun accept(response: ClassDetailResponse) {
        Timber.d("getClassDetail")
        activity.applyExposureState(response.classDetail?.show_yn == 1L)
    }
}
