package com.calnera.calculator580.dapter;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import com.calnera.calculator580.fragments.FragListShare;

import java.util.ArrayList;
import java.util.List;

/**
 * The share tabs of the account screen: one FragListShare per tab, in the order added, each with
 * its tab title. Login and logout are passed on to every list.
 */
public class ViewPagerListShareAdapter extends FragmentStateAdapter {
    private final List<FragListShare> mFragments = new ArrayList<>();
    private final List<String> mTitles = new ArrayList<>();

    public ViewPagerListShareAdapter(@NonNull FragmentActivity activity) {
        super(activity);
    }

    public void addFragment(FragListShare fragment, String title) {
        mFragments.add(fragment);
        mTitles.add(title);
    }

    public CharSequence getPageTitle(int position) {
        return mTitles.get(position);
    }

    public void loginDone() {
        for (FragListShare fragment : mFragments) {
            fragment.loginDone();
        }
    }

    public void logoutDone() {
        for (FragListShare fragment : mFragments) {
            fragment.logoutDone();
        }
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
