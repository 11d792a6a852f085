/*
 * Shows the crash screen for an app. It reads the crash configuration from the intent that started
 * it, then sets up three things: a button that restarts or closes the app, an optional button that
 * opens an error-details dialog, and an optional custom image. The dialog's copy action calls
 * copyErrorToClipboard, which rebuilds the same details text from the intent. If the intent
 * carries no configuration, the activity finishes before any button gets a listener.
 */
package com.developer.crashx.activity;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.res.TypedArray;
import android.os.Build;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.res.ResourcesCompat;

import com.developer.crashx.CrashActivity;
import com.developer.crashx.R;
import com.developer.crashx.config.CrashConfig;

public final class DefaultErrorActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The theme has to be applied before super.onCreate, because the AppCompat delegate and
        // the window are set up from whatever theme is active at that point.
        setTheme(R.style.Theme_MaterialComponents_NoActionBar);

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            // This lets the window draw past the system decorations, and it is only requested on
            // API 21 and above.
            getWindow().addFlags(WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS);
        }

        super.onCreate(savedInstanceState);

        // check if there's an action bar
        TypedArray typedArray = obtainStyledAttributes(R.styleable.AppCompatTheme);
        // hasValue is false when the active theme never sets windowActionBar, so the theme is
        // swapped for an AppCompat one before setContentView inflates the layout.
        if (!typedArray.hasValue(R.styleable.AppCompatTheme_windowActionBar)) {
            setTheme(R.style.Theme_AppCompat_Light_DarkActionBar);
        }
        // The TypedArray is shared framework storage and must be recycled once the lookup is done.
        typedArray.recycle();

        setContentView(R.layout.crash_default_error_activity);
        Button restartButton = findViewById(R.id.crash_error_activity_restart_button);

        // Every branch below depends on this configuration, and nothing else in the screen is set
        // up until it is known to exist.
        final CrashConfig config = CrashActivity.getConfigFromIntent(getIntent());

        if (config == null) {
            //No config in the intent - just finish the activity.
            finish();
            return;
        }
        // Restart is offered only when it is enabled and a target activity class is set. Otherwise
        // the button keeps its layout text and closes the app.
        if (config.isShowRestartButton() && config.getRestartActivityClass() != null) {
            restartButton.setText(R.string.customactivityoncrash_error_activity_restart_app);
            restartButton.setOnClickListener(v -> CrashActivity.restartApplication(DefaultErrorActivity.this, config));
        } else {
            restartButton.setOnClickListener(v -> CrashActivity.closeApplication(DefaultErrorActivity.this, config));
        }
        Button moreInfoButton = findViewById(R.id.crash_error_activity_more_info_button);
        // With details disabled, the button is removed from the layout entirely (GONE) rather than
        // left inert.
        if (config.isShowErrorDetails()) {
            moreInfoButton.setOnClickListener(v -> {
                // The message TextView is looked up only after show(), because the dialog's views
                // exist only once it is shown. The lookup can return null, hence the guard below.
                TextView textView = (TextView) new AlertDialog.Builder(DefaultErrorActivity.this)
                        .setTitle(R.string.customactivityoncrash_error_activity_error_details_title)
                        .setMessage(CrashActivity.getAllErrorDetailsFromIntent(DefaultErrorActivity.this, getIntent()))
                        .setPositiveButton(R.string.customactivityoncrash_error_activity_error_details_close, null)
                        .setNeutralButton(R.string.customactivityoncrash_error_activity_error_details_copy, (dialog, which) -> copyErrorToClipboard())
                        .show()
                        .findViewById(android.R.id.message);
                if (textView != null) {
                    // getDimension already returns pixels, so using the PX unit keeps the size
                    // from being scaled a second time.
                    textView.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimension(R.dimen.customactivityoncrash_error_activity_error_details_text_size));
                }
            });
        } else {
            moreInfoButton.setVisibility(View.GONE);
        }

        // A null id leaves whatever image the layout declares.
        Integer drawableResourceId = config.getErrorDrawable();
        ImageView imageView = findViewById(R.id.crash_error_activity_image);

        if (drawableResourceId != null) {
            imageView.setImageDrawable(ResourcesCompat.getDrawable(getResources(), drawableResourceId, getTheme()));
        }
    }

    private void copyErrorToClipboard() {
        // The text is built again from the intent rather than read back from the dialog, so it
        // matches what the dialog showed.
        String errorInformation = CrashActivity.getAllErrorDetailsFromIntent(DefaultErrorActivity.this, getIntent());

        //Get the clipboard manager
        ClipboardManager clipboard = (ClipboardManager) getSystemService(CLIPBOARD_SERVICE);
        // If the clipboard service is unavailable, nothing is copied and no toast appears.
        if (clipboard != null) {
            ClipData clip = ClipData.newPlainText(getString(R.string.customactivityoncrash_error_activity_error_details_clipboard_label), errorInformation);
            //Set the clipboard's primary clip.
            clipboard.setPrimaryClip(clip);

            //Show a toast to the user.
            Toast.makeText(DefaultErrorActivity.this, R.string.customactivityoncrash_error_activity_error_details_copied, Toast.LENGTH_SHORT).show();
        }
    }
}
