/*
 * Holds the views of a static quest-detail layout that has no bound variables or observed values.
 * The constructor finds 38 view slots, the root plus 37 more by id, and hands them to the parent
 * type. After that the binding only tracks a single dirty flag, and each pass clears it without
 * touching any view.
 */
package app.ui.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.peldenix.talvaren.R;

public class LayoutQuestDetailBinding extends QuestDetailBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // No includes, so every slot comes from this layout.
        sIncludes = null;
        // Slots 1 to 37 are all found by id. Slot 0, the root, is the only tagged view.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.guide_info_title, 1);
        sViewsWithIds.put(R.id.guide_info_contents_end, 2);
        sViewsWithIds.put(R.id.text_detail_title, 3);
        sViewsWithIds.put(R.id.image_quest_detail, 4);
        sViewsWithIds.put(R.id.layout_quest_detail_test_field, 5);
        sViewsWithIds.put(R.id.guide_info_title_sub, 6);
        sViewsWithIds.put(R.id.guide_info_content_start_sub, 7);
        sViewsWithIds.put(R.id.guide_info_contents_end_sub, 8);
        sViewsWithIds.put(R.id.text_quest_detail_must_read_01, 9);
        sViewsWithIds.put(R.id.image_quest_rule_01_01, 10);
        sViewsWithIds.put(R.id.text_quest_detail_rule_01_01_title, 11);
        sViewsWithIds.put(R.id.text_quest_detail_rule_01_01_content, 12);
        sViewsWithIds.put(R.id.image_quest_rule_01_02, 13);
        sViewsWithIds.put(R.id.text_quest_detail_rule_01_02_title, 14);
        sViewsWithIds.put(R.id.text_quest_detail_rule_01_02_content, 15);
        sViewsWithIds.put(R.id.image_quest_rule_01_03, 16);
        sViewsWithIds.put(R.id.text_quest_detail_rule_01_03_title, 17);
        sViewsWithIds.put(R.id.text_quest_detail_rule_01_03_content, 18);
        sViewsWithIds.put(R.id.image_quest_rule_01_04, 19);
        sViewsWithIds.put(R.id.text_quest_detail_rule_01_04_title, 20);
        sViewsWithIds.put(R.id.text_quest_detail_rule_01_04_content, 21);
        sViewsWithIds.put(R.id.text_quest_detail_rule_sub_01_01, 22);
        sViewsWithIds.put(R.id.text_quest_detail_rule_sub_01_02, 23);
        sViewsWithIds.put(R.id.text_quest_detail_must_read_02, 24);
        sViewsWithIds.put(R.id.image_quest_rule_02_01, 25);
        sViewsWithIds.put(R.id.text_quest_detail_rule_02_01_title, 26);
        sViewsWithIds.put(R.id.text_quest_detail_rule_02_01_content, 27);
        sViewsWithIds.put(R.id.image_quest_rule_02_03, 28);
        sViewsWithIds.put(R.id.text_quest_detail_rule_02_03_title, 29);
        sViewsWithIds.put(R.id.text_quest_detail_rule_02_03_content, 30);
        sViewsWithIds.put(R.id.text_quest_detail_rule_sub_02_02, 31);
        sViewsWithIds.put(R.id.text_quest_detail_must_read_03, 32);
        sViewsWithIds.put(R.id.image_quest_rule_03_01, 33);
        sViewsWithIds.put(R.id.text_quest_detail_rule_03_01_title, 34);
        sViewsWithIds.put(R.id.image_quest_rule_03_02, 35);
        sViewsWithIds.put(R.id.text_quest_detail_rule_03_02_title, 36);
        sViewsWithIds.put(R.id.text_quest_detail_rule_sub_03_01, 37);
    }
    @NonNull
    private final ConstraintLayout rootLayout;
    /**
     * Starts fully set, then the constructor's invalidateAll narrows it to 1. Any nonzero value
     * only means a pass is pending.
     */
    private long dirtyFlags = -1L;

    public LayoutQuestDetailBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 38, sIncludes, sViewsWithIds));
    }

    private LayoutQuestDetailBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the local observable field count, so onFieldChange never has anything to
        // handle.
        super(bindingComponent, root, 0
                , (Guideline) bindings[7]
                , (Guideline) bindings[2]
                , (Guideline) bindings[8]
                , (Guideline) bindings[1]
                , (Guideline) bindings[6]
                , (ImageView) bindings[4]
                , (ImageView) bindings[10]
                , (ImageView) bindings[13]
                , (ImageView) bindings[16]
                , (ImageView) bindings[19]
                , (ImageView) bindings[25]
                , (ImageView) bindings[28]
                , (ImageView) bindings[33]
                , (ImageView) bindings[35]
                , (ConstraintLayout) bindings[5]
                , (TextView) bindings[3]
                , (TextView) bindings[9]
                , (TextView) bindings[24]
                , (TextView) bindings[32]
                , (TextView) bindings[12]
                , (TextView) bindings[11]
                , (TextView) bindings[15]
                , (TextView) bindings[14]
                , (TextView) bindings[18]
                , (TextView) bindings[17]
                , (TextView) bindings[21]
                , (TextView) bindings[20]
                , (TextView) bindings[27]
                , (TextView) bindings[26]
                , (TextView) bindings[30]
                , (TextView) bindings[29]
                , (TextView) bindings[34]
                , (TextView) bindings[36]
                , (TextView) bindings[22]
                , (TextView) bindings[23]
                , (TextView) bindings[31]
                , (TextView) bindings[37]
        );
        this.rootLayout = (ConstraintLayout) bindings[0];
        // Only the root carries a binding tag, so it is the only view whose tag is cleared.
        this.rootLayout.setTag(null);
        setRootTag(root);
        // The first pass changes nothing on screen but brings dirtyFlags back to 0, after which
        // hasPendingBindings returns false.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 1 is the only bit this binding uses.
            dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Any id is reported as set and the value is discarded, since the layout has no variables
        // to hold it.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observables are ever registered, so no change can trigger a rebind through this path.
        return false;
    }

    @Override
    protected void executeBindings() {
        // Clearing the flags under the lock is the whole pass: with no variables, there is no view
        // to write.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
    }
}
