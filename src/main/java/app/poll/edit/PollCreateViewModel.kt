/*
 * Edits a text poll: two required options in content1 and content2, plus up to three extra ones in
 * additionalContents, for five at most. The screen adds, updates and removes extras by position,
 * setValidToConfirm recomputes whether every field is filled, and onConfirm posts the assembled
 * Poll. setOriginData loads an existing board into the same fields and restores its deadline
 * through the base class.
 */
package app.poll.edit

import android.text.Editable
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.poll.model.Poll
import app.poll.model.PollItem
import com.peldenix.gdny.repository.common.model.Board
import com.peldenix.gdny.repository.legacy.Repository
import com.peldenix.gdny.repository.local.LocalRepository
import javax.inject.Inject

class PollCreateViewModel @Inject constructor(
        val localRepository: LocalRepository,
        val repository: Repository): BaseDeadlineViewModel() {

    val title = MutableLiveData<String>()
    val content1 = MutableLiveData<String>()
    val content2 = MutableLiveData<String>()
    val additionalContents = arrayListOf<String>()

    private val _poll = MutableLiveData<Poll>()
    val poll: LiveData<Poll> get() = _poll
    private val _validToConfirm = MutableLiveData<Boolean>()
    val isValidToConfirm: LiveData<Boolean> get() = _validToConfirm

    fun onClickAdd(): Boolean {
        // With three extras already present, adding is refused and false is returned.
        if (additionalContents.size >= 3) return false

        additionalContents.add("")
        return true
    }

    fun onConfirm() {
        // Options keep their order: content1, content2, then the extras; a null field becomes a
        // null context.
        val items = arrayListOf(
            PollItem(null, context = content1.value, image = null),
            PollItem(null, context = content2.value, image = null)
        )
        additionalContents.forEach {
            items.add(PollItem(null, context = it, image = null))
        }

        _poll.postValue(Poll(title.value, items))
    }

    fun onRemoveContent(position: Int) {
        // Positions at or past the end are ignored.
        if (position >= additionalContents.size) return
        additionalContents.removeAt(position)
    }

    fun onUpdateContent(position: Int, content: String) {
        if (position >= additionalContents.size) return
        additionalContents[position] = content
    }

    fun setOriginData(originBoard: Board) {
        title.postValue(originBoard.title)

        // Items from index 2 with a non-null context are appended to additionalContents rather
        // than replacing it, so this expects an empty list; the posted Poll copies the original
        // items.
        originBoard.poll_items?.let {
            content1.postValue(it.getOrNull(0)?.context)
            content2.postValue(it.getOrNull(1)?.context)

            (2 until it.size).forEach { idx ->
                it.getOrNull(idx)?.apply {
                    context?.let { content -> additionalContents.add(content) }
                }
            }

            _poll.postValue(Poll(originBoard.title, ArrayList(it)))
        }

        setDeadlineFromOrigin(originBoard)
    }

    fun setValidToConfirm(editable: Editable) {
        // Uses setValue, so call it on the main thread. The result is false if any field is null
        // or empty; for example, extras ["a", ""] give false.
        _validToConfirm.value = !(title.value.isNullOrEmpty()
                || content1.value.isNullOrEmpty()
                || content2.value.isNullOrEmpty()
                || additionalContents.any { it.isEmpty() })
    }
}
