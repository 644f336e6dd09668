/*
 * Abstract binding for the layout_quest_detail layout. It only holds final references to the
 * layout's guidelines, images, test-field container and text views, and declares no bindable
 * variables and no abstract setters. Instances come from the static inflate and bind overloads.
 * These pass DataBindingUtil's default component to the deprecated overloads, which call
 * ViewDataBinding with R.layout.layout_quest_detail.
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
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.peldenix.talvaren.R;

public abstract class QuestDetailBinding extends ViewDataBinding {

    /**
     * Guidelines are invisible anchors in a ConstraintLayout; holding references to them lets
     * callers change their positions at runtime.
     */
    @NonNull
    public final Guideline guideInfoContentStartSub;

    @NonNull
    public final Guideline guideInfoContentsEnd;

    @NonNull
    public final Guideline guideInfoContentsEndSub;

    @NonNull
    public final Guideline guideInfoTitle;

    @NonNull
    public final Guideline guideInfoTitleSub;

    /**
     * imageQuestDetail stands apart from the per-rule images that follow, which use the same
     * four-digit codes as the rule title views.
     */
    @NonNull
    public final ImageView imageQuestDetail;

    @NonNull
    public final ImageView imageQuestRule0101;

    @NonNull
    public final ImageView imageQuestRule0102;

    @NonNull
    public final ImageView imageQuestRule0103;

    @NonNull
    public final ImageView imageQuestRule0104;

    @NonNull
    public final ImageView imageQuestRule0201;

    @NonNull
    public final ImageView imageQuestRule0203;

    @NonNull
    public final ImageView imageQuestRule0301;

    @NonNull
    public final ImageView imageQuestRule0302;

    /**
     * This is the only ConstraintLayout reference held here; the layout file, not this class,
     * decides which views it contains.
     */
    @NonNull
    public final ConstraintLayout layoutQuestDetailTestField;

    /**
     * textDetailTitle is the only title view not tied to a rule code.
     */
    @NonNull
    public final TextView textDetailTitle;

    /**
     * There are three must-read text views, numbered 01 to 03.
     */
    @NonNull
    public final TextView textQuestDetailMustRead01;

    @NonNull
    public final TextView textQuestDetailMustRead02;

    @NonNull
    public final TextView textQuestDetailMustRead03;

    /**
     * Codes 0101 to 0104, 0201 and 0203 each have both a Title view and a Content view.
     */
    @NonNull
    public final TextView textQuestDetailRule0101Content;

    @NonNull
    public final TextView textQuestDetailRule0101Title;

    @NonNull
    public final TextView textQuestDetailRule0102Content;

    @NonNull
    public final TextView textQuestDetailRule0102Title;

    @NonNull
    public final TextView textQuestDetailRule0103Content;

    @NonNull
    public final TextView textQuestDetailRule0103Title;

    @NonNull
    public final TextView textQuestDetailRule0104Content;

    @NonNull
    public final TextView textQuestDetailRule0104Title;

    @NonNull
    public final TextView textQuestDetailRule0201Content;

    @NonNull
    public final TextView textQuestDetailRule0201Title;

    @NonNull
    public final TextView textQuestDetailRule0203Content;

    @NonNull
    public final TextView textQuestDetailRule0203Title;

    /**
     * Codes 0301 and 0302 have a Title view but no Content view in this class.
     */
    @NonNull
    public final TextView textQuestDetailRule0301Title;

    @NonNull
    public final TextView textQuestDetailRule0302Title;

    /**
     * The Sub views use their own set of codes (0101, 0102, 0202 and 0301), which does not match
     * the image or title codes one for one.
     */
    @NonNull
    public final TextView textQuestDetailRuleSub0101;

    @NonNull
    public final TextView textQuestDetailRuleSub0102;

    @NonNull
    public final TextView textQuestDetailRuleSub0202;

    @NonNull
    public final TextView textQuestDetailRuleSub0301;

    /**
     * Each parameter is stored in the field of the same name, so callers must pass the views in
     * exactly this order. Many of them share a type, so a swap still compiles.
     */
    protected QuestDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
            Guideline guideInfoContentStartSub, Guideline guideInfoContentsEnd,
            Guideline guideInfoContentsEndSub, Guideline guideInfoTitle,
            Guideline guideInfoTitleSub, ImageView imageQuestDetail, ImageView imageQuestRule0101,
            ImageView imageQuestRule0102, ImageView imageQuestRule0103,
            ImageView imageQuestRule0104, ImageView imageQuestRule0201,
            ImageView imageQuestRule0203, ImageView imageQuestRule0301,
            ImageView imageQuestRule0302, ConstraintLayout layoutQuestDetailTestField,
            TextView textDetailTitle, TextView textQuestDetailMustRead01,
            TextView textQuestDetailMustRead02, TextView textQuestDetailMustRead03,
            TextView textQuestDetailRule0101Content, TextView textQuestDetailRule0101Title,
            TextView textQuestDetailRule0102Content, TextView textQuestDetailRule0102Title,
            TextView textQuestDetailRule0103Content, TextView textQuestDetailRule0103Title,
            TextView textQuestDetailRule0104Content, TextView textQuestDetailRule0104Title,
            TextView textQuestDetailRule0201Content, TextView textQuestDetailRule0201Title,
            TextView textQuestDetailRule0203Content, TextView textQuestDetailRule0203Title,
            TextView textQuestDetailRule0301Title, TextView textQuestDetailRule0302Title,
            TextView textQuestDetailRuleSub0101, TextView textQuestDetailRuleSub0102,
            TextView textQuestDetailRuleSub0202, TextView textQuestDetailRuleSub0301) {
        // _localFieldCount is passed on to ViewDataBinding, which sizes its per-field observer
        // array from it.
        super(_bindingComponent, _root, _localFieldCount);
        this.guideInfoContentStartSub = guideInfoContentStartSub;
        this.guideInfoContentsEnd = guideInfoContentsEnd;
        this.guideInfoContentsEndSub = guideInfoContentsEndSub;
        this.guideInfoTitle = guideInfoTitle;
        this.guideInfoTitleSub = guideInfoTitleSub;
        this.imageQuestDetail = imageQuestDetail;
        this.imageQuestRule0101 = imageQuestRule0101;
        this.imageQuestRule0102 = imageQuestRule0102;
        this.imageQuestRule0103 = imageQuestRule0103;
        this.imageQuestRule0104 = imageQuestRule0104;
        this.imageQuestRule0201 = imageQuestRule0201;
        this.imageQuestRule0203 = imageQuestRule0203;
        this.imageQuestRule0301 = imageQuestRule0301;
        this.imageQuestRule0302 = imageQuestRule0302;
        this.layoutQuestDetailTestField = layoutQuestDetailTestField;
        this.textDetailTitle = textDetailTitle;
        this.textQuestDetailMustRead01 = textQuestDetailMustRead01;
        this.textQuestDetailMustRead02 = textQuestDetailMustRead02;
        this.textQuestDetailMustRead03 = textQuestDetailMustRead03;
        this.textQuestDetailRule0101Content = textQuestDetailRule0101Content;
        this.textQuestDetailRule0101Title = textQuestDetailRule0101Title;
        this.textQuestDetailRule0102Content = textQuestDetailRule0102Content;
        this.textQuestDetailRule0102Title = textQuestDetailRule0102Title;
        this.textQuestDetailRule0103Content = textQuestDetailRule0103Content;
        this.textQuestDetailRule0103Title = textQuestDetailRule0103Title;
        this.textQuestDetailRule0104Content = textQuestDetailRule0104Content;
        this.textQuestDetailRule0104Title = textQuestDetailRule0104Title;
        this.textQuestDetailRule0201Content = textQuestDetailRule0201Content;
        this.textQuestDetailRule0201Title = textQuestDetailRule0201Title;
        this.textQuestDetailRule0203Content = textQuestDetailRule0203Content;
        this.textQuestDetailRule0203Title = textQuestDetailRule0203Title;
        this.textQuestDetailRule0301Title = textQuestDetailRule0301Title;
        this.textQuestDetailRule0302Title = textQuestDetailRule0302Title;
        this.textQuestDetailRuleSub0101 = textQuestDetailRuleSub0101;
        this.textQuestDetailRuleSub0102 = textQuestDetailRuleSub0102;
        this.textQuestDetailRuleSub0202 = textQuestDetailRuleSub0202;
        this.textQuestDetailRuleSub0301 = textQuestDetailRuleSub0301;
    }

    /**
     * With attachToRoot true the inflated layout is added to root. With false, root, if given, is
     * used only for layout parameters.
     */
    @NonNull
    public static QuestDetailBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static QuestDetailBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static QuestDetailBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static QuestDetailBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Both inflate paths end in a call with this layout id, so the id must stay in step with
        // the bind overload below.
        return ViewDataBinding.<QuestDetailBinding>inflateInternal(inflater, R.layout.layout_quest_detail, root, attachToRoot, component);
    }

    @NonNull
    @Deprecated
    public static QuestDetailBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // Same as the four-argument overload with a null root and attachToRoot false.
        return ViewDataBinding.<QuestDetailBinding>inflateInternal(inflater, R.layout.layout_quest_detail, null, false, component);
    }

    @NonNull
    @Deprecated
    public static QuestDetailBinding bind(@NonNull View view, @Nullable Object component) {
        // Looks up the binding for layout_quest_detail on the given view and casts it to this
        // type.
        return (QuestDetailBinding)ViewDataBinding.bind(component, view, R.layout.layout_quest_detail);
    }
}
