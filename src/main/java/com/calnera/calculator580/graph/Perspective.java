package com.calnera.calculator580.graph;

import android.view.SurfaceHolder;

/**
 * Pan and zoom state of the graph surface. The translation is the pixel offset added to the
 * origin of the axes (CommandBase.calculatorGoc). The zoom is kept as a pending relative change
 * that the drawing command applies once per frame (CommandBase.calculatorScale), so each getter
 * hands it over and clears it: a pinch of 1.1 gives 0.1 on the next draw and 0 after that.
 */
public class Perspective {
    private float mSurfaceTranslationX, mSurfaceTranslationY;
    private float factorX, factorY;

    /**
     * The holder is the surface this perspective belongs to; the state itself is plain pixels, so
     * nothing is read from it.
     */
    public Perspective(SurfaceHolder holder) {
    }

    public int getmSurfaceTranslationX() {
        return (int) mSurfaceTranslationX;
    }

    public int getmSurfaceTranslationY() {
        return (int) mSurfaceTranslationY;
    }

    public void translate(float dx, float dy) {
        mSurfaceTranslationX += dx;
        mSurfaceTranslationY += dy;
    }

    /**
     * Drops the pan and any zoom not yet drawn, so the origin goes back to where the command put
     * it.
     */
    public void resetTransaction() {
        mSurfaceTranslationX = 0;
        mSurfaceTranslationY = 0;
        factorX = 0;
        factorY = 0;
    }

    /**
     * Pinches arriving between two frames compound: 1.1 then 1.1 leave 0.21 pending.
     */
    void scale(float scale) {
        factorX = (1 + factorX) * scale - 1;
        factorY = (1 + factorY) * scale - 1;
    }

    public float getFactorX() {
        float factor = factorX;
        factorX = 0;
        return factor;
    }

    public float getFactorY() {
        float factor = factorY;
        factorY = 0;
        return factor;
    }
}
