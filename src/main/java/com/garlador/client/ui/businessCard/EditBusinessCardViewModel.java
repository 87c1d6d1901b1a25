/*
 * Holds the card being created or edited and the adapters for the screen's header, field rows and
 * footer. When AppConfig.firstLaunch is true the card is read from DataCache under "b_card" plus
 * the member id; if none is found, a new card gets a random preset colour and fields prefilled
 * from the user. setLifecycleOwner builds items, which must happen before onItemBound or the
 * activity's onOK use them. Tapping a field's ImageView deletes it, and other taps select the
 * field for editing. onAction either saves the card or opens it in preview.
 */
package com.garlador.client.ui.businessCard;

import post.ui.ViewModelResultConsumer;

import app.businesscard.BusinessCardSaveConsumer;
import app.businesscard.EditBusinessCardDiffCallback;
import app.businesscard.BusinessCardListAdapter;
import app.businesscard.BusinessCardFieldDiffCallback;
import app.businesscard.BusinessCardInfoAdapter;
import app.businesscard.BusinessCardViewModelDiffCallback;
import app.businesscard.BusinessCardExAdapter;

import android.view.View;
import android.widget.ImageView;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.SavedStateHandle;
import androidx.recyclerview.widget.ConcatAdapter;

import com.garlador.client.core.AdapterViewModel;
import com.garlador.client.core.BindEnableAdapter;
import com.garlador.client.data.BusinessCard;
import com.garlador.client.data.DataCache;
import com.garlador.client.data.ViewCallbackHandler;
import com.garlador.client.data.UploadRepository;
import com.garlador.client.databinding.ItemBCardInfoExBinding;
import com.garlador.client.db.entity.UserEntity;
import com.garlador.client.widget.edit.ColorSelectionView;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;

import app.config2.AppConfig;
import app.config2.ItemBinder;

import app.analytics.UrlRouter;

import app.util3.JsonUtils2;

import app.session.UserSession;

import app.dispatch.ViewActionConsumer;

public class EditBusinessCardViewModel
        extends AdapterViewModel<
                BusinessCardInfoExItemModel, ItemBCardInfoExBinding>
        implements ItemBinder {

    public final MutableLiveData busy = new MutableLiveData<>(Boolean.FALSE);
    /**
     * Header and footer adapters each show a single row bound to this view model.
     */
    public final BusinessCardExAdapter headerAdapter;
    public final BusinessCardListAdapter footerAdapter;
    /**
     * Starts at 0; a field tap sets 4 then 0, and the activity observes it.
     */
    public final MutableLiveData visibilityLiveData;
    public BusinessCard card;
    public boolean editMode = false;
    /**
     * Parallel to card.fieldList: position i in both lists always refers to the same field.
     */
    public ArrayList<BusinessCardInfoExItemModel> items;
    public BusinessCardInfoAdapter itemAdapter;
    public ConcatAdapter concatAdapter;
    /**
     * Position in items of the last tapped field, or null when nothing is selected.
     */
    public Integer selectedIndex;

    public EditBusinessCardViewModel(SavedStateHandle s) {
        super();

        this.headerAdapter = new BusinessCardExAdapter(new BusinessCardViewModelDiffCallback());
        this.footerAdapter = new BusinessCardListAdapter(new EditBusinessCardDiffCallback());

        this.visibilityLiveData = new MutableLiveData(0);

        UserEntity currentUser = null;
        // The user is looked up only on this path, so the prefill below also needs firstLaunch.
        if (AppConfig.firstLaunch) {
            currentUser = UserSession.getCurrentUser();
            card =
                    
                            DataCache.getInstance()
                                    .getObject("b_card" + currentUser.getMemberId(),
                                            BusinessCard.class);
        }

        if (card == null) {
            card = new BusinessCard();
            double random = Math.random();
            // Math.random is in [0, 1), so random * 9 + 0.5 lies in [0.5, 9.5) and truncates to an
            // index from 0 to 9; for example 0.42 gives 4.28 and index 4. The end indices 0 and 9
            // get half the chance of the others.
            card.themeColor = ColorSelectionView.PRESET_COLORS[(int) (random * 9 + 0.5)];
            card.fieldList = new ArrayList<>();

            if (currentUser != null) {
                // The mobile field is added only when the number is non-empty, but the email field
                // is always added, even if the email is null.
                if (currentUser.getMobile() != null && !currentUser.getMobile().isEmpty()) {
                    BusinessCard.CardField ci0 =
                            new BusinessCard.CardField(0, currentUser.getMobile());
                    card.fieldList.add(ci0);
                }

                BusinessCard.CardField ci1 =
                        new BusinessCard.CardField(
                                1, currentUser.getEmail());
                card.fieldList.add(ci1);
                card.name = currentUser.getNickName();

                if (currentUser.getProfileUrl() != null) {
                    card.bigPhotoUrl = currentUser.getProfileUrl();
                }
            }
        }

        // Only the presence of "e" matters; the edit route passes "e=y".
        String data = s.get("e");
        if (data != null) {
            editMode = true;
        }
    }

    @Override
    public final BindEnableAdapter getAdapter() {
        if (itemAdapter == null) {
            itemAdapter = new BusinessCardInfoAdapter(new BusinessCardFieldDiffCallback());
        }
        return itemAdapter;
    }

    public final BusinessCardInfoExItemModel getSelectedItem() {
        if (selectedIndex == null) return null;
        // Relies on selectedIndex still pointing into items; onOK and deletion clear it after use.
        return items.get(selectedIndex);
    }

    // region View operations
    public final void uploadImage(final int mode, final View v, String f) {
        busy.setValue(true);
        addDisposable(
                UploadRepository.getInstance().uploadFile(new File(f), "8")
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(
                                new ViewModelResultConsumer(mode, v, this),
                                new BusinessCardSaveConsumer(1, v, this)));
    }

    /**
     * In edit mode the card is saved only when AppConfig.firstLaunch is true, and otherwise
     * nothing happens. In create mode the card goes as JSON under "params" to the preview route
     * with "p=y", using request code 4369, which the activity's onActivityResult handles.
     */
    public void onAction(View v) {
        final BusinessCard businessCard = card;

        if (editMode) {
            if (AppConfig.firstLaunch) {
                // No subscribeOn is applied here, so the save is subscribed on the calling thread,
                // unlike the IO scheduling in onSave.
                addDisposable(
                        ViewCallbackHandler.getInstance().saveCard(businessCard)
                                .observeOn(AndroidSchedulers.mainThread())
                                .subscribe(
                                        new BusinessCardSaveConsumer(0, v, this),
                                        new ViewActionConsumer(v, 17)));
            }
        } else {
            int defaultValue = BusinessCardMainActivity.defaultValue2;
            UrlRouter.startSlideAnimation(
                    "https://www.garlador.com/app/business_card?p=y",
                    "params",
                    JsonUtils2.gson.toJson(businessCard),
                    v,
                    4369);
        }
    }
    // endregion

    @Override
    public final void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);

        headerAdapter.setLifecycleOwner2(lifecycleOwner);
        headerAdapter.submitList(Arrays.asList(this));

        footerAdapter.setLifecycleOwner2(lifecycleOwner);
        footerAdapter.submitList(Arrays.asList(this));

        items = new ArrayList<>(card.fieldList.size());
        for (int i = 0, N = card.fieldList.size(); i < N; i++) {
            BusinessCard.CardField ci = card.fieldList.get(i);

            items.add(new BusinessCardInfoExItemModel(i, this.card.themeColor.intValue(), ci, this));
        }
        getAdapter().submitList(items);
    }

    @Override
    public final void onItemBound(View v, Object vm, Object o1) {
        BusinessCard.CardField ci = (BusinessCard.CardField) vm;

        selectedIndex = items.indexOf(((BusinessCardInfoExItemModel) o1));
        // An ImageView tap deletes the field at the same position from card.fieldList and items,
        // notifies the adapter, and clears the selection; -1 means the model was not found and
        // nothing is removed.
        if (v instanceof ImageView) {
            if (-1 != selectedIndex) {
                card.fieldList.remove(selectedIndex.intValue());
                items.remove(selectedIndex.intValue());
                getAdapter().notifyItemRemoved(selectedIndex);
            }

            selectedIndex = null;

            return;
        }

        // Other taps keep selectedIndex so onOK updates this field. setValue delivers each value
        // synchronously to active observers, so the activity sees 4 and then 0.
        visibilityLiveData.setValue(4);
        visibilityLiveData.setValue(0);
    }
}
