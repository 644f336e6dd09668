/*
 * Shows the first auth step, a three-column grid of categories loaded from the repository; tapping
 * one moves to step two. Injection runs in onAttach, and onCreate sets the navigator and adapter.
 * Once the view exists, onActivityCreated wires the grid and subscribes to the load, which maps
 * through CategoryMapper, feeds CategoriesLoadObserver and logs failures through ErrorLogger. The
 * helper classes read the adapter and navigator back from this fragment.
 */
package com.peldenix.gdny.settings.talvaren_auth.ui

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ProgressBar
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.base.BaseFragment2
import category.model.ListItem
import navigation.FragmentChanger
import category.ui.CategoryAdapter
import com.peldenix.talvaren.R
import com.peldenix.gdny.repository.legacy.Repository
import com.peldenix.gdny.util.Rx
import com.peldenix.gdny.util.extensions.inflate
import dagger.android.support.AndroidSupportInjection
import io.reactivex.Single
import javax.inject.Inject
import com.peldenix.gdny.util.extensions.visible

class TalvarenAuthStepOneFragment : BaseFragment2() {
    companion object {
        fun newInstance() = TalvarenAuthStepOneFragment()
    }

    @Inject
    lateinit var repository: Repository

    lateinit var categoryRecyclerAdapter: CategoryAdapter
    /**
     * This is built before the adapter exists, which works because the listener reads
     * fragmentChangeNavigator only when an item is tapped.
     */
    private val categoryItemClickListener = CategoryItemClickListener(this)
    /**
     * Stays null unless the parent fragment implements FragmentChanger, and category taps then
     * navigate nowhere.
     */
    var fragmentChangeNavigator: FragmentChanger? = null

    override fun onAttach(context: Context) {
        // Injecting before super.onAttach means repository is set before any later lifecycle step
        // uses it.
        AndroidSupportInjection.inject(this)
        super.onAttach(context)
    }
    private fun setNavigatorFromFragment(fragment: Fragment?) {
        if (fragment is FragmentChanger) {
            fragmentChangeNavigator = fragment
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setNavigatorFromFragment(parentFragment)
        // The adapter must exist before setupRecycler attaches it and before
        // CategorySpanSizeLookup queries its view types.
        categoryRecyclerAdapter = CategoryAdapter(categoryItemClickListener)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? = container?.inflate(R.layout.fragment_talvaren_auth_step_one)

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        setupRecycler()

        val disposable = loadCategories()
            .subscribe(
                CategoriesLoadObserver(this),
                ErrorLogger
            )
        // Kept in viewCompositeDisposable so the subscription can be disposed together with the
        // view's other subscriptions.
        viewCompositeDisposable.add(disposable)
    }

    private fun loadCategories(): Single<List<ListItem>> {
        return repository.getCategories()
            .compose(Rx.applyUiDefault(this))
            .singleOrError()
            .map(CategoryMapper)
    }

    private fun setupRecycler() {
        requireView().findViewById<RecyclerView>(R.id.recycler_category).apply {
            // A span count of 3 pairs with CategorySpanSizeLookup, so headers fill a row and items
            // sit three to a row.
            layoutManager = GridLayoutManager(this@TalvarenAuthStepOneFragment.context, 3).apply {
                spanSizeLookup = CategorySpanSizeLookup(this@TalvarenAuthStepOneFragment)
            }
            // 여기서 어댑터 세팅
            adapter = categoryRecyclerAdapter
        }
    }

    override fun showLoading() {
        // The ?. calls skip the update when the view or the loading bar is absent.
        view?.findViewById<ProgressBar>(R.id.view_loading)?.visible = true
    }

    override fun hideLoading() {
        view?.findViewById<ProgressBar>(R.id.view_loading)?.visible = false
    }

}
