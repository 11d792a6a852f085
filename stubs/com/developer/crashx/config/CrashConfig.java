/*
 * Stand-in for com.developer.crashx.config.CrashConfig (CrashX, which no registry serves): how the error screen
 * (activity.DefaultErrorActivity) behaves. CrashActivity makes it when it installs itself: restart button and error
 * details shown, the restart target the app's launcher activity, the layout's own image. It travels to the error
 * screen in the Intent (Serializable).
 */
package com.developer.crashx.config;

import android.app.Activity;

import java.io.Serializable;

public class CrashConfig implements Serializable {

    private final boolean showRestartButton;
    private final boolean showErrorDetails;
    private final Class<? extends Activity> restartActivityClass;
    private final Integer errorDrawable;

    public CrashConfig(boolean showRestartButton, boolean showErrorDetails,
                       Class<? extends Activity> restartActivityClass, Integer errorDrawable) {
        this.showRestartButton = showRestartButton;
        this.showErrorDetails = showErrorDetails;
        this.restartActivityClass = restartActivityClass;
        this.errorDrawable = errorDrawable;
    }

    public boolean isShowRestartButton() {
        return showRestartButton;
    }

    public boolean isShowErrorDetails() {
        return showErrorDetails;
    }

    /** The activity the restart button starts; null when the app has no launcher activity. */
    public Class<? extends Activity> getRestartActivityClass() {
        return restartActivityClass;
    }

    /** A drawable to show instead of the layout's image; null keeps the layout's. */
    public Integer getErrorDrawable() {
        return errorDrawable;
    }
}
