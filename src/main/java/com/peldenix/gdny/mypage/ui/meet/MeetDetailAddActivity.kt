/*
 * Edits a loaded meet with MeetEditViewModel. onCreate registers observers for interests, the
 * meet, subjects and the save result, then calls fetchMeetChain. Two pairs of ids are kept: the
 * interest and code from the intent or the loaded meet, and the pair picked on this screen.
 * submitMeet sends the picked pair when it is set and the other pair otherwise. The price comes
 * from a seek bar whose range depends on whether the account is global.
 */
package com.peldenix.gdny.mypage.ui.meet

import android.os.Bundle
import android.widget.EditText
import android.widget.SeekBar
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import androidx.core.widget.doAfterTextChanged
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.meet.apply.adapter.CategoryAdapter
import app.meet.apply.adapter.InterestAdapter
import com.peldenix.talvaren.R
import com.peldenix.gdny.repository.common.model.Interest
import com.peldenix.gdny.repository.local.LocalRepository
import com.peldenix.gdny.repository.local.isGlobal
import com.peldenix.gdny.repository.profile.model.Meet
import com.peldenix.gdny.repository.profile.model.MeetDetailItem
import com.peldenix.gdny.repository.profile.model.MeetDetailModel
import com.peldenix.gdny.util.extensions.toStringPrice
import dagger.android.AndroidInjection
import javax.inject.Inject

/**
 * Edits one consulting offer ("meet"): its title, introduction, interest, consulting code and
 * price. Opened with newIntentForMeetDetailAddActivity; saving puts the meet
 * (PUT /api/gdny/v1/meets/{id}) and an ok answer closes the screen with RESULT_OK.
 */
class MeetDetailAddActivity : AppCompatActivity() {

    /**
     * Injected before super.onCreate; it decides basePrice and how prices are formatted.
     */
    @Inject
    lateinit var localRepository: LocalRepository

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    /**
     * Created on first read, which happens in onCreate after injection.
     */
    internal val viewModel: MeetEditViewModel by lazy(MeetDetailViewModelProvider(this))

    private var meetId: Long = -1L
    /**
     * Not assigned in this class. submitMeet reads it, and reading it before assignment throws
     * UninitializedPropertyAccessException.
     */
    internal lateinit var meet: Meet
    internal var interests: List<Interest> = emptyList()

    /** The interest and consulting code the meet was opened with. */
    internal var interestId: Long = -1L
    internal var consultingSubjectId: Long = -1L

    /** The interest and consulting code picked on this screen; -1 until one is picked. */
    internal var selectedCategoryId: Long = -1L
    internal var selectedSubjectId: Long = -1L

    internal val consultingSelectCategoryAdapter = InterestAdapter(SubjectSelectListener(this))
    internal val consultingSelectSubjectAdapter = CategoryAdapter(MeetDetailSubjectSelectHandler(this))

    /**
     * 5 for global accounts and 5000 otherwise; it sets the seek bar range and the price of a meet
     * that has none.
     */
    private val basePrice: Int
        get() = if (localRepository.isGlobal()) 5 else 5000

    override fun onCreate(savedInstanceState: Bundle?) {
        AndroidInjection.inject(this)
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_meet_detail_add)

        // -1 marks a missing extra; setupMeet fills the two category ids from the meet only while
        // they are still -1.
        meetId = intent.getLongExtra("INTENT_ID", -1L)
        interestId = intent.getLongExtra("CATEGORY_ID", -1L)
        consultingSubjectId = intent.getLongExtra("SUBJECT_ID", -1L)

        findViewById<Toolbar>(R.id.toolbar).apply {
            setNavigationIcon(R.drawable.nav_ic_back)
            setNavigationOnClickListener(MeetDetailBackClickListener2(this@MeetDetailAddActivity))
        }
        findViewById<RecyclerView>(R.id.rv_category).apply {
            layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
            adapter = consultingSelectCategoryAdapter
        }
        findViewById<RecyclerView>(R.id.rv_subject).apply {
            layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
            adapter = consultingSelectSubjectAdapter
        }
        findViewById<SeekBar>(R.id.sb_money).apply {
            // The range is 0 to basePrice times 100, which is 0 to 500 for global accounts and 0
            // to 500000 otherwise. Progress is the price itself, which setupMeet and submitMeet
            // both use directly.
            max = basePrice * 100
            setOnSeekBarChangeListener(InterestSeekBarListener(this@MeetDetailAddActivity, basePrice))
        }
        val titleObserver = TitleInputObserver(this)
        // doAfterTextChanged gives a nullable Editable; null is passed on as the empty string.
        findViewById<EditText>(R.id.tv_title).doAfterTextChanged { titleObserver(it?.toString() ?: "") }
        findViewById<TextView>(R.id.tv_save).setOnClickListener(MeetDetailSaveClickListener(this))

        viewModel.interest.observe(this, InterestListObserver(this))
        viewModel.meet.observe(this, MeetDetailLoadObserver(this))
        viewModel.subject.observe(this, ConsultingSubjectObserver(this))
        viewModel.saveMeet.observe(this, SaveResultObserver(this))
        viewModel.fetchMeetChain(meetId)
    }

    /**
     * Fills the form from the loaded meet.
     */
    internal fun setupMeet(meet: Meet) {
        findViewById<EditText>(R.id.tv_title).setText(meet.title ?: "")
        findViewById<EditText>(R.id.et_introduction).setText(meet.introduction ?: "")
        // A meet without a price starts at basePrice. A fractional price is truncated, so 5500.7
        // becomes 5500.
        val price = meet.price?.toInt() ?: basePrice
        findViewById<SeekBar>(R.id.sb_money).progress = price
        findViewById<TextView>(R.id.tv_money).text = price.toStringPrice(localRepository.isGlobal())
        // Fills only ids the intent did not supply, using the first category and the first
        // consulting code of the meet, or -1 when the meet has none.
        if (interestId == -1L) interestId = meet.meet_categories?.firstOrNull()?.category?.id ?: -1L
        if (consultingSubjectId == -1L) consultingSubjectId = meet.consulting_codes?.firstOrNull()?.category?.id ?: -1L
    }

    /**
     * A newly picked interest replaces the one the meet was opened with, and its code.
     */
    internal fun resetSelection() {
        // After this, submitMeet sends -1 for any value not picked on this screen.
        interestId = -1L
        consultingSubjectId = -1L
    }

    internal fun resetSubjectSelection() {
        // Only the code is cleared; the interest fallback stays in place.
        consultingSubjectId = -1L
    }

    internal fun submitMeet() {
        // If selectedCategoryId is -1 and interestId is 12, 12 is sent; if 7 was picked, 7 is
        // sent. When both are -1, a list holding -1 is sent.
        val categoryId = if (selectedCategoryId != -1L) selectedCategoryId else interestId
        val subjectId = if (selectedSubjectId != -1L) selectedSubjectId else consultingSubjectId
        // recommend_to, publish and meet_type are copied unchanged from the loaded meet, and price
        // is the seek bar's progress.
        viewModel.putMeet(meetId, MeetDetailModel(MeetDetailItem(
                title = findViewById<EditText>(R.id.tv_title).text.toString(),
                introduction = findViewById<EditText>(R.id.et_introduction).text.toString(),
                recommend_to = meet.recommend_to,
                publish = meet.publish,
                meet_type = meet.meet_type,
                price = findViewById<SeekBar>(R.id.sb_money).progress.toFloat(),
                category_ids = listOf(categoryId),
                consulting_code_ids = listOf(subjectId)
        )))
    }
}
