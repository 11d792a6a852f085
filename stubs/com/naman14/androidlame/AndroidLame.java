/*
 * Stand-in for com.naman14.androidlame.AndroidLame (TAndroidLame, a native LAME wrapper that no registry serves).
 * Encodes 16-bit PCM to MP3 with the pure-Java LAME port jump3r (Maven Central de.sciss:jump3r), through its
 * LameEncoder. With one output channel only the left samples are encoded (callers pass the same mono buffer twice);
 * with two, left and right are interleaved. jump3r's LameEncoder takes a single quality: the VBR quality when one
 * is set, else the algorithm quality. It describes PCM with javax.sound.sampled.AudioFormat, which the JVM (and so
 * Robolectric) has but an Android device does not.
 */
package com.naman14.androidlame;

import javax.sound.sampled.AudioFormat;

import de.sciss.jump3r.lowlevel.LameEncoder;

public class AndroidLame {

    private final LameEncoder encoder;
    private final int channels;
    private byte[] pcm = new byte[0];
    private final byte[] out;

    AndroidLame(LameBuilder builder) {
        channels = builder.outChannels == 1 ? 1 : 2;
        boolean vbr = builder.vbrQuality >= 0;
        AudioFormat source = new AudioFormat(builder.inSampleRate, 16, channels, true, false);
        encoder = new LameEncoder(source, LameEncoder.BITRATE_AUTO,
                channels == 1 ? LameEncoder.CHANNEL_MODE_MONO : LameEncoder.CHANNEL_MODE_JOINT_STEREO,
                vbr ? builder.vbrQuality : builder.quality, vbr);
        if (builder.outSampleRate > 0) {
            encoder.setTargetFormat(new AudioFormat(builder.outSampleRate, 16, channels, true, false));
        }
        // LAME's bound for one call's output: 1.25 x samples + 7200 bytes (a chunk holds at most half as many
        // samples as bytes).
        out = new byte[encoder.getPCMBufferSize() + 7200];
    }

    /**
     * Encodes the first {@code samples} samples of each channel into mp3buf and returns the number of MP3 bytes
     * written there (LAME keeps back what does not yet fill a frame).
     */
    public int encode(short[] bufferLeft, short[] bufferRight, int samples, byte[] mp3buf) {
        int length = samples * channels * 2;
        if (pcm.length < length) pcm = new byte[length];
        for (int i = 0, o = 0; i < samples; i++) {
            o = putLittleEndian(bufferLeft[i], o);
            if (channels == 2) o = putLittleEndian(bufferRight[i], o);
        }
        // LameEncoder takes at most getPCMBufferSize() bytes per call.
        int written = 0;
        for (int offset = 0; offset < length; offset += encoder.getPCMBufferSize()) {
            int chunk = Math.min(encoder.getPCMBufferSize(), length - offset);
            int n = encoder.encodeBuffer(pcm, offset, chunk, out);
            System.arraycopy(out, 0, mp3buf, written, n);
            written += n;
        }
        return written;
    }

    /** Writes the MP3 frames still held back into mp3buf and returns their number of bytes. */
    public int flush(byte[] mp3buf) {
        return encoder.encodeFinish(mp3buf);
    }

    public void close() {
        encoder.close();
    }

    private int putLittleEndian(short sample, int o) {
        pcm[o] = (byte) sample;
        pcm[o + 1] = (byte) (sample >> 8);
        return o + 2;
    }
}
