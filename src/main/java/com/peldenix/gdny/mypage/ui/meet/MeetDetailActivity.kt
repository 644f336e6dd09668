/*
 * Shows the detail screen for one meet. onCreate injects dependencies, reads the user id extra,
 * builds the toolbar menu according to whether that id matches the view model's own user id, wires
 * the request button and subscribes one observer object per view model LiveData. onResume
 * refetches the meet by its id extra on every return to the screen. The observer and listener
 * objects each receive this activity, and the internal fields and setup methods are open to them.
 * changeMeetAppearMode reads the shared meet and meetDetailItem fields to send a publish or
 * unpublish request.
 */
package com.peldenix.gdny.mypage.ui.meet

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelProviders
import app.base.ErrorStateHandler
import app.meet.content.WorkflowState
import com.peldenix.talvaren.R
import com.peldenix.gdny.repository.local.LocalRepository
import com.peldenix.gdny.repository.local.isGlobal
import com.peldenix.gdny.repository.profile.model.Meet
import com.peldenix.gdny.repository.profile.model.MeetDetailItem
import com.peldenix.gdny.repository.profile.model.MeetDetailModel
import com.peldenix.gdny.util.extensions.loadImageByCircle
import com.peldenix.gdny.util.extensions.toStringPrice
import com.peldenix.gdny.util.extensions.toTagBySplitComma
import dagger.android.AndroidInjection
import kotlinx.android.synthetic.main.activity_meet_datail.*
import kotlinx.android.synthetic.main.item_meet_category.view.*
import javax.inject.Inject

class MeetDetailActivity : AppCompatActivity(), ErrorStateHandler {
    /**
     * Stays null until assigned from outside this class; setupTitle and updateMeetDisappear fall
     * back to defaults while it is null.
     */
    internal var meet: Meet? = null
    /**
     * Set to true only in setupInfo and never reset to false here.
     */
    internal var isMaster = false

    /**
     * Must be assigned before changeMeetAppearMode runs, or reading it throws
     * UninitializedPropertyAccessException.
     */
    internal lateinit var meetDetailItem: MeetDetailItem

    @Inject lateinit var localRepository: LocalRepository
    @Inject lateinit var viewModelFactory: ViewModelProvider.Factory

    /**
     * Lazy so the factory is read only after AndroidInjection.inject has filled it in onCreate.
     */
    val meetDetailViewModel by lazy {
        ViewModelProviders.of(this, viewModelFactory).get(MeetDetailViewModel::class.java)
    }

    /**
     * Stays -1 when the intent has no INTENT_USER_ID extra.
     */
    internal var userId: Long = -1L


    private fun observeViewModel() {
        meetDetailViewModel.meet.observe(this, MeetDetailChangeObserver(this))

        meetDetailViewModel.bookmark.observe(this, MeetDetailBookmarkObserver(this))

        meetDetailViewModel.refund.observe(this, MeetDetailCancelRequestObserver(this))

        meetDetailViewModel.errorState.observe(this, createErrorStateObserver(this))

        meetDetailViewModel.disappearMeet.observe(this, MeetDetailNotExposeObserver(this))

        meetDetailViewModel.appearMeet.observe(this, MeetDetailExposeObserver(this))
    }

    // An unpublished meet counts as disappeared; a missing publish flag counts as published
    internal fun updateMeetDisappear() {
        // Example: publish false gives true (disappeared), publish null gives false.
        meetDisappear = !(meet?.publish ?: true)
    }

    /**
     * Starts as true; every assignment passes through the MenuVisibilityObserver delegate, which
     * is given this activity.
     */
    private var meetDisappear: Boolean by MenuVisibilityObserver(true, true, this)

    private fun setupRequestButton() {
        tv_request.setOnClickListener(ApplyButtonClickListener(this))
    }

    /**
     * Does nothing if the toolbar, its menu or the bookmark item is missing.
     */
    internal fun checkBookmarkIcon(checked: Boolean) {
        toolbar?.let {
            it.menu?.let {
                val item = it.findItem(R.id.action_bookmark)
                item?.let {
                    if (checked)
                        item.setIcon(getDrawable(R.drawable.nav_ic_bookmark_on))
                    else
                        item.setIcon(getDrawable(R.drawable.nav_ic_bookmark_off))
                }
            }
        }
    }

    private fun setupToolbar() {
        toolbar.let {
            toolbar.title = getString(R.string.title_meet_detail)
            it.setNavigationIcon(R.drawable.nav_ic_close)
            it.setNavigationOnClickListener(MeetDetailBackClickListener(this))

            // With no user id extra, userId is -1, so the meet counts as the user's own only if
            // myUserId is also -1.
            val isMyMeet = userId == meetDetailViewModel.myUserId
            if (isMyMeet)
                it.inflateMenu(R.menu.meet_detail_my_actions)
            else
                toolbar.inflateMenu(R.menu.meet_detail_actions)

            // findItem returns null for items absent from the inflated menu, and the safe call
            // then skips them.
            toolbar.menu?.findItem(R.id.action_bookmark)?.setVisible(!isMyMeet)
            toolbar.menu?.findItem(R.id.action_edit)?.setVisible(isMyMeet)
            toolbar.menu?.findItem(R.id.action_disappear)?.setVisible(isMyMeet)
            toolbar.menu?.findItem(R.id.action_appear)?.setVisible(isMyMeet)


            it.setOnMenuItemClickListener(MeetDetailToolbarMenuListener(it, this))
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection comes before super.onCreate so the injected fields are set before anything
        // reads them.
        AndroidInjection.inject(this)
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_meet_datail)

        // Read before setupToolbar, which compares it with myUserId.
        userId = intent.getLongExtra("INTENT_USER_ID", -1)

        setupToolbar()

        setupRequestButton()

        observeViewModel()
    }

    override fun onResume() {
        super.onResume()
        // Runs on each resume, so the detail is reloaded after returning from other screens; a
        // missing id extra sends -1.
        meetDetailViewModel.fetchMeetDetail(intent.getLongExtra("INTENT_ID", -1))
    }

    internal fun setupBookmark(meet: Meet) {
        // A null bookmarked value counts as not bookmarked.
        meetDetailViewModel.bookmarked = meet.current_user_actions.bookmarked ?: false
        checkBookmarkIcon(meetDetailViewModel.bookmarked)
    }

    internal fun setupInfo(meet: Meet) {
        iv_avatar.loadImageByCircle(meet.user.avatar, R.drawable.ic_userprofile_default)

        iv_avatar.setOnClickListener(MeetDetailProfileClickListener(this, meet))

        meet.user.let {
            tv_name.text = it.nickname

            if (it.position?.isNotEmpty() == true)
                tv_tag.text = it.position?.toTagBySplitComma()

            // Elvis binds tighter than the comparison, so this reads (size ?: 0) > 0; a null
            // authentication list counts as empty.
            if (it.member_type == "teacher" || it.authentication?.size ?: 0 > 0) {
                image_auth_icon.visibility = View.VISIBLE
                isMaster = true
            }
        }

        // Cleared first because setupInfo can run again after each refetch, which would otherwise
        // duplicate chips.
        flexboxLayout_channel_tag.removeAllViews()
        // Keeps only entries whose category name is non-null and non-empty; a null entry also
        // yields null here and is dropped.
        meet.meet_categories?.filter { it?.category?.name.isNullOrEmpty()?.not() ?: false }?.map { it.category?.name }?.forEach {
            // Inflated without a parent, so the layout's root layout params are not applied until
            // addView.
            val view = LayoutInflater.from(this)?.inflate(R.layout.item_meet_category, null, false)
            when (view) {
                is View -> {
                    val category = (view).text_category
                    val image = (view).image_category

                    category.text = it ?: ""
                    image.isSelected = true

                    flexboxLayout_channel_tag.addView(view)
                }
            }
        }

        flexbox_subject.removeAllViews()
        // Same chip building as above, for consulting codes, into the subject flexbox.
        meet.consulting_codes?.filter { it?.category?.name.isNullOrEmpty()?.not() ?: false }?.map { it.category?.name }?.forEach {
            val view = LayoutInflater.from(this)?.inflate(R.layout.item_consulting_topics, null, false)
            when (view) {
                is View -> {
                    val category = (view).text_category
                    val image = (view).image_category

                    category.text = it ?: ""
                    image.isSelected = true

                    flexbox_subject.addView(view)
                }
            }
        }

        // Used only when the meet has no price; the format follows the same global-region check as
        // toStringPrice.
        val money =
            if (localRepository.isGlobal())
                "$ 5.00"
            else
                "5,000원"
        tv_money.text = meet?.price?.toStringPrice(localRepository.isGlobal()) ?: money
        // The owner always gets the move-to-request-list label, whatever the workflow state.
        if (userId == meetDetailViewModel.myUserId)
            tv_request.text = getString(R.string.action_move_request_list)
        else
            if (meet.user_meet?.refundable == true)
                // Refundable: a Requested meet can be cancelled, an Accepted one shows as already
                // requested, and any other state offers a request.
                tv_request.text =
                    when (meet.user_meet?.workflow_state) {
                        WorkflowState.Requested.state -> getString(R.string.action_cancel_request)
                        WorkflowState.Accepted.state -> getString(R.string.action_already_request)
                        else -> getString(R.string.action_do_request)
                    }
            else
                tv_request.text =
                    when (meet.user_meet?.workflow_state) {
                        // Not refundable: Requested and Accepted both show as already requested,
                        // with no cancel option.
                        WorkflowState.Requested.state, WorkflowState.Accepted.state -> getString(R.string.action_already_request)
                        else -> getString(R.string.action_do_request)
                    }
    }

    internal fun setupPhotoIntroductionView(meet: Meet) {
        tv_recommendation.text = meet.recommend_to ?: ""

        // With an empty or null introduction only the title is hidden; tv_description is not
        // updated.
        if (meet.introduction?.isNotEmpty() == true) {
            tv_description.text = meet.introduction
            tv_description_title.visibility = View.VISIBLE
        } else
            tv_description_title.visibility = View.GONE
    }

    internal fun setupTitle() {
        // Reads the meet field, not a parameter, so it shows empty text while that field is null.
        tv_title.text = meet?.title ?: ""
    }

    internal fun changeMeetAppearMode(publish: Boolean = false) {
        // The flag is written to the shared item before the null check below, so it changes even
        // when no request is sent.
        meetDetailItem.publish = publish

        meet?.let {
            val id = it.id
            // The default publish value of false sends the disappear request.
            when (publish) {
                true -> meetDetailViewModel.putMeetAppear(id, MeetDetailModel(meetDetailItem))
                else -> meetDetailViewModel.putMeetDisAppear(id, MeetDetailModel(meetDetailItem))
            }
        }
    }
}
