package com.calnera.calculator580.dapter;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import com.calnera.calculator580.fragments.FragListShare;

import java.util.ArrayList;
import java.util.List;

/**
 * The share tabs of the account screen: one FragListShare per tab, in the order added, each with
 * its tab title. Login and logout are passed on to every list the pager shows.
 */
public class ViewPagerListShareAdapter extends FragmentStateAdapter {
    private final List<FragListShare> mFragments = new ArrayList<>();
    private final List<String> mTitles = new ArrayList<>();
    private final FragmentManager fragmentManager;

    public ViewPagerListShareAdapter(@NonNull FragmentActivity activity) {
        super(activity);
        fragmentManager = activity.getSupportFragmentManager();
    }

    public void addFragment(FragListShare fragment, String title) {
        mFragments.add(fragment);
        mTitles.add(title);
    }

    public CharSequence getPageTitle(int position) {
        return mTitles.get(position);
    }

    public void loginDone() {
        for (int i = 0; i < mFragments.size(); i++) {
            shownFragment(i).loginDone();
        }
    }

    public void logoutDone() {
        for (int i = 0; i < mFragments.size(); i++) {
            shownFragment(i).logoutDone();
        }
    }

    /**
     * The list the pager shows at position. The pager adds it as "f" + its item id; after the
     * activity is made again it is the restored list, not the one added here.
     */
    private FragListShare shownFragment(int position) {
        Fragment fragment = fragmentManager.findFragmentByTag("f" + getItemId(position));
        return fragment instanceof FragListShare ? (FragListShare) fragment : mFragments.get(position);
    }

    @NonNull
    @Override
    public Fragment createFragment(int position) {
        return mFragments.get(position);
    }

    @Override
    public int getItemCount() {
        return mFragments.size();
    }
}
