/*
 * Builds the forum's tabbed screen, or a blocking notice in its place. onAttach stores the host
 * activity, and onCreateView looks up the views and then calls setFragments. setFragments reads
 * two values from the "basic_info" preferences through that activity. It then either fills the
 * ViewPager with post pages through the inner adapter and links the TabLayout to it, or hides the
 * main layout and shows a message with a playing animation. setFragments writes to every looked-up
 * view, so it must run after the lookups and after attachment.
 */
package mivemex.aprender.lsm.Fragments.MainFragment.Forum;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.tabs.TabLayout;
import com.google.firebase.auth.FirebaseAuth;

import mivemex.aprender.lsm.Fragments.MainFragment.Forum.ForumReports.ForumReportsMain;
import mivemex.aprender.lsm.Fragments.MainFragment.Forum.NewEntries.NewEntriesActivity;
import mivemex.aprender.lsm.R;

import java.util.ArrayList;

public class ForumFragmentManager extends Fragment {

    /**
     * Assigned in onAttach. setFragments reads preferences through it, so the fragment must be
     * attached to an Activity before its view is created.
     */
    public Activity activity;
    public ArrayList<Fragment> fragments = new ArrayList<>();//array para contener los fragments a cargar
    private ViewPager viewPager;//objeto viewPager para pasar fragments en el contenido principal
    public TabLayout tabLayout;//objeto TabLayout para menu de navegacion
    private ViewPagerAdapter viewPagerAdapter;//objeto viewPagerAdapter para agregar los fragments
    /**
     * Read from preferences on each setFragments call. It defaults to true when the key is absent,
     * so the forum stays open unless explicitly disabled.
     */
    private boolean forumEnabled;
    /**
     * Defaults to 0 when absent. Three or more reports block the forum whatever forumEnabled says.
     */
    private int forumReports;
    private LinearLayoutCompat mainLayout;
    private TextView suspensionMessage;
    private LottieAnimationView maintenanceAnimation;


    /**
     * Picks one of three outcomes. With forum_reports of 3 or more it shows the suspension text.
     * With fewer than 3 and forum_enabled false it shows the maintenance text. Otherwise it builds
     * the tabs. Example: reports 2 and enabled false gives maintenance, while reports 3 and
     * enabled true gives suspension.
     */
    private void setFragments(){
        SharedPreferences sharedPrefs = activity.getSharedPreferences("basic_info", Context.MODE_PRIVATE);
        forumReports = sharedPrefs.getInt("forum_reports", 0);
        forumEnabled = sharedPrefs.getBoolean("forum_enabled", true);

        //adapter para las tabs del foro
        viewPagerAdapter = new ViewPagerAdapter(getChildFragmentManager());
        // The text set here is set again inside each branch below that shows the message, so it
        // only matters while the tabs are shown.
        if(!forumEnabled){
            suspensionMessage.setText(R.string.maintenance_message);
        } else {
            suspensionMessage.setText(R.string.forum_suspension_message);
        }

        if(forumReports < 3){
            if(forumEnabled){
                NewEntriesActivity newsPosts = new NewEntriesActivity();
                SavedForumPosts savedPosts = new SavedForumPosts();
                MyForumPosts myForumPosts = new MyForumPosts();
                ForumReportsMain reportsTab = new ForumReportsMain();
                //la tab de reportes solo se muestra a los moderadores
                if (!FirebaseAuth.getInstance().getUid().equals("MODERATOR_UID_PLACEHOLDER_1") && !FirebaseAuth.getInstance().getUid().equals("MODERATOR_UID_PLACEHOLDER_2")
                        && !FirebaseAuth.getInstance().getUid().equals("MODERATOR_UID_PLACEHOLDER_3") && !FirebaseAuth.getInstance().getUid().equals("MODERATOR_UID_PLACEHOLDER_4")){
                    // The first three tabs have the same order in both branches, so positions 0 to
                    // 2 mean the same page for every user, and only the listed ids get a fourth
                    // page at position 3.
                    viewPagerAdapter.addFragment(newsPosts, "NUEVOS");
                    viewPagerAdapter.addFragment(savedPosts, "GUARDADOS");
                    viewPagerAdapter.addFragment(myForumPosts, "MIS POSTS");
                } else {
                    viewPagerAdapter.addFragment(newsPosts, "NUEVOS");
                    viewPagerAdapter.addFragment(savedPosts, "GUARDADOS");
                    viewPagerAdapter.addFragment(myForumPosts, "MIS POSTS");
                    viewPagerAdapter.addFragment(reportsTab, "REPORTES");
                }

                // The adapter is attached before setupWithViewPager because the TabLayout builds
                // its tabs from the adapter's count and getPageTitle.
                viewPager.setAdapter(viewPagerAdapter);
                viewPager.setCurrentItem(0);
                tabLayout.setupWithViewPager(viewPager);
            } else {
                suspensionMessage.setText(R.string.maintenance_message);
                maintenanceAnimation.playAnimation();
                // The tab area is hidden, and the message and animation are shown in its place.
                // The suspension branch below does the same with a different text.
                mainLayout.setVisibility(View.GONE);
                suspensionMessage.setVisibility(View.VISIBLE);
                maintenanceAnimation.setVisibility(View.VISIBLE);
            }
        } else {
            suspensionMessage.setText(R.string.forum_suspension_message);
            maintenanceAnimation.playAnimation();
            mainLayout.setVisibility(View.GONE);
            suspensionMessage.setVisibility(View.VISIBLE);
            maintenanceAnimation.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Keeps two parallel lists in which index i of each belongs to the same page. addFragment is
     * the only writer and appends to both, so they always have equal length and every page has a
     * title.
     */
    public class ViewPagerAdapter extends FragmentPagerAdapter {//adapter para colocar los fragments en view pager
        private ArrayList<Fragment> fragments = new ArrayList<>();
        private ArrayList<String> titles = new ArrayList<>();

        /**
         * Receives the child fragment manager from setFragments, so the pages are owned by this
         * fragment rather than by the activity.
         */
        public ViewPagerAdapter(@NonNull FragmentManager fm) {
            super(fm);
        }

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
            // Returns the instance that was added rather than a new one, so each page keeps the
            // object created in setFragments.
            return fragments.get(position);
        }

        @Nullable
        @Override
        public CharSequence getPageTitle(int position) {
            return titles.get(position);
        }
    }

    @Override
    public void onAttach(@NonNull Context context) {//guardar la actividad contenedora
        super.onAttach(context);
        // Only an Activity context is stored. Any other context leaves activity null, which
        // setFragments would then dereference.
        if (context instanceof Activity){
            this.activity = (Activity) context;
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Every view setFragments touches is looked up before it runs, because it writes to all of
        // them in at least one branch.
        View view = inflater.inflate(R.layout.fragment_manager2, container, false);
        viewPager = (ViewPager) view.findViewById(R.id.view_pager);
        tabLayout = (TabLayout) view.findViewById(R.id.tabs);
        mainLayout = view.findViewById(R.id.main_layout);
        suspensionMessage = view.findViewById(R.id.forum_suspension_message);
        maintenanceAnimation = view.findViewById(R.id.maintenance_message);
        //inicializar los fragmentos
        setFragments();
        return view;
    }

    @Override
    public boolean onOptionsItemSelected(@NonNull MenuItem item) {
        int id = item.getItemId();
        return super.onOptionsItemSelected(item);
    }
}
