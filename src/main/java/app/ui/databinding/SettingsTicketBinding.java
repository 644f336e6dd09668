/*
 * Gives typed access to the views of R.layout.layout_settings_ticket. The fields form three
 * parallel sets, class, free pass and membership, each with a ConstraintLayout, an ImageView and
 * title, period and description TextViews. Apart from these it exposes an overall title TextView,
 * a bottom line View and the binding of an included membership layout. No bindable variables are
 * declared; inflate creates a new tree and binding, bind wraps an existing tree, and both route
 * through ViewDataBinding with this layout id.
 */
package app.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.peldenix.talvaren.R;

public abstract class SettingsTicketBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imageTicketClass;

  @NonNull
  public final ImageView imageTicketFreePass;

  @NonNull
  public final ImageView imageTicketMembership;

  @NonNull
  public final ConstraintLayout layoutClass;

  /**
   * A nested binding object rather than a View; its own fields give access to the included
   * layout's views.
   */
  @NonNull
  public final LayoutDrawerTalvarenMembershipBinding layoutTalvarenMembership;

  @NonNull
  public final ConstraintLayout layoutFreePass;

  @NonNull
  public final ConstraintLayout layoutMembership;

  /**
   * Typed as a plain View, so no subtype methods are available without a cast.
   */
  @NonNull
  public final View lineBottom;

  @NonNull
  public final TextView textTicketClassDescription;

  @NonNull
  public final TextView textTicketClassPeriod;

  @NonNull
  public final TextView textTicketClassTitle;

  @NonNull
  public final TextView textTicketFreePassDescription;

  @NonNull
  public final TextView textTicketFreePassPeriod;

  @NonNull
  public final TextView textTicketFreePassTitle;

  @NonNull
  public final TextView textTicketMembershipDescription;

  @NonNull
  public final TextView textTicketMembershipPeriod;

  @NonNull
  public final TextView textTicketMembershipTitle;

  /**
   * Stands apart from the three sets as the only TextView without a class, free pass or membership
   * prefix.
   */
  @NonNull
  public final TextView textTicketTitle;

  /**
   * Only stores the views it is given; the included binding is the one argument that also needs
   * registering.
   */
  protected SettingsTicketBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imageTicketClass, ImageView imageTicketFreePass, ImageView imageTicketMembership,
      ConstraintLayout layoutClass, LayoutDrawerTalvarenMembershipBinding layoutTalvarenMembership,
      ConstraintLayout layoutFreePass, ConstraintLayout layoutMembership, View lineBottom,
      TextView textTicketClassDescription, TextView textTicketClassPeriod,
      TextView textTicketClassTitle, TextView textTicketFreePassDescription,
      TextView textTicketFreePassPeriod, TextView textTicketFreePassTitle,
      TextView textTicketMembershipDescription, TextView textTicketMembershipPeriod,
      TextView textTicketMembershipTitle, TextView textTicketTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageTicketClass = imageTicketClass;
    this.imageTicketFreePass = imageTicketFreePass;
    this.imageTicketMembership = imageTicketMembership;
    this.layoutClass = layoutClass;
    this.layoutTalvarenMembership = layoutTalvarenMembership;
    // Makes this binding the container of the included one so its rebind requests are routed
    // through this binding; it sits right after the assignment because the field must be set
    // before it is registered.
    setContainedBinding(this.layoutTalvarenMembership);
    this.layoutFreePass = layoutFreePass;
    this.layoutMembership = layoutMembership;
    this.lineBottom = lineBottom;
    this.textTicketClassDescription = textTicketClassDescription;
    this.textTicketClassPeriod = textTicketClassPeriod;
    this.textTicketClassTitle = textTicketClassTitle;
    this.textTicketFreePassDescription = textTicketFreePassDescription;
    this.textTicketFreePassPeriod = textTicketFreePassPeriod;
    this.textTicketFreePassTitle = textTicketFreePassTitle;
    this.textTicketMembershipDescription = textTicketMembershipDescription;
    this.textTicketMembershipPeriod = textTicketMembershipPeriod;
    this.textTicketMembershipTitle = textTicketMembershipTitle;
    this.textTicketTitle = textTicketTitle;
  }

  @NonNull
  public static SettingsTicketBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default binding component; root becomes the parent only when attachToRoot
    // is true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
    @Deprecated
  public static SettingsTicketBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.layout_settings_ticket, root, attachToRoot, component);
  }

  @NonNull
  public static SettingsTicketBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
    @Deprecated
  public static SettingsTicketBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so the returned tree is unattached and its root's layout
    // attributes are not resolved against any container.
    return ViewDataBinding.inflateInternal(inflater, R.layout.layout_settings_ticket, null, false, component);
  }

  public static SettingsTicketBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SettingsTicketBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds because the library builds a SettingsTicketBinding subtype for this layout
    // id.
    return (SettingsTicketBinding)ViewDataBinding.bind(component, view, R.layout.layout_settings_ticket);
  }
}
