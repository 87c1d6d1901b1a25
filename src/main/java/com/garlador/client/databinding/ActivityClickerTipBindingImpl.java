/*
 * Fills the three included step layouts of the clicker tip screen with fixed numbers, texts and
 * icons, and passes lifecycle, invalidation and execution on to those child bindings. Bit 0x8 of
 * mDirtyFlags, set by invalidateAll, triggers the writes of subheadline, hint, headline and icon.
 * Bits 0x1 to 0x4 are set when a step reports a change through onFieldChange. Pending work
 * includes both this binding's flags and each step's own pending state, and every executeBindings
 * pass runs the steps' bindings after its own writes.
 */
package com.garlador.client.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

public class ActivityClickerTipBindingImpl extends ActivityClickerTipBinding {

    /**
     * Layout slot 1 holds three includes of the same step layout at binding slots 2, 3 and 4, each
     * with the same layout resource id.
     */
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Slots 5 to 10 are filled by view id lookup.
     */
    public static final SparseIntArray sViewsWithIds;

    /**
     * Has no initializer, so it starts at 0 and stays 0 until invalidateAll or a step change sets
     * a bit.
     */
    public long mDirtyFlags;

    static {
        sIncludes =
                new ViewDataBinding.IncludedLayouts(11);
        sIncludes.setIncludes(1, new String[]{"view_clicker_tip_step",
                        "view_clicker_tip_step", "view_clicker_tip_step"},
                new int[]{2, 3, 4},
                new int[]{2131559189,
                        2131559189,
                        2131559189});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131363636, 5);
        sViewsWithIds.put(2131362053, 6);
        sViewsWithIds.put(2131363969, 7);
        sViewsWithIds.put(2131363750, 8);
        sViewsWithIds.put(2131362350, 9);
        sViewsWithIds.put(2131363950, 10);
    }

    @Override
    public final boolean hasPendingBindings() {
        // The screen is pending when its own flags are set or when any of the three steps has
        // pending work; the checks stop at the first hit.
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (firstStep.hasPendingBindings()) {
            return true;
        }
        if (secondStep.hasPendingBindings()) {
            return true;
        }
        if (thirdStep.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    public ActivityClickerTipBindingImpl(
            DataBindingComponent bindingComponent,
            View root,
            ViewClickerTipStepBinding firstStep,
            ViewClickerTipStepBinding secondStep,
            ViewClickerTipStepBinding thirdStep) {
        // The step bindings come from the caller rather than from a mapped bindings array.
        super(bindingComponent, root, firstStep, secondStep, thirdStep);
    }

    @Override
    public final void invalidateAll() {

        synchronized (this) {
            mDirtyFlags = 0x8L;
        }
        // Invalidating the children as well makes each step refresh its own views, not only
        // receive new values from this binding.
        firstStep.invalidateAll();
        secondStep.invalidateAll();
        thirdStep.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        return true;
    }

    @Override
    public final boolean onFieldChange(
            int localFieldId,
            Object object,
            int fieldId) {

        // Local ids 0, 1 and 2 are the first, second and third steps; each reacts only to field id
        // 0, which sets bit 0x1, 0x2 or 0x4 respectively.
        switch (localFieldId) {
            case 0:

                return onChangeFirstStep((ViewClickerTipStepBinding) object, fieldId);
            case 1:

                return onChangeSecondStep((ViewClickerTipStepBinding) object, fieldId);
            case 2:

                return onChangeThirdStep((ViewClickerTipStepBinding) object, fieldId);
        }
        return false;
    }

    private boolean onChangeFirstStep(ViewClickerTipStepBinding firstStep, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeSecondStep(ViewClickerTipStepBinding secondStep, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeThirdStep(ViewClickerTipStepBinding thirdStep, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        // A step change that arrives during this pass sets its bit again after the clear and is
        // handled on the next pass.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Only the full-refresh bit writes the step contents; texts come from the root view's
        // resources and icons are loaded through AppCompatResources with the root's context.
        if ((dirtyFlags & 0x8L) != 0) {

            this.firstStep.setSubheadline("1");
            this.firstStep.setHint(getRoot().getResources().getString(2132017490));
            this.firstStep.setHeadline(getRoot().getResources().getString(2132017530));
            this.firstStep.setIcon(AppCompatResources.getDrawable(getRoot().getContext(), 2131232279));
            this.secondStep.setSubheadline("2");
            this.secondStep.setHint(getRoot().getResources().getString(2132017491));
            this.secondStep.setHeadline(getRoot().getResources().getString(2132017531));
            this.secondStep.setIcon(AppCompatResources.getDrawable(getRoot().getContext(), 2131232280));
            this.thirdStep.setSubheadline("3");
            this.thirdStep.setHint(getRoot().getResources().getString(2132017492));
            this.thirdStep.setHeadline(getRoot().getResources().getString(2132017532));
            this.thirdStep.setIcon(AppCompatResources.getDrawable(getRoot().getContext(), 2131232281));
        }
        // Runs each step's pending bindings on every pass, after the setters above, so values set
        // in this pass reach the step views in the same pass.
        ViewDataBinding.executeBindingsOn(firstStep);
        ViewDataBinding.executeBindingsOn(secondStep);
        ViewDataBinding.executeBindingsOn(thirdStep);
    }

    @Override
    public final void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        firstStep.setLifecycleOwner(lifecycleOwner);
        secondStep.setLifecycleOwner(lifecycleOwner);
        thirdStep.setLifecycleOwner(lifecycleOwner);
    }

    /* flag mapping
        flag 0 (0x1L): firstStep
        flag 1 (0x2L): secondStep
        flag 2 (0x4L): thirdStep
        flag 3 (0x8L): null
    flag mapping end*/
}
