package com.peldenix.gdny.calltoaction.text_answer.view

import f.a.b.b_2

object DisposableBucketFactory: Function0<b_2> {
    /**
     * Each call returns a new b_2, so callers never share one instance.
     */
    override fun invoke(): b_2 {
        return b_2()
    }
}
