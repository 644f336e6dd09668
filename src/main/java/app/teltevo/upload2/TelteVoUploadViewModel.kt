/*
 * Runs the question upload screen. setIntent stores the photo and subject, fetchCategoryList loads
 * the subject's courses, and edits and course choices recompute an input state that upload()
 * checks before sending. Category and upload responses come back through consumer classes that
 * write the internal LiveData fields directly. The state is Invalid only while a non-empty course
 * list has no selection; the question body's content does not affect it.
 */
package app.teltevo.upload2

import android.net.Uri
import androidx.core.net.toFile
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.base.BaseViewModel
import com.peldenix.gdny.repository.legacy.Repository
import com.peldenix.gdny.repository.legacy.model.Category
import com.peldenix.gdny.repository.photo_qna.TelteVoRepository
import io.reactivex.rxkotlin.plusAssign
import timber.log.Timber
import javax.inject.Inject

class TelteVoUploadViewModel @Inject constructor(
        private val repository: Repository,
        private val telteVoRepository: TelteVoRepository
) : BaseViewModel() {

    private var photoUri : Uri? = null
    private var photoId : Long? = null
    private var questionBody : String? = null
    internal var subjectId : Long? = null
    /**
     * True only when courses exist and none is chosen; a null or empty list never blocks upload.
     */
    private fun isCurriculumSelectionPending(): Boolean {
        return curriculums.value?.isNotEmpty() == true && selectedCurriculum.value == null
    }

    internal val _curriculums = MutableLiveData<List<Category>>()
    val curriculums: LiveData<List<Category>> get() = _curriculums
    private val _selectedCurriculum = MutableLiveData<Category>()
    val selectedCurriculum: LiveData<Category> get() = _selectedCurriculum

    /**
     * Holds (question id, remaining master send count) after a successful upload; null before
     * that.
     */
    internal val _registeredQuestion = MutableLiveData<Pair<Long, Long>?>()
    val registeredQuestion: LiveData<Pair<Long, Long>?> get() = _registeredQuestion
    internal val _questionInputState = MutableLiveData<QuestionInputState>()
    val questionInputState: LiveData<QuestionInputState> get() = _questionInputState
    internal val _category = MutableLiveData<String>()
    val category: LiveData<String> get() = _category

    /**
     * Uses postValue, so the new state lands later on the main thread; an upload() call right
     * after still sees the previous state.
     */
    internal fun updateQuestionInputState() {
        if (isCurriculumSelectionPending()) {
            _questionInputState.postValue(QuestionInputState.Invalid())
        } else {
            _questionInputState.postValue(QuestionInputState.Valid())
        }
    }

    fun fetchCategoryList() {
        Timber.d("try fetchCategoryList")
        // Does nothing until setIntent has set photoId.
        photoId?.let {
            compositeDisposable += repository.getMasterCategory(photoId)
                .compose(createObservableTransformer())
                .subscribe(
                    MasterCategoryConsumer(this),
                    CategoryErrorConsumer(this)
                )
        }
    }

    init {
        _registeredQuestion.value = null
        // Starts Invalid, so upload() is refused until a category response or an edit recomputes
        // the state.
        _questionInputState.value = QuestionInputState.Invalid()
    }

    fun onChangedQuestionBody(text: String) {
        questionBody = text
        updateQuestionInputState()
    }

    /**
     * Index 0 is the placeholder, so index n maps to curriculums[n - 1]; selecting 2 picks the
     * second course. An index past the list end throws IndexOutOfBoundsException, and choosing 0
     * keeps any earlier selection.
     */
    fun onSelectedCurriculum(selectedIndex: Int) {
        if (curriculums.value?.isNotEmpty() == true) {
            // index 0 is the placeholder entry, not a curriculum
            if (selectedIndex == 0) {
                return
            }

            _selectedCurriculum.value = curriculums.value!![selectedIndex - 1]
            updateQuestionInputState()
        }
    }

    /**
     * Call before fetchCategoryList and upload, which both need these values.
     */
    fun setIntent(photoUri: Uri, photoId: Long, subjectId: Long) {
        this.photoUri = photoUri
        this.photoId = photoId
        this.subjectId = subjectId
    }

    /**
     * Returns silently while Invalid; otherwise a missing photoUri, photoId or subjectId throws
     * IllegalStateException before any request is made.
     */
    fun upload() {
        if (questionInputState.value is QuestionInputState.Invalid) {
            return
        }
        checkNotNull(photoUri)
        checkNotNull(photoId)
        checkNotNull(subjectId)
        // toFile requires a file-scheme Uri. Without a selected course, Kotlin's nullable toString
        // sends the text "null" as the course id.
        compositeDisposable += telteVoRepository.uploadTelteVo(
                photoUri!!.toFile(),
                photoId!!.toString(),
                subjectId!!.toString(),
                questionBody,
                selectedCurriculum.value?.id.toString()
        ).compose(createObservableTransformer())
                .subscribe(
                        TelteVoUploadConsumer(this),
                        UploadErrorConsumer
                )
    }
}
