/*
 * Two-phase audio check. With the music stream at maximum volume, it plays DTMF tones through the
 * loudspeaker and listens on the microphone, then switches to the receiver routing and listens
 * again. run opens an AudioRecord; a reader thread queues raw PCM chunks in audioBuffers while an
 * analysis thread takes one every 50 ms, runs a 4096-point FFT and looks for the tone's
 * frequencies. speakerTested chooses which analyzer runs: a speaker match restarts recording and
 * the tone loop for the receiver phase, and a receiver match passes the test. Pass, timeout and
 * cancel all call restoreAudioState to put volume and routing back.
 */
package com.qualador.official.phonechecksystem.business.test.runnable;

import android.content.Context;
import android.media.AudioFormat;
import android.media.AudioManager;
import android.media.AudioRecord;
import android.media.MediaRecorder;
import android.media.ToneGenerator;
import android.os.Build;
import android.os.Handler;
import android.util.Log;

import com.qualador.official.phonechecksystem.business.test.runnable.micandspeaker.RealDoubleFFT;
import com.qualador.official.phonechecksystem.util.DeviceUtils;

import java.util.ArrayList;
import java.util.List;

public class MicAndSpeakerRunnable extends BaseTestRunnable {

    private int sampleRate = 44100;
    private int audioSource = MediaRecorder.AudioSource.MIC;
    private int channelConfig = AudioFormat.CHANNEL_IN_MONO;
    private int audioFormat = AudioFormat.ENCODING_PCM_16BIT;
    /**
     * Bytes per read. It is set from the platform minimum but raised to at least 8192, so a mono
     * 16-bit read can hold 4096 samples.
     */
    private int bufferSize;
    /**
     * Samples per buffer (bytes / 2 for 16-bit mono); it is only logged.
     */
    private int inNumberFrames = 0;
    /**
     * Volatile because both worker threads compare it with the instance they captured; replacing
     * it or setting it to null makes them stop.
     */
    private volatile AudioRecord audioRecord;
    /**
     * Cleared to end both worker loops; startRecording does nothing while it is set.
     */
    private boolean recording;
    /**
     * While this is false, the reader logs each read and drops it instead of queuing it.
     */
    private boolean testing;
    private AudioManager audioManager;
    /**
     * Music-stream volume saved in run before it is raised; restoreAudioState writes it back.
     */
    private int originalVolume = -1;
    private ToneGenerator toneGenerator;
    /**
     * Tones played in the current phase; reset to 0 when the receiver phase begins.
     */
    private int toneCount;

    /**
     * Transform length 4096, matching the 4096 samples taken from each 8192-byte chunk.
     */
    private RealDoubleFFT fft = new RealDoubleFFT(4096);

    /**
     * False during the loudspeaker phase and true once the speaker tone has been heard; it selects
     * analyzeSpeaker or analyzeReceiver.
     */
    private boolean speakerTested = false;

    /**
     * Queue from the reader thread (which appends) to the analysis thread (which removes the
     * head); adds and removes are done under synchronized (audioBuffers).
     */
    private final List<AudioDataBuffer> audioBuffers = new ArrayList<>();

    class AudioRecordThread implements Runnable {
        public void run() {
            readAudio();
        }
    }

    class AudioAnalysisThread implements Runnable {
        /**
         * Captured when startRecording creates this object, so the loop ends as soon as another
         * AudioRecord replaces this one.
         */
        private final AudioRecord record = audioRecord;

        public void run() {
            Log.d("MIC", "start AudioAnalysisThread");
            while (recording && audioRecord == record) {
                try {
                    // Polls every 50 ms. If the queue is empty, audioDataBuffer stays null, and
                    // both analyzers return at once on null.
                    Thread.sleep(50);
                } catch (InterruptedException e) {
                    e.printStackTrace();
                }
                Log.d("MIC", "start mAudioDataBufferList.size() = " + audioBuffers.size());
                AudioDataBuffer audioDataBuffer = null;
                synchronized (audioBuffers) {
                    if (audioBuffers.size() > 0) {
                        audioDataBuffer = audioBuffers.get(0);
                        audioBuffers.remove(0);

                    }
                }
                Log.d("MIC", "end mAudioDataBufferList.size() = " + audioBuffers.size());
                if (speakerTested) {
                    analyzeReceiver(audioDataBuffer);
                } else {
                    analyzeSpeaker(audioDataBuffer);
                }
            }
            // On exit, drops any chunks still queued.
            synchronized (audioBuffers) {
                audioBuffers.clear();
            }
            Log.d("MIC", "Quit AudioAnalysisThread thread");
        }
    }

    public MicAndSpeakerRunnable(Context context) {
        super(context);
    }

    @Override
    protected String getTestName() {
        return "麦克风和喇叭";
    }

    @Override
    public BaseTestRunnable copy() {
        return new MicAndSpeakerRunnable(context);
    }

    @Override
    public void run() {
        try {
            // Tone generator on the music stream at volume 100; that stream's volume is then
            // raised to its maximum.
            toneGenerator = new ToneGenerator(AudioManager.STREAM_MUSIC, 100);
            audioManager = (AudioManager) context.getSystemService(Context.AUDIO_SERVICE);
            originalVolume = audioManager.getStreamVolume(AudioManager.STREAM_MUSIC);
            audioManager.setStreamVolume(AudioManager.STREAM_MUSIC, audioManager.getStreamMaxVolume(AudioManager.STREAM_MUSIC), 0);

            boolean startSucess = initAudioRecord();
            // Set before recording starts, so the reader queues chunks from its first read.
            testing = true;
            routeToSpeaker();
            if (startSucess) {
                startRecording();
                // The first tone plays at once; toneRunnable then posts itself again.
                handler2.post(toneRunnable);
            } else {
                restoreAudioState();
                postResult(2, "异常");
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private boolean initAudioRecord() {
        // Rates are tried in this order, and the first one that gives an initialized AudioRecord
        // is kept, so 44100 Hz is used wherever it works.
        int[] mSampleRates = new int[]{44100, 8000, 11025, 16000, 22050, 32000, 47250, 48000};
        for (int rate : mSampleRates) {
            for (short audioFormat : new short[]{AudioFormat.ENCODING_PCM_16BIT}) {
                for (short channelConfig : new short[]{AudioFormat.CHANNEL_IN_MONO}) {
                    try {
                        bufferSize = AudioRecord.getMinBufferSize(rate, channelConfig, audioFormat);
                        // getMinBufferSize returns a negative error code for parameters the device
                        // does not support, so such rates are skipped.
                        if (bufferSize >= 0) {
                            if (bufferSize < 8192) {
                                bufferSize = 8192;
                            }
                            audioRecord = new AudioRecord(audioSource, rate, channelConfig, audioFormat, bufferSize);
                            if (audioRecord.getState() == AudioRecord.STATE_INITIALIZED) {
                                //找到所有相关参数, 存起来
                                sampleRate = rate;
                                this.channelConfig = channelConfig;
                                this.audioFormat = audioFormat;
                                // Two bytes per mono 16-bit frame: 8192 bytes gives 4096 frames.
                                inNumberFrames = bufferSize / 2 / 1;
                                return true;
                            } else {
                                // A record that failed to initialize is released before the next
                                // rate is tried; an exception also just moves on to the next rate.
                                audioRecord.release();
                                audioRecord = null;
                            }
                        }
                    } catch (Exception e) {
                    }
                }
            }
        }
        return false;
    }

    private void startRecording() {
        // Guards against starting twice; stopAndClearBuffers and releaseAudioRecord clear the
        // flag.
        if (!recording) {
            Log.d("Recorder", "startRecord audioRecord = " + audioRecord);

            // audioRecord is null here after stopAndClearBuffers in the phase switch, so it is
            // rebuilt from the parameters that initAudioRecord stored.
            if (audioRecord == null) {
                audioRecord = new AudioRecord(audioSource, sampleRate, channelConfig, audioFormat, bufferSize);
                if (audioRecord.getState() == AudioRecord.STATE_INITIALIZED ){
                    Log.d("Recorder", "Audio recorder initialised succeed");
                    inNumberFrames = bufferSize / 2 / 1;
                    Log.d("MIC", "inNumberFrames = " + inNumberFrames);
                    Log.d("MIC", "Duration = " + inNumberFrames * 1000 / sampleRate);
                }else{
                    Log.d("Recorder", "Audio recorder initialised failed");
                }
            }

            Log.d("Recorder", "startRecord startRecording");
            audioRecord.startRecording();
            recording = true;
            // Each start creates a new reader and a new analyzer bound to the current AudioRecord;
            // the pair from the previous phase exits because the instance has changed.
            new Thread(new AudioRecordThread()).start();
            new Thread(new AudioAnalysisThread()).start();
        }
    }

    private void stopAndClearBuffers() {
        // recording is cleared so both worker loops end, and the queue is emptied so
        // loudspeaker-phase audio is never analyzed as receiver audio.
        if (audioRecord != null) {
            recording = false;
            audioRecord.stop();
            audioRecord.release();
            audioRecord = null;
        }
        synchronized (audioBuffers) {
            audioBuffers.clear();
        }
    }

    /**
     * Even when stop or release throws, the field ends up null, so the worker loops still see the
     * change and exit.
     */
    private void releaseAudioRecord() {
        if (audioRecord != null) {
            try {
                recording = false;
                audioRecord.stop();
                audioRecord.release();
                audioRecord = null;
            } catch (Exception e) {
                audioRecord = null;
                e.printStackTrace();
            }
        }
    }

    /**
     * 读取录音数据并放入待分析的缓冲列表
     */
    private void readAudio() {
        byte[] audiodatabuf = null;
        Log.d("MIC", "start AudioRecordThread");
        try {
            Thread.sleep(10);
        } catch (InterruptedException e2) {
            e2.printStackTrace();
        }
        // Reads go to this local copy, and the loop compares it with the field, so a recorder that
        // is replaced or released stops this thread.
        final AudioRecord record = audioRecord;
        if (audioRecord == null) {
            Log.d("MIC", "audioRecord is null");
            return;
        }
        try {

            while (recording && audioRecord == record) {
                if (audioRecord == null) {
                    recording = false;
                } else {
                    // A new array for every read, because chunks already queued are still read
                    // later by the analysis thread.
                    audiodatabuf = new byte[bufferSize];
                    int readsize = 0;
                    readsize = record.read(audiodatabuf, 0, bufferSize);
                    // Other negative codes are still queued; the analyzers skip them because their
                    // size is not 8192.
                    if (AudioRecord.ERROR_INVALID_OPERATION != readsize) {
                        if (testing) {
                            Log.d("MIC", "readsize = " + readsize);
                            AudioDataBuffer audioData = new AudioDataBuffer();
                            audioData.data = audiodatabuf;
                            audioData.size = readsize;
                            synchronized (audioBuffers) {
                                audioBuffers.add(audioData);
                            }
                        } else {
                            Log.d("MIC", "readsize = " + readsize);
                        }
                    } else {
                        Log.d("MIC", "readsize error = " + readsize);
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        Log.d("MIC", "Quit AudioRecordThread thread");
    }

    /**
     * 获得一个不大于size的2的最高次方的数，最大为8192
     */
    private int nearestPowerOfTwo(int size) {
        // Both analyzers pass 4096, which returns 4096, the FFT length. Any input below 2,
        // including zero and negatives, gives 1.
        if (size >= 8192) {
            size = 8192;
        }else if (size >= 4096) {
            size = 4096;
        }else if (size >= 2048) {
            size = 2048;
        }else if (size >= 1024) {
            size = 1024;
        }else if (size >= 512) {
            size = 512;
        }else if (size >= 256) {
            size = 256;
        }else if (size >= 128) {
            size = 128;
        }else if (size >= 64) {
            size = 64;
        }else if (size >= 32) {
            size = 32;
        }else if (size >= 16) {
            size = 16;
        }else if (size >= 8) {
            size = 8;
        }else if (size >= 4) {
            size = 4;
        }else if (size >= 2) {
            size = 2;
        }else {
            size = 1;
        }
        return size;
    }

    /**
     * Receiver-phase detector. It ranks the FFT bins between 800 and 2200 Hz and passes the test
     * when either of the two strongest lies within 2% of 1633 or 941 Hz, the DTMF D pair.
     */
    private void analyzeReceiver(AudioDataBuffer audioBuffer) {
        if (null == audioBuffer || audioBuffer.size != 8192) {
            return;
        }
        int calBuffSize = audioBuffer.size / 2;//integer we want array size of fft
        calBuffSize = nearestPowerOfTwo(audioBuffer.size / 2);
        double fftBuffer2[] = new double[calBuffSize];//double value for calculate fft;

        for (int i = 0; i < calBuffSize; i++) {
            //convert little-endian byte pairs to samples
            int sample = (((short) ((audioBuffer.data[2 * i + 1] << 8) | (audioBuffer.data[2 * i] & 0xff))) >> 2);
            fftBuffer2[i] = sample;
        }
        fft.transform(fftBuffer2);

        double curMax = 0;
        double secondMax = 0;

        //first and secondTop is the frequency's position
        //1 means the index ex. first and secondMax;
        int first1 = 1;
        int second1 = 2;

        //first2 and second2 is the secondMax's position
        //2 means the value of first2 and second2
        double first2 = 0;
        double second2 = 0;

        double curMaxFreq = 0;

        //0 is the DC component of signal; start from 1;
        for (int i = 1; i < calBuffSize/2; i++){
            // The loop reads elements 2i-1 and 2i as the real and imaginary parts of bin i. Bin i
            // is sampleRate*i/4096 Hz, about 10.77 Hz per step at 44100 Hz, and i stays below
            // 2048.
            double tempReal = fftBuffer2[2*i - 1];
            double tempIm = fftBuffer2[2*i];

            //calculate the magnitude of the complex number ============
            double tempMag = Math.hypot(tempReal, tempIm);
            // At 44100 Hz only bins 75 (807.5 Hz) to 204 (2196.4 Hz) pass this band limit.
            if (sampleRate * 1.f * i / calBuffSize <= 800 || sampleRate * 1.f * i / calBuffSize >= 2200) {
                continue;
            }
            if (tempMag > curMax) {
                curMaxFreq = sampleRate * 1.f * i / calBuffSize;
                curMax = tempMag;
            }

            // Keeps the two largest magnitudes; when a new top is found, the old top moves to
            // second place.
            if (tempMag > first2)
            {
                //for the second2 and first2, inorder to show the secondMax value;
                second2 = first2;
                second1 = first1;
                first2 = tempMag;
                first1 = i;
            } else if (tempMag > second2) {
                second2 = tempMag;
                second1 = i;
            }
        }

        Log.d("FFT", "Receiver curMaxFreq = " + curMaxFreq + ", firstIndex = " + first1 + ", secondIndex = " + second1 + ", blockSize = " + calBuffSize);
        Log.d("FFT", "Receiver firstIndex = " + sampleRate * 1.f * first1 / calBuffSize);
        Log.d("FFT", "Receiver secondIndex = " + sampleRate * 1.f * second1 / calBuffSize);
        // The bin frequency is cut down to a multiple of 10 Hz: at 44100 Hz, bin 152 gives 1636.5,
        // which becomes 1630, and bin 88 gives 947.5, which becomes 940.
        int curMaxFreqI = (int) (sampleRate * 1.f * first1 / calBuffSize) /10 * 10;
        int secondMaxFreq = (int) (sampleRate * 1.f * second1 / calBuffSize) /10 * 10;
        Log.d("FFT", "Receiver Detected isRecording = " + recording + ", maxFreq = " + curMaxFreqI + ", secondFreq = " + secondMaxFreq);
        if (recording &&
                isDtmfMatch(curMaxFreqI, secondMaxFreq, 1633, 941)) {
            Log.d("FFT", "Receiver Detected mIsSpeakerTested = " + speakerTested);
            // Stops tones and releases the recorder, which ends both worker loops, before
            // reporting a pass.
            restoreAudioState();
            postResult(1, "正常");
        }
    }

    /**
     * True when either frequency falls in either window: for 1633 Hz the window is 1600 to 1665,
     * and for 941 Hz it is 922 to 959, with the bounds truncated to int.
     */
    private boolean isDtmfMatch(int curMaxFreq, int secondMaxFreq, int freqH, int freqL) {
        int freqHMin = (int) (freqH * 0.98f);
        int freqHMax = (int) (freqH * 1.02f);
        int freqLMin = (int) (freqL * 0.98f);
        int freqLMax = (int) (freqL * 1.02f);

        //音频频率中两高频匹配大于一个就成功
        boolean match = ((curMaxFreq <= freqHMax && curMaxFreq >= freqHMin)
                || (secondMaxFreq <= freqHMax && secondMaxFreq >= freqHMin)
                || (curMaxFreq <= freqLMax && curMaxFreq >= freqLMin)
                || (secondMaxFreq <= freqLMax && secondMaxFreq >= freqLMin));
        return match;
    }

    /**
     * Loudspeaker-phase detector. It runs the same FFT as analyzeReceiver but ranks the whole
     * spectrum and compares exactly, with no tolerance window.
     */
    private void analyzeSpeaker(AudioDataBuffer audioBuffer) {
        if (null == audioBuffer || audioBuffer.size != 8192) {
            return;
        }
        int calBuffSize = audioBuffer.size / 2;//integer we want array size of fft
        calBuffSize = nearestPowerOfTwo(audioBuffer.size / 2);
        double fftBuffer2[] = new double[calBuffSize];//double value for calculate fft;

        for (int i = 0; i < calBuffSize; i++) {
            //convert little-endian byte pairs to samples
            int sample = (((short) ((audioBuffer.data[2 * i + 1] << 8) | (audioBuffer.data[2 * i] & 0xff))) >> 2);
            fftBuffer2[i] = sample;
        }
        fft.transform(fftBuffer2);

        // Seeds the top two magnitudes from bins 1 and 2. The indices stay 1 and 2 whichever bin
        // is larger, and a later bin must be strictly larger to displace them.
        double temp1 = Math.hypot(fftBuffer2[1], fftBuffer2[2]);
        double temp2 = Math.hypot(fftBuffer2[3], fftBuffer2[4]);

        double curMax = 0;

        //first and secondTop is the frequency's position
        //1 means the index ex. first and secondMax;
        int first1 = 1;
        int second1 = 2;

        //first2 and second2 is the secondMax's position
        //2 means the value of first2 and second2
        double first2 = temp1 < temp2 ? temp2 : temp1;
        double second2 = temp1 < temp2 ? temp1 : temp2;

        double curMaxFreq = 0;

        //0 is the DC component of signal; start from 1;
        for (int i = 1; i < calBuffSize/2; i++){
            double tempReal = fftBuffer2[2*i - 1];
            double tempIm = fftBuffer2[2*i];

            //calculate the magnitude of the complex number ============
            double tempMag = Math.hypot(tempReal, tempIm);
            if (tempMag > curMax) {
                curMaxFreq = sampleRate * 1.f * i / calBuffSize;
                curMax = tempMag;
            }

            if (tempMag > first2)
            {
                //for the second2 and first2, inorder to show the secondMax value;
                second2 = first2;
                second1 = first1;
                first2 = tempMag;
                first1 = i;
            } else if (tempMag > second2) {
                second2 = tempMag;
                second1 = i;
            }
        }
        Log.d("FFT", "Speaker curMaxFreq = " + curMaxFreq);
        Log.d("FFT", "Speaker firstIndex = " + sampleRate * 1.f * first1 / calBuffSize);
        Log.d("FFT", "Speaker secondIndex = " + sampleRate * 1.f * second1 / calBuffSize);
        int curMaxFreqI = (int) (sampleRate * 1.f * first1 / calBuffSize) /10 * 10;
        int secondMaxFreq = (int) (sampleRate * 1.f * second1 / calBuffSize) /10 * 10;
        // At 44100 Hz only bin 152 truncates to 1630 and only bin 88 to 940; the neighbouring bins
        // give 1620, 1640, 930 and 950. So a match needs one of those exact bins among the top
        // two.
        if (recording &&
                (curMaxFreqI == 1630 || secondMaxFreq == 940 || curMaxFreqI == 940 || secondMaxFreq == 1630 )) {
            Log.d("FFT", "Speaker Detected mIsSpeakerTested = " + speakerTested);
            // Runs on the analysis thread. Releasing the recorder here makes the current reader
            // and this loop exit after this call returns, and new ones start with receiver
            // routing.
            stopAndClearBuffers();
            synchronized (audioBuffers) {
                audioBuffers.clear();
            }

            routeToReceiver();
            startRecording();
            // The tone loop restarts at count 0, so the receiver phase also gets six tones before
            // it fails.
            handler2.removeCallbacks(toneRunnable);
            toneCount = 0;
            // Set before the first receiver tone is posted, so the new analysis thread calls
            // analyzeReceiver.
            speakerTested = true;
            handler2.post(toneRunnable);
        }
    }

    /**
     * Turns the speakerphone off and leaves the mode at MODE_IN_COMMUNICATION on API 11 and later,
     * or MODE_IN_CALL below that.
     */
    private void routeToReceiver() {
        audioManager.setSpeakerphoneOn(false);
        if (android.os.Build.VERSION.SDK_INT >= 11) {
            audioManager.setMode(AudioManager.MODE_IN_CALL);
            audioManager.setMode(AudioManager.MODE_IN_COMMUNICATION);
        } else {
            audioManager.setMode(AudioManager.MODE_IN_CALL);
        }
    }

    private void routeToSpeaker() {
        // restoreAudioState calls this method, and can do so from cancel before run has fetched
        // the AudioManager.
        if (audioManager != null) {
            audioManager.setMode(AudioManager.MODE_NORMAL);
            audioManager.setSpeakerphoneOn(true);
        }
    }

    /**
     * One queued read: data is the whole array, and size is what read returned, which may be
     * shorter than the array or an error code.
     */
    class AudioDataBuffer {
        byte[] data;
        int size;
    }

    /**
     * Handler bound to the Looper of the thread that constructs this object; it schedules
     * toneRunnable.
     */
    private Handler handler2 = new Handler();
    private Runnable toneRunnable = new Runnable() {
        @Override
        public void run() {
            // Devices for which DeviceUtils.is360 returns true get a different tone type; other
            // devices get DTMF D. Each tone lasts 1000 ms.
            if (DeviceUtils.is360()) {
                toneGenerator.startTone(92, 1000);
            } else {
                toneGenerator.startTone(ToneGenerator.TONE_DTMF_D, 1000);
            }
            toneCount++;
            // Repeats every 2 s. Counts 1 to 5 post the next tone, so the sixth tone, about 10 s
            // after the first, with no match ends the test with code 2.
            if (toneCount <= 5) {
                handler2.postDelayed(toneRunnable, 2000);
            } else {
                restoreAudioState();
                postResult(2, "异常");
            }
        }
    };

    private void restoreAudioState() {
        // Removing the pending tone first means no further tone and no timeout failure is
        // scheduled after this point.
        handler2.removeCallbacks(toneRunnable);
        if (audioManager != null) {
            audioManager.setStreamVolume(AudioManager.STREAM_MUSIC, originalVolume, 0);
        }
        routeToSpeaker();
        releaseAudioRecord();
    }

    @Override
    public void cancel() {
        // Removes the base class's pending result post, then stops tones and recording and
        // restores the audio state.
        super.cancel();
        restoreAudioState();
    }

}
