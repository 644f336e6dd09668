/*
 * Hosts the storage box screen. It inflates a data-bound layout tied to StorageBoxViewModel and
 * attaches a pager of child fragments to a three-tab strip. It also copies the view model's filter
 * indexes onto the checked state of the rgFilter children. Injection must run in onCreate before
 * the lazy view model is first read in onCreateView. All observers follow the view lifecycle, so
 * they are dropped whenever the view is destroyed.
 */
package com.peldenix.gdny.storagebox.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatCheckedTextView
import androidx.core.os.bundleOf
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import app.base.BaseFragment2
import app.base.ErrorStateHandler
import storagebox.adapter.StorageBoxPagerAdapter
import app.ui.databinding.FragmentStorageBoxBinding
import com.peldenix.talvaren.R
import dagger.android.support.AndroidSupportInjection
import javax.inject.Inject

class StorageBoxFragment : BaseFragment2(), ErrorStateHandler {
    private lateinit var binding: FragmentStorageBoxBinding

    /**
     * Built on first access from viewModelFactory, so it must not be read before injection in
     * onCreate has set the factory.
     */
    internal val viewModel by lazy {
        ViewModelProvider(this, viewModelFactory).get(StorageBoxViewModel::class.java)
    }

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection runs before super.onCreate so the factory is ready for anything the base class
        // does during creation.
        AndroidSupportInjection.inject(this)
        super.onCreate(savedInstanceState)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_storage_box, container, false)
        // Binds LiveData in the layout to the view lifecycle, so bound values stop updating once
        // the view is destroyed.
        binding.lifecycleOwner = viewLifecycleOwner
        binding.vm = viewModel
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupTabs()
        observeFilters()
        updateTabVisibility()
    }

    private fun setupTabs() {
        // Uses childFragmentManager so the page fragments belong to this fragment rather than to
        // the activity.
        binding.noteMainViewPager.adapter = StorageBoxPagerAdapter(childFragmentManager)

        with(binding.tabs) {
            setupWithViewPager(binding.noteMainViewPager)
            // Labels are set after setupWithViewPager because that call rebuilds the tabs from the
            // adapter and would drop earlier text; a missing index is skipped through the safe
            // call.
            getTabAt(0)?.text = resources.getText(R.string.filter_progress)
            getTabAt(1)?.text = resources.getText(R.string.filter_complete)
            getTabAt(2)?.text = resources.getText(R.string.filter_bookmark)
            addOnTabSelectedListener(FilterTabSelectedListener(binding, this@StorageBoxFragment))
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    private fun observeFilters() {
        // Each filter index LiveData is observed with viewLifecycleOwner, so a recreated view
        // registers fresh observers without duplicating old ones.
        viewModel.progressFilterIndex.observe(viewLifecycleOwner, ProgressFilterObserver(this))
        viewModel.endFilterIndex.observe(viewLifecycleOwner, EndFilterObserver(this))
        viewModel.bookmarkFilterIndex.observe(viewLifecycleOwner, FilterIndexObserver(this))
    }

    fun selectFilterTab(index: Int) {
        // Checks only the child at index and unchecks every other one. Children that are not
        // AppCompatCheckedTextView are skipped. An index outside 0 until childCount leaves all of
        // them unchecked.
        for (i in 0 until binding.rgFilter.childCount) {
            (binding.rgFilter.getChildAt(i) as? AppCompatCheckedTextView)?.run {
                setChecked(i == index)
            }
        }
    }

    fun updateTabVisibility() {
        // When the view model reports global, both the material and live VOD tabs are hidden;
        // otherwise both are shown.
        val isGlobal = viewModel.isGlobal()
        binding.ctvMaterial.visibility = if (isGlobal) View.GONE else View.VISIBLE
        binding.ctvLiveVod.visibility = if (isGlobal) View.GONE else View.VISIBLE
    }

    companion object {
        fun newStorageBoxFragment(expertId: Long): Fragment {
            return StorageBoxFragment().apply {
                // The id is stored under the "user_idx" key in the arguments bundle.
                arguments = bundleOf("user_idx" to expertId)
            }
        }
    }
}
