package garvidor.company.lawyercard.BaseActivity;

import androidx.appcompat.app.AppCompatActivity;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Base of the app's screens and activity dialogs. While a screen is in the foreground it is
 * registered on the default EventBus, so the events that a bottom sheet posts (EventModel, e.g.
 * the camera choice of BottomSheet_Import_Loader) reach the screen that showed it and not a screen
 * paused behind it. Screens that react override onMessageEvent.
 */
public class BaseActivitys extends AppCompatActivity {

    @Override
    protected void onResume() {
        super.onResume();
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    @Override
    protected void onPause() {
        EventBus.getDefault().unregister(this);
        super.onPause();
    }

    /**
     * Receives every event posted on the main thread while the screen is in the foreground. Does
     * nothing here; EventBus needs one @Subscribe method to register a screen.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(Object object) {
    }
}
