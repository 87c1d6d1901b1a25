/*
 * Holds the state of the BCS test screen: the pet detail, the weight text the user edits, the
 * selected BCS option index and the option list. On creation it gets the pet either as JSON in
 * "params", then loads the cat or dog BCS table at once, or as an id in "petId", then loads the
 * pet through PetRepository and lets BcsMainResultConsumer continue. Saving parses the weight in
 * the device locale, converts it, and stores it with a one-based score and the pet id. Bound
 * properties are refreshed through notifyChange.
 */
package com.garlador.client.ui.testing;

import app.dispatch.ResultConsumer;
import app.dispatch.ViewActionConsumer;

import app.bcs.BcsMainAdapter;
import app.bcs.BcsMainResultConsumer;
import app.bcs.BcsSaveConsumer;

import app.data.AppDataManager;
import article.ArticleModel;

import android.view.View;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.SavedStateHandle;

import app.util3.AndroidUtils;
import app.util3.JsonUtils2;
import app.util3.UnitFormat;

import com.garlador.client.R;
import com.garlador.client.core.BasicViewModel;
import com.garlador.client.core.SingleLiveEvent;
import com.garlador.client.data.ApiSession;
import com.garlador.client.data.PetRepository;
import com.garlador.client.db.entity.PetDetail;

import app.remote.ResponseMapper;

import app.config2.AppConfig;
import app.config2.LifecycleAwareModel;

import io.reactivex.android.schedulers.AndroidSchedulers;

import java.lang.ref.WeakReference;
import java.text.NumberFormat;
import java.text.ParseException;

public class BCSMainViewModel extends BasicViewModel implements LifecycleAwareModel {

    /**
     * Parses and formats weights in the app locale; the constructor limits output to one fraction
     * digit.
     */
    public final NumberFormat numberFormat = NumberFormat.getNumberInstance(AndroidUtils.getLocale());
    public final SingleLiveEvent loadingEvent;
    public final SingleLiveEvent saveEvent;
    public final MutableLiveData dataLiveData;
    public PetDetail petDetail;
    public ArticleModel petCache;
    public String[] options;
    public String weightText;
    public int currentIndex;
    public BcsMainAdapter lifecycleHelper;

    public BCSMainViewModel(SavedStateHandle savedStateHandle) {

        super();

        this.loadingEvent = new SingleLiveEvent<>(false);
        this.saveEvent = new SingleLiveEvent<>(false);
        // Starts false; loadBcsTable sets it to true just before the table request.
        this.dataLiveData = new MutableLiveData<>(false);

        // -1 means no BCS option has been chosen yet; onSave would then store a score of "0".
        this.currentIndex = -1;

        numberFormat.setMaximumFractionDigits(1);

        // Arguments carry either the full pet detail as JSON or only the pet id
        String jsonData = savedStateHandle.get("params");

        if (jsonData != null) {

            petDetail = JsonUtils2.gson.fromJson(jsonData, PetDetail.class);

            setPetDetail(petDetail);

            saveEvent.setValue(true);

            // Any breedType other than exactly "cat", null included, selects the dog table.
            String bcsType = "cat".equals(petDetail.breedType) ? "BCS-CAT" : "BCS-DOG";

            loadBcsTable(bcsType);

        } else {

            // The id arrives as text; Long.valueOf throws NumberFormatException if it is not
            // numeric.
            String uuid = savedStateHandle.get("petId");

            if (uuid != null) {

                addDisposable(PetRepository.getInstance().loadPet(Long.valueOf(uuid))
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(new BcsMainResultConsumer(this, 0), new ResultConsumer(20)));

            }
        }
    }

    public final String getUrl() {
        if (petDetail != null && petDetail.getProfileUrl() != null) {
            // The 150x150 suffix goes after the whole profile path; for a profile path "p/a.jpg"
            // the result is the OSS base URL followed by "p/a.jpg_150x150".
            return AppConfig.ossBaseUrl + petDetail.getProfileUrl() + "_150x150";
        }
        return null;
    }

    public void onSave(View view) {

        // A missing or blank weight shows a toast and nothing is sent.
        if (weightText == null || weightText.trim().isEmpty()) {
            androidx.datastore.preferences.core.AppHelpers.showToast(view, R.string.unknown, 0);
            return;
        }

        float value;

        try {
            // The text is parsed in the app locale before conversion, so "4,5" reads as 4.5 in a
            // locale with a comma decimal separator; any parse failure shows the invalid-weight
            // toast.
            value = UnitFormat.toImperialWeight(numberFormat.parse(weightText.trim()).floatValue());
        } catch (NullPointerException | ParseException e) {
            androidx.datastore.preferences.core.AppHelpers.showToast(view, R.string.invalid_weight, 0);
            return;
        }

        // Scores are one-based: index 4 is saved as "5".
        String bcsScore = String.valueOf(currentIndex + 1);

        AppDataManager repository = AppDataManager.getInstance();

        // Nothing is saved while the pet detail is not loaded, because its pet id is needed.
        if (petDetail == null) {
            return;
        }

        // On success BcsSaveConsumer receives the converted weight and the score that were sent,
        // not values read back from the response.
        addDisposable(repository.saveRecord(bcsScore, petDetail.getPetId(), value)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BcsSaveConsumer(this, value, bcsScore), new ViewActionConsumer(view, 0x19)));

    }

    public final void loadBcsTable(String bcsType) {

        dataLiveData.setValue(true);

        AppDataManager.getInstance();

        // The config key is "BCS-CAT" or "BCS-DOG"; mode 1 of BcsMainResultConsumer handles the
        // table and mode 2 handles the error.
        addDisposable(ApiSession.getInstance().fetchConfigByKeys(bcsType)
                .map(new ResponseMapper(6))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BcsMainResultConsumer(this, 1), new BcsMainResultConsumer(this, 2))
        );

    }

    public final void setPetDetail(PetDetail petDetail) {
        this.petDetail = petDetail;

        notifyChange(421);
        notifyChange(243);

        // A null or zero weight leaves weightText unchanged, so a value the user has already typed
        // is kept.
        if (petDetail.getWeight() != null && petDetail.getWeight() != 0) {

            String value = UnitFormat.formatWeight(petDetail.getWeight());

            // The property change is fired only when the formatted text actually differs, which
            // avoids redundant binding updates.
            if (!value.equals(this.weightText)) {
                weightText = value;
                notifyChange(454);
            }
        }
    }

    @Override
    public final void setLifecycleOwner(LifecycleOwner owner) {
        new WeakReference<>(owner);
        // The helper is created once and reused; each new owner is handed to the same instance.
        if (lifecycleHelper == null) {
            lifecycleHelper = new BcsMainAdapter();
        }
        lifecycleHelper.setLifecycleOwner(owner);
    }
}
