// Stand-in for Google Play Billing's BillingClient (3.x API), not the real library: no store is
// reached. It connects, finds every requested item, and answers every purchase flow as cancelled
// (unpaid), unless a test's own call to answerNextFlow says otherwise for the next flow.
package com.android.billingclient.api;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.UUID;

/**
 * This class is concrete in this stub, whereas the library's BillingClient is abstract.
 */
public class BillingClient {

    public static final class BillingResponseCode {
        public static final int OK = 0;
        public static final int USER_CANCELED = 1;
        public static final int ITEM_ALREADY_OWNED = 7;
        public static final int ITEM_NOT_OWNED = 8;

        private BillingResponseCode() {
        }
    }

    public static final class SkuType {
        public static final String INAPP = "inapp";

        private SkuType() {
        }
    }

    private static int nextFlowAnswer = BillingResponseCode.USER_CANCELED;
    private static final List<String> issuedTokens = new ArrayList<>();
    private static final List<String> acknowledgedTokens = new ArrayList<>();

    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private final PurchasesUpdatedListener purchasesUpdatedListener;
    private boolean ready;

    private BillingClient(PurchasesUpdatedListener purchasesUpdatedListener) {
        this.purchasesUpdatedListener = purchasesUpdatedListener;
    }

    public static Builder newBuilder(Context context) {
        return new Builder();
    }

    /**
     * For tests only: the next purchase flow completes (OK, with one purchased, unacknowledged
     * item) or finds the item already owned (ITEM_ALREADY_OWNED); later flows are cancelled again.
     */
    public static void answerNextFlow(int responseCode) {
        nextFlowAnswer = responseCode;
    }

    /** For tests only: the purchase tokens acknowledged so far. */
    public static List<String> acknowledgedTokens() {
        return Collections.unmodifiableList(acknowledgedTokens);
    }

    public void startConnection(BillingClientStateListener listener) {
        // Setup always finishes with OK on the next main-looper pass and no Play service is
        // reached, whereas the library binds to that service and can fail or disconnect.
        mainHandler.post(() -> {
            ready = true;
            listener.onBillingSetupFinished(new BillingResult(BillingResponseCode.OK, ""));
        });
    }

    public boolean isReady() {
        return ready;
    }

    public void querySkuDetailsAsync(SkuDetailsParams params, SkuDetailsResponseListener listener) {
        List<SkuDetails> found = new ArrayList<>();
        for (String sku : params.getSkusList()) {
            found.add(new SkuDetails(sku));
        }
        mainHandler.post(() -> listener.onSkuDetailsResponse(new BillingResult(BillingResponseCode.OK, ""), found));
    }

    public BillingResult launchBillingFlow(Activity activity, BillingFlowParams params) {
        int answer = nextFlowAnswer;
        nextFlowAnswer = BillingResponseCode.USER_CANCELED;
        String sku = params.getSkuDetails().getSku();
        mainHandler.post(() -> {
            List<Purchase> purchases = null;
            if (answer == BillingResponseCode.OK) {
                String token = UUID.randomUUID().toString();
                issuedTokens.add(token);
                purchases = Collections.singletonList(
                        new Purchase(sku, token, Purchase.PurchaseState.PURCHASED, false));
            }
            purchasesUpdatedListener.onPurchasesUpdated(new BillingResult(answer, ""), purchases);
        });
        // Always returns OK and shows no purchase screen. The outcome arrives later through the
        // listener, as it does in the library once the user leaves its screen.
        return new BillingResult(BillingResponseCode.OK, "");
    }

    public void acknowledgePurchase(AcknowledgePurchaseParams params, AcknowledgePurchaseResponseListener listener) {
        String token = params.getPurchaseToken();
        mainHandler.post(() -> {
            if (issuedTokens.contains(token)) {
                acknowledgedTokens.add(token);
                listener.onAcknowledgePurchaseResponse(new BillingResult(BillingResponseCode.OK, ""));
            } else {
                listener.onAcknowledgePurchaseResponse(
                        new BillingResult(BillingResponseCode.ITEM_NOT_OWNED, "no purchase with this token"));
            }
        });
    }

    public static final class Builder {
        private PurchasesUpdatedListener listener;

        private Builder() {
        }

        /**
         * Does nothing in this stub. In the library, build throws unless this method was called.
         */
        public Builder enablePendingPurchases() {
            return this;
        }

        public Builder setListener(PurchasesUpdatedListener listener) {
            this.listener = listener;
            return this;
        }

        public BillingClient build() {
            return new BillingClient(listener);
        }
    }
}
