/*
 * Shows a GlossaryFragment titled "GLOSARIO" and a DictionaryFragment titled "DICCIONARIO" as two
 * swipeable pages under a tab strip. The inner adapter holds the fragments and titles in parallel
 * lists, filled in the order of the addFragment calls. onCreateView builds the adapter on the
 * child fragment manager, attaches it to the ViewPager and only then links the TabLayout, so the
 * tabs are labelled from getPageTitle.
 */
package mivemex.aprender.lsm.Fragments.MainFragment.GlossaryAndDictionary;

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

import mivemex.aprender.lsm.Fragments.MainFragment.GlossaryAndDictionary.Dictionary.DictionaryFragment;
import mivemex.aprender.lsm.Fragments.MainFragment.GlossaryAndDictionary.Glossary.GlossaryFragment;
import mivemex.aprender.lsm.R;

import java.util.ArrayList;

/**
 * Glossary tab host (page 0 of the main pager): the glossary and the dictionary as two tabs.
 */
public class GlossaryAndDictionaryManager extends Fragment {

    private ViewPager viewPager;//objeto viewPager para pasar fragments en el contenido principal
    public TabLayout tabLayout;//objeto TabLayout para menu de navegacion

    public class ViewPagerAdapter extends FragmentPagerAdapter {//adapter para colocar los fragments en view pager
        private ArrayList<Fragment> fragments = new ArrayList<>();
        private ArrayList<String> titles = new ArrayList<>();

        public ViewPagerAdapter(@NonNull FragmentManager fm) {
            super(fm);
        }

        /**
         * Each call appends one page and its title together. Calling it in a different order
         * changes which tab opens first (position 0).
         */
        public void addFragment(Fragment fragment, String title) {
            fragments.add(fragment);
            titles.add(title);
        }

        @Override
        public int getCount() {
            // The page count comes from the fragment list alone; titles must stay the same length
            // for getPageTitle to find a title at each position.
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
        View view = inflater.inflate(R.layout.glossary_and_dictionary_manager, container, false);
        viewPager = (ViewPager) view.findViewById(R.id.view_pager);
        tabLayout = (TabLayout) view.findViewById(R.id.tabs);

        // The child fragment manager is used because the pages sit inside this fragment's own
        // view.
        ViewPagerAdapter viewPagerAdapter = new ViewPagerAdapter(getChildFragmentManager());
        viewPagerAdapter.addFragment(new GlossaryFragment(), "GLOSARIO");
        viewPagerAdapter.addFragment(new DictionaryFragment(), "DICCIONARIO");
        viewPager.setAdapter(viewPagerAdapter);
        // Linking runs after setAdapter, so the tabs are built from the adapter's two titles
        // straight away.
        tabLayout.setupWithViewPager(viewPager);
        return view;
    }
}
