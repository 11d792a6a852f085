/*
 * Stand-in for Purchase of Cafebazaar's in-app billing helper (the IAB "util" classes of the Bazaar sample, which no
 * registry serves): one paid product, as the store would report it. The stand-in IabHelper never makes one, because
 * no purchase is ever paid here.
 */
package ir.cafebazaar.iab;

public class Purchase {

    private final String orderId;
    private final String sku;
    private final long purchaseTime;
    private final String token;
    private final String originalJson;

    public Purchase(String orderId, String sku, long purchaseTime, String token, String originalJson) {
        this.orderId = orderId;
        this.sku = sku;
        this.purchaseTime = purchaseTime;
        this.token = token;
        this.originalJson = originalJson;
    }

    public String getOrderId() {
        return orderId;
    }

    public String getSku() {
        return sku;
    }

    public long getPurchaseTime() {
        return purchaseTime;
    }

    public String getToken() {
        return token;
    }

    public String getOriginalJson() {
        return originalJson;
    }
}
