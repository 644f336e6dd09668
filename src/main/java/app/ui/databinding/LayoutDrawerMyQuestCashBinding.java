/*
 * Declares the typed holder for the drawer's quest cash row: an arrow image, the ConstraintLayout
 * container and the cash TextView. It also holds a cash String, which the subclass formats into
 * the text. Every inflate and bind overload ends in ViewDataBinding.inflateInternal or
 * ViewDataBinding.bind with R.layout.layout_drawer_my_quest_cash, using the default
 * DataBindingComponent when none is passed.
 */
package app.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.peldenix.talvaren.R;

public abstract class LayoutDrawerMyQuestCashBinding extends ViewDataBinding {
  public final ImageView imageRightArrow;

  public final ConstraintLayout layoutQuestCash;

  public final TextView textQuestCash;

  /**
   * The raw cash value as last given to setCash, or null until it is set. The displayed text is
   * produced from it by the subclass.
   */
  protected String cash;

  protected LayoutDrawerMyQuestCashBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imageRightArrow, ConstraintLayout layoutQuestCash, TextView textQuestCash) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageRightArrow = imageRightArrow;
    this.layoutQuestCash = layoutQuestCash;
    this.textQuestCash = textQuestCash;
  }

  /**
   * LayoutDrawerMyQuestCashBindingImpl stores the value and schedules a rebind that rewrites
   * textQuestCash.
   */
  public abstract void setCash(String cash);

  public String getCash() {
    return cash;
  }

  public static LayoutDrawerMyQuestCashBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutDrawerMyQuestCashBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    // attachToRoot decides whether the inflated row is added to root or only takes layout params
    // from it.
    return ViewDataBinding.inflateInternal(inflater, R.layout.layout_drawer_my_quest_cash, root, attachToRoot, component);
  }

  public static LayoutDrawerMyQuestCashBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutDrawerMyQuestCashBinding inflate(LayoutInflater inflater,
      Object component) {
    // No parent container: the root is inflated detached, without layout params from a container.
    return ViewDataBinding.inflateInternal(inflater, R.layout.layout_drawer_my_quest_cash, null, false, component);
  }

  public static LayoutDrawerMyQuestCashBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutDrawerMyQuestCashBinding bind(View view, Object component) {
    // The cast relies on view being the root of layout_drawer_my_quest_cash.
    return (LayoutDrawerMyQuestCashBinding)ViewDataBinding.bind(component, view, R.layout.layout_drawer_my_quest_cash);
  }
}
