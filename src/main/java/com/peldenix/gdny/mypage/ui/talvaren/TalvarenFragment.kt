/*
 * Shows a user's profile feed sections in a RecyclerView. The user id comes from the fragment
 * arguments. Once the activity is created, the fragment sets up the list with a lazily built
 * FeedAdapter, observes the view model's home response through TalvarenHomeObserver, and requests
 * the data for that user. The adapter, the listeners and the user id are internal because the
 * helper classes read them back from the fragment.
 */
package com.peldenix.gdny.mypage.ui.talvaren

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.peldenix.talvaren.R
import app.feed.adapter4.FeedAdapter
import com.peldenix.gdny.repository.local.LocalRepository
import app.ui.decoration.LastItemDecoration
import com.peldenix.gdny.util.getDp
import dagger.android.support.AndroidSupportInjection
import javax.inject.Inject

class TalvarenFragment : Fragment() {

    /**
     * Resolved on first access through viewModelFactory, so it must not be touched before
     * injection in onCreate.
     */
    private val profileViewModel: ProfileTalvarenViewModel by lazy(ViewModelInitializer(this))
    internal val profileTalvarenAdapter: FeedAdapter by lazy(AdapterInitializer(this))
    /**
     * Stays -1 when no argument was supplied.
     */
    internal var userId: Long = -1L

    /**
     * Lazy, so every access, including the adapter's construction, gets the same listener
     * instance.
     */
    internal val showAllListener by lazy { TalvarenShowAllListener(this) }
    internal val itemClickListener by lazy { TalvarenItemClickListener(this) }

    @Inject
    lateinit var localRepository: LocalRepository

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    companion object {
        private const val ARG_PARAM1 = "param1"

        fun newInstance(userId: Long): TalvarenFragment = TalvarenFragment().apply {
            arguments = Bundle().apply {
                putLong(ARG_PARAM1, userId)
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection runs before super.onCreate, so the injected fields are set before the rest of
        // creation uses them.
        AndroidSupportInjection.inject(this)
        super.onCreate(savedInstanceState)
        arguments?.apply {
            userId = getLong(ARG_PARAM1, -1L)
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? = inflater.inflate(R.layout.talvaren_fragment, container, false)

    /**
     * This setup needs the inflated view through requireView, so it runs after onCreateView.
     */
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        setupRecyclerView()
        observeHomeResponse()
        fetchTalvaren()
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }


    private fun fetchTalvaren() = profileViewModel.fetchProfileTalvaren(userId)

    private fun observeHomeResponse() = profileViewModel.apply {
        // Bound to viewLifecycleOwner, so updates stop when the fragment's view is destroyed.
        profileTalvarenHomeResponse.observe(viewLifecycleOwner, TalvarenHomeObserver(this@TalvarenFragment))
    }

    private fun setupRecyclerView() = requireView().findViewById<RecyclerView>(R.id.recycler_talvaren).run{
        layoutManager = LinearLayoutManager(context)
        addItemDecoration(LastItemDecoration(bottomOffset = 10.getDp()))
        adapter = profileTalvarenAdapter
    }
}
