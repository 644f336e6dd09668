/*
 * RxJava consumer that logs each received Interest at debug level, then hands the whole list to
 * the activity's bindInterests.
 */
package com.peldenix.gdny.mypage.cabinet.live.ui

import com.peldenix.gdny.repository.common.model.Interest

class InterestsConsumer(val activity: MediaFileUploadActivity): io.reactivex.functions.Consumer<List<Interest>> {
  override fun accept(t: List<Interest>) {
    t.forEach {
      timber.log.Timber.d("interest = " + it)
    }
    activity.bindInterests(t)
  }
}
