package com.jaltabex.media.player;

import android.media.AudioFormat;
import android.media.AudioTrack;

/**
 * Stand-in for the native media engine's audio output helper (part of the engine's SDK, not
 * rebuilt): it reports the device's highest output sample rate to hand the engine.
 */
public final class ZMAudioTrack {
    private ZMAudioTrack() {
    }

    public static int maxOutputSamplerate() {
        try {
            int rate = AudioTrack.getNativeOutputSampleRate(AudioFormat.ENCODING_DEFAULT);
            return rate > 0 ? rate : 44100;
        } catch (RuntimeException e) {
            return 44100;
        }
    }
}
