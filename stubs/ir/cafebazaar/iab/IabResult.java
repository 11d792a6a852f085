/*
 * Stand-in for IabResult of Cafebazaar's in-app billing helper (the IAB "util" classes of the Bazaar sample, which no
 * registry serves): the outcome of a billing operation, a response code (0 = OK) with its message.
 */
package ir.cafebazaar.iab;

public class IabResult {

    private final int response;
    private final String message;

    public IabResult(int response, String message) {
        this.response = response;
        this.message = message;
    }

    public int getResponse() {
        return response;
    }

    public String getMessage() {
        return message;
    }

    public boolean isSuccess() {
        return response == IabHelper.BILLING_RESPONSE_RESULT_OK;
    }

    public boolean isFailure() {
        return !isSuccess();
    }
}
