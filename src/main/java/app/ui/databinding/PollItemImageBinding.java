/*
 * Binds a poll to a frame holding one image. Setting the poll marks a dirty bit and requests a
 * rebind, and executeBindings later loads the image of the poll's first item with a default
 * drawable. The setter, invalidateAll and executeBindings share the dirty bits under the object's
 * lock: 0x1 means the poll changed and 0x2 means a full pass.
 */
package app.ui.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.poll.model.Poll;
import app.poll.model.PollItem;

import com.peldenix.talvaren.R;

import java.util.ArrayList;

public class PollItemImageBinding extends PhotoInPostBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final FrameLayout frameContainer;
    @NonNull
    private final ImageView imageView;

    public PollItemImageBinding(DataBindingComponent bindingComponent, View root) {
        // Maps the inflated views into a two-slot array; with no id map, the frame in slot 0 and
        // the image in slot 1 are both found through their binding tags.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private PollItemImageBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
        );
        this.frameContainer = (FrameLayout) bindings[0];
        this.frameContainer.setTag(null);
        this.imageView = (ImageView) bindings[1];
        this.imageView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces any pending bits with 0x2 alone, which still matches the 0x3 mask in
                // executeBindings, so the image reloads even when the poll has not changed.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only id 7, the same id setPoll announces, is handled; any other id changes nothing and
        // returns false.
        if (7 == variableId) {
            setPoll((Poll) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setPoll(@Nullable Poll Poll) {
        this.poll = Poll;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Bits are read and cleared under the lock, so a setter that runs during this pass
            // sets a fresh bit and triggers another pass instead of being lost.
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // poll
        Poll poll = this.poll;
        // poll != null
        boolean pollJavaLangObjectNull = false;
        // poll.items
        ArrayList<PollItem> pollItems = null;
        // poll.items.get(0)
        PollItem pollItemsGet0 = null;
        // poll.items.get(0).getImage()
        String pollItemsGet0GetImage = null;

        if ((dirtyFlags & 0x3L) != 0) {
                    // poll != null
                    pollJavaLangObjectNull = (poll) != (null);
                if(pollJavaLangObjectNull) {


                        // read poll.items
                        pollItems = poll.getItems();


                        // read poll.items.get(0)
                        pollItemsGet0 = androidx.databinding.ViewDataBinding.getFromList(pollItems, 0);


                    if (pollItemsGet0 != null) {
                        // read poll.items.get(0).getImage()
                        pollItemsGet0GetImage = pollItemsGet0.getImage();
                    }
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // Runs on either bit; with a null poll, no items or an item without an image, a null
            // URL is passed along with the default drawable.
            com.peldenix.gdny.util.glide.GlideBindingAdapter.loadImage(this.imageView, pollItemsGet0GetImage, 5, getDrawableFromResource(imageView, R.drawable.ic_vs_default_img));
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): poll
        flag 1 (0x2L): null
    flag mapping end*/
}
