/*
 * Creates AldeVexGuideViewModel instances for ViewModelProvider, each with its position set to the
 * guideType this factory was built with.
 */
package app.databinding3;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import com.garlador.client.aldevex.AldeVexGuideViewModel;

public final class GuideViewModelFactory implements ViewModelProvider.Factory {
    public final int guideType;

    public GuideViewModelFactory(int i) {
        this.guideType = i;
    }

    @Override // androidx.lifecycle.ViewModelProvider.Factory
    public final ViewModel create(Class cls) {
        // Serves AldeVexGuideViewModel or any of its supertypes; any other requested class
        // throws IllegalArgumentException.
        if (cls.isAssignableFrom(AldeVexGuideViewModel.class)) {
            AldeVexGuideViewModel aldeVexGuideViewModel = new AldeVexGuideViewModel(0);
            // position is set after construction, so every model from one factory shares its
            // guideType; for example, a factory built with 2 yields models at position 2.
            aldeVexGuideViewModel.position = this.guideType;
            return aldeVexGuideViewModel;
        }
        throw new IllegalArgumentException("Unknown ViewModel class");
    }
}
