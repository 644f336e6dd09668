/*
 * A Retrofit interface with a single GET call to a path relative to the base URL, emitting the
 * onboarding image as an RxJava Observable.
 */
package com.peldenix.gdny.repository.common

import com.peldenix.gdny.repository.common.model.OnboardingImage
import io.reactivex.Observable
import retrofit2.http.GET

interface OnBoardingService {
    @GET("api/gdny/v1/main_menus/main_image")
    fun getOnboardingImage(): Observable<OnboardingImage>

}
