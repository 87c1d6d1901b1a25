/*
 * Serves many unrelated callbacks through one class: target holds the object each role works on,
 * and kind picks the branch where one method serves several roles, as onChange does for
 * data-binding screens. The constructor decides the role: the kind-only constructor builds its own
 * target, and the others take it from the caller. Each callback casts target to the type it needs,
 * so calling a method on an instance built for another role fails with ClassCastException.
 * getInstance keeps one lazily built shared instance of kind 0.
 */
package app.request;

import permission.ActionCallback;
import permission.PermissionRequest;

import trie.TrieNode;

import eventstore.EventConfig;
import eventstore.EventSink;

import android.database.sqlite.SQLiteDatabase;
import android.util.SparseArray;

import androidx.databinding.InverseBindingListener;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.MutableLiveData;

import app.analytics.AdLog;
import app.event.DeviceCommand;
import app.image.transform.HandlerEntry;
import app.util3.LocationClient;

import appcore.CompositeCallback;

import callback.ViewCallback;

import com.garlador.client.activities.databinding.ActivityGiftAddressBinding;
import com.garlador.client.activities.databinding.ActivityGiftAddressBindingZhImpl;
import com.garlador.client.activity.referrer.GiftAddressViewModel;
import com.garlador.client.data.BusinessCard;
import com.garlador.client.data.FamilyTree;
import com.garlador.client.databinding.ActivityIdTagBindBindingImpl;
import com.garlador.client.databinding.ActivityReminderDetailBinding;
import com.garlador.client.databinding.ActivityReminderDetailBindingImpl;
import com.garlador.client.databinding.ItemBCardMainFormBindingImpl;
import com.garlador.client.db.entity.TagEntity;
import com.garlador.client.login.normal.databinding.ActivityLoginBindingZhRTWImpl;
import com.garlador.client.login.normal.databinding.ActivityRegisterBindingZhRHKImpl;
import com.garlador.client.ui.businessCard.EditBusinessCardViewModel;
import com.garlador.client.ui.device.tag.IDTagBindViewModel;
import com.garlador.client.ui.login.LoginViewModel;
import com.garlador.client.ui.login.RegisterViewModel;
import com.garlador.client.ui.pet.PetBehaviorViewModel;
import com.garlador.client.ui.reminders.ReminderDetailViewModel;
import com.garlador.client.ui.setting.MeasurementUnitsActivity;
import com.garlador.client.ui.setting.MeasurementUnitsViewModel;
import com.qq.e.ads.nativ.NativeADUnifiedListener;
import com.qq.e.ads.nativ.NativeUnifiedADData;
import com.qq.e.comm.util.AdError;

import io.reactivex.SingleEmitter;
import io.reactivex.SingleOnSubscribe;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import nativead.AdLoader;
import app.ads.AdPayload;

import app.codec2.ReaderWriterHolder;

import model.ModelBinding;
import model.ModelCoordinator;
import model.ModelDefaults;
import model.ModelState;

import app.petdata.ApiClient;

import android.view.View;

import app.util3.DateChangeListener;

import chat.ResponseConsumer;

import com.garlador.client.collar.ui.BlinkerSettingViewModel;

import data.access.DeviceRepository;

import io.reactivex.android.schedulers.AndroidSchedulers;

import app.meitu.list.CallbackConsumer;

public final class DataCallback implements ActionCallback, NativeADUnifiedListener, InverseBindingListener, ViewCallback, DeviceCommand, SingleOnSubscribe, DateChangeListener {

    /**
     * Shared instance for getInstance; it is volatile so a thread that reads it as non-null also
     * sees a fully built object, which double-checked locking relies on.
     */
    public static volatile DataCallback instance;
    /**
     * The object this instance acts on; its type depends on the role and is cast again in each
     * method.
     */
    public final Object target;
    /**
     * Read only by onChange, to pick a widget, and by the int constructor, to pick the target it
     * creates.
     */
    public final int kind;

    public DataCallback(Object myObject, int i) {
        this.kind = i;
        this.target = myObject;
    }

    /**
     * Checks for null outside and again inside the class lock, so the lock is taken only until the
     * first instance exists and only one instance is stored. Kind 0 hits the default branch of the
     * int constructor, so its target is a MutableLiveData.
     */
    public static DataCallback getInstance() {
        if (instance == null) {
            synchronized (DataCallback.class) {
                if (instance == null) {
                    instance = new DataCallback(0);
                }
            }
        }
        return instance;
    }

    /**
     * Adds a prefix-free binary code to the trie rooted at target (kind 5), reading localCodeLen
     * bits of localCode from highest to lowest, with 1 going to the one child and 0 to the zero
     * child. Example: length 3 and code 5 (binary 101) walk one, zero, one, and the last node,
     * when newly made, stores originalCharIndex and becomes a leaf. A length of 0 inserts nothing.
     */
    public void insertCode(int localCodeLen, int localCode, int originalCharIndex) throws IOException {
        TrieNode node = (TrieNode) target;
        for (int k = 0; k < localCodeLen; k++) {
            // Index of the last bit; bit k of the code is read by shifting right by i - k, so k =
            // 0 reads the top bit.
            int i = localCodeLen - 1;
            boolean subSymbol = (localCode >> (i - k) & 1) == 1;
            TrieNode nextNode = subSymbol ? node.one : node.zero;
            if (nextNode == null) {
                nextNode = new TrieNode();
                if (k == i) {
                    nextNode.code = originalCharIndex;
                    nextNode.leaf = true;
                }
                // A code of all zero bits marks every node it newly creates with flag.
                if (localCode == 0) {
                    nextNode.flag = true;
                }
                if (!subSymbol) {
                    node.zero = nextNode;
                } else {
                    node.one = nextNode;
                }
            } else if (nextNode.leaf) {
                throw new IOException("node is leaf, no other following");
            }
            node = nextNode;
        }
    }

    /**
     * Works like insertCode with a fixed length of 12 bits, but the node reached by the twelfth
     * bit is the caller's trieNode instead of a new node, and its code and leaf fields stay as the
     * caller set them. Example: localCode 0x801 walks one, then ten zero children, then one. If
     * the twelfth node already exists and is not a leaf, it is kept and trieNode is not attached.
     */
    public void insertNode(int localCode, TrieNode trieNode) throws IOException {
        TrieNode node = (TrieNode) target;
        for (int k = 0; k < 12; k++) {
            boolean subSymbol = (localCode >> (11 - k) & 1) == 1;
            TrieNode nextNode = subSymbol ? node.one : node.zero;
            if (nextNode == null) {
                // When localCode is 0, the flag set just below also lands on the caller's
                // trieNode.
                nextNode = k == 11 ? trieNode : new TrieNode();
                if (localCode == 0) {
                    nextNode.flag = true;
                }
                if (!subSymbol) {
                    node.zero = nextNode;
                } else {
                    node.one = nextNode;
                }
            } else if (nextNode.leaf) {
                throw new IOException("node is leaf, no other following");
            }
            node = nextNode;
        }
    }

    /**
     * Either fine or coarse location permission is enough; the granted list passed in is not
     * consulted.
     */
    @Override
    public final void onGranted(final ArrayList granted) {
        if (PermissionRequest.isGranted("android.permission.ACCESS_FINE_LOCATION") || PermissionRequest.isGranted("android.permission.ACCESS_COARSE_LOCATION")) {
            MeasurementUnitsActivity activity = (MeasurementUnitsActivity) target;
            // Starts at most one location client: while disposable is set, a repeated grant does
            // not request location again.
            if (activity.disposable == null) {
                activity.disposable = LocationClient.create();
                activity.disposable.requestLocation(activity.locationListener, null);
            }
        }

    }

    /**
     * Target must be a ReaderWriterHolder whose own target is a ByteArrayOutputStream; toByteArray
     * returns a new copy of the bytes written so far.
     */
    @Override
    public final byte[] getPayload() {
        return ((ByteArrayOutputStream) ((ReaderWriterHolder) target).target).toByteArray();
    }

    @Override
    public final int getCommandCode() {
        return 51;
    }

    /**
     * Deletes stored events older than the retention window and returns the deleted row count.
     * Example: clock at 1,000,000 ms and retentionMs of 600,000 give a cutoff of 400,000, so rows
     * below it are deleted and a row at exactly 400,000 is kept.
     */
    @Override
    public final Object execute() {
        EventSink eventSink = (EventSink) (EventConfig) target;
        long cutoff = eventSink.clock.getTime() - eventSink.config.retentionMs;
        SQLiteDatabase db = eventSink.openDatabase();
        // setTransactionSuccessful runs only after the delete returns, so endTransaction in
        // finally commits it; if delete throws, the transaction ends unmarked and is rolled back.
        db.beginTransaction();
        try {
            int rows = db.delete("events", "timestamp_ms < ?", new String[]{String.valueOf(cutoff)});
            db.setTransactionSuccessful();
            return rows;
        } finally {
            db.endTransaction();
        }
    }

    /**
     * Lists the types a value of targetType can be handled as for eventType. If targetType already
     * is an eventType, the answer is eventType alone. Otherwise each handler entry in target (kind
     * 8) adds its targetType, once and in list order, when it accepts targetType and produces an
     * eventType. Example: Integer with CharSequence scans the list, and an entry from Number to
     * String matches. No match gives an empty list.
     */
    public synchronized ArrayList findHandlers(Class<?> targetType, Class<?> eventType) {
        ArrayList<Class<?>> handlers = new ArrayList<>();
        if (eventType.isAssignableFrom(targetType)) {
            handlers.add(eventType);
        } else {
            ArrayList<HandlerEntry> entries = (ArrayList<HandlerEntry>) target;
            for (HandlerEntry entry : entries) {
                boolean matchesTarget = entry.sourceType.isAssignableFrom(targetType);
                boolean matchesEvent = eventType.isAssignableFrom(entry.targetType);
                if (matchesTarget && matchesEvent && !handlers.contains(entry.targetType)) {
                    handlers.add(entry.targetType);
                }
            }
        }
        return handlers;
    }

    @Override
    public final int getVersion() {
        return 1;
    }

    @Override
    public final void onDenied(ArrayList grantedPermissions, ArrayList deniedPermissions) {
        // Location access refused: basing units on location is switched off, and notifyChange runs
        // only if the flag was on.
        MeasurementUnitsViewModel viewModel = ((MeasurementUnitsActivity) target).viewModel;
        if (viewModel.units.baseOnLocation) {
            viewModel.units.baseOnLocation = false;
            viewModel.notifyChange(29);
        }
    }

    @Override
    public final void onADLoaded(List list) {
        AdLog.log("onADLoaded native list = " + list + " list.size = " + (list != null ? list.size() : 0));
        final AdLoader adLoader = (AdLoader) target;
        // With no handler, or a null or empty list, the result is dropped after the log line.
        if (adLoader.handler == null || list == null || list.size() <= 0) {
            return;
        }
        SparseArray<Object> valueSet = new SparseArray<>();
        valueSet.put(-99999987, 60000);
        valueSet.put(-99999985, null);
        // Only the first ad of the list is used.
        NativeUnifiedADData nativeUnifiedADData = (NativeUnifiedADData) list.get(0);
        // The payload starts not ready, with a CompositeCallback of kind 2 that wraps it, and
        // reaches the handler inside the SparseArray with the two other keyed entries.
        AdPayload adPayload = new AdPayload();
        adPayload.ready = false;
        adPayload.callback = new CompositeCallback(adPayload, 2);
        adPayload.nativeData = nativeUnifiedADData;
        valueSet.put(50005, adPayload);
        adLoader.handler.apply(valueSet);
    }

    @Override
    public final void onChange() {
        // Each kind reads the current value of one widget in its binding and writes it to the view
        // model; when the binding has no view model yet, the value is dropped.
        switch (kind) {
            case 3: {
                LoginViewModel viewModel;
                ActivityLoginBindingZhRTWImpl binding = (ActivityLoginBindingZhRTWImpl) target;
                boolean newState = binding.mboundView8.isChecked();
                viewModel = binding.mViewModel;
                if (viewModel == null) {
                    return;
                }
                // Only a real change updates the model, revalidates the input and notifies
                // observers.
                if (viewModel.passwordRequired != newState) {
                    viewModel.passwordRequired = newState;
                    viewModel.validateInput();
                    viewModel.notifyChange(15);
                    return;
                }
                return;
            }
            case 4: {
                // The text of emailEditText goes to setNickName with no comparison, so every
                // change event reaches the setter.
                ActivityRegisterBindingZhRHKImpl binding = (ActivityRegisterBindingZhRHKImpl) target;
                String newText = TextViewBindingAdapter.getTextString(binding.emailEditText);
                RegisterViewModel viewModel = binding.viewModel;
                if (viewModel != null) {
                    viewModel.setNickName(newText);
                    return;
                }
                return;
            }
            case 6: {
                ActivityGiftAddressBinding binding = (ActivityGiftAddressBindingZhImpl) target;
                String newText;
                newText = TextViewBindingAdapter.getTextString(binding.phoneInput);
                GiftAddressViewModel viewModel = binding.viewModel;
                if (viewModel != null) {
                    FamilyTree.ShippingAddress shippingAddress = viewModel.address;
                    // Equal text returns early, so notifyChange fires only for actual edits; the
                    // same pattern holds for the tag remark and the name suffix.
                    if (newText.equals(shippingAddress.phone)) {
                        return;
                    }
                    shippingAddress.phone = newText;
                    viewModel.notifyChange(285);
                    return;
                }
                return;
            }
            case 11: {
                ActivityIdTagBindBindingImpl binding = (ActivityIdTagBindBindingImpl) target;
                String newText = TextViewBindingAdapter.getTextString(binding.remarkInput);
                IDTagBindViewModel viewModel = binding.viewModel;
                if (viewModel != null) {
                    TagEntity tagEntity = viewModel.tag;
                    if (newText.equals(tagEntity.getMessageBoard())) {
                        return;
                    }
                    tagEntity.setMessageBoard(newText);
                    viewModel.notifyChange(225);
                    return;
                }
                return;
            }
            case 12: {
                ActivityReminderDetailBinding binding = (ActivityReminderDetailBindingImpl) target;
                boolean newState = binding.enabledSwitch.isChecked();
                ReminderDetailViewModel viewModel = binding.viewModel;
                if (viewModel != null) {
                    // Boxing lets equals compare with the stored Boolean; a null stored value
                    // never matches, so it is replaced by the switch state.
                    Boolean value = newState;
                    if (value.equals(viewModel.reminder.getEnableShare())) {
                        return;
                    }
                    viewModel.reminder.setEnableShare(value);
                    viewModel.notifyChange(147);
                    return;
                }
                return;
            }
        }
        // Every kind other than 3, 4, 6, 11 and 12 ends here, binding the name suffix field of the
        // business card form.
        ItemBCardMainFormBindingImpl binding = (ItemBCardMainFormBindingImpl) target;
        String newText = TextViewBindingAdapter.getTextString(binding.nameSuffixInput);
        EditBusinessCardViewModel viewModel = binding.viewModel;
        if (viewModel != null) {
            BusinessCard businessCard = viewModel.card;
            if (newText.equals(businessCard.nameSuffix)) {
                return;
            }
            businessCard.nameSuffix = newText;
            viewModel.notifyChange(384);
        }
    }

    @Override
    public final void onNoAD(AdError adError) {
        AdLog.log("onNoAD adError = " + adError);
        // Hands the error, with the loader in target, to AdLoader.handleNoAd.
        AdLoader adLoader = (AdLoader) target;
        AdLoader.handleNoAd(adLoader, adError);
    }

    @Override
    public final void subscribe(SingleEmitter singleEmitter) {
        List animalGenderList = ApiClient.getInstance().getOptions(14);
        PetBehaviorViewModel viewModel = (PetBehaviorViewModel) target;
        viewModel.primaryOptions = animalGenderList;
        List animalAgeList = ApiClient.getInstance().getOptions(15);
        viewModel.secondaryOptions = animalAgeList;
        List animalSizeList = ApiClient.getInstance().getOptions(16);
        viewModel.tertiaryOptions = animalSizeList;
        singleEmitter.onSuccess(Boolean.TRUE);
    }

    /**
     * Builds the target from the kind: 5 gives an empty trie root for insertCode and insertNode, 8
     * an empty list for findHandlers, 9 a ReaderWriterHolder built with 7, and any other kind a
     * new MutableLiveData.
     */
    public DataCallback(int i) {
        this.kind = i;
        switch (i) {
            case 5:
                target = new TrieNode();
                return;
            case 8:
                target = new ArrayList();
                return;
            case 9:
                target = new ReaderWriterHolder(7);
                return;
            default:
                target = new MutableLiveData<>();
        }
    }

    /**
     * Kind is fixed at 14, and the coordinator becomes the target.
     */
    public DataCallback(ModelCoordinator coordinator, ModelBinding bindingMdnKey) {
        this.kind = 14;
        ModelDefaults defaults = ModelDefaults.INSTANCE;
        ModelState state = ModelState.INSTANCE;
        this.target = coordinator;
    }

    /** The tapped view of a confirm dialog (kind 4); null for the other kinds. */
    public View view;

    /**
     * Kind 4: the confirm callback of the blinker setting screen's unbind dialog; target is the
     * BlinkerSettingViewModel and view the tapped button, which stays disabled while the dialog
     * is open.
     */
    public DataCallback(Object target, View view, int kind) {
        this.target = target;
        this.view = view;
        this.kind = kind;
    }

    /**
     * Unbind confirmed: the blinker is deleted on the server (and locally once accepted); the
     * reply goes to CallbackConsumer 20, which disconnects it and returns home.
     */
    @Override
    public final void onConfirm() {
        BlinkerSettingViewModel viewModel = (BlinkerSettingViewModel) target;
        // The subscription is handed to the view model through addDisposable, and observeOn moves
        // both consumers, which each receive the tapped view, to the main thread.
        viewModel.addDisposable(DeviceRepository.getInstance().requestDeviceDetail(viewModel.blinkerType, viewModel.deviceId)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new CallbackConsumer(20, this, view), new ResponseConsumer(view, 1)));
    }

    /** Dialog cancelled: the button is usable again. */
    @Override
    public final void onCancel() {
        view.setEnabled(true);
    }
}
