package app.util3;

import android.content.Context;
import android.content.IntentFilter;
import android.media.AudioAttributes;
import android.media.AudioManager;
import android.media.SoundPool;
import android.media.ToneGenerator;

import androidx.core.content.ContextCompat;

import app.push.receiver.MultiActionReceiver;

import java.util.HashMap;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Shared clicker sound player: one SoundPool with the clips loaded by raw resource id, and the
 * music stream volume as a 0..1 value. Runnables in listeners run whenever the music volume
 * changes (the receiver, kind 3, is registered on creation).
 */
public final class SoundManager {
    public static volatile SoundManager instance;

    /** Set from the keep-alive setup; true when that setup ran. */
    public static volatile boolean enabled;

    public final int kind;
    public Object soundPool;
    public Object soundIds = new HashMap<Integer, Integer>();
    public Object listeners = new CopyOnWriteArrayList<Runnable>();
    public Object receiver;
    public AudioManager audioManager;
    /** A clip requested by play() before it finished loading; it plays once loaded. */
    public int pendingSoundId;
    public ToneGenerator tone;

    public static SoundManager getInstance() {
        if (instance == null) {
            synchronized (SoundManager.class) {
                if (instance == null) {
                    instance = new SoundManager(AndroidUtils.app);
                }
            }
        }
        return instance;
    }

    public static void setEnabled(boolean value) {
        enabled = value;
    }

    /**
     * A holder with no pool, for the static state only.
     */
    public SoundManager(int kind) {
        this.kind = kind;
    }

    public SoundManager(Context context) {
        this.kind = 0;
        Context app = context.getApplicationContext() != null ? context.getApplicationContext() : context;
        this.audioManager = (AudioManager) app.getSystemService(Context.AUDIO_SERVICE);
        AudioAttributes attributes = new AudioAttributes.Builder()
                .setUsage(AudioAttributes.USAGE_GAME)
                .setContentType(AudioAttributes.CONTENT_TYPE_SONIFICATION)
                .build();
        SoundPool pool = new SoundPool.Builder().setMaxStreams(4).setAudioAttributes(attributes).build();
        pool.setOnLoadCompleteListener((p, sampleId, status) -> {
            if (status == 0 && sampleId == pendingSoundId) {
                pendingSoundId = 0;
                p.play(sampleId, 1.0f, 1.0f, 0, 0, 1.0f);
            }
        });
        this.soundPool = pool;
        MultiActionReceiver volumeReceiver = new MultiActionReceiver(this, 3);
        this.receiver = volumeReceiver;
        // Sent by the system only, so the receiver need not be visible to other apps.
        ContextCompat.registerReceiver(app, volumeReceiver, new IntentFilter("android.media.VOLUME_CHANGED_ACTION"),
                ContextCompat.RECEIVER_NOT_EXPORTED);
    }

    /**
     * Loads the raw clip once; returns its pool id.
     */
    public int load(Context context, int resId) {
        HashMap<Integer, Integer> ids = (HashMap<Integer, Integer>) this.soundIds;
        Integer soundId = ids.get(resId);
        if (soundId == null) {
            soundId = ((SoundPool) this.soundPool).load(context, resId, 1);
            ids.put(resId, soundId);
        }
        return soundId;
    }

    /**
     * Plays the raw clip, loading it first when needed (it then plays once loading completes).
     */
    public void play(Context context, int resId) {
        boolean loaded = ((HashMap<Integer, Integer>) this.soundIds).containsKey(resId);
        int soundId = load(context, resId);
        if (loaded) {
            ((SoundPool) this.soundPool).play(soundId, 1.0f, 1.0f, 0, 0, 1.0f);
        } else {
            this.pendingSoundId = soundId;
        }
    }

    /** The music stream volume, 0..1. */
    public float getVolume() {
        int max = audioManager.getStreamMaxVolume(AudioManager.STREAM_MUSIC);
        if (max <= 0) {
            return 0f;
        }
        return audioManager.getStreamVolume(AudioManager.STREAM_MUSIC) / (float) max;
    }

    /** Sets the music stream volume from a 0..1 value. */
    public void setVolume(float volume) {
        int max = audioManager.getStreamMaxVolume(AudioManager.STREAM_MUSIC);
        float clamped = Math.max(0f, Math.min(volume, 1f));
        audioManager.setStreamVolume(AudioManager.STREAM_MUSIC, Math.round(clamped * max), 0);
    }

    /**
     * Sets the volume from a drag (0..1) and sounds a short beep at it, so the user hears the level.
     */
    public void playTone(float volume) {
        setVolume(volume);
        if (tone == null) {
            tone = new ToneGenerator(AudioManager.STREAM_MUSIC, ToneGenerator.MAX_VOLUME);
        }
        tone.startTone(ToneGenerator.TONE_PROP_BEEP, 120);
    }
}
