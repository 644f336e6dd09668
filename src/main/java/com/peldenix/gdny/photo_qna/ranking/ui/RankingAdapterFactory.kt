/*
 * Creates a new adapter per invoke, wired to the activity's LocalRepository and a logging profile
 * click listener.
 */
package com.peldenix.gdny.photo_qna.ranking.ui

import com.peldenix.gdny.photo_qna.ranking.adapter.TelteVoRakingAdapter

class RankingAdapterFactory(val activity: TelteVoRankingActivity) : Function0<TelteVoRakingAdapter> {
    override fun invoke(): TelteVoRakingAdapter = TelteVoRakingAdapter(activity.localRepository,LoggingProfileClickListener(this))
}
