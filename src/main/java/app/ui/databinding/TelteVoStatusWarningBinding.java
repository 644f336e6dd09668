/*
 * Holds the four warning TextViews of the layout_photo_qna_status_warning layout, with static
 * factories that inflate that layout or bind a view already inflated from it. Overloads without a
 * component pass DataBindingUtil's default component to the component overloads, which create the
 * binding through ViewDataBinding. It declares no variables, only view references.
 */
package app.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.peldenix.talvaren.R;

public abstract class TelteVoStatusWarningBinding extends ViewDataBinding {
    public final TextView tvTelteVoStatusWarningGiveUp;
    public final TextView tvTelteVoStatusWarningKick;
    public final TextView tvTelteVoStatusWarningLowStar;
    public final TextView tvTelteVoStatusWarningWrongAnswer;

    protected TelteVoStatusWarningBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                           TextView tvTelteVoStatusWarningGiveUp, TextView tvTelteVoStatusWarningKick,
                                           TextView tvTelteVoStatusWarningLowStar, TextView tvTelteVoStatusWarningWrongAnswer) {
        // Views are stored exactly as passed in; _localFieldCount goes straight to
        // ViewDataBinding.
        super(_bindingComponent, _root, _localFieldCount);
        this.tvTelteVoStatusWarningGiveUp = tvTelteVoStatusWarningGiveUp;
        this.tvTelteVoStatusWarningKick = tvTelteVoStatusWarningKick;
        this.tvTelteVoStatusWarningLowStar = tvTelteVoStatusWarningLowStar;
        this.tvTelteVoStatusWarningWrongAnswer = tvTelteVoStatusWarningWrongAnswer;
    }

    public static TelteVoStatusWarningBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static TelteVoStatusWarningBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static TelteVoStatusWarningBinding bind(View root) {
        return bind(root, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static TelteVoStatusWarningBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        // Inflates layout_photo_qna_status_warning into root, attaching it only if attachToRoot is
        // true, and casts the resulting binding to this type.
        return (TelteVoStatusWarningBinding) ViewDataBinding.inflateInternal(inflater, R.layout.layout_photo_qna_status_warning, root, attachToRoot, component);
    }

    @Deprecated
    public static TelteVoStatusWarningBinding inflate(LayoutInflater inflater, Object component) {
        // Inflates without a parent, so the returned root view is detached and gets no parent
        // layout params.
        return (TelteVoStatusWarningBinding) ViewDataBinding.inflateInternal(inflater, R.layout.layout_photo_qna_status_warning, null, false, component);
    }

    @Deprecated
    public static TelteVoStatusWarningBinding bind(View root, Object component) {
        // Binds an existing view of layout_photo_qna_status_warning instead of inflating a new
        // one.
        return (TelteVoStatusWarningBinding) bind(component, root, R.layout.layout_photo_qna_status_warning);
    }
}
