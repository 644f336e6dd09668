/*
 * Shows a quest's collected amount, participant count and cover image, and collects a text review
 * with a rating. onCreate injects dependencies, reads questId and obtains the view model;
 * onViewCreated then sets up the toolbar, observes quest and reviewResult, and requests the quest
 * info. Channels return through ChannelObserver to renderChannel, and a successful review through
 * ReviewCompleteObserver, which leaves the screen.
 */
package com.peldenix.gdny.quest.result.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProviders
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.request.RequestOptions
import com.peldenix.talvaren.R
import com.peldenix.gdny.repository.common.model.Channel
import com.peldenix.gdny.util.extensions.sumTotalPayAmt
import com.peldenix.gdny.util.getDp
import com.peldenix.gdny.util.glide.GlideApp
import dagger.android.support.AndroidSupportInjection
import kotlinx.android.synthetic.main.fragment_quest_review.*
import javax.inject.Inject

class QuestReviewFragment : Fragment() {

    lateinit var questReviewViewModel: QuestReviewViewModel
    @Inject lateinit var viewModelFactory: QuestReviewViewModelFactory
    /**
     * Remains -1 when the fragment has no "param1" argument, e.g. when it is not built with
     * newInstance.
     */
    internal var questId: Long = -1

    internal fun renderChannel(channel: Channel) {
        // The amount is total_pay_amt combined with deposit by sumTotalPayAmt, filled into the %d
        // placeholder.
        text_title.text = "모집금액 %d원".format(channel.total_pay_amt.sumTotalPayAmt(channel.deposit))
        text_sub1.text = "누적 %d명".format(channel.user_count)
        // Image loading is skipped while the fragment has no context.
        context?.let {
            // This loads the second cover image, at index 1. If the list is null, has no entry at
            // index 1, or the entry's url is null, an empty string is loaded instead.
            GlideApp.with(it)
                    .load(channel.cover_images?.getOrNull(1)?.url ?: "")
                    .centerCrop()
                    .apply(RequestOptions.bitmapTransform(RoundedCorners(getDp(10))))
                    .into(image_main as ImageView)
        }
    }

    /**
     * GONE rather than INVISIBLE, so these views take no space and neighbours close the gap.
     */
    private fun hideExtraViews() {
        button_bookmark.visibility = View.GONE
        text_sub2.visibility = View.GONE
        text_sub_dot.visibility = View.GONE
    }

    private fun setupToolbar() {
        // Toolbar 세팅
        toolbar.title = "스터디 그룹 결과"
        toolbar.setNavigationIcon(R.drawable.nav_ic_back)
        toolbar.setNavigationOnClickListener(NavigationClickListener(this))
        toolbar.inflateMenu(R.menu.answer_question_actions)
        // The submit action reads the review text and rating from this fragment's views.
        toolbar.setOnMenuItemClickListener(SubmitReviewMenuListener(this))
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupToolbar()
        hideExtraViews()
        questReviewViewModel.quest?.observe(this, ChannelObserver(this))
        questReviewViewModel.reviewResult?.observe(this, ReviewCompleteObserver(this))
        // Runs on every view creation, so a recreated view fetches the quest again.
        questReviewViewModel.getQuestInfo(questId)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.fragment_quest_review, container, false)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection comes before everything else here because viewModelFactory must be set before
        // ViewModelProviders uses it below.
        AndroidSupportInjection.inject(this)
        super.onCreate(savedInstanceState)
        arguments?.apply {
            questId = getLong("param1", -1)
        }
        // ViewModelProviders keeps one view model per fragment, so the factory runs only when none
        // exists yet.
        questReviewViewModel = ViewModelProviders.of(this, viewModelFactory)[QuestReviewViewModel::class.java]
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    companion object {
        @JvmStatic
        fun newInstance(questId: Long) =
                QuestReviewFragment().apply {
                    arguments = Bundle().apply {
                        // This key must match the one read in onCreate.
                        putLong("param1", questId)
                    }
                }
    }
}
