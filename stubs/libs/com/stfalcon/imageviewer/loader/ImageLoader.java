// Stand-in for StfalconImageViewer (com.github.stfalcon:stfalcon-imageviewer, not served here): a
// full-screen dialog paging through images that the caller's ImageLoader draws, with an overlay.
package com.stfalcon.imageviewer.loader;

import android.widget.ImageView;

/**
 * T is the item type whose image is placed into an ImageView.
 */
public interface ImageLoader<T> {

    // ImageView 에 이미지를 넣는다.
    void loadImage(ImageView imageView, T image);
}
