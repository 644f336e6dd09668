/*
 * Edits a two-option image poll in which each option has text, an image URI and a file path.
 * onConfirm packs them into a Poll, and setOriginData fills the texts and URIs from an existing
 * board and restores its deadline through the base class. Validity depends only on the title and
 * both texts; images are not checked.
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

class PollImageViewModel @Inject constructor(
        val localRepository: LocalRepository,
        val repository: Repository): BaseDeadlineViewModel() {

    val title = MutableLiveData<String>()
    val content1 = MutableLiveData<String>()
    val content2 = MutableLiveData<String>()
    val content1Uri = MutableLiveData<String>()
    val content2Uri = MutableLiveData<String>()
    val content1RealPath = MutableLiveData<String>()
    val content2RealPath = MutableLiveData<String>()

    private val _poll = MutableLiveData<Poll>()
    val poll: LiveData<Poll> get() = _poll
    private val _validToConfirm = MutableLiveData<Boolean>()
    val isValidToConfirm: LiveData<Boolean> get() = _validToConfirm

    fun onConfirm() {
        // Null fields pass through as null in each PollItem.
        val pollData = Poll(title.value, arrayListOf(
            PollItem(null, context = content1.value, image = content1Uri.value, imageRealPath = content1RealPath.value),
            PollItem(null, context = content2.value, image = content2Uri.value, imageRealPath = content2RealPath.value)
        ))

        _poll.postValue(pollData)
    }

    /**
     * Clears option 1's image URI; its real path keeps its value.
     */
    fun removeContent1Uri() {
        content1Uri.postValue(null)
    }

    fun removeContent2Uri() {
        content2Uri.postValue(null)
    }

    fun setOriginData(originBoard: Board) {
        title.postValue(originBoard.title)

        // A missing first or second item leaves null text and URI; real paths are not filled from
        // the board.
        originBoard.poll_items?.let {
            val firstItem = it.getOrNull(0)
            content1.postValue(firstItem?.context)
            content1Uri.postValue(firstItem?.image)

            val secondItem = it.getOrNull(1)
            content2.postValue(secondItem?.context)
            content2Uri.postValue(secondItem?.image)

            _poll.postValue(Poll(originBoard.title, ArrayList(it)))
        }

        setDeadlineFromOrigin(originBoard)
    }

    fun setValidToConfirm(editable: Editable) {
        // Uses setValue, so call it on the main thread.
        _validToConfirm.value = !(title.value.isNullOrEmpty()
                || content1.value.isNullOrEmpty()
                || content2.value.isNullOrEmpty())
    }
}
