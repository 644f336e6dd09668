package com.peldenix.gdny.util.glide;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.bumptech.glide.Glide;
import com.bumptech.glide.GlideBuilder;

import java.io.File;

/**
 * A singleton to present a single stable {@link Glide} instance for the entire
 * application.
 */
public final class GlideApp {
  /**
   * Static helpers only; never instantiated.
   */
  private GlideApp() {}

  public static Glide get(Context context) {
    return Glide.get(context);
  }

  /**
   * Manually initialize a {@link Glide} instance with a
   * {@link GlideBuilder} instead of using annotations.
   *
   * @param context The {@link Context} to initialize with.
   * @param builder A {@link GlideBuilder} used to build the {@link Glide} instance.
   */
  @SuppressLint("VisibleForTests")
  public static void init(
      Context context, GlideBuilder builder) {
    // Must run before the first get() or with(), since Glide builds its singleton on first use
    // otherwise.
    Glide.init(context, builder);
  }

  /**
   * Manually initialize a {@link Glide} instance passed in directly.
   *
   * @param glide The instance to use.
   */
  @Deprecated
  @SuppressLint("VisibleForTests")
  public static void init(Glide glide) {
    Glide.init(glide);
  }

  /**
   * Shuts down the {@link Glide}, clearing any resources it holds.
   */
  @SuppressLint("VisibleForTests")
  public static void tearDown() {
    // Clears the singleton; the next call to get() or with() builds a new instance.
    Glide.tearDown();
  }

  public static File getPhotoCacheDir(Context context) {
    return Glide.getPhotoCacheDir(context);
  }

  /**
   * Places the cache under the named subdirectory instead of the default one.
   */
  public static File getPhotoCacheDir(Context context, String cacheName) {
    return Glide.getPhotoCacheDir(context, cacheName);
  }

  public static GlideRequests with(Activity activity) {
    // The casts to GlideRequests hold only if Glide's request manager factory produces
    // GlideRequests; otherwise each with() throws ClassCastException.
    return (GlideRequests) Glide.with(activity);
  }

  public static GlideRequests with(Fragment fragment) {
    return (GlideRequests) Glide.with(fragment);
  }

  public static GlideRequests with(FragmentActivity activity) {
    return (GlideRequests) Glide.with(activity);
  }

  public static GlideRequests with(Context context) {
    return (GlideRequests) Glide.with(context);
  }

  /**
   * Covers the framework Fragment, kept apart from the androidx overload.
   */
  @Deprecated
  public static GlideRequests with(android.app.Fragment fragment) {
    return (GlideRequests) Glide.with(fragment);
  }

  public static GlideRequests with(View view) {
    return (GlideRequests) Glide.with(view);
  }
}
