package com.peldenix.gdny.post.md.normal.editor

import android.view.View

/**
 * HeaderEditorPresenter에서 쓰이는 탭 클릭 리스너.
 *
 * @property presenter 소유 프리젠터
 * @property callback 클릭 시 호출할 콜백
 */
class TabClickListener (private val presenter: HeaderEditorPresenter,
                        private val callback: (action:Int, param: Long?) -> Unit) : View.OnClickListener {
    override fun onClick(v: View?) {
        // Every click reports action 0 with no parameter, whatever view was clicked; presenter is
        // unused.
        callback.invoke(0, null)
    }

}
