/*
 * Shows the users matched to a tutor request, with the request's total count, in a paged list.
 * newInstance packs concern, request, subject and address into the arguments, and onCreateView
 * takes TutorSearchViewModel from the host activity's scope. onViewCreated sets up the toolbar,
 * adapter and observers, and setObserve turns the arguments into a query that invalidates the view
 * model's data source. The small observer classes push list, count and loading flag back into this
 * fragment's views.
 */
package com.peldenix.gdny.tutor.result.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatTextView
import androidx.appcompat.widget.Toolbar
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.RecyclerView
import app.ui.databinding.FragmentTutorRequestResultBinding
import app.expert.feed.UserAdapter
import app.tutor.classlist.ExpertTutorRequestDataSource
import app.tutor.result.factory.TutorSearchViewModel
import app.ui.decoration.LastItemDecoration
import com.peldenix.talvaren.R
import com.peldenix.gdny.chat.message.ui.newIntentForChatMessgesActivity
import com.peldenix.gdny.repository.local.LocalRepository
import dagger.android.support.DaggerFragment
import io.reactivex.disposables.CompositeDisposable
import javax.inject.Inject

class TutorRequestResultFragment : DaggerFragment() {

    /**
     * Comes from the activity's ViewModelProvider, so other fragments of that activity share it;
     * the listener and observer classes reach it here.
     */
    lateinit var tutorResultViewModel: TutorSearchViewModel

    /**
     * Handed to the adapter and cleared in onDestroyView, ending its subscriptions with the view
     * while the container stays usable.
     */
    private val disposable: CompositeDisposable by lazy { CompositeDisposable() }
    private lateinit var binding: ViewDataBinding

    private var concernId: Long = -1L

    /**
     * Null until setupRecyclerView runs; ResultListObserver skips lists while it is null.
     */
    var expertTutorRequestResultAdapter : UserAdapter? = null

    @Inject
    lateinit var localRepository: LocalRepository

    @Inject lateinit var viewModelFactory: ViewModelProvider.Factory

    private fun provideBindingFragmentView(inflater: LayoutInflater, container: ViewGroup?) : FragmentTutorRequestResultBinding {
        return DataBindingUtil.inflate(inflater, R.layout.fragment_tutor_request_result, container, false)
    }

    override fun onCreateView(inflater: LayoutInflater, parent: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = provideBindingFragmentView(inflater, parent)
        binding.lifecycleOwner = this

        activity?.let {
            tutorResultViewModel =
                ViewModelProviders.of(it, viewModelFactory).get(TutorSearchViewModel::class.java).apply {
                    // The qualified name is needed: inside apply a bare concernId would resolve to
                    // the view model's own property.
                    concernId = this@TutorRequestResultFragment.concernId
                }
        } ?: throw Exception("Invalid Activity")

        return binding.root
    }

    override fun onDestroyView() {
        disposable.clear()
        super.onDestroyView()
    }

    /**
     * Order matters: the adapter must exist before ResultListObserver is registered, and the
     * loading observer is attached before the query is invalidated.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        setToolbar()
        setupRecyclerView()
        observeLoadingState()
        setObserve()
    }

    private fun setToolbar() {
        val toolbar: Toolbar = requireView().findViewById(R.id.toolbar)
        getString(R.string.tutor_request_result_appbar_title)
        toolbar.setNavigationIcon(R.drawable.popup_close)
        toolbar.setNavigationOnClickListener(NavigationClickListener(toolbar, this@TutorRequestResultFragment))
    }

    private fun setupRecyclerView() {
        expertTutorRequestResultAdapter = UserAdapter(localRepository,
            disposable,
            ResultItemClickListener(this@TutorRequestResultFragment),
            true)
        requireView().findViewById<RecyclerView>(R.id.recycler_tutor_recommend)
            ?.adapter = expertTutorRequestResultAdapter

        // Keeps at most one decoration if this runs more than once on the same RecyclerView; the
        // elvis treats a missing view as zero decorations.
        if (requireView().findViewById<RecyclerView>(R.id.recycler_tutor_recommend)?.itemDecorationCount ?: 0 < 1) {
            requireView().findViewById<RecyclerView>(R.id.recycler_tutor_recommend)
                ?.addItemDecoration(LastItemDecoration(0, 0, 0, resources.getDimension(R.dimen.expert_user_feed_bottom_margin).toInt(), lastVisibleBottom = false, lastVisibleRight = false))
        }

    }

    private fun observeLoadingState() {
        tutorResultViewModel.loadingState.observe(viewLifecycleOwner, LoadingStateObserver2(this@TutorRequestResultFragment))
    }

    private fun setObserve() {
        arguments?.let {
            val requestId: Long = it.getLong("requestId")
            val concernId = it.getLong("concernId")
            val subjectId = it.getString("subjectId")
            val address = it.getString("address")
            // The first two space-separated words become sido and gugun, e.g. "X Y Z" gives "X"
            // and "Y"; with no space the index 1 lookup throws.
            val sido = address.split(" ")[0]
            val gugun = address.split(" ")[1]
            tutorResultViewModel.invalidateExpertTutorClassDataSource(ExpertTutorRequestDataSource.ExpertTutorRequestResultQuery(requestId, concernId, subjectId, sido, gugun))
        }
        // Tied to viewLifecycleOwner, so these observers detach with the view and are registered
        // again for a new one.
        tutorResultViewModel.expertTutorRequestResult.observe(viewLifecycleOwner, ResultListObserver(this@TutorRequestResultFragment))
        tutorResultViewModel.expertTutorRequestResultTotalCount.observe(viewLifecycleOwner, RequestCountObserver(this@TutorRequestResultFragment))

    }

    internal fun startChatActivity(sid: String) {
        // Called by ResultItemClickListener and CreateFreeChatCallback for existing and newly
        // created chats.
        startActivity(activity?.let { it.newIntentForChatMessgesActivity(sid) })
    }

    internal fun setRequestCount(count: Long) {
        var requestCount: AppCompatTextView = requireView().findViewById(R.id.text_tutor_request_count)
        // The string resource serves as the format pattern, with count as its only argument.
        requestCount.text = String.format(getString(R.string.tutor_request_count), count)
    }

    companion object {
        @JvmStatic
        fun newInstance(concernId: Long, requestId: Long, subjectId: String, address: String): TutorRequestResultFragment {
            val fragment = TutorRequestResultFragment()
            val args = with (Bundle()) {
                putLong("concernId", concernId)
                putLong("requestId", requestId)
                putString("subjectId", subjectId)
                putString("address", address)
                this
            }
            fragment.arguments = args
            return fragment
        }
    }
}
