/*
 * Declares the typed handle for the layout_drawer_talvaren_membership layout. It exposes the
 * container and three text views as public final fields and holds a nullable Boolean membership
 * value. Callers get an instance from the static inflate or bind methods. The short forms pass the
 * default binding component to the component-taking overloads, which inflate or bind the layout
 * through ViewDataBinding and cast the result. The value itself is stored only through the
 * subclass's setIsMemberShip.
 */
package app.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.peldenix.talvaren.R;

public abstract class LayoutDrawerTalvarenMembershipBinding extends ViewDataBinding {
    public final ConstraintLayout layoutTalvarenMaster;
    public final TextView text1;
    public final TextView textExistMembership;
    public final TextView textNoMembership;
    /**
     * A boxed Boolean, so besides true and false it can be null, which is its value until a setter
     * runs.
     */
    protected Boolean mIsMemberShip;

    protected LayoutDrawerTalvarenMembershipBinding(Object _bindingComponent, View _root, int _localFieldCount,
            ConstraintLayout layoutTalvarenMaster, TextView text1, TextView textExistMembership,
            TextView textNoMembership) {
        super(_bindingComponent, _root, _localFieldCount);
        this.layoutTalvarenMaster = layoutTalvarenMaster;
        this.text1 = text1;
        this.textExistMembership = textExistMembership;
        this.textNoMembership = textNoMembership;
    }

    /**
     * Implemented by the subclass, which stores the value in mIsMemberShip.
     */
    public abstract void setIsMemberShip(Boolean isMemberShip);

    public Boolean getIsMemberShip() {
        return mIsMemberShip;
    }

    /**
     * attachToRoot has its LayoutInflater meaning: true adds the inflated layout to root, while
     * false only uses root for layout params.
     */
    public static LayoutDrawerTalvarenMembershipBinding inflate(LayoutInflater inflater,
            ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates with no parent, leaving the result detached.
     */
    public static LayoutDrawerTalvarenMembershipBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Use when the view tree for this layout already exists and only needs a binding.
     */
    public static LayoutDrawerTalvarenMembershipBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static LayoutDrawerTalvarenMembershipBinding inflate(LayoutInflater inflater,
            ViewGroup root, boolean attachToRoot, Object component) {
        // The cast relies on layout_drawer_talvaren_membership producing this binding class.
        return (LayoutDrawerTalvarenMembershipBinding)ViewDataBinding.inflateInternal(inflater, R.layout.layout_drawer_talvaren_membership, root, attachToRoot, component);
    }

    @Deprecated
    public static LayoutDrawerTalvarenMembershipBinding inflate(LayoutInflater inflater,
            Object component) {
        return (LayoutDrawerTalvarenMembershipBinding)ViewDataBinding.inflateInternal(inflater, R.layout.layout_drawer_talvaren_membership, null, false, component);
    }

    @Deprecated
    public static LayoutDrawerTalvarenMembershipBinding bind(View view, Object component) {
        // Binding an existing view needs no parent, and the layout id tells ViewDataBinding which
        // binding type to create for it.
        return (LayoutDrawerTalvarenMembershipBinding)ViewDataBinding.bind(component, view, R.layout.layout_drawer_talvaren_membership);
    }
}
