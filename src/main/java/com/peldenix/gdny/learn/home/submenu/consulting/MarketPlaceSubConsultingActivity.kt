/*
 * Shows a pull-to-refresh list of consulting meets that can be filtered by category through a
 * picker dialog. The category id from the launching intent goes to the view model, which then
 * loads the category list. CategoryListObserver fills the dialog and posts a null selection.
 * SelectedCategoryObserver handles each selection: the first one subscribes the list adapter, and
 * later ones refresh it. The view model and the dialog are public so the listener and observer
 * classes, which each take this activity in their constructor, can use them.
 */
package com.peldenix.gdny.learn.home.submenu.consulting

import android.os.Bundle
import android.widget.ImageView
import androidx.appcompat.widget.Toolbar
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import app.consulting.members.AppActivity
import com.peldenix.talvaren.R
import com.peldenix.gdny.learn.home.submenu.consulting.adapter.MeetAdapter
import com.peldenix.gdny.learn.home.submenu.consulting.viewmodel.ConsultingViewModel
import com.peldenix.gdny.repository.meet.model.Category
import com.peldenix.gdny.util.extensions.NONE
import com.peldenix.gdny.util.extensions.run
import dagger.android.support.DaggerAppCompatActivity
import javax.inject.Inject

class MarketPlaceSubConsultingActivity : DaggerAppCompatActivity() {
    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory
    /**
     * Set from the intent in readIntentExtras, and stays NONE when the extra is absent.
     */
    private var categoryId: Long = Long.NONE
    private var categoryName: String = ""
    /**
     * Lazy so the injected factory is read only on first access, which comes after injection in
     * super.onCreate.
     */
    private val viewModelDelegate = lazy {
        ViewModelProviders.of(this,viewModelFactory)[ConsultingViewModel::class.java]
    }
    /**
     * Shared with the listener and observer classes, which reach it through the activity.
     */
    val viewModel: ConsultingViewModel by viewModelDelegate

    /**
     * Built on first use, either by the filter button or when the category list arrives. A picked
     * entry other than "show all" is posted to selectedCode as a Category with the same parent_id,
     * id and name.
     */
    private val dialogDelegate = lazy {
        AppActivity.newInstance(AppActivity.CategoryType.CONSULTING_CODE).also {
            it.setOnCategoryClickListener { interest ->
                // The "show all" entry carries NONE as its id and clears the selection
                viewModel.selectedCode.postValue((Long.NONE != interest.id).run({ interest }, { null })?.run { Category(parent_id, id, name) })
            }
        }
    }
    /**
     * CategoryListObserver fills its list and ShowDialogClickListener shows it.
     */
    val dialog: AppActivity by dialogDelegate


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_market_place_sub_consulting)

        // Must run before observeViewModel, which hands categoryId to the view model.
        readIntentExtras()
        setupToolbar()
        setupSwipeRefresh()
        setupFilterButton()
        // The adapter must be in place before observeViewModel, because SelectedCategoryObserver
        // looks it up on the recycler view to subscribe the meet list.
        setupRecyclerView()

        observeViewModel()
    }

    private fun setupFilterButton() {
        // With the safe call, no filter button is wired if the layout has no image_filter view.
        findViewById<ImageView>(R.id.image_filter)?.setOnClickListener(ShowDialogClickListener(this))
    }

    private fun readIntentExtras() {
        categoryId = intent.getLongExtra("category_id", Long.NONE)
        categoryName = intent.getStringExtra("category_name") ?: ""
    }


    private fun setupRecyclerView() {
        findViewById<RecyclerView>(R.id.recycler_consulting_list)?.apply {
            adapter = MeetAdapter(MeetItemClickListener(this@MarketPlaceSubConsultingActivity))
        }
    }

    private fun setupSwipeRefresh() {
        // Each swipe hides the spinner at once and asks the view model to refresh, through
        // MarketRefreshListener.
        findViewById<SwipeRefreshLayout>(R.id.swipe_layout).apply {
            setOnRefreshListener(MarketRefreshListener(this@MarketPlaceSubConsultingActivity))
        }
    }

    private fun setupToolbar() {
        findViewById<Toolbar>(R.id.toolbar).apply {
            title = getString(R.string.market_place_sub_menu_consulting)
        }
        // The back icon goes through BackClickListener to onBackPressed.
        findViewById<Toolbar>(R.id.toolbar).apply {
            setNavigationIcon(R.drawable.nav_ic_back)
            setNavigationOnClickListener(BackClickListener(this@MarketPlaceSubConsultingActivity))
        }
    }

    private fun observeViewModel() {
        viewModel.apply {
            // The intent's category id is handed over before loadCodeList runs and before any
            // observer is attached.
            categoryId = this@MarketPlaceSubConsultingActivity.categoryId
            loadCodeList()
            codeList.observe(this@MarketPlaceSubConsultingActivity, CategoryListObserver(this@MarketPlaceSubConsultingActivity))
            totalCount.observe(this@MarketPlaceSubConsultingActivity, TotalCountObserver(this@MarketPlaceSubConsultingActivity))
            // selectedCode drives the meet list: its first value subscribes the adapter, and later
            // values trigger a refresh.
            selectedCode.observe(this@MarketPlaceSubConsultingActivity, SelectedCategoryObserver(this@MarketPlaceSubConsultingActivity))
        }
    }

}
