/*
 * install sets a factory that builds a new source for each AudioRecord, after clearing the
 * played-tone log so that an earlier test's tone is not heard. Each read sleeps for the audio's
 * real duration and then fills the buffer. frame keeps counting across reads, so the sine waves
 * continue without a jump between buffers.
 */
package com.qualador.official.phonechecksystem;

import android.media.AudioRecord;
import android.media.ToneGenerator;

import org.robolectric.shadows.ShadowAudioRecord;
import org.robolectric.shadows.ShadowToneGenerator;

import java.util.List;

/**
 * The microphone under ShadowAudioRecord: in real time, one 4096-frame period (8192 bytes of 16-bit
 * mono) per read, as a phone's audio driver delivers it. Once the ToneGenerator has played a DTMF
 * D, it hears that tone (941 Hz + 1633 Hz) at the recorder's sample rate; before that, or when
 * deaf, silence.
 */
public final class Microphone implements ShadowAudioRecord.AudioRecordSource {

    private final int sampleRate;
    private final boolean hears;
    private long frame;

    private Microphone(AudioRecord record, boolean hears) {
        this.sampleRate = record.getSampleRate();
        this.hears = hears;
    }

    public static void install(boolean hears) {
        ShadowToneGenerator.reset();
        ShadowAudioRecord.setSourceProvider(record -> new Microphone(record, hears));
    }

    private boolean tonePlayed() {
        try {
            List<ShadowToneGenerator.Tone> tones = ShadowToneGenerator.getPlayedTones();
            // Only the last tone counts: once another tone follows the D, the microphone goes
            // quiet again.
            return !tones.isEmpty() && tones.get(tones.size() - 1).type() == ToneGenerator.TONE_DTMF_D;
        } catch (RuntimeException e) {
            return false; // read while the main thread plays the next tone
        }
    }

    @Override
    public int readInByteArray(byte[] data, int offset, int size, boolean blocking) {
        int bytes = Math.min(size, 8192);
        try {
            // Sleeps for the length of the frames at the sample rate; for example, 8192 bytes are
            // 4096 frames, which is 92 ms at 44100 Hz with integer division.
            Thread.sleep(bytes / 2 * 1000L / sampleRate);
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
        }
        boolean tone = hears && tonePlayed();
        for (int i = 0; i < bytes / 2; i++, frame++) {
            double t = (double) frame / sampleRate;
            // Each sine has amplitude 6000, so their sum peaks at 12000, within the range of a
            // 16-bit short.
            short v = tone ? (short) (6000 * (Math.sin(2 * Math.PI * 941 * t) + Math.sin(2 * Math.PI * 1633 * t))) : 0;
            // The low byte is written first, the little-endian order of 16-bit PCM data.
            data[offset + 2 * i] = (byte) v;
            data[offset + 2 * i + 1] = (byte) (v >> 8);
        }
        return bytes;
    }
}
