/*
 * Callback contract a view implements to receive results, failures and wait-state changes.
 */
package garvidor.company.lawyercard.Component;

public interface TView<T> {

    void Response(T result);

    void onFailure(String error);

    void onServerFailure(T response);

    void showWait();

    void removeWait();
}
