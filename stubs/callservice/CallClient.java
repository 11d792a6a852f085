/*
 * Stand-in for the voice-call service behind Call.CallActivity (the calling SDK that joins a call by its call id and
 * access token), which cannot be had. It keeps the call's state only: join() goes from CONNECTING to CONNECTED when
 * it has a call id and a token (ENDED at once without them), leave() ends the call. No audio is carried. State
 * changes reach the listener on the main thread.
 */
package callservice;

import android.os.Handler;
import android.os.Looper;

public class CallClient {

    public enum State { IDLE, CONNECTING, CONNECTED, ENDED }

    public interface Listener {
        void onStateChanged(State state);
    }

    private final Listener listener;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private State state = State.IDLE;
    private String callId;

    public CallClient(Listener listener) {
        this.listener = listener;
    }

    public State getState() {
        return state;
    }

    public String getCallId() {
        return callId;
    }

    public void join(String callId, String accessToken) {
        if (state != State.IDLE) return;
        this.callId = callId;
        if (callId == null || callId.isEmpty() || accessToken == null || accessToken.isEmpty()) {
            setState(State.ENDED);
            return;
        }
        setState(State.CONNECTING);
        handler.post(() -> {
            if (state == State.CONNECTING) setState(State.CONNECTED);
        });
    }

    public void leave() {
        if (state == State.ENDED) return;
        setState(State.ENDED);
    }

    private void setState(State newState) {
        state = newState;
        if (Looper.myLooper() == Looper.getMainLooper()) {
            listener.onStateChanged(newState);
        } else {
            handler.post(() -> listener.onStateChanged(newState));
        }
    }
}
