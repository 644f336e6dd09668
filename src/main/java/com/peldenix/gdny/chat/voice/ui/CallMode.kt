/*
 * The two call kinds; AbstractCallActivity's default callType is MEET's lowercased name.
 */
package com.peldenix.gdny.chat.voice.ui

enum class CallMode {
    MEET, LEARN
}
