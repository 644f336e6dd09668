package app.poll.model

/**
 * @param title 투표 타입 별 타이틀은 없을 수 있음.
 */
data class Poll(val title: String? = null, val items: ArrayList<PollItem>)
