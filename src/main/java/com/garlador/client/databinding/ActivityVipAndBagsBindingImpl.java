/*
 * Turns a VIPAndBagsViewModel into the texts, images, form adapter and click listener of a screen
 * that pairs a plan with a first goods and a bags goods. setVariable registers the view model and
 * sets bit 0x1. executeBindings then rebuilds every value together whenever either bit is set. It
 * builds image URLs from AppConfig.ossBaseUrl and formats each price either with a dollar sign or
 * through the offer's formatted price text. Only whole-object change notifications from the view
 * model trigger a rebind, and the constructor's invalidateAll forces the first one.
 */
package com.garlador.client.databinding;

import vip.VipPageFullData;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.util3.AndroidUtils;
import app.util3.UnitFormat;

import com.garlador.client.R;
import com.garlador.client.db.entity.GoodsInOrderEntity;
import com.garlador.client.ui.vip.VIPAndBagsViewModel;
import com.garlador.client.widget.form.FormViewModel;
import com.garlador.client.widget.form.FormWidget;

import billing.offer.OfferInfo;

import app.config2.AppConfig;
import app.config2.BindingAdapters;

import app.listeners.ConfirmOrderClickListener2;

public class ActivityVipAndBagsBindingImpl extends ActivityVipAndBagsBinding  {

        /**
         * The toolbar, divider and layout_sku_list have ids but no expressions, so mapBindings
         * records them in slots 12 to 14.
         */
        public static final SparseIntArray sViewsWithIds;
        static {
            sViewsWithIds = new SparseIntArray();
            sViewsWithIds.put(R.id.toolbar, 12);
            sViewsWithIds.put(R.id.divider, 13);
            sViewsWithIds.put(R.id.layout_sku_list, 14);
        }
        /**
         * mboundView10 receives the view model's form adapter, mboundView11 the confirm click
         * listener, and mboundView9 the saved-amount text.
         */
        public final FormWidget mboundView10;
        public final AppCompatTextView mboundView11;
        public final AppCompatTextView mboundView9;
        // listener reused across rebinds
        public ConfirmOrderClickListener2 mViewModelConfirmOrderAndroidViewViewAppBindingAdapters19;

        public ActivityVipAndBagsBindingImpl(View root, DataBindingComponent bindingComponent) {
            // 15 slots and no included layouts: 0 to 11 hold bound views and 12 to 14 the id-only
            // views.
            this(bindingComponent, root, mapBindings(bindingComponent, root, 15, null, sViewsWithIds));
        }
        private ActivityVipAndBagsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
            // Slots reach the base constructor in its parameter order, not slot order: slot 1 goes
            // to leftImage, 3 to centerImage, 5 to rightImage, 4 to discountText, 6 to totalText,
            // 8 to shippingText, 2 to goodsTitleText and 7 to originalPriceText.
            super(bindingComponent, root
                , (AppCompatImageView) bindings[1]
                , (AppCompatImageView) bindings[3]
                , (AppCompatImageView) bindings[5]
                , (Toolbar) bindings[12]
                , (AppCompatTextView) bindings[4]
                , (AppCompatTextView) bindings[6]
                , (AppCompatTextView) bindings[8]
                , (AppCompatTextView) bindings[2]
                , (AppCompatTextView) bindings[7]
                , (View) bindings[13]
                );
            this.leftImage.setTag(null);
            this.centerImage.setTag(null);
            ((ConstraintLayout) bindings[0]).setTag(null);
            this.discountText.setTag(null);
            this.goodsTitleText.setTag(null);
            this.mboundView11 = (AppCompatTextView) bindings[11];
            this.mboundView11.setTag(null);
            this.mboundView9 = (AppCompatTextView) bindings[9];
            this.mboundView9.setTag(null);
            this.mboundView10 = (FormWidget) bindings[10];
            this.mboundView10.setTag(null);
            this.originalPriceText.setTag(null);
            this.rightImage.setTag(null);
            this.shippingText.setTag(null);
            this.totalText.setTag(null);
            setRootTag(root);
            invalidateAll();
        }

        @Override
        public final void invalidateAll() {
            synchronized(this) {
                    // The field starts with every bit set. This assignment leaves only 0x2, which
                    // is enough because executeBindings tests only the combined mask 0x3.
                    mDirtyFlags = 0x2L;
            }
            requestRebind();
        }

        @Override
        public final boolean hasPendingBindings() {
            synchronized(this) {
                    if (mDirtyFlags != 0) {
                        return true;
                    }
            }
            return false;
        }

        @Override
        public final boolean setVariable(int variableId, Object variable)  {
            // Variable id 0 is the only one accepted. Registering it in slot 0 routes the view
            // model's notifications to onFieldChange.
            if (variableId == 0) {
                VIPAndBagsViewModel viewModel = (VIPAndBagsViewModel) variable;
                updateRegistration(0, viewModel);
                this.viewModel = viewModel;
                synchronized(this) {
                    mDirtyFlags |= 0x1L;
                }
                notifyPropertyChanged(0);
                super.requestRebind();
                return true;
            }
            return false;
        }

        @Override
        public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
            switch (localFieldId) {
                case 0 :
                    return onChangeViewModel((VIPAndBagsViewModel) object, fieldId);
            }
            return false;
        }
        private boolean onChangeViewModel(VIPAndBagsViewModel ViewModel, int fieldId) {
            // Only fieldId 0 marks the binding dirty. A notification for a single property returns
            // false and schedules no rebind. The screen refreshes only when the view model signals
            // a change of the whole object or is set again.
            if (fieldId == 0) {
                synchronized(this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
            return false;
        }

        @Override
        public final void executeBindings() {
            long dirtyFlags;
            synchronized(this) {
                // Read and cleared under the lock, so a change that arrives mid-pass queues the
                // next pass.
                dirtyFlags = mDirtyFlags;
                mDirtyFlags = 0;
            }
            VIPAndBagsViewModel viewModel = this.viewModel;
            // Both bits share one mask, so every value is recomputed and every view rewritten
            // together; there is no per-property refresh.
            boolean changed = (dirtyFlags & 0x3L) != 0;
            String topImageUrl = null;
            String firstGoodsImageUrl;
            String secondGoodsImageUrl;
            String goodsTitle;
            String savedAmountText;
            String priceWithoutShipping;
            String originalPriceWithoutShipping;
            String firstGoodsPrice;
            String secondGoodsPrice;
            FormViewModel.FormItemAdapter viewModelAdapter;
            ConfirmOrderClickListener2 viewModelConfirmOrderAndroidViewViewAppBindingAdapters19;

            // If flags are set but the view model is null, the else branch nulls every value and
            // topImageUrl stays null, so the views below are written with nulls.
            if (changed && viewModel != null) {
                GoodsInOrderEntity firstGoods = viewModel.firstGoods;
                // Example: a goods image path "a.jpg" gives ossBaseUrl + "a.jpg_w150". A missing
                // goods or image gives null.
                firstGoodsImageUrl = firstGoods != null && firstGoods.getGoodsImg() != null
                        ? AppConfig.ossBaseUrl + viewModel.firstGoods.getGoodsImg() + "_w150" : null;
                VipPageFullData.VipPlan order = viewModel.order;
                // A missing plan gives an empty title, not null.
                goodsTitle = order == null ? "" : order.goodsTitle;
                GoodsInOrderEntity secondGoods = viewModel.bagsGoods;
                secondGoodsImageUrl = secondGoods != null && secondGoods.getGoodsImg() != null
                        ? AppConfig.ossBaseUrl + viewModel.bagsGoods.getGoodsImg() + "_w150" : null;

                // prefer the first top image, else the first introduce image
                VipPageFullData.VipPlan imageOrder = viewModel.order;
                String[] topImage;
                // Example: a topImage of length 0 and an introduceImage of {"b.png"} give
                // ossBaseUrl + "b.png". If both arrays are null or empty, topImageUrl keeps its
                // initial null.
                if (imageOrder != null && (topImage = imageOrder.topImage) != null && topImage.length != 0) {
                    topImageUrl = AppConfig.ossBaseUrl + imageOrder.topImage[0];
                } else if (imageOrder != null) {
                    String[] introduceImage = imageOrder.introduceImage;
                    if (introduceImage != null && introduceImage.length != 0) {
                        topImageUrl = AppConfig.ossBaseUrl + imageOrder.introduceImage[0];
                    }
                }

                // The plan is assigned to OfferInfo, so VipPlan must be an OfferInfo. Its prices
                // and exchange rate feed the saved amount.
                OfferInfo savedOffer = viewModel.order;
                if (savedOffer == null) {
                    savedAmountText = "";
                } else {
                    // The resource string is used as a format with one argument, the saved amount.
                    // Example: originalPrice 10, price 7 and exchange rate 2 give 6. Without a
                    // formatted original price the argument is "$" + formatNumber(6.0, 2);
                    // otherwise 6.0 is passed with the formatted original price to
                    // replaceNumberInText.
                    String savedFormat = AndroidUtils.getString(2132018283);
                    if (savedOffer.getFormattedOriginalPrice() == null) {
                        float saved = savedOffer.originalPrice - savedOffer.price;
                        savedAmountText = String.format(savedFormat, "$" + UnitFormat.formatNumber(savedOffer.getExchangeRate() * saved, 2));
                    } else {
                        String currency = savedOffer.getFormattedOriginalPrice();
                        float saved = savedOffer.originalPrice - savedOffer.price;
                        savedAmountText = String.format(savedFormat, UnitFormat.replaceNumberInText(savedOffer.getExchangeRate() * saved, currency));
                    }
                }

                // The price net of shipping is price minus shippingFee.price, so shippingFee must
                // be set whenever the plan is. Example: 30 and 5 give 25. The dollar path prints
                // formatNumber(25.0, 2) without the exchange rate; the formatted path passes 25
                // times the exchange rate to replaceNumberInText.
                VipPageFullData.VipPlan priceOrder = viewModel.order;
                if (priceOrder == null) {
                    priceWithoutShipping = "";
                } else if (priceOrder.getFormattedPrice() == null) {
                    priceWithoutShipping = "$" + UnitFormat.formatNumber(priceOrder.price - priceOrder.shippingFee.price, 2);
                } else {
                    String currency = priceOrder.getFormattedPrice();
                    float amount = priceOrder.price - priceOrder.shippingFee.price;
                    priceWithoutShipping = UnitFormat.replaceNumberInText(priceOrder.getExchangeRate() * amount, currency);
                }

                // The cached listener is created on first use and handed the current view model on
                // each pass, so a replaced view model is picked up without building a new
                // listener.
                viewModelConfirmOrderAndroidViewViewAppBindingAdapters19 = this.mViewModelConfirmOrderAndroidViewViewAppBindingAdapters19;
                if (viewModelConfirmOrderAndroidViewViewAppBindingAdapters19 == null) {
                    viewModelConfirmOrderAndroidViewViewAppBindingAdapters19 = new ConfirmOrderClickListener2();
                    this.mViewModelConfirmOrderAndroidViewViewAppBindingAdapters19 = viewModelConfirmOrderAndroidViewViewAppBindingAdapters19;
                }
                viewModelConfirmOrderAndroidViewViewAppBindingAdapters19.viewModel = viewModel;
                viewModelAdapter = viewModel.getAdapter();

                // Computed like the net price above, but from the original prices of the plan and
                // of its shipping fee.
                VipPageFullData.VipPlan originalOrder = viewModel.order;
                if (originalOrder == null) {
                    originalPriceWithoutShipping = "";
                } else if (originalOrder.getFormattedOriginalPrice() == null) {
                    originalPriceWithoutShipping = "$" + UnitFormat.formatNumber(originalOrder.originalPrice - originalOrder.shippingFee.originalPrice, 2);
                } else {
                    String currency = originalOrder.getFormattedOriginalPrice();
                    float amount = originalOrder.originalPrice - originalOrder.shippingFee.originalPrice;
                    originalPriceWithoutShipping = UnitFormat.replaceNumberInText(originalOrder.getExchangeRate() * amount, currency);
                }

                // The first term of a sum, ending in " + ". It is empty when the first goods or
                // its price is missing. It uses the plan's exchange rate and formatting, so the
                // plan must be present whenever the first goods has a price.
                GoodsInOrderEntity firstPriced = viewModel.firstGoods;
                if (firstPriced != null && firstPriced.getPrice() != null) {
                    OfferInfo offer = viewModel.order;
                    if (offer.getFormattedOriginalPrice() == null) {
                        float originalPrice = viewModel.firstGoods.getPrice().originalPrice;
                        firstGoodsPrice = "$" + UnitFormat.formatNumber(offer.getExchangeRate() * originalPrice, 2) + " + ";
                    } else {
                        String currency = offer.getFormattedOriginalPrice();
                        float originalPrice = viewModel.firstGoods.getPrice().originalPrice;
                        firstGoodsPrice = UnitFormat.replaceNumberInText(offer.getExchangeRate() * originalPrice, currency) + " + ";
                    }
                } else {
                    firstGoodsPrice = "";
                }

                // The second term, ending in " = ". Without a bags price the text is just " = ",
                // unlike the empty first term.
                GoodsInOrderEntity secondPriced = viewModel.bagsGoods;
                if (secondPriced != null && secondPriced.getPrice() != null) {
                    OfferInfo offer = viewModel.order;
                    if (offer.getFormattedOriginalPrice() == null) {
                        float originalPrice = viewModel.bagsGoods.getPrice().originalPrice;
                        secondGoodsPrice = "$" + UnitFormat.formatNumber(offer.getExchangeRate() * originalPrice, 2) + " = ";
                    } else {
                        String currency = offer.getFormattedOriginalPrice();
                        float originalPrice = viewModel.bagsGoods.getPrice().originalPrice;
                        secondGoodsPrice = UnitFormat.replaceNumberInText(offer.getExchangeRate() * originalPrice, currency) + " = ";
                    }
                } else {
                    secondGoodsPrice = " = ";
                }
            } else {
                secondGoodsImageUrl = null;
                originalPriceWithoutShipping = null;
                priceWithoutShipping = null;
                goodsTitle = null;
                viewModelAdapter = null;
                viewModelConfirmOrderAndroidViewViewAppBindingAdapters19 = null;
                savedAmountText = null;
                firstGoodsPrice = null;
                secondGoodsPrice = null;
                firstGoodsImageUrl = null;
            }
            // Any change writes every view, using the nulls from the else branch when the view
            // model is absent.
            if (changed) {
                    BindingAdapters.loadImageWithPlaceholders(this.leftImage, topImageUrl, null, null, null, false, null);
                    BindingAdapters.loadImageWithPlaceholders(this.centerImage, firstGoodsImageUrl, null, null, null, false, null);
                    BindingAdapters.loadImageWithPlaceholders(this.rightImage, secondGoodsImageUrl, null, null, null, false, null);
                    this.mboundView10.setAdapter(viewModelAdapter);
                    this.mboundView11.setOnClickListener(viewModelConfirmOrderAndroidViewViewAppBindingAdapters19);
                    TextViewBindingAdapter.setText(this.mboundView9, savedAmountText);
                    // discountText, totalText and shippingText receive, in that order, the first
                    // goods price, the bags price and the plan price net of shipping.
                    TextViewBindingAdapter.setText(this.discountText, firstGoodsPrice);
                    TextViewBindingAdapter.setText(this.totalText, secondGoodsPrice);
                    TextViewBindingAdapter.setText(this.shippingText, priceWithoutShipping);
                    TextViewBindingAdapter.setText(this.goodsTitleText, goodsTitle);
                    TextViewBindingAdapter.setText(this.originalPriceText, originalPriceWithoutShipping);
            }
    }
        // bit 0x1 tracks the view model, 0x2 a full rebind
        public long mDirtyFlags = 0xffffffffffffffffL;
}
