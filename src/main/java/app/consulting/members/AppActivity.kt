/*
 * The type given to newInstance travels in the arguments and is read back in onCreate. Through
 * mode, it decides both whether the fragment is injected and where onViewCreated takes its rows
 * from. Row clicks, the close button and the sheet's state changes are handed to small listener
 * classes, each of which receives this fragment.
 */
package app.consulting.members

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.category.selector.ui.CategorySelectorAdapter
import app.category.selector.ui.CategorySelectorItemModel
import app.categoryselector.viewmodel.InterestViewModel
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.peldenix.gdny.repository.common.model.Interest
import com.peldenix.talvaren.R
import dagger.android.support.AndroidSupportInjection
import javax.inject.Inject

/**
 * The category picker: a bottom sheet listing interests. DEFAULT loads the interests through
 * InterestViewModel and saves the pick; ANSWER and CONSULTING_CODE list the `list` the caller
 * hands in and only keep the picked id.
 */
class AppActivity : BottomSheetDialogFragment() {

    /**
     * QNA and MASTER_QUESTION fall into Mode.DEFAULT, but the adapter still gets the full type as
     * its viewType.
     */
    enum class CategoryType { DEFAULT, QNA, ANSWER, CONSULTING_CODE, MASTER_QUESTION }

    enum class Mode { DEFAULT, ANSWER, CONSULTING_CODE }

    companion object {
        private const val KEY_CATEGORY_TYPE = "category_type"

        /**
         * Because the type sits in the arguments bundle, a fragment that the system recreates
         * reads the same type again in onCreate.
         */
        fun newInstance(type: CategoryType = CategoryType.DEFAULT): AppActivity = AppActivity().apply {
            arguments = Bundle().apply { putSerializable(KEY_CATEGORY_TYPE, type) }
        }
    }

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory
    internal var viewModel: InterestViewModel? = null

    var categoryType: CategoryType = CategoryType.DEFAULT
    /**
     * Read anew from categoryType on each access. onViewCreated must see DEFAULT only if onCreate
     * did, because viewModelFactory is injected only in that case.
     */
    internal val mode: Mode
        get() = when (categoryType) {
            CategoryType.CONSULTING_CODE -> Mode.CONSULTING_CODE
            CategoryType.ANSWER -> Mode.ANSWER
            else -> Mode.DEFAULT
        }

    /** The choices for ANSWER and CONSULTING_CODE, given by the caller. */
    var list: List<Interest>? = null
    /**
     * In ANSWER and CONSULTING_CODE modes, compared with each listed interest's id to mark the
     * current choice.
     */
    var categoryId: Long? = null

    var onInterestSelected: ((Interest) -> Unit)? = null
    var onBooleanChanged: ((Boolean) -> Unit)? = null

    /**
     * Reads and writes onInterestSelected itself. The JvmName keeps its Java setter from clashing
     * with setOnCategoryClickListener, which has the same JVM signature.
     */
    var onCategoryClickListener: ((Interest) -> Unit)?
        get() = onInterestSelected
        @JvmName("assignOnCategoryClickListener")
        set(value) { onInterestSelected = value }

    fun setOnCategoryClickListener(listener: (Interest) -> Unit) {
        onInterestSelected = listener
    }

    private val adapter = CategorySelectorAdapter()

    override fun onCreate(savedInstanceState: Bundle?) {
        (arguments?.getSerializable(KEY_CATEGORY_TYPE) as? CategoryType)?.let { categoryType = it }
        // Injection runs before super.onCreate. The other modes leave viewModelFactory unset and
        // never read it.
        if (mode == Mode.DEFAULT) AndroidSupportInjection.inject(this)
        super.onCreate(savedInstanceState)
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        return BottomSheetDialog(requireContext(), theme).apply {
            // The sheet's frame is looked up once the dialog shows. If it is not found, no hide
            // callback is added.
            setOnShowListener {
                findViewById<FrameLayout>(com.google.android.material.R.id.design_bottom_sheet)?.let {
                    BottomSheetBehavior.from(it).addBottomSheetCallback(DismissOnHideCallback(this@AppActivity))
                }
            }
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.dialog_category_selector, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The view type and click listener are set before the adapter is attached and before any
        // items arrive.
        adapter.viewType = categoryType
        adapter.setOnItemClickListener(InterestSelectListener(this))
        view.findViewById<RecyclerView>(R.id.rv_category).apply {
            layoutManager = LinearLayoutManager(context)
            adapter = this@AppActivity.adapter
        }
        view.findViewById<View>(R.id.iv_close).setOnClickListener(DismissClickListener(this))

        when (mode) {
            Mode.DEFAULT -> {
                viewModel = ViewModelProviders.of(this, viewModelFactory).get(InterestViewModel::class.java).apply {
                    categoryItems.observe(viewLifecycleOwner, InterestItemsObserver(adapter))
                    goals.observe(viewLifecycleOwner, BooleanStateObserver(this@AppActivity))
                    fetchCategories()
                }
            }
            // A null list shows an empty sheet. A row is marked when its interest's id equals
            // categoryId.
            Mode.CONSULTING_CODE, Mode.ANSWER ->
                adapter.setItems(list.orEmpty().map { CategorySelectorItemModel(it, it.id == categoryId) })
        }
    }
}
