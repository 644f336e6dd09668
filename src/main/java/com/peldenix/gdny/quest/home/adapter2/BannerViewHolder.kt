/*
 * Binds a paged banner carousel inside a quest home row and keeps a page indicator in step with
 * it. Each bind builds a new BannerPagerAdapter from the banner list and rebuilds the indicator
 * for that many pages. A page-change listener then moves the indicator's focus as the user swipes,
 * and banner taps go to QuestHomeListener.onBannerClick.
 */
package com.peldenix.gdny.quest.home.adapter2

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.viewpager.widget.ViewPager
import app.curate.adapter.BannerPagerAdapter
import com.peldenix.talvaren.R
import com.peldenix.gdny.mypage.view.ViewPagerIndicator
import com.peldenix.gdny.quest.home.adapter.HomeItem
import com.peldenix.gdny.quest.home.item.BaseQuestHomeItemModel
import com.peldenix.gdny.quest.home.item.QuestHomeBannerItemModel

class BannerViewHolder (container: ViewGroup): BaseQuestViewHolder(LayoutInflater.from(container.context).inflate(R.layout.item_quest_home_banner, container, false)) {
    override fun bind(item: BaseQuestHomeItemModel?, position: Int, listener: HomeItem?) {
        (item as? QuestHomeBannerItemModel)?.let {
            it.items?.let { bannerList ->
                // 정상적인 bannerList 인 경우, ViewHolder 에 바인딩 정보 넣어줌
                with(itemView) {
                    val vpIndicator = findViewById<ViewPagerIndicator>(R.id.view_pager_indicator).apply {
                        this.setIndicatorResource(R.color.white_alpha_50, R.color.white)
                        // Sized to the banner count, so three banners give three indicator
                        // positions.
                        this.makeIndicator(1, bannerList.size)
                    }

                    findViewById<ViewPager>(R.id.view_pager_banner)?.let { viewPagerBanner ->
                        val pagerAdapter = BannerPagerAdapter { url ->
                            if (url != null) {
                                (listener as? QuestHomeListener)?.onBannerClick(url)
                            }
                        }.also {
                            it.setData(bannerList)
                        }
                        viewPagerBanner.adapter = pagerAdapter
                        // The holder is recycled, so without clearing, listeners from earlier
                        // binds would pile up and keep driving the indicators they captured.
                        viewPagerBanner.clearOnPageChangeListeners()
                        viewPagerBanner.addOnPageChangeListener(object : androidx.viewpager.widget.ViewPager.OnPageChangeListener {
                            override fun onPageScrollStateChanged(state: Int) {

                            }

                            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {

                            }

                            override fun onPageSelected(position: Int) {
                                // Page positions start at 0 but the indicator is addressed from 1
                                // here, so swiping to the second page (position 1) focuses
                                // indicator 2.
                                vpIndicator.setFocusIndicator(position+1)
                            }
                        })
                    }
                }
            }
        }
    }

}
