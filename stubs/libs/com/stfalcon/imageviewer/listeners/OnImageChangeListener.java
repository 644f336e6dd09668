// Stand-in for StfalconImageViewer (com.github.stfalcon:stfalcon-imageviewer, not served here): a
// full-screen dialog paging through images that the caller's ImageLoader draws, with an overlay.
package com.stfalcon.imageviewer.listeners;

public interface OnImageChangeListener {
    /**
     * Receives the position of the image that is now shown.
     */
    void onImageChange(int position);
}
