/*
 * Binds the layout_module_survey_poll_in_post layout, a title and five content text views, to a
 * single Poll variable. The static inflate and bind overloads all resolve to that layout id and
 * cast the result to this type. The shorter overloads supply the default DataBindingComponent.
 * setPoll is abstract, so a concrete subclass decides how a Poll fills the six text views and
 * writes mPoll for getPoll to return.
 */
package app.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.poll.model.Poll;

import com.peldenix.talvaren.R;

public abstract class SurveyPollInPostBinding extends ViewDataBinding {

    @NonNull
    public final TextView tvContent1;
    @NonNull
    public final TextView tvContent2;
    @NonNull
    public final TextView tvContent3;
    @NonNull
    public final TextView tvContent4;
    @NonNull
    public final TextView tvContent5;
    @NonNull
    public final TextView tvTitle;

    /**
     * Null until the subclass's setPoll stores a value. getPoll returns whatever was last stored
     * there.
     */
    protected Poll mPoll;

    protected SurveyPollInPostBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView tvContent1
        , TextView tvContent2
        , TextView tvContent3
        , TextView tvContent4
        , TextView tvContent5
        , TextView tvTitle
        ) {
        // _localFieldCount tells the base class how many observable fields the subclass may
        // register listeners for.
        super(_bindingComponent, _root, _localFieldCount);
        this.tvContent1 = tvContent1;
        this.tvContent2 = tvContent2;
        this.tvContent3 = tvContent3;
        this.tvContent4 = tvContent4;
        this.tvContent5 = tvContent5;
        this.tvTitle = tvTitle;
    }
    public abstract void setPoll(@Nullable Poll Poll);
    @Nullable
    public Poll getPoll() {
        return mPoll;
    }
    @NonNull
    public static SurveyPollInPostBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Supplies the default DataBindingComponent. With attachToRoot false, root only provides
        // layout parameters.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static SurveyPollInPostBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, equivalent to a null root and attachToRoot false.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static SurveyPollInPostBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (SurveyPollInPostBinding)ViewDataBinding.inflateInternal(inflater, R.layout.layout_module_survey_poll_in_post, root, attachToRoot, component);
    }
    @NonNull
    @Deprecated
    public static SurveyPollInPostBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return (SurveyPollInPostBinding)ViewDataBinding.inflateInternal(inflater, R.layout.layout_module_survey_poll_in_post, null, false, component);
    }
    /**
     * Attaches a binding to a view already inflated from the poll layout instead of inflating a
     * new one.
     */
    public static SurveyPollInPostBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static SurveyPollInPostBinding bind(@NonNull View view, @Nullable Object component) {
        return (SurveyPollInPostBinding)bind(component, view, R.layout.layout_module_survey_poll_in_post);
    }
}
