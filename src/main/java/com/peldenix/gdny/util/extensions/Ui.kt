/*
 * Extension functions for activities, fragments and common views that show toasts, show or hide
 * the soft keyboard, set status and navigation bar styles, and swap fragments in containers. The
 * fragment helpers look up an existing fragment by tag and create one from the supplied lambda
 * only when none is found, then commit a replace transaction. Activity-level helpers use
 * supportFragmentManager, while Fragment-level helpers use childFragmentManager. The Fragment
 * toast and keyboard helpers go through the host activity and skip the work when the fragment is
 * detached.
 */
package com.peldenix.gdny.util.extensions

import android.app.Activity
import android.content.Context
import android.graphics.Color
import android.os.Build
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import android.widget.TextView
import android.widget.Toast
import androidx.annotation.LayoutRes
import androidx.annotation.StringRes
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager

import com.peldenix.talvaren.R

/**
 * The body is empty, so every call does nothing whatever arguments are passed.
 */
inline fun Activity.showToastOnDebug(message: String, duration: Int = Toast.LENGTH_SHORT, centered: Boolean = false) {
    // No-op in this build.
}

/**
 * Returns null only if makeText yields null. When centered, gravity is set to CENTER with zero x
 * and y offsets before the toast is shown.
 */
fun Activity.showToast(message: String, duration: Int = Toast.LENGTH_SHORT, centered: Boolean = false): Unit? {
    return Toast.makeText(this, message, duration)?.let {
        if (centered) { it.setGravity(Gravity.CENTER, 0, 0) }
        it.show()
    }
}

fun Activity.showToast(@StringRes resId: Int, duration: Int = Toast.LENGTH_SHORT): Unit? {
    return Toast.makeText(this, resId, duration)?.let { it.show() }

}

/**
 * Same as showToast with centered fixed to true.
 */
fun Activity.showToastCenter(message: String, duration: Int = Toast.LENGTH_SHORT) = showToast(message, duration, true)

/**
 * Focus is requested first so that the input method has a focused view to attach to.
 */
fun Activity.showKeyboard(view: View) {
    view.requestFocus()
    (getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager).showSoftInput(view, 0)
}

/**
 * Hides the keyboard using the window token of the currently focused view. If nothing has focus,
 * nothing happens.
 */
fun Activity.hideKeyboard() {
    val view = currentFocus
    view?.let { (getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager).hideSoftInputFromWindow(it.windowToken, 0) }
}

/**
 * SYSTEM_UI_FLAG_LIGHT_STATUS_BAR needs API 23, so older devices are left unchanged. Dark mode
 * uses a gray_900 bar with flags set to 0. Light mode uses a white bar with dark icons. Assigning
 * the flags replaces every systemUiVisibility flag set earlier, including those from
 * hideSystemBar.
 */
fun Activity.setupDarkStatusBar(dark: Boolean) {
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
        val color = if (dark) { R.color.gray_900 } else { R.color.white }
        val flag = if (dark) { 0 } else { View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR }
        window.statusBarColor = ContextCompat.getColor(this, color)
        window.decorView.systemUiVisibility = flag
    }
}

/**
 * Hides both the status and navigation bars in sticky immersive mode, so a swipe shows them only
 * for a short time. The LAYOUT flags lay content out as if the bars were absent, so the layout
 * does not jump when they reappear.
 */
fun Activity.hideSystemBar() {
    window.decorView.systemUiVisibility = View.SYSTEM_UI_FLAG_LAYOUT_STABLE or
            View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION or
            View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN or
            View.SYSTEM_UI_FLAG_HIDE_NAVIGATION or View.SYSTEM_UI_FLAG_FULLSCREEN or
            View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY
}

/**
 * statusBarColor exists only from API 21. The flags let content draw behind the status bar, and
 * the assignment clears any other flags set earlier.
 */
fun Activity.setTransparentSystemBar() {
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
        window.statusBarColor = Color.TRANSPARENT
    }

    window.decorView.systemUiVisibility = (
            View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN or
            View.SYSTEM_UI_FLAG_LAYOUT_STABLE
            )
}

fun Context.showToast(message: String, duration: Int = Toast.LENGTH_SHORT) =
        Toast.makeText(this, message, duration).show()

fun Context.showToast(@StringRes resId: Int, duration: Int = Toast.LENGTH_SHORT) {
    Toast.makeText(this, resId, duration).show()
}

/**
 * activity is null when the fragment is detached, and then no toast is shown.
 */
fun Fragment.showToastCenter(message: String, duration: Int = Toast.LENGTH_SHORT) {
    activity?.showToast(message, duration, true)
}

fun Fragment.showToast(message: String, duration: Int = Toast.LENGTH_SHORT): Unit? =
        activity?.showToast(message, duration)

/**
 * Resolves the string through the fragment and then delegates to the String overload, which goes
 * through the host activity.
 */
fun Fragment.showToast(@StringRes resId: Int, duration: Int = Toast.LENGTH_SHORT): Unit? =
        showToast(getString(resId), duration)

/**
 * Reuses the fragment registered under tag, or builds a new one, and replaces whatever is in the
 * container with a fade. Nothing is added to the back stack, so pressing back does not undo the
 * change.
 */
fun AppCompatActivity.replaceFragment(tag: String, containerId: Int, newInstance: () -> Fragment) {
    supportFragmentManager.run {
        val fragment = findFragmentByTag(tag) ?: newInstance()
        beginTransaction().run {
            setCustomAnimations(android.R.anim.fade_in, android.R.anim.fade_out)
            replace(containerId, fragment, tag)
            commit()
        }
    }
}

fun AppCompatActivity.addFragmentBackStack(tag: String, containerId: Int, newInstance: () -> Fragment) {
    supportFragmentManager.run {
        val fragment = findFragmentByTag(tag) ?: newInstance()
        beginTransaction().run {
            // The four animations are enter, exit, popEnter and popExit. Because of
            // addToBackStack, pressing back reverses the replace with the last two animations.
            setCustomAnimations(R.anim.enter_from_right, R.anim.exit_to_left, R.anim.enter_from_left, R.anim.exit_to_right)
            replace(containerId, fragment, tag)
            addToBackStack(tag)
            commit()
        }
    }
}

fun AppCompatActivity.addFragment(tag: String, containerId: Int, newInstance: () -> Fragment) {
    supportFragmentManager.addFragment(tag, containerId, newInstance)
}

fun FragmentActivity.addFragment(tag: String, containerId: Int, newInstance: () -> Fragment) {
    supportFragmentManager.addFragment(tag, containerId, newInstance)
}

/**
 * If no fragment has this tag, no transaction is started.
 */
fun AppCompatActivity.removeFragment(tag: String) {
    supportFragmentManager.run {
        findFragmentByTag(tag)?.let {
            beginTransaction().remove(it).commit()
        }
    }
}

fun AppCompatActivity.getFragment(tag: String): Fragment? {
    return supportFragmentManager.findFragmentByTag(tag)
}

fun FragmentActivity.removeFragment(fragment: Fragment) {
    supportFragmentManager.run {
        beginTransaction().remove(fragment).commit()
    }
}

/**
 * Checks only whether a fragment currently occupies the container id.
 */
fun AppCompatActivity.hasFragment(containerId: Int): Boolean {
    return supportFragmentManager.findFragmentById(containerId) != null
}

fun AppCompatActivity.getFragment(containerId: Int): Fragment? {
    return supportFragmentManager.findFragmentById(containerId)
}

/**
 * Uses the child manager, so containerId must belong to this fragment's own view hierarchy.
 */
fun Fragment.addFragment(tag: String, containerId: Int, newInstance: () -> Fragment) {
    childFragmentManager.addFragment(tag, containerId, newInstance)
}

fun Fragment.removeFragment(tag: String) {
    childFragmentManager.run {
        findFragmentByTag(tag)?.let {
            beginTransaction().remove(it).commit()
        }
    }
}

fun Fragment.getFragment(tag: String): Fragment? {
    return childFragmentManager.findFragmentByTag(tag)
}

fun Fragment.getFragment(containerId: Int): Fragment? {
    return childFragmentManager.findFragmentById(containerId)
}

/**
 * Despite its name, this performs a replace with no animation and no back-stack entry.
 */
fun FragmentManager.addFragment(tag: String, containerId: Int, newInstance: () -> Fragment) {
    val fragment = findFragmentByTag(tag) ?: newInstance()
    beginTransaction().run {
        replace(containerId, fragment, tag)
        commit()
    }
}

fun Fragment.showKeyboard(view: View) {
    // The safe cast and activity?. make the call a no-op when the fragment is detached.
    view.requestFocus()
    (activity?.getSystemService(Context.INPUT_METHOD_SERVICE) as? InputMethodManager)?.showSoftInput(view, 0)
}

fun Fragment.hideKeyboard() {
    val view = activity?.currentFocus
    view?.let { (activity?.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager).hideSoftInputFromWindow(it.windowToken, 0) }
}

/**
 * The work is posted to the UI thread, so the toast is queued before finish. requireActivity
 * throws if the fragment is detached, both when called and when the posted block runs.
 */
fun Fragment.finishWithToast(@StringRes resId: Int) = requireActivity().runOnUiThread {
    showToast(resId)
    requireActivity().finish()
}

fun Fragment.finishWithToast(message: String) = requireActivity().runOnUiThread {
    showToast(message)
    requireActivity().finish()
}

val RecyclerView.isAtBottom: Boolean
    get() {
        val layoutManager = this.layoutManager
        // Returns true only when the layout manager is a LinearLayoutManager and item 0 is the
        // first visible item. Any other kind of layout manager gives false.
        return layoutManager is LinearLayoutManager && layoutManager.findFirstVisibleItemPosition() == 0
    }

/**
 * Each call adds another listener, and only page selection is forwarded.
 */
fun ViewPager.onPageSelected(onPageSelected: (Int) -> Unit) {
    addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
        override fun onPageScrollStateChanged(state: Int) { }
        override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) { }
        override fun onPageSelected(position: Int) { onPageSelected.invoke(position) }
    })
}

/**
 * Checks only the last line. layout is null before the view has been laid out, which gives false.
 */
val TextView.isEllipsis: Boolean
    get() = layout?.getEllipsisCount(lineCount - 1)?.let { it > 0 } ?: false

/**
 * GONE is used rather than INVISIBLE, so a hidden view takes up no space in the layout.
 */
fun View.setVisible(visible: Boolean) { visibility = if (visible) View.VISIBLE else View.GONE }

/**
 * Passing this as the parent gives the inflated root its layout params even when it is not
 * attached.
 */
fun ViewGroup.inflate(@LayoutRes layoutId: Int, attachToRoot: Boolean = false): View =
        LayoutInflater.from(context).inflate(layoutId, this, attachToRoot)

/**
 * With attachToRoot false, inflate returns the new view itself rather than the parent, which is
 * why it can be added and returned here.
 */
fun ViewGroup.inflateAndAddView(@LayoutRes layoutId: Int): View =
    inflate(layoutId, false).also { addView(it) }
