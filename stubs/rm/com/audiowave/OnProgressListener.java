/*
 * Stand-in for rm.com.audiowave.OnProgressListener (audiowave-progressbar, which no registry serves): progress
 * (0-100) changes of an AudioWaveView; byUser is true while the user drags along the wave.
 */
package rm.com.audiowave;

public interface OnProgressListener {

    void onStartTracking(float progress);

    void onStopTracking(float progress);

    void onProgressChanged(float progress, boolean byUser);
}
