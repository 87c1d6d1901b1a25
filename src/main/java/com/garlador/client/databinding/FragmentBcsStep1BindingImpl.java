/*
 * Binds a BCSMainViewModel to a layout holding a progress bar and a web view. The progress bar is
 * shown while the view model's loading LiveData holds true, and the web view shows petCache.desc
 * wrapped in a fixed HTML page. setVariable and the change callbacks only set bits in dirtyFlags
 * and ask for a rebind. executeBindings later takes and clears those bits under the object's lock
 * and updates only the views whose bits are set. The view model is watched through observable slot
 * 1 and its loading LiveData through slot 0, so onFieldChange routes each notification by that
 * slot number.
 */
package com.garlador.client.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ProgressBar;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.concurrent.futures.StringAndMathUtils;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import com.google.android.material.button.MaterialButton;
import com.garlador.client.ui.testing.BCSMainViewModel;
import com.garlador.client.widget.x5webview.LWebview;

public class FragmentBcsStep1BindingImpl extends FragmentBcsStep1Binding {

    /**
     * Maps two view ids to slots 3 and 4 of the array that mapBindings fills; the private
     * constructor reads the button from slot 4 and the image view from slot 3.
     */
    public static final SparseIntArray viewIdIndex;

    static {
        viewIdIndex = new SparseIntArray();
        viewIdIndex.put(2131362350, 3);
        viewIdIndex.put(2131361994, 4);
    }

    public final ProgressBar progressBar;


    /**
     * Pending-change bits: 0x1 means the loading value changed, 0x2 the view model was replaced or
     * changed as a whole, 0x4 view model property 116 changed, and 0x8 a full invalidation. The -1
     * start value is overwritten by invalidateAll in the constructor.
     */
    public long dirtyFlags = -1L;

    public FragmentBcsStep1BindingImpl(View viewRoot, DataBindingComponent outBindings) {
        // Collects the layout's views into a 5-slot array, which the private constructor then
        // casts slot by slot to each widget type.
        this(outBindings, viewRoot, ViewDataBinding.mapBindings(outBindings, viewRoot, EXPECTED_VIEW_COUNT, null, viewIdIndex));
    }

    private static final int EXPECTED_VIEW_COUNT = 5;

    private FragmentBcsStep1BindingImpl(DataBindingComponent bindings, View root, Object[] bindingComponents) {
        // Slot 4 is passed up as the button and slot 1 as the web view; if the layout holds
        // another view type at those slots, the cast throws ClassCastException.
        super(bindings, root,
                ((MaterialButton) bindingComponents[4]),
                ((LWebview) bindingComponents[1])
        );
        final AppCompatImageView layoutNoData = ((AppCompatImageView) bindingComponents[3]);
        final ConstraintLayout layoutNoDataBinding = ((ConstraintLayout) bindingComponents[0]);
        // Clearing the tag removes the marker that mapBindings used to locate this view.
        layoutNoDataBinding.setTag(null);
        this.progressBar = (ProgressBar) bindingComponents[2];
        this.progressBar.setTag(null);
        this.webView.setTag(null);
        // Links the root view to this binding so the binding can later be looked up from the view.
        setRootTag(root);
        // Marks everything dirty so that the first pass sets both the progress bar and the web
        // view.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs. 0x8 alone matches both the 0xb and the 0xe masks in
                // executeBindings, so every view is refreshed and any earlier pending bits are
                // covered.
                dirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable)  {
        if (variableId == 0) {
            BCSMainViewModel ViewModel = (BCSMainViewModel) variable;
            // Moves the slot 1 registration to the new view model, so its later property changes
            // reach onChangeViewModel.
            updateRegistration(1, ViewModel);
            this.mViewModel = ViewModel;
            synchronized(this) {
                // 0x2 lies inside both masks 0xb and 0xe, so swapping the view model refreshes the
                // progress bar and reloads the page.
                dirtyFlags |= 0x2L;
            }
            notifyPropertyChanged(0);
            super.requestRebind();
            return true;
        }
        return false;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelIsLoading((LiveData) object, fieldId);
            case 1 :
                return onChangeViewModel((BCSMainViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelIsLoading(LiveData ViewModelIsLoading, int fieldId) {
        // Only fieldId 0 counts for the LiveData slot; any other id returns false and leaves
        // dirtyFlags as it is.
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModel(BCSMainViewModel ViewModel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == 116) {
            synchronized(this) {
                    // Example: fieldId 116 sets 0x4, which matches 0xe but not 0xb, so the next
                    // pass reloads only the web view and leaves the progress bar alone.
                    dirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        // Reading and zeroing the bits in one synchronized block means a change that arrives while
        // the views are being updated sets fresh bits and triggers another pass instead of being
        // lost.
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // Stays 0, which is View.VISIBLE, unless the 0xb block runs; it is applied to the bar only
        // under that same mask.
        int viewModelIsLoadingViewVISIBLEViewGONE = 0;
        BCSMainViewModel viewModel = mViewModel;
        String viewModelPetCacheDescHtml = null;

        // 0xf covers all four change bits; with none set, no value is read and neither view is
        // touched.
        if ((dirtyFlags & 0xfL) != 0) {

            if ((dirtyFlags & 0xbL) != 0) {
                LiveData viewModelIsLoading = null;

                if (viewModel != null) {
                    // read viewModel.isLoading
                    viewModelIsLoading = viewModel.loading;
                }
                // Re-points slot 0 at the current view model's loading LiveData, so replacing the
                // view model also moves this observer; with no view model the slot gets null.
                // safeUnbox then turns a null LiveData or a null value into false, which hides the
                // bar with GONE.
                updateLiveDataRegistration(0, viewModelIsLoading);

                // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.isLoading.getValue())
                boolean isLoading = ViewDataBinding.safeUnbox(viewModelIsLoading != null ? (Boolean) viewModelIsLoading.getValue() : null);
                if((dirtyFlags & 0xbL) != 0) {
                    if(isLoading) {
                            dirtyFlags |= 0x20L;
                    }
                    else {
                            dirtyFlags |= 0x10L;
                    }
                }

                // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.isLoading.getValue()) ? View.VISIBLE : View.GONE
                viewModelIsLoadingViewVISIBLEViewGONE = ((isLoading) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }

            // Runs only when there is a view model whose petCache is set; otherwise
            // viewModelPetCacheDescHtml stays null and the web view is handed null data under the
            // 0xe mask.
            if ((dirtyFlags & 0xeL) != 0 && viewModel != null && viewModel.petCache != null) {
                final java.lang.StringBuilder viewModelPetCacheDescJavaLangStringStringBuilder = new java.lang.StringBuilder();
                // The header declares UTF-8, a fixed viewport, a font taken from the app's font
                // resources, 16px side padding and images at 100% width, so pictures in the
                // description fit the page width.
                viewModelPetCacheDescJavaLangStringStringBuilder.append("<!DOCTYPE html>\n<html>\n<head lang=\"en\">\n    <meta charset=\"UTF-8\">\n")
                    .append("    <title>Description</title>\n")
                    .append("    <meta name=\"viewport\" content=\"width=device-width,initial-scale=1,maximum-scale=1.0,user-scalable=no\"/>\n")
                    .append(" <style>\n")
                    .append("        @font-face {\n")
                    .append("            font-family: \'poppins\';\n")
                    .append("            src: url(\'file:///android_res/font/poppins_regular.ttf\');\n")
                    .append("        }\n")
                    .append("        body {\n")
                    .append("            font-family: \'poppins\';\n")
                    .append("        }\n")
                    .append("    </style>")
                    .append("</head>\n<style type=\"text/css\">\n    body {\n")
                    .append("        padding-top: 5px;\n")
                    .append("        padding-bottom: 10px;\n")
                    .append("        padding-right: 16px;\n")
                    .append("        padding-left: 16px;\n")
                    .append("        font-size: 14px;\n    }\n")
                    .append("    \n")
                    .append("    img {\n")
                    .append("        width: 100%;\n")
                    .append("        height: auto;\n    }\n")
                    .append("</style>\n")
                    .append("<body>\n   ");
                // read viewModel.petCache.desc
                viewModelPetCacheDescHtml = StringAndMathUtils.appendAllToString(viewModelPetCacheDescJavaLangStringStringBuilder, viewModel.petCache.desc, "\n</body>\n</html>");
            }
        }
        // The bar is updated under 0xb even when the view model is null, and in that case it
        // becomes GONE.
        if ((dirtyFlags & 0xbL) != 0) {
            this.progressBar.setVisibility(viewModelIsLoadingViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0xeL) != 0) {
            // Loads the page with a null base URL, the text/html type and utf-8 encoding.
            this.webView.loadDataWithBaseURL(null, viewModelPetCacheDescHtml, "text/html", "utf-8", null);
        }
    }
}
