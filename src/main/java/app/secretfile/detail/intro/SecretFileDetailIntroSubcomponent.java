/*
 * Declares an injector for SecretFileDetailIntroFragment; its Builder is seeded with the fragment
 * instance before build() produces the injector.
 */
package app.secretfile.detail.intro;

import com.peldenix.gdny.secretfile.secretfile_detail.ui.SecretFileDetailIntroFragment;

import dagger.android.AndroidInjector;

public interface SecretFileDetailIntroSubcomponent extends
    AndroidInjector<SecretFileDetailIntroFragment> {
  public static abstract class Builder extends
      AndroidInjector.Builder<SecretFileDetailIntroFragment> {
  }
}
