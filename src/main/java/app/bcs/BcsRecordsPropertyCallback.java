/*
 * Rebinds the records fragment's list variable when the view model reports new data. A type 1
 * fragment reacts to property 20 with the BCS records, and a type 0 fragment reacts to property
 * 455 with the weight items; other ids and fragment types are ignored.
 */
package app.bcs;

import androidx.databinding.Observable;

import com.garlador.client.ui.testing.BCSRecordsFragment;

public final class BcsRecordsPropertyCallback extends Observable.OnPropertyChangedCallback {
    public final BCSRecordsFragment fragment;

    public BcsRecordsPropertyCallback(BCSRecordsFragment fragment) {
        this.fragment= fragment;
    }

    @Override
    public final void onPropertyChanged(Observable sender, int param) {
        BCSRecordsFragment f=fragment;
        if(f.type==1){
            switch(param){
                case 20:
                    f.binding.setVariable(61,f.viewModel.records);
            }
        }else if(f.type==0){
            switch(param){
                case 455:
                    f.binding.setVariable(61,f.viewModel.items);
            }
        }
    }
}
