/*
 * Serves several unrelated jobs through three untyped fields whose types depend on how the caller
 * set them. loadPetsById fills a LongSparseArray keyed by pet ID with PetEntity rows from the Pets
 * table, and getStateHelper lazily creates a LayoutParams in source. execute writes a transport
 * LogEvent in one transaction and then schedules its destination, and onConfirm marks a
 * notification read on the server.
 */
package app.db.query;

import com.garlador.client.db.AppDatabase_Impl;

import android.util.Log;
import android.view.View;

import androidx.collection.LongSparseArray;
import androidx.room.util.RelationUtil;
import androidx.room.util.SQLiteStatementUtil;
import androidx.room.util.StringUtil;
import androidx.sqlite.SQLiteConnection;
import androidx.sqlite.SQLiteStatement;

import com.google.gson.JsonObject;
import com.garlador.client.db.entity.NotificationEntity;
import com.garlador.client.db.entity.PetEntity;
import com.garlador.client.ui.notifications.NotificationsViewModel;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import app.listener.CallbackAdapter;
import app.reminder.ReminderActionConsumer;
import app.util3.DateChangeListener;
import api.MemberApi;
import chat.ResponseConsumer;
import callback.ViewCallback;
import app.util.DeviceIdProvider;
import transport.LogEvent;
import transport.TransportContext;
import eventstore.EventSink;
import scheduler.TransportScheduler;
import layout.LayoutParams;

public final class PetsLoadingTask implements ViewCallback, DateChangeListener {
    // The database its actions run on; the database sets it and callers read it under this name.
    public AppDatabase_Impl database;

    public Object source;
    public Object notificationHolder;
    public Object target;

    /**
     * Each key is a pet ID to look up. Matching rows overwrite the value for their key in place,
     * and IDs with no row keep their old value.
     */
    public void loadPetsById(SQLiteConnection sQLiteConnection, LongSparseArray longSparseArray) {
        if (longSparseArray.isEmpty()) {
            return;
        }
        // Above 999 keys the array goes to RelationUtil.recursiveFetchLongSparseArray with a
        // ConnectionTask over this connection, which keeps each query within SQLite's usual limit
        // of 999 bound parameters.
        if (longSparseArray.size() > 999) {
            RelationUtil.recursiveFetchLongSparseArray(longSparseArray, false, new ConnectionTask(15, this, sQLiteConnection));
            return;
        }
        StringBuilder query = androidx.concurrent.futures.StringAndMathUtils.newBuilder("SELECT `petId`,`nickName`,`sex`,`birthday`,`breedId`,`weight`,`adoptionDate`,`neuter`,`neuterDate`,`deceased`,`deceasedDate`,`address`,`profileUrl`,`ownMemberId`,`status`,`sort`,`weightGoal`,`conditionResult`,`microchip`,`licence`,`avatarFrameUrl`,`otherBreedName`,`furColorId`,`ownType` FROM `Pets` WHERE `petId` IN (");
        // One placeholder per key, bound from index 1 in key order: three keys give IN (?,?,?),
        // bound to keyAt(0), keyAt(1) and keyAt(2).
        StringUtil.appendPlaceholders(query, longSparseArray.size());
        query.append(")");
        SQLiteStatement prepare = sQLiteConnection.prepare(query.toString());
        int i = 1;
        for (int index = 0; index < longSparseArray.size(); index++) {
            prepare.bindLong(i, longSparseArray.keyAt(index));
            i++;
        }
        try {
            int columnIndex = SQLiteStatementUtil.getColumnIndex(prepare, "petId");
            // The early return still closes the statement through finally.
            if (columnIndex == -1) {
                return;
            }
            while (prepare.step()) {
                Long l = null;
                if (!prepare.isNull(columnIndex)) {
                    l = Long.valueOf(prepare.getLong(columnIndex));
                }
                // Fields are read by column position 0 to 23, which must match the SELECT list
                // order; only the petId lookup goes by name.
                if (l != null && longSparseArray.containsKey(l.longValue())) {
                    PetEntity petEntity = new PetEntity();
                    petEntity.setPetId(prepare.isNull(0) ? null : Long.valueOf(prepare.getLong(0)));
                    petEntity.setNickName(prepare.isNull(1) ? null : prepare.getText(1));
                    // Sex, neuter, status and sort are read without an isNull check, unlike the
                    // nullable columns.
                    petEntity.setSex((int) prepare.getLong(2));
                    petEntity.setBirthday(prepare.isNull(3) ? null : Long.valueOf(prepare.getLong(3)));
                    petEntity.setBreedId(prepare.isNull(4) ? null : Integer.valueOf((int) prepare.getLong(4)));
                    petEntity.setWeight(prepare.isNull(5) ? null : Float.valueOf((float) prepare.getDouble(5)));
                    petEntity.setAdoptionDate(prepare.isNull(6) ? null : Long.valueOf(prepare.getLong(6)));
                    petEntity.setNeuter(((int) prepare.getLong(7)) != 0);
                    petEntity.setNeuterDate(prepare.isNull(8) ? null : Long.valueOf(prepare.getLong(8)));
                    Integer deceasedValue = prepare.isNull(9) ? null : Integer.valueOf((int) prepare.getLong(9));
                    // Deceased is stored as an integer: NULL stays null, 0 gives false and any
                    // other value gives true.
                    petEntity.setDeceased(deceasedValue == null ? null : Boolean.valueOf(deceasedValue.intValue() != 0));
                    petEntity.setDeceasedDate(prepare.isNull(10) ? null : Long.valueOf(prepare.getLong(10)));
                    petEntity.setAddress(prepare.isNull(11) ? null : prepare.getText(11));
                    petEntity.setProfileUrl(prepare.isNull(12) ? null : prepare.getText(12));
                    petEntity.setOwnMemberId(prepare.isNull(13) ? null : Long.valueOf(prepare.getLong(13)));
                    petEntity.setStatus((int) prepare.getLong(14));
                    petEntity.setSort((int) prepare.getLong(15));
                    petEntity.setWeightGoal(prepare.isNull(16) ? null : Float.valueOf((float) prepare.getDouble(16)));
                    petEntity.setConditionResult(prepare.isNull(17) ? null : prepare.getText(17));
                    petEntity.setMicrochip(prepare.isNull(18) ? null : prepare.getText(18));
                    petEntity.setLicence(prepare.isNull(19) ? null : prepare.getText(19));
                    petEntity.setAvatarFrameUrl(prepare.isNull(20) ? null : prepare.getText(20));
                    petEntity.setOtherBreedName(prepare.isNull(21) ? null : prepare.getText(21));
                    petEntity.setFurColorId(prepare.isNull(22) ? null : Integer.valueOf((int) prepare.getLong(22)));
                    petEntity.setOwnType(prepare.isNull(23) ? null : Integer.valueOf((int) prepare.getLong(23)));
                    longSparseArray.put(l.longValue(), petEntity);
                }
            }
        } finally {
            prepare.close();
        }
    }

    public LayoutParams getStateHelper() {
        // The first call creates and stores a LayoutParams, and later calls return that same
        // object.
        if (((LayoutParams) this.source) == null) {
            this.source = new LayoutParams();
        }
        return (LayoutParams) this.source;
    }

    @Override
    public Object execute() {
        // In this role source must be a TransportScheduler, notificationHolder the
        // TransportContext and target the LogEvent.
        TransportScheduler transportScheduler = (TransportScheduler) this.source;
        EventSink eventSink = (EventSink) transportScheduler.notificationHolder;
        eventSink.getClass();
        TransportContext transportContext = (TransportContext) this.notificationHolder;
        LogEvent logEvent = (LogEvent) this.target;
        String concat = "TransportRuntime.".concat("SQLiteEventStore");
        StringBuilder sb = new StringBuilder("Storing event with priority=");
        sb.append(transportContext.priority);
        sb.append(", name=");
        sb.append(logEvent.name);
        sb.append(" for destination ");
        sb.append(transportContext.destination);
        Log.d(concat, sb.toString());
        ((Long) eventSink.runInTransaction(new ApolloManager(eventSink, transportContext, logEvent))).longValue();
        transportScheduler.dispatcher.schedule(transportContext, 1, false);
        return null;
    }

    @Override
    public void onCancel() {
    }

    @Override
    public void onConfirm() {
        CallbackAdapter callbackAdapter = CallbackAdapter.getInstance();
        // In this role source holds the NotificationEntity, notificationHolder the View passed to
        // both result consumers, and target the NotificationsViewModel.
        NotificationEntity notificationEntity = (NotificationEntity) this.source;
        Long messageId = notificationEntity.getMessageId();
        callbackAdapter.getClass();
        JsonObject jsonObject = new JsonObject();
        jsonObject.addProperty("uuid", DeviceIdProvider.getUuid());
        jsonObject.addProperty("messageId", messageId);
        View view = (View) this.notificationHolder;
        // The request sends the device UUID and the message ID. ReminderActionConsumer(2,
        // messageId) sees each response on an io thread before results move to the main thread,
        // and the Disposable goes to the view model's addDisposable.
        Disposable subscribe = ((MemberApi) callbackAdapter.target).readMessage(jsonObject).subscribeOn(Schedulers.io()).observeOn(Schedulers.io()).doOnNext(new ReminderActionConsumer(2, messageId)).observeOn(AndroidSchedulers.mainThread()).subscribe(new ResponseConsumer(view, 28), new ResponseConsumer(view, 29));
        ((NotificationsViewModel) this.target).addDisposable(subscribe);
    }
}
