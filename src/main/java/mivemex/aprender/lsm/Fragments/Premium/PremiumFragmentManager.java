/*
 * Hosts a four-page swipeable introduction to premium features, with tab dots and one bottom
 * button. setFragments fills a ViewPagerAdapter with the no-ads, download, games and sale pages in
 * that order. listeners ties the button to the pager. On pages 0 to 2 the button advances one
 * page. On the last page it records that the promo was seen, both in local preferences and in
 * Firebase Realtime Database, then opens MainFragmentManager and finishes this activity. A
 * page-change listener swaps the button label on the last page.
 */
package mivemex.aprender.lsm.Fragments.Premium;

import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.FirebaseDatabase;

import mivemex.aprender.lsm.Fragments.MainFragment.MainFragmentManager;
import mivemex.aprender.lsm.R;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

public class PremiumFragmentManager extends AppCompatActivity
{
    // FRAGMENTS VIEWPAGER

    private TabLayout viewPagerDots;

    /**
     * Set in onCreate before listeners and setFragments, both of which use it.
     */
    private ViewPager viewPager;

    /**
     * Keeps pages and titles in two parallel lists indexed by position; addFragment calls must
     * happen before the adapter is set on the pager.
     */
    public class ViewPagerAdapter extends FragmentPagerAdapter
    {
        private ArrayList<Fragment> fragments;
        private ArrayList<String> titles;

        public ViewPagerAdapter(FragmentManager fm)
        {
            super(fm);

            this.fragments = new ArrayList<>();
            this.titles = new ArrayList<>();
        }

        public void addFragment(Fragment fragment, String title)
        {
            fragments.add(fragment);
            titles.add(title);
        }

        @Override
        public int getCount()
        {
            return fragments.size();
        }

        @Override
        public androidx.fragment.app.Fragment getItem(int position)
        {
            return fragments.get(position);
        }

        @Nullable
        @Override
        public CharSequence getPageTitle(int position)
        {
            return (CharSequence) titles.get(position);
        }
    }

    // BOTTOM BUTTONS

    private RelativeLayout nextPage;

    // BUTTON TEXT

    private TextView nextPageButtonText;

    // LISTENERS

    private void listeners()
    {
        nextPage.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                // Index 3 is the last of the four pages added in setFragments; this bound and the
                // one in onPageSelected must change together if pages are added or removed.
                if(viewPager.getCurrentItem() < 3)
                {
                    viewPager.setCurrentItem(viewPager.getCurrentItem() + 1);
                }

                else
                {
                    // apply saves the flag asynchronously, so the click is not blocked by disk
                    // writes.
                    SharedPreferences preferences = getSharedPreferences("user_progress", MODE_PRIVATE);

                    preferences.edit()
                            .putBoolean("show_promo_message", false)
                            .apply();


                    // Targets the node U/<uid> of the signed-in user, so a FirebaseAuth user must
                    // be signed in here; updateChildren changes only SHOW_PROMO and leaves the
                    // node's other children as they are.
                    DatabaseReference database_reference = FirebaseDatabase.getInstance().getReference().child("U").child(FirebaseAuth.getInstance().getCurrentUser().getUid());

                    Map<String,Object> taskMap = new HashMap<>();
                    taskMap.put("SHOW_PROMO", "f");
                    database_reference.updateChildren(taskMap);

                    Intent i = new Intent(PremiumFragmentManager.this, MainFragmentManager.class);
                    startActivity(i);
                    // Finishing after startActivity removes this screen from the back stack, so
                    // backing out of the main screen does not return to the intro.
                    finish();
                }
            }
        });

        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener()
        {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) { }

            @Override
            public void onPageSelected(int position)
            {
                // Same last-page index as in the click listener, so the label change and the
                // button's final action line up.
                if (position == 3)
                {
                    nextPageButtonText.setText("ENTENDIDO");
                }
                else
                {
                    nextPageButtonText.setText("SIGUIENTE");
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) { }
        });

    }

    private void setFragments()
    {
        // The tab dots show no text because every title is empty; pages appear in the order they
        // are added.
        ViewPagerAdapter viewPagerAdapter = new ViewPagerAdapter(getSupportFragmentManager());

        NoAdsFragment NoAds_Fragment = new NoAdsFragment();
        DownloadLessonsFragment DownloadLessons_Fragment = new DownloadLessonsFragment();
        AddtionalGamesFragment AdditionalGames_Fragment = new AddtionalGamesFragment();
        SaleFragment Sale_Fragment = new SaleFragment();

        viewPagerAdapter.addFragment(NoAds_Fragment, "");
        viewPagerAdapter.addFragment(DownloadLessons_Fragment, "");
        viewPagerAdapter.addFragment(AdditionalGames_Fragment, "");
        viewPagerAdapter.addFragment(Sale_Fragment, "");

        // With four pages, a limit of 4 covers every page's neighbours, so all fragments are
        // created up front and none is destroyed while swiping.
        viewPager.setSaveFromParentEnabled(false);
        viewPager.setOffscreenPageLimit(4);
        viewPager.setAdapter(viewPagerAdapter);
    }

    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_premium_fragment_manager);

        viewPager = (ViewPager)findViewById(R.id.view_pager);
        viewPagerDots = (TabLayout)findViewById(R.id.viewpager_dots);
        // The tabs serve as page dots; autoRefresh false means later changes to the adapter's data
        // are not mirrored in the tabs.
        viewPagerDots.setupWithViewPager(viewPager, false);

        nextPage = (RelativeLayout)findViewById(R.id.next_page_layout);

        nextPageButtonText = (TextView)findViewById(R.id.next_page_text);

        // listeners runs before setFragments, so the page-change listener is registered before the
        // adapter is attached.
        listeners();

        setFragments();
    }

    /**
     * The back key does nothing here, so the way forward on this screen is the button on the last
     * page.
     */
    @Override
    public void onBackPressed() { }
}
