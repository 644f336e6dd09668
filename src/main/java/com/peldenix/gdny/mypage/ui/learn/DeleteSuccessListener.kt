/*
 * Removes the deleted row from the request list adapter when the delete call succeeds.
 */
package com.peldenix.gdny.mypage.ui.learn

import com.google.android.gms.tasks.OnSuccessListener
import com.peldenix.gdny.repository.common.model.Response

/**
 * 응답값 활용
 */
internal class DeleteSuccessListener(
    private val owner: LearnRequestListFragment,
    private val position: Int
) :
    OnSuccessListener<Response> {
    override fun onSuccess(t: Response) {
        // Any status other than "ok" leaves the list unchanged.
        if(t.meta.status == "ok") {
            owner.learnRequestListAdapter.delete(position)
        }
    }
}
