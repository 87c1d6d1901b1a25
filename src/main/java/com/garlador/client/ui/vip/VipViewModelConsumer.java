/*
 * Applies results to VIPViewModel by type: 0 takes full VIP page data, and any other value a
 * VipInfo. Page data equal to the current plans is ignored. Otherwise it is stored, plans are
 * sorted into month, year and together slots, property changes fire, and the banner, promo and
 * comment lists are rebuilt. Ids 28 and 334 match those on which VipPropertyChangedCallback sets
 * indicator counts and starts auto-scroll timers, and 431 the id for its toolbar restyle.
 */
package com.garlador.client.ui.vip;

import androidx.annotation.NonNull;

import com.garlador.client.data.VipInfo;
import com.garlador.client.db.entity.GoodsInOrderEntity;
import com.garlador.client.ui.vip.data.VIPReviewData;

import io.reactivex.Single;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.TimeUnit;

import app.walk.callbacks.ActionConsumer;
import app.meitu.list.CallbackConsumer;
import app.dispatch2.BadgeRewardLoader;
import app.config2.AppConfig;
import vip.VipPageFullData;

public final class VipViewModelConsumer implements Consumer<Object> {
    public final VIPViewModel viewModel;
    public final int type;

    public VipViewModelConsumer(@NonNull VIPViewModel viewModel, int type) {
        this.type = type;
        this.viewModel = viewModel;
    }

    @Override
    public final void accept(@NonNull Object result) {
        switch (type) {
            case 0:
                VipPageFullData data = (VipPageFullData) result;
                // classifyPlans runs before the equals check, so the comparison sees the
                // classified data.
                data.classifyPlans();
                if (!data.equals(viewModel.plans)) {
                    // From here viewModel.plans is data itself, so the slot writes below change
                    // the new object.
                    viewModel.plans = data;
                    if (data.planList != null) {
                        viewModel.subscribeState.setValue(Arrays.asList(data.planList));
                        // The local type is the plan's type, not this consumer's. Type 1 fills
                        // monthPlan, 2 yearPlan, and 3 or 4 togetherPlan; a later plan of the same
                        // type replaces an earlier one.
                        for (VipPageFullData.VipPlan plan : data.planList) {
                            int type = plan.type;
                            if (type != 1) {
                                if (type != 2) {
                                    if (type == 3 || type == 4) {
                                        viewModel.plans.togetherPlan = plan;
                                    }
                                } else {
                                    viewModel.plans.yearPlan = plan;
                                }
                            } else {
                                viewModel.plans.monthPlan = plan;
                            }
                        }
                    } else {
                        viewModel.subscribeState.setValue(Arrays.asList(data.monthPlan, data.yearPlan));
                    }
                    viewModel.notifyChange(93);
                    viewModel.notifyChange(461);
                    viewModel.notifyChange(462);
                    viewModel.notifyChange(229);
                    viewModel.notifyChange(231);
                    viewModel.notifyChange(230);
                    viewModel.notifyChange(464);
                    viewModel.notifyChange(407);
                    viewModel.notifyChange(408);
                    viewModel.notifyChange(409);
                    viewModel.notifyChange(406);
                    viewModel.notifyChange(177);
                    if (viewModel.plans.buyIntroduce != null) {
                        viewModel.notifyChange(200);
                    }
                    if (viewModel.plans.vipBenefits != null) {
                        viewModel.notifyChange(32);
                    }

                    List<String> topImages = new ArrayList<>();
                    if (viewModel.plans.vipTop != null) {
                        // Fired before topImages is built, so the banner indicator counts raw
                        // vipTop entries: three sources give a count of 3 while the list below
                        // holds 4.
                        viewModel.notifyChange(28);
                        for (String source : viewModel.plans.vipTop) {
                            if (!source.startsWith("http")) {
                                // Relative paths get the ossBaseUrl prefix; values starting with
                                // http are kept as they are.
                                source = AppConfig.ossBaseUrl + source;
                            }
                            // Each source is appended, so the banner keeps the server order. For
                            // example, [a, b, c] becomes [a, b, c, a] after the loop copy.
                            topImages.add(source);
                        }
                        // Repeat the first image at the end so the banner can loop.
                        if (topImages.size() > 1) {
                            topImages.add(topImages.get(0));
                        }
                    }

                    if (topImages.isEmpty()) {
                        // With no sources, the banner gets one placeholder entry at once and skips
                        // the delayed path.
                        topImages.add("drawable_def");
                        viewModel.topImageAdapter.submitList(topImages);
                    } else {
                        // Non-empty lists go through a Single built from BadgeRewardLoader,
                        // subscribed on io, delayed 3 seconds and delivered on the main thread to
                        // CallbackConsumer(8) with the view model and list; errors go to
                        // ActionConsumer(18).
                        viewModel.addDisposable(Single.create(new BadgeRewardLoader((ArrayList) topImages))
                                .subscribeOn(Schedulers.io())
                                .delay(3, TimeUnit.SECONDS)
                                .observeOn(AndroidSchedulers.mainThread())
                                .subscribe(new CallbackConsumer(8, viewModel, topImages), new ActionConsumer(18)));
                    }

                    List<String> memberPic = new ArrayList<>();
                    // Without a year VipPlan the promo list is cleared; with one whose goodsList
                    // is null, nothing is submitted and the old list stays.
                    if (viewModel.plans.yearPlan instanceof VipPageFullData.VipPlan) {
                        VipPageFullData.VipPlan yearPlan = (VipPageFullData.VipPlan) viewModel.plans.yearPlan;
                        if (yearPlan.goodsList != null) {
                            for (GoodsInOrderEntity goods : yearPlan.goodsList) {
                                // Only free goods, at price 0, are shown; each URL is the base
                                // URL, the goods image path and the _w150 suffix.
                                if (goods.getPrice().price == 0) {
                                    String imgUrl = AppConfig.ossBaseUrl + goods.getGoodsImg();
                                    memberPic.add(imgUrl + "_w150");
                                }
                            }
                            viewModel.promoAdapter.submitList(memberPic);
                        }
                    } else {
                        viewModel.promoAdapter.submitList(memberPic);
                    }

                    if (viewModel.plans != null && viewModel.plans.commentList != null && !viewModel.plans.commentList.isEmpty()) {
                        // Copy of commentList with room for one more entry; the first review is
                        // repeated at the end when there are two or more, as with the banner.
                        List<VIPReviewData> list = new ArrayList<>(viewModel.plans.commentList.size() + 1);
                        list.addAll(viewModel.plans.commentList);
                        if (list.size() > 1) {
                            list.add(list.get(0));
                        }
                        viewModel.getAdapter().submitList(list);
                        // Fired after the list is submitted; the indicator counts commentList, one
                        // fewer than the submitted list when it loops.
                        viewModel.notifyChange(334);
                    }
                }
                break;
            default:
                VipInfo vipInfo = (VipInfo) result;
                // VipInfo changes fire 431 and 398 only when the new value differs from the stored
                // one.
                if (!vipInfo.equals(viewModel.vipInfo)) {
                    viewModel.vipInfo = vipInfo;
                    viewModel.notifyChange(431);
                    viewModel.notifyChange(398);
                }
                break;
        }
    }
}
