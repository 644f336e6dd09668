/*
 * Backs the screen shown after a text answer is written. It exposes the answer text and background
 * gradient from the launch argument and posts the answer to the Q&A repository. Both LiveData
 * values are set once when the view model is built. postAnswer sends a request only when the board
 * id, text and gradient are all present, and it adds the subscription to the inherited composite
 * disposable. TextAnswerCompleteArgument is the Parcelable that carries these values into the
 * screen.
 */
package app.qna.textanswer.ui

import android.os.Parcel
import android.os.Parcelable
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.base.BaseViewModel
import gradient.color.BackgroundGradientColor
import com.peldenix.gdny.repository.common.model.Gradient
import com.peldenix.gdny.repository.common.model.QnaDetail
import com.peldenix.gdny.repository.legacy.model.BoardsRequest
import com.peldenix.gdny.repository.qna.QnaRepository
import io.reactivex.rxkotlin.plusAssign
import javax.inject.Inject

class TextAnswerCompleteViewModel @Inject constructor(
        private val qnaRepository: QnaRepository,
        private val argument: TextAnswerCompleteArgument
) : BaseViewModel() {

    private val _backgroundGradient: MutableLiveData<BackgroundGradientColor?> = MutableLiveData()
    val backgroundGradient: LiveData<BackgroundGradientColor?> get() = _backgroundGradient

    private val _answerText: MutableLiveData<String?> = MutableLiveData()
    val answerText: LiveData<String?> get() = _answerText

    init {
        // postValue hands the value to the main thread later, so observers see it only after that
        // pass, not during construction.
        _backgroundGradient.postValue(argument.colorGradient)
        _answerText.postValue(argument.text)
    }

    fun postAnswer(onComplete: (Long) -> Unit) {
        // Returns silently when any required field is missing, and onComplete is then never
        // called; the question text is not required.
        if (argument.questionBoardId == null || argument.text == null || argument.colorGradient == null) {
            return
        }

        // The board id is sent both as the string path argument and inside the body. Errors are
        // only logged, so onComplete runs only on success with a non-null result id.
        compositeDisposable += qnaRepository.postTextAnswer(
                argument.questionBoardId.toString(),
                BoardsRequest(
                    id = argument.questionBoardId,
                    textAnswer = argument.text,
                    backgroundGradient = Gradient(
                            argument.colorGradient.angle,
                            argument.colorGradient.startColor,
                            argument.colorGradient.endColor
                    ),
                    qna = QnaDetail(type = "text", qnaBoardId = argument.questionBoardId, adopted = false)
                )
            ).compose(createObservableTransformer())
            .subscribe(CompleteResponseConsumer(onComplete), ErrorLogConsumer)
    }

    data class TextAnswerCompleteArgument(
            val questionBoardId: Long?,
            val question: String?,
            val text: String?,
            val colorGradient: BackgroundGradientColor?
    ) : Parcelable {

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            // Each nullable non-String field is preceded by a 1/0 presence flag. The order is
            // flag, id, question, text, flag, gradient, and createFromParcel must read in exactly
            // this order.
            if (questionBoardId != null) {
                parcel.writeInt(1)
                parcel.writeLong(questionBoardId)
            } else {
                parcel.writeInt(0)
            }
            parcel.writeString(question)
            parcel.writeString(text)
            if (colorGradient != null) {
                parcel.writeInt(1)
                // Writes the gradient's fields directly, with no class name, so the reader must
                // call BackgroundGradientColor.CREATOR itself.
                colorGradient.writeToParcel(parcel, 0)
            } else {
                parcel.writeInt(0)
            }
        }

        override fun describeContents() = 0

        class ArgumentCreator : Parcelable.Creator<TextAnswerCompleteArgument> {
            override fun createFromParcel(parcel: Parcel): TextAnswerCompleteArgument {
                // Kotlin evaluates named arguments in the order they are written, which here
                // matches the write order; reordering them would misread the parcel.
                return TextAnswerCompleteArgument(
                        questionBoardId = if (parcel.readInt() != 0) parcel.readLong() else null,
                        question = parcel.readString(),
                        text = parcel.readString(),
                        colorGradient = if (parcel.readInt() != 0) {
                            BackgroundGradientColor.CREATOR.createFromParcel(parcel) as BackgroundGradientColor
                        } else {
                            null
                        }
                )
            }

            override fun newArray(size: Int): Array<TextAnswerCompleteArgument?> = arrayOfNulls(size)
        }

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<TextAnswerCompleteArgument> = ArgumentCreator()
        }
    }
}
