// Stand-in for StfalconImageViewer (com.github.stfalcon:stfalcon-imageviewer, not served here): a
// full-screen dialog paging through images that the caller's ImageLoader draws, with an overlay.
package com.stfalcon.imageviewer.listeners;

// 자신이 dismiss 될 것이다 알림
public interface OnDismissListener {
    /**
     * Called to signal that the implementer is about to be dismissed.
     */
    void onDismiss();
}
