/*
 * Stand-in for the app-store billing library. The store step was stripped from this tree and store
 * billing is not rebuilt: the pages hand their connection, their plans and each server order
 * (PaymentRecord) to this class, which keeps them and answers every purchase "unpaid". Only a
 * test's own call to setPaidForTests may make it answer "paid". VIP state still comes from the
 * server alone.
 */
package billing;

import android.view.View;

import java.util.ArrayList;
import java.util.List;

public final class StoreBilling {
    private static final StoreBilling INSTANCE = new StoreBilling();

    /**
     * The store's answer to a purchase. False (unpaid) unless a test sets it.
     */
    private static volatile boolean paidForTests;

    /**
     * Pages currently connected to the store.
     */
    private final List<Object> clients = new ArrayList<>();

    /**
     * The plans last shown, as handed over by the pages. The store knows none of them, so none
     * gets store prices.
     */
    private final List<Object> offers = new ArrayList<>();

    /**
     * Orders handed over, in order, and those the store answered as paid.
     */
    private final List<Object> orders = new ArrayList<>();
    private final List<Object> paidOrders = new ArrayList<>();

    private StoreBilling() {
    }

    public static StoreBilling getInstance() {
        return INSTANCE;
    }

    /**
     * For tests only: makes the store answer later purchases as paid (true) or unpaid (false).
     */
    public static void setPaidForTests(boolean paid) {
        paidForTests = paid;
    }

    public synchronized void connect(Object client) {
        if (!clients.contains(client)) {
            clients.add(client);
        }
    }

    public synchronized void disconnect(Object client) {
        clients.remove(client);
    }

    /**
     * Keeps the plans shown on the page; the store has no product details for them.
     */
    public synchronized void queryOffers(List<?> plans) {
        offers.clear();
        if (plans != null) {
            offers.addAll(plans);
        }
    }

    /**
     * Takes a server order to pay in the store. The purchase ends at once: unpaid unless a test set
     * otherwise, or when no page is connected. The button disabled for the purchase is enabled
     * again so the user can retry. Returns whether the order was paid.
     */
    public synchronized boolean purchase(View button, Object order) {
        orders.add(order);
        boolean paid = paidForTests && !clients.isEmpty();
        if (paid) {
            paidOrders.add(order);
        }
        if (button != null) {
            button.setEnabled(true);
        }
        return paid;
    }
}
