package app.data;

import androidx.room.util.DBUtil;

import com.garlador.client.db.AppDatabase;
import com.garlador.client.network.data.ResponseData;

import io.reactivex.Single;
import io.reactivex.functions.Function;

/**
 * Takes the server's answer to a weight-goal change. On code 200 the stored pet row gets the new
 * goal and TRUE is emitted; any other code ends with the server message as the error.
 */
public final class WeightGoalMapper implements Function {
    public final long petId;
    public final float weightGoal;

    public WeightGoalMapper(long petId, float weightGoal) {
        this.petId = petId;
        this.weightGoal = weightGoal;
    }

    @Override
    public final Object apply(Object input) {
        ResponseData response = (ResponseData) input;
        if (response.getCode() != 200) {
            return Single.error(new Throwable(response.getMessage()));
        }
        DBUtil.performBlocking(AppDatabase.getInstance(), false, true, new UpdateWeightGoalTask(petId, weightGoal));
        return Single.just(Boolean.TRUE);
    }
}
