package app.loader;

import android.widget.ImageView;

/**
 * T is the item type whose image is placed into an ImageView.
 */
public interface ImageLoader<T> extends com.stfalcon.imageviewer.loader.ImageLoader<T> {

    // ImageView 에 이미지를 넣는다.
    void loadImage(ImageView imageView, T item);

}
