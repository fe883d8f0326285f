package mivemex.aprender.lsm.Fragments.MainFragment.GamesAndMore.WhoAmI.Tutorial;

import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.FirebaseDatabase;

import mivemex.aprender.lsm.Fragments.MainFragment.GamesAndMore.WhoAmI.WhoAmIMain;
import mivemex.aprender.lsm.R;

import java.util.ArrayList;
import java.util.HashMap;

public class WhoAmITutorialManager extends AppCompatActivity {
    private ViewPager viewPager;
    public TextView nextPageText;

    /**
     * A simple pager adapter backed by two parallel lists, so index i in fragments matches index i
     * in titles.
     */
    public class ViewPagerAdapter extends FragmentPagerAdapter {
        private ArrayList<Fragment> fragments = new ArrayList<>();
        private ArrayList<String> titles = new ArrayList<>();

        public ViewPagerAdapter(FragmentManager fragmentManager) {
            super(fragmentManager);
        }

        /**
         * Both lists must grow together, otherwise getPageTitle and getItem would point at
         * different pages.
         */
        public void addFragment(Fragment fragment, String title) {
            this.fragments.add(fragment);
            this.titles.add(title);
        }

        /**
         * Position is taken straight from the pager; an index outside 0..size-1 throws from
         * ArrayList.get.
         */
        public Fragment getItem(int i) {
            return this.fragments.get(i);
        }

        public int getCount() {
            return this.fragments.size();
        }

        public CharSequence getPageTitle(int i) {
            return this.titles.get(i);
        }
    }

    /**
     * Registers pages 0 to 3; WhoAmITutStep5 is not added. The hard-coded 3 in both listeners
     * assumes exactly these four pages, so adding or removing one means updating those checks.
     */
    private void setFragments() {
        ViewPagerAdapter viewPagerAdapter = new ViewPagerAdapter(getSupportFragmentManager());
        WhoAmITutStep1 one = new WhoAmITutStep1();
        WhoAmITutStep2 two = new WhoAmITutStep2();
        WhoAmITutStep3 three = new WhoAmITutStep3();
        WhoAmITutStep4 four = new WhoAmITutStep4();

        viewPagerAdapter.addFragment(one, "");
        viewPagerAdapter.addFragment(two, "");
        viewPagerAdapter.addFragment(three, "");
        viewPagerAdapter.addFragment(four, "");
        // Keeps the pager out of the parent's saved view-state hierarchy. A limit of 4 keeps all
        // four pages alive off screen, so none is rebuilt and its image is not reloaded while
        // swiping.
        this.viewPager.setSaveFromParentEnabled(false);
        this.viewPager.setOffscreenPageLimit(4);
        this.viewPager.setAdapter(viewPagerAdapter);
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.who_am_i_tutorial_manager);
        // The view pager must be found before the listeners below use it and before setFragments
        // sets its adapter.
        this.viewPager = (ViewPager) findViewById(R.id.view_pager);

        nextPageText = findViewById(R.id.next_page_text);
        ((RelativeLayout) findViewById(R.id.next_page_layout)).setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {

                // Pages are indexed 0 to 3, so below 3 the button just advances; on index 3 it
                // ends the tutorial.
                if(viewPager.getCurrentItem() < 3){
                    viewPager.setCurrentItem(viewPager.getCurrentItem()+1);
                }else{
                    // The basic_info premium flag defaults to "f", so a missing value counts as
                    // non-premium.
                    if(getSharedPreferences("basic_info", MODE_PRIVATE).getString("premium", "f").equals("t")) {
                        Intent next_activity_intent = new Intent(WhoAmITutorialManager.this, WhoAmIMain.class);
                        startActivity(next_activity_intent);
                        finish();
                    }else{
                        // Targets this user's node under "U", keyed by the current Firebase Auth
                        // uid, which requires a signed-in user.
                        DatabaseReference databaseReference =
                                FirebaseDatabase.getInstance().getReference("U")
                                        .child(FirebaseAuth.getInstance().getCurrentUser().getUid());

                        // Defaults to "t", so a user with no stored value still has the free
                        // trial.
                        String wordFalVal = getSharedPreferences("game_trials", MODE_PRIVATE).getString("who_am_i_trial", "t");

                        // Records the tutorial as seen both locally and remotely (ADTUT = "f")
                        // before the trial check, so this happens whether or not access is
                        // granted.
                        getSharedPreferences("game_trials", MODE_PRIVATE).edit().putString("show_who_am_i_tutorial", "f").apply();

                        HashMap<String, Object> showTutVal = new HashMap<>();
                        showTutVal.put("ADTUT", "f");
                        databaseReference.updateChildren(showTutVal);


                        // Non-premium users may play once on the free trial
                        if(wordFalVal.equals("t")) {
                            // The trial is spent remotely (ADT = "f") and locally before
                            // launching, so a second visit reaches the toast branch.
                            HashMap<String, Object> trialVal = new HashMap<>();
                            trialVal.put("ADT", "f");
                            databaseReference.updateChildren(trialVal);

                            getSharedPreferences("game_trials", MODE_PRIVATE).edit().putString("who_am_i_trial", "f").apply();

                            Intent next_activity_intent = new Intent(WhoAmITutorialManager.this, WhoAmIMain.class);
                            startActivity(next_activity_intent);
                            finish();
                        }else{
                            Toast.makeText(WhoAmITutorialManager.this, "Esta actividad es exclusiva de Interse\u00f1a Premium.", Toast.LENGTH_LONG).show();
                        }
                    }
                }
            }
        });



        this.viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            public void onPageScrollStateChanged(int state) {
            }

            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            // Index 3 is the last page, so its label changes to the confirm wording; any other
            // page shows the next-page label.
            public void onPageSelected(int position) {
                if(position==3){
                    nextPageText.setText("ENTENDIDO");
                }else{
                    nextPageText.setText("SIGUIENTE");
                }
            }
        });
        // Runs after both listeners are registered, so the adapter is in place once onCreate
        // returns.
        setFragments();
    }
}
