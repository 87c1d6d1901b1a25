/*
 * Keeps four text views in step with a DeviceInfoViewModel. Each tracked view-model field change
 * sets one bit in dirtyFlags, and executeBindings later takes and clears those bits, then copies
 * model, name, serial or firmware from the view model's info onto the matching view. The
 * constructor maps the inflated layout into a ten-slot array and keeps the views it needs. It ends
 * with invalidateAll, so the first pass fills every view. setVariable registers the view model in
 * observer slot 0, which is why onFieldChange only answers for index 0.
 */
package com.garlador.client.collar.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.garlador.client.collar.ui.DeviceInfoViewModel;

import app.event.QueryCommand;

public class ActivityDeviceInfoBindingImpl extends ActivityDeviceInfoBinding {

    /**
     * Maps layout view ids to slots 5 to 9 of the array built by mapBindings.
     */
    public static final SparseIntArray viewIdToIndex = new SparseIntArray();
    /**
     * Bit set of pending updates: bit 1 is the whole view model, bits 2, 4, 8 and 16 are one field
     * each, and bit 32 is a full refresh.
     */
    public long dirtyFlags = -1L;
    public final AppCompatTextView primaryText;
    public final AppCompatTextView secondaryText;
    public final AppCompatTextView tertiaryText;

    static {
        viewIdToIndex.put(2131363636, 5);
        viewIdToIndex.put(2131363970, 6);
        viewIdToIndex.put(2131363971, 7);
        viewIdToIndex.put(2131363972, 8);
        viewIdToIndex.put(2131363973, 9);
    }

    public ActivityDeviceInfoBindingImpl(View root, androidx.databinding.DataBindingComponent bindingComponent){
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, null, viewIdToIndex));
    }

    // The layout is mapped once; index 1 is handed to the base binding
    private ActivityDeviceInfoBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings){
        super(bindingComponent, root, (AppCompatTextView) bindings[1]);
        Toolbar toolbar = (Toolbar) bindings[5];
        AppCompatTextView modelText = (AppCompatTextView) bindings[6];
        AppCompatTextView primaryLabel = (AppCompatTextView) bindings[7];
        AppCompatTextView secondaryLabel = (AppCompatTextView) bindings[8];
        AppCompatTextView tertiaryLabel = (AppCompatTextView) bindings[9];
        ConstraintLayout infoLayout = (ConstraintLayout) bindings[0];
        infoLayout.setTag(null);
        this.primaryText = (AppCompatTextView) bindings[2];
        this.primaryText.setTag(null);
        this.secondaryText = (AppCompatTextView) bindings[3];
        this.secondaryText.setTag(null);
        this.tertiaryText = (AppCompatTextView) bindings[4];
        this.tertiaryText.setTag(null);
        this.infoText.setTag(null);
        setRootTag(root);
        // Sets bit 32, which every mask in executeBindings includes, so the first bind writes all
        // four views.
        invalidateAll();
    }

    @Override
    public final boolean hasPendingBindings(){
        synchronized(this){
            return dirtyFlags!=0L;
        }
    }
    @Override
    public final void invalidateAll(){
        synchronized(this){
            dirtyFlags = 32L;
        }
        requestRebind();
    }
    @Override
    public final boolean onFieldChange(int index, Object ref, int field){
        if(index!=0)return false;
        return onChangeViewModel((DeviceInfoViewModel)ref, field);
    }

    /**
     * Field 0 marks the whole view model, and each of the other four ids marks one view. For
     * example, field 347 sets bit 8, which only mask 41 (32+8+1) tests, so only secondaryText is
     * rewritten. Unknown ids return false and leave the flags untouched.
     */
    private boolean onChangeViewModel(DeviceInfoViewModel vm, int field){
        if(field == 0){
            synchronized(this){
                dirtyFlags|=1L;
            }
            return true;
        }else if(field == 119){
            synchronized(this){
                dirtyFlags|=2L;
            }
            return true;
        }else if(field == 118){
            synchronized(this){
                dirtyFlags|=4L;
            }
            return true;
        }else if(field == 347){
            synchronized(this){
                dirtyFlags|=8L;
            }
            return true;
        }else if(field == 160){
            synchronized(this){
                dirtyFlags|=16L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void executeBindings(){
        long flags;
        synchronized(this){
            // Flags are read and cleared under the lock, so a change arriving during binding sets
            // new bits for the next pass instead of being lost.
            flags = dirtyFlags;
            dirtyFlags = 0L;
        }
        DeviceInfoViewModel vm = viewModel;
        String model = null;
        String text2 = null;
        String text3 = null;
        String text4 = null;
        if((flags & 63L)!=0){
            // Each value is computed only when its mask matches. With no view model it stays null,
            // and with a null info it becomes an empty string.
            if((flags & 41L)!=0 && vm!=null){
                QueryCommand info = vm.info;
                text2 = info == null ? "" : info.name;
            }
            if((flags & 49L)!=0 && vm!=null){
                QueryCommand info2 = vm.info;
                text3 = info2 == null ? "" : info2.serial;
            }
            if((flags & 35L)!=0 && vm!=null){
                QueryCommand q3 = vm.info;
                text4 = q3 == null ? "" : q3.firmware;
            }
            if((flags & 37L)!=0 && vm!=null){
                QueryCommand q4 = vm.info;
                model = q4 == null ? "" : q4.model;
            }
        }
        // A flag value of 4 alone (field 118) passes only this test, since 37 = 32+4+1, while bit
        // 1 or bit 32 passes all four tests.
        if((flags & 37L)!=0){
            TextViewBindingAdapter.setText(primaryText, model);
        }
        if((flags & 41L)!=0){
            TextViewBindingAdapter.setText(secondaryText, text2);
        }
        if((flags & 49L)!=0){
            TextViewBindingAdapter.setText(tertiaryText, text3);
        }
        if((flags & 35L)!=0){
            TextViewBindingAdapter.setText(infoText, text4);
        }
    }

    @Override
    public final boolean setVariable(int index, Object value){
        // Only variable 0 is known. updateRegistration moves observation to the new view model
        // before bit 1 forces every view to be recomputed on the next rebind.
        if(0 == index){
            DeviceInfoViewModel model = (DeviceInfoViewModel) value;
            updateRegistration(0, model);
            viewModel = model;
            synchronized(this){
                dirtyFlags|=1L;
            }
            notifyPropertyChanged(0);
            super.requestRebind();
            return true;
        }
        return false;
    }
}
