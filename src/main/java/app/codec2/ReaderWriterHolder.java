/*
 * Several unrelated adapters share one class: each method casts target to the object it expects,
 * and type picks the onChange branch. A MemoApi target backs the singleton's memo requests, an
 * InputStream backs the ByteReader methods, type 7's output buffer collects tag-length-value
 * records, and type 6's deque takes recycled pool entries. Binding, view-model, config-holder and
 * activity targets serve the listener callbacks. Calling a method whose expected target was not
 * supplied fails with ClassCastException.
 */
package app.codec2;

import android.content.Intent;
import android.util.SparseArray;
import android.view.View;

import androidx.databinding.InverseBindingListener;
import androidx.databinding.adapters.TextViewBindingAdapter;

import ad.async.IndexHolder;

import app.dispatch.ResultConsumer;
import app.network.api.MemoApi;
import app.network3.ApiServices;
import app.util3.DateChangeListener;
import app.util3.JsonUtils2;

import com.byazt.di.pb_2;
import com.byazt.icg.dh;
import com.byazt.icg.za_2;
import com.byazt.ja.oq;
import com.byazt.tiq.u_2;
import com.byazt.zwu.yn;
import com.bytedance.msdk.adapter.gdt.base.config.MediationInitConfig;
import com.bytedance.sdk.openadsdk.core.activity.base.TTNativePageActivity;
import com.bytedance.sdk.openadsdk.core.activity.base.TTVideoWebPageActivity;
import com.bytedance.sdk.openadsdk.core.activity.base.TTWebPageActivity;
import com.google.gson.JsonObject;
import com.garlador.client.activities.databinding.ActivityGiftAddressBinding;
import com.garlador.client.activities.databinding.ActivityGiftAddressBindingZhImpl;
import com.garlador.client.activity.referrer.GiftAddressViewModel;
import com.garlador.client.data.FamilyTree;
import com.garlador.client.data.PetFeatureSettings;
import com.garlador.client.databinding.ActivityGroomingDetailBinding;
import com.garlador.client.databinding.ActivityGroomingDetailBindingImpl;
import com.garlador.client.databinding.ActivityPetInfoSettingBindingImpl;
import com.garlador.client.databinding.FragmentAddPetStep4Binding;
import com.garlador.client.databinding.FragmentAddPetStep4BindingImpl;
import com.garlador.client.login.normal.databinding.ActivityLoginBindingZhRHKImpl;
import com.garlador.client.login.normal.databinding.ActivityRegisterBindingZhImpl;
import com.garlador.client.ui.businessCard.EditBusinessCardViewModel;
import com.garlador.client.ui.login.LoginViewModel;
import com.garlador.client.ui.login.RegisterViewModel;
import com.garlador.client.ui.notes.NotesDetailViewModel;
import com.garlador.client.ui.pet.AddPetStepViewModel;
import com.garlador.client.ui.pet.PetInfoSettingViewModel;
import com.qq.e.ads.dfa.GDTAppDialogClickListener;

import app.util.DeviceIdProvider;

import imaging.ByteReader;
import imaging.EndOfStreamException;

import io.reactivex.Single;
import io.reactivex.schedulers.Schedulers;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.lang.ref.WeakReference;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Objects;

import errors.ErrorHandler;

import pool.PooledEntry;


public final class ReaderWriterHolder implements DateChangeListener, InverseBindingListener, ByteReader, yn, GDTAppDialogClickListener {
    /**
     * Written once under the class lock and read without it; volatile makes the fully built
     * holder, target included, visible to other threads.
     */
    public static volatile ReaderWriterHolder instance;
    public final int type;
    public Object target;

    /**
     * Double-checked locking: the unlocked first test skips the lock after creation, and target is
     * set before instance is published, so no caller sees a holder without its MemoApi.
     */
    public static ReaderWriterHolder getInstance() {
        if (instance == null) {
            synchronized (ReaderWriterHolder.class) {
                if (instance == null) {
                    ReaderWriterHolder holder = new ReaderWriterHolder(0);
                    holder.target = ApiServices.getDefaultService().create(MemoApi.class);
                    instance = holder;
                }
            }
        }
        return instance;
    }

    @Override // imaging.ByteReader
    public int readUInt16() throws IOException {
        // Big-endian: the first byte read is the high byte, so 0x12 then 0x34 give 0x1234; Java
        // evaluates the left read first, and end of stream in either read throws.
        return (readUInt8() << 8) | readUInt8();
    }

    /**
     * Writes a three-byte record of tag, length 1 and value; ByteArrayOutputStream.write(int)
     * keeps only the low eight bits of each argument.
     */
    public void writeTagValue(int tag, int value) {
        ByteArrayOutputStream baos = (ByteArrayOutputStream) target;
        baos.write(tag);
        baos.write(1);
        baos.write(value);
    }

    /**
     * The length takes one byte, the low eight bits of bytes.length, so the record layout covers
     * arrays of up to 255 bytes.
     */
    public void writeBytesRecord(int tag, byte[] bytes) {
        ByteArrayOutputStream baos = (ByteArrayOutputStream) target;
        baos.write(tag);
        baos.write(bytes.length);
        baos.write(bytes, 0, bytes.length);
    }

    /**
     * Writes tag, a one-byte length, then each colour as its red, green and blue bytes (alpha is
     * dropped), the same layout the device reports its colour list in.
     */
    public void writeColorsRecord(int tag, int[] colors) {
        // Each colour takes three bytes, e.g. 0xFF336699 becomes 0x33, 0x66, 0x99, since each byte
        // cast keeps the low eight bits after the shift; 85 colours fill 255 bytes.
        byte[] bytes = new byte[colors.length * 3];
        for (int i = 0; i < colors.length; i++) {
            bytes[i * 3] = (byte) (colors[i] >> 16);
            bytes[i * 3 + 1] = (byte) (colors[i] >> 8);
            bytes[i * 3 + 2] = (byte) colors[i];
        }
        writeBytesRecord(tag, bytes);
    }

    @Override // imaging.ByteReader
    public int read(int length, byte[] buffer) throws IOException {
        int bytesRead = 0;
        int read = 0;
        // Loops because InputStream.read may return fewer bytes than asked, and returns a partial
        // count when the stream ends midway; it throws only when the stream ended before any byte
        // was read, and a length of 0 returns 0 without reading.
        while (bytesRead < length) {
            read = ((InputStream) target).read(buffer, bytesRead, length - bytesRead);
            if (read == -1) {
                break;
            }
            bytesRead += read;
        }
        if (bytesRead == 0 && read == -1) {
            throw new EndOfStreamException();
        }
        return bytesRead;
    }

    @Override // app.util3.DateChangeListener
    public void onConfirm() {
        // Confirming clears the card's small photo URL.
        EditBusinessCardViewModel vm = (EditBusinessCardViewModel) target;
        vm.card.smallPhotoUrl = null;
        vm.notifyChange(219);
    }

    /**
     * Builds the memo-list request body and leaves out each filter that is null, zero or, for pet
     * ids, empty; e.g. size 20, type 0 and pets [7] send only size and petIds. Needs the MemoApi
     * target the singleton holds.
     */
    public Single createSearchRequest(String moreData, int size, Integer filterType, ArrayList petIds, Long startTime, Long endTime) {
        JsonObject body = new JsonObject();
        if (moreData != null) {
            body.addProperty("moreData", moreData);
        }
        body.addProperty("size", size);
        if (filterType != null && filterType != 0) {
            body.addProperty("type", filterType);
        }
        if (petIds != null && !petIds.isEmpty()) {
            body.add("petIds", JsonUtils2.gson.toJsonTree(petIds));
        }
        if (startTime != null && 0 != startTime) {
            body.addProperty("timeStart", startTime);
        }
        if (endTime != null && 0 != endTime) {
            body.addProperty("timeEnd", endTime);
        }
        return ((MemoApi) target).getMemoList(body);
    }

    @Override // imaging.ByteReader
    public short readUInt8() throws IOException {
        // InputStream.read returns 0 to 255 or -1, and -1 becomes an exception here, so callers
        // never receive -1 as data.
        int b = ((InputStream) target).read();
        if (b == -1) {
            throw new EndOfStreamException();
        }
        return (short) b;
    }

    /**
     * Requests the dictionary list for typeId with this device's uuid and returns at once; on the
     * io scheduler the response goes to a TypedListSaver for the same type and errors go to a
     * ResultConsumer.
     */
    public void loadCounts(int typeId) {
        JsonObject body = new JsonObject();
        body.addProperty("type", typeId);
        body.addProperty("uuid", DeviceIdProvider.getUuid());
        ((MemoApi) target).getMemoDictList(body).subscribeOn(Schedulers.io()).observeOn(Schedulers.io()).subscribe(new TypedListSaver(typeId), new ResultConsumer(20));
    }

    /**
     * synchronized so threads returning entries do not interleave on the deque; clearing both
     * fields first means the pooled entry keeps no references until reused. Needs the type 6
     * deque.
     */
    public synchronized void recycle(PooledEntry entry) {
        entry.first = null;
        entry.second = null;
        ((ArrayDeque) target).offer(entry);
    }

    @Override // app.util3.DateChangeListener
    public void onCancel() {
    }

    /**
     * Passes the pressed index to the config's init callback only when both the config and its
     * callback exist, in a SparseArray that holds an event entry from ErrorHandler.putEvent and
     * the index under key 8095.
     */
    @Override // com.qq.e.ads.dfa.GDTAppDialogClickListener
    public void onButtonClick(int index) {
        IndexHolder holder = (IndexHolder) target;
        MediationInitConfig config = holder.initConfig;
        if (config != null && config.getInitCallback() != null) {
            SparseArray<Object> params = new SparseArray<>();
            ErrorHandler.putEvent(8212, params, -99999987, -99999985, Void.class);
            params.put(8095, index);
            holder.initConfig.getInitCallback().apply(params);
        }
    }

    @Override // androidx.databinding.InverseBindingListener
    public void onChange() {
        // One listener serves several two-way bindings: type decides which view is read and which
        // view-model setter receives the value, and each branch does nothing while the binding has
        // no view model.
        switch (this.type) {
            case 2:
                ActivityLoginBindingZhRHKImpl loginBinding = (ActivityLoginBindingZhRHKImpl) target;
                boolean required = loginBinding.mboundView8.isChecked();
                LoginViewModel loginViewModel = loginBinding.mViewModel;
                // Acts only on a real change, so an unchanged checkbox triggers no validation or
                // notification.
                if (loginViewModel != null && loginViewModel.passwordRequired != required) {
                    loginViewModel.passwordRequired = required;
                    loginViewModel.validateInput();
                    loginViewModel.notifyChange(15);
                }
                break;
            case 3:
                ActivityRegisterBindingZhImpl regBinding = (ActivityRegisterBindingZhImpl) target;
                String emailCode = TextViewBindingAdapter.getTextString(regBinding.confirmEditText);
                RegisterViewModel regViewModel = regBinding.viewModel;
                if (regViewModel != null) {
                    regViewModel.setEmailCode(emailCode);
                }
                break;
            case 4:
                ActivityGiftAddressBinding addrBinding = (ActivityGiftAddressBindingZhImpl) target;
                String tin = TextViewBindingAdapter.getTextString(addrBinding.tinInput);
                GiftAddressViewModel addrViewModel = addrBinding.viewModel;
                if (addrViewModel != null) {
                    FamilyTree.ShippingAddress addr = addrViewModel.address;
                    if (!Objects.equals(tin, addr.tin)) {
                        addr.tin = tin;
                        addrViewModel.notifyChange(47);
                    }
                }
                break;
            case 9:
                ActivityGroomingDetailBinding detailBinding = (ActivityGroomingDetailBindingImpl) target;
                String amount = TextViewBindingAdapter.getTextString(detailBinding.remarkInput);
                NotesDetailViewModel detailViewModel = detailBinding.viewModel;
                if (detailViewModel != null) {
                    detailViewModel.setAmountText(amount);
                }
                break;
            case 10:
                ActivityPetInfoSettingBindingImpl petBinding = (ActivityPetInfoSettingBindingImpl) target;
                boolean checked = petBinding.mboundView3.isChecked();
                PetInfoSettingViewModel settingsVm = petBinding.viewModel;
                if (settingsVm != null) {
                    Boolean enabled = Boolean.valueOf(checked);
                    PetFeatureSettings settings = settingsVm.settings;
                    // The settings are copied and replaced rather than mutated, so saveSettings
                    // always receives a new object.
                    if (settings != null && settings.enableBehavior != enabled) {
                        PetFeatureSettings newSettings = settings.copy();
                        newSettings.enableBehavior = enabled;
                        settingsVm.saveSettings(newSettings);
                    }
                }
                break;
            default:
                // Any type without its own case lands here and passes the note input text to
                // setLicence.
                FragmentAddPetStep4Binding binding = (FragmentAddPetStep4BindingImpl) target;
                String noteText = TextViewBindingAdapter.getTextString(binding.noteInput);
                AddPetStepViewModel vm = binding.mViewModel;
                if (vm != null) {
                    vm.setLicence(noteText);
                }
                break;
        }
    }

    @Override // imaging.ByteReader
    public long skip(long count) throws IOException {
        // A negative count skips nothing; the loop retries because InputStream.skip may skip fewer
        // bytes or none, and the result is below count only when the stream ended.
        if (count < 0) {
            return 0L;
        }
        long remaining = count;
        while (remaining > 0) {
            long skipped = ((InputStream) target).skip(remaining);
            if (skipped > 0) {
                remaining -= skipped;
                continue;
            }
            // skip() made no progress: read one byte to detect end of stream
            if (((InputStream) target).read() == -1) {
                break;
            }
            remaining--;
        }
        return count - remaining;
    }

    @Override // com.byazt.zwu.yn
    public void yn(View view) {
    }

    /**
     * Types 6 and 7 create their own target, an empty deque for recycle or an output buffer for
     * the record writers; any other type leaves target null until it is assigned, as getInstance
     * does.
     */
    public ReaderWriterHolder(int i) {
        this.type = i;
        switch (i) {
            case 6:
                this.target = new ArrayDeque<>(0);
                break;
            case 7:
                this.target = new ByteArrayOutputStream();
                break;
            default:
                break;
        }
    }

    /**
     * For targets supplied from outside: streams, bindings, view models, config holders and
     * activities.
     */
    public ReaderWriterHolder(Object holder, int v) {
        this.type = v;
        this.target = holder;
    }

    @Override // com.byazt.zwu.yn
    public void yn(int id) {
        WeakReference wr = TTNativePageActivity.P;
        TTNativePageActivity a = (TTNativePageActivity) target;
        Intent intent = a.getIntent();
        if (intent != null) {
            if (intent.getBooleanExtra("is_replace_dialog", false) && TTNativePageActivity.P != null && TTNativePageActivity.P.get() != null) {
                ((u_2) TTNativePageActivity.P.get()).yn(false);
                ((u_2) TTNativePageActivity.P.get()).yn(oq.li(a.uv_2), false);
                TTNativePageActivity.P = null;
            } else {
                Intent webIntent;
                if (pb_2.ja(a.uv_2) && oq.tv(a.uv_2)) {
                    webIntent = new Intent(a, TTVideoWebPageActivity.class);
                } else {
                    webIntent = new Intent(a, TTWebPageActivity.class);
                }
                webIntent.putExtras(intent);
                try {
                    dh.yn(a.l, webIntent, null);
                } catch (Throwable e) {
                    za_2.dh("TTNativePageActivity", e);
                }
            }
            a.finish();
        }
    }
}
