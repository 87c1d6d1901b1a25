/*
 * Hosts the gift redemption screen, supplying its layout and RedeemGiftViewModel to
 * ToolBarActivity; onCreate gives the gift list a LinearLayoutManager.
 */
package com.garlador.client.ui.vip;

import android.os.Bundle;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.garlador.client.R;
import com.garlador.client.core.ToolBarActivity;
import com.garlador.client.databinding.ActivityRedeemGiftBinding;

public class RedeemGiftActivity extends ToolBarActivity<ActivityRedeemGiftBinding, RedeemGiftViewModel> {

    public static final int DEFAULT_FLAG = 0;

    @Override
    public final int getLayoutId() {
        return R.layout.activity_redeem_gift;
    }

    @Override
    public final Class<RedeemGiftViewModel> getViewModelClass() {
        return RedeemGiftViewModel.class;
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding.giftList.setLayoutManager(new LinearLayoutManager(this));
    }
}
