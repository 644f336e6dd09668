package com.peldenix.gdny.mypage.cabinet.live.ui

import com.peldenix.gdny.repository.common.model.Interest

class InterestsConsumer(val activity: MediaFileUploadActivity): f.a.d.g_2<List<Interest>> {
  /**
   * Logs each interest, then binds the whole list. An empty list still gets bound.
   */
  override fun accept(t: List<Interest>) {
    t.forEach {
      m.a.b_2.d("interest = " + it)
    }
    activity.bindInterests(t)
  }
}
