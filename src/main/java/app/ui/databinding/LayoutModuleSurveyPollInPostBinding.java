/*
 * Binds a Poll to the survey layout in two steps: setPoll and invalidateAll only set dirty bits
 * and ask for a rebind, and executeBindings later writes the texts. Bit 0x1 means the poll changed
 * and 0x2 means redraw everything; executeBindings reads and clears both under the lock.
 */
package app.ui.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.poll.model.Poll;
import app.poll.model.PollItem;

/**
 * The binding that DataBinderMapperImpl builds for layout_module_survey_poll_in_post: the poll's
 * title and up to five choices, items[0] to items[4], one text view each.
 */
public class LayoutModuleSurveyPollInPostBinding extends SurveyPollInPostBinding {

  private long mDirtyFlags = -1L;

  public LayoutModuleSurveyPollInPostBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Seven views are mapped: bindings[1] is the title and bindings[2] to [6] are the choices, in
    // the order the super call passes them.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 7, null, null));
  }

  private LayoutModuleSurveyPollInPostBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0, (TextView) bindings[2], (TextView) bindings[3], (TextView) bindings[4],
        (TextView) bindings[5], (TextView) bindings[6], (TextView) bindings[1]);
    for (int i = 1; i <= 6; i++) ((View) bindings[i]).setTag(null);
    ((View) bindings[0]).setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      // Assigning instead of OR-ing drops a pending 0x1 bit, which loses nothing because 0x2 alone
      // passes the 0x3 check in executeBindings.
      mDirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      return mDirtyFlags != 0;
    }
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    // 7 is the poll variable's id; any other id returns false and changes nothing.
    if (7 != variableId) return false;
    setPoll((Poll) variable);
    return true;
  }

  @Override
  public void setPoll(@Nullable Poll Poll) {
    this.mPoll = Poll;
    synchronized (this) {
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
    long dirtyFlags;
    synchronized (this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    // Nothing is redrawn unless setPoll (0x1) or invalidateAll (0x2) ran since the last pass.
    if ((dirtyFlags & 0x3L) == 0) return;
    Poll poll = mPoll;
    TextView[] contents = {tvContent1, tvContent2, tvContent3, tvContent4, tvContent5};
    TextViewBindingAdapter.setText(tvTitle, poll == null ? null : poll.getTitle());
    for (int i = 0; i < contents.length; i++) {
      // getFromList gives null for a null list or an index past its end, so a poll with 3 items
      // shows choices 1 to 3 and hides 4 and 5.
      PollItem item = poll == null ? null : ViewDataBinding.getFromList(poll.getItems(), i);
      TextViewBindingAdapter.setText(contents[i], item == null ? null : item.getContext());
      contents[i].setVisibility(item == null ? View.GONE : View.VISIBLE);
    }
  }
}
