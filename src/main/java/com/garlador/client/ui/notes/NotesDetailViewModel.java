/*
 * Holds the state behind the note add, edit and view screens: the NoteEntity, a Calendar for its
 * date and time, text for the amount and temperature fields, attachment lists, VIP limits and the
 * pet chooser. The constructor picks a source from the saved state: a JSON NoteAction under
 * params, a saved note loaded by noteId, or a blank note of noteType. initFromParams then either
 * loads a saved note through loadNote or fills in defaults. Field edits go through notifyChange,
 * which recomputes isValid and marks hasChanges, and onSave checks the note, parses the text
 * fields and posts it through addMemo or editMemo.
 */
package com.garlador.client.ui.notes;

import app.dispatch.ResultConsumer;

import app.query.DetailLoader;
import app.query.EntityFlatMapFunction;

import android.net.Uri;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.OptIn;
import androidx.databinding.Bindable;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.SavedStateHandle;
import androidx.paging.ExperimentalPagingApi;

import app.util3.JsonUtils2;
import app.util3.TimeFormatter;
import app.util3.UnitFormat;
import app.util3.AndroidUtils;

import com.google.gson.JsonObject;
import com.garlador.client.BR;
import com.garlador.client.R;
import com.garlador.client.core.SingleLiveEvent;
import com.garlador.client.data.VipInfo;
import com.garlador.client.data.PetRepository;
import com.garlador.client.data.UserRepository;
import com.garlador.client.db.entity.FixedDictImp;
import com.garlador.client.db.entity.NoteDetail;
import com.garlador.client.db.entity.NoteEntity;
import com.garlador.client.db.entity.PetEntity;
import com.garlador.client.db.entity.UserEntity;
import com.garlador.client.network.data.ResponseData;
import com.garlador.client.ui.ChoosePetView;
import com.garlador.client.ui.camera.ImageUpdateViewModel;
import com.garlador.client.ui.pet.ChoosePetItemModel;
import com.garlador.client.ui.vip.VIPActivity;
import com.garlador.client.widget.albums.ImagePreviewActivity;

import app.meitu.list.CallbackConsumer;

import app.notes.NotesDetailConsumer;
import app.notes.NotesDetailResultConsumer;

import app.codec2.NoteAction;
import app.codec2.NoteSaveConsumer;
import app.codec2.ReaderWriterHolder;
import app.codec2.NoteUrlHelper;

import app.network.api.MemoApi;

import app.config2.AppConfig;

import app.analytics.Analytics;

import app.pet.handlers.ChoosePetListener;

import picker.OnTimeChangedListener;

import ui.widget.ResultListener;

import app.session.UserSession;

import io.reactivex.Observable;
import io.reactivex.Single;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.lang.reflect.Type;
import java.text.NumberFormat;
import java.text.ParseException;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.List;

@OptIn(markerClass = ExperimentalPagingApi.class)
public class NotesDetailViewModel extends ImageUpdateViewModel implements ResultListener, OnTimeChangedListener, ChoosePetListener {

    /**
     * Pet chooser state, created by initFromParams only when the note is editable; it stays null
     * otherwise, which is why loadNote calls updatePetModel only when not read-only.
     */
    public ChoosePetView.InnerChoosePetViewModel petViewModel;

    /**
     * Locale number format limited to one fraction digit, used to parse and reformat amountText;
     * in an English locale onSave stores "2.26" as a duration of 2.26 but redisplays it as "2.3".
     */
    public final NumberFormat numberFormat;

    /**
     * One-shot event, starting at false, that NotesDetailActivity observes through
     * NotesDetailObserver.
     */
    public final SingleLiveEvent finishEvent;

    /**
     * The note on screen; it stays null while a note requested by noteId is still loading, which
     * is why most bindable getters check it for null.
     */
    public NoteEntity note;

    /**
     * Starts false; a new note sets it true, and a saved note sets it true only when it has no
     * adding member or that member is the current user.
     */
    final public MutableLiveData canEdit;

    /**
     * VIP limits; while null, getMemoFileSizeText falls back to 1 MB, getFileSizeLimitText to 10
     * MB, and onAttachment opens the subscribe sheet.
     */
    public VipInfo vipInfo;

    /**
     * String resource id for the screen title; the activity pushes each value to its ActionBar.
     */
    final public MutableLiveData titleRes;

    public NotesDetailViewModel(SavedStateHandle stateHandle) {
        super();
        finishEvent = new SingleLiveEvent(false);
        canEdit = new MutableLiveData<>(false);
        titleRes = new MutableLiveData<>(R.string.notesDetailActivity);
        // Caps how many URIs the displayed images list holds; the note itself may store more
        // attachments.
        maxImages = 3;
        numberFormat = NumberFormat.getNumberInstance(AndroidUtils.getLocale());
        numberFormat.setMaximumFractionDigits(1);
        NoteAction noteAction = null;
        // Both values arrive as strings; a petId that is not a whole number makes Long.valueOf
        // throw NumberFormatException.
        String params = stateHandle.get("params");
        String petId = stateHandle.get("petId");
        Long petIdLong = null;
        if (petId != null) {
            petIdLong = Long.valueOf(petId);
        }
        if (params != null) {
            // A params payload, such as the one launchAddNote builds, describes both the note and
            // the action.
            noteAction = (NoteAction) JsonUtils2.gson.fromJson(params, (Type) NoteAction.class);
            initFromParams(noteAction, petIdLong);
        } else {
            String eventId = stateHandle.get("noteId");
            String type = stateHandle.get("noteType");
            // Without a noteType, the blank note defaults to type 9.
            if (type == null) type = String.valueOf(9);
            // A noteId means a saved note: it is loaded off the main thread and handed to
            // CallbackConsumer on the main thread, so note is null until then.
            if (eventId != null) {
                ReaderWriterHolder readerRepository = ReaderWriterHolder.getInstance();
                //noinspection DataFlowIssue
                addDisposable(Single.create(new DetailLoader(Long.parseLong(eventId), 3))
                        .subscribeOn(Schedulers.io())
                        .flatMap(new EntityFlatMapFunction(readerRepository, Long.parseLong(eventId), 5))
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(
                                new CallbackConsumer(19, this, petIdLong),
                                new ResultConsumer(20)));
            } else {
                // With neither params nor noteId, a blank note of the requested type starts in add
                // mode.
                noteAction = new NoteAction();
                noteAction.note = new NoteDetail();
                noteAction.note.setType(Integer.parseInt(type));
                noteAction.action = "add";
                initFromParams(noteAction, petIdLong);
            }
        }

        // Needs a signed-in user, because getMemberId is called on the result directly; the VIP
        // info arrives later through NotesDetailConsumer.
        UserEntity user = UserSession.getCurrentUser();
        addDisposable(UserRepository.getInstance().getUserVipInfo(user.getMemberId()).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).subscribe(new NotesDetailConsumer(this, 1)));

    }


    public final void initFromParams(NoteAction noteAction, Long petId) {
        // Only the "look" action makes the note read-only; "add" and any other action keep it
        // editable.
        boolean nv = noteAction.action.equals("look");
        // The flag and the profile title change only when the mode flips; for a new note, the
        // type-based title set further down replaces this title.
        if (readOnly != nv) {
            readOnly = nv;
            if (!nv) {
                if (pet != null) {
                    note.copy();
                    pet.clone();
                }
            }
            super.notifyChange(BR.readOnly);
            titleRes.setValue(nv ? R.string.pet_profile : R.string.pet_profile_edit);
        }
        if (!readOnly) {
            // Editable notes get a multi-select pet chooser whose picks come back through
            // onItemClick into setPet.
            petViewModel = new ChoosePetView.InnerChoosePetViewModel();
            petViewModel.setSelectionListener(this);
            petViewModel.multiSelect = true;
            // Gives the chooser this model's lifecycle owner if one is already known;
            // setLifecycleOwner forwards any later owner.
            if (petViewModel.getLifecycleOwner() == null) {
                petViewModel.setLifecycleOwner(getLifecycleOwner());
            }
        }
        this.note = noteAction.note;

        // A memo id marks a note that is already saved, so its fields are loaded; otherwise
        // defaults are filled in for a new note.
        if (this.note.getMemoId() != null) {
            loadNote();
        } else {
            int type = note.getType();
            // Types 10 and up share one generic title; lower types index titleResIdsExt, so the
            // default type 9 reads titleResIdsExt[9] and a negative type would throw.
            if (type >= 10) {
                titleRes.setValue(R.string.note_other);
            } else {
                titleRes.setValue(NoteUrlHelper.titleResIdsExt[type]);
            }
            // The calendar holds the construction time; when the note has no date it takes that
            // time, so a new note always carries a date.
            if (note.getDate() != null) {
                calendar.setTimeInMillis(note.getDate());
            } else {
                note.setDate(calendar.getTimeInMillis());
            }
            canEdit.setValue(true);
            // An explicit petId argument wins over the one carried by the note.
            if (petId == null) {
                if (noteAction.note != null) {
                    petId = noteAction.note.getPetId();
                }
            }
            // Loads the pet asynchronously; NotesDetailConsumer receives it on the main thread.
            addDisposable(PetRepository.getInstance().loadPet(petId)
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new NotesDetailConsumer(this, 2),
                            new ResultConsumer(20)));
            refreshList();
        }

    }


    /**
     * Source of truth for the note's date and time; as a field initializer it is set before the
     * constructor body runs, so initFromParams can already use it from the constructor.
     */
    public final Calendar calendar = Calendar.getInstance();

    /**
     * Called by the wheel time picker; it changes only hour and minute, keeping the day, and
     * copies the result into the note's date. Example: 09:30 to 14:05 updates both fields and the
     * stored millis, while picking 09:30 again changes nothing.
     */
    @Override
    public final void onTimeChanged(int hour, int minute) {
        Calendar calendar = this.calendar;
        if (hour != calendar.get(Calendar.HOUR_OF_DAY) || minute != calendar.get(Calendar.MINUTE)) {
            calendar.set(Calendar.HOUR_OF_DAY, hour);
            calendar.set(Calendar.MINUTE, minute);
            note.setDate(calendar.getTimeInMillis());
            notifyChange(BR.time);
            // The vet visit's Time field (dateLabel) is read on place's id.
            notifyChange(BR.place);
        }
    }

    /**
     * Called by the date picker with a zero-based month, matching Calendar.MONTH; the time of day
     * is kept, and the note's date is updated only when the day actually differs.
     */
    @Override
    public final void onEvent(int year, int month, int day, Object tag) {
        Calendar calendar = this.calendar;
        if (year != calendar.get(Calendar.YEAR) || month != calendar.get(Calendar.MONTH) || day != calendar.get(Calendar.DAY_OF_MONTH)) {
            calendar.set(Calendar.YEAR, year);
            calendar.set(Calendar.MONTH, month);
            calendar.set(Calendar.DAY_OF_MONTH, day);
            note.setDate(calendar.getTimeInMillis());
            notifyChange(BR.date);
            // Grooming's time shows the day.
            notifyChange(BR.time);
        }
    }

    /**
     * Raw text of the duration field; onSave parses it into the note's duration.
     */
    public String amountText;

    /**
     * Set by every notifyChange except readOnly and valid, and by attachment edits; cleared only
     * at the end of refreshAll.
     */
    public boolean hasChanges;

    /**
     * Cached result of updateValidity; BR.valid fires only when this value flips.
     */
    public boolean isValid;

    /**
     * Example: src "m/a.PDF" with fileName "r.pdf" gives ossBaseUrl + "m/a.PDF?f=r.pdf", while
     * "m/b.jpg" with a null fileName gives ossBaseUrl + "m/b.jpg_w150". The suffix test uses a
     * lowercased copy, but the URL keeps the original case. addAttachment, loadNote and
     * onItemRemove all build URLs here, so removal finds a match only while they produce identical
     * strings.
     */
    public static String buildFileUrl(String src, String fileName) {
        String name = src.toLowerCase();
        // 文档类文件直接使用原地址，其余按图片处理并追加缩略图后缀。
        StringBuilder filePath = new StringBuilder();
        if (name.endsWith(".pdf") || name.endsWith(".txt")
                || name.endsWith(".doc") || name.endsWith(".docx")
                || name.endsWith(".xls") || name.endsWith(".xlsx")) {
            filePath.append(AppConfig.ossBaseUrl).append(src).append(fileName != null ? "?f=" + fileName : "");
        } else {
            filePath.append(AppConfig.ossBaseUrl).append(src).append("_w150").append(fileName != null ? "?f=" + fileName : "");
        }
        return filePath.toString();
    }

    /**
     * Every property change except readOnly and valid reruns updateValidity and sets hasChanges,
     * so note must be set by then; updateValidity reports valid through super, so it never
     * re-enters here.
     */
    @Override
    public final void notifyChange(int property) {
        super.notifyChange(property);
        if (!(property == BR.readOnly
                || property == BR.valid)) {
            updateValidity();
            hasChanges = true;
        }
    }

    /**
     * pet must not be null. isSameAs decides whether anything changes, and the new pet id is
     * written before notifyChange so the validity check it triggers sees that id.
     */
    @Override
    public final void setPet(PetEntity pet) {
        if (!pet.isSameAs(this.pet)) {
            this.pet = pet;
            note.setPetId(pet.getPetId());
            notifyChange(BR.pet);
            notifyChange(BR.petAvatar);
        }
    }

    /**
     * A note is valid when it has a pet and either a non-zero memo type or type 5 or 9; type 5
     * also needs non-blank flexText1 and type 9 non-blank note text. Example: type 9 with a petId
     * and note "  " is invalid, because trim leaves the text empty.
     */
    public final void updateValidity() {
        //noinspection ConstantConditions
        boolean isValid = (note.getMemoType() != null && note.getMemoType() != 0)
                || note.getType() == 5
                || note.getType() == 9;
        //noinspection ConstantConditions
        isValid &= note.getType() != 5
                || note.getFlexText1() != null && !note.getFlexText1().trim().isEmpty();
        //noinspection ConstantConditions
        isValid &= note.getType() != 9
                || note.getNote() != null && !note.getNote().trim().isEmpty();
        isValid &= note.getPetId() != null;
        if (isValid != this.isValid) {
            this.isValid = isValid;
            super.notifyChange(BR.valid);
        }
    }

    @Bindable
    public final String getDateText() {
        Calendar calendar = this.calendar;
        return TimeFormatter.formatShortDate(calendar.getTimeInMillis(), true);
    }

    @Bindable
    public final String getTimeText() {
        Calendar calendar = this.calendar;
        return TimeFormatter.formatMonthDayTime(calendar.getTimeInMillis());
    }

    @Bindable
    public final String getMemoFileSizeText() {
        // Example: with no VIP info yet, "1MB" goes into the resource text; otherwise
        // vipInfo.memoFileSize is used.
        long maxFileSize = vipInfo != null ? vipInfo.memoFileSize : 1;
        return String.format(AndroidUtils.getString(R.string.check_up_attachment_limit), maxFileSize + "MB");
    }

    /**
     * Counts every stored attachment, not the displayed images list capped at maxImages; five
     * stored files give 5 even though only three show.
     */
    @Bindable
    public final int getAttachmentCount() {
        if (note != null && note.getImages() != null) {
            return note.getImages().size();
        } else {
            return 0;
        }
    }

    @Bindable
    public final String getDateLabel() {
        return TimeFormatter.formatClockTime(calendar.getTimeInMillis());
    }

    @Bindable
    public final Integer getCategoryId() {
        if (note == null) {
            return null;
        }
        return note.getMemoType();
    }

    @Bindable
    public final String getCategoryName() {
        if (note == null) {
            return "";
        }
        return note.getMemoTypeName();
    }

    /**
     * Deworming notes keep the dose volume in flexText2 (as the PDF report prints it).
     */
    @Bindable
    public final String getStringValueOfDrugUnit() {
        if (note == null || note.getFlexText2() == null) {
            return "";
        }
        return note.getFlexText2();
    }

    /**
     * Deworming notes keep how the drug is given in flexText1.
     */
    @Bindable
    public final String getDrugAddMethod() {
        if (note == null || note.getFlexText1() == null) {
            return "";
        }
        return note.getFlexText1();
    }

    /**
     * Returns the note's note text, the same field setLocation writes and the type 9 validity rule
     * checks.
     */
    @Bindable
    public final String getLocation() {
        if (note == null) {
            return "";
        }
        return note.getNote();
    }

    /**
     * A pick in the pet chooser replaces the current pet through setPet.
     */
    @Override
    public final void onItemClick(ChoosePetItemModel pet, View view) {
        setPet(pet.pet);
    }

    /**
     * Returns the note's place field, which setDescription writes.
     */
    @Bindable
    public final String getDescription() {
        if (note == null) {
            return "";
        }
        return note.getPlace();
    }

    /**
     * Checks, in order, that a pet is chosen, that a category is set unless the type is 5 or 9,
     * and that type 5 has flexText1; the first failure shows a toast and stops. The loading flag
     * is raised before the request is built.
     */
    public void onSave(View view) {
        NumberFormat numberFormat = this.numberFormat;
        if (note.getPetId() == null) {
            androidx.datastore.preferences.core.AppHelpers.showToast(view, R.string.pets_chose_no_pet, 0);
            return;
        }
        //noinspection ConstantConditions
        boolean isValid = (note.getMemoType() != null && note.getMemoType() != 0)
                || note.getType() == 5
                || note.getType() == 9;
        if (isValid) {
            if (note.getType() == 5 && (note.getFlexText1() == null || note.getFlexText1().trim().isEmpty())) {
                androidx.datastore.preferences.core.AppHelpers.showToast(view, R.string.notes_add_travel_missing_destination, 0);
                return;
            }
        } else {
            androidx.datastore.preferences.core.AppHelpers.showToast(view, R.string.notes_add_category_missing, 0);
            return;
        }
        loading.setValue(true);
        try {
            // NumberFormat.parse reads a leading number and ignores the rest, so "12abc" stores 12
            // and redisplays "12"; text with no leading number goes to the catch, which clears
            // both the duration and the field.
            if (amountText != null && !amountText.isEmpty()) {
                Number number = numberFormat.parse(amountText);
                note.setDuration(number.floatValue());
                setAmountText(numberFormat.format(number));
            }
        } catch (NullPointerException | ParseException e) {
            note.setDuration(null);
            setAmountText("");
        }

        // Type 1 notes keep weightText, bound as temperature, in flexText1 as a float string after
        // UnitFormat.toLocalTemperatureChecked; loadNote reverses this with toMetricTemperature.
        // Empty or unparsable text stores an empty string.
        if (note.getType() == 1) {
            if (weightText != null && !weightText.isEmpty()) {
                // 需要单位换算
                try {
                    Number number = numberFormat.parse(weightText);
                    float value = UnitFormat.toLocalTemperatureChecked(number.floatValue());
                    note.setFlexText1(String.valueOf(value));
                } catch (NullPointerException | ParseException e) {
                    note.setFlexText1("");
                    if (!"".equals(weightText)) {
                        weightText = "";
                        notifyChange(BR.temperature);
                    }
                }
            } else {
                note.setFlexText1("");
            }
        }

        Observable<ResponseData<JsonObject>> call;
        // A missing memo id means the note was never saved, so it is logged as an add and posted
        // with addMemo; otherwise editMemo is used. Both send the note as JSON under "memo".
        boolean isCreate = note != null && note.getMemoId() == null;
        if (isCreate) {
            Bundle bundle = new Bundle();
            bundle.putInt("noteType", note.getType());
            bundle.putInt("result", 0);
            Analytics.logEvent(bundle, "event_notes_add");

            ReaderWriterHolder readerWriterHolder = ReaderWriterHolder.getInstance();
            NoteEntity entity = note;
            JsonObject object = new JsonObject();
            object.add("memo", JsonUtils2.gson.toJsonTree(entity));
            // NoteSaveConsumer sees each response on an io thread before the main-thread
            // consumers; its second argument is 1 for adds and 0 for edits.
            call = ((MemoApi) readerWriterHolder.target).addMemo(object)
                    .subscribeOn(Schedulers.io())
                    .observeOn(Schedulers.io())
                    .doOnNext(new NoteSaveConsumer(entity, 1));
        } else {
            ReaderWriterHolder readerWriterHolder = ReaderWriterHolder.getInstance();
            NoteEntity entity = note;
            JsonObject object = new JsonObject();
            object.add("memo", JsonUtils2.gson.toJsonTree(entity));
            call = ((MemoApi) readerWriterHolder.target).editMemo(object)
                    .subscribeOn(Schedulers.io())
                    .observeOn(Schedulers.io())
                    .doOnNext(new NoteSaveConsumer(entity, 0));
        }

        // Success and error both go to NotesDetailResultConsumer, told apart by the arguments 1
        // and 2.
        addDisposable(call.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                        new NotesDetailResultConsumer(this, view, 1),
                        new NotesDetailResultConsumer(this, view, 2)));
    }

    /**
     * amountText must not be null; a changed value notifies both duration properties, and each
     * notice also reruns validity.
     */
    public final void setAmountText(String amountText) {
        if (!amountText.equals(this.amountText)) {
            this.amountText = amountText;
            notifyChange(BR.duration);
            notifyChange(BR.durationString);
        }
    }

    /**
     * images and fileNames are parallel lists, created and appended together so index i of one
     * pairs with index i of the other. A URI joins the displayed list only while it has fewer than
     * maxImages entries: with three shown, a fourth file is stored on the note but not displayed.
     */
    public final void addAttachment(String src, String fileName) {
        if (note.getImages() == null) {
            note.setImages(new ArrayList<>(1));
            note.setFileNames(new ArrayList<>(1));
        }
        note.getImages().add(src);
        note.getFileNames().add(fileName);

        Uri uri = Uri.parse(buildFileUrl(src, fileName));
        if (images.size() < maxImages) {
            images.add(uri);
            refreshList();
        }
        updateValidity();
        hasChanges = true;
    }

    /**
     * Display text for the type 1 value in the user's unit; onSave converts it back before
     * storing.
     */
    public String weightText;

    /**
     * Fills the display state from a saved note: temperature text, a placeholder pet, the
     * calendar, amount text, edit rights and attachment URIs, then loads the full pet.
     */
    public final void loadNote() {
        if (note.getType() == 1) {
            if (note.getFlexText1() != null && !note.getFlexText1().trim().isEmpty()) {
                try {
                    float value = Float.parseFloat(note.getFlexText1().trim());
                    // Sets the fraction-digit limit on UnitFormat's shared numberFormat, not on
                    // this model's own; text that is not a float leaves weightText as it was.
                    UnitFormat.numberFormat.setMaximumFractionDigits(1);
                    weightText = UnitFormat.numberFormat.format(UnitFormat.toMetricTemperature(value));
                    notifyChange(BR.temperature);
                } catch (NumberFormatException ignored) {
                }
            }
        }

        // Builds a placeholder pet from the nickname and avatar carried on the note, so the header
        // has data before loadPet returns; the cast requires the note to be a NoteDetail.
        pet = new PetEntity();
        pet.setPetId(note.getPetId());
        NoteDetail expandNote = (NoteDetail) note;
        pet.setNickName(expandNote.nickName);
        pet.setProfileUrl(expandNote.profileUrl);


        // Unboxes the date, so a saved note without one throws here.
        long date = note.getDate();
        calendar.setTimeInMillis(date);

        if (note.getDuration() == null) {
            amountText = "";
        } else {
            Float duration = note.getDuration();
            amountText = numberFormat.format(duration);
        }

        UserEntity user = UserSession.getCurrentUser();
        if (user != null) {
            // Notes with no adding member, or added by the current user, stay editable; with no
            // current user, canEdit keeps its value.
            boolean canEditNote = note.getAddMemberId() == null || note.getAddMemberId().equals(user.getMemberId());
            canEdit.setValue(canEditNote);
        }

        if (note.getImages() != null) {
            // Rebuilds file names from the last segment of each image path when they are missing
            // or out of step, e.g. "m/x/abc.jpg" yields "abc.jpg", so the loop below can index
            // both lists.
            if (note.getFileNames() == null || note.getFileNames().size() != note.getImages().size()) {
                List<String> fileNames = new ArrayList<>(note.getImages().size());
                for (String image : note.getImages()) {
                    String src = image.substring(image.lastIndexOf("/") + 1);
                    fileNames.add(src);
                }
                note.setFileNames(fileNames);
            }

            List<Uri> list = new ArrayList<>();
            for (int i = 0, size = note.getImages().size(); i < size; i++) {
                String filePath = buildFileUrl(note.getImages().get(i), note.getFileNames().get(i));
                list.add(Uri.parse(filePath));
            }
            // Fills only the free slots: with five stored images and an empty list it adds three,
            // and with three already shown it adds none.
            for (int i = 0, size = Math.min(list.size(), maxImages - images.size()); i < size; i++) {
                images.add(list.get(i));
            }
            refreshList();
        } else {
            refreshList();
        }
        addDisposable(PetRepository.getInstance().loadPet(note.getPetId())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new NotesDetailConsumer(this, 0),
                        new ResultConsumer(20)));
        // petViewModel exists only for editable notes.
        if (!readOnly) {
            updatePetModel();
        }
    }

    /**
     * Saved notes set selectedOnly true and new notes false; the current pet is marked selected
     * and the chooser's data subscribed. Needs both pet and petViewModel set.
     */
    public final void updatePetModel() {
        petViewModel.selectedOnly = !(note != null &&
                note.getMemoId() == null);
        petViewModel.setSelectedIds(Collections.singletonList(pet.getPetId()));
        petViewModel.subscribeData();

    }

    /**
     * Every notifyChange here also sets hasChanges through the override, so the reset to false has
     * to stay last.
     */
    public final void refreshAll() {
        notifyChange(BR.pet);
        notifyChange(BR.date);
        // The notes' pages read their time text only on a whole change.
        notifyChange(BR._all);
        notifyChange(BR.memoTypeName);
        notifyChange(BR.imagesCount);
        notifyChange(BR.duration);
        notifyChange(BR.durationString);
        notifyChange(BR.place);
        notifyChange(BR.categoryId);
        notifyChange(BR.time);
        notifyChange(BR.note);
        notifyChange(BR.flexText1);
        notifyChange(BR.flexText2);
        notifyChange(BR.imagesCount);
        notifyChange(BR.fileSizeLimitText);
        notifyChange(BR.petAvatar);
        notifyChange(BR.valid);
        notifyChange(BR.memoFileSizeText);
        notifyChange(BR.temperature);
        hasChanges = false;
    }

    @Bindable
    public final String getFileSizeLimitText() {
        // Example: with uploadState 1 or a VIP level above 0 this is empty; with no VIP info it
        // formats "10MB", otherwise vipInfo.maxFileSize.
        if (AppConfig.uploadState == 1) {
            return "";
        }
        long maxFileSize = 10;
        if (vipInfo != null) {
            if (vipInfo.vipLevel > 0) {
                return "";
            } else {
                maxFileSize = vipInfo.maxFileSize;
            }
        }
        return String.format(AndroidUtils.getString(R.string.add_note_attachment_info), maxFileSize + "MB");
    }

    public final void onAttachment(View view) {
        // VIP members get no prompt; everyone else gets the subscribe sheet and an analytics
        // event.
        if (vipInfo != null && vipInfo.vipLevel > 0) {
            return;
        }
        VIPActivity.openSubscribeSheet(view, "note_attachment");
        Analytics.logSimpleEvent("event_premium_note_file");
    }

    /**
     * Forwards the owner to the pet chooser when one exists, because initFromParams can create the
     * chooser before any owner is known.
     */
    @Override
    public final void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        if (petViewModel != null) {
            petViewModel.setLifecycleOwner(lifecycleOwner);
        }
    }

    /**
     * Finds the attachment by rebuilding each stored URL with buildFileUrl and comparing it to the
     * URI string, then removes the first match from both parallel lists at the same index.
     */
    @Override
    public final void onItemRemove(View view, Uri uri) {
        super.onItemRemove(view, uri);
        List<String> images = note.getImages();
        List<String> fileNames = note.getFileNames();
        for (int i = 0, size = images.size(); i < size; i++) {
            if (buildFileUrl(images.get(i), fileNames.get(i)).equals(uri.toString())) {
                images.remove(i);
                fileNames.remove(i);
                updateValidity();
                hasChanges = true;
                return;
            }
        }
    }

    /**
     * Matches by whether the URI string contains a stored source path, then previews the whole
     * stored list starting at that index.
     */
    @Override
    public final void onItemClick(View view, Uri uri) {
        String string = uri.toString();
        for (int i = 0, size = note.getImages().size(); i < size; i++) {
            if (string.contains(note.getImages().get(i))) {
                ImagePreviewActivity.startPreview(note.getImages(), view, i);
                break;
            }
        }
    }

    /**
     * The dictionary item's value must be an Integer memo type and its value object a String name;
     * nothing changes when that type is already set.
     */
    public final void setCategory(FixedDictImp item) {
        if (!((Integer) item.getValue()).equals(note.getMemoType())) {
            note.setMemoType((Integer) item.getValue());
            note.setMemoTypeName((String) item.getValueObject());
            notifyChange(BR.memoTypeName);
        }
    }

    /**
     * value must not be null; it becomes the note's note text, which the type 9 validity rule
     * checks.
     */
    public final void setLocation(String value) {
        if (!value.equals(note.getNote())) {
            note.setNote(value);
            notifyChange(BR.note);
        }
    }

    /**
     * The note's flexText2: the vet visit's clinic, the deworming dose. value must not be null.
     */
    public final void setFlexText2(String value) {
        if (!value.equals(note.getFlexText2())) {
            note.setFlexText2(value);
            notifyChange(BR.flexText2);
        }
    }

    /**
     * value must not be null; it becomes the note's place, and nothing is notified when it is
     * unchanged.
     */
    public final void setDescription(String value) {
        if (!value.equals(note.getPlace())) {
            note.setPlace(value);
            notifyChange(BR.place);
        }
    }

}
