/*
 * Shows one study class's detail, wiring two view models to layout callbacks, observers, click
 * streams and launched screens. newInstance packs the ids into arguments. onCreateView binds
 * ClassDetailViewModel and ReviewViewModel and makes this fragment the binding's click handler.
 * onViewCreated sets up the toolbar, adapters, observers and Rx click subscriptions, then passes
 * the arguments to both view models. Screens launched for a result report back through
 * onActivityResult, which reloads the matching view model. Subscriptions live from onViewCreated
 * until onDestroyView clears them.
 */
package com.peldenix.gdny.tutor.detail.ui

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelProviders
import app.tutor.classdetail.ClassDetailViewModel
import app.tutor.classdetail.ReviewViewModel
import app.tutor.detail.adapter.TutorIntroductionAdapter
import app.tutor.detail.adapter.TutorVideoAdapter
import app.ui.databinding.FragmentTutorDetailBinding
import com.jakewharton.rxbinding3.view.clicks
import com.peldenix.gdny.fifteen_qna.list.ui.newIntentForLandeMexActivity
import com.peldenix.gdny.group.ui.PlayerActivity
import com.peldenix.gdny.mypage.ui.newIntentForProfileActivity
import com.peldenix.gdny.tutor.write.view.newIntentForTutorWriteActivity
import com.peldenix.gdny.ui.widget.DownloadOverlayView
import com.peldenix.gdny.util.Constants
import com.peldenix.gdny.util.extensions.showToast
import com.peldenix.talvaren.R
import com.stfalcon.imageviewer.StfalconImageViewer
import dagger.android.support.DaggerFragment
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.plusAssign
import io.reactivex.subjects.PublishSubject
import javax.inject.Inject

/**
 * One study class's detail: the class (ClassDetailViewModel) and its reviews (ReviewViewModel)
 * bound into fragment_tutor_detail, with the toolbar's edit / bookmark / settings menu.
 */
class TutorDetailFragment : DaggerFragment(), TutorDetailClickListener {

    companion object {
        /**
         * These keys must match the ones onViewCreated reads. TutorDetailActivity reads the same
         * key names from its intent.
         */
        fun newInstance(tutorId: Long, classId: Long, concernId: Long, concernName: String?, hasDraft: Boolean): TutorDetailFragment =
                TutorDetailFragment().apply {
                    arguments = Bundle().apply {
                        putLong("EXTRA_TUTOR_ID", tutorId)
                        putLong("EXTRA_CLASS_ID", classId)
                        putLong("EXTRA_CONCERN_ID", concernId)
                        putString("EXTRA_CONCERN_NAME", concernName)
                        putBoolean("EXTRA_HAS_DRAFT", hasDraft)
                    }
                }
    }

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    lateinit var binding: FragmentTutorDetailBinding

    internal lateinit var tutorDetailIntroductionCardAdapter: TutorIntroductionAdapter
    internal lateinit var tutorDetailVideoCardAdapter: TutorVideoAdapter

    /**
     * A PublishSubject gives items only to current subscribers. Menu clicks pushed while no view
     * is subscribed, before onViewCreated or after onDestroyView, are dropped.
     */
    internal val bookmarkClicks: PublishSubject<MenuItem> = PublishSubject.create()
    /**
     * clear, not dispose, is used in onDestroyView, so this same container accepts new
     * subscriptions when the view is created again.
     */
    private val disposables = CompositeDisposable()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentTutorDetailBinding.inflate(inflater, container, false)
        binding.lifecycleOwner = this
        // Both view models are scoped to the fragment, so they outlive a recreated view. They need
        // viewModelFactory, which is injected before the view is created.
        binding.detailViewModel = ViewModelProviders.of(this, viewModelFactory).get(ClassDetailViewModel::class.java)
        binding.reviewViewModel = ViewModelProviders.of(this, viewModelFactory).get(ReviewViewModel::class.java)
        // The layout sends its clicks to the TutorDetailClickListener methods below.
        binding.clickHandler = this
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Both were set in onCreateView, which runs before this.
        val detailViewModel = binding.detailViewModel!!
        val reviewViewModel = binding.reviewViewModel!!

        view.findViewById<Toolbar>(R.id.toolbar).apply {
            setNavigationIcon(R.drawable.nav_ic_back)
            setNavigationOnClickListener { activity?.onBackPressed() }
            // The host activity must be an AppCompatActivity for this cast.
            setOnMenuItemClickListener(ToolbarMenuClickListener(activity as AppCompatActivity, this@TutorDetailFragment))
        }

        tutorDetailIntroductionCardAdapter = TutorIntroductionAdapter(requireContext(), ImageClickHandler(this))
        binding.includeTutorCurriculum.recyclerIntroduce.adapter = tutorDetailIntroductionCardAdapter
        tutorDetailVideoCardAdapter = TutorVideoAdapter(requireContext(), BoardClickHandler(this))
        binding.includeTutorVideo.recycler15se.adapter = tutorDetailVideoCardAdapter

        // Observers are tied to the view's lifecycle, so a recreated view does not end up with
        // duplicate observers.
        detailViewModel.isMyClasse.observe(viewLifecycleOwner, ToolbarMenuObserver(this))
        detailViewModel.isBookmarked.observe(viewLifecycleOwner, BookmarkIconObserver(this))
        detailViewModel.isVisibleButton.observe(viewLifecycleOwner, ParticipationObserver(this))
        detailViewModel.classPrice.observe(viewLifecycleOwner, CostObserver(this))
        detailViewModel.classPriceYn.observe(viewLifecycleOwner, CostSuffixObserver(this))
        detailViewModel.classLocationModel.observe(viewLifecycleOwner, LocationObserver(this))
        detailViewModel.classIntroductionImages.observe(viewLifecycleOwner, IntroductionObserver(this))
        detailViewModel.videoCards.observe(viewLifecycleOwner, VideoListObserver(this))
        reviewViewModel.reviews.observe(viewLifecycleOwner, ReviewListObserver(this))

        // Each click source gets one subscription per view, and all of them end in onDestroyView.
        disposables += bookmarkClicks.subscribe(BookmarkClickConsumer(this))
        disposables += binding.includeTutorReview.buttonCreateReview.clicks().subscribe(WriteReviewClickConsumer(this))
        disposables += binding.includeTutorReview.buttonTutorReviewList.clicks().subscribe(ReviewListLauncher(this))
        disposables += binding.buttonParticipation.clicks().subscribe(TutorCardLauncher(this))

        // Without arguments, neither view model is given ids and nothing is loaded.
        arguments?.let {
            val tutorId = it.getLong("EXTRA_TUTOR_ID", -1L)
            val classId = it.getLong("EXTRA_CLASS_ID", -1L)
            val concernId = it.getLong("EXTRA_CONCERN_ID", -1L)
            detailViewModel.setArguments(classId, concernId, it.getString("EXTRA_CONCERN_NAME"))
            // The two view models take the ids in different orders. The review model gets concern,
            // tutor and class.
            reviewViewModel.setArguments(concernId, tutorId, classId)
            // A saved draft of the writer's own class is offered before anything else.
            if (it.getBoolean("EXTRA_HAS_DRAFT", false)) {
                // The dialog is shown on the child fragment manager. Its callback is given this
                // fragment.
                WriteSuggestionDialog().apply { setCallBack(StartWriteActivityFunction(this@TutorDetailFragment)) }
                        .show(childFragmentManager, WriteSuggestionDialog::class.java.simpleName)
            }
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // REQUEST_CODE_TUTOR_EDIT: the class was edited; 9911 / 9912: a review was written or the review list changed.
        if (resultCode != Activity.RESULT_OK) return
        // Codes are looked at only for a successful result. Any other request code is ignored.
        when (requestCode) {
            Constants.REQUEST_CODE_TUTOR_EDIT -> binding.detailViewModel?.reload()
            9911, 9912 -> binding.reviewViewModel?.reload()
        }
    }

    override fun onDestroyView() {
        disposables.clear()
        super.onDestroyView()
    }

    internal fun startActivityForWriteActivity() {
        // Started from the fragment with REQUEST_CODE_TUTOR_EDIT, so the result comes back to this
        // fragment's onActivityResult, which then reloads the class.
        activity?.let { startActivityForResult(it.newIntentForTutorWriteActivity(binding.detailViewModel?.classId, true), Constants.REQUEST_CODE_TUTOR_EDIT) }
    }

    override fun onClickVideo(isParticipant: Boolean?, videoUrl: String?) {
        // Only a participant may play the sample video.
        if (isParticipant == true && videoUrl != null) {
            // The title is the URL's last path segment. For example, ".../clips/intro.mp4" gives
            // "intro.mp4".
            PlayerActivity.play(requireContext(), videoUrl, videoUrl.substringAfterLast('/'), false)
        } else {
            showToast(getString(R.string.tutor_detail_notice_join_message))
        }
    }

    override fun onClickProfile(userId: Long?) {
        startActivity(requireContext().newIntentForProfileActivity(userId))
    }

    override fun onClickImage(imageUrl: String?) {
        // A null URL opens nothing.
        val url = imageUrl ?: return
        val overlay = DownloadOverlayView(requireContext()).apply {
            this.url = url
            filename = url.substringAfterLast('/')
            setDownloadable(true)
        }
        // The viewer shows just this one image, with the download overlay on top.
        val viewer = StfalconImageViewer.Builder(requireContext(), listOf(url), GlideImageLoader(requireContext()))
                .withHiddenStatusBar(true)
                .withOverlayView(overlay)
                .withImageChangeListener(ImageChangeListener(overlay, url))
                .show()
        // The dismiss action needs the viewer that show() returns, so it is attached afterwards.
        overlay.onDismisslistener(DismissDialogAction(viewer))
    }

    override fun onClickBoard(boardId: Long?) {
        startActivity(requireContext().newIntentForLandeMexActivity(boardId))
    }
}
