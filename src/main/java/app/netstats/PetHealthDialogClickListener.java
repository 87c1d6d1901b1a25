package app.netstats;

import android.content.Context;
import android.content.SharedPreferences;

import androidx.databinding.InverseBindingListener;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.codec2.ReaderWriterHolder;
import app.event.DeviceCommand;
import app.util3.DateChangeListener;

import com.garlador.client.data.BusinessCard;
import com.garlador.client.databinding.ActivityLoseEditBindingImpl;
import com.garlador.client.databinding.ActivityTagActivationCodeBindingImpl;
import com.garlador.client.databinding.ItemBCardMainFormBindingImpl;
import com.garlador.client.db.entity.LostPetEntity;
import com.garlador.client.login.normal.databinding.ActivityRegisterBindingDeRDEImpl;
import com.garlador.client.login.normal.databinding.ActivityRegisterBindingZhRTWImpl;
import com.garlador.client.meitu.databinding.FragmentMeituFilterBindingImpl;
import com.garlador.client.meitu.ui.MeituViewModel;
import com.garlador.client.ui.businessCard.EditBusinessCardViewModel;
import com.garlador.client.ui.device.tag.TagActivationCodeViewModel;
import com.garlador.client.ui.lose.LoseEditViewModel;
import com.garlador.client.ui.login.RegisterViewModel;
import com.garlador.client.ui.pet.PetHealthActivity;
import com.google.android.gms.tasks.SuccessContinuation;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.io.ByteArrayOutputStream;
import java.util.Objects;

import http.async.DataHolder;

/**
 * One class serves several unrelated callbacks. kind picks the behaviour and target holds the
 * object that behaviour casts to, so the two must be paired correctly at construction:
 * <ul>
 * <li>0 (no-argument constructor): the light's button-settings command, whose colour and mode
 * records are written through writer;</li>
 * <li>1 (getInstance): the upload bookkeeping preferences of one context;</li>
 * <li>2: the step after barcode detection, handing the detector's results on;</li>
 * <li>3: the listener of one wrapped native ad (its call site gives no behaviour);</li>
 * <li>4, 5, 7, 12, 13, 14: inverse binding listeners that copy an edited view value back into
 * the view model of the binding in target;</li>
 * <li>8: the reader of stored telemetry metadata rows for the map in target (its callback type,
 * from the missing event store, is unknown);</li>
 * <li>11: the "discard changes" confirm dialog of the pet health screen.</li>
 * </ul>
 * payload carries the install-referrer details a referrer client hands back.
 */
public final class PetHealthDialogClickListener implements DateChangeListener, InverseBindingListener, DeviceCommand, SuccessContinuation, eventstore.RowReader {
    public final int kind;
    public Object target;
    public Object writer;
    public Object payload;
    public int width;
    public int height;

    /** Kind 0: an empty command, ready for records. */
    public PetHealthDialogClickListener() {
        this.kind = 0;
        this.writer = new ReaderWriterHolder(7);
    }

    /** Kind 2: remembers the detector and the size of the image it looks at. */
    public PetHealthDialogClickListener(Object detector, int width, int height) {
        this.kind = 2;
        this.target = detector;
        this.width = width;
        this.height = height;
    }

    public PetHealthDialogClickListener(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    /** Kind 1: the upload bookkeeping preferences of the app behind context. */
    public static PetHealthDialogClickListener getInstance(Context context) {
        SharedPreferences preferences = context.getApplicationContext()
                .getSharedPreferences("upload_state", Context.MODE_PRIVATE);
        return new PetHealthDialogClickListener(preferences, 1);
    }

    /** Kind 1: stores value under key at once. */
    public void putLong(String key, long value) {
        ((SharedPreferences) this.target).edit().putLong(key, value).apply();
    }

    /** Kind 0: every record written so far. */
    @Override
    public byte[] getPayload() {
        return ((ByteArrayOutputStream) ((ReaderWriterHolder) this.writer).target).toByteArray();
    }

    /**
     * Kind 0: the button-settings command. The code is the one left free between the switch
     * command (51) and the query command (53); no call site names it.
     */
    @Override
    public int getCommandCode() {
        return 52;
    }

    @Override
    public int getVersion() {
        return 1;
    }

    /** Kind 2: the detection results go on unchanged to the success listener. */
    @Override
    public Task then(Object result) {
        return Tasks.forResult(result);
    }

    /** The dialog's positive answer: the changes are dropped and the screen goes back. */
    @Override
    public void onConfirm() {
        switch (this.kind) {
            case 11:
                ((PetHealthActivity) this.target).goBack();
                return;
            default:
                return;
        }
    }

    /** The dialog's negative answer: the dialog closes and the screen stays. */
    @Override
    public void onCancel() {
    }

    /**
     * Writes the edited value into the view model, notifying only on an actual change. Nothing
     * happens while the binding has no view model.
     */
    @Override
    public void onChange() {
        switch (this.kind) {
            case 4: {
                // The German form's second field shows the e-mail.
                ActivityRegisterBindingDeRDEImpl binding = (ActivityRegisterBindingDeRDEImpl) this.target;
                String email = TextViewBindingAdapter.getTextString(binding.passwordInput);
                RegisterViewModel viewModel = binding.viewModel;
                if (viewModel != null) {
                    viewModel.setEmail(email);
                }
                return;
            }
            case 5: {
                ActivityRegisterBindingZhRTWImpl binding = (ActivityRegisterBindingZhRTWImpl) this.target;
                boolean checked = binding.agreeCheckBox.isChecked();
                RegisterViewModel viewModel = binding.viewModel;
                if (viewModel != null) {
                    viewModel.setSubscription(checked);
                }
                return;
            }
            case 7: {
                // The seek bar sets the strength of the selected filter.
                FragmentMeituFilterBindingImpl binding = (FragmentMeituFilterBindingImpl) this.target;
                int progress = binding.seekBar.getProgress();
                MeituViewModel viewModel = binding.viewModel;
                if (viewModel != null && viewModel.selectedFilter != null) {
                    DataHolder filter = viewModel.selectedFilter;
                    if (filter.count != progress) {
                        filter.count = progress;
                        viewModel.changed = true;
                        viewModel.notifyChange(159);
                    }
                }
                return;
            }
            case 12: {
                ActivityLoseEditBindingImpl binding = (ActivityLoseEditBindingImpl) this.target;
                String location = TextViewBindingAdapter.getTextString(binding.addressEdit);
                LoseEditViewModel viewModel = binding.mViewModel;
                if (viewModel != null && viewModel.data != null) {
                    LostPetEntity entity = viewModel.data;
                    if (!Objects.equals(location, entity.getLostLocation())) {
                        entity.setLostLocation(location);
                        viewModel.notifyChange(288);
                    }
                }
                return;
            }
            case 13: {
                ActivityTagActivationCodeBindingImpl binding = (ActivityTagActivationCodeBindingImpl) this.target;
                String digit = TextViewBindingAdapter.getTextString(binding.codeInput);
                TagActivationCodeViewModel viewModel = binding.mViewModel;
                if (viewModel != null && !viewModel.codeDigit1.equals(digit)) {
                    viewModel.codeDigit1 = digit;
                    viewModel.notifyChange(72);
                    viewModel.updateSubmitState();
                }
                return;
            }
            case 14: {
                ItemBCardMainFormBindingImpl binding = (ItemBCardMainFormBindingImpl) this.target;
                String name = TextViewBindingAdapter.getTextString(binding.name);
                EditBusinessCardViewModel viewModel = binding.viewModel;
                if (viewModel != null) {
                    BusinessCard card = viewModel.card;
                    if (!name.equals(card.name)) {
                        card.name = name;
                        viewModel.notifyChange(238);
                    }
                }
                return;
            }
            default:
                // Kinds 3 and 8 are handed to outside code (the ad wrapper, the event store) whose
                // callback types are not in the tree yet; their call sites give no behaviour here.
                return;
        }
    }

    /**
     * Kind 8: reads event_metadata rows (event_id, name, value) into the target map, one set of
     * entries per event id.
     */
    @Override
    public Object read(android.database.Cursor cursor) {
        java.util.Map groups = (java.util.Map) this.target;
        while (cursor.moveToNext()) {
            long eventId = cursor.getLong(0);
            java.util.Set entries = (java.util.Set) groups.get(eventId);
            if (entries == null) {
                entries = new java.util.HashSet();
                groups.put(eventId, entries);
            }
            entries.add(new eventstore.MetadataEntry(cursor.getString(1), cursor.getString(2)));
        }
        return null;
    }
}
