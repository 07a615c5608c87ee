/*
 * An image button with an on/off state that shows one of two drawables set through the imageOn and
 * imageOff XML attributes. A click flips the state, swaps the image and notifies the iClickChange
 * listener. setToggleOn changes the state and image without notifying it.
 */
package com.calnera.calculator580.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;

import com.calnera.calculator580.R;

public class MyToggle extends AppCompatImageView implements View.OnClickListener {

    private boolean isOn = false;
    private int mImageOn;
    private int mImageOff;
    private iClickChange mClick;

    public MyToggle(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context, attrs);
    }

    public interface iClickChange {
        void changeToggle(MyToggle myToggle, boolean checkTrue);
    }

    public void setCLickChange(iClickChange listener) {
        mClick = listener;
    }

    private void init(Context context, AttributeSet attrs) {
        setOnClickListener(this);
        // A missing attribute gives resource id 0, and the array is recycled in finally even if
        // reading fails.
        TypedArray attributes = context.obtainStyledAttributes(attrs, R.styleable.MyToggle, 0, 0);
        try {
            mImageOn = attributes.getResourceId(R.styleable.MyToggle_imageOn, 0);
            mImageOff = attributes.getResourceId(R.styleable.MyToggle_imageOff, 0);
        } finally {
            attributes.recycle();
        }
        // isOn starts false, so the imageOff drawable is shown first.
        setImageToggle();
    }

    @Override
    public void onClick(View v) {
        isOn = !isOn;
        setImageToggle();
        // The listener receives the new state after the image has already changed.
        if (mClick != null) mClick.changeToggle(this, isOn);
    }

    public void setToggleOn(boolean on) {
        isOn = on;
        setImageToggle();
    }

    private void setImageToggle() {
        if (isOn) {
            setImageResource(mImageOn);
        } else {
            setImageResource(mImageOff);
        }
    }
}
