package com.calnera.calculator580.bidding;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.viewpager2.adapter.FragmentStateAdapter;

/**
 * The slides of the upgrade screen, in order: no ads (FragFor), then downloadable formulas
 * (FragThree). Each page is a new fragment, as ViewPager2 asks.
 */
public class ViewPagerAdapter extends FragmentStateAdapter {

    public ViewPagerAdapter(@NonNull FragmentActivity activity) {
        super(activity);
    }

    @NonNull
    @Override
    public Fragment createFragment(int position) {
        return position == 0 ? new FragFor() : new FragThree();
    }

    @Override
    public int getItemCount() {
        return 2;
    }
}
