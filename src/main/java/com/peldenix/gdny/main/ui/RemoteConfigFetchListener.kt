/*
 * Completion callback for a remote config fetch: on success it activates the fetched values first,
 * then asks the activity to apply them; on failure it does nothing beyond logging.
 */
package com.peldenix.gdny.main.ui

import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.Task
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import timber.log.Timber

class RemoteConfigFetchListener(private val activity: MainActivity, private val remoteConfig: FirebaseRemoteConfig) : OnCompleteListener<Void> {
    override fun onComplete(task: Task<Void>) {
        Timber.d("remoteConfigFetch ${task.isSuccessful}")
        if (task.isSuccessful) {
            remoteConfig.activateFetched()
            activity.updateRemoteConfig()
        }
    }
}
