/*
 * Fills the poll-in-post views from a Poll: its title goes to tvTitle, items[0] to the left image
 * and text, and items[1] to the right ones. setPoll stores the poll, sets a dirty bit and requests
 * a rebind. executeBindings then takes and clears the dirty bits under a lock and refreshes all
 * five bound views when any bit is set. The constructor's invalidateAll forces the first full
 * refresh.
 */
package app.ui.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.poll.model.Poll;

import com.peldenix.talvaren.R;
import com.peldenix.gdny.util.glide.GlideBindingAdapter;

public class PollInPostBindingImpl extends PollInPostBinding {
  @Nullable
  private static final IncludedLayouts sIncludes = null;

  /**
   * Maps imageView22 by its id to slot 6 of the seven-slot bindings array; slot 0 is the root and
   * slots 1 to 5 are the other views the private constructor reads.
   */
  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.imageView22, 6);
  }

  @NonNull
  private final ConstraintLayout mboundView0;

  /**
   * Bit 0x1 marks a new poll and bit 0x2 a full invalidation; the start value -1 has every bit
   * set.
   */
  private long mDirtyFlags = -1L;

  public PollInPostBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root)   {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
  }

  private PollInPostBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Local field count 0: no observable field is watched, so onFieldChange has nothing to handle
    // and returns false.
    super(bindingComponent, root, 0
        , (android.widget.ImageView) bindings[6]
        , (android.widget.ImageView) bindings[2]
        , (android.widget.ImageView) bindings[3]
        , (android.widget.TextView) bindings[4]
        , (android.widget.TextView) bindings[5]
        , (android.widget.TextView) bindings[1]
        );
    this.ivLeft.setTag(null);
    this.ivRight.setTag(null);
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.tvLeft.setTag(null);
    this.tvRight.setTag(null);
    this.tvTitle.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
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

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // Only variable id 7, the id setPoll also passes to notifyPropertyChanged, is accepted; any
    // other id returns false.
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
    this.mPoll = Poll;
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
      mDirtyFlags = 0;
    }
    java.lang.String rightPollItemImage = null;
    java.lang.String leftPollItemImage = null;
    java.lang.String leftPollItemContext = null;
    java.lang.String rightPollItemContext = null;
    app.poll.model.PollItem rightPollItem = null;
    app.poll.model.PollItem leftPollItem = null;
    java.lang.String pollTitle = null;
    app.poll.model.Poll poll = mPoll;
    java.util.ArrayList<app.poll.model.PollItem> pollItems = null;

    // Example: the constructor leaves 0x2 and one setPoll adds 0x1, giving 0x3; 0x3 & 0x3 is
    // nonzero, so every view is updated from the current poll.
    if ((dirtyFlags & 0x3L) != 0) {



        if (poll != null) {
          // read poll.title
          pollTitle = poll.getTitle();
          // read poll.items
          pollItems = poll.getItems();
        }


        // getFromList yields null for an index outside the list, so a poll with one item leaves
        // the right side null, and a null or empty list leaves both sides null.
        if (pollItems != null) {
          // read poll.items[1]
          rightPollItem = ViewDataBinding.getFromList(pollItems, 1);
          // read poll.items[0]
          leftPollItem = ViewDataBinding.getFromList(pollItems, 0);
        }


        if (rightPollItem != null) {
          // read poll.items[1].context
          rightPollItemContext = rightPollItem.getContext();
          // read poll.items[1].image
          rightPollItemImage = rightPollItem.getImage();
        }
        if (leftPollItem != null) {
          // read poll.items[0].context
          leftPollItemContext = leftPollItem.getContext();
          // read poll.items[0].image
          leftPollItemImage = leftPollItem.getImage();
        }
    }
    if ((dirtyFlags & 0x3L) != 0) {

      // Each image view gets its item's image string and the ic_vs_default_img drawable; a null
      // string still reaches loadImage.
      GlideBindingAdapter.loadImage(this.ivLeft, leftPollItemImage, ViewDataBinding.getDrawableFromResource(ivLeft, R.drawable.ic_vs_default_img));
      GlideBindingAdapter.loadImage(this.ivRight, rightPollItemImage, ViewDataBinding.getDrawableFromResource(ivRight, R.drawable.ic_vs_default_img));
      TextViewBindingAdapter.setText(this.tvLeft, leftPollItemContext);
      TextViewBindingAdapter.setText(this.tvRight, rightPollItemContext);
      TextViewBindingAdapter.setText(this.tvTitle, pollTitle);
    }
  }
}
