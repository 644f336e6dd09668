package app.listener;

public interface ImageChangeListener {
    /**
     * Receives the position of the image that is now shown.
     */
    void onImageChange(int position);
}
