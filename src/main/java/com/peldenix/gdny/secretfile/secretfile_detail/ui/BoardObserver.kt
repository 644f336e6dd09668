package com.peldenix.gdny.secretfile.secretfile_detail.ui

import android.view.View
import android.widget.LinearLayout
import androidx.lifecycle.Observer
import com.peldenix.talvaren.R
import com.peldenix.gdny.repository.common.model.Board

class BoardObserver(val fragment: SecretFileDetailIntroFragment): Observer<Board>{
    override fun onChanged(nilableBoard: Board?) {
        // A null emission throws here, so this observer only works with a LiveData that carries
        // loaded boards.
        val nonNilBoard: Board = nilableBoard!!
        fragment.bindBoard(nonNilBoard)
        fragment.bindConnector(nonNilBoard)
        fragment.bindIntroduction(nonNilBoard)
        fragment.bindContents(nonNilBoard)

        val user = nonNilBoard.copyrighter
        if (user != null) {
            val boardUserId = nonNilBoard.user_id
            val userId = user.id
            if (boardUserId == null || boardUserId != userId) {
                fragment.setupOriginalCreator(user)
            }
        }

        //미리보기
        val preview = nonNilBoard.preview
        if(preview != null && preview.isNotEmpty()){
            fragment.filePreviewAdapter?.setData(nonNilBoard.preview)
        } else {
            fragment.requireView().findViewById<LinearLayout>(R.id.layout_preview)!!.visibility = View.GONE
        }

        // A missing current_user_actions counts as false for both flags, and both are assigned
        // before setPayment runs.
        fragment.isFileOpened  = nonNilBoard.current_user_actions?.secret_archive_presence ?: false
        fragment.isMemberShip  = nonNilBoard.current_user_actions?.join_permission ?: false

        fragment.setPayment(nonNilBoard)
    }
}
