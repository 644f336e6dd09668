/*
 * Context and Activity helpers for permission checks, resource arrays, sharing and deep-link
 * navigation. The task checks read the ActivityManager's running task list and compare activity
 * class names with MainActivity and LoginIntroActivity.
 */
package com.peldenix.gdny.util.extensions

import android.annotation.SuppressLint
import android.app.Activity
import android.app.ActivityManager
import android.content.Context
import android.content.Intent
import androidx.annotation.ArrayRes
import androidx.core.app.NavUtils
import androidx.core.app.TaskStackBuilder
import androidx.core.content.ContextCompat
import com.peldenix.gdny.login.signin.ui.LoginIntroActivity
import com.peldenix.gdny.main.ui.MainActivity
import timber.log.Timber

inline fun <T : Any> (() -> T?)?.action(block: (T) -> Unit) {
    // The block runs only when both the function and its result are non-null.
    this?.invoke()?.let { block.invoke(it) }
}

fun Context.checkSelfPermissions(vararg permissions : String) : IntArray {
    // Results follow the argument order, with one entry per permission.
    return (IntArray(permissions.size).apply {
        permissions.forEachIndexed { i, s ->
            this[i] = ContextCompat.checkSelfPermission(this@checkSelfPermissions, s)
        }
    })
}

@SuppressLint("Recycle")
fun Context.getColors(@ArrayRes arrayId : Int) : IntArray {
    resources.getIntArray(arrayId).let {
        return it
    }
}

// 부모 액티비티로 이동하며, 필요하면 태스크 스택을 새로 구성한다.
fun Activity.goHomeAfterDeepLink() {
    Timber.d("goHomeAfterDeepLink")
    var upIntent = NavUtils.getParentActivityIntent(this)
    // If no parent activity is declared, nothing happens.
    if(upIntent != null) {
        // Builds a new back stack when going up would leave this task or when this activity is the
        // task root; otherwise it navigates up within the current task.
        if (NavUtils.shouldUpRecreateTask(this, upIntent) || isTaskRoot()) {
            TaskStackBuilder.create(this)
                .addNextIntentWithParentStack(upIntent)
                .startActivities()
        } else {
            NavUtils.navigateUpTo(this, upIntent)
        }
    }
}

fun Activity.isMain(): Boolean {
    val activityManager: ActivityManager = this.getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager
    val taskInfo = activityManager.getRunningTasks(1)
    val top = taskInfo[0].topActivity
    Timber.d("className :: ${top.className}")
    Timber.d("className2 :: ${MainActivity::class.java.name}")
    // True when the top activity of the front task is anything other than MainActivity.
    return top.className != MainActivity::class.java.name
}

fun Activity.isRoot(): Boolean {
    val activityManager: ActivityManager = this.getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager
    val taskInfo = activityManager.getRunningTasks(1)
    val top = taskInfo[0].topActivity
    Timber.d("className :: ${top.className}")
    Timber.d("className2 :: ${MainActivity::class.java.name}")
    // True only when the front task holds exactly one activity.
    return taskInfo[0].numActivities == 1
}

fun Activity.isEnterDeepLink(): Boolean {
    val activityManager: ActivityManager = this.getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager
    val taskInfo = activityManager.getRunningTasks(10)

    // Scans up to ten tasks and returns false as soon as one is rooted at MainActivity or
    // LoginIntroActivity; if no such task exists, including when the list is empty, it returns
    // true.
    for (taskInfo in taskInfo) {
        Timber.d("className :: ${taskInfo.baseActivity.className}")
        Timber.d("className2 :: ${MainActivity::class.java.name}")

        if (taskInfo.baseActivity.className == MainActivity::class.java.name) {
            return false
        }

        if (taskInfo.baseActivity.className == LoginIntroActivity::class.java.name) {
            return false
        }
    }
    return true
}

fun Context.startActionSend(url : String) {
    // An empty url opens nothing, and any exception thrown while starting the chooser is
    // discarded.
    if (url.isEmpty()) return
    try {
        val sendIntent = Intent().apply {
            action = Intent.ACTION_SEND
            putExtra(Intent.EXTRA_TEXT, url)
            type = "text/plain"
        }
        this.startActivity(Intent.createChooser(sendIntent, "공유"))
    } catch (e: Exception) {

    }
}
