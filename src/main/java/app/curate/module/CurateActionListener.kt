/*
 * Defines the callbacks curate rows use to report user actions, as a string code plus an optional
 * item and extra strings, and to report plain item clicks.
 */
package app.curate.module

import android.view.View
import app.curate.model.CurateItemViewModel

interface CurateActionListener {
    /// 액션 전달 (저장, 삭제, 전체 보기 등)
    fun onAction(action: String, item: CurateItemViewModel?, vararg extras: String)

    ////아이템 클릭
    fun onItemClick(view: View, position: Int, item: CurateItemViewModel)

    /**
     * The like codes end in _BOARD while their constant names do not, so callers should match on
     * the constants and not on the names.
     */
    companion object {
        ///저장하기
        const val ACTION_SAVE_LIKE = "ACTION_SAVE_LIKE_BOARD"
        const val ACTION_SAVE_BOOK_MARK = "ACTION_SAVE_BOOK_MARK"

        ////삭제
        const val ACTION_DEL_LIKE = "ACTION_DEL_LIKE_BOARD"
        const val ACTION_DEL_BOOK_MARK = "ACTION_DEL_BOOK_MARK"

        ////전체 보기
        const val ACTION_SHOW_ALL = "ACTION_SHOW_ALL"
        const val ACTION_SHOW_ALL_SUB = "ACTION_SHOW_ALL_SUB"

        ////해시 태그
        const val ACTION_HASH_TAG = "ACTION_HASH_TAG"
        ////기타.
        const val ACTION_BANNER = "ACTION_BANNER"
        const val ACTION_MOVE_PROFILE = "ACTION_MOVE_PROFILE"
    }
}
