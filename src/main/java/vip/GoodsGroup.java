package vip;

import java.util.List;

/**
 * 分组商品数据
 */
public class GoodsGroup {
    /**
     * 当前组
     */
    @com.google.gson.annotations.SerializedName("group")
    public int group;

    /**
     * 商品id
     */
    @com.google.gson.annotations.SerializedName("goodsIdList")
    public List<Long> goodsIdList;
}
