/*
 * Immutable description of one live TV entry: a drawable label resource plus text fields, each
 * defaulting to an empty string.
 */
package app.live.model

import androidx.annotation.DrawableRes
import com.peldenix.talvaren.R

data class LiveTv(
        @DrawableRes val labelRes: Int = R.drawable.ic_market_label_livetv,
        val bizCodeName: String = "",
        val title: String = "",
        val hashTag: String = "",
        val channel: String = "",
        val onAirTime: String = "",
        val url: String = ""
)
