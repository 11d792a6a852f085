/*
 * Stand-in for com.naman14.androidlame.LameBuilder (TAndroidLame, a native LAME wrapper that no registry serves):
 * collects the MP3 encoder settings the recorder chooses and builds an AndroidLame, which encodes with the
 * pure-Java LAME port jump3r (Maven Central de.sciss:jump3r).
 */
package com.naman14.androidlame;

public class LameBuilder {

    int inSampleRate = 44100;
    int outSampleRate = 0;      // 0: the encoder picks it
    int outChannels = 2;
    int quality = 5;            // LAME's 0 (best, slowest) .. 9 (fastest)
    int vbrQuality = -1;        // -1: constant bit rate; 0 (best) .. 9: variable bit rate

    public LameBuilder setInSampleRate(int inSampleRate) {
        this.inSampleRate = inSampleRate;
        return this;
    }

    public LameBuilder setOutSampleRate(int outSampleRate) {
        this.outSampleRate = outSampleRate;
        return this;
    }

    public LameBuilder setOutChannels(int outChannels) {
        this.outChannels = outChannels;
        return this;
    }

    /** Out-of-range values are held to LAME's 0..9. */
    public LameBuilder setQuality(int quality) {
        this.quality = Math.max(0, Math.min(9, quality));
        return this;
    }

    /** Switches to variable bit rate at this quality, held to 0..9. */
    public LameBuilder setVbrQuality(int vbrQuality) {
        this.vbrQuality = Math.max(0, Math.min(9, vbrQuality));
        return this;
    }

    public AndroidLame build() {
        return new AndroidLame(this);
    }
}
