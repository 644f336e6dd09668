/*
 * RxJava mapping function that takes an InterestsResponse and returns its interests list, the list
 * type InterestsConsumer accepts.
 */
package com.peldenix.gdny.mypage.cabinet.live.ui

import com.peldenix.gdny.repository.common.model.Interest
import com.peldenix.gdny.repository.legacy.model.InterestsResponse

object InterestsMapper : io.reactivex.functions.Function<InterestsResponse, List<Interest>> {
  override fun apply(response: InterestsResponse): List<Interest> {
    return response.interests
  }
}
