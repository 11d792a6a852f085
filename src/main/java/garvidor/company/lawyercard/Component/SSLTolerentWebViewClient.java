package garvidor.company.lawyercard.Component;

import android.app.Activity;
import android.net.http.SslError;
import android.webkit.SslErrorHandler;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.appcompat.app.AlertDialog;

/**
 * Keeps page loads in the WebView and, when a page's certificate is not valid, asks the user
 * whether to open it anyway instead of failing silently.
 */
public class SSLTolerentWebViewClient extends WebViewClient {
    private final Activity activity;

    public SSLTolerentWebViewClient(Activity activity) {
        this.activity = activity;
    }

    @Override
    public void onReceivedSslError(WebView view, final SslErrorHandler handler, SslError error) {
        new AlertDialog.Builder(activity)
                .setTitle("خطای امنیتی")
                .setMessage("گواهی امنیتی این صفحه معتبر نیست. آیا ادامه می دهید؟")
                .setPositiveButton("ادامه", (dialog, which) -> handler.proceed())
                .setNegativeButton("انصراف", (dialog, which) -> handler.cancel())
                .setOnCancelListener(dialog -> handler.cancel())
                .show();
    }
}
