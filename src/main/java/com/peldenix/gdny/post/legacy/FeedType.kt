/*
 * Kinds of feed record, each carrying a display label string in type.
 */
package com.peldenix.gdny.post.legacy

enum class FeedType(val type: String) {
    BATTLECAM("배틀캠 기록"),
    CAMSTUDY_GROUP("퀘스트캠 기록"),
    CAMSTUDY_TOGETHER("함께라이브 기록")
}
