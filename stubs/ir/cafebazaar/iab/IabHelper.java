/*
 * Stand-in for IabHelper of Cafebazaar's in-app billing helper (the IAB "util" classes of the Bazaar sample, which no
 * registry serves; the real one binds to the Bazaar app's billing service). There is no store to pay in here, so
 * every purchase answers unpaid: setup succeeds, and launchPurchaseFlow reports a failed result with no Purchase,
 * as when the buyer leaves the store's payment page without paying. Nothing is ever charged.
 */
package ir.cafebazaar.iab;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

public class IabHelper {

    public static final int BILLING_RESPONSE_RESULT_OK = 0;
    public static final int IABHELPER_USER_CANCELLED = -1005;

    public interface OnIabSetupFinishedListener {
        void onIabSetupFinished(IabResult result);
    }

    public interface OnIabPurchaseFinishedListener {
        void onIabPurchaseFinished(IabResult result, Purchase info);
    }

    private boolean setupDone = false;
    private boolean disposed = false;

    public IabHelper(Context context, String base64PublicKey) {
    }

    public void startSetup(OnIabSetupFinishedListener listener) {
        if (disposed) throw new IllegalStateException("IabHelper was disposed of.");
        setupDone = true;
        if (listener != null) listener.onIabSetupFinished(new IabResult(BILLING_RESPONSE_RESULT_OK, "Setup successful."));
    }

    public void launchPurchaseFlow(Activity act, String sku, int requestCode, OnIabPurchaseFinishedListener listener, String extraData) {
        if (!setupDone || disposed) throw new IllegalStateException("IAB helper is not set up.");
        if (listener != null) listener.onIabPurchaseFinished(new IabResult(IABHELPER_USER_CANCELLED, "Purchase not paid: " + sku), null);
    }

    /**
     * No store result ever comes back here, so no activity result is the helper's.
     */
    public boolean handleActivityResult(int requestCode, int resultCode, Intent data) {
        return false;
    }

    public void dispose() {
        setupDone = false;
        disposed = true;
    }
}
