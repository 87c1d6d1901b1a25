/*
 * Fetches event banners and popups and claims an activity's share reward, each by posting a
 * JsonObject and returning a Single of ResponseData.
 */
package api;

import com.google.gson.JsonObject;
import com.garlador.client.data.ActivityProgress;
import com.garlador.client.data.BannerInfo;
import com.garlador.client.db.entity.PopupEntity;
import com.garlador.client.network.data.ResponseData;

import io.reactivex.Single;

import java.util.List;

import retrofit2.http.Body;
import retrofit2.http.POST;

public interface EventApi {

    @POST("v2/event/banner")
    Single<ResponseData<List<BannerInfo>>> listBanners(
            @Body JsonObject jsonObject
    );

    @POST("v2/event/popup")
    Single<ResponseData<List<PopupEntity>>> listPopups(
            @Body JsonObject jsonObject
    );

    /**
     * Unlike the two list calls, the reward call decodes its data into one ActivityProgress.
     */
    @POST("v3/event/activity/share/reward")
    Single<ResponseData<ActivityProgress>> shareReward(
            @Body JsonObject jsonObject
    );

}
