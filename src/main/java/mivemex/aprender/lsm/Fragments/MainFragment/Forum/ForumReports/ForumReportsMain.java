/*
 * Builds the reports screen: a pager fed the posts list first and the comments list second, and a
 * tab strip tied to the pager. The adapter keeps pages and titles in two parallel lists filled
 * together by addFragment, so index n names page n, and getPageTitle supplies each tab's label.
 */
package mivemex.aprender.lsm.Fragments.MainFragment.Forum.ForumReports;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;

import mivemex.aprender.lsm.R;

import java.util.ArrayList;

/**
 * REPORTES tab for moderators. It holds the reported posts and the reported comments in a
 * FragmentPagerAdapter, whose setMenuVisibility calls make each list load once it is shown.
 */
public class ForumReportsMain extends Fragment {

    private ViewPager viewPager;
    private TabLayout tabLayout;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_forum_reports_main, container, false);
        viewPager = view.findViewById(R.id.reports_view_pager);
        tabLayout = view.findViewById(R.id.reports_tabs);

        // The child fragment manager is used because the pages are nested in this fragment and
        // follow its lifecycle.
        ReportsPagerAdapter pagerAdapter = new ReportsPagerAdapter(getChildFragmentManager());
        pagerAdapter.addFragment(new ReportedForumPosts(), "POSTS");
        pagerAdapter.addFragment(new ReportedForumComments(), "COMENTARIOS");
        viewPager.setAdapter(pagerAdapter);
        // Creates one tab per page the adapter reports, and keeps tab taps and the shown page in
        // step.
        tabLayout.setupWithViewPager(viewPager);
        return view;
    }

    /**
     * Static, so it holds no reference to the enclosing fragment.
     */
    public static class ReportsPagerAdapter extends FragmentPagerAdapter {
        private ArrayList<Fragment> fragments = new ArrayList<>();
        private ArrayList<String> titles = new ArrayList<>();

        public ReportsPagerAdapter(@NonNull FragmentManager fm) {
            super(fm);
        }

        /**
         * getCount reads the list size, so pages added after setAdapter would need
         * notifyDataSetChanged before the pager showed them.
         */
        public void addFragment(Fragment fragment, String title) {
            fragments.add(fragment);
            titles.add(title);
        }

        @Override
        public int getCount() {
            return fragments.size();
        }

        @NonNull
        @Override
        public Fragment getItem(int position) {
            // Returns the instance built in onCreateView; FragmentPagerAdapter calls this only
            // when no fragment for that position is attached yet.
            return fragments.get(position);
        }

        @Nullable
        @Override
        public CharSequence getPageTitle(int position) {
            return titles.get(position);
        }
    }
}
