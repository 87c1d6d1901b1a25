package com.garlador.client.network.data;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Fixes the envelope's data to a DataV2 page that holds a typed list and a moreData string, so
 * getData().getList() yields the items. Null is returned when keys are absent.
 */
public class ResponseDataV2<T> extends ResponseData<ResponseDataV2.DataV2<T>> {

    public static class DataV2<T> {

        @SerializedName("moreData")
        private String moreData;

        @SerializedName("list")
        private List<T> list;

        public final List<T> getList() {
            return list;
        }

        public final String getMoreData() {
            return moreData;
        }
    }

}
