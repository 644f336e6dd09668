package app.poll.edit

import m.a.b_2

internal object ProfileErrorConsumer : f.a.d.g_2<Throwable> {
    /**
     * Only logs, so avatar and nickname stay unset.
     */
    override fun accept(t: Throwable) {
        b_2.e("error getProfileForUser $t")
    }
}
