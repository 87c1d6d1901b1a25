/*
 * Binds a PoopBagsSubscribeViewModel to the subscription screen's views: the constructor resolves
 * the inflated hierarchy into view references, setVariable and onChangeViewModel record which
 * model properties changed as bits in mDirtyFlags, and executeBindings turns those bits into view
 * updates. Each display value belongs to a group guarded by a mask made of its own property bit
 * plus 0x1 (the model itself) and 0x400 (invalidate all). So replacing the model or calling
 * invalidateAll refreshes every group, while a single property change refreshes one group. All
 * reads and writes of mDirtyFlags happen under the instance lock, and executeBindings clears the
 * bits before computing.
 */
package com.garlador.client.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.viewpager2.widget.ViewPager2;

import app.util3.UnitFormat;
import app.util3.AndroidUtils;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.button.MaterialButton;
import com.garlador.client.R;
import com.garlador.client.db.entity.GoodsInOrderEntity;
import com.garlador.client.db.entity.OrderDetail;
import com.garlador.client.db.entity.OrderEntity;
import com.garlador.client.model.PetProp;
import com.garlador.client.ui.poopBags.PoopBagsSubscribeViewModel;
import com.garlador.client.ui.vip.VIPViewModel;
import com.garlador.client.widget.form.FormViewModel;
import com.garlador.client.widget.form.FormWidget;
import com.alrilin.pageindicatorview.PageIndicatorView;

import billing.offer.OfferInfo;
import vip.VipPageFullData;

import java.util.List;

import app.config2.BindingAdapters;
import app.config2.AppConfig;

import app.listeners.PoopBagsWebClickListener;
import app.listeners.ConfirmOrderClickListener;
import app.listeners.PoopBagsWebDefaultClickListener;

import orderinfo.OrderInfo;

public class ActivityPoopBagsSubscribeBindingImpl extends ActivityPoopBagsSubscribeBinding {

    /**
     * Maps the ids of views that have no binding expression to array slots 17 to 29, after the
     * tagged views in slots 0 to 16; the constructor sizes the array at 30 to hold both ranges.
     */
    public static final SparseIntArray sViewIndexes;

    static {
        sViewIndexes = new SparseIntArray();
        sViewIndexes.put(R.id.appBarLayout, 17);
        sViewIndexes.put(R.id.barrier5, 18);
        sViewIndexes.put(R.id.constraintLayout5, 19);
        sViewIndexes.put(R.id.constraintLayout6, 20);
        sViewIndexes.put(R.id.dotView1, 21);
        sViewIndexes.put(R.id.editTextText3, 22);
        sViewIndexes.put(R.id.division_line, 23);
        sViewIndexes.put(R.id.dotView5, 24);
        sViewIndexes.put(R.id.goods_tips, 25);
        sViewIndexes.put(R.id.imageView27, 26);
        sViewIndexes.put(R.id.logistics_tips, 27);
        sViewIndexes.put(R.id.menu_done, 28);
        sViewIndexes.put(R.id.orderInfo, 29);
    }

    /**
     * Click listeners are created on first bind and then reused, and each bind points them at the
     * current view model.
     */
    public PoopBagsWebDefaultClickListener webDefaultClickListener;
    public PoopBagsWebClickListener webClickListener;
    public ConfirmOrderClickListener confirmOrderClickListener;
    /**
     * Starts with every bit set; the constructor's invalidateAll call then replaces this with
     * 0x400.
     */
    public long mDirtyFlags = -1L;
    public final FormWidget formWidget;
    public final AppCompatTextView offerPriceText;

    /**
     * mapBindings walks the root once and fills a 30-slot array with the views it finds, which the
     * private constructor then casts into typed references.
     */
    public ActivityPoopBagsSubscribeBindingImpl(View root, DataBindingComponent bindingComponent) {
        this(root, bindingComponent, mapBindings(bindingComponent, root, 30, null, sViewIndexes));
    }

    private ActivityPoopBagsSubscribeBindingImpl(View root, DataBindingComponent bindingComponent, Object[] bindings) {
        super(bindingComponent, root
                , (AppBarLayout) bindings[17]
                , (MaterialButton) bindings[11]
                , (ConstraintLayout) bindings[28]
                , (MaterialButton) bindings[15]
                , (ConstraintLayout) bindings[25]
                , (ConstraintLayout) bindings[1]
                , (PageIndicatorView) bindings[7]
                , (AppCompatImageView) bindings[3]
                , (LinearLayoutCompat) bindings[14]
                , (Toolbar) bindings[24]
                , (AppCompatTextView) bindings[5]
                , (AppCompatTextView) bindings[4]
                , (AppCompatTextView) bindings[16]
                , (AppCompatTextView) bindings[8]
                , (AppCompatTextView) bindings[12]
                , (AppCompatTextView) bindings[2]
                , (AppCompatTextView) bindings[13]
                , (View) bindings[20]
                , (ViewPager2) bindings[6]
                , (ConstraintLayout) bindings[19]
        );
        // Clearing the tags that mapBindings used to locate these views leaves them free for other
        // uses.
        this.actionButton.setTag(null);
        this.secondActionButton.setTag(null);
        this.orderLayout.setTag(null);
        this.pageIndicator.setTag(null);
        this.goodsImage.setTag(null);
        ((CoordinatorLayout) bindings[0]).setTag(null);
        this.formWidget = (FormWidget) bindings[10];
        this.formWidget.setTag(null);
        this.offerPriceText = (AppCompatTextView) bindings[9];
        this.offerPriceText.setTag(null);
        this.introduceLayout.setTag(null);
        this.goodsPropsText.setTag(null);
        this.goodsNameText.setTag(null);
        this.tipText.setTag(null);
        this.priceText.setTag(null);
        this.webLinkText.setTag(null);
        this.orderStatusText.setTag(null);
        this.defaultWebLinkText.setTag(null);
        this.topImagePager.setTag(null);
        setRootTag(root);
        // Schedules the first full bind, so views show model values without waiting for a property
        // change.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x400L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (0 == variableId) {
            PoopBagsSubscribeViewModel model = (PoopBagsSubscribeViewModel) variable;
            // Registers the model as observed local field 0, so its property notifications arrive
            // in onFieldChange with localFieldId 0.
            updateRegistration(0, model);
            this.viewModel = model;
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            notifyPropertyChanged(0);
            super.requestRebind();
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeViewModel((PoopBagsSubscribeViewModel) object, fieldId);
        }
        return false;
    }

    /**
     * Turns one property id into one dirty bit, for example id 248 sets 0x100, which the 0x501
     * mask later picks up to rebuild the offer price text. Id 0 sets 0x1, the bit that every group
     * mask shares, so it refreshes everything. An unknown id returns false and causes no rebind.
     */
    private boolean onChangeViewModel(PoopBagsSubscribeViewModel model, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        } else if (fieldId == 383) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        } else if (fieldId == 398) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        } else if (fieldId == 421) {
            synchronized (this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        } else if (fieldId == 403) {
            synchronized (this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        } else if (fieldId == 115) {
            synchronized (this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        } else if (fieldId == 28) {
            synchronized (this) {
                mDirtyFlags |= 0x40L;
            }
            return true;
        } else if (fieldId == 300) {
            synchronized (this) {
                mDirtyFlags |= 0x80L;
            }
            return true;
        } else if (fieldId == 248) {
            synchronized (this) {
                mDirtyFlags |= 0x100L;
            }
            return true;
        } else if (fieldId == 200) {
            synchronized (this) {
                mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        // Taking and zeroing the flags under the lock means a change that arrives during this bind
        // sets fresh bits and schedules another pass instead of being lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        PoopBagsSubscribeViewModel vm = viewModel;
        String goodsImageUrl = null;
        String offerPrice;
        String price;
        PoopBagsWebDefaultClickListener webDefaultListener;
        PoopBagsWebClickListener webListener;
        Integer tipTextRes;
        ConfirmOrderClickListener confirmListener;
        FormViewModel.FormItemAdapter formAdapter;
        VIPViewModel.TopImageAdapter topImageAdapter;
        String[] buyIntroduce;
        String goodsProps;
        String goodsName;
        int orderLayoutVisibility;
        int topImageVisibility;
        int indicatorVisibility;
        String orderStatus;

        // 0x7ff covers bits 0x1 through 0x400; when none is set, every value takes the default
        // from the final else branch.
        if ((dirtyFlags & 0x7ffL) != 0) {
            // Listeners, the form adapter, the pager adapter and the tip text resource are tied
            // only to the model reference. With a null model they are all null, which detaches the
            // click listeners and adapters.
            if ((dirtyFlags & 0x401L) != 0 && vm != null) {
                tipTextRes = 2132018506;
                webDefaultListener = webDefaultClickListener;
                if (webDefaultListener == null) {
                    webDefaultListener = new PoopBagsWebDefaultClickListener();
                    webDefaultClickListener = webDefaultListener;
                }
                webDefaultListener.poopBagsSubscribeViewModel = vm;
                webListener = webClickListener;
                if (webListener == null) {
                    webListener = new PoopBagsWebClickListener();
                    webClickListener = webListener;
                }
                webListener.poopBagsSubscribeViewModel = vm;
                confirmListener = confirmOrderClickListener;
                if (confirmListener == null) {
                    confirmListener = new ConfirmOrderClickListener();
                    confirmOrderClickListener = confirmListener;
                }
                confirmListener.poopBagsSubscribeViewModel = vm;
                formAdapter = vm.getAdapter();
                topImageAdapter = vm.topImageAdapter;
            } else {
                webDefaultListener = null;
                webListener = null;
                tipTextRes = null;
                confirmListener = null;
                formAdapter = null;
                topImageAdapter = null;
            }

            if ((dirtyFlags & 0x403L) != 0) {
                // A null model counts as having no order, which leaves the top pager visible and
                // the order layout gone.
                boolean hasOrder = vm != null && vm.hasLastOrder();
                // flag bits above 0x7ff are not read by this binding
                dirtyFlags |= hasOrder ? 69632L : 34816L;
                topImageVisibility = hasOrder ? View.GONE : View.VISIBLE;
                orderLayoutVisibility = hasOrder ? View.VISIBLE : View.GONE;
            } else {
                topImageVisibility = View.VISIBLE;
                orderLayoutVisibility = View.VISIBLE;
            }

            // The goods name comes from the first goods entry of the last order. With a model but
            // no order chain it is the empty string; with no model it is null.
            if ((dirtyFlags & 0x411L) != 0 && vm != null) {
                goodsName = "";
                OrderInfo orderInfo = vm.vipInfo;
                if (orderInfo != null) {
                    OrderDetail lastOrder = orderInfo.lastOrder;
                    if (lastOrder != null) {
                        List<GoodsInOrderEntity> goodsList = lastOrder.goodsList;
                        if (goodsList != null && !goodsList.isEmpty()) {
                            goodsName = goodsList.get(0).getGoodsName();
                        }
                    }
                }
            } else {
                goodsName = null;
            }

            // Status codes 0, 1 and 3 each get their own string resource, and any other code,
            // including 2, falls through to the default string. It stays empty when there is no
            // last order.
            if ((dirtyFlags & 0x405L) != 0 && vm != null) {
                orderStatus = "";
                OrderInfo orderInfo = vm.vipInfo;
                if (orderInfo != null) {
                    OrderEntity lastOrder = orderInfo.lastOrder;
                    if (lastOrder != null) {
                        switch (lastOrder.getStatus()) {
                            case 0:
                                orderStatus = AndroidUtils.getString(2132018227);
                                break;
                            case 1:
                                orderStatus = AndroidUtils.getString(2132018228);
                                break;
                            case 3:
                                orderStatus = AndroidUtils.getString(2132018225);
                                break;
                            default:
                                orderStatus = AndroidUtils.getString(2132018226);
                                break;
                        }
                    }
                }
            } else {
                orderStatus = null;
            }

            // offerDetails is parsed as a float. For example, "2" with no currency formats "$2.0"
            // into the template resource. With a currency and an exchange rate of 7, it formats
            // formatPrice(14.0, currency) instead.
            if ((dirtyFlags & 0x501L) != 0 && vm != null) {
                offerPrice = "";
                OfferInfo offerInfo = vm.selectedGroup;
                if (offerInfo != null) {
                    String offerDetails = offerInfo.offerDetails;
                    if (offerDetails != null) {
                        try {
                            float offerValue = Float.parseFloat(offerDetails);
                            if (vm.selectedGroup.getCurrency() == null) {
                                String format = AndroidUtils.getString(2132018282);
                                offerPrice = String.format(format, "$" + offerValue);
                            } else {
                                String format = AndroidUtils.getString(2132018282);
                                String currency = vm.selectedGroup.getCurrency();
                                offerPrice = String.format(format,
                                        UnitFormat.formatPrice(offerValue * vm.selectedGroup.getExchangeRate(), currency));
                            }
                        } catch (NumberFormatException ignored) {
                            // offer details that are not a number leave the text empty
                        }
                    }
                }
            } else {
                offerPrice = null;
            }

            // A null vipInfo gives null intro lines, just as a null model does.
            if ((dirtyFlags & 0x601L) != 0 && vm != null && vm.vipInfo != null) {
                buyIntroduce = vm.vipInfo.buyIntroduce;
            } else {
                buyIntroduce = null;
            }

            // The shown price is the plan price minus the shipping fee price. For example, 12.99
            // minus 2.99 without a currency gives "$" plus formatNumber(10.0, 2); with a currency,
            // the net amount is first multiplied by the exchange rate and then passed to
            // formatPrice.
            if ((dirtyFlags & 0x481L) != 0 && vm != null) {
                OfferInfo offerInfo = vm.selectedGroup;
                if (offerInfo == null) {
                    price = "";
                } else if (offerInfo.getCurrency() == null) {
                    VipPageFullData.VipPlan offer = vm.selectedGroup;
                    price = "$" + UnitFormat.formatNumber(offer.price - offer.shippingFee.price, 2);
                } else {
                    String currency = vm.selectedGroup.getCurrency();
                    VipPageFullData.VipPlan offer = vm.selectedGroup;
                    float netPrice = offer.price - offer.shippingFee.price;
                    price = UnitFormat.formatPrice(offer.getExchangeRate() * netPrice, currency);
                }
            } else {
                price = null;
            }

            // Only the first goods entry's properties are listed. Each one becomes a "name: value"
            // line ending in a newline, so Size M and Color Red give "Size: M\nColor: Red\n" with
            // a trailing newline.
            if ((dirtyFlags & 0x421L) != 0 && vm != null) {
                goodsProps = "";
                OrderInfo orderInfo = vm.vipInfo;
                if (orderInfo != null) {
                    OrderDetail lastOrder = orderInfo.lastOrder;
                    if (lastOrder != null) {
                        List<GoodsInOrderEntity> goodsList = lastOrder.goodsList;
                        if (goodsList != null && !goodsList.isEmpty() && goodsList.get(0).getProps() != null) {
                            StringBuilder builder = new StringBuilder();
                            for (PetProp prop : goodsList.get(0).getProps()) {
                                builder.append(prop.getName());
                                builder.append(": ");
                                builder.append(prop.getValue());
                                builder.append("\n");
                            }
                            goodsProps = builder.toString();
                        }
                    }
                }
            } else {
                goodsProps = null;
            }

            // Unlike the other groups, this branch runs even when the model is null. topCount then
            // stays 0, so the indicator is hidden; three top images would make it visible.
            if ((dirtyFlags & 0x441L) != 0) {
                int topCount = 0;
                if (vm != null) {
                    OrderInfo orderInfo = vm.vipInfo;
                    if (orderInfo != null && orderInfo.vipTop != null) {
                        topCount = orderInfo.vipTop.length;
                    }
                }
                // the indicator is only shown for more than one top image
                boolean multiplePages = topCount > 1;
                dirtyFlags |= multiplePages ? 16384L : 8192L;
                indicatorVisibility = multiplePages ? View.VISIBLE : View.GONE;
            } else {
                indicatorVisibility = View.VISIBLE;
            }

            // Property images with a null or empty path are skipped. If no entry is found, the
            // goods image path is used, and both are prefixed with AppConfig.ossBaseUrl. With no
            // order chain the URL stays null.
            if ((dirtyFlags & 0x409L) != 0 && vm != null) {
                OrderInfo orderInfo = vm.vipInfo;
                if (orderInfo != null) {
                    OrderDetail lastOrder = orderInfo.lastOrder;
                    if (lastOrder != null) {
                        List<GoodsInOrderEntity> goodsList = lastOrder.goodsList;
                        if (goodsList != null && !goodsList.isEmpty()) {
                            GoodsInOrderEntity goods = goodsList.get(0);
                            // the first property with an image wins over the goods image
                            String propImage = null;
                            if (goods.getProps() != null) {
                                for (PetProp prop : goods.getProps()) {
                                    if (prop.getImage() != null && !prop.getImage().isEmpty()) {
                                        propImage = prop.getImage();
                                        break;
                                    }
                                }
                            }
                            if (propImage != null) {
                                goodsImageUrl = AppConfig.ossBaseUrl + propImage;
                            } else {
                                goodsImageUrl = AppConfig.ossBaseUrl + goods.getGoodsImg();
                            }
                        }
                    }
                }
            }
        } else {
            offerPrice = null;
            price = null;
            orderStatus = null;
            webDefaultListener = null;
            webListener = null;
            tipTextRes = null;
            confirmListener = null;
            formAdapter = null;
            topImageAdapter = null;
            buyIntroduce = null;
            goodsProps = null;
            goodsName = null;
            goodsImageUrl = null;
            orderLayoutVisibility = View.VISIBLE;
            topImageVisibility = View.VISIBLE;
            indicatorVisibility = View.VISIBLE;
        }

        // From here on, each view is written only when its group mask matches the snapshot taken
        // at the start.
        if ((dirtyFlags & 0x401L) != 0) {
            this.actionButton.setOnClickListener(confirmListener);
            this.secondActionButton.setOnClickListener(confirmListener);
            this.formWidget.setAdapter(formAdapter);
            BindingAdapters.setTextRes(this.tipText, tipTextRes);
            this.webLinkText.setOnClickListener(webListener);
            this.defaultWebLinkText.setOnClickListener(webDefaultListener);
            this.topImagePager.setAdapter(topImageAdapter);
        }
        if ((dirtyFlags & 0x403L) != 0) {
            // Both visibilities come from the same hasLastOrder result, so the order layout and
            // the top pager are never shown together after this group runs.
            this.orderLayout.setVisibility(orderLayoutVisibility);
            this.topImagePager.setVisibility(topImageVisibility);
        }
        if ((dirtyFlags & 0x441L) != 0) {
            this.pageIndicator.setVisibility(indicatorVisibility);
        }
        if ((dirtyFlags & 0x409L) != 0) {
            // The goods image is loaded with no placeholder or error drawables. A null URL is
            // passed through when there is no last order.
            BindingAdapters.loadImageWithPlaceholders(this.goodsImage, goodsImageUrl, null, null, null, false, null);
        }
        if ((dirtyFlags & 0x501L) != 0) {
            TextViewBindingAdapter.setText(this.offerPriceText, offerPrice);
        }
        if ((dirtyFlags & 0x601L) != 0) {
            BindingAdapters.setTextLines(this.introduceLayout, buyIntroduce);
        }
        if ((dirtyFlags & 0x421L) != 0) {
            TextViewBindingAdapter.setText(this.goodsPropsText, goodsProps);
        }
        if ((dirtyFlags & 0x411L) != 0) {
            TextViewBindingAdapter.setText(this.goodsNameText, goodsName);
        }
        if ((dirtyFlags & 0x481L) != 0) {
            TextViewBindingAdapter.setText(this.priceText, price);
        }
        if ((dirtyFlags & 0x405L) != 0) {
            TextViewBindingAdapter.setText(this.orderStatusText, orderStatus);
        }
    }
}
