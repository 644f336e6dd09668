// Stand-in for StfalconImageViewer (com.github.stfalcon:stfalcon-imageviewer, not served here): a
// full-screen dialog paging through images that the caller's ImageLoader draws, with an overlay.
package com.stfalcon.imageviewer;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.stfalcon.imageviewer.listeners.OnDismissListener;
import com.stfalcon.imageviewer.listeners.OnImageChangeListener;
import com.stfalcon.imageviewer.loader.ImageLoader;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class StfalconImageViewer<T> {
    private final Dialog dialog;
    private final ViewPager pager;
    private final Pages pages;

    private StfalconImageViewer(Builder<T> builder) {
        Context context = builder.context;
        dialog = new Dialog(context, builder.hiddenStatusBar
                ? android.R.style.Theme_Black_NoTitleBar_Fullscreen : android.R.style.Theme_Black_NoTitleBar);
        pages = new Pages(builder.images, builder.loader);
        pager = new ViewPager(context);
        pager.setBackgroundColor(Color.BLACK);
        pager.setAdapter(pages);
        pager.setCurrentItem(Math.max(0, Math.min(builder.startPosition, pages.getCount() - 1)), false);
        if (builder.imageChangeListener != null) {
            OnImageChangeListener listener = builder.imageChangeListener;
            pager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
                @Override
                public void onPageSelected(int position) {
                    listener.onImageChange(position);
                }
            });
        }
        FrameLayout root = new FrameLayout(context);
        root.addView(pager, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        if (builder.overlayView != null) {
            if (builder.overlayView.getParent() instanceof ViewGroup) {
                ((ViewGroup) builder.overlayView.getParent()).removeView(builder.overlayView);
            }
            root.addView(builder.overlayView, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        }
        dialog.setContentView(root);
        dialog.setCancelable(true);
        if (builder.dismissListener != null) {
            OnDismissListener listener = builder.dismissListener;
            dialog.setOnDismissListener(d -> listener.onDismiss());
        }
    }

    public void show() {
        show(true);
    }

    /**
     * The animate flag is ignored in this stub: the dialog simply appears, whereas the library can
     * play an opening transition from a chosen image view when asked to animate.
     */
    public void show(boolean animate) {
        dialog.show();
    }

    public void dismiss() {
        dialog.dismiss();
    }

    /** Moves the pager to the given page. */
    public void setCurrentPosition(int position) {
        pager.setCurrentItem(position);
    }

    /** Replaces the pages, keeping the current position where it still exists. */
    public void updateImages(List<T> images) {
        pages.images.clear();
        pages.images.addAll(images);
        pages.notifyDataSetChanged();
    }

    private final class Pages extends PagerAdapter {
        final List<T> images;
        final ImageLoader<T> loader;

        Pages(List<T> images, ImageLoader<T> loader) {
            this.images = new ArrayList<>(images == null ? new ArrayList<T>() : images);
            this.loader = loader;
        }

        @Override
        public int getCount() {
            return images.size();
        }

        @Override
        public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
            return view == object;
        }

        @NonNull
        @Override
        public Object instantiateItem(@NonNull ViewGroup container, int position) {
            // Each page is a plain ImageView scaled to fit. The library's pages can be zoomed by
            // pinch or double tap, but these can't.
            ImageView image = new ImageView(container.getContext());
            image.setScaleType(ImageView.ScaleType.FIT_CENTER);
            container.addView(image, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
            if (loader != null) loader.loadImage(image, images.get(position));
            return image;
        }

        @Override
        public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
            container.removeView((View) object);
        }

        @Override
        public int getItemPosition(@NonNull Object object) {
            return POSITION_NONE;
        }
    }

    public static class Builder<T> {
        final Context context;
        final List<T> images;
        final ImageLoader<T> loader;
        int startPosition;
        View overlayView;
        boolean hiddenStatusBar = true;
        OnImageChangeListener imageChangeListener;
        OnDismissListener dismissListener;

        public Builder(Context context, List<T> images, ImageLoader<T> loader) {
            this.context = context;
            this.images = images;
            this.loader = loader;
        }

        public Builder(Context context, T[] images, ImageLoader<T> loader) {
            this(context, Arrays.asList(images), loader);
        }

        public Builder<T> withStartPosition(int position) {
            this.startPosition = position;
            return this;
        }

        public Builder<T> withOverlayView(View view) {
            this.overlayView = view;
            return this;
        }

        public Builder<T> withHiddenStatusBar(boolean hidden) {
            this.hiddenStatusBar = hidden;
            return this;
        }

        /** Pages don't swipe away here: back or dismiss() close the viewer, whatever this says. */
        public Builder<T> allowSwipeToDismiss(boolean allow) {
            return this;
        }

        public Builder<T> withImageChangeListener(OnImageChangeListener listener) {
            this.imageChangeListener = listener;
            return this;
        }

        public Builder<T> withDismissListener(OnDismissListener listener) {
            this.dismissListener = listener;
            return this;
        }

        public StfalconImageViewer<T> show() {
            return show(true);
        }

        public StfalconImageViewer<T> show(boolean animate) {
            StfalconImageViewer<T> viewer = new StfalconImageViewer<>(this);
            viewer.show(animate);
            return viewer;
        }
    }
}
