/*
 * A fragment screen whose text is filled through Utils.getText and whose two views stay hidden
 * until it resumes, when the block and then the description fade and grow in. onPause cancels the
 * running animation and hides both views again, so each return to the screen replays the animation
 * from the start.
 */
package com.calnera.calculator580.bidding;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.calnera.calculator580.R;
import com.calnera.calculator580.Utils;

public class FragThree extends Fragment {

    private RelativeLayout layoutBlock;
    private TextView desUpgrade;
    /**
     * Kept only so onPause can cancel the animation that is still running.
     */
    private AnimatorSet main;

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
            @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.frag_three, container, false);

        layoutBlock = view.findViewById(R.id.content_block_ads);
        desUpgrade = view.findViewById(R.id.des_upgrade);
        // Utils.getText receives a key and a literal text, and its result becomes the description
        // shown below the block.
        desUpgrade.setText(Utils.getText(
                "access_premium_features_des_2",
                "🌟 Download formulas: "
                        + "Allows you to download formulas for offline use."));
        // Hidden here so nothing shows at full size before onResume starts the animation.
        layoutBlock.setVisibility(View.GONE);
        desUpgrade.setVisibility(View.GONE);
        return view;
    }

    @Override
    public void onResume() {
        super.onResume();
        animateViews();
    }

    @Override
    public void onPause() {
        super.onPause();
        // Cancel stops the animation where it is; hiding both views afterwards means the next
        // onResume starts again from a blank state.
        if (main != null) main.cancel();
        layoutBlock.setVisibility(View.GONE);
        desUpgrade.setVisibility(View.GONE);
    }

    private void animateViews() {


        // Guards against being called before onCreateView has found the views.
        if(layoutBlock == null || desUpgrade == null) return;
        layoutBlock.setVisibility(View.VISIBLE);
        desUpgrade.setVisibility(View.VISIBLE);
        // Start values are set before the animators run, so no frame shows the views at full
        // opacity and size.
        layoutBlock.setAlpha(0f);
        layoutBlock.setScaleX(0.4f);
        layoutBlock.setScaleY(0.4f);
        desUpgrade.setAlpha(0f);
        desUpgrade.setScaleX(0.4f);
        desUpgrade.setScaleY(0.4f);




        AnimatorSet set1 = new AnimatorSet();
        Animator alpha1 = ObjectAnimator.ofFloat(
                layoutBlock, "alpha", 0f, 1f);
        Animator scaleX1 = ObjectAnimator.ofFloat(
                layoutBlock, "scaleX", 0.4f, 1f);
        Animator scaleY1 = ObjectAnimator.ofFloat(
                layoutBlock, "scaleY", 0.4f, 1f);

        set1.playTogether(alpha1, scaleX1, scaleY1);
        set1.setDuration(500);

        AnimatorSet set2 = new AnimatorSet();
        Animator alpha2 = ObjectAnimator.ofFloat(
                desUpgrade, "alpha", 0f, 1f);
        Animator scaleX2 = ObjectAnimator.ofFloat(
                desUpgrade, "scaleX", 0.4f, 1f);
        Animator scaleY2 = ObjectAnimator.ofFloat(
                desUpgrade, "scaleY", 0.4f, 1f);

        set2.playTogether(alpha2, scaleX2, scaleY2);
        // playSequentially starts set2 when set1 ends at 500 ms, and this delay adds 500 more, so
        // the description animates from 1000 ms to 1500 ms.
        set2.setStartDelay(500);
        set2.setDuration(500);

        main = new AnimatorSet();
        main.playSequentially(set1, set2);
        main.start();
    }
}
