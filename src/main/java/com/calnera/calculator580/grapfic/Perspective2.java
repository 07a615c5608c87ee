package com.calnera.calculator580.grapfic;

import android.graphics.Rect;
import android.view.SurfaceHolder;

/**
 * Pan and pinch state of one drawing view, moved by TouchListenerDrawMath. The drawers ask it where
 * to start; each answer clamps the pan so the content cannot be dragged out of the view.
 */
public class Perspective2 {
    private final SurfaceHolder holder;
    private float mTranslationX = 0f;
    private float mTranslationY = 0f;
    private float scale = 1f;

    public Perspective2(SurfaceHolder holder) {
        this.holder = holder;
    }

    synchronized void translate(float dx, float dy) {
        mTranslationX += dx;
        mTranslationY += dy;
    }

    /**
     * Pinch factor, kept within half and three times the size.
     */
    synchronized void scale(float factor) {
        scale = Math.max(0.5f, Math.min(3f, scale * factor));
    }

    float getScale() {
        return scale;
    }

    /**
     * True once the user has panned sideways since the last reset.
     */
    boolean isMoveX() {
        return mTranslationX != 0f;
    }

    public synchronized void resetTransactionX() {
        mTranslationX = 0f;
    }

    public synchronized void resetTransactionY() {
        mTranslationY = 0f;
    }

    /**
     * Without a width from the drawer the surface's own width is used (0 while the host gives no
     * surface frame).
     */
    private int width(int widthParents) {
        if (widthParents > 0 || holder == null) return widthParents;
        Rect frame = holder.getSurfaceFrame();
        return frame == null ? 0 : frame.width();
    }

    /**
     * Left edge of content of this width: at xStart while it fits, otherwise panned between its
     * start and its end.
     */
    public synchronized float getXStartAlignLeft(float xStart, float width, int widthParents) {
        float over = width + 2 * xStart - width(widthParents);
        mTranslationX = over <= 0 ? 0 : Math.max(-over, Math.min(0, mTranslationX));
        return xStart + mTranslationX;
    }

    /**
     * As getXStartAlignLeft, but content wider than the view shows its end until panned right.
     */
    synchronized float getXStart(float xStart, float width, int widthParents) {
        float over = width + 2 * xStart - width(widthParents);
        mTranslationX = over <= 0 ? 0 : Math.max(0, Math.min(over, mTranslationX));
        return xStart - Math.max(0, over) + mTranslationX;
    }

    /**
     * Top of content of this height: at yStart while it fits, otherwise panned up and down.
     */
    synchronized float getYStartAlignTop(float yStart, float height, int heightParents) {
        float over = height - heightParents;
        mTranslationY = over <= 0 ? 0 : Math.max(-over, Math.min(0, mTranslationY));
        return yStart + mTranslationY;
    }

    /**
     * As getYStartAlignTop, but content taller than the view shows its bottom until panned down.
     */
    synchronized float getYStartAlignBottom(float yStart, float height, int heightParents) {
        float over = height - heightParents;
        mTranslationY = over <= 0 ? 0 : Math.max(0, Math.min(over, mTranslationY));
        return yStart - Math.max(0, over) + mTranslationY;
    }
}
