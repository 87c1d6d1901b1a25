/*
 * Binds a result card's four values to its views using dirty bits. Each setter stores its value,
 * sets its own bit in mDirtyFlags and requests a rebind. executeBindings later snapshots and
 * clears the bits and updates only the views whose inputs changed. Bit 0x10 means everything is
 * stale; invalidateAll sets it, and the constructor calls invalidateAll so the first pass fills
 * every view. The win flag alone picks the result text, its color and the root background, while
 * score, subtitle and image URL each feed one view.
 */
package com.garlador.client.telroVo.databinding;

import android.view.View;

import androidx.appcompat.content.res.AppCompatResources;

import app.config2.BindingAdapters;

public class ViewObtaRioResultBindingImpl extends ViewObtaRioResultBinding  {

    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ViewObtaRioResultBindingImpl(View root, androidx.databinding.DataBindingComponent bindingComponent) {
        // Maps five views of the layout into an array with no extra id table.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, null));
    }
    private ViewObtaRioResultBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 0 is the root; slots 1 to 4 hold the subtitle, score, image and result views, so
        // each cast must match that slot's view type.
        super(bindingComponent, root
            , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            );
        // Clears each bound view's tag once the view has been taken from the array into a field.
        this.imageView.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.scoreView.setTag(null);
        this.resultView.setTag(null);
        this.subtitleView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Replaces the bits rather than ORing into them, so pending per-variable bits are
                // dropped; the lone 0x10 bit still passes every mask test in executeBindings.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            // True while any bit is set, including the 0x10 left by the constructor until the
            // first executeBindings clears it.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable)  {
        // Dispatches by binding variable id to the matching setter; an id this layout does not use
        // returns false and changes nothing.
        boolean variableSet = true;
        if (421 == variableId) {
            setImageUrl((String) variable);
        }
        else if (203 == variableId) {
            // The cast unboxes, so passing null for this id throws NullPointerException.
            setWin((boolean) variable);
        }
        else if (238 == variableId) {
            setSubtitle((String) variable);
        }
        else if (290 == variableId) {
            setScore((Integer) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public final void setImageUrl(String ImageUrl) {
        this.imageUrl = ImageUrl;
        synchronized(this) {
            // Bit 0x1 marks the image URL; setWin, setSubtitle and setScore use 0x2, 0x4 and 0x8,
            // and executeBindings tests each one together with 0x10.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(421);
        super.requestRebind();
    }
    @Override
    public final void setWin(boolean Win) {
        this.win = Win;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(203);
        super.requestRebind();
    }
    @Override
    public final void setSubtitle(String Subtitle) {
        this.subtitle = Subtitle;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(238);
        super.requestRebind();
    }
    @Override
    public final void setScore(Integer Score) {
        this.score = Score;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(290);
        super.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        // Copies and zeroes the bits under the same lock the setters use, so a setter running
        // during this pass sets a fresh bit that the next pass handles instead of losing it.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Reads each field once, so the whole pass works from one consistent set of values.
        java.lang.String imageUrl = this.imageUrl;
        boolean win = this.win;
        java.lang.String subtitle = this.subtitle;
        java.lang.Integer score = this.score;
        java.lang.String scoreJavaLangObjectNull = null;
        java.lang.String resultViewAndroidStringFootSuccessResultViewAndroidStringFootFailed = null;
        android.graphics.drawable.Drawable mboundView0AndroidDrawableWinBorderRedMboundView0AndroidDrawableWinBorderGreen = null;
        int mboundView0AndroidDrawableWinBorderRedMboundView0AndroidDrawableWinBorderGreenResultViewAndroidColorWin100ResultViewAndroidColorFail100 = 0;

        // Mask 0x12 is the win bit plus the all bit. For example, after setWin(true) and
        // setScore(5) the snapshot is 0xA: 0xA & 0x12 is nonzero so this block runs, 0xA & 0x18 is
        // nonzero so the score text is set, and the image and subtitle blocks (0x11, 0x14) are
        // skipped.
        if ((dirtyFlags & 0x12L) != 0) {
                if((dirtyFlags & 0x12L) != 0) {
                    if(win) {
                            dirtyFlags |= 0x40L;
                            dirtyFlags |= 0x100L;
                            dirtyFlags |= 0x400L;
                    }
                    else {
                            dirtyFlags |= 0x20L;
                            dirtyFlags |= 0x80L;
                            dirtyFlags |= 0x200L;
                    }
                }
            // result text, root background and result text color depend on win
            resultViewAndroidStringFootSuccessResultViewAndroidStringFootFailed = ((win) ? (resultView.getResources().getString(2132017725)) : (resultView.getResources().getString(2132017719)));
            mboundView0AndroidDrawableWinBorderRedMboundView0AndroidDrawableWinBorderGreen = ((win) ? (AppCompatResources.getDrawable(mboundView0.getContext(), 2131231184)) : (AppCompatResources.getDrawable(mboundView0.getContext(), 2131231176)));
            mboundView0AndroidDrawableWinBorderRedMboundView0AndroidDrawableWinBorderGreenResultViewAndroidColorWin100ResultViewAndroidColorFail100 = ((win) ? (getColorFromResource(resultView, 2131099747)) : (getColorFromResource(resultView, 2131099749)));
        }
        if ((dirtyFlags & 0x18L) != 0) {
                // A null score leaves the string null, so the score view receives null text rather
                // than the word null.
                if (score != null) {
                    // read score.toString()
                    scoreJavaLangObjectNull = score.toString();
                }
        }
        if ((dirtyFlags & 0x11L) != 0) {
            // Only the view and URL are passed; every other option is null or false.
            BindingAdapters.loadImageWithPlaceholders(this.imageView, imageUrl, null, null, null, false, null);
        }
        if ((dirtyFlags & 0x12L) != 0) {
            // The background, text color and text of the result all come from values chosen above
            // from win, so they are applied together in one block.
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.mboundView0, mboundView0AndroidDrawableWinBorderRedMboundView0AndroidDrawableWinBorderGreen);
            this.resultView.setTextColor(mboundView0AndroidDrawableWinBorderRedMboundView0AndroidDrawableWinBorderGreenResultViewAndroidColorWin100ResultViewAndroidColorFail100);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.resultView, resultViewAndroidStringFootSuccessResultViewAndroidStringFootFailed);
        }
        if ((dirtyFlags & 0x18L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.scoreView, scoreJavaLangObjectNull);
        }
        // Mask 0x14 is the subtitle bit with the all bit; the subtitle is passed through
        // unchanged.
        if ((dirtyFlags & 0x14L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.subtitleView, subtitle);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
