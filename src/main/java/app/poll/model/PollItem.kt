package app.poll.model

/**
 * @param id poll item id.
 * @param context 텍스트 형식
 * @param image 이미지 형식
 * @param imageRealPath image upload 할 때 realPath 담은 변수. 직렬화에서 제외됨.
 * @param current_user_selected 유저가 해당 항목을 선택하였는지 유무.
 * @param selected_count 해당 항목을 선택한 유저 수.
 */
data class PollItem(
        val id: String? = null,
        var context: String? = null,
        var image: String? = null,
        @Transient val imageRealPath: String? = null,
        val current_user_selected: Boolean? = false,
        val selected_count: Long? = null)
