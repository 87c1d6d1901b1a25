package com.garlador.client.ui.vip;

import androidx.lifecycle.Observer;

import com.garlador.client.ui.poopBags.PoopBagsSubscribeActivity;

import billing.StoreBilling;

import java.util.List;

/**
 * Observer that casts each emitted value to a List of plans and passes it to StoreBilling's
 * queryOffers; type only picks the branch.
 */
public final class VipListObserver implements Observer {
    public final int type;

    public VipListObserver(int type) {
        this.type = type;
    }

    @Override
    public final void onChanged(Object o) {
        // A value that is not a List throws ClassCastException here; a null value reaches
        // queryOffers as null.
        List list = (List) o;
        // Both branches hand the plans to the store.
        switch (type) {
            case 0: {
                int activityIndex = VIPActivity.DEFAULT_INDEX;
                StoreBilling.getInstance().queryOffers(list);
                return;
            }
            default: {
                int subscribeIndex = PoopBagsSubscribeActivity.DEFAULT_INDEX;
                StoreBilling.getInstance().queryOffers(list);
                return;
            }
        }
    }
}
