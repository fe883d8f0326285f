/*
 * Shows two swipeable pages under a tab strip: a GamesAndMoreMain page titled "JUEGOS" and an
 * OtherAppsFragment page titled "OTRAS APPS". The inner adapter keeps the page fragments and their
 * titles in two lists filled side by side. onCreateView fills the adapter, gives it to the
 * ViewPager and then links the TabLayout, so each tab takes its label from getPageTitle.
 */
package mivemex.aprender.lsm.Fragments.MainFragment.GamesAndMore;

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
 * Games tab host (page 2 of the main pager). It shows the games menu and the other apps page as
 * two tabs.
 */
public class GameAndMoreFragmentManager extends Fragment {

    private ViewPager viewPager;
    public TabLayout tabLayout;

    public GameAndMoreFragmentManager() {
    }

    /**
     * fragments and titles are parallel lists, so getItem and getPageTitle use the same position.
     */
    public class ViewPagerAdapter extends FragmentPagerAdapter {
        private ArrayList<Fragment> fragments = new ArrayList<>();
        private ArrayList<String> titles = new ArrayList<>();

        public ViewPagerAdapter(@NonNull FragmentManager fm) {
            // The fragment manager passed in owns the pages; onCreateView passes the child
            // manager, so the pages live inside this fragment.
            super(fm);
        }

        /**
         * The order of calls sets the tab order. Fragment and title are always added together, so
         * both lists keep the same length, which getPageTitle relies on.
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
            return fragments.get(position);
        }

        @Nullable
        @Override
        public CharSequence getPageTitle(int position) {
            return titles.get(position);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_games_manager, container, false);
        viewPager = view.findViewById(R.id.view_pager);
        tabLayout = view.findViewById(R.id.tabs);

        // Pages are nested inside this fragment, so they need the child fragment manager rather
        // than the activity's.
        ViewPagerAdapter viewPagerAdapter = new ViewPagerAdapter(getChildFragmentManager());
        viewPagerAdapter.addFragment(new GamesAndMoreMain(), "JUEGOS");
        viewPagerAdapter.addFragment(new OtherAppsFragment(), "OTRAS APPS");
        viewPager.setAdapter(viewPagerAdapter);
        // The adapter is set first, so setupWithViewPager can create one tab per page right away.
        tabLayout.setupWithViewPager(viewPager);
        return view;
    }
}
