package mivemex.aprender.lsm.Fragments.Games;
import android.content.BroadcastReceiver;
import android.content.IntentFilter;
import android.os.Bundle;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.view.SupportMenuInflater$$ExternalSyntheticOutline0;
import androidx.core.os.LocaleListCompatWrapper$$ExternalSyntheticOutline0;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.recyclerview.widget.ChildHelper$$ExternalSyntheticOutline0;
import androidx.work.BackoffPolicy$EnumUnboxingLocalUtility;
import androidx.work.OutOfQuotaPolicy$EnumUnboxingLocalUtility;

import com.akexorcist.roundcornerprogressbar.TextRoundCornerProgressBar;
import com.facebook.internal.Validate$$ExternalSyntheticCheckNotZero0;
import com.google.android.gms.internal.ads.zzebu$EnumUnboxingLocalUtility;
import com.google.firebase.storage.StorageRegistrar$$ExternalSyntheticLambda0;
import com.google.zxing.oned.Code39Writer$$ExternalSyntheticOutline0;

import mivemex.aprender.lsm.Common.NoneSwipeViewPager;
import mivemex.aprender.lsm.R;

import java.util.ArrayList;

/**
 * Hosts a level as a row of game pages in a NoneSwipeViewPager. The "code" extra sets how many
 * pages there are and which game each page shows. The progress bar runs from 0 to 100, and each
 * game is worth 100 divided by the game count.
 */
public class FragmentManagerGames extends AppCompatActivity {
    /*-------------------------------------Declaration-----------------------------------------------*/
    private NoneSwipeViewPager viewPager;

    private ImageView closeImage;
    private RelativeLayout reportBugButton;
    /**
     * Each gameKID holds character K of code as a one-character String. setFragments sets only
     * game1ID to gameNID, where N is fragmentNumber, so the higher ones stay null for shorter
     * codes.
     */
    private String code, lesson, level, game1ID, game2ID, game3ID, game4ID, game5ID, game6ID, game7ID, game8ID, game9ID;
    /**
     * Boxed, and filled from getBoolean, which gives false when the "is_exam" extra is missing.
     */
    private Boolean isExam;
    /**
     * progressIncrementValue is one game's share of the 0..100 bar. progress is the bar value read
     * when the pages are built, which is 0 after the reset in onCreate.
     */
    private float userProgress, progressIncrementValue, progress;

    /**
     * Public so the same instance can be reached from outside the activity. Receivers registered
     * on it only see intents sent through LocalBroadcastManager in this process.
     */
    public LocalBroadcastManager broadcastManager;
    private TextRoundCornerProgressBar textRoundCornerProgressBar;

    /**
     * Game count parsed from the first character of code. Once the division by it in setFragments
     * has succeeded, it is always between 1 and 9.
     */
    private int fragmentNumber;

    /**
     * Registered in onCreate under "update_level_progress" and "next_game". Registration uses the
     * object these fields hold at that moment, so assigning a receiver later does not register it.
     */
    public BroadcastReceiver updateLevelProgress;
    public BroadcastReceiver nextGame;


    /*----------------------------------------SetFragments-------------------------------------------*/

    private void setFragments(){
        // Builds one pager page per game listed in code. Character 0 gives the game count n, and
        // characters 1 to n each name one game. Any character after index n is ignored. For
        // example, "3412" gives three pages showing game 4, game 1 and game 2, in that order.
        ViewPagerAdapter adapter = new ViewPagerAdapter(getSupportFragmentManager());
        // The first character of the code is the number of games, each following character selects a game
        fragmentNumber = Integer.parseInt(code.charAt(0)+"");
        // onCreate sets the bar to 0 just before calling this, so on that path this reads 0.
        progress = textRoundCornerProgressBar.getProgress();
        // The division is done in int before it is stored in the float. Three games give 33.0 per
        // game and 7 give 14.0, so n steps can add up to less than 100. A leading '0' makes this
        // throw ArithmeticException.
        progressIncrementValue = 100/fragmentNumber;

        // All nine bundles are requested whatever the count, but only f1 to fn reach a page. Each
        // call gets its own key "F_k" plus the count.
        Bundle f1 = getBundle("F_1",fragmentNumber);
        Bundle f2 = getBundle("F_2",fragmentNumber);
        Bundle f3 = getBundle("F_3",fragmentNumber);
        Bundle f4 = getBundle("F_4",fragmentNumber);
        Bundle f5 = getBundle("F_5",fragmentNumber);
        Bundle f6 = getBundle("F_6",fragmentNumber);
        Bundle f7 = getBundle("F_7",fragmentNumber);
        Bundle f8 = getBundle("F_8",fragmentNumber);
        Bundle f9 = getBundle("F_9",fragmentNumber);

        // There is one branch per count from 1 to 9; a count of 0 never gets here. Each branch
        // reads characters 1 to n, so code must be at least n+1 characters long, or charAt throws
        // before any page is added. Pages are appended in slot order, so pager position k shows
        // the game named by character k+1.
        switch (fragmentNumber){
            case 1:
                // Single game, so code needs two characters, for example "15". That one game is
                // worth 100/1 = 100 of the bar.
                game1ID = code.charAt(1)+"";
                // This id-to-game mapping is repeated for every slot. Ids 1 to 7 are built with
                // "difficulty" and a number, which is 2 for id 3 and 1 for the rest. Ids 8 and 9
                // take only the bundle. An id outside '1'..'9' matches no case and adds no page,
                // which leaves getCount below fragmentNumber.
                switch (game1ID) {
                    case "1":
                        adapter.addFragment(StorageRegistrar$$ExternalSyntheticLambda0.m(f1,"difficulty",1,f1),"");
                        break;

                    case "2":
                        adapter.addFragment(BackoffPolicy$EnumUnboxingLocalUtility.m(f1,"difficulty",1,f1),"");
                        break;

                    case "3":
                        adapter.addFragment(LocaleListCompatWrapper$$ExternalSyntheticOutline0.m(f1,"difficulty",2,f1),"");
                        break;

                    case "4":
                        adapter.addFragment(ChildHelper$$ExternalSyntheticOutline0.m(f1,"difficulty",1,f1),"");
                        break;

                    case "5":
                        adapter.addFragment(Validate$$ExternalSyntheticCheckNotZero0.m(f1,"difficulty",1,f1),"");
                        break;

                    case "6":
                        adapter.addFragment(OutOfQuotaPolicy$EnumUnboxingLocalUtility.m(f1,"difficulty",1,f1),"");
                        break;

                    case "7":
                        adapter.addFragment(SupportMenuInflater$$ExternalSyntheticOutline0.m(f1,"difficulty",1,f1),"");
                        break;

                    case "8":
                        adapter.addFragment(zzebu$EnumUnboxingLocalUtility.m(f1),"");
                        break;

                    case "9":
                        adapter.addFragment(Code39Writer$$ExternalSyntheticOutline0.m(f1),"");
                        break;
                }
                break;

            case 2:
                // Two games, so code needs three characters. Each game is worth 100/2 = 50.
                game1ID = code.charAt(1)+"";
                game2ID = code.charAt(2)+"";
                // First slot, built around bundle f1.
                switch (game1ID) {
                    case "1":
                        adapter.addFragment(StorageRegistrar$$ExternalSyntheticLambda0.m(f1,"difficulty",1,f1),"");
                        break;

                    case "2":
                        adapter.addFragment(BackoffPolicy$EnumUnboxingLocalUtility.m(f1,"difficulty",1,f1),"");
                        break;

                    case "3":
                        adapter.addFragment(LocaleListCompatWrapper$$ExternalSyntheticOutline0.m(f1,"difficulty",2,f1),"");
                        break;

                    case "4":
                        adapter.addFragment(ChildHelper$$ExternalSyntheticOutline0.m(f1,"difficulty",1,f1),"");
                        break;

                    case "5":
                        adapter.addFragment(Validate$$ExternalSyntheticCheckNotZero0.m(f1,"difficulty",1,f1),"");
                        break;

                    case "6":
                        adapter.addFragment(OutOfQuotaPolicy$EnumUnboxingLocalUtility.m(f1,"difficulty",1,f1),"");
                        break;

                    case "7":
                        adapter.addFragment(SupportMenuInflater$$ExternalSyntheticOutline0.m(f1,"difficulty",1,f1),"");
                        break;

                    case "8":
                        adapter.addFragment(zzebu$EnumUnboxingLocalUtility.m(f1),"");
                        break;

                    case "9":
                        adapter.addFragment(Code39Writer$$ExternalSyntheticOutline0.m(f1),"");
                        break;
                }

                // Second slot, using the same mapping built around bundle f2. Repeated ids are
                // allowed, and each one adds its own page.
                switch (game2ID) {
                    case "1":
                        adapter.addFragment(StorageRegistrar$$ExternalSyntheticLambda0.m(f1,"difficulty",1,f2),"");
                        break;

                    case "2":
                        adapter.addFragment(BackoffPolicy$EnumUnboxingLocalUtility.m(f2,"difficulty",1,f2),"");
                        break;

                    case "3":
                        adapter.addFragment(LocaleListCompatWrapper$$ExternalSyntheticOutline0.m(f2,"difficulty",2,f2),"");
                        break;

                    case "4":
                        adapter.addFragment(ChildHelper$$ExternalSyntheticOutline0.m(f2,"difficulty",1,f2),"");
                        break;

                    case "5":
                        adapter.addFragment(Validate$$ExternalSyntheticCheckNotZero0.m(f2,"difficulty",1,f2),"");
                        break;

                    case "6":
                        adapter.addFragment(OutOfQuotaPolicy$EnumUnboxingLocalUtility.m(f2,"difficulty",1,f2),"");
                        break;

                    case "7":
                        adapter.addFragment(SupportMenuInflater$$ExternalSyntheticOutline0.m(f2,"difficulty",1,f2),"");
                        break;

                    case "8":
                        adapter.addFragment(zzebu$EnumUnboxingLocalUtility.m(f2),"");
                        break;

                    case "9":
                        adapter.addFragment(Code39Writer$$ExternalSyntheticOutline0.m(f2),"");
                        break;
                }
                break;

            case 3:
                // Three games, so code needs at least four characters. 100/3 is 33 in int, so the
                // three increments add up to 99.
                game1ID = code.charAt(1)+"";
                game2ID = code.charAt(2)+"";
                game3ID = code.charAt(3)+"";
                switch (game1ID) {
                    case "1":
                        adapter.addFragment(StorageRegistrar$$ExternalSyntheticLambda0.m(f1,"difficulty",1,f1),"");
                        break;

                    case "2":
                        adapter.addFragment(BackoffPolicy$EnumUnboxingLocalUtility.m(f1,"difficulty",1,f1),"");
                        break;

                    case "3":
                        adapter.addFragment(LocaleListCompatWrapper$$ExternalSyntheticOutline0.m(f1,"difficulty",2,f1),"");
                        break;

                    case "4":
                        adapter.addFragment(ChildHelper$$ExternalSyntheticOutline0.m(f1,"difficulty",1,f1),"");
                        break;

                    case "5":
                        adapter.addFragment(Validate$$ExternalSyntheticCheckNotZero0.m(f1,"difficulty",1,f1),"");
                        break;

                    case "6":
                        adapter.addFragment(OutOfQuotaPolicy$EnumUnboxingLocalUtility.m(f1,"difficulty",1,f1),"");
                        break;

                    case "7":
                        adapter.addFragment(SupportMenuInflater$$ExternalSyntheticOutline0.m(f1,"difficulty",1,f1),"");
                        break;

                    case "8":
                        adapter.addFragment(zzebu$EnumUnboxingLocalUtility.m(f1),"");
                        break;

                    case "9":
                        adapter.addFragment(Code39Writer$$ExternalSyntheticOutline0.m(f1),"");
                        break;
                }

                // Second of three slots, built around f2.
                switch (game2ID) {
                    case "1":
                        adapter.addFragment(StorageRegistrar$$ExternalSyntheticLambda0.m(f1,"difficulty",1,f2),"");
                        break;

                    case "2":
                        adapter.addFragment(BackoffPolicy$EnumUnboxingLocalUtility.m(f2,"difficulty",1,f2),"");
                        break;

                    case "3":
                        adapter.addFragment(LocaleListCompatWrapper$$ExternalSyntheticOutline0.m(f2,"difficulty",2,f2),"");
                        break;

                    case "4":
                        adapter.addFragment(ChildHelper$$ExternalSyntheticOutline0.m(f2,"difficulty",1,f2),"");
                        break;

                    case "5":
                        adapter.addFragment(Validate$$ExternalSyntheticCheckNotZero0.m(f2,"difficulty",1,f2),"");
                        break;

                    case "6":
                        adapter.addFragment(OutOfQuotaPolicy$EnumUnboxingLocalUtility.m(f2,"difficulty",1,f2),"");
                        break;

                    case "7":
                        adapter.addFragment(SupportMenuInflater$$ExternalSyntheticOutline0.m(f2,"difficulty",1,f2),"");
                        break;

                    case "8":
                        adapter.addFragment(zzebu$EnumUnboxingLocalUtility.m(f2),"");
                        break;

                    case "9":
                        adapter.addFragment(Code39Writer$$ExternalSyntheticOutline0.m(f2),"");
                        break;
                }

                // Third slot, built around f3. This becomes pager position 2, the last page for
                // this count.
                switch (game3ID) {
                    case "1":
                        adapter.addFragment(StorageRegistrar$$ExternalSyntheticLambda0.m(f1,"difficulty",1,f3),"");
                        break;

                    case "2":
                        adapter.addFragment(BackoffPolicy$EnumUnboxingLocalUtility.m(f3,"difficulty",1,f3),"");
                        break;

                    case "3":
                        adapter.addFragment(LocaleListCompatWrapper$$ExternalSyntheticOutline0.m(f3,"difficulty",2,f3),"");
                        break;

                    case "4":
                        adapter.addFragment(ChildHelper$$ExternalSyntheticOutline0.m(f3,"difficulty",1,f3),"");
                        break;

                    case "5":
                        adapter.addFragment(Validate$$ExternalSyntheticCheckNotZero0.m(f3,"difficulty",1,f3),"");
                        break;

                    case "6":
                        adapter.addFragment(OutOfQuotaPolicy$EnumUnboxingLocalUtility.m(f3,"difficulty",1,f3),"");
                        break;

                    case "7":
                        adapter.addFragment(SupportMenuInflater$$ExternalSyntheticOutline0.m(f3,"difficulty",1,f3),"");
                        break;

                    case "8":
                        adapter.addFragment(zzebu$EnumUnboxingLocalUtility.m(f3),"");
                        break;

                    case "9":
                        adapter.addFragment(Code39Writer$$ExternalSyntheticOutline0.m(f3),"");
                        break;
                }
                break;

            case 4:
                // Four games, so code needs at least five characters. Each game is worth 100/4 =
                // 25, and four steps reach exactly 100.
                game1ID = code.charAt(1)+"";
                game2ID = code.charAt(2)+"";
                game3ID = code.charAt(3)+"";
                game4ID = code.charAt(4)+"";
                switch (game1ID) {
                    case "1":
                        adapter.addFragment(StorageRegistrar$$ExternalSyntheticLambda0.m(f1,"difficulty",1,f1),"");
                        break;

                    case "2":
                        adapter.addFragment(BackoffPolicy$EnumUnboxingLocalUtility.m(f1,"difficulty",1,f1),"");
                        break;

                    case "3":
                        adapter.addFragment(LocaleListCompatWrapper$$ExternalSyntheticOutline0.m(f1,"difficulty",2,f1),"");
                        break;

                    case "4":
                        adapter.addFragment(ChildHelper$$ExternalSyntheticOutline0.m(f1,"difficulty",1,f1),"");
                        break;

                    case "5":
                        adapter.addFragment(Validate$$ExternalSyntheticCheckNotZero0.m(f1,"difficulty",1,f1),"");
                        break;

                    case "6":
                        adapter.addFragment(OutOfQuotaPolicy$EnumUnboxingLocalUtility.m(f1,"difficulty",1,f1),"");
                        break;

                    case "7":
                        adapter.addFragment(SupportMenuInflater$$ExternalSyntheticOutline0.m(f1,"difficulty",1,f1),"");
                        break;

                    case "8":
                        adapter.addFragment(zzebu$EnumUnboxingLocalUtility.m(f1),"");
                        break;

                    case "9":
                        adapter.addFragment(Code39Writer$$ExternalSyntheticOutline0.m(f1),"");
                        break;
                }

                // Second of four slots, built around f2.
                switch (game2ID) {
                    case "1":
                        adapter.addFragment(StorageRegistrar$$ExternalSyntheticLambda0.m(f1,"difficulty",1,f2),"");
                        break;

                    case "2":
                        adapter.addFragment(BackoffPolicy$EnumUnboxingLocalUtility.m(f2,"difficulty",1,f2),"");
                        break;

                    case "3":
                        adapter.addFragment(LocaleListCompatWrapper$$ExternalSyntheticOutline0.m(f2,"difficulty",2,f2),"");
                        break;

                    case "4":
                        adapter.addFragment(ChildHelper$$ExternalSyntheticOutline0.m(f2,"difficulty",1,f2),"");
                        break;

                    case "5":
                        adapter.addFragment(Validate$$ExternalSyntheticCheckNotZero0.m(f2,"difficulty",1,f2),"");
                        break;

                    case "6":
                        adapter.addFragment(OutOfQuotaPolicy$EnumUnboxingLocalUtility.m(f2,"difficulty",1,f2),"");
                        break;

                    case "7":
                        adapter.addFragment(SupportMenuInflater$$ExternalSyntheticOutline0.m(f2,"difficulty",1,f2),"");
                        break;

                    case "8":
                        adapter.addFragment(zzebu$EnumUnboxingLocalUtility.m(f2),"");
                        break;

                    case "9":
                        adapter.addFragment(Code39Writer$$ExternalSyntheticOutline0.m(f2),"");
                        break;
                }

                // Third of four slots, built around f3.
                switch (game3ID) {
                    case "1":
                        adapter.addFragment(StorageRegistrar$$ExternalSyntheticLambda0.m(f1,"difficulty",1,f3),"");
                        break;

                    case "2":
                        adapter.addFragment(BackoffPolicy$EnumUnboxingLocalUtility.m(f3,"difficulty",1,f3),"");
                        break;

                    case "3":
                        adapter.addFragment(LocaleListCompatWrapper$$ExternalSyntheticOutline0.m(f3,"difficulty",2,f3),"");
                        break;

                    case "4":
                        adapter.addFragment(ChildHelper$$ExternalSyntheticOutline0.m(f3,"difficulty",1,f3),"");
                        break;

                    case "5":
                        adapter.addFragment(Validate$$ExternalSyntheticCheckNotZero0.m(f3,"difficulty",1,f3),"");
                        break;

                    case "6":
                        adapter.addFragment(OutOfQuotaPolicy$EnumUnboxingLocalUtility.m(f3,"difficulty",1,f3),"");
                        break;

                    case "7":
                        adapter.addFragment(SupportMenuInflater$$ExternalSyntheticOutline0.m(f3,"difficulty",1,f3),"");
                        break;

                    case "8":
                        adapter.addFragment(zzebu$EnumUnboxingLocalUtility.m(f3),"");
                        break;

                    case "9":
                        adapter.addFragment(Code39Writer$$ExternalSyntheticOutline0.m(f3),"");
                        break;
                }

                // Fourth slot, built around f4 and shown last.
                switch (game4ID) {
                    case "1":
                        adapter.addFragment(StorageRegistrar$$ExternalSyntheticLambda0.m(f1,"difficulty",1,f4),"");
                        break;

                    case "2":
                        adapter.addFragment(BackoffPolicy$EnumUnboxingLocalUtility.m(f4,"difficulty",1,f4),"");
                        break;

                    case "3":
                        adapter.addFragment(LocaleListCompatWrapper$$ExternalSyntheticOutline0.m(f4,"difficulty",2,f4),"");
                        break;

                    case "4":
                        adapter.addFragment(ChildHelper$$ExternalSyntheticOutline0.m(f4,"difficulty",1,f4),"");
                        break;

                    case "5":
                        adapter.addFragment(Validate$$ExternalSyntheticCheckNotZero0.m(f4,"difficulty",1,f4),"");
                        break;

                    case "6":
                        adapter.addFragment(OutOfQuotaPolicy$EnumUnboxingLocalUtility.m(f4,"difficulty",1,f4),"");
                        break;

                    case "7":
                        adapter.addFragment(SupportMenuInflater$$ExternalSyntheticOutline0.m(f4,"difficulty",1,f4),"");
                        break;

                    case "8":
                        adapter.addFragment(zzebu$EnumUnboxingLocalUtility.m(f4),"");
                        break;

                    case "9":
                        adapter.addFragment(Code39Writer$$ExternalSyntheticOutline0.m(f4),"");
                        break;
                }
                break;

            case 5:
                // Five games, so code needs at least six characters. Each game is worth 100/5 =
                // 20, and five steps reach 100.
                game1ID = code.charAt(1)+"";
                game2ID = code.charAt(2)+"";
                game3ID = code.charAt(3)+"";
                game4ID = code.charAt(4)+"";
                game5ID = code.charAt(5)+"";
                switch (game1ID) {
                    case "1":
                        adapter.addFragment(StorageRegistrar$$ExternalSyntheticLambda0.m(f1,"difficulty",1,f1),"");
                        break;

                    case "2":
                        adapter.addFragment(BackoffPolicy$EnumUnboxingLocalUtility.m(f1,"difficulty",1,f1),"");
                        break;

                    case "3":
                        adapter.addFragment(LocaleListCompatWrapper$$ExternalSyntheticOutline0.m(f1,"difficulty",2,f1),"");
                        break;

                    case "4":
                        adapter.addFragment(ChildHelper$$ExternalSyntheticOutline0.m(f1,"difficulty",1,f1),"");
                        break;

                    case "5":
                        adapter.addFragment(Validate$$ExternalSyntheticCheckNotZero0.m(f1,"difficulty",1,f1),"");
                        break;

                    case "6":
                        adapter.addFragment(OutOfQuotaPolicy$EnumUnboxingLocalUtility.m(f1,"difficulty",1,f1),"");
                        break;

                    case "7":
                        adapter.addFragment(SupportMenuInflater$$ExternalSyntheticOutline0.m(f1,"difficulty",1,f1),"");
                        break;

                    case "8":
                        adapter.addFragment(zzebu$EnumUnboxingLocalUtility.m(f1),"");
                        break;

                    case "9":
                        adapter.addFragment(Code39Writer$$ExternalSyntheticOutline0.m(f1),"");
                        break;
                }

                switch (game2ID) {
                    case "1":
                        adapter.addFragment(StorageRegistrar$$ExternalSyntheticLambda0.m(f1,"difficulty",1,f2),"");
                        break;

                    case "2":
                        adapter.addFragment(BackoffPolicy$EnumUnboxingLocalUtility.m(f2,"difficulty",1,f2),"");
                        break;

                    case "3":
                        adapter.addFragment(LocaleListCompatWrapper$$ExternalSyntheticOutline0.m(f2,"difficulty",2,f2),"");
                        break;

                    case "4":
                        adapter.addFragment(ChildHelper$$ExternalSyntheticOutline0.m(f2,"difficulty",1,f2),"");
                        break;

                    case "5":
                        adapter.addFragment(Validate$$ExternalSyntheticCheckNotZero0.m(f2,"difficulty",1,f2),"");
                        break;

                    case "6":
                        adapter.addFragment(OutOfQuotaPolicy$EnumUnboxingLocalUtility.m(f2,"difficulty",1,f2),"");
                        break;

                    case "7":
                        adapter.addFragment(SupportMenuInflater$$ExternalSyntheticOutline0.m(f2,"difficulty",1,f2),"");
                        break;

                    case "8":
                        adapter.addFragment(zzebu$EnumUnboxingLocalUtility.m(f2),"");
                        break;

                    case "9":
                        adapter.addFragment(Code39Writer$$ExternalSyntheticOutline0.m(f2),"");
                        break;
                }

                switch (game3ID) {
                    case "1":
                        adapter.addFragment(StorageRegistrar$$ExternalSyntheticLambda0.m(f1,"difficulty",1,f3),"");
                        break;

                    case "2":
                        adapter.addFragment(BackoffPolicy$EnumUnboxingLocalUtility.m(f3,"difficulty",1,f3),"");
                        break;

                    case "3":
                        adapter.addFragment(LocaleListCompatWrapper$$ExternalSyntheticOutline0.m(f3,"difficulty",2,f3),"");
                        break;

                    case "4":
                        adapter.addFragment(ChildHelper$$ExternalSyntheticOutline0.m(f3,"difficulty",1,f3),"");
                        break;

                    case "5":
                        adapter.addFragment(Validate$$ExternalSyntheticCheckNotZero0.m(f3,"difficulty",1,f3),"");
                        break;

                    case "6":
                        adapter.addFragment(OutOfQuotaPolicy$EnumUnboxingLocalUtility.m(f3,"difficulty",1,f3),"");
                        break;

                    case "7":
                        adapter.addFragment(SupportMenuInflater$$ExternalSyntheticOutline0.m(f3,"difficulty",1,f3),"");
                        break;

                    case "8":
                        adapter.addFragment(zzebu$EnumUnboxingLocalUtility.m(f3),"");
                        break;

                    case "9":
                        adapter.addFragment(Code39Writer$$ExternalSyntheticOutline0.m(f3),"");
                        break;
                }

                switch (game4ID) {
                    case "1":
                        adapter.addFragment(StorageRegistrar$$ExternalSyntheticLambda0.m(f1,"difficulty",1,f4),"");
                        break;

                    case "2":
                        adapter.addFragment(BackoffPolicy$EnumUnboxingLocalUtility.m(f4,"difficulty",1,f4),"");
                        break;

                    case "3":
                        adapter.addFragment(LocaleListCompatWrapper$$ExternalSyntheticOutline0.m(f4,"difficulty",2,f4),"");
                        break;

                    case "4":
                        adapter.addFragment(ChildHelper$$ExternalSyntheticOutline0.m(f4,"difficulty",1,f4),"");
                        break;

                    case "5":
                        adapter.addFragment(Validate$$ExternalSyntheticCheckNotZero0.m(f4,"difficulty",1,f4),"");
                        break;

                    case "6":
                        adapter.addFragment(OutOfQuotaPolicy$EnumUnboxingLocalUtility.m(f4,"difficulty",1,f4),"");
                        break;

                    case "7":
                        adapter.addFragment(SupportMenuInflater$$ExternalSyntheticOutline0.m(f4,"difficulty",1,f4),"");
                        break;

                    case "8":
                        adapter.addFragment(zzebu$EnumUnboxingLocalUtility.m(f4),"");
                        break;

                    case "9":
                        adapter.addFragment(Code39Writer$$ExternalSyntheticOutline0.m(f4),"");
                        break;
                }

                // Fifth slot, built around f5 and shown last.
                switch (game5ID) {
                    case "1":
                        adapter.addFragment(StorageRegistrar$$ExternalSyntheticLambda0.m(f1,"difficulty",1,f5),"");
                        break;

                    case "2":
                        adapter.addFragment(BackoffPolicy$EnumUnboxingLocalUtility.m(f5,"difficulty",1,f5),"");
                        break;

                    case "3":
                        adapter.addFragment(LocaleListCompatWrapper$$ExternalSyntheticOutline0.m(f5,"difficulty",2,f5),"");
                        break;

                    case "4":
                        adapter.addFragment(ChildHelper$$ExternalSyntheticOutline0.m(f5,"difficulty",1,f5),"");
                        break;

                    case "5":
                        adapter.addFragment(Validate$$ExternalSyntheticCheckNotZero0.m(f5,"difficulty",1,f5),"");
                        break;

                    case "6":
                        adapter.addFragment(OutOfQuotaPolicy$EnumUnboxingLocalUtility.m(f5,"difficulty",1,f5),"");
                        break;

                    case "7":
                        adapter.addFragment(SupportMenuInflater$$ExternalSyntheticOutline0.m(f5,"difficulty",1,f5),"");
                        break;

                    case "8":
                        adapter.addFragment(zzebu$EnumUnboxingLocalUtility.m(f5),"");
                        break;

                    case "9":
                        adapter.addFragment(Code39Writer$$ExternalSyntheticOutline0.m(f5),"");
                        break;
                }
                break;

            case 6:
                // Six games, so code needs at least seven characters. 100/6 is 16 in int, so six
                // steps add up to 96.
                game1ID = code.charAt(1)+"";
                game2ID = code.charAt(2)+"";
                game3ID = code.charAt(3)+"";
                game4ID = code.charAt(4)+"";
                game5ID = code.charAt(5)+"";
                game6ID = code.charAt(6)+"";
                switch (game1ID) {
                    case "1":
                        adapter.addFragment(StorageRegistrar$$ExternalSyntheticLambda0.m(f1,"difficulty",1,f1),"");
                        break;

                    case "2":
                        adapter.addFragment(BackoffPolicy$EnumUnboxingLocalUtility.m(f1,"difficulty",1,f1),"");
                        break;

                    case "3":
                        adapter.addFragment(LocaleListCompatWrapper$$ExternalSyntheticOutline0.m(f1,"difficulty",2,f1),"");
                        break;

                    case "4":
                        adapter.addFragment(ChildHelper$$ExternalSyntheticOutline0.m(f1,"difficulty",1,f1),"");
                        break;

                    case "5":
                        adapter.addFragment(Validate$$ExternalSyntheticCheckNotZero0.m(f1,"difficulty",1,f1),"");
                        break;

                    case "6":
                        adapter.addFragment(OutOfQuotaPolicy$EnumUnboxingLocalUtility.m(f1,"difficulty",1,f1),"");
                        break;

                    case "7":
                        adapter.addFragment(SupportMenuInflater$$ExternalSyntheticOutline0.m(f1,"difficulty",1,f1),"");
                        break;

                    case "8":
                        adapter.addFragment(zzebu$EnumUnboxingLocalUtility.m(f1),"");
                        break;

                    case "9":
                        adapter.addFragment(Code39Writer$$ExternalSyntheticOutline0.m(f1),"");
                        break;
                }

                switch (game2ID) {
                    case "1":
                        adapter.addFragment(StorageRegistrar$$ExternalSyntheticLambda0.m(f1,"difficulty",1,f2),"");
                        break;

                    case "2":
                        adapter.addFragment(BackoffPolicy$EnumUnboxingLocalUtility.m(f2,"difficulty",1,f2),"");
                        break;

                    case "3":
                        adapter.addFragment(LocaleListCompatWrapper$$ExternalSyntheticOutline0.m(f2,"difficulty",2,f2),"");
                        break;

                    case "4":
                        adapter.addFragment(ChildHelper$$ExternalSyntheticOutline0.m(f2,"difficulty",1,f2),"");
                        break;

                    case "5":
                        adapter.addFragment(Validate$$ExternalSyntheticCheckNotZero0.m(f2,"difficulty",1,f2),"");
                        break;

                    case "6":
                        adapter.addFragment(OutOfQuotaPolicy$EnumUnboxingLocalUtility.m(f2,"difficulty",1,f2),"");
                        break;

                    case "7":
                        adapter.addFragment(SupportMenuInflater$$ExternalSyntheticOutline0.m(f2,"difficulty",1,f2),"");
                        break;

                    case "8":
                        adapter.addFragment(zzebu$EnumUnboxingLocalUtility.m(f2),"");
                        break;

                    case "9":
                        adapter.addFragment(Code39Writer$$ExternalSyntheticOutline0.m(f2),"");
                        break;
                }

                switch (game3ID) {
                    case "1":
                        adapter.addFragment(StorageRegistrar$$ExternalSyntheticLambda0.m(f1,"difficulty",1,f3),"");
                        break;

                    case "2":
                        adapter.addFragment(BackoffPolicy$EnumUnboxingLocalUtility.m(f3,"difficulty",1,f3),"");
                        break;

                    case "3":
                        adapter.addFragment(LocaleListCompatWrapper$$ExternalSyntheticOutline0.m(f3,"difficulty",2,f3),"");
                        break;

                    case "4":
                        adapter.addFragment(ChildHelper$$ExternalSyntheticOutline0.m(f3,"difficulty",1,f3),"");
                        break;

                    case "5":
                        adapter.addFragment(Validate$$ExternalSyntheticCheckNotZero0.m(f3,"difficulty",1,f3),"");
                        break;

                    case "6":
                        adapter.addFragment(OutOfQuotaPolicy$EnumUnboxingLocalUtility.m(f3,"difficulty",1,f3),"");
                        break;

                    case "7":
                        adapter.addFragment(SupportMenuInflater$$ExternalSyntheticOutline0.m(f3,"difficulty",1,f3),"");
                        break;

                    case "8":
                        adapter.addFragment(zzebu$EnumUnboxingLocalUtility.m(f3),"");
                        break;

                    case "9":
                        adapter.addFragment(Code39Writer$$ExternalSyntheticOutline0.m(f3),"");
                        break;
                }

                switch (game4ID) {
                    case "1":
                        adapter.addFragment(StorageRegistrar$$ExternalSyntheticLambda0.m(f1,"difficulty",1,f4),"");
                        break;

                    case "2":
                        adapter.addFragment(BackoffPolicy$EnumUnboxingLocalUtility.m(f4,"difficulty",1,f4),"");
                        break;

                    case "3":
                        adapter.addFragment(LocaleListCompatWrapper$$ExternalSyntheticOutline0.m(f4,"difficulty",2,f4),"");
                        break;

                    case "4":
                        adapter.addFragment(ChildHelper$$ExternalSyntheticOutline0.m(f4,"difficulty",1,f4),"");
                        break;

                    case "5":
                        adapter.addFragment(Validate$$ExternalSyntheticCheckNotZero0.m(f4,"difficulty",1,f4),"");
                        break;

                    case "6":
                        adapter.addFragment(OutOfQuotaPolicy$EnumUnboxingLocalUtility.m(f4,"difficulty",1,f4),"");
                        break;

                    case "7":
                        adapter.addFragment(SupportMenuInflater$$ExternalSyntheticOutline0.m(f4,"difficulty",1,f4),"");
                        break;

                    case "8":
                        adapter.addFragment(zzebu$EnumUnboxingLocalUtility.m(f4),"");
                        break;

                    case "9":
                        adapter.addFragment(Code39Writer$$ExternalSyntheticOutline0.m(f4),"");
                        break;
                }

                switch (game5ID) {
                    case "1":
                        adapter.addFragment(StorageRegistrar$$ExternalSyntheticLambda0.m(f1,"difficulty",1,f5),"");
                        break;

                    case "2":
                        adapter.addFragment(BackoffPolicy$EnumUnboxingLocalUtility.m(f5,"difficulty",1,f5),"");
                        break;

                    case "3":
                        adapter.addFragment(LocaleListCompatWrapper$$ExternalSyntheticOutline0.m(f5,"difficulty",2,f5),"");
                        break;

                    case "4":
                        adapter.addFragment(ChildHelper$$ExternalSyntheticOutline0.m(f5,"difficulty",1,f5),"");
                        break;

                    case "5":
                        adapter.addFragment(Validate$$ExternalSyntheticCheckNotZero0.m(f5,"difficulty",1,f5),"");
                        break;

                    case "6":
                        adapter.addFragment(OutOfQuotaPolicy$EnumUnboxingLocalUtility.m(f5,"difficulty",1,f5),"");
                        break;

                    case "7":
                        adapter.addFragment(SupportMenuInflater$$ExternalSyntheticOutline0.m(f5,"difficulty",1,f5),"");
                        break;

                    case "8":
                        adapter.addFragment(zzebu$EnumUnboxingLocalUtility.m(f5),"");
                        break;

                    case "9":
                        adapter.addFragment(Code39Writer$$ExternalSyntheticOutline0.m(f5),"");
                        break;
                }

                // Sixth slot, built around f6 and shown last.
                switch (game6ID) {
                    case "1":
                        adapter.addFragment(StorageRegistrar$$ExternalSyntheticLambda0.m(f1,"difficulty",1,f6),"");
                        break;

                    case "2":
                        adapter.addFragment(BackoffPolicy$EnumUnboxingLocalUtility.m(f6,"difficulty",1,f6),"");
                        break;

                    case "3":
                        adapter.addFragment(LocaleListCompatWrapper$$ExternalSyntheticOutline0.m(f6,"difficulty",2,f6),"");
                        break;

                    case "4":
                        adapter.addFragment(ChildHelper$$ExternalSyntheticOutline0.m(f6,"difficulty",1,f6),"");
                        break;

                    case "5":
                        adapter.addFragment(Validate$$ExternalSyntheticCheckNotZero0.m(f6,"difficulty",1,f6),"");
                        break;

                    case "6":
                        adapter.addFragment(OutOfQuotaPolicy$EnumUnboxingLocalUtility.m(f6,"difficulty",1,f6),"");
                        break;

                    case "7":
                        adapter.addFragment(SupportMenuInflater$$ExternalSyntheticOutline0.m(f6,"difficulty",1,f6),"");
                        break;

                    case "8":
                        adapter.addFragment(zzebu$EnumUnboxingLocalUtility.m(f6),"");
                        break;

                    case "9":
                        adapter.addFragment(Code39Writer$$ExternalSyntheticOutline0.m(f6),"");
                        break;
                }
                break;

            case 7:
                // Seven games, so code needs at least eight characters. 100/7 is 14 in int, so
                // seven steps add up to 98.
                game1ID = code.charAt(1)+"";
                game2ID = code.charAt(2)+"";
                game3ID = code.charAt(3)+"";
                game4ID = code.charAt(4)+"";
                game5ID = code.charAt(5)+"";
                game6ID = code.charAt(6)+"";
                game7ID = code.charAt(7)+"";
                switch (game1ID) {
                    case "1":
                        adapter.addFragment(StorageRegistrar$$ExternalSyntheticLambda0.m(f1,"difficulty",1,f1),"");
                        break;

                    case "2":
                        adapter.addFragment(BackoffPolicy$EnumUnboxingLocalUtility.m(f1,"difficulty",1,f1),"");
                        break;

                    case "3":
                        adapter.addFragment(LocaleListCompatWrapper$$ExternalSyntheticOutline0.m(f1,"difficulty",2,f1),"");
                        break;

                    case "4":
                        adapter.addFragment(ChildHelper$$ExternalSyntheticOutline0.m(f1,"difficulty",1,f1),"");
                        break;

                    case "5":
                        adapter.addFragment(Validate$$ExternalSyntheticCheckNotZero0.m(f1,"difficulty",1,f1),"");
                        break;

                    case "6":
                        adapter.addFragment(OutOfQuotaPolicy$EnumUnboxingLocalUtility.m(f1,"difficulty",1,f1),"");
                        break;

                    case "7":
                        adapter.addFragment(SupportMenuInflater$$ExternalSyntheticOutline0.m(f1,"difficulty",1,f1),"");
                        break;

                    case "8":
                        adapter.addFragment(zzebu$EnumUnboxingLocalUtility.m(f1),"");
                        break;

                    case "9":
                        adapter.addFragment(Code39Writer$$ExternalSyntheticOutline0.m(f1),"");
                        break;
                }

                switch (game2ID) {
                    case "1":
                        adapter.addFragment(StorageRegistrar$$ExternalSyntheticLambda0.m(f1,"difficulty",1,f2),"");
                        break;

                    case "2":
                        adapter.addFragment(BackoffPolicy$EnumUnboxingLocalUtility.m(f2,"difficulty",1,f2),"");
                        break;

                    case "3":
                        adapter.addFragment(LocaleListCompatWrapper$$ExternalSyntheticOutline0.m(f2,"difficulty",2,f2),"");
                        break;

                    case "4":
                        adapter.addFragment(ChildHelper$$ExternalSyntheticOutline0.m(f2,"difficulty",1,f2),"");
                        break;

                    case "5":
                        adapter.addFragment(Validate$$ExternalSyntheticCheckNotZero0.m(f2,"difficulty",1,f2),"");
                        break;

                    case "6":
                        adapter.addFragment(OutOfQuotaPolicy$EnumUnboxingLocalUtility.m(f2,"difficulty",1,f2),"");
                        break;

                    case "7":
                        adapter.addFragment(SupportMenuInflater$$ExternalSyntheticOutline0.m(f2,"difficulty",1,f2),"");
                        break;

                    case "8":
                        adapter.addFragment(zzebu$EnumUnboxingLocalUtility.m(f2),"");
                        break;

                    case "9":
                        adapter.addFragment(Code39Writer$$ExternalSyntheticOutline0.m(f2),"");
                        break;
                }

                switch (game3ID) {
                    case "1":
                        adapter.addFragment(StorageRegistrar$$ExternalSyntheticLambda0.m(f1,"difficulty",1,f3),"");
                        break;

                    case "2":
                        adapter.addFragment(BackoffPolicy$EnumUnboxingLocalUtility.m(f3,"difficulty",1,f3),"");
                        break;

                    case "3":
                        adapter.addFragment(LocaleListCompatWrapper$$ExternalSyntheticOutline0.m(f3,"difficulty",2,f3),"");
                        break;

                    case "4":
                        adapter.addFragment(ChildHelper$$ExternalSyntheticOutline0.m(f3,"difficulty",1,f3),"");
                        break;

                    case "5":
                        adapter.addFragment(Validate$$ExternalSyntheticCheckNotZero0.m(f3,"difficulty",1,f3),"");
                        break;

                    case "6":
                        adapter.addFragment(OutOfQuotaPolicy$EnumUnboxingLocalUtility.m(f3,"difficulty",1,f3),"");
                        break;

                    case "7":
                        adapter.addFragment(SupportMenuInflater$$ExternalSyntheticOutline0.m(f3,"difficulty",1,f3),"");
                        break;

                    case "8":
                        adapter.addFragment(zzebu$EnumUnboxingLocalUtility.m(f3),"");
                        break;

                    case "9":
                        adapter.addFragment(Code39Writer$$ExternalSyntheticOutline0.m(f3),"");
                        break;
                }

                switch (game4ID) {
                    case "1":
                        adapter.addFragment(StorageRegistrar$$ExternalSyntheticLambda0.m(f1,"difficulty",1,f4),"");
                        break;

                    case "2":
                        adapter.addFragment(BackoffPolicy$EnumUnboxingLocalUtility.m(f4,"difficulty",1,f4),"");
                        break;

                    case "3":
                        adapter.addFragment(LocaleListCompatWrapper$$ExternalSyntheticOutline0.m(f4,"difficulty",2,f4),"");
                        break;

                    case "4":
                        adapter.addFragment(ChildHelper$$ExternalSyntheticOutline0.m(f4,"difficulty",1,f4),"");
                        break;

                    case "5":
                        adapter.addFragment(Validate$$ExternalSyntheticCheckNotZero0.m(f4,"difficulty",1,f4),"");
                        break;

                    case "6":
                        adapter.addFragment(OutOfQuotaPolicy$EnumUnboxingLocalUtility.m(f4,"difficulty",1,f4),"");
                        break;

                    case "7":
                        adapter.addFragment(SupportMenuInflater$$ExternalSyntheticOutline0.m(f4,"difficulty",1,f4),"");
                        break;

                    case "8":
                        adapter.addFragment(zzebu$EnumUnboxingLocalUtility.m(f4),"");
                        break;

                    case "9":
                        adapter.addFragment(Code39Writer$$ExternalSyntheticOutline0.m(f4),"");
                        break;
                }

                switch (game5ID) {
                    case "1":
                        adapter.addFragment(StorageRegistrar$$ExternalSyntheticLambda0.m(f1,"difficulty",1,f5),"");
                        break;

                    case "2":
                        adapter.addFragment(BackoffPolicy$EnumUnboxingLocalUtility.m(f5,"difficulty",1,f5),"");
                        break;

                    case "3":
                        adapter.addFragment(LocaleListCompatWrapper$$ExternalSyntheticOutline0.m(f5,"difficulty",2,f5),"");
                        break;

                    case "4":
                        adapter.addFragment(ChildHelper$$ExternalSyntheticOutline0.m(f5,"difficulty",1,f5),"");
                        break;

                    case "5":
                        adapter.addFragment(Validate$$ExternalSyntheticCheckNotZero0.m(f5,"difficulty",1,f5),"");
                        break;

                    case "6":
                        adapter.addFragment(OutOfQuotaPolicy$EnumUnboxingLocalUtility.m(f5,"difficulty",1,f5),"");
                        break;

                    case "7":
                        adapter.addFragment(SupportMenuInflater$$ExternalSyntheticOutline0.m(f5,"difficulty",1,f5),"");
                        break;

                    case "8":
                        adapter.addFragment(zzebu$EnumUnboxingLocalUtility.m(f5),"");
                        break;

                    case "9":
                        adapter.addFragment(Code39Writer$$ExternalSyntheticOutline0.m(f5),"");
                        break;
                }

                switch (game6ID) {
                    case "1":
                        adapter.addFragment(StorageRegistrar$$ExternalSyntheticLambda0.m(f1,"difficulty",1,f6),"");
                        break;

                    case "2":
                        adapter.addFragment(BackoffPolicy$EnumUnboxingLocalUtility.m(f6,"difficulty",1,f6),"");
                        break;

                    case "3":
                        adapter.addFragment(LocaleListCompatWrapper$$ExternalSyntheticOutline0.m(f6,"difficulty",2,f6),"");
                        break;

                    case "4":
                        adapter.addFragment(ChildHelper$$ExternalSyntheticOutline0.m(f6,"difficulty",1,f6),"");
                        break;

                    case "5":
                        adapter.addFragment(Validate$$ExternalSyntheticCheckNotZero0.m(f6,"difficulty",1,f6),"");
                        break;

                    case "6":
                        adapter.addFragment(OutOfQuotaPolicy$EnumUnboxingLocalUtility.m(f6,"difficulty",1,f6),"");
                        break;

                    case "7":
                        adapter.addFragment(SupportMenuInflater$$ExternalSyntheticOutline0.m(f6,"difficulty",1,f6),"");
                        break;

                    case "8":
                        adapter.addFragment(zzebu$EnumUnboxingLocalUtility.m(f6),"");
                        break;

                    case "9":
                        adapter.addFragment(Code39Writer$$ExternalSyntheticOutline0.m(f6),"");
                        break;
                }

                // Seventh slot, built around f7 and shown last.
                switch (game7ID) {
                    case "1":
                        adapter.addFragment(StorageRegistrar$$ExternalSyntheticLambda0.m(f1,"difficulty",1,f7),"");
                        break;

                    case "2":
                        adapter.addFragment(BackoffPolicy$EnumUnboxingLocalUtility.m(f7,"difficulty",1,f7),"");
                        break;

                    case "3":
                        adapter.addFragment(LocaleListCompatWrapper$$ExternalSyntheticOutline0.m(f7,"difficulty",2,f7),"");
                        break;

                    case "4":
                        adapter.addFragment(ChildHelper$$ExternalSyntheticOutline0.m(f7,"difficulty",1,f7),"");
                        break;

                    case "5":
                        adapter.addFragment(Validate$$ExternalSyntheticCheckNotZero0.m(f7,"difficulty",1,f7),"");
                        break;

                    case "6":
                        adapter.addFragment(OutOfQuotaPolicy$EnumUnboxingLocalUtility.m(f7,"difficulty",1,f7),"");
                        break;

                    case "7":
                        adapter.addFragment(SupportMenuInflater$$ExternalSyntheticOutline0.m(f7,"difficulty",1,f7),"");
                        break;

                    case "8":
                        adapter.addFragment(zzebu$EnumUnboxingLocalUtility.m(f7),"");
                        break;

                    case "9":
                        adapter.addFragment(Code39Writer$$ExternalSyntheticOutline0.m(f7),"");
                        break;
                }
                break;

            case 8:
                // Eight games, so code needs at least nine characters. 100/8 is 12 in int, so
                // eight steps add up to 96.
                game1ID = code.charAt(1)+"";
                game2ID = code.charAt(2)+"";
                game3ID = code.charAt(3)+"";
                game4ID = code.charAt(4)+"";
                game5ID = code.charAt(5)+"";
                game6ID = code.charAt(6)+"";
                game7ID = code.charAt(7)+"";
                game8ID = code.charAt(8)+"";
                switch (game1ID) {
                    case "1":
                        adapter.addFragment(StorageRegistrar$$ExternalSyntheticLambda0.m(f1,"difficulty",1,f1),"");
                        break;

                    case "2":
                        adapter.addFragment(BackoffPolicy$EnumUnboxingLocalUtility.m(f1,"difficulty",1,f1),"");
                        break;

                    case "3":
                        adapter.addFragment(LocaleListCompatWrapper$$ExternalSyntheticOutline0.m(f1,"difficulty",2,f1),"");
                        break;

                    case "4":
                        adapter.addFragment(ChildHelper$$ExternalSyntheticOutline0.m(f1,"difficulty",1,f1),"");
                        break;

                    case "5":
                        adapter.addFragment(Validate$$ExternalSyntheticCheckNotZero0.m(f1,"difficulty",1,f1),"");
                        break;

                    case "6":
                        adapter.addFragment(OutOfQuotaPolicy$EnumUnboxingLocalUtility.m(f1,"difficulty",1,f1),"");
                        break;

                    case "7":
                        adapter.addFragment(SupportMenuInflater$$ExternalSyntheticOutline0.m(f1,"difficulty",1,f1),"");
                        break;

                    case "8":
                        adapter.addFragment(zzebu$EnumUnboxingLocalUtility.m(f1),"");
                        break;

                    case "9":
                        adapter.addFragment(Code39Writer$$ExternalSyntheticOutline0.m(f1),"");
                        break;
                }

                switch (game2ID) {
                    case "1":
                        adapter.addFragment(StorageRegistrar$$ExternalSyntheticLambda0.m(f1,"difficulty",1,f2),"");
                        break;

                    case "2":
                        adapter.addFragment(BackoffPolicy$EnumUnboxingLocalUtility.m(f2,"difficulty",1,f2),"");
                        break;

                    case "3":
                        adapter.addFragment(LocaleListCompatWrapper$$ExternalSyntheticOutline0.m(f2,"difficulty",2,f2),"");
                        break;

                    case "4":
                        adapter.addFragment(ChildHelper$$ExternalSyntheticOutline0.m(f2,"difficulty",1,f2),"");
                        break;

                    case "5":
                        adapter.addFragment(Validate$$ExternalSyntheticCheckNotZero0.m(f2,"difficulty",1,f2),"");
                        break;

                    case "6":
                        adapter.addFragment(OutOfQuotaPolicy$EnumUnboxingLocalUtility.m(f2,"difficulty",1,f2),"");
                        break;

                    case "7":
                        adapter.addFragment(SupportMenuInflater$$ExternalSyntheticOutline0.m(f2,"difficulty",1,f2),"");
                        break;

                    case "8":
                        adapter.addFragment(zzebu$EnumUnboxingLocalUtility.m(f2),"");
                        break;

                    case "9":
                        adapter.addFragment(Code39Writer$$ExternalSyntheticOutline0.m(f2),"");
                        break;
                }

                switch (game3ID) {
                    case "1":
                        adapter.addFragment(StorageRegistrar$$ExternalSyntheticLambda0.m(f1,"difficulty",1,f3),"");
                        break;

                    case "2":
                        adapter.addFragment(BackoffPolicy$EnumUnboxingLocalUtility.m(f3,"difficulty",1,f3),"");
                        break;

                    case "3":
                        adapter.addFragment(LocaleListCompatWrapper$$ExternalSyntheticOutline0.m(f3,"difficulty",2,f3),"");
                        break;

                    case "4":
                        adapter.addFragment(ChildHelper$$ExternalSyntheticOutline0.m(f3,"difficulty",1,f3),"");
                        break;

                    case "5":
                        adapter.addFragment(Validate$$ExternalSyntheticCheckNotZero0.m(f3,"difficulty",1,f3),"");
                        break;

                    case "6":
                        adapter.addFragment(OutOfQuotaPolicy$EnumUnboxingLocalUtility.m(f3,"difficulty",1,f3),"");
                        break;

                    case "7":
                        adapter.addFragment(SupportMenuInflater$$ExternalSyntheticOutline0.m(f3,"difficulty",1,f3),"");
                        break;

                    case "8":
                        adapter.addFragment(zzebu$EnumUnboxingLocalUtility.m(f3),"");
                        break;

                    case "9":
                        adapter.addFragment(Code39Writer$$ExternalSyntheticOutline0.m(f3),"");
                        break;
                }

                switch (game4ID) {
                    case "1":
                        adapter.addFragment(StorageRegistrar$$ExternalSyntheticLambda0.m(f1,"difficulty",1,f4),"");
                        break;

                    case "2":
                        adapter.addFragment(BackoffPolicy$EnumUnboxingLocalUtility.m(f4,"difficulty",1,f4),"");
                        break;

                    case "3":
                        adapter.addFragment(LocaleListCompatWrapper$$ExternalSyntheticOutline0.m(f4,"difficulty",2,f4),"");
                        break;

                    case "4":
                        adapter.addFragment(ChildHelper$$ExternalSyntheticOutline0.m(f4,"difficulty",1,f4),"");
                        break;

                    case "5":
                        adapter.addFragment(Validate$$ExternalSyntheticCheckNotZero0.m(f4,"difficulty",1,f4),"");
                        break;

                    case "6":
                        adapter.addFragment(OutOfQuotaPolicy$EnumUnboxingLocalUtility.m(f4,"difficulty",1,f4),"");
                        break;

                    case "7":
                        adapter.addFragment(SupportMenuInflater$$ExternalSyntheticOutline0.m(f4,"difficulty",1,f4),"");
                        break;

                    case "8":
                        adapter.addFragment(zzebu$EnumUnboxingLocalUtility.m(f4),"");
                        break;

                    case "9":
                        adapter.addFragment(Code39Writer$$ExternalSyntheticOutline0.m(f4),"");
                        break;
                }

                switch (game5ID) {
                    case "1":
                        adapter.addFragment(StorageRegistrar$$ExternalSyntheticLambda0.m(f1,"difficulty",1,f5),"");
                        break;

                    case "2":
                        adapter.addFragment(BackoffPolicy$EnumUnboxingLocalUtility.m(f5,"difficulty",1,f5),"");
                        break;

                    case "3":
                        adapter.addFragment(LocaleListCompatWrapper$$ExternalSyntheticOutline0.m(f5,"difficulty",2,f5),"");
                        break;

                    case "4":
                        adapter.addFragment(ChildHelper$$ExternalSyntheticOutline0.m(f5,"difficulty",1,f5),"");
                        break;

                    case "5":
                        adapter.addFragment(Validate$$ExternalSyntheticCheckNotZero0.m(f5,"difficulty",1,f5),"");
                        break;

                    case "6":
                        adapter.addFragment(OutOfQuotaPolicy$EnumUnboxingLocalUtility.m(f5,"difficulty",1,f5),"");
                        break;

                    case "7":
                        adapter.addFragment(SupportMenuInflater$$ExternalSyntheticOutline0.m(f5,"difficulty",1,f5),"");
                        break;

                    case "8":
                        adapter.addFragment(zzebu$EnumUnboxingLocalUtility.m(f5),"");
                        break;

                    case "9":
                        adapter.addFragment(Code39Writer$$ExternalSyntheticOutline0.m(f5),"");
                        break;
                }

                switch (game6ID) {
                    case "1":
                        adapter.addFragment(StorageRegistrar$$ExternalSyntheticLambda0.m(f1,"difficulty",1,f6),"");
                        break;

                    case "2":
                        adapter.addFragment(BackoffPolicy$EnumUnboxingLocalUtility.m(f6,"difficulty",1,f6),"");
                        break;

                    case "3":
                        adapter.addFragment(LocaleListCompatWrapper$$ExternalSyntheticOutline0.m(f6,"difficulty",2,f6),"");
                        break;

                    case "4":
                        adapter.addFragment(ChildHelper$$ExternalSyntheticOutline0.m(f6,"difficulty",1,f6),"");
                        break;

                    case "5":
                        adapter.addFragment(Validate$$ExternalSyntheticCheckNotZero0.m(f6,"difficulty",1,f6),"");
                        break;

                    case "6":
                        adapter.addFragment(OutOfQuotaPolicy$EnumUnboxingLocalUtility.m(f6,"difficulty",1,f6),"");
                        break;

                    case "7":
                        adapter.addFragment(SupportMenuInflater$$ExternalSyntheticOutline0.m(f6,"difficulty",1,f6),"");
                        break;

                    case "8":
                        adapter.addFragment(zzebu$EnumUnboxingLocalUtility.m(f6),"");
                        break;

                    case "9":
                        adapter.addFragment(Code39Writer$$ExternalSyntheticOutline0.m(f6),"");
                        break;
                }

                switch (game7ID) {
                    case "1":
                        adapter.addFragment(StorageRegistrar$$ExternalSyntheticLambda0.m(f1,"difficulty",1,f7),"");
                        break;

                    case "2":
                        adapter.addFragment(BackoffPolicy$EnumUnboxingLocalUtility.m(f7,"difficulty",1,f7),"");
                        break;

                    case "3":
                        adapter.addFragment(LocaleListCompatWrapper$$ExternalSyntheticOutline0.m(f7,"difficulty",2,f7),"");
                        break;

                    case "4":
                        adapter.addFragment(ChildHelper$$ExternalSyntheticOutline0.m(f7,"difficulty",1,f7),"");
                        break;

                    case "5":
                        adapter.addFragment(Validate$$ExternalSyntheticCheckNotZero0.m(f7,"difficulty",1,f7),"");
                        break;

                    case "6":
                        adapter.addFragment(OutOfQuotaPolicy$EnumUnboxingLocalUtility.m(f7,"difficulty",1,f7),"");
                        break;

                    case "7":
                        adapter.addFragment(SupportMenuInflater$$ExternalSyntheticOutline0.m(f7,"difficulty",1,f7),"");
                        break;

                    case "8":
                        adapter.addFragment(zzebu$EnumUnboxingLocalUtility.m(f7),"");
                        break;

                    case "9":
                        adapter.addFragment(Code39Writer$$ExternalSyntheticOutline0.m(f7),"");
                        break;
                }

                // Eighth slot, built around f8 and shown last.
                switch (game8ID) {
                    case "1":
                        adapter.addFragment(StorageRegistrar$$ExternalSyntheticLambda0.m(f1,"difficulty",1,f8),"");
                        break;

                    case "2":
                        adapter.addFragment(BackoffPolicy$EnumUnboxingLocalUtility.m(f8,"difficulty",1,f8),"");
                        break;

                    case "3":
                        adapter.addFragment(LocaleListCompatWrapper$$ExternalSyntheticOutline0.m(f8,"difficulty",2,f8),"");
                        break;

                    case "4":
                        adapter.addFragment(ChildHelper$$ExternalSyntheticOutline0.m(f8,"difficulty",1,f8),"");
                        break;

                    case "5":
                        adapter.addFragment(Validate$$ExternalSyntheticCheckNotZero0.m(f8,"difficulty",1,f8),"");
                        break;

                    case "6":
                        adapter.addFragment(OutOfQuotaPolicy$EnumUnboxingLocalUtility.m(f8,"difficulty",1,f8),"");
                        break;

                    case "7":
                        adapter.addFragment(SupportMenuInflater$$ExternalSyntheticOutline0.m(f8,"difficulty",1,f8),"");
                        break;

                    case "8":
                        adapter.addFragment(zzebu$EnumUnboxingLocalUtility.m(f8),"");
                        break;

                    case "9":
                        adapter.addFragment(Code39Writer$$ExternalSyntheticOutline0.m(f8),"");
                        break;
                }
                break;

            case 9:
                // Nine games, so code needs at least ten characters, the most any code can use.
                // 100/9 is 11 in int, so nine steps add up to 99.
                game1ID = code.charAt(1)+"";
                game2ID = code.charAt(2)+"";
                game3ID = code.charAt(3)+"";
                game4ID = code.charAt(4)+"";
                game5ID = code.charAt(5)+"";
                game6ID = code.charAt(6)+"";
                game7ID = code.charAt(7)+"";
                game8ID = code.charAt(8)+"";
                game9ID = code.charAt(9)+"";
                switch (game1ID) {
                    case "1":
                        adapter.addFragment(StorageRegistrar$$ExternalSyntheticLambda0.m(f1,"difficulty",1,f1),"");
                        break;

                    case "2":
                        adapter.addFragment(BackoffPolicy$EnumUnboxingLocalUtility.m(f1,"difficulty",1,f1),"");
                        break;

                    case "3":
                        adapter.addFragment(LocaleListCompatWrapper$$ExternalSyntheticOutline0.m(f1,"difficulty",2,f1),"");
                        break;

                    case "4":
                        adapter.addFragment(ChildHelper$$ExternalSyntheticOutline0.m(f1,"difficulty",1,f1),"");
                        break;

                    case "5":
                        adapter.addFragment(Validate$$ExternalSyntheticCheckNotZero0.m(f1,"difficulty",1,f1),"");
                        break;

                    case "6":
                        adapter.addFragment(OutOfQuotaPolicy$EnumUnboxingLocalUtility.m(f1,"difficulty",1,f1),"");
                        break;

                    case "7":
                        adapter.addFragment(SupportMenuInflater$$ExternalSyntheticOutline0.m(f1,"difficulty",1,f1),"");
                        break;

                    case "8":
                        adapter.addFragment(zzebu$EnumUnboxingLocalUtility.m(f1),"");
                        break;

                    case "9":
                        adapter.addFragment(Code39Writer$$ExternalSyntheticOutline0.m(f1),"");
                        break;
                }

                switch (game2ID) {
                    case "1":
                        adapter.addFragment(StorageRegistrar$$ExternalSyntheticLambda0.m(f1,"difficulty",1,f2),"");
                        break;

                    case "2":
                        adapter.addFragment(BackoffPolicy$EnumUnboxingLocalUtility.m(f2,"difficulty",1,f2),"");
                        break;

                    case "3":
                        adapter.addFragment(LocaleListCompatWrapper$$ExternalSyntheticOutline0.m(f2,"difficulty",2,f2),"");
                        break;

                    case "4":
                        adapter.addFragment(ChildHelper$$ExternalSyntheticOutline0.m(f2,"difficulty",1,f2),"");
                        break;

                    case "5":
                        adapter.addFragment(Validate$$ExternalSyntheticCheckNotZero0.m(f2,"difficulty",1,f2),"");
                        break;

                    case "6":
                        adapter.addFragment(OutOfQuotaPolicy$EnumUnboxingLocalUtility.m(f2,"difficulty",1,f2),"");
                        break;

                    case "7":
                        adapter.addFragment(SupportMenuInflater$$ExternalSyntheticOutline0.m(f2,"difficulty",1,f2),"");
                        break;

                    case "8":
                        adapter.addFragment(zzebu$EnumUnboxingLocalUtility.m(f2),"");
                        break;

                    case "9":
                        adapter.addFragment(Code39Writer$$ExternalSyntheticOutline0.m(f2),"");
                        break;
                }

                switch (game3ID) {
                    case "1":
                        adapter.addFragment(StorageRegistrar$$ExternalSyntheticLambda0.m(f1,"difficulty",1,f3),"");
                        break;

                    case "2":
                        adapter.addFragment(BackoffPolicy$EnumUnboxingLocalUtility.m(f3,"difficulty",1,f3),"");
                        break;

                    case "3":
                        adapter.addFragment(LocaleListCompatWrapper$$ExternalSyntheticOutline0.m(f3,"difficulty",2,f3),"");
                        break;

                    case "4":
                        adapter.addFragment(ChildHelper$$ExternalSyntheticOutline0.m(f3,"difficulty",1,f3),"");
                        break;

                    case "5":
                        adapter.addFragment(Validate$$ExternalSyntheticCheckNotZero0.m(f3,"difficulty",1,f3),"");
                        break;

                    case "6":
                        adapter.addFragment(OutOfQuotaPolicy$EnumUnboxingLocalUtility.m(f3,"difficulty",1,f3),"");
                        break;

                    case "7":
                        adapter.addFragment(SupportMenuInflater$$ExternalSyntheticOutline0.m(f3,"difficulty",1,f3),"");
                        break;

                    case "8":
                        adapter.addFragment(zzebu$EnumUnboxingLocalUtility.m(f3),"");
                        break;

                    case "9":
                        adapter.addFragment(Code39Writer$$ExternalSyntheticOutline0.m(f3),"");
                        break;
                }

                switch (game4ID) {
                    case "1":
                        adapter.addFragment(StorageRegistrar$$ExternalSyntheticLambda0.m(f1,"difficulty",1,f4),"");
                        break;

                    case "2":
                        adapter.addFragment(BackoffPolicy$EnumUnboxingLocalUtility.m(f4,"difficulty",1,f4),"");
                        break;

                    case "3":
                        adapter.addFragment(LocaleListCompatWrapper$$ExternalSyntheticOutline0.m(f4,"difficulty",2,f4),"");
                        break;

                    case "4":
                        adapter.addFragment(ChildHelper$$ExternalSyntheticOutline0.m(f4,"difficulty",1,f4),"");
                        break;

                    case "5":
                        adapter.addFragment(Validate$$ExternalSyntheticCheckNotZero0.m(f4,"difficulty",1,f4),"");
                        break;

                    case "6":
                        adapter.addFragment(OutOfQuotaPolicy$EnumUnboxingLocalUtility.m(f4,"difficulty",1,f4),"");
                        break;

                    case "7":
                        adapter.addFragment(SupportMenuInflater$$ExternalSyntheticOutline0.m(f4,"difficulty",1,f4),"");
                        break;

                    case "8":
                        adapter.addFragment(zzebu$EnumUnboxingLocalUtility.m(f4),"");
                        break;

                    case "9":
                        adapter.addFragment(Code39Writer$$ExternalSyntheticOutline0.m(f4),"");
                        break;
                }

                switch (game5ID) {
                    case "1":
                        adapter.addFragment(StorageRegistrar$$ExternalSyntheticLambda0.m(f1,"difficulty",1,f5),"");
                        break;

                    case "2":
                        adapter.addFragment(BackoffPolicy$EnumUnboxingLocalUtility.m(f5,"difficulty",1,f5),"");
                        break;

                    case "3":
                        adapter.addFragment(LocaleListCompatWrapper$$ExternalSyntheticOutline0.m(f5,"difficulty",2,f5),"");
                        break;

                    case "4":
                        adapter.addFragment(ChildHelper$$ExternalSyntheticOutline0.m(f5,"difficulty",1,f5),"");
                        break;

                    case "5":
                        adapter.addFragment(Validate$$ExternalSyntheticCheckNotZero0.m(f5,"difficulty",1,f5),"");
                        break;

                    case "6":
                        adapter.addFragment(OutOfQuotaPolicy$EnumUnboxingLocalUtility.m(f5,"difficulty",1,f5),"");
                        break;

                    case "7":
                        adapter.addFragment(SupportMenuInflater$$ExternalSyntheticOutline0.m(f5,"difficulty",1,f5),"");
                        break;

                    case "8":
                        adapter.addFragment(zzebu$EnumUnboxingLocalUtility.m(f5),"");
                        break;

                    case "9":
                        adapter.addFragment(Code39Writer$$ExternalSyntheticOutline0.m(f5),"");
                        break;
                }

                switch (game6ID) {
                    case "1":
                        adapter.addFragment(StorageRegistrar$$ExternalSyntheticLambda0.m(f1,"difficulty",1,f6),"");
                        break;

                    case "2":
                        adapter.addFragment(BackoffPolicy$EnumUnboxingLocalUtility.m(f6,"difficulty",1,f6),"");
                        break;

                    case "3":
                        adapter.addFragment(LocaleListCompatWrapper$$ExternalSyntheticOutline0.m(f6,"difficulty",2,f6),"");
                        break;

                    case "4":
                        adapter.addFragment(ChildHelper$$ExternalSyntheticOutline0.m(f6,"difficulty",1,f6),"");
                        break;

                    case "5":
                        adapter.addFragment(Validate$$ExternalSyntheticCheckNotZero0.m(f6,"difficulty",1,f6),"");
                        break;

                    case "6":
                        adapter.addFragment(OutOfQuotaPolicy$EnumUnboxingLocalUtility.m(f6,"difficulty",1,f6),"");
                        break;

                    case "7":
                        adapter.addFragment(SupportMenuInflater$$ExternalSyntheticOutline0.m(f6,"difficulty",1,f6),"");
                        break;

                    case "8":
                        adapter.addFragment(zzebu$EnumUnboxingLocalUtility.m(f6),"");
                        break;

                    case "9":
                        adapter.addFragment(Code39Writer$$ExternalSyntheticOutline0.m(f6),"");
                        break;
                }

                switch (game7ID) {
                    case "1":
                        adapter.addFragment(StorageRegistrar$$ExternalSyntheticLambda0.m(f1,"difficulty",1,f7),"");
                        break;

                    case "2":
                        adapter.addFragment(BackoffPolicy$EnumUnboxingLocalUtility.m(f7,"difficulty",1,f7),"");
                        break;

                    case "3":
                        adapter.addFragment(LocaleListCompatWrapper$$ExternalSyntheticOutline0.m(f7,"difficulty",2,f7),"");
                        break;

                    case "4":
                        adapter.addFragment(ChildHelper$$ExternalSyntheticOutline0.m(f7,"difficulty",1,f7),"");
                        break;

                    case "5":
                        adapter.addFragment(Validate$$ExternalSyntheticCheckNotZero0.m(f7,"difficulty",1,f7),"");
                        break;

                    case "6":
                        adapter.addFragment(OutOfQuotaPolicy$EnumUnboxingLocalUtility.m(f7,"difficulty",1,f7),"");
                        break;

                    case "7":
                        adapter.addFragment(SupportMenuInflater$$ExternalSyntheticOutline0.m(f7,"difficulty",1,f7),"");
                        break;

                    case "8":
                        adapter.addFragment(zzebu$EnumUnboxingLocalUtility.m(f7),"");
                        break;

                    case "9":
                        adapter.addFragment(Code39Writer$$ExternalSyntheticOutline0.m(f7),"");
                        break;
                }

                switch (game8ID) {
                    case "1":
                        adapter.addFragment(StorageRegistrar$$ExternalSyntheticLambda0.m(f1,"difficulty",1,f8),"");
                        break;

                    case "2":
                        adapter.addFragment(BackoffPolicy$EnumUnboxingLocalUtility.m(f8,"difficulty",1,f8),"");
                        break;

                    case "3":
                        adapter.addFragment(LocaleListCompatWrapper$$ExternalSyntheticOutline0.m(f8,"difficulty",2,f8),"");
                        break;

                    case "4":
                        adapter.addFragment(ChildHelper$$ExternalSyntheticOutline0.m(f8,"difficulty",1,f8),"");
                        break;

                    case "5":
                        adapter.addFragment(Validate$$ExternalSyntheticCheckNotZero0.m(f8,"difficulty",1,f8),"");
                        break;

                    case "6":
                        adapter.addFragment(OutOfQuotaPolicy$EnumUnboxingLocalUtility.m(f8,"difficulty",1,f8),"");
                        break;

                    case "7":
                        adapter.addFragment(SupportMenuInflater$$ExternalSyntheticOutline0.m(f8,"difficulty",1,f8),"");
                        break;

                    case "8":
                        adapter.addFragment(zzebu$EnumUnboxingLocalUtility.m(f8),"");
                        break;

                    case "9":
                        adapter.addFragment(Code39Writer$$ExternalSyntheticOutline0.m(f8),"");
                        break;
                }

                // Ninth slot, built around f9. This is the last page any code can produce.
                switch (game9ID) {
                    case "1":
                        adapter.addFragment(StorageRegistrar$$ExternalSyntheticLambda0.m(f1,"difficulty",1,f9),"");
                        break;

                    case "2":
                        adapter.addFragment(BackoffPolicy$EnumUnboxingLocalUtility.m(f9,"difficulty",1,f9),"");
                        break;

                    case "3":
                        adapter.addFragment(LocaleListCompatWrapper$$ExternalSyntheticOutline0.m(f9,"difficulty",2,f9),"");
                        break;

                    case "4":
                        adapter.addFragment(ChildHelper$$ExternalSyntheticOutline0.m(f9,"difficulty",1,f9),"");
                        break;

                    case "5":
                        adapter.addFragment(Validate$$ExternalSyntheticCheckNotZero0.m(f9,"difficulty",1,f9),"");
                        break;

                    case "6":
                        adapter.addFragment(OutOfQuotaPolicy$EnumUnboxingLocalUtility.m(f9,"difficulty",1,f9),"");
                        break;

                    case "7":
                        adapter.addFragment(SupportMenuInflater$$ExternalSyntheticOutline0.m(f9,"difficulty",1,f9),"");
                        break;

                    case "8":
                        adapter.addFragment(zzebu$EnumUnboxingLocalUtility.m(f9),"");
                        break;

                    case "9":
                        adapter.addFragment(Code39Writer$$ExternalSyntheticOutline0.m(f9),"");
                        break;
                }
                break;
        }
        // Keeps the pager out of its parent's saved view state, so a recreated activity does not
        // restore an old pager state onto freshly built pages.
        viewPager.setSaveFromParentEnabled(false);
        // With at most nine pages, a limit of 9 on each side keeps every page that has been
        // created alive. Leaving a game page therefore does not destroy it.
        viewPager.setOffscreenPageLimit(9);
        // The adapter is attached only after every page has been added. Pages added after this
        // call would not be seen until the adapter's data change is signalled.
        viewPager.setAdapter(adapter);
    }

    /*---------------------------------------------OnCreate----------------------------------------------*/

    @Override
    public void onCreate(Bundle savedInstanceState){
        // Reads the level extras, resets the bar, registers both receivers, and only then builds
        // the pages. setFragments needs code, the pager and the bar to be in place first.
        super.onCreate(savedInstanceState);

        /*---------------------------------------Initialization--------------------------------------------*/
        setContentView(R.layout.fragment_manager_games);
        // Must be looked up before setFragments, which sets the adapter on it.
        viewPager = findViewById(R.id.view_pager);

        // getExtras returns null when the intent carries no extras, and the next line would then
        // throw NullPointerException.
        Bundle myBundle = this.getIntent().getExtras();
        // A missing "code" extra gives null here, and setFragments then fails on its first charAt.
        code = myBundle.getString("code");
        level = myBundle.getString("level");
        lesson = myBundle.getString("lesson");
        // Missing keys fall back to 0f for the progress and false for the exam flag.
        userProgress = myBundle.getFloat("user_progress");
        isExam = myBundle.getBoolean("is_exam");

        // Must be found before setFragments, which reads its progress.
        textRoundCornerProgressBar =  findViewById(R.id.round_progress_bar);
        // Passing 0 for both specs asks for the bar's unconstrained size, because a MeasureSpec of
        // 0 is UNSPECIFIED with size 0.
        textRoundCornerProgressBar.measure(0, 0);
        textRoundCornerProgressBar.layout(100, 0, textRoundCornerProgressBar.getWidth(),
                textRoundCornerProgressBar.getHeight());
        // This 100 is the same scale that setFragments divides by the game count.
        textRoundCornerProgressBar.setMax(100);
        // Reset before setFragments runs, so the stored progress starts at 0 whatever value the
        // layout gave the bar.
        textRoundCornerProgressBar.setProgress(0);

        closeImage = findViewById(R.id.close);
        reportBugButton = findViewById(R.id.report_bug_button);

        broadcastManager = LocalBroadcastManager.getInstance(this);
        // Registered before any page is created, so the receivers are in place before a page can
        // send anything. The action strings "next_game" and "update_level_progress" must match
        // what senders use.
        broadcastManager.registerReceiver(nextGame, new IntentFilter("next_game"));
        broadcastManager.registerReceiver(updateLevelProgress, new IntentFilter("update_level_progress"));

        // Pages are built before the click listeners are set up.
        setFragments();
        clickListeners();

    }

    @Override
    public void onBackPressed(){
        // Back is routed to exitLevel and super.onBackPressed is not called, so the default finish
        // does not happen from here.
        exitLevel();
    }

    @Override
    public void onDestroy(){
        super.onDestroy();
    }

    /*----------------------------------------View Pager Adapter-------------------------------------------*/
    public class ViewPagerAdapter extends FragmentPagerAdapter {
        /**
         * fragments and titles are parallel lists indexed by page position. addFragment is the
         * only writer, and it keeps both lists the same size.
         */
        private ArrayList<Fragment> fragments;
        private ArrayList<String> titles;

        /**
         * The manager passed in is the activity's support fragment manager, which owns the page
         * fragments.
         */
        public ViewPagerAdapter(FragmentManager manager) {
            super(manager);
            fragments = new ArrayList<>();
            titles = new ArrayList<>();
        }

        @Override
        public Fragment getItem(int position) {
            // Position runs from 0 to getCount()-1. FragmentPagerAdapter calls this only when its
            // manager has no fragment for that position yet, so after recreation a restored
            // fragment can be shown instead of this list's entry.
            return fragments.get(position);
        }

        @Override
        public int getCount() {
            // Counts only the pages actually added. Ids that matched no case are not counted, so
            // this can be lower than fragmentNumber.
            return fragments.size();
        }

        @Override
        public CharSequence getPageTitle(int position) {
            // Every title added by setFragments is "", so this is always empty for those pages.
            return titles.get(position);
        }

        /**
         * Appends at the end, so the call order sets the page order. Call it before setAdapter.
         */
        public void addFragment(Fragment fragment, String title) {
            fragments.add(fragment);
            titles.add(title);
        }
    }
}
