/*
 * Holds a list of banners as a sub-home row whose view type is fixed to BANNER.
 */
package app.home.subhome.item

import com.peldenix.gdny.repository.tutor.domain.Banners

data class SubHomeBannerItem(
        override val stringId: String
        , val data: List<Banners>
) : SubHomeItem {
    override val viewType: ViewType
        get() = ViewType.BANNER
}
