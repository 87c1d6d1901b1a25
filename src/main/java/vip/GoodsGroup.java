package vip;

import java.util.List;

/**
 * 分组商品数据
 */
public class GoodsGroup {
    /**
     * 当前组
     */
    @O2.c("group")
    public int group;

    /**
     * 商品id
     */
    @O2.c("goodsIdList")
    public List<Long> goodsIdList;
}
