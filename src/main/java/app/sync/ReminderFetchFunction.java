/*
 * Middle stage of the reminder sync chain. It takes the search response and, on code 200, runs
 * DeleteNotesTask in one database transaction with the pet ids, the range and the returned list,
 * then appends that list to the results list it shares with the other stages. It then builds the
 * mood-history request body and returns the getMoodHistory call, whose response goes on to
 * ResponseHandler kind 0.
 */
package app.sync;

import app.codec2.DeleteNotesTask;
import app.codec2.ReaderWriterHolder;
import app.network.api.DailyQuestionApi;
import app.pet.feed.PetHub;
import app.util3.JsonUtils2;

import com.google.gson.JsonObject;
import com.garlador.client.db.AppDatabase;
import com.garlador.client.network.data.ResponseDataV2;

import io.reactivex.functions.Function;

import java.util.ArrayList;
import java.util.List;

public final class ReminderFetchFunction implements Function {

    public final ArrayList petIds;
    public final long timeStart;
    public final long timeEnd;
    public final ArrayList results;

    public ReminderFetchFunction(ArrayList petIds, long timeStart, long timeEnd, ArrayList results) {
        this.petIds = petIds;
        this.timeStart = timeStart;
        this.timeEnd = timeEnd;
        this.results = results;
    }

    @Override
    public final Object apply(Object input) {
        ResponseDataV2 responseDataV2 = (ResponseDataV2) input;
        int code = responseDataV2.getCode();
        ArrayList petIds = this.petIds;
        long start = this.timeStart;
        long end = this.timeEnd;
        // On any other code the database and the results list are left untouched, but the mood
        // request below is still built and returned.
        if (code == 200) {
            List list = ((ResponseDataV2.DataV2) responseDataV2.getData()).getList();

            ReaderWriterHolder.getInstance().getClass();

            AppDatabase.getInstance().runInTransaction(new DeleteNotesTask(petIds, start,
                    end,
                    list));
            results.addAll(list);
        }
        PetHub petHub = PetHub.getInstance();
        Long boxedStart = start;
        Long boxedEnd = end;
        JsonObject object = new JsonObject();
        object.addProperty("size", Integer.valueOf(200));
        if (petIds != null && !petIds.isEmpty()) {
            // A null or empty id list leaves petIds out of the body entirely.
            object.add("petIds", JsonUtils2.gson.toJsonTree(petIds));
        }
        // a zero time leaves that bound open
        if (0L != start) {
            object.addProperty("timeStart", boxedStart);
        }
        if (0L != end) {
            object.addProperty("timeEnd", boxedEnd);
        }
        return ((DailyQuestionApi) petHub.holder).getMoodHistory(object);
    }
}
