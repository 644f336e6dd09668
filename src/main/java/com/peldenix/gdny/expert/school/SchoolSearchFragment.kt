/*
 * Drives the school search screen: it inflates the data-bound layout, hands it the view model as
 * vm, and wires four LiveData streams to observers that toggle sections or return a result. Once
 * the view exists it requests the picked schools. Observers reach back through the internal
 * binding field, which is only set in onCreateView, so none may run before it.
 */
package com.peldenix.gdny.expert.school

import android.os.Bundle
import android.util.ArrayMap
import app.base.BaseViewModel
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelProviders
import app.ui.databinding.SchoolSearchBinding
import com.peldenix.talvaren.R
import dagger.android.support.AndroidSupportInjection
import javax.inject.Inject

class SchoolSearchFragment : Fragment() {

    @Inject lateinit var viewModelFactory: ViewModelProvider.Factory
    /**
     * Lazy so the factory is read only after onCreate has injected it; reading it earlier would
     * throw on the uninitialized lateinit.
     */
    private val schoolSearchViewModel: SchoolSearchViewModel by lazy {
        ViewModelProviders.of(this, viewModelFactory).get(SchoolSearchViewModel::class.java)
    }

    internal lateinit var binding: SchoolSearchBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        // Inject before super.onCreate so viewModelFactory is ready before anything touches the
        // lazy view model.
        AndroidSupportInjection.inject(this)
        super.onCreate(savedInstanceState)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_school_search, container, false)
        // Binds LiveData updates to the view lifecycle, so they stop when the view is destroyed
        // even if the fragment lives on.
        binding.lifecycleOwner = viewLifecycleOwner
        binding.vm = schoolSearchViewModel
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Each step reads binding, so all must follow onCreateView.
        setupRecyclerViews()
        observeViewModel()
        bindClickListeners()

        // Runs on every view creation, so coming back from the back stack fetches picks again.
        requestSchoolsPick()
    }

    private fun bindClickListeners() {
        binding.tvClose.setOnClickListener(CloseClickListener(this))
    }

    private fun observeViewModel() {
        // viewLifecycleOwner removes these observers with the view, so a recreated view does not
        // stack duplicates.
        schoolSearchViewModel.ourSchool.observe(viewLifecycleOwner, OurSchoolObserver(this))
        schoolSearchViewModel.recommendSchool.observe(viewLifecycleOwner, RecommendSchoolObserver(this))
        schoolSearchViewModel.searchedSchoolList.observe(viewLifecycleOwner, SearchedSchoolListObserver(this))
        schoolSearchViewModel.selectedSchool.observe(viewLifecycleOwner, SelectedSchoolObserver(this))
    }

    private fun setupRecyclerViews() {
        // 25 and 11 are data-binding variable ids: the view model and each row's item
        val vmMap = ArrayMap<Int, BaseViewModel>().apply {
            put(25, schoolSearchViewModel)
        }

        // Each recycler view gets its own adapter instance, so the two lists keep separate items.
        SchoolSearchAdapter(
            this@SchoolSearchFragment,
            R.layout.rv_item_school_search,
            11,
            vmMap
        ).also {
            binding.rvRecommendSchool.adapter = it
            binding.rvSearchResult.adapter = SchoolSearchAdapter(this@SchoolSearchFragment, R.layout.rv_item_school_search, 11, vmMap)
        }
    }

    private fun requestSchoolsPick() {
        schoolSearchViewModel.getSchoolsPick()
    }
}
