/*
 * Reacts to the pet card pager. Selecting a page looks up that page's pet and starts a walk fetch
 * whose summary reaches the view model on the main thread. It also moves the page indicator to the
 * new page.
 */
package petcard;

import app.dispatch.ResultConsumer;

import androidx.viewpager2.widget.ViewPager2;

import com.garlador.client.core.BindEnableActivity;
import com.garlador.client.databinding.ActivityPetCardMainBinding;
import com.garlador.client.db.entity.PetEntity;
import com.garlador.client.ui.device.card.PetCardMainActivity;
import com.garlador.client.ui.device.card.PetCardViewModel;
import com.garlador.client.ui.walk.data.WalkRepository;

import io.reactivex.android.schedulers.AndroidSchedulers;

import java.util.List;

public final class PetCardPageCallback extends ViewPager2.OnPageChangeCallback {

    public final PetCardMainActivity activity;

    public PetCardPageCallback(PetCardMainActivity petCardMainActivity) {
        this.activity = petCardMainActivity;
    }

    @Override
    public final void onPageScrolled(int n, float f, int n2) {
    }

    @Override
    public final void onPageSelected(int n) {
        BindEnableActivity petCardMainActivity = this.activity;
        PetCardViewModel viewModel = (PetCardViewModel) petCardMainActivity.viewModel;
        List cards = viewModel.cards;
        // No fetch starts until the pet list has arrived, though the indicator still moves; n must
        // lie within the list.
        if (cards != null) {
            long petId = ((PetEntity) cards.get(n)).getPetId();
            // The subscription goes to the view model's addDisposable. Consumer kind 1 stores a
            // changed summary, and errors go to ResultConsumer.
            viewModel.addDisposable(WalkRepository.getInstance().fetchPetWalks(petId)
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new PetCardConsumer(viewModel, 1), new ResultConsumer(20)));
        }
        ((ActivityPetCardMainBinding) petCardMainActivity.binding).pageIndicator.setSelection(n);
    }
}
