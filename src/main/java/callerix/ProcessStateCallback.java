/*
 * Property listener on the processing screen that, on one property change, leaves the screen
 * through the navigation controller found in the activity.
 */
package callerix;

import android.widget.Toast;

import androidx.databinding.Observable;
import androidx.navigation.NavController;
import androidx.navigation.Navigation;

import com.garlador.client.meitu.ui.ai.CalleRixProcessFragment;
import com.garlador.client.meitu.ui.ai.CalleRixViewModel;

public final class ProcessStateCallback extends Observable.OnPropertyChangedCallback {
    public final CalleRixProcessFragment fragment;

    public ProcessStateCallback(CalleRixProcessFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onPropertyChanged(Observable sender, int propertyId) {
        // 绑定属性 324：生成结束，成功则跳转结果页，否则返回
        if (propertyId == 324) {
            CalleRixProcessFragment fragment = this.fragment;
            CalleRixViewModel activityViewModel = fragment.viewModel;
            // requireActivity and requireContext throw IllegalStateException if the fragment is no
            // longer attached when the change arrives.
            NavController navController = Navigation.findNavController(fragment.requireActivity(), 2131363238);
            // The destination depends only on whether the fragment's view model has a non-null
            // image path.
            if (activityViewModel.getImagePath() != null) {
                navController.navigate(2131361914);
            } else {
                Toast.makeText(fragment.requireContext(), "ai generate error!", Toast.LENGTH_SHORT).show();
                navController.popBackStack();
            }
        }
    }
}
