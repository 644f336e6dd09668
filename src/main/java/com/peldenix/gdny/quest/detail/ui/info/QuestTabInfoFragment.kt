/*
 * Fills the info tab of a quest detail screen from LiveData streams on the view model. setObserve
 * registers one observer per stream, and each non-null value is sent to a setter that writes into
 * the layout's synthetic view references. questType comes from the base class and picks the
 * sections that show. QUEST adds the deposit row and best-shot missions, and MASTER adds the
 * coaching fee. SECRET swaps the base info block for a secret one and hides the rule and review
 * blocks. The FAQ list does not depend on data and is built once the view exists.
 */
package com.peldenix.gdny.quest.detail.ui.info

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.View
import androidx.appcompat.widget.AppCompatImageView
import androidx.lifecycle.Observer
import app.config.ChallengeType
import app.ui.databinding.QuestTabInfoBinding
import app.ui.decoration.LastItemDecoration
import com.peldenix.talvaren.R
import com.peldenix.gdny.quest.detail.adapter.ChannelAdapter
import com.peldenix.gdny.quest.detail.adapter.FqaAdapter
import com.peldenix.gdny.quest.detail.adapter.MissionAdapter
import com.peldenix.gdny.quest.detail.adapter.ReviewAdapter
import com.peldenix.gdny.repository.channel.model.ReviewsResponse
import com.peldenix.gdny.repository.common.model.Channel
import com.peldenix.gdny.repository.common.model.GroupChannelMission
import com.peldenix.gdny.util.extensions.ifNull
import com.peldenix.gdny.util.extensions.loadImage
import com.peldenix.gdny.util.extensions.loadImageByCircle
import com.peldenix.gdny.util.extensions.takeIfNotNullAndNotEmptyAndNotBlank
import com.peldenix.gdny.util.extensions.toPostCountString
import com.peldenix.gdny.util.extensions.toYearDateWeekDay
import kotlinx.android.synthetic.main.fragment_quest_tab_info.*
import java.text.DecimalFormat

/**
 * The layout id is passed to the base class, and the synthetic imports below resolve against that
 * same layout.
 */
class QuestTabInfoFragment : BaseQuestDetailFragment<QuestTabInfoBinding>(R.layout.fragment_quest_tab_info) {

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The FAQ depends only on string resources, so it is built here rather than in an
        // observer.
        setFqaList()
    }

    /**
     * Every observer drops null values, so a null emission leaves the views as the last value set
     * them.
     */
    override fun setObserve() {
        super.setObserve()
        // All of this tab's channel-based sections come from questInfo. setDetailSecretBaseInfo
        // runs after setDetailBaseInfo, so in secret mode the base texts are still filled but
        // their block ends up hidden.
        detailViewModel.questInfo.observe(this, Observer { channel ->
            channel?.let {
                setDetailBaseInfo(it)
                setDoAndDont(it)
                setHostInfo(it)
                if (questType == ChallengeType.SECRET) {
                    setDetailSecretBaseInfo(it)
                }

                setReviewClickListeners(it)
            }
        })
        // Only the size of the missions list is used, and only in secret mode.
        detailViewModel.missionsResponse.observe(this, Observer {
            it?.let { missions ->
                if (questType == ChallengeType.SECRET) {
                    setDetailSecretBaseInfoMissionCount(missions.size)
                }
            }
        })
        detailViewModel.groupChannelMissions.observe(this, Observer {
            it?.let {
                setBestShotMission(it)
            }
        })
        detailViewModel.bestJoinChannels.observe(this, Observer {
            it?.let {
                setBestJoinQuest(it)
            }
        })
        detailViewModel.myLookChannels.observe(this, Observer {
            it?.let {
                setRecentlyQuest(it)
            }
        })
        detailViewModel.reviewResponse.observe(this, Observer {
            it?.let {
                setReview(it)
            }
        })
    }

    internal fun setDetailBaseInfo(channel: Channel) {
        // Both dates go through toYearDateWeekDay and are joined with " ~ ".
        text_quest_base_info_date_content.text = "${channel.started_at?.toYearDateWeekDay()} ~ ${channel.finished_at?.toYearDateWeekDay()}"
        text_quest_base_info_time_content.text = channel.curriculum
        text_quest_base_info_minimum_fee_content.text = getString(R.string.quest_detail_main_cash_count_unit, channel.price.toPostCountString())
        text_quest_base_info_minimum_fine_content.text = getString(R.string.quest_detail_main_cash_count_unit, channel.minimum_penalty.toPostCountString())


        // Only QUEST and MASTER add a fee row; every other type leaves both rows at their layout
        // visibility.
        when (questType) {
            // A null or zero deposit skips the block, so the deposit row keeps its layout
            // visibility.
            ChallengeType.QUEST -> channel.deposit?.let {
                // The deposit row is only shown for a positive deposit
                if (it > 0L) {
                    text_quest_base_info_deposit.visibility       = View.VISIBLE
                    text_quest_base_info_deposit_content.visibility = View.VISIBLE
                    text_quest_base_info_deposit_content.text       = getString(R.string.quest_detail_main_cash_count_unit, channel.deposit.toPostCountString())
                }
            }
            // The coaching fee row is shown even when coaching_fees_product is null; its text is
            // then left as the layout sets it.
            ChallengeType.MASTER -> {
                text_quest_base_info_coaching_fee.visibility = View.VISIBLE
                text_quest_base_info_coaching_fee_content.visibility = View.VISIBLE
                channel.coaching_fees_product?.let {
                    text_quest_base_info_coaching_fee_content.text = getString(R.string.quest_detail_main_pay_count_unit, it.price.toPostCountString())
                }

            }
            else -> {}
        }
    }

    /**
     * The first answer is added as its own CHILD row. Answers two to four are stored in
     * invisibleChildren of their headers instead of being added as rows.
     */
    private fun setFqaList() {
        recycler_quest_fqa.setHasFixedSize(true)
        recycler_quest_fqa.adapter = FqaAdapter().apply {
            addItem(FqaAdapter.FqaItem(FqaAdapter.FqaItemType.HEADER, getString(R.string.quest_detail_info_fqa_header_1)))
            addItem(FqaAdapter.FqaItem(FqaAdapter.FqaItemType.CHILD, getString(R.string.quest_detail_info_fqa_child_1)))
            addItem(FqaAdapter.FqaItem(FqaAdapter.FqaItemType.HEADER, getString(R.string.quest_detail_info_fqa_header_2)).apply {
                invisibleChildren = FqaAdapter.FqaItem(FqaAdapter.FqaItemType.CHILD, getString(R.string.quest_detail_info_fqa_child_2))
            })
            addItem(FqaAdapter.FqaItem(FqaAdapter.FqaItemType.HEADER, getString(R.string.quest_detail_info_fqa_header_3)).apply {
                invisibleChildren = FqaAdapter.FqaItem(FqaAdapter.FqaItemType.CHILD, getString(R.string.quest_detail_info_fqa_child_3))
            })
            addItem(FqaAdapter.FqaItem(FqaAdapter.FqaItemType.HEADER, getString(R.string.quest_detail_info_fqa_header_4)).apply {
                invisibleChildren = FqaAdapter.FqaItem(FqaAdapter.FqaItemType.CHILD, getString(R.string.quest_detail_info_fqa_child_4))
            })
            // Called once, after all rows are added, so the adapter redraws a single time.
            notifyDataSetChanged()
        }
    }

    /**
     * Each emission builds a fresh ChannelAdapter. Its second argument is true only in secret
     * mode.
     */
    internal fun setBestJoinQuest(list: List<Channel>) {
        recycler_much_quest.setHasFixedSize(true)
        recycler_much_quest.addItemDecoration(LastItemDecoration(rightOffset = 15))
        recycler_much_quest.adapter = ChannelAdapter(itemClickListener, questType == ChallengeType.SECRET).apply {
            setItem(list)
        }
    }

    /**
     * Works the same as setBestJoinQuest, but fills the recently viewed list.
     */
    internal fun setRecentlyQuest(list: List<Channel>) {
        recycler_recently_quest.setHasFixedSize(true)
        recycler_recently_quest.addItemDecoration(LastItemDecoration(rightOffset = 15))
        recycler_recently_quest.adapter = ChannelAdapter(itemClickListener, questType == ChallengeType.SECRET).apply {
            setItem(list)
        }
    }

    /**
     * Only QUEST shows the best-shot block; other types leave it at its layout visibility and
     * attach no adapter.
     */
    internal fun setBestShotMission(list: List<GroupChannelMission>) {
        if (questType == ChallengeType.QUEST) {
            include_quest_tab_info_best_shot.visibility = View.VISIBLE
            recycler_best_mission.adapter = MissionAdapter().apply {
                setItem(list)
            }
            recycler_best_mission.setHasFixedSize(true)
            recycler_best_mission.addItemDecoration(LastItemDecoration(rightOffset = 10))
        }
    }

    // Shows the do / don't certification photos of new-version cover images
    internal fun setDoAndDont(channel: Channel) {
        // Nothing happens in secret mode or when the cover images' version is not exactly
        // "new_version".
        if (questType != ChallengeType.SECRET) {
            channel.cover_images_new?.let {
                if ("new_version" == it.version) {
                    include_quest_certification_photo.visibility = View.VISIBLE
                    text_quest_certify_do_content.text = it.do_text
                    text_quest_certify_dont_content.text = it.dont_text


                    // Only index 0 decides whether the do group shows: with no first image, or a
                    // null or blank first URL, the whole group is hidden. A missing second image
                    // hides its own view.
                    it.do_imgs?.getOrNull(0)?.url.takeIfNotNullAndNotEmptyAndNotBlank()?.let { _ ->
                        loadCertifyImage(url = it.do_imgs?.getOrNull(0)?.url, imageView = image_quest_certify_do_1)
                        loadCertifyImage(url = it.do_imgs?.getOrNull(1)?.url, imageView = image_quest_certify_do_2)
                    }.ifNull(HideDoPostGroupAction(this))

                    // Same rule for the don't images: the first URL decides whether the group
                    // shows, and a missing second image hides its own view.
                    it.dont_imgs?.getOrNull(0)?.url.takeIfNotNullAndNotEmptyAndNotBlank()?.let { _ ->
                        loadCertifyImage(url = it.dont_imgs?.getOrNull(0)?.url, imageView = image_quest_certify_dont_1)
                        loadCertifyImage(url = it.dont_imgs?.getOrNull(1)?.url, imageView = image_quest_certify_dont_2)
                    }.ifNull(HideDontPostGroupAction(this))
                }
            }
        }
    }

    /**
     * Shows the secret summary in place of the base info, rule and review blocks. It also sets the
     * two channel list titles from their resource strings.
     */
    internal fun setDetailSecretBaseInfo(channel: Channel) {
        include_quest_tab_info_secret_base_info.visibility = View.VISIBLE
        include_quest_tab_info_base_info.visibility = View.GONE
        include_quest_tab_info_rule.visibility = View.GONE
        include_quest_tab_info_review.visibility = View.GONE
        // The format string receives the current user count and then the maximum.
        text_quest_base_secret_info_user_count.text = getString(R.string.quest_detail_info_secret_base_info_user_count, channel.user_count, channel.max_user)
        text_quest_much_quest_title.text = getString(R.string.quest_detail_info_much_quest_title)
        text_quest_recently_quest_title.text = getString(R.string.quest_detail_info_recently_quest_title)

    }

    /**
     * Sets the mission count text, which only appears in the secret summary block.
     */
    internal fun setDetailSecretBaseInfoMissionCount(count: Int) {
        text_quest_base_secret_info_mission_count.text = getString(R.string.quest_detail_info_secret_base_info_mission_count, count)
    }

    /**
     * A null specialist leaves the host name and position empty, and the avatar falls back to the
     * default profile drawable.
     */
    @SuppressLint("SetTextI18n")
    fun setHostInfo(channel: Channel) {
        image_host_avatar.let {
            it.loadImageByCircle(channel.specialist?.avatar, R.drawable.ic_userprofile_default)
            // The listener holds this channel, so each questInfo emission replaces it with one
            // bound to the newest data.
            it.setOnClickListener(SpecialistProfileClickListener(channel, this))
        }
        text_host_name.text = channel.specialist?.nickname
        text_host_field.text = channel.specialist?.position
        text_host_desc.text = channel.description
    }

    @SuppressLint("SetTextI18n")
    internal fun setReview(response: ReviewsResponse) {
        (response.comments?.firstOrNull())?.let {
            layout_empty_review.visibility      = View.GONE
            layout_review_activity.visibility = View.VISIBLE

            // The average is halved before display and formatted to one decimal; a rating_avg of 9
            // shows as "4.5". A null average shows as an empty value.
            text_quest_review_avg.text = getString(R.string.quest_detail_info_review_avg, response.meta.rating_avg?.let { DecimalFormat("0.0").format(it.toFloat() / 2.0) } ?: "")
            // The count shown is best_total_count, not the size of comments.
            text_quest_review_count.text = getString(R.string.quest_detail_info_review_count, response.meta.best_total_count)
        }.ifNull(ShowEmptyReviewAction(this))

        // The title and the list below are set whether or not comments exist.
        text_quest_review_title.text = getString(R.string.quest_detail_info_review_title, response.meta.best_total_count)
        // At most three comments are handed to the adapter; a null list passes null to setData.
        recycler_quest_review_item.adapter = ReviewAdapter(NoOpReviewAction).apply {
            setData(response.comments?.take(3)?.toMutableList())
        }
    }

    /**
     * Both buttons get this fragment and the channel, and they are bound again on each questInfo
     * emission.
     */
    fun setReviewClickListeners(channel: Channel) {
        button_create_review.setOnClickListener(AddReviewClickListener(this, channel))
        button_quest_review_list.setOnClickListener(MoreReviewClickListener(this, channel))
    }

    /**
     * Created together with the fragment and shared by both channel lists, so every item click
     * goes through the same listener.
     */
    private var itemClickListener = ChannelItemClickListener(this)

    /**
     * A null URL sends HideImageViewAction to ifNull. An empty URL makes the view INVISIBLE, so
     * its space is kept. Any other URL is loaded with the default drawable as placeholder; a blank
     * one such as " " is loaded as is. The let returns the image view, so ifNull only reacts to a
     * null URL.
     */
    private fun loadCertifyImage(url: String?, imageView: AppCompatImageView) {
        url?.let {
            imageView.apply {
                if (it.isNotEmpty()) loadImage(it, R.drawable.ic_img_module_type_c_default)
                else visibility = View.INVISIBLE
            }
        }.ifNull(HideImageViewAction(imageView))
    }
}
