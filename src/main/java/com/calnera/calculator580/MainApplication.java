package com.calnera.calculator580;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.media.AudioAttributes;
import android.media.SoundPool;
import android.util.Log;

import com.calnera.calculator580.preferen.PreferenceApp;

/**
 * The application: the context for code without one, the key sounds and the app-open ad hooks of
 * SplashActivity.
 */
public class MainApplication extends Application {
    private static MainApplication mInstance;
    /**
     * The sound setting, loaded from "savestatesound" (on when unset); FragSetting flips and saves it.
     */
    public boolean isSoundOn = true;
    private SoundPool soundPool;
    private int soundTouch;
    private int soundVut;

    @Override
    public void onCreate() {
        super.onCreate();
        mInstance = this;
        LocaleManager.updateResources(this);
        // The settings of this application, not of one created before it in the same process.
        PreferenceApp.newInstance(this);
        isSoundOn = PreferenceApp.getInstance().getBoolean(PreferenceApp.preferenKey.SAVE_STATE_SOUND, true);
        loadSounds();
    }

    public static MainApplication getInstance() {
        return mInstance;
    }

    public Context getContext() {
        return getApplicationContext();
    }

    private void loadSounds() {
        AudioAttributes attributes = new AudioAttributes.Builder()
                .setUsage(AudioAttributes.USAGE_ASSISTANCE_SONIFICATION)
                .setContentType(AudioAttributes.CONTENT_TYPE_SONIFICATION)
                .build();
        soundPool = new SoundPool.Builder().setMaxStreams(3).setAudioAttributes(attributes).build();
        try {
            soundTouch = soundPool.load(this, R.raw.typetouch, 1);
            soundVut = soundPool.load(this, R.raw.vut, 1);
        } catch (Exception e) {
            Utils.LOG_ERROR("Error load sound: " + e.getMessage());
        }
    }

    /**
     * Key press sound, when sound is on.
     */
    public void touchNut() {
        if (isSoundOn) {
            play(soundTouch);
        }
    }

    /**
     * The sound of clearing the input, when sound is on.
     */
    public void playSoundVut() {
        if (isSoundOn) {
            play(soundVut);
        }
    }

    /**
     * The key sound at the volume being chosen on the settings' sound bar; it plays even while
     * sound is off, because moving the bar turns sound on.
     */
    public void playSounfTouch() {
        play(soundTouch);
    }

    /**
     * Plays at the stored volume, a fraction from 0 to 1. An id of 0 is a sound that did not load.
     */
    private void play(int sound) {
        if (sound == 0) return;
        float volume = Utils4.getSoundVolum();
        soundPool.play(sound, volume, volume, 1, 0, 1f);
    }

    /**
     * App-open ads: none is requested; the call only logs that no ad was loaded.
     */
    public void loadAd(Activity activity) {
        Log.d("MainApplication", "App open ad not loaded for " + activity.getLocalClassName() + ": no ad network");
    }

    /**
     * Shows the app-open ad if one was loaded; none ever is (see loadAd), so the callback runs at
     * once and the caller goes on to the main screen.
     */
    public void showAdIfAvailable(Activity activity, Runnable onShowAdComplete) {
        onShowAdComplete.run();
    }
}
