/*
 * Binds a MeituViewModel to the main screen. The mode picks the button's label and end icon and
 * the image view's visibility, and the size of imageList decides whether the list shows. The list
 * gets a ConcatAdapter of a blank header plus the model's list adapter, built once and kept on the
 * model. Change notices OR bits into mDirtyFlags and executeBindings consumes them: 0x1 a new
 * model or property 0, 0x2 property 194, 0x4 property 193, 0x8 invalidateAll. Each view write runs
 * only when its mask (0x9, 0xb or 0xd) meets the consumed bits.
 */
package com.garlador.client.meitu.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.content.res.AppCompatResources;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.recyclerview.widget.ConcatAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;
import com.garlador.client.meitu.R;
import com.garlador.client.meitu.ui.MeituViewModel;
import com.garlador.client.widget.paging3.BlankHeaderAdapter;

import java.util.List;

import app.analytics.DisplayUtils;

public class FragmentMeituMainBindingImpl extends FragmentMeituMainBinding {

    /**
     * Maps the touchView id to view slot 4; that view has no binding expression here.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    // dirty flag
    public long mDirtyFlags;

    static {
        sViewsWithIds.put(R.id.touchView, 4);
    }

    public FragmentMeituMainBindingImpl(DataBindingComponent bindingComponent, View root, MaterialButton button, ConstraintLayout layout, AppCompatImageView imageView, RecyclerView recyclerView) {
        // mDirtyFlags starts at zero, so no pass does work until invalidateAll or setVariable sets
        // a bit.
        super(bindingComponent, root, button, layout, imageView, recyclerView);
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }

        MeituViewModel viewModel = this.viewModel;
        ConcatAdapter concatAdapterViewModelGetFooterConcatAdapter = null;
        String buttonResourcesGetString = null;
        Drawable buttonDrawableEnd;
        int meituViewModelModeImageViewVisibility;
        int meituViewModelModeDefault;
        if ((dirtyFlags & 0xfL) != 0L) {
            // Mask 0x9 is a new model or invalidateAll, so no single property change recomputes
            // the mode-driven label, icon and image visibility.
            if ((dirtyFlags & 0x9L) != 0L) {
                // A null model counts as mode 0.
                boolean viewModelModeEqualsMeituViewModelModeDefault = (viewModel != null ? viewModel.mode : 0) == 0;
                if ((dirtyFlags & 0x9L) != 0L) {
                    if (viewModelModeEqualsMeituViewModelModeDefault) {
                        dirtyFlags |= 0x2220L;
                    } else {
                        dirtyFlags |= 0x1110L;
                    }
                }
                if (viewModelModeEqualsMeituViewModelModeDefault) {
                    // Mode 0 shows the filter label with the ic_filter end icon; any other mode
                    // shows the text label and removes the icon.
                    buttonResourcesGetString = this.button.getResources().getString(R.string.meitu_filter);
                } else {
                    buttonResourcesGetString = this.button.getResources().getString(R.string.meitu_text);
                }
                if (viewModelModeEqualsMeituViewModelModeDefault) {
                    buttonDrawableEnd = AppCompatResources.getDrawable(this.button.getContext(), R.drawable.ic_filter);
                } else {
                    buttonDrawableEnd = null;
                }
                if ((dirtyFlags & 0x9L) != 0L) {
                    dirtyFlags |= 0x40L;
                }
                // The image view is hidden in mode 0 and shown in any other mode.
                meituViewModelModeImageViewVisibility = viewModelModeEqualsMeituViewModelModeDefault ? View.GONE : View.VISIBLE;
            } else {
                buttonDrawableEnd = null;
                buttonResourcesGetString = null;
                meituViewModelModeImageViewVisibility = View.VISIBLE;
            }
            // Mask 0xd is a new model, property 193 or invalidateAll. A null model leaves the
            // adapter null, which detaches the list's adapter.
            if ((dirtyFlags & 0xdL) != 0L && viewModel != null) {
                // created once: a blank 18dp header in front of the list adapter
                if (viewModel.footerConcatAdapter == null) {
                    int headerHeight = DisplayUtils.dpToPx(18.0F);
                    RecyclerView.Adapter[] adapters = {new BlankHeaderAdapter(headerHeight), viewModel.getViewHelper()};
                    viewModel.footerConcatAdapter = new ConcatAdapter(adapters);
                }
                // getViewHelper is read only while footerConcatAdapter is null. A list adapter
                // swapped in later is not picked up by this cached adapter.
                concatAdapterViewModelGetFooterConcatAdapter = viewModel.footerConcatAdapter;
            }
            // Mask 0xb is a new model, property 194 or invalidateAll.
            if ((dirtyFlags & 0xbL) != 0L) {
                List imageList;
                int imageListSize;
                if (viewModel != null && (imageList = viewModel.imageList) != null) {
                    imageListSize = imageList.size();
                } else {
                    imageListSize = 0;
                }
                // The list is hidden unless it holds at least two images. Size 3 gives VISIBLE,
                // while size 1, an empty list, a null list or a null model give GONE.
                boolean imageListHidden = imageListSize <= 1;
                if ((dirtyFlags & 0xbL) != 0L) {
                    if (imageListHidden) {
                        dirtyFlags |= 0x800L;
                    } else {
                        dirtyFlags |= 0x400L;
                    }
                }
                meituViewModelModeDefault = imageListHidden ? View.GONE : View.VISIBLE;
            } else {
                meituViewModelModeDefault = View.VISIBLE;
            }
        } else {
            buttonDrawableEnd = null;
            concatAdapterViewModelGetFooterConcatAdapter = null;
            meituViewModelModeDefault = View.VISIBLE;
            meituViewModelModeImageViewVisibility = View.VISIBLE;
        }
        // A null model reaches here with the mode-0 label and icon and a GONE image view.
        if ((dirtyFlags & 0x9L) != 0L) {
            TextViewBindingAdapter.setText(this.button, buttonResourcesGetString);
            TextViewBindingAdapter.setDrawableEnd(this.button, buttonDrawableEnd);
            this.imageView.setVisibility(meituViewModelModeImageViewVisibility);
        }
        if ((dirtyFlags & 0xbL) != 0L) {
            this.recyclerView.setVisibility(meituViewModelModeDefault);
        }
        if ((dirtyFlags & 0xdL) != 0L) {
            this.recyclerView.setAdapter(concatAdapterViewModelGetFooterConcatAdapter);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0L) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeViewModel((MeituViewModel) object, fieldId);
        }
        return false;
    }

    // fieldId values are the bindable property ids of MeituViewModel
    private boolean onChangeViewModel(MeituViewModel ViewModel, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        } else if (fieldId == 194) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        } else if (fieldId == 193) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (variableId == 0) {
            setViewModel((MeituViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    private void setViewModel(MeituViewModel Variable) {
        // Observes the model as local field 0 and sets 0x1, which is in all three masks.
        updateRegistration(0, Variable);
        this.viewModel = Variable;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(0);
        super.requestRebind();
    }
}
