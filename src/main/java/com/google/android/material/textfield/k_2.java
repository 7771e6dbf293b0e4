/*
 * Runs the task chosen by kind when it is posted, with target cast to AppCompatActivity; kind 1
 * asks InterstitialAdManager to show its loaded ad, and other kinds do nothing.
 */
package com.google.android.material.textfield;

import androidx.appcompat.app.AppCompatActivity;

import ads.InterstitialAdManager;

/**
 * The app's merged runnable under a borrowed name: kind picks the role. Kind 1: after the loading
 * dialog's delay, the interstitial is shown on the activity.
 */
public final class k_2 implements Runnable {
    public final int kind;
    public final Object target;

    public k_2(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 1: {
                // The cast is made only when the runnable runs, not when it is built.
                InterstitialAdManager.showLoadedAd((AppCompatActivity) this.target);
                return;
            }
        }
    }
}
