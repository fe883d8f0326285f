/*
 * Shows the pages that follow a finished lesson and, when the intent sets increase_level, first
 * updates experience, daily lesson count and day streak in Firebase Realtime Database and in the
 * user_progress preferences. getUserExp, getLessonStreak, getDayStreak and updateDayStreak run as
 * a callback chain: each reads the server or the cached preferences, sets a completion flag and
 * calls the next. setFragments builds pages only when all three flags are set, applying earned
 * experience through updateUserProgress and award checks through updateUserAwards. Without
 * increase_level, only a congratulation page and, unless premium, an ad page appear. Pages advance
 * only on a local next_page broadcast.
 */
package mivemex.aprender.lsm.Fragments.LevelFinished;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.util.Log;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.FirebaseDatabase;
import com.google.firebase.database.ValueEventListener;

import mivemex.aprender.lsm.Common.NoneSwipeViewPager;
import mivemex.aprender.lsm.R;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;

/**
 * The fields are shared state between the asynchronous database callbacks. Each step of the chain
 * stores what it read or computed in fields, and setFragments later reads them all to fill the
 * page bundles, so a step must set its fields before it calls the next one.
 */
public class LevelFinishedFragmentManager extends AppCompatActivity {

    /**
     * Used as the off-screen page limit when an award page set is built, which keeps up to four
     * pages alive at once.
     */
    private static final int NUM_PAGES = 4;

    private NoneSwipeViewPager viewPager;
    /**
     * Read from the basic_info preferences with "f" as the default. "f" adds ad pages, and only
     * "t" lets the offline branches update local progress.
     */
    public String premium;
    /**
     * userLevelString is the raw user_level preference, compared against "default" to choose
     * between the server and the cache. newDayStreak is the streak after this lesson;
     * updateDayStreak sets it, and setFragments and updateUserAwards parse it as an int, so it
     * must hold digits before either of them runs.
     */
    private String userLevelString, newDayStreak;
    /**
     * today and tomorrow hold day strings in d/M/yyyy form, and dayStreak holds the streak count
     * before this lesson. oldLessonsFinishedToday and lessonsFinishedToday are today's lesson
     * count before and after this lesson, and both are parsed as ints when the pages are built.
     */
    private String level, levelTittle, lessonsFinishedToday, oldLessonsFinishedToday, todayRefString,
            today, tomorrow, dayStreak;
    /**
     * exp and totalExperienceToLevelUp are the values before this lesson. updateUserProgress
     * writes newExp, newTotalExpToLevelUp and timesUserLeveledUp, and every page bundle then
     * carries them.
     */
    private int totalExpEarn, userLevelInt, exp, lessonsFinishedTodayInt,
            timesUserLeveledUp, newExp, newTotalExpToLevelUp, totalExperienceToLevelUp;

    /**
     * userProgressPrefs is the local cache of the values also stored on the server. A key absent
     * from it, read back as "default", makes a step fetch from the database instead.
     */
    private SharedPreferences experienceProgressPrefs, userProgressPrefs, lessonsFinishedInSameDayPrefs;
    private DatabaseReference userAwardsRef;
    private LocalBroadcastManager broadcastManager;

    /**
     * The checking flags guard each chain step against running twice. The Checked flags mark a
     * finished step, and setFragments needs all three. showAwards chooses the award page set, and
     * userWIFIOn records the latest connectivity check.
     */
    private boolean checkingExp, checkingDayStreak, checkingLessonStreak, expChecked,
            lessonStreakChecked, dayStreakChecked, increaseLevel, showAwards, userWIFIOn;

    //Runs every time a next_page broadcast is received
    public BroadcastReceiver nextPage = new BroadcastReceiver() {
        // Moves the pager one page forward on each next_page broadcast, then announces the new
        // index as current_page in a start_animation broadcast. When the pager is already on its
        // last page, or when there is no pager, the activity finishes instead.
        @Override
        public void onReceive(Context context, Intent intent) {
            intent.getExtras();

            //Transitions to next page or finish activity
            if (viewPager != null) {
                int currentItem = viewPager.getCurrentItem();
                // Example: on a three-page adapter at index 1, nextPage is 2, which is below the
                // count of 3, so the pager moves to the last page. A further broadcast gives 3,
                // which is not below 3, so the activity finishes.
                int nextPage = currentItem + 1;


                try {
                    // getCount is the number of pages added, so the highest valid index is the
                    // count minus one.
                    if (nextPage < viewPager.getAdapter().getCount()) {
                        viewPager.setCurrentItem(nextPage);

                        // The index is read back from the pager after the move, so the broadcast
                        // carries the page actually selected. It equals the page_number that page
                        // received in its bundle.
                        Intent startAnimation = new Intent("start_animation");
                        startAnimation.putExtra("current_page", viewPager.getCurrentItem());
                        broadcastManager.sendBroadcast(startAnimation);
                    } else {
                        // Finishing here is the normal exit after the last page has been shown.
                        finish();
                    }
                } catch (Exception x) {
                    // Any exception raised while reading the adapter or changing the page also
                    // ends the activity, rather than leaving it on the current page.
                    finish();
                }
            } else {
                // With no pager there is nothing to advance, so the activity closes.
                finish();
            }
        }
    };

    //Number of exp to reward for every lesson finished
    private int expEarnPerLesson = 10;
    /**
     * setFragments sets both bonuses: the day streak bonus is five per streak day, and the lesson
     * streak bonus equals the number of lessons finished today.
     */
    private int expEarnForLessonStreak,expEarnForDaysStreak;

    /**
     * Sets up the pager, the preferences and the broadcast receiver. It then either fills the
     * pager at once or, when increase_level is true, starts the progress chain and leaves the
     * pager without an adapter until setFragments runs.
     */
    @Override
    public void onCreate(Bundle savedInstanceState){

        userWIFIOn = isNetworkAvailable();

        super.onCreate(savedInstanceState);
        setContentView(R.layout.level_finished_fragment_manager);

        // The flags are cleared here because the chain steps and setFragments proceed only
        // according to them. timesUserLeveledUp must start at zero for the no-level-up rule in
        // updateUserProgress.
        timesUserLeveledUp = 0;
        checkingExp = false;
        checkingLessonStreak = false;
        checkingDayStreak = false;
        expChecked = false;
        dayStreakChecked = false;
        lessonStreakChecked = false;
        increaseLevel = false;
        showAwards = false;

        //Get extras passed with the intent
        Bundle extras = getIntent().getExtras();
        // The launching intent must carry extras; getExtras returns null otherwise and these calls
        // throw. A missing increase_level reads as false.
        increaseLevel = extras.getBoolean("increase_level");
        // level feeds the title switch in both paths, so it must be a non-null code.
        level = extras.getString("level");

        //Access views
        viewPager = (NoneSwipeViewPager) findViewById(R.id.no_swipe_viewpager);

        //Get shared prefs
        userProgressPrefs = getSharedPreferences("user_progress",MODE_PRIVATE);
        // Any value other than "f" takes the premium paths in this method and in setFragments,
        // while the offline branches elsewhere check for exactly "t".
        premium = getSharedPreferences("basic_info",MODE_PRIVATE).getString("premium","f");

        //Get database references
        userAwardsRef = FirebaseDatabase.getInstance().getReference().child("A").child(FirebaseAuth.getInstance().getCurrentUser().getUid());

        //Locallbroadcastmanager
        broadcastManager = LocalBroadcastManager.getInstance(this);
        // Registered here and removed in onDestroy, so next_page is handled for the whole life of
        // the activity.
        broadcastManager.registerReceiver(nextPage, new IntentFilter("next_page"));

        //Check if user leveled up, if not just ad
        if (!increaseLevel) {
            //Load viewPager with adapter
            ViewPagerAdapter viewPagerAdapter = new ViewPagerAdapter(getSupportFragmentManager());

            // Non-premium users get a congratulation page at index 0 and an ad page at index 1;
            // premium users get only the congratulation page.
            if(premium.equals("f")){
                //Create and prepare fragments with values
                Fragment congrats = new Congrats();
                Fragment ad = new AdFragment();

                // Runs before the bundles are filled because levelTittle goes into them. A level
                // code without a case leaves levelTittle null here.
                getLevelTittle();

                Bundle congratsBundle = new Bundle();
                Bundle adBundle = new Bundle();
                // page_number matches the page's index in the adapter, which is the same value
                // nextPage later broadcasts as current_page.
                adBundle.putInt("page_number",1);
                //Congrats fragment
                congratsBundle.putString("level", levelTittle);
                congratsBundle.putBoolean("increase_level", false);
                congratsBundle.putInt("page_number", 0);
                //Ad fragment
                adBundle.putString("level", levelTittle);
                adBundle.putBoolean("increase_level", false);
                adBundle.putInt("page_number",1);

                //Set bundles to fragments
                congrats.setArguments(congratsBundle);
                ad.setArguments(adBundle);

                //Add fragments to view pager
                viewPagerAdapter.addFragment(congrats, "");
                viewPagerAdapter.addFragment(ad, "");

                // A limit of two keeps both pages created while the other one is shown.
                viewPager.setOffscreenPageLimit(2);
                viewPager.setAdapter(viewPagerAdapter);
            }else{
                //Create and prepare fragments with values
                Fragment congrats = new Congrats();

                // The same title lookup as the non-premium branch; it is needed before levelTittle
                // goes into the bundle.
                getLevelTittle();

                Bundle congratsBundle = new Bundle();
                //Congrats fragment

                congratsBundle.putString("level", levelTittle);
                congratsBundle.putBoolean("increase_level", false);
                congratsBundle.putInt("page_number", 0);

                //Set bundles to fragments
                congrats.setArguments(congratsBundle);

                //Add fragments to view pager
                viewPagerAdapter.addFragment(congrats, "");

                // A single page needs no neighbours kept alive.
                viewPager.setOffscreenPageLimit(1);
                viewPager.setAdapter(viewPagerAdapter);
            }
        } else {
            // Starts the chain that ends in setFragments. Until that chain finishes, the pager has
            // no adapter.
            getUserExp();
        }
    }

    /**
     * Back presses are only logged. Because the superclass is not called, back does not close this
     * activity, and it closes only through the nextPage receiver or the failure paths.
     */
    @Override
    public void onBackPressed(){
        Log.d("ad back button","pressed");
    }

    @Override
    protected void onDestroy() {
        // Pairs with the registration in onCreate. Without it, the local broadcast manager would
        // keep holding this activity's receiver after the activity is destroyed.
        broadcastManager.unregisterReceiver(nextPage);
        super.onDestroy();
    }

    //Gets user experience and level
    private void getUserExp() {
        //Get user uid
        FirebaseAuth mAuth = FirebaseAuth.getInstance();
        // Requires a signed-in Firebase user: getCurrentUser returns null when nobody is signed
        // in, and getUid would then throw.
        String uid = mAuth.getCurrentUser().getUid();

        //Get database references
        DatabaseReference currentUserRef = FirebaseDatabase.getInstance().getReference().child("UL").child(uid);

        // "default" means this device has no cached level. In that case experience, total and
        // level are fetched once from the UL node and cached; otherwise all three come from the
        // preferences without a network read.
        String checklevelPref = userProgressPrefs.getString("user_level","default");
        userLevelString = checklevelPref;
        // Once checkingExp is true, a later call does nothing, which keeps the chain from running
        // a second time.
        if(!checkingExp) {
            if (checklevelPref.equals("default")) {
                //Read experience points and store it locally
                currentUserRef.addListenerForSingleValueEvent(new ValueEventListener() {
                    @Override
                    public void onDataChange(@NonNull DataSnapshot snapshot) {
                        // When the node does not exist, the callback sets no flag and calls
                        // nothing further, so the pager stays without pages.
                        if (snapshot.exists()) {
                            checkingExp = true;

                            // The node's value is read as a map so each child can be taken by key.
                            // Values go through toString before parsing, so whole numbers stored
                            // either as numbers or as text both parse.
                            Map<String, Object> map = (Map) snapshot.getValue();

                            //Check for key value pair
                            if (snapshot.hasChild("EX")) {
                                // Each child is optional. A missing EX, TEX or UL leaves its field
                                // at the previous value, zero on a fresh activity, and writes
                                // nothing to the preferences; a non-numeric value throws
                                // NumberFormatException.
                                exp = Integer.parseInt(map.get("EX").toString());
                                userProgressPrefs.edit().putInt("experience", exp).apply();
                            }

                            //Check for key value pair
                            if (snapshot.hasChild("TEX")) {
                                // TEX is cached as total_exp_to_level_up. updateUserProgress
                                // subtracts the EX value from it to get what the current level
                                // still needs.
                                totalExperienceToLevelUp = Integer.parseInt(map.get("TEX").toString());
                                userProgressPrefs.edit().putInt("total_exp_to_level_up", totalExperienceToLevelUp).apply();
                            }

                            //Check for key value pair
                            if (snapshot.hasChild("UL")) {
                                userLevelInt = Integer.parseInt(map.get("UL").toString());
                                // The level is cached as the server's text, and that cached text
                                // is what sends the next run down the preference path.
                                userProgressPrefs.edit().putString("user_level", map.get("UL").toString()).apply();
                            }

                            // Marks this step done before moving on, because setFragments checks
                            // expChecked.
                            expChecked = true;
                            getLessonStreak();
                        }
                    }

                    @Override
                    public void onCancelled(@NonNull DatabaseError databaseError) {
                        // A cancelled read closes the activity rather than showing pages without
                        // progress values.
                        Log.d("getUserExp cancelled", databaseError.getMessage());
                        finish();
                    }
                });
            } else {
                // Cached path: the two experience values default to zero if absent. The level text
                // is parsed just below, and parseInt throws if it is not a whole number.
                checkingExp = true;
                exp = userProgressPrefs.getInt("experience",0);
                totalExperienceToLevelUp = userProgressPrefs.getInt("total_exp_to_level_up",0);
                userLevelString = userProgressPrefs.getString("user_level","default");
                userLevelInt = Integer.parseInt(userLevelString);
                expChecked = true;

                getLessonStreak();
            }
        }
    }

    //Calculates if the student should get extra exp for lesson and day streak, then calls to updated corresponding progress records in db
    private void getLessonStreak() {
        //Get if users phone is currently connected
        userWIFIOn = isNetworkAvailable();

        //Get user uid
        FirebaseAuth mAuth = FirebaseAuth.getInstance();
        String uid = mAuth.getCurrentUser().getUid();

        //Get today's char values
        final Calendar calendar = Calendar.getInstance();
        int year = calendar.get(Calendar.YEAR);
        //Add 1 to month count since it starts and 0
        int month = calendar.get(Calendar.MONTH) + 1;
        int day = calendar.get(Calendar.DAY_OF_MONTH);

        //Add results to make todayString for reference
        todayRefString = "" + day + month + year;
        // Today's key is the day, month and year joined with no separators or zero padding; day 3
        // of month 4, for example, gives "34" followed by the four-digit year. The same text is
        // saved as lessons_streak_date, so comparing the two tells whether the cached count
        // belongs to today.
        DatabaseReference currentUserDateRef = FirebaseDatabase.getInstance().getReference().child("LF").child(uid);
        // currentUserRef points at today's child under LF, where the count is kept as text under
        // N. currentUserDateRef is the parent node that holds every day key.
        DatabaseReference currentUserRef = FirebaseDatabase.getInstance().getReference().child("LF").child(uid).child("" + day + month + year);

        // "default" means no cached date, so today's count is looked up on the server. Any cached
        // date makes the method use the preferences and skip that read.
        String currentStreakDate = userProgressPrefs.getString("lessons_streak_date", "default");
        if (!checkingLessonStreak) {
            if(currentStreakDate.equals("default")) {
                // Reads the user's whole LF node once to learn whether today's key exists before
                // reading or resetting the count.
                currentUserDateRef.addListenerForSingleValueEvent(new ValueEventListener() {
                    @Override
                    public void onDataChange(@NonNull DataSnapshot snapshot) {
                        // A present key means a lesson was already recorded today, so its N value
                        // is read and increased by one.
                        if (snapshot.hasChild("" + day + month + year)) {
                            checkingLessonStreak = true;
                            //Adds the extra exp for keeping a daily lesson streak
                            currentUserDateRef.child("" + day + month + year).addListenerForSingleValueEvent(new ValueEventListener() {
                                @Override
                                public void onDataChange(@NonNull DataSnapshot snapshot) {
                                    Map<String, Object> map = (Map) snapshot.getValue();
                                    HashMap<String, Object> levelMap = new HashMap<>();

                                    // Example: an N of "2" gives oldLessonsFinishedToday "2" and
                                    // lessonsFinishedToday "3". The 3 is written back to N,
                                    // cached, and becomes a lesson streak bonus of 3 in
                                    // setFragments. If N is missing, map.get returns null and
                                    // toString throws.
                                    oldLessonsFinishedToday = map.get("N").toString();
                                    int newLessonsFinishedToday = Integer.parseInt(oldLessonsFinishedToday) + 1;
                                    lessonsFinishedToday = "" + newLessonsFinishedToday;
                                    lessonsFinishedTodayInt = newLessonsFinishedToday;

                                    //Update locally
                                    userProgressPrefs.edit().putString("lessons_finished", lessonsFinishedToday).apply();
                                    // Caching today's key marks the cached count as current, so
                                    // the next lesson finished today takes the preference path.
                                    userProgressPrefs.edit().putString("lessons_streak_date", "" + day + month + year).apply();

                                    levelMap.put("N", lessonsFinishedToday);
                                    // Only N is written; updateChildren leaves any other children
                                    // of today's node as they are.
                                    currentUserRef.updateChildren(levelMap);

                                    lessonStreakChecked = true;
                                    // The day streak step starts only after the count is known,
                                    // because setFragments needs both.
                                    getDayStreak();
                                }

                                @Override
                                public void onCancelled(@NonNull DatabaseError databaseError) {

                                }
                            });
                        } else {
                            // No key for today: the user's whole LF node is removed, dropping
                            // every earlier day. The count then restarts at one, with "0" as the
                            // previous value.
                            checkingLessonStreak = true;
                            //Remove previous day if it exist
                            currentUserDateRef.removeValue();
                            checkingLessonStreak = true;

                            userProgressPrefs.edit().putString("lessons_finished", "1").apply();
                            userProgressPrefs.edit().putString("lessons_streak_date", "" + day + month + year).apply();

                            HashMap<String, Object> levelMap = new HashMap<>();
                            levelMap.put("N", "1");
                            // This write comes after the removal above, so today's node is created
                            // with an N of "1".
                            currentUserRef.updateChildren(levelMap);

                            oldLessonsFinishedToday = "0";
                            lessonsFinishedToday = "1";
                            lessonsFinishedTodayInt = 1;
                            lessonStreakChecked = true;
                            getDayStreak();
                        }
                    }

                    @Override
                    public void onCancelled(@NonNull DatabaseError databaseError) {

                    }
                });
            }else {
                // Preference path: only the cached date and count are used, and what gets written
                // depends on connectivity and premium.
                checkingLessonStreak = true;
                String checkDate = currentStreakDate;
                //Checks if it is the same date as the user finished
                if(userWIFIOn) {
                    //Get object values
                    if (checkDate.equals("" + day + month + year)) {
                        // Online, with the cached date equal to today's key: the cached count goes
                        // up by one in both the preferences and the server.
                        HashMap<String, Object> levelMap = new HashMap<>();

                        // parseInt throws if the cached count is not a whole number, including
                        // when it is the "default" fallback.
                        oldLessonsFinishedToday = userProgressPrefs.getString("lessons_finished", "default");
                        lessonsFinishedTodayInt = Integer.parseInt(oldLessonsFinishedToday) + 1;
                        lessonsFinishedToday = "" + lessonsFinishedTodayInt;
                        //Update local db
                        userProgressPrefs.edit().putString("lessons_finished", lessonsFinishedToday).apply();

                        levelMap.put("N", lessonsFinishedToday);
                        // Only N changes; lessons_streak_date is not rewritten because it already
                        // matched today's key.
                        currentUserRef.updateChildren(levelMap);

                        lessonStreakChecked = true;
                        getDayStreak();
                    } else {
                        // A different cached date means a new day. Every earlier day on the server
                        // is removed, and the count restarts at one both locally and on the
                        // server.
                        currentUserDateRef.removeValue();
                        userProgressPrefs.edit().putString("lessons_finished", "1").apply();
                        userProgressPrefs.edit().putString("lessons_streak_date", "" + day + month + year).apply();

                        HashMap<String, Object> levelMap = new HashMap<>();
                        levelMap.put("N", "1");
                        currentUserRef.updateChildren(levelMap);

                        oldLessonsFinishedToday = "0";
                        lessonsFinishedToday = "1";
                        lessonsFinishedTodayInt = 1;
                        lessonStreakChecked = true;
                        getDayStreak();
                    }
                }else{
                    // Offline, only premium "t" users update the count, and only in the
                    // preferences. For anyone else neither branch runs, lessonStreakChecked stays
                    // false and the chain stops here.
                    if(premium.equals("t")){
                        if (checkDate.equals("" + day + month + year)) {
                            oldLessonsFinishedToday = userProgressPrefs.getString("lessons_finished", "default");
                            lessonsFinishedTodayInt = Integer.parseInt(oldLessonsFinishedToday) + 1;
                            lessonsFinishedToday = "" + lessonsFinishedTodayInt;
                            //Update local db
                            userProgressPrefs.edit().putString("lessons_finished", lessonsFinishedToday).apply();

                            lessonStreakChecked = true;
                            getDayStreak();
                        } else {
                            currentUserDateRef.removeValue();
                            userProgressPrefs.edit().putString("lessons_finished", "1").apply();
                            userProgressPrefs.edit().putString("lessons_streak_date", "" + day + month + year).apply();

                            oldLessonsFinishedToday = "0";
                            lessonsFinishedToday = "1";
                            lessonsFinishedTodayInt = 1;
                            lessonStreakChecked = true;
                            getDayStreak();
                        }
                    }
                }
            }
        }
    }

    //Retrieves users streak from server or give him a day streak based in the same days as if he obtained a record, then updates tomorrow's day streak
    private void getDayStreak() {
        //Check if user phone is currently connected
        userWIFIOn = isNetworkAvailable();

        //Get user uid
        FirebaseAuth mAuth = FirebaseAuth.getInstance();
        String uid = mAuth.getCurrentUser().getUid();

        //Get database references
        DatabaseReference currentUserRef = FirebaseDatabase.getInstance().getReference().child("US").child(uid);

        // The cached today value decides the source: "default" triggers a read of the user's US
        // node, and anything else uses the cached today, tomorrow and day_streak values.
        String checkDate = userProgressPrefs.getString("today","default");

        if(!checkingDayStreak) {
            if (checkDate.equals("default")) {
                //Read day streak data and store it locally
                currentUserRef.addListenerForSingleValueEvent(new ValueEventListener() {
                    @Override
                    public void onDataChange(@NonNull DataSnapshot snapshot) {
                        //Checks if this is the first day streak data point
                        if (snapshot.hasChild("T")) {
                            // An existing T child means the streak was started before. T, TW and S
                            // must all be present, since each is read with toString and a missing
                            // one throws.
                            checkingDayStreak = true;

                            //Get object values
                            Map<String, Object> map = (Map) snapshot.getValue();
                            // The strings are cached exactly as the server holds them, so TW must
                            // be d/M/yyyy text for the later parse in updateDayStreak.
                            today = map.get("T").toString();
                            tomorrow = map.get("TW").toString();
                            dayStreak = map.get("S").toString();

                            //Local db aditions
                            userProgressPrefs.edit().putString("today", today).apply();
                            // Caching all three values lets the next run skip this server read.
                            userProgressPrefs.edit().putString("tomorrow", tomorrow).apply();
                            userProgressPrefs.edit().putString("day_streak", dayStreak).apply();


                            // true makes updateDayStreak compare today against the stored TW
                            // rather than a freshly computed tomorrow.
                            updateDayStreak(true);
                        } else {
                            // No T child means this is the first streak record, so today, tomorrow
                            // and a streak of "0" are written to the server and to the
                            // preferences.
                            checkingDayStreak = true;

                            //Get object values
                            Map<String, Object> map = (Map) snapshot.getValue();
                            //Get calendar format
                            SimpleDateFormat formatter = new SimpleDateFormat("dd/MM/yyyy");

                            //Restarts time to today's date
                            final Calendar calendar = Calendar.getInstance();
                            // cal starts at today and is moved to tomorrow below, while calendar
                            // stays on today.
                            final Calendar cal = Calendar.getInstance();
                            Date today = new Date();
                            Date tomorrow = new Date();

                            //Get today's data
                            int year = calendar.get(Calendar.YEAR);
                            int month = calendar.get(Calendar.MONTH) + 1;
                            int day = calendar.get(Calendar.DAY_OF_MONTH);

                            //Get tomorrow's data
                            int tomorrowYear = cal.get(Calendar.YEAR);
                            int tomorrowMonth = cal.get(Calendar.MONTH) + 1;
                            int tomorrowDay = cal.get(Calendar.DAY_OF_MONTH);

                            // Uses the same rollover as updateDayStreak to find the next day.
                            if (month == 7 && day == 31) {
                                //Set tomorrow's month to August in case today is July
                                tomorrowYear = cal.get(Calendar.YEAR);
                                tomorrowMonth = 8;
                                tomorrowDay = 1;
                            } else if (month == 8 && day == 31) {
                                //Set tomorrow's month to September in case today is August
                                tomorrowYear = cal.get(Calendar.YEAR);
                                tomorrowMonth = 9;
                                tomorrowDay = 1;
                            } else if (month == 9 && day == 30) {
                                //Set tomorrow's month to October in case today is September
                                tomorrowYear = cal.get(Calendar.YEAR);
                                tomorrowMonth = 10;
                                tomorrowDay = 1;
                            } else if (month == 10 && day == 31) {
                                //Set tomorrow's month to November in case today is October
                                tomorrowYear = cal.get(Calendar.YEAR);
                                tomorrowMonth = 11;
                                tomorrowDay = 1;
                            } else if (month == 11 && day == 30) {
                                //Set tomorrow's month to December in case today is November
                                tomorrowYear = cal.get(Calendar.YEAR);
                                tomorrowMonth = 12;
                                tomorrowDay = 1;
                            } else if (month == 12 && day == 31) {
                                //Set tomorrow's month to January in case today is December
                                tomorrowYear = cal.get(Calendar.YEAR) + 1;
                                tomorrowMonth = 1;
                                tomorrowDay = 1;
                            } else {
                                //Initialize and reset variables to tomorrow's date just in case
                                cal.add(Calendar.DAY_OF_MONTH, 1);
                                tomorrowDay = cal.get(Calendar.DAY_OF_MONTH);
                                tomorrowMonth = cal.get(Calendar.MONTH) + 1;
                                tomorrowYear = cal.get(Calendar.YEAR);
                            }

                            try {
                                //Parse or translate today's date
                                today = formatter.parse(day + "/" + month + "/" + year);
                                tomorrow = formatter.parse(tomorrowDay + "/" + tomorrowMonth + "/" + tomorrowYear);

                                LevelFinishedFragmentManager.this.today = today + "";
                                LevelFinishedFragmentManager.this.tomorrow = tomorrow + "";
                                // The first record starts the streak at "0". With false passed
                                // below, updateDayStreak finds today earlier than the fresh
                                // tomorrow and keeps newDayStreak at "0".
                                dayStreak = "0";

                                HashMap<String, Object> levelMap = new HashMap<>();
                                // T and TW are d/M/yyyy strings without zero padding, the same
                                // form updateDayStreak writes.
                                levelMap.put("T", day + "/" + month + "/" + year);
                                levelMap.put("TW", tomorrowDay + "/" + tomorrowMonth + "/" + tomorrowYear);
                                levelMap.put("S", "0");

                                //Updates day streak data for first time user repeat student
                                currentUserRef.updateChildren(levelMap);
                                userProgressPrefs.edit().putString("today", day + "/" + month + "/" + year).apply();
                                userProgressPrefs.edit().putString("tomorrow", tomorrowDay + "/" + tomorrowMonth + "/" + tomorrowYear).apply();
                                userProgressPrefs.edit().putString("day_streak", "0").apply();

                                updateDayStreak(false);
                            } catch (ParseException e) {
                                // A parse failure is only logged: updateDayStreak is not called,
                                // dayStreakChecked stays false and setFragments builds no pages.
                                Log.d("Parce e", e + "");
                            }
                        }
                    }

                    @Override
                    public void onCancelled(@NonNull DatabaseError databaseError) {

                    }
                });
            } else {
                // Cached path: the three values are taken as stored. tomorrow must be a d/M/yyyy
                // date for updateDayStreak to parse, and day_streak must be a whole number.
                checkingDayStreak = true;
                //Updates variables with local data
                today = userProgressPrefs.getString("today", "default");
                tomorrow = userProgressPrefs.getString("tomorrow", "default");
                dayStreak = userProgressPrefs.getString("day_streak", "default");

                // true makes the cached tomorrow the reference date.
                updateDayStreak(true);
            }
        }
    }

    //updates day streak in shared prefs and updates progress records in db
    private void updateDayStreak(Boolean loadingTomorrowInstance) {
        //Get user uid
        FirebaseAuth mAuth = FirebaseAuth.getInstance();
        // Compares today with the reference tomorrow to decide the streak. If today equals it, the
        // streak continues by one; if today is after it, the streak restarts at one; if today is
        // before it, today was already counted and the streak is kept. Each case sets the flag and
        // calls setFragments.
        String uid = mAuth.getCurrentUser().getUid();

        //Get database references
        DatabaseReference currentUserRef = FirebaseDatabase.getInstance().getReference().child("US").child(uid);

        //Get calendar format
        SimpleDateFormat formatter = new SimpleDateFormat("dd/MM/yyyy");

        //Restarts time to today's date
        final Calendar calendar = Calendar.getInstance();
        // cal is moved one day forward in the default case below, so it must be a separate
        // instance from calendar, which keeps giving today's values.
        final Calendar cal = Calendar.getInstance();
        Date today = new Date();
        Date tomorrow = new Date();

        //Get today's data
        int year = calendar.get(Calendar.YEAR);
        int month = calendar.get(Calendar.MONTH) + 1;
        int day = calendar.get(Calendar.DAY_OF_MONTH);

        //Get tomorrow's data
        int tomorrowYear = cal.get(Calendar.YEAR);
        int tomorrowMonth = cal.get(Calendar.MONTH) + 1;
        int tomorrowDay = cal.get(Calendar.DAY_OF_MONTH);

        // Rolls over to the 1st after the last day of July through December, and Dec 31 also
        // advances the year. Any other day is moved on one calendar day, so the last day of
        // January to June also rolls over to the 1st of the next month.
        if (month == 7 && day == 31) {
            //Set tomorrow's month to August in case today is July
            tomorrowYear = cal.get(Calendar.YEAR);
            tomorrowMonth = 8;
            tomorrowDay = 1;
        } else if (month == 8 && day == 31) {
            //Set tomorrow's month to September in case today is August
            tomorrowYear = cal.get(Calendar.YEAR);
            tomorrowMonth = 9;
            tomorrowDay = 1;
        } else if (month == 9 && day == 30) {
            //Set tomorrow's month to October in case today is September
            tomorrowYear = cal.get(Calendar.YEAR);
            tomorrowMonth = 10;
            tomorrowDay = 1;
        } else if (month == 10 && day == 31) {
            //Set tomorrow's month to November in case today is October
            tomorrowYear = cal.get(Calendar.YEAR);
            tomorrowMonth = 11;
            tomorrowDay = 1;
        } else if (month == 11 && day == 30) {
            //Set tomorrow's month to December in case today is November
            tomorrowYear = cal.get(Calendar.YEAR);
            tomorrowMonth = 12;
            tomorrowDay = 1;
        } else if (month == 12 && day == 31) {
            //Set tomorrow's month to January in case today is December
            tomorrowYear = cal.get(Calendar.YEAR) + 1;
            tomorrowMonth = 1;
            tomorrowDay = 1;
        } else {
            //Initialize and reset variables to tomorrow's date just in case
            cal.add(Calendar.DAY_OF_MONTH, 1);
            tomorrowDay = cal.get(Calendar.DAY_OF_MONTH);
            tomorrowMonth = cal.get(Calendar.MONTH) + 1;
            tomorrowYear = cal.get(Calendar.YEAR);
        }

        // Both dates come from text with no time part, so they fall at midnight and the
        // comparisons below compare whole days.
        try {
            //Parse or translate today's date
            today = formatter.parse(day + "/" + month + "/" + year);

            //Checks to see if should use the old tomorrow instance or update it
            if (loadingTomorrowInstance) {
                // true reuses the tomorrow loaded from the server or the preferences, the day
                // after the last counted lesson day. false uses the fresh tomorrow, which is
                // always after today, so only the keep branch can follow.
                tomorrow = formatter.parse(this.tomorrow);
            } else {
                tomorrow = formatter.parse(tomorrowDay + "/" + tomorrowMonth + "/" + tomorrowYear);
            }

            // Example: with a stored tomorrow equal to today and a streak of "4", the streak
            // becomes 5. T and TW then move to today and the new tomorrow on the server and in the
            // preferences.
            if (today.equals(tomorrow)) {
                HashMap<String, Object> levelMap = new HashMap<>();
                levelMap.put("T", day + "/" + month + "/" + year);
                levelMap.put("TW", tomorrowDay + "/" + tomorrowMonth + "/" + tomorrowYear);
                // dayStreak must be numeric; parseInt throws otherwise, and only ParseException is
                // caught here.
                int newDayStreak = Integer.parseInt(dayStreak) + 1;
                this.newDayStreak = "" + newDayStreak;
                levelMap.put("S", "" + newDayStreak);

                //Updates day streak in server and locally
                currentUserRef.updateChildren(levelMap);
                // The preferences get the same three values as the server so the next run can take
                // the cached path.
                userProgressPrefs.edit().putString("today", day + "/" + month + "/" + year).apply();
                userProgressPrefs.edit().putString("tomorrow", tomorrowDay + "/" + tomorrowMonth + "/" + tomorrowYear).apply();
                userProgressPrefs.edit().putString("day_streak", "" + newDayStreak).apply();

                dayStreakChecked = true;
                setFragments();
            } else if (today.after(tomorrow)) {
                formatter.parse(tomorrowDay + "/" + tomorrowMonth + "/" + tomorrowYear);

                // Today is past the stored tomorrow, so at least one day was missed. The streak
                // restarts at 1, and T and TW move forward as in the branch above.
                HashMap<String, Object> levelMap = new HashMap<>();
                levelMap.put("T", day + "/" + month + "/" + year);
                levelMap.put("TW", tomorrowDay + "/" + tomorrowMonth + "/" + tomorrowYear);
                int newDayStreak = Integer.parseInt(dayStreak);
                newDayStreak = 1;
                this.newDayStreak = "" + newDayStreak;
                levelMap.put("S", "" + newDayStreak);

                //Updates day streak in server and locally
                currentUserRef.updateChildren(levelMap);
                userProgressPrefs.edit().putString("today", day + "/" + month + "/" + year).apply();
                userProgressPrefs.edit().putString("tomorrow", tomorrowDay + "/" + tomorrowMonth + "/" + tomorrowYear).apply();
                userProgressPrefs.edit().putString("day_streak", "" + newDayStreak).apply();

                dayStreakChecked = true;
                setFragments();
            } else {
                // Today is before the stored tomorrow, so a lesson was already counted today.
                // Nothing is written and the streak stays as loaded.
                newDayStreak = dayStreak;
                dayStreakChecked = true;
                setFragments();
            }
        } catch (ParseException e) {
            // On a parse failure nothing is written, dayStreakChecked stays false and setFragments
            // is not called.
            Log.d("Parce e", e + "");
        }
    }

    /**
     * Called at the end of chain steps, but it acts only once all three flags are set; in this
     * chain that is the call from updateDayStreak.
     */
    private void setFragments() {
        if (expChecked && lessonStreakChecked && dayStreakChecked) {

            // Example: a new streak of 3 and 2 lessons today give 15 for the day streak, 2 for the
            // lesson streak and 10 for the lesson, a total of 27.
            int newDayStreakInt = Integer.parseInt(newDayStreak);
            expEarnForDaysStreak = newDayStreakInt * 5;
            // Today's count includes this lesson, so the first lesson of a day earns a lesson
            // streak bonus of 1.
            expEarnForLessonStreak = lessonsFinishedTodayInt;

            totalExpEarn = expEarnForDaysStreak + expEarnForLessonStreak + expEarnPerLesson;

                    //Load viewPager with adapter
                    final ViewPagerAdapter viewPagerAdapter = new ViewPagerAdapter(getSupportFragmentManager());
                    // updateUserProgress runs before the bundles are filled because it sets
                    // newExp, newTotalExpToLevelUp and timesUserLeveledUp, which every bundle
                    // carries.
                    updateUserProgress();
                    // levelTittle must be set before the bundles are filled and before
                    // updateUserAwards, which lowercases it and throws on null.
                    getLevelTittle();


                    //Fragments to show
                    ExpRecap expRecap;
                    Fragment congrats;
                    Fragment award_progress;
                    Fragment ad;


                    //Congratulate users first achivement
                    Bundle congratsBundle = new Bundle();
                    // All four bundles carry the same values and differ only in page_number, which
                    // is the page's index in the adapter.
                    congratsBundle.putString("level", levelTittle);
                    congratsBundle.putBoolean("increase_level", true);
                    // oldLessonsFinishedToday and dayStreak are parsed here, so both must hold
                    // whole numbers by this point.
                    congratsBundle.putInt("old_lesson_streak", Integer.parseInt(oldLessonsFinishedToday));
                    congratsBundle.putInt("new_lesson_streak", lessonsFinishedTodayInt);
                    congratsBundle.putInt("old_day_streak", Integer.parseInt(dayStreak));
                    congratsBundle.putInt("new_day_streak", newDayStreakInt);
                    congratsBundle.putInt("exp_earn_for_lesson_streak", expEarnForLessonStreak);
                    congratsBundle.putInt("exp_earn_for_day_streak", expEarnForDaysStreak);
                    congratsBundle.putInt("exp_earn_for_lesson", expEarnPerLesson);
                    congratsBundle.putInt("total_exp_earn", totalExpEarn);
                    congratsBundle.putInt("times_user_leveled_up", timesUserLeveledUp);
                    congratsBundle.putInt("new_exp", newExp);
                    congratsBundle.putInt("exp_needed_to_level_up", newTotalExpToLevelUp);
                    congratsBundle.putInt("old_exp", exp);
                    congratsBundle.putBoolean("show_awards", showAwards);
                    // Index 0: the congratulation page comes first in every page set.
                    congratsBundle.putInt("page_number", 0);

                    //Show exp gained bundle
                    Bundle expRecapBundle = new Bundle();
                    expRecapBundle.putString("level", levelTittle);
                    expRecapBundle.putBoolean("increase_level", true);
                    expRecapBundle.putInt("old_lesson_streak", Integer.parseInt(oldLessonsFinishedToday));
                    expRecapBundle.putInt("new_lesson_streak", lessonsFinishedTodayInt);
                    expRecapBundle.putInt("old_day_streak", Integer.parseInt(dayStreak));
                    expRecapBundle.putInt("new_day_streak", newDayStreakInt);
                    expRecapBundle.putInt("exp_earn_for_lesson_streak", expEarnForLessonStreak);
                    expRecapBundle.putInt("exp_earn_for_day_streak", expEarnForDaysStreak);
                    expRecapBundle.putInt("exp_earn_for_lesson", expEarnPerLesson);
                    expRecapBundle.putInt("total_exp_earn", totalExpEarn);
                    expRecapBundle.putInt("times_user_leveled_up", timesUserLeveledUp);
                    expRecapBundle.putInt("new_exp", newExp);
                    expRecapBundle.putInt("exp_needed_to_level_up", newTotalExpToLevelUp);
                    expRecapBundle.putInt("old_exp", exp);
                    expRecapBundle.putBoolean("show_awards", showAwards);
                    expRecapBundle.putInt("page_number", 1);

                    //Show progress
                    Bundle awardProgressBundle = new Bundle();
                    awardProgressBundle.putString("level", levelTittle);
                    awardProgressBundle.putBoolean("increase_level", true);
                    awardProgressBundle.putInt("old_lesson_streak", Integer.parseInt(oldLessonsFinishedToday));
                    awardProgressBundle.putInt("new_lesson_streak", lessonsFinishedTodayInt);
                    awardProgressBundle.putInt("old_day_streak", Integer.parseInt(dayStreak));
                    awardProgressBundle.putInt("new_day_streak", newDayStreakInt);
                    awardProgressBundle.putInt("exp_earn_for_lesson_streak", expEarnForLessonStreak);
                    awardProgressBundle.putInt("exp_earn_for_day_streak", expEarnForDaysStreak);
                    awardProgressBundle.putInt("exp_earn_for_lesson", expEarnPerLesson);
                    awardProgressBundle.putInt("total_exp_earn", totalExpEarn);
                    awardProgressBundle.putInt("times_user_leveled_up", timesUserLeveledUp);
                    awardProgressBundle.putInt("new_exp", newExp);
                    awardProgressBundle.putInt("exp_needed_to_level_up", newTotalExpToLevelUp);
                    awardProgressBundle.putInt("old_exp", exp);
                    awardProgressBundle.putBoolean("show_awards", showAwards);
                    // Index 2 is used by the award progress page, or by the ad page when no award
                    // pages are shown.
                    awardProgressBundle.putInt("page_number", 2);

                    //Show ad
                    Bundle adBundle = new Bundle();
                    adBundle.putString("level", levelTittle);
                    adBundle.putBoolean("increase_level", true);
                    adBundle.putInt("old_lesson_streak", Integer.parseInt(oldLessonsFinishedToday));
                    adBundle.putInt("new_lesson_streak", lessonsFinishedTodayInt);
                    adBundle.putInt("old_day_streak", Integer.parseInt(dayStreak));
                    adBundle.putInt("new_day_streak", newDayStreakInt);
                    adBundle.putInt("exp_earn_for_lesson_streak", expEarnForLessonStreak);
                    adBundle.putInt("exp_earn_for_day_streak", expEarnForDaysStreak);
                    adBundle.putInt("exp_earn_for_lesson", expEarnPerLesson);
                    adBundle.putInt("total_exp_earn", totalExpEarn);
                    adBundle.putInt("times_user_leveled_up", timesUserLeveledUp);
                    adBundle.putInt("new_exp", newExp);
                    adBundle.putInt("exp_needed_to_level_up", newTotalExpToLevelUp);
                    adBundle.putInt("old_exp", exp);
                    adBundle.putBoolean("show_awards", showAwards);
                    // Index 3 is used only when the ad follows the award progress page.
                    adBundle.putInt("page_number", 3);

                    //Check if any new achievements have been obtained
                    updateUserAwards();

            //Checks if any new achievements have been unlocked
            if (showAwards) {
                // updateUserAwards has just run, and its showAwards result picks the page set.
                // With awards, non-premium users get congrats, recap, award progress and ad, while
                // premium users get the first three. Without awards, non-premium users get
                // congrats, recap and ad, while premium users get congrats and recap.
                if(premium.equals("f")){
                    viewPager.setOffscreenPageLimit(4);

                    //Create and prepare fragments with values
                    expRecap = new ExpRecap();
                    congrats = new Congrats();
                    ad = new AdFragment();
                    award_progress = new AwardProgressFragment();

                    //Set bundles to fragments
                    congrats.setArguments(congratsBundle);
                    expRecap.setArguments(expRecapBundle);
                    award_progress.setArguments(awardProgressBundle);
                    ad.setArguments(adBundle);

                    //Add fragments to view pager
                    viewPagerAdapter.addFragment(congrats, "");
                    viewPagerAdapter.addFragment(expRecap, "");
                    viewPagerAdapter.addFragment(award_progress, "");
                    viewPagerAdapter.addFragment(ad, "");

                    viewPager.setOffscreenPageLimit(NUM_PAGES);
                    viewPager.setAdapter(viewPagerAdapter);
                    // Cleared after use, so the flag does not carry over into a later call.
                    showAwards = false;
                }else {
                    viewPager.setOffscreenPageLimit(4);

                    //Create and prepare fragments with values
                    expRecap = new ExpRecap();
                    congrats = new Congrats();
                    award_progress = new AwardProgressFragment();

                    //Set bundles to fragments
                    congrats.setArguments(congratsBundle);
                    expRecap.setArguments(expRecapBundle);
                    award_progress.setArguments(awardProgressBundle);

                    //Add fragments to view pager
                    viewPagerAdapter.addFragment(congrats, "");
                    viewPagerAdapter.addFragment(expRecap, "");
                    viewPagerAdapter.addFragment(award_progress, "");

                    viewPager.setOffscreenPageLimit(NUM_PAGES);
                    viewPager.setAdapter(viewPagerAdapter);
                    showAwards = false;
                }
            } else if(premium.equals("f")){
                viewPager.setOffscreenPageLimit(3);

                //Create and prepare fragments with values
                expRecap = new ExpRecap();
                congrats = new Congrats();
                ad = new AdFragment();

                //Set bundles to fragments
                congrats.setArguments(congratsBundle);
                expRecap.setArguments(expRecapBundle);
                // The ad page sits at index 2 in this set, so it takes the bundle whose
                // page_number is 2.
                ad.setArguments(awardProgressBundle);

                //Add fragments to view pager
                viewPagerAdapter.addFragment(congrats, "");
                viewPagerAdapter.addFragment(expRecap, "");
                viewPagerAdapter.addFragment(ad, "");

                viewPager.setOffscreenPageLimit(3);
                viewPager.setAdapter(viewPagerAdapter);
            }else {
                viewPager.setOffscreenPageLimit(3);

                //Create and prepare fragments with values
                expRecap = new ExpRecap();
                congrats = new Congrats();

                //Set bundles to fragments
                congrats.setArguments(congratsBundle);
                expRecap.setArguments(expRecapBundle);

                //Add fragments to view pager
                viewPagerAdapter.addFragment(congrats, "");
                viewPagerAdapter.addFragment(expRecap, "");

                viewPager.setOffscreenPageLimit(2);
                viewPager.setAdapter(viewPagerAdapter);
            }
        }
    }

    //Updates user award progress and milestones
    private void updateUserAwards(){
        // Recomputes showAwards from scratch: it becomes true when a milestone reached now still
        // has its award preference at "f". The award preferences are only read here, never
        // written.
        showAwards = false;

        String award_1_unlocked = userProgressPrefs.getString("award_1_unlocked","f");
        String award_2_unlocked = userProgressPrefs.getString("award_2_unlocked","f");
        String award_3_unlocked = userProgressPrefs.getString("award_3_unlocked","f");
        String award_4_unlocked = userProgressPrefs.getString("award_4_unlocked","f");
        String award_5_unlocked = userProgressPrefs.getString("award_5_unlocked","f");
        String award_6_unlocked = userProgressPrefs.getString("award_6_unlocked","f");
        String award_7_unlocked = userProgressPrefs.getString("award_7_unlocked","f");
        String award_8_unlocked = userProgressPrefs.getString("award_8_unlocked","f");
        String award_9_unlocked = userProgressPrefs.getString("award_9_unlocked","f");
        String award_11_unlocked = userProgressPrefs.getString("award_11_unlocked","f");
        String award_12_unlocked = userProgressPrefs.getString("award_12_unlocked","f");
        String award_13_unlocked = userProgressPrefs.getString("award_13_unlocked","f");
        String award_14_unlocked = userProgressPrefs.getString("award_14_unlocked","f");
        // Reads the level that updateUserProgress just wrote when online or premium "t",
        // defaulting to "1". This local value hides the field of the same name.
        int userLevelInt = Integer.parseInt(userProgressPrefs.getString("user_level","1"));
        int newDayStreakInt = Integer.parseInt(newDayStreak);

        // Only one level milestone is checked per call. Levels 5 and 10 must match exactly, while
        // 15 and 20 are thresholds. At level 20 award 11 is tested first, so award 12 is checked
        // only once award 11 is no longer "f".
        if(userLevelInt == 5){
            if(award_2_unlocked.equals("f")){
                showAwards = true;
            }
        }else if(userLevelInt == 10){
            if(award_3_unlocked.equals("f")){
                showAwards = true;
            }
        }else if(userLevelInt >= 15 && award_11_unlocked.equals("f")){
            showAwards = true;
        }else if(userLevelInt >= 20 && award_12_unlocked.equals("f")){
            showAwards = true;
        }

        // Day streak milestones are exact: a new streak of 3, 7 or 12 checks award 4, 5 or 6, and
        // a streak of 8 checks nothing.
        if(newDayStreakInt == 3){
            if(award_4_unlocked.equals("f")){
                showAwards = true;
            }
        }else if(newDayStreakInt == 7){
            if(award_5_unlocked.equals("f")){
                showAwards = true;
            }
        }else if(newDayStreakInt == 12){
            if(award_6_unlocked.equals("f")){
                showAwards = true;
            }
        }

        // Exam titles are compared in lower case, so "EXAMEN 1" from code 5.11 and "Examen 2" to
        // "Examen 5" all match. They map to awards 7, 8, 9, 13 and 14.
        if(levelTittle.toLowerCase().equals("examen 1")){
            if(award_7_unlocked.equals("f")){
                showAwards = true;
            }
        }else if(levelTittle.toLowerCase().equals("examen 2")){
            if(award_8_unlocked.equals("f")){
                showAwards = true;
            }
        }else if(levelTittle.toLowerCase().equals("examen 3")){
            if(award_9_unlocked.equals("f")){
                showAwards = true;
            }
        }else if(levelTittle.toLowerCase().equals("examen 4")){
            if(award_13_unlocked.equals("f")){
                showAwards = true;
            }
        }else if(levelTittle.toLowerCase().equals("examen 5")){
            if(award_14_unlocked.equals("f")){
                showAwards = true;
            }
        }
    }

    //Update user level, tot exp to level up and exp in db and local db
    private void updateUserProgress() {
        //Get if users phone is currently connected
        userWIFIOn = isNetworkAvailable();

        //Get user uid
        FirebaseAuth mAuth = FirebaseAuth.getInstance();
        // Applies totalExpEarn to the current experience, possibly across several levels. It then
        // writes level, TEX and EX to the UL node and to the preferences when online, or only to
        // the preferences when offline with premium "t".
        String uid = mAuth.getCurrentUser().getUid();

        //Get database references
        DatabaseReference currentUserRef = FirebaseDatabase.getInstance().getReference().child("UL").child(uid);

        //Initialize Hashmap to insert records
        HashMap<String, Object> levelMap = new HashMap<>();

        //Calculate what to update
        int expNeededToLevelUp = totalExperienceToLevelUp - exp;

        // expNeededToLevelUp, computed just above, is what the current level still needs. Each
        // completed level makes the next one need five more than the last.
        int totalExpEarn = this.totalExpEarn;
        newExp = 0;
        newTotalExpToLevelUp = totalExperienceToLevelUp;
        int newUserLevel = userLevelInt;

        // Example: exp 45 and TEX 50 leave 5 needed. Earning 17 completes the level with 12 left,
        // so newExp is 12, TEX becomes 55 and the level rises by one. Because 12 is below 55, the
        // loop then stops.
        while (totalExpEarn > 0) {
            if (totalExpEarn >= expNeededToLevelUp) {
                totalExpEarn = totalExpEarn - expNeededToLevelUp;

                newExp = totalExpEarn;
                // Each completed level raises the requirement by five, so a total of 50 becomes 55
                // and then 60.
                expNeededToLevelUp = newTotalExpToLevelUp + 5;
                newTotalExpToLevelUp = expNeededToLevelUp;
                newUserLevel = newUserLevel + 1;

                // Counts the level-ups in this call; the pages receive it as
                // times_user_leveled_up.
                timesUserLeveledUp = timesUserLeveledUp + 1;
            } else {
                //If user has not leveled up yet then the exp should equal to current exp + exp earned from playing
                if (newExp == 0 && timesUserLeveledUp == 0) {
                    // Without a level-up, the earned experience adds to the current value: exp 20
                    // with 17 earned gives a newExp of 37 and leaves TEX and the level unchanged.
                    // After a level-up newExp keeps the remainder, and a remainder of exactly zero
                    // ends the loop with newExp 0.
                    newExp = totalExpEarn + exp;
                }
                break;
            }
        }

        //Checks if user wifi is on for firebase update
        if(userWIFIOn) {
            //Set new exp value
            levelMap.put("UL", "" + newUserLevel);
            levelMap.put("TEX", "" + newTotalExpToLevelUp);
            levelMap.put("EX", "" + newExp);


            // Server and preferences receive the same three values, and a local
            // update_displayed_user_level broadcast with no extras follows the preference writes.
            currentUserRef.updateChildren(levelMap);

            //Updates local db
            userProgressPrefs.edit().putInt("experience", newExp).apply();
            userProgressPrefs.edit().putInt("total_exp_to_level_up", newTotalExpToLevelUp).apply();
            userProgressPrefs.edit().putString("user_level", "" + newUserLevel).apply();

            Intent dpintentMessage = new Intent("update_displayed_user_level");
            //Send message broadcast
            broadcastManager.sendBroadcast(dpintentMessage);
        }else{
            // Offline, only premium "t" stores the new values, and only in the preferences. Other
            // users keep their old progress both locally and on the server, although the bundles
            // still carry the computed values.
            if(premium.equals("t")){
                //Updates local db
                userProgressPrefs.edit().putInt("experience", newExp).apply();
                userProgressPrefs.edit().putInt("total_exp_to_level_up", newTotalExpToLevelUp).apply();
                userProgressPrefs.edit().putString("user_level", "" + newUserLevel).apply();

                Intent dpintentMessage = new Intent("update_displayed_user_level");
                //Send message broadcast
                broadcastManager.sendBroadcast(dpintentMessage);
            }
        }
    }

    //Check if user is connected to internt
    public boolean isNetworkAvailable() {
        // Returns true only when an active network exists and reports itself connected. The
        // network type is not checked, so any connected network counts.
        ConnectivityManager cm =
                (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);

        NetworkInfo activeNetworkInfo = cm.getActiveNetworkInfo();
        // When there is no active network, the null check gives false without calling isConnected.
        boolean isConnected = activeNetworkInfo != null &&
                activeNetworkInfo.isConnected();

        return isConnected;
    }

    //Gets the full level name for the current level code
    private void getLevelTittle() {
        // Maps a level code to the title placed in the bundles and matched by updateUserAwards. A
        // null level throws from the string switch, and a code with no case leaves levelTittle as
        // it was, which is null on the first call.
        switch (level) {
            case "1.11":
                levelTittle = "ABC 1 Leccion 1";
                break;
            case "1.12":
                levelTittle = "ABC 1 Leccion 2";
                break;
            case "1.13":
                levelTittle = "ABC 1 Leccion 3";
                break;
            case "1.14":
                levelTittle = "ABC 1 Leccion 4";
                break;
            case "1.15":
                levelTittle = "ABC 1 Leccion 5";
                break;
            case "1.16":
                levelTittle = "ABC 1 Examen";
                break;

            case "2.11":
                levelTittle = "ABC 2 Leccion 1";
                break;
            case "2.12":
                levelTittle = "ABC 2 Leccion 2";
                break;
            case "2.13":
                levelTittle = "ABC 2 Leccion 3";
                break;
            case "2.14":
                levelTittle = "ABC 2 Leccion 4";
                break;
            case "2.15":
                levelTittle = "ABC 2 Leccion 5";
                break;
            case "2.16":
                levelTittle = "ABC 2 Examen";
                break;

            case "2.21":
                levelTittle = "ABC 3 Leccion 1";
                break;
            case "2.22":
                levelTittle = "ABC 3 Leccion 2";
                break;
            case "2.23":
                levelTittle = "ABC 3 Leccion 3";
                break;
            case "2.24":
                levelTittle = "ABC 3 Leccion 4";
                break;
            case "2.25":
                levelTittle = "ABC 3 Leccion 5";
                break;
            case "2.26":
                levelTittle = "ABC 3 Examen";
                break;

            case "3.11":
                levelTittle = "SALUDOS 1 Leccion 1";
                break;
            case "3.12":
                levelTittle = "SALUDOS 1 Leccion 2";
                break;
            case "3.13":
                levelTittle = "SALUDOS 1 Leccion 3";
                break;
            case "3.14":
                levelTittle = "SALUDOS 1 Leccion 4";
                break;
            case "3.15":
                levelTittle = "SALUDOS 1 Leccion 5";
                break;
            case "3.16":
                levelTittle = "SALUDOS 1 Examen";
                break;

            case "3.21":
                levelTittle = "SALUDOS 2 Leccion 1";
                break;
            case "3.22":
                levelTittle = "SALUDOS 2 Leccion 2";
                break;
            case "3.23":
                levelTittle = "SALUDOS 2 Leccion 3";
                break;
            case "3.24":
                levelTittle = "SALUDOS 2 Leccion 4";
                break;
            case "3.25":
                levelTittle = "SALUDOS 2 Leccion 5";
                break;
            case "3.26":
                levelTittle = "SALUDOS 2 Examen";
                break;


            case "4.11":
                levelTittle = "VERBOS 1 Leccion 1";
                break;
            case "4.12":
                levelTittle = "VERBOS 1 Leccion 2";
                break;
            case "4.13":
                levelTittle = "VERBOS 1 Leccion 3";
                break;
            case "4.14":
                levelTittle = "VERBOS 1 Leccion 4";
                break;
            case "4.15":
                levelTittle = "VERBOS 1 Leccion 5";
                break;
            case "4.16":
                levelTittle = "VERBOS 1 Examen";
                break;

            // Codes 5.11, 10.11, 14.11, 20.11 and 24.11 give the titles that updateUserAwards
            // recognises as exams 1 to 5.
            case "5.11":
                levelTittle = "EXAMEN 1";
                break;

            case "6.11":
                levelTittle = "FAMILIA 1 Lección 1";
                break;
            case "6.12":
                levelTittle = "FAMILIA 1 Lección 2";
                break;
            case "6.13":
                levelTittle = "FAMILIA 1 Lección 3";
                break;
            case "6.14":
                levelTittle = "FAMILIA 1 Lección 4";
                break;
            case "6.15":
                levelTittle = "FAMILIA 1 Lección 5";
                break;
            case "6.16":
                levelTittle = "FAMILIA 1 Examen";
                break;

            case "6.21":
                levelTittle = "FAMILIA 2 Lección 1";
                break;
            case "6.22":
                levelTittle = "FAMILIA 2 Lección 2";
                break;
            case "6.23":
                levelTittle = "FAMILIA 2 Lección 3";
                break;
            case "6.24":
                levelTittle = "FAMILIA 2 Lección 4";
                break;
            case "6.25":
                levelTittle = "FAMILIA 2 Lección 5";
                break;
            case "6.26":
                levelTittle = "FAMILIA 2 Examen";
                break;

            case "7.11":
                levelTittle = "OBJETOS 1 Lección 1";
                break;
            case "7.12":
                levelTittle = "OBJETOS 1 Lección 2";
                break;
            case "7.13":
                levelTittle = "OBJETOS 1 Lección 3";
                break;
            case "7.14":
                levelTittle = "OBJETOS 1 Lección 4";
                break;
            case "7.15":
                levelTittle = "OBJETOS 1 Lección 5";
                break;
            case "7.16":
                levelTittle = "OBJETOS 1 Examen";
                break;


            case "8.11":
                levelTittle = "COLORES 1 Lección 1";
                break;
            case "8.12":
                levelTittle = "COLORES 1 Lección 2";
                break;
            case "8.13":
                levelTittle = "COLORES 1 Lección 3";
                break;
            case "8.14":
                levelTittle = "COLORES 1 Lección 4";
                break;
            case "8.15":
                levelTittle = "COLORES 1 Lección 5";
                break;
            case "8.16":
                levelTittle = "COLORES 1 Examen";
                break;


            case "9.11":
                levelTittle = "EXPRESIONES 1 Lección 1";
                break;
            case "9.12":
                levelTittle = "EXPRESIONES 1 Lección 2";
                break;
            case "9.13":
                levelTittle = "EXPRESIONES 1 Lección 3";
                break;
            case "9.14":
                levelTittle = "EXPRESIONES 1 Lección 4";
                break;
            case "9.15":
                levelTittle = "EXPRESIONES 1 Lección 5";
                break;
            case "9.16":
                levelTittle = "EXPRESIONES 1 Examen";
                break;


            case "10.11":
                levelTittle = "Examen 2";
                break;

            case "11.11":
                levelTittle = "Verbos 2 Lección 1";
                break;
            case "11.12":
                levelTittle = "Verbos 2 Lección 2";
                break;
            case "11.13":
                levelTittle = "Verbos 2 Lección 3";
                break;
            case "11.14":
                levelTittle = "Verbos 2 Lección 4";
                break;
            case "11.15":
                levelTittle = "Verbos 2 Lección 5";
                break;
            case "11.16":
                levelTittle = "Verbos 2 Examen";
                break;

            case "12.11":
                levelTittle = "DIAS 1 Lección 1";
                break;
            case "12.12":
                levelTittle = "DIAS 1 Lección 2";
                break;
            case "12.13":
                levelTittle = "DIAS 1 Lección 3";
                break;
            case "12.14":
                levelTittle = "DIAS 1 Lección 4";
                break;
            case "12.15":
                levelTittle = "DIAS 1 Lección 5";
                break;
            case "12.16":
                levelTittle = "DIAS 1 Examen";
                break;

            case "12.21":
                levelTittle = "MESES 1 Lección 1";
                break;
            case "12.22":
                levelTittle = "MESES 1 Lección 2";
                break;
            case "12.23":
                levelTittle = "MESES 1 Lección 3";
                break;
            case "12.24":
                levelTittle = "MESES 1 Lección 4";
                break;
            case "12.25":
                levelTittle = "MESES 1 Lección 5";
                break;
            case "12.26":
                levelTittle = "MESES 1 Examen";
                break;

            case "13.11":
                levelTittle = "Animales 1 Lección 1";
                break;
            case "13.12":
                levelTittle = "Animales 1 Lección 2";
                break;
            case "13.13":
                levelTittle = "Animales 1 Lección 3";
                break;
            case "13.14":
                levelTittle = "Animales 1 Lección 4";
                break;
            case "13.15":
                levelTittle = "Animales 1 Lección 5";
                break;
            case "13.16":
                levelTittle = "Animales 1 Examen";
                break;

            case "14.11":
                levelTittle = "Examen 3";
                break;

            case "15.11":
                levelTittle = "Numeros 1 Lección 1";
                break;
            case "15.12":
                levelTittle = "Numeros 1 Lección 2";
                break;
            case "15.13":
                levelTittle = "Numeros 1 Lección 3";
                break;
            case "15.14":
                levelTittle = "Numeros 1 Lección 4";
                break;
            case "15.15":
                levelTittle = "Numeros 1 Lección 5";
                break;
            case "15.16":
                levelTittle = "Numeros 1 Examen";
                break;

            case "15.21":
                levelTittle = "Numeros 2 Lección 1";
                break;
            case "15.22":
                levelTittle = "Numeros 2 Lección 2";
                break;
            case "15.23":
                levelTittle = "Numeros 2 Lección 3";
                break;
            case "15.24":
                levelTittle = "Numeros 2 Lección 4";
                break;
            case "15.25":
                levelTittle = "Numeros 2 Lección 5";
                break;
            case "15.26":
                levelTittle = "Numeros 2 Examen";
                break;

            case "16.11":
                levelTittle = "Preposiciones 1 Lección 1";
                break;
            case "16.12":
                levelTittle = "Preposiciones 1 Lección 2";
                break;
            case "16.13":
                levelTittle = "Preposiciones 1 Lección 3";
                break;
            case "16.14":
                levelTittle = "Preposiciones 1 Lección 4";
                break;
            case "16.15":
                levelTittle = "Preposiciones 1 Lección 5";
                break;
            case "16.16":
                levelTittle = "Preposiciones 1 Examen";
                break;

            case "17.11":
                levelTittle = "Preguntas 1 Lección 1";
                break;
            case "17.12":
                levelTittle = "Preguntas 1 Lección 2";
                break;
            case "17.13":
                levelTittle = "Preguntas 1 Lección 3";
                break;
            case "17.14":
                levelTittle = "Preguntas 1 Lección 4";
                break;
            case "17.15":
                levelTittle = "Preguntas 1 Lección 5";
                break;
            case "17.16":
                levelTittle = "Preguntas 1 Examen";
                break;


            case "18.11":
                levelTittle = "Verbos 3 Lección 1";
                break;
            case "18.12":
                levelTittle = "Verbos 3 Lección 2";
                break;
            case "18.13":
                levelTittle = "Verbos 3 Lección 3";
                break;
            case "18.14":
                levelTittle = "Verbos 3 Lección 4";
                break;
            case "18.15":
                levelTittle = "Verbos 3 Lección 5";
                break;
            case "18.16":
                levelTittle = "Verbos 3 Examen";
                break;

            case "18.21":
                levelTittle = "Expresiones 2 Lección 1";
                break;
            case "18.22":
                levelTittle = "Expresiones 2 Lección 2";
                break;
            case "18.23":
                levelTittle = "Expresiones 2 Lección 3";
                break;
            case "18.24":
                levelTittle = "Expresiones 2 Lección 4";
                break;
            case "18.25":
                levelTittle = "Expresiones 2 Lección 5";
                break;
            case "18.26":
                levelTittle = "Expresiones 2 Examen";
                break;


            case "19.11":
                levelTittle = "Adjetivos 1 Lección 1";
                break;
            case "19.12":
                levelTittle = "Adjetivos 1 Lección 2";
                break;
            case "19.13":
                levelTittle = "Adjetivos 1 Lección 3";
                break;
            case "19.14":
                levelTittle = "Adjetivos 1 Lección 4";
                break;
            case "19.15":
                levelTittle = "Adjetivos 1 Lección 5";
                break;
            case "19.16":
                levelTittle = "Adjetivos 1 Examen";
                break;

            case "20.11":
                levelTittle = "Examen 4";
                break;

            case "21.11":
                levelTittle = "Comida 1 Lección 1";
                break;
            case "21.12":
                levelTittle = "Comida 1 Lección 2";
                break;
            case "21.13":
                levelTittle = "Comida 1 Lección 3";
                break;
            case "21.14":
                levelTittle = "Comida 1 Lección 4";
                break;
            case "21.15":
                levelTittle = "Comida 1 Lección 5";
                break;
            case "21.16":
                levelTittle = "Comida 1 Examen";
                break;


            case "22.11":
                levelTittle = "Pronombres 1 Lección 1";
                break;
            case "22.12":
                levelTittle = "Pronombres 1 Lección 2";
                break;
            case "22.13":
                levelTittle = "Pronombres 1 Lección 3";
                break;
            case "22.14":
                levelTittle = "Pronombres 1 Lección 4";
                break;
            case "22.15":
                levelTittle = "Pronombres 1 Lección 5";
                break;
            case "22.16":
                levelTittle = "Pronombres 1 Examen";
                break;


            case "22.21":
                levelTittle = "Objetos 2 Lección 1";
                break;
            case "22.22":
                levelTittle = "Objetos 2 Lección 2";
                break;
            case "22.23":
                levelTittle = "Objetos 2 Lección 3";
                break;
            case "22.24":
                levelTittle = "Objetos 2 Lección 4";
                break;
            case "22.25":
                levelTittle = "Objetos 2 Lección 5";
                break;
            case "22.26":
                levelTittle = "Objetos 2 Examen";
                break;

            case "23.11":
                levelTittle = "Adjetivos 2 Lección 1";
                break;
            case "23.12":
                levelTittle = "Adjetivos 2 Lección 2";
                break;
            case "23.13":
                levelTittle = "Adjetivos 2 Lección 3";
                break;
            case "23.14":
                levelTittle = "Adjetivos 2 Lección 4";
                break;
            case "23.15":
                levelTittle = "Adjetivos 2 Lección 5";
                break;
            case "23.16":
                levelTittle = "Adjetivos 2 Examen";
                break;


            case "23.21":
                levelTittle = "Verbos 4 Lección 1";
                break;
            case "23.22":
                levelTittle = "Verbos 4 Lección 2";
                break;
            case "23.23":
                levelTittle = "Verbos 4 Lección 3";
                break;
            case "23.24":
                levelTittle = "Verbos 4 Lección 4";
                break;
            case "23.25":
                levelTittle = "Verbos 4 Lección 5";
                break;
            case "23.26":
                levelTittle = "Verbos 4 Examen";
                break;


            case "24.11":
                levelTittle = "Examen 5";
                break;

        }
    }

    //Used to manage viewPager's fragments
    public class ViewPagerAdapter extends FragmentPagerAdapter {

        /**
         * fragments and titles are parallel lists in which index i of each belongs to page i.
         * addFragment sends no change notification, so every page here is added before setAdapter.
         */
        private final ArrayList<Fragment> fragments = new ArrayList<>();
        private final ArrayList<String> titles = new ArrayList<>();

        public ViewPagerAdapter(FragmentManager supportFragmentManager) {
            super(supportFragmentManager);
        }

        /**
         * The title list is filled in step with the fragment list, so getPageTitle can use the
         * same index.
         */
        public void addFragment(Fragment fragment, String tittle){
            fragments.add(fragment);
            titles.add(tittle);
        }

        @Override
        public int getCount() {
            // The count grows with each addFragment, and nextPage finishes the activity when asked
            // to move past it.
            return fragments.size();
        }

        @NonNull
        @Override
        public Fragment getItem(int position) {
            // Returns the instance that was passed to addFragment at that position, so its
            // arguments are the bundle set in onCreate or setFragments.
            return fragments.get(position);
        }

        @Nullable
        @Override
        public CharSequence getPageTitle(int position) {
            // Every title added in this file is an empty string.
            return titles.get(position);
        }


    }
}
