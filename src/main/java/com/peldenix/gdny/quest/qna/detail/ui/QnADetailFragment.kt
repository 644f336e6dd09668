/*
 * Shows one question board and its answers. The hosting activity creates the fragment through
 * newInstance, and onCreate reads the ids and user type back and gets the view model.
 * onViewCreated and onResume then ask the view model for the board. Each board it posts passes
 * through BoardObserver to bindShowAllQuestion, bindFeedBody and bindAnswers, which fill views
 * found by id on the fragment's view. Option menus and delete requests open as dialogs whose
 * listeners call back into this fragment or its view model, using boardId.
 */
package com.peldenix.gdny.quest.qna.detail.ui

import android.content.Intent
import android.os.Bundle
import android.text.SpannableStringBuilder
import android.text.util.Linkify
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.appcompat.app.AlertDialog
import androidx.appcompat.widget.Toolbar
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.peldenix.talvaren.R
import com.peldenix.gdny.quest.qna.adapter.AnswerAdapter
import com.peldenix.gdny.quest.qna.detail.QnaDetailViewModel
import com.peldenix.gdny.quest.qna.detail.QnaDetailViewModelFactory
import com.peldenix.gdny.repository.common.model.Board
import com.peldenix.gdny.repository.local.LocalRepository
import com.peldenix.gdny.util.extensions.convertHtml
import com.peldenix.gdny.util.extensions.ifNull
import com.peldenix.gdny.util.extensions.toDateTimeForHomeAndAlarm

import dagger.android.support.AndroidSupportInjection
import timber.log.Timber

import javax.inject.Inject

/**
 * A simple [Fragment] subclass.
 *
 *
 */
class QnADetailFragment : Fragment() {


    companion object {
        @JvmStatic
        fun newInstance(questId:Long, boardId:Long, userType:String) : QnADetailFragment {
            return QnADetailFragment().apply {
                val args = Bundle()
                args.putLong("param1",questId)
                args.putLong("param2",boardId)
                args.putString("param3",userType)
                this.arguments = args
            }
        }
    }

    /**
     * Without arguments the ids stay -1 and the type stays user, and deleteAskOrAnswer shows
     * nothing for a boardId below zero.
     */
    internal var questId:Long = -1
    internal var boardId:Long = -1
    private var userType:String = "user"

    @Inject
    lateinit var localRepository: LocalRepository
    @Inject
    lateinit var viewModelFactory: QnaDetailViewModelFactory
    lateinit var qnaViewModel:QnaDetailViewModel
    var qnaAdapter: AnswerAdapter? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection comes first because the view model lookup below needs viewModelFactory.
        AndroidSupportInjection.inject(this)
        super.onCreate(savedInstanceState)
        arguments?.let {
            questId = it.getLong("param1")
            boardId = it.getLong("param2")
            userType = it.getString("param3")
        }
        Timber.d("QuestQnADetailFragment $questId : $boardId")
        qnaViewModel = ViewModelProviders.of(this, viewModelFactory).get(QnaDetailViewModel::class.java)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.fragment_qna_detail, container, false)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
    }


    override fun onResume() {
        super.onResume()
        // Fetches the board again on every resume, so returning from another screen shows fresh
        // data. On first show this repeats the onViewCreated request.
        qnaViewModel?.getDetail(boardId)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupToolbar()
        // Registered before the request below so the loaded board reaches the binders.
        qnaViewModel.boards.observe(this, BoardObserver(this))
        qnaViewModel.getDetail(boardId)
    }

    private fun setupToolbar() {
        // Needs the view to exist, which holds because only onViewCreated calls this.
        view!!.findViewById<Toolbar>(R.id.toolbar_add_review).apply {
            title = "상세보기"
            setNavigationIcon(R.drawable.nav_ic_back)
            setNavigationOnClickListener (BackClickListener(this@QnADetailFragment))
        }

    }

    /**
     * Fills the question body and settles the options button. The header binding hid it, and it
     * reappears only for the writer (board user_id equal to the stored user index), a specialist
     * or a channel manager.
     */
    internal fun bindFeedBody(board: Board) : Boolean {
        view!!.findViewById<LinearLayout>(R.id.layout_feed_type_qna).visibility = View.VISIBLE
        val userName = localRepository.get("lounge_nickname_")
        val useridx =   localRepository.getLong("lounge_user_idx_")
        Timber.d("useridx : $useridx")
        view!!.findViewById<TextView>(R.id.text_answer_plz).text = "$userName"+"님의 답변을 기다립니다"
        view!!.findViewById<ImageView>(R.id.button_show_all_accuses_qna).visibility = View.GONE
        // The writer, specialists and channel managers get the options button
        if((board.user_id != null && board.user_id!!.equals(useridx)) ||
                userType == "specialist" ||
                userType == "channel_manager") {
            view!!.findViewById<ImageView>(R.id.button_show_all_accuses_qna).visibility = View.VISIBLE
        }
        // The question's edit and delete options, as OptionsDialogListener switches on them.
        view!!.findViewById<ImageView>(R.id.button_show_all_accuses_qna).setOnClickListener(ShowOptionsClickListener(this, board))
        view!!.findViewById<TextView>(R.id.text_feed_body_qa).visibility = View.VISIBLE
        view!!.findViewById<TextView>(R.id.text_feed_body_qa).text = board.body.convertHtml()

        // True when at least one web address became a link; BoardObserver ignores the result.
        return Linkify.addLinks(view!!.findViewById<TextView>(R.id.text_feed_body_qa), Linkify.WEB_URLS)
    }

    /**
     * An empty title shows a fixed default text, and the ifNull block sets that same default.
     */
    internal fun bindShowAllQuestion(board: Board) {
        view!!.findViewById<ConstraintLayout>(R.id.layout_show_all).visibility = View.VISIBLE
        view!!.findViewById<ImageView>(R.id.image_show_all_avatar_q).visibility = View.VISIBLE
        board.title?.let {
            if (it.isEmpty()) {
                view!!.findViewById<TextView>(R.id.text_show_all_question).apply {
                    text = "질문"
                }
            } else {
                view!!.findViewById<TextView>(R.id.text_show_all_question).apply {
                    text = it
                }
            }
        }.ifNull{ view!!.findViewById<TextView>(R.id.text_show_all_question).let { it.apply { text = "질문" } } }

        // Cleared first so a repeated emission replaces the earlier line instead of appending to
        // it.
        view!!.findViewById<TextView>(R.id.text_show_all_qna_date).text = ""
        view!!.findViewById<TextView>(R.id.text_show_all_qna_date).append(buildAnswerInformation(board))
        // bindFeedBody runs next and may show it again.
        view!!.findViewById<ImageView>(R.id.button_show_all_accuses_qna).visibility = View.GONE
    }

    /**
     * With null answers neither the list nor the divider appears. An empty list shows the list but
     * no divider.
     */
    internal fun  bindAnswers(board: Board){
        val feedTypeView = view!!.findViewById<LinearLayout>(R.id.layout_feed_type_qna)
        val useridx =   localRepository.getLong("lounge_user_idx_")

        board?.answers?.let {
            if(it.isNotEmpty()) {
                view!!.findViewById<ImageView>(R.id.image_line).visibility = View.VISIBLE
            }
            view!!.findViewById<RecyclerView>(R.id.recycler_answer).visibility = View.VISIBLE
            // A new adapter is built on every emission and carries the current board for its
            // option handler.
            qnaAdapter = AnswerAdapter(feedTypeView.context,userType, useridx,
            BoardOptionsHandler(feedTypeView, useridx, this, board))
            view!!.findViewById<RecyclerView>(R.id.recycler_answer).adapter = qnaAdapter
            view!!.findViewById<RecyclerView>(R.id.recycler_answer).layoutManager = LinearLayoutManager(feedTypeView.context, LinearLayoutManager.VERTICAL, false)
            qnaAdapter?.setData(it)
        }

        // Set whether or not answers exist.
        view!!.findViewById<Button>(R.id.button_write_answer).setOnClickListener (EditAnswerClickListener(this,board))
    }

    /**
     * options supplies the dialog items and is passed with the board to OptionsDialogListener;
     * selectUserId is not read here.
     */
    internal fun showOptionsDialog(selectUserId:Long?, options: List<CharSequence>?, feed: Board) {
        activity?.let {
            AlertDialog.Builder(it).setItems(options?.toTypedArray(), OptionsDialogListener(this,options,feed)).show()
        }
    }

    /**
     * Asks for confirmation first. A null or -1 answerId, a missing activity or a negative boardId
     * shows nothing, and only the OK button deletes, through DeleteConfirmListener.
     */
    fun deleteAskOrAnswer(answerId:Long?){
     answerId?.let{ if(answerId != -1L) {activity?.let {
         // This lambda names its parameter boardId, so the inner it below is still the activity.
         boardId?.let {boardId ->
            if(boardId > -1){
                AlertDialog.Builder(it)
                        .setMessage(getString(R.string.dialog_review_delete_message))
                        .setNegativeButton(R.string.msg_cancel, null)
                        .setPositiveButton(R.string.msg_ok,
                                DeleteConfirmListener(this,answerId))
                        .create().show()
            }
         }

     } } }

    }

    /**
     * Message-only dialog with an empty title; its single button just dismisses it.
     */
    internal fun showDialog(message:String){
        activity?.let {
            AlertDialog.Builder(it)
                    .setTitle("")
                    .setMessage(message)
                    .setPositiveButton("확인",null)
                    .create().show()

        }
    }

    /**
     * Null answers give empty text. Otherwise it picks the answer format when answers exist, else
     * the no-answer format, and fills in the creation date and the count: three answers give
     * answerCnt 3, none give 0.
     */
    private fun buildAnswerInformation(board: Board) : CharSequence{
        var formatString =  getString(R.string.home_feed_non_answer_information)
        var answerCnt = 0
        board?.answers?.let {
            if(it.isNotEmpty()){
                answerCnt = it.size
                formatString = getString(R.string.home_feed_answer_information)
            }
            // The date part is empty when the fragment has no context.
            return SpannableStringBuilder(String.format(formatString, context?.let { context -> board.created_at.toDateTimeForHomeAndAlarm(context) } ?: "" , answerCnt))
        }

        return ""
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

}// Required empty public constructor
