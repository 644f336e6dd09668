/*
 * Binds a sample-video model and a click listener to the tutor detail video layout. The
 * constructor maps twelve view slots, clears their tags, creates one click callback and requests a
 * full rebind. Setters record change bits in mDirtyFlags under a lock and ask for a rebind;
 * executeBindings later swaps the bits out and updates only the views those bits cover. Lock and
 * dim visibility follow authorityToPlay, card and title visibility follow whether videoUrl is
 * null, and the thumbnail loads through Glide. A tap on the thumbnail reaches
 * _internalCallbackOnClick, which reads the current fields at that moment.
 */
package app.ui.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.peldenix.talvaren.R;
import com.peldenix.gdny.tutor.detail.ui.TutorDetailClickListener;
import com.peldenix.gdny.util.glide.GlideBindingAdapter;

import app.tutor.classdetail.VideoCardModel;

/**
 * Implements ClickListener.Callback so that the single ClickListener built in the constructor can
 * route thumbnail taps back to _internalCallbackOnClick.
 */
public class TutorDetailVideoBindingImpl extends TutorDetailVideoBinding implements app.binding.listeners.ClickListener.Callback {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps the ids of the views with no binding expressions to slots 6 to 11. Slots 0 to 5 hold
     * the views that carry expressions, which mapBindings locates by their layout tags.
     */
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.guide_start, 6);
        sViewsWithIds.put(R.id.text_video_title, 7);
        sViewsWithIds.put(R.id.text_video_sub_title, 8);
        sViewsWithIds.put(R.id.text_15sec_video_title, 9);
        sViewsWithIds.put(R.id.recycler_15se, 10);
        sViewsWithIds.put(R.id.image_overload_border, 11);
    }

    // views
    @androidx.annotation.NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mRootLayout;
    @androidx.annotation.NonNull
    private final com.google.android.material.card.MaterialCardView mCardSampleVideo;
    @Nullable
    private final View.OnClickListener mCallback;
    /**
     * Each bit marks pending work. 0x1 means the click handler changed, 0x2 the sample video
     * changed, and 0x4 a full invalidate. The field starts at -1 until the constructor's
     * invalidateAll replaces it.
     */
    private long mDirtyFlags = -1L;

    public TutorDetailVideoBindingImpl(@androidx.annotation.NonNull androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        // Twelve is the total slot count, which is six tagged views plus the six id-mapped views.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 12,
                sIncludes, sViewsWithIds));
    }

    private TutorDetailVideoBindingImpl(
            androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The slot indices here must match the layout's tag numbering and sViewsWithIds; a
        // mismatched index would put the wrong view into a field or fail the cast.
        super(bindingComponent, root, 0, (androidx.constraintlayout.widget.Guideline) bindings[6],
                (androidx.appcompat.widget.AppCompatImageView) bindings[5],
                (androidx.appcompat.widget.AppCompatImageView) bindings[11],
                (androidx.appcompat.widget.AppCompatImageView) bindings[4],
                (androidx.appcompat.widget.AppCompatImageView) bindings[3],
                (androidx.recyclerview.widget.RecyclerView) bindings[10],
                (androidx.appcompat.widget.AppCompatTextView) bindings[9],
                (androidx.appcompat.widget.AppCompatTextView) bindings[1],
                (androidx.appcompat.widget.AppCompatTextView) bindings[8],
                (androidx.appcompat.widget.AppCompatTextView) bindings[7]
        );
        // Clears the layout tags on the tagged views once they are mapped, so those tags are not
        // read as binding markers again.
        this.imageLock.setTag(null);
        this.imageSampleVideoDim.setTag(null);
        this.imageSampleVideoThumbnail.setTag(null);
        this.mRootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mRootLayout.setTag(null);
        this.mCardSampleVideo = (com.google.android.material.card.MaterialCardView) bindings[2];
        this.mCardSampleVideo.setTag(null);
        this.textSampleVideoTitle.setTag(null);
        setRootTag(root);
        // listeners
        mCallback = new app.binding.listeners.ClickListener(this, 1);
        // Sets the 0x4 bit, so the first pass both applies the model values and installs the click
        // listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Replaces rather than ORs the bits, because 0x4 alone makes every block in
            // executeBindings run, being included in the 0x6 mask and tested by itself.
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Synchronized because setters may flip bits from another thread while this check runs.
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Routes a generic variable id to its typed setter and reports false for unknown ids, so
        // the caller can tell whether this layout uses that variable.
        if (33 == variableId) {
            setClickHandler((TutorDetailClickListener) variable);
        } else if (54 == variableId) {
            setSampleVideo((VideoCardModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setClickHandler(@Nullable com.peldenix.gdny.tutor.detail.ui.TutorDetailClickListener ClickHandler) {
        this.mClickHandler = ClickHandler;
        synchronized (this) {
            // Only the 0x1 bit is set, and executeBindings never tests it alone, so a handler
            // change causes no view update; the new handler is read on the next tap.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(33);
        super.requestRebind();
    }

    @Override
    public void setSampleVideo(@Nullable VideoCardModel SampleVideo) {
        this.mSampleVideo = SampleVideo;
        synchronized (this) {
            // Falls inside the 0x6 mask, so the next pass recomputes all visibility and the
            // thumbnail.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(54);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing here is observed, as the base was given zero local fields, so no field change
        // ever needs a rebind.
        return false;
    }


    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Takes and clears the bits under the lock, so a setter that runs during this pass
            // marks a fresh rebind instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int androidxDatabindingViewDataBindingSampleVideoAuthorityToPlayInt8Int0 = 0;
        int androidxDatabindingViewDataBindingVideoLayoutCountInt0Int8Int0 = 0;
        @Nullable TutorDetailClickListener clickHandler = this.mClickHandler;
        @Nullable VideoCardModel sampleVideo = this.mSampleVideo;
        String sampleVideoVideoThumbnailUrlSampleVideoUrl = null;
        boolean sampleVideoAuthorityToPlay = false;
        String sampleVideoVideoThumbnailUrl = null;
        // 0x6 covers a sample-video change or a full invalidate. With a null model the three
        // values keep their defaults, which are null URLs and false authority.
        if ((dirtyFlags & 0x6L) != 0) {
            if (sampleVideo != null) {
                // read sampleVideo.videoUrl
                sampleVideoVideoThumbnailUrlSampleVideoUrl = sampleVideo.getVideoUrl();
                // read sampleVideo.authorityToPlay
                sampleVideoAuthorityToPlay = sampleVideo.getAuthorityToPlay();
                // read sampleVideo.videoThumbnailUrl
                sampleVideoVideoThumbnailUrl = sampleVideo.getVideoThumbnailUrl();
            }
            if ((dirtyFlags & 0x6L) != 0) {
                if (sampleVideoAuthorityToPlay) {
                    dirtyFlags |= 0x10L;
                } else {
                    dirtyFlags |= 0x8L;
                }
            }
            // Holds 1 when videoUrl is null, including when the model itself is null. It decides
            // whether the card and title get GONE (8).
            final int VideoLayoutCountInt0SampleVideoVideoUrlNullInt8Int0 = (sampleVideoVideoThumbnailUrlSampleVideoUrl == null) ? 1 : 0;
            // read sampleVideo.authorityToPlay ? 8 : 0
            androidxDatabindingViewDataBindingSampleVideoAuthorityToPlayInt8Int0 = sampleVideoAuthorityToPlay ? 8 : 0;
            if ((dirtyFlags & 0x6L) != 0) {
                if (VideoLayoutCountInt0SampleVideoVideoUrlNullInt8Int0 != 0) {
                    dirtyFlags |= 0x40L;
                } else {
                    dirtyFlags |= 0x20L;
                }
            }
            // read sampleVideo.videoUrl == null ? 8 : 0
            if (VideoLayoutCountInt0SampleVideoVideoUrlNullInt8Int0 != 0) {
                // Otherwise the value stays 0 (VISIBLE). For example, videoUrl "a" gives a shown
                // card and title, while a null videoUrl gives 8 and hides them.
                androidxDatabindingViewDataBindingVideoLayoutCountInt0Int8Int0 = 8;
            }
        }
        if ((dirtyFlags & 0x6L) != 0) {
            this.imageLock.setVisibility(androidxDatabindingViewDataBindingSampleVideoAuthorityToPlayInt8Int0);
            this.imageSampleVideoDim.setVisibility(androidxDatabindingViewDataBindingSampleVideoAuthorityToPlayInt8Int0);
            // The thumbnail URL may be null; the module-type default drawable is passed to the
            // adapter alongside it.
            GlideBindingAdapter.loadImage(this.imageSampleVideoThumbnail, sampleVideoVideoThumbnailUrl,
                    ViewDataBinding.getDrawableFromResource(this.imageSampleVideoThumbnail, R.drawable.ic_img_module_type_b_default));
            this.mCardSampleVideo.setVisibility(androidxDatabindingViewDataBindingVideoLayoutCountInt0Int8Int0);
            this.textSampleVideoTitle.setVisibility(androidxDatabindingViewDataBindingVideoLayoutCountInt0Int8Int0);
        }
        if ((dirtyFlags & 0x4L) != 0) {
            // Runs only on a full invalidate, so the listener is attached once. That is enough
            // because the callback reads the fields at tap time.
            this.imageSampleVideoThumbnail.setOnClickListener(mCallback);
        }
    }

    // callback impls

    @Override
    public final void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
        // localize variables for thread safety
        // sampleVideo
        VideoCardModel sampleVideo = mSampleVideo;
        // clickHandler
        TutorDetailClickListener clickHandler = mClickHandler;
        // clickHandler != null
        boolean ClickHandlerJavaLangObjectNull = false;
        // sampleVideo != null
        boolean SampleVideoJavaLangObjectNull = false;


        // Copies the fields into locals first, so the null checks and the calls below see the same
        // objects even if a setter runs meanwhile.
        ClickHandlerJavaLangObjectNull = (clickHandler) != (null);
        SampleVideoJavaLangObjectNull = (sampleVideo) != (null);
        if (ClickHandlerJavaLangObjectNull && SampleVideoJavaLangObjectNull) {


            // read sampleVideo.authorityToPlay
            boolean sampleVideoAuthorityToPlay = sampleVideo.getAuthorityToPlay();
            // read sampleVideo.videoUrl
            String sampleVideoVideoUrl = sampleVideo.getVideoUrl();

            // Reached only when both handler and model are present; otherwise the tap is dropped
            // silently. The handler receives the authority flag alongside the URL, and the URL may
            // still be null.
            clickHandler.onClickVideo(sampleVideoAuthorityToPlay, sampleVideoVideoUrl);
        }
    }
}
