package app.voice

import com.twilio.voice.Call

/**
 * Plain holder for a Twilio Call that is handed to CallEventListener callbacks.
 */
class CallWrapper(val call: Call)
