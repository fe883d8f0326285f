/*
 * Runs one lesson level as a row of game pages in a pager and routes the local broadcasts that the
 * games send. onCreate reads the launch extras, registers two receivers and calls setFragments,
 * which parses the code string into pages, each with its own argument bundle. Progress reports
 * arrive as "update_level_progress"; they move the bar and are echoed as "update_lesson_progress".
 * Answer reports arrive as "next_game": the answered page's flag is stored first. Then either the
 * practice path checks whether every page is done, or the exam path counts wrong answers. Both
 * paths then try to move the pager to the next unfinished page, or broadcast "user_finished" or
 * "exam_failed". The per-page flags, the exam flag and the wrong-answer count are the state these
 * paths share.
 */
package mivemex.aprender.lsm.Fragments.Games;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import androidx.appcompat.app.AppCompatActivity;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import com.akexorcist.roundcornerprogressbar.TextRoundCornerProgressBar;
import com.google.firebase.database.DatabaseReference;
import mivemex.aprender.lsm.Common.NoneSwipeViewPager;
import mivemex.aprender.lsm.R;
import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Handler;
import android.text.Html;
import android.text.Spanned;
import android.text.TextUtils;
import android.view.ContextThemeWrapper;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;
import androidx.appcompat.app.AlertDialog;
import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.database.FirebaseDatabase;
import java.util.HashMap;
import android.content.IntentFilter;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import java.util.ArrayList;
import mivemex.aprender.lsm.Fragments.Games.SpellTheWord.SpellWordFragment;
import mivemex.aprender.lsm.Fragments.Games.TranslateTheSentence.TranslatePhrase2;

//This activity contains the exercices of a level and the navigation between them.
/**
 * Hosts a lesson's games in a pager and reacts to local broadcasts. Progress updates are shown and
 * relayed, and answer results decide which game page comes next or whether an exam ends.
 *
 * The level is a row of game pages in a NoneSwipeViewPager. The "code" extra sets how many
 * pages there are and which game each page shows. The progress bar runs from 0 to 100, and each
 * game is worth 100 divided by the game count.
 */
public class FragmentManagerGames extends AppCompatActivity {
    /**
     * In this class the page is changed only through setCurrentItem in checkIfNextGameIsCompleted.
     * Page index i, counted from 0, lines up with character i+1 of code, with bundle tag F_{i+1}
     * and with the field fragment{i+1}Finished.
     */
    private NoneSwipeViewPager viewPager;
    /**
     * Set in onCreate from LocalBroadcastManager.getInstance(this). Every broadcast this class
     * sends or receives goes through it, so it must be set before setFragments runs and before
     * either receiver can fire.
     */
    public LocalBroadcastManager broadcastManager;
    private TextRoundCornerProgressBar textRoundCornerProgressBar;
    /**
     * Holds the last value from an "update_level_progress" report, on the bar's 0 to 100 scale.
     * setFragments seeds it from the bar, which onCreate has just set to 0.
     */
    private float progress;
    /**
     * Read from the launch extras and passed unchanged to every page bundle under "user_progress";
     * nothing in this class changes it afterwards.
     */
    private float userProgress;
    /**
     * Level description from the "code" extra. The first character is the game count, and each
     * following character is a game id from "1" to "9". setFragments parses it once.
     */
    private String code;
    /**
     * Set in setFragments by integer division, so three games give 33 rather than 33.33.
     */
    private float progressIncrementValue;
    /**
     * Game count parsed from code. checkIfUserFinishedAllLevels and checkIfNextGameIsCompleted
     * choose their branch by it, and checkExamAnswers compares the reported next game against it.
     */
    private int fragmentNumber;
    /**
     * Holds the node created by the latest bug report's push(); each send replaces it.
     */
    private DatabaseReference bugDBRef;
    /**
     * Both come from the launch extras. They go into every page bundle, and into bug reports as
     * "LVL" and "LSN".
     */
    private String lesson,level;
    private String fragment1Name, fragment2Name,fragment3Name, fragment4Name,fragment5Name, fragment6Name,fragment7Name, fragment8Name,fragment9Name;
    /**
     * Each holds the one-character id that code gives for page N. setFragments switches on it to
     * choose the game class for that page.
     */
    private String game1ID, game2ID,game3ID, game4ID, game5ID,game6ID,game7ID, game8ID ,game9ID;

    /**
     * Flag N records whether the last answer reported for page index N-1 was correct.
     * checkIfAnswerCorrect writes these flags and resetValues clears them. Only the first
     * fragmentNumber flags are ever consulted. Every assignment comes from a boolean or a literal,
     * so unboxing them never meets null.
     */
    private Boolean fragment1Finished = false, fragment2Finished = false,fragment3Finished = false, fragment4Finished = false,fragment5Finished = false, fragment6Finished = false,fragment7Finished = false, fragment8Finished = false,fragment9Finished = false;
    /**
     * isExam comes from the launch extras and decides which answer path nextGame takes.
     * correctAnswer keeps the reported result only during one receive, because both paths set it
     * back to false.
     */
    private Boolean isExam = false, correctAnswer = false;
    /**
     * nextGameInt is the page index, from 0, that the answering game asks to go to next.
     * examWrongAnswers counts wrong answers given in exam mode, and resetValues leaves it
     * untouched.
     */
    private int nextGameInt, examWrongAnswers = 0;
    /**
     * Both views are wired up in clickListeners, which onCreate calls after they are found.
     */
    private ImageView closeImage;
    private RelativeLayout reportBugButton;
    /**
     * Registered in onCreate for "update_level_progress". It takes the float "progress_value",
     * shows it on the bar and rebroadcasts the same value as "update_lesson_progress", so one
     * report updates this level's bar and any lesson-wide listener. The intent must carry extras,
     * since getExtras returns null without them. A missing key reads as 0.
     */
    public BroadcastReceiver updateLevelProgress = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            Bundle b = intent.getExtras();
            // The value replaces the bar position rather than adding to it. A report of 50 puts
            // the bar at the middle of its 0 to 100 range, whatever it showed before, so senders
            // must send a running total.
            progress = b.getFloat("progress_value");
            b.getFloat("progress_value");
            textRoundCornerProgressBar.setProgress(progress);
            textRoundCornerProgressBar.setTextProgressColor(getResources().getColor(R.color.white));
            // The outgoing intent reuses the key "progress_value", so its listeners read it the
            // same way this receiver does.
            Intent updateLessonProgressBar = new Intent("update_lesson_progress");
            updateLessonProgressBar.putExtra("progress_value", progress);
            broadcastManager.sendBroadcast(updateLessonProgressBar);
        }
    };

    /**
     * Registered in onCreate for "next_game", sent after a game is answered. It reads "next_game"
     * (the page index to go to), "correct_answer" and "current_fragment" (the answered page, from
     * 0); missing keys read as 0 or false. The answer is stored before any check so that the
     * checks already see it. isExam then picks the practice or the exam path.
     */
    public BroadcastReceiver nextGame = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            Bundle b = intent.getExtras();
            nextGameInt = b.getInt("next_game");
            correctAnswer = b.getBoolean("correct_answer");
            // Must run before the branch below, because checkIfUserFinishedAllLevels and
            // checkIfNextGameIsCompleted read the flag written here. That is what lets a correct
            // last answer end the level at once. Example: with two games and page 0 already
            // correct, a correct report for page 1 sets both flags, and the practice path
            // broadcasts "user_finished".
            checkIfAnswerCorrect(b.getBoolean("correct_answer"), b.getInt("current_fragment"));

            // Practice path. A wrong answer only leaves its page's flag false, so that page comes
            // up again when navigation wraps round to it.
            if (isExam == false) {
                // Cleared so that the next report starts from false; the practice checks read only
                // the page flags, not this field.
                correctAnswer = false;
                checkIfUserFinishedAllLevels();
            } else {
                // Passes the field, which still holds this report's "correct_answer" value at this
                // point.
                checkExamAnswers(correctAnswer, b.getInt("current_fragment"));
            }
        }
    };
    /**
     * Each wrong answer adds one to the count, and the second one ends the exam with
     * "exam_failed", carrying the number (from 1) of the game it happened on, which the games
     * compare with their own fragmentNumber. Otherwise the user moves on to the next unfinished
     * game, or finishes once the last game reports the game count as the next game.
     */
    private void checkExamAnswers(boolean correctAnswer, int currentFragment) {
        //Exam
        if (correctAnswer == false) {
            // Only wrong answers are counted, and nothing in this class lowers the count. It
            // therefore adds up across every exam answer given in this activity, including answers
            // from before a resetValues call.
            examWrongAnswers++;
        }

        // Reset for the next report; the parameter already carries this answer's result for the
        // checks below.
        this.correctAnswer = false;
        // The test is equality, not at-least, so the branch fires once, on the second wrong
        // answer. isExam is then false, so later reports take the practice path. Example: wrong,
        // right, wrong gives counts 1, 1, 2, so the third answer fails the exam.
        if (examWrongAnswers == 2) { //2 answers wrong
            Intent examFailed = new Intent("exam_failed");
            // Example: failing on page index 2 sends 3.
            examFailed.putExtra("current_fragment", currentFragment + 1);
            broadcastManager.sendBroadcast(examFailed);
            // Clears all nine page flags and the exam flag. The wrong-answer count is not part of
            // that reset.
            resetValues();
            isExam = false;
        } else {
            // In an exam the last game sends the game count as its next game.
            if (nextGameInt != fragmentNumber) {
                // Wrong exam answers also leave their page flag false, so this search can come
                // back to an earlier wrong page once it wraps round. Example: three games, page 0
                // wrong, page 1 right and next index 2, whose flag is false: page 2 is shown.
                checkIfNextGameIsCompleted(nextGameInt);
            } else {
                // The exam finishes here even if an earlier page was answered wrong, as long as
                // fewer than two answers were wrong; no page flag is checked on this branch.
                Intent userFinished = new Intent("user_finished");
                broadcastManager.sendBroadcast(userFinished);
                resetValues();
            }
        }
    }

    /**
     * Stores the reported result on the flag for page index currentFragment: 0 maps to
     * fragment1Finished and so on up to 8 and fragment9Finished. Any other index matches no case
     * and changes nothing. The flag is overwritten, not combined, so a wrong report on a page that
     * was right turns it back to false. The switch unboxes the Integer parameter.
     */
    private void checkIfAnswerCorrect(Boolean finished, Integer currentFragment) {
        switch (currentFragment) {
            case 0:
                fragment1Finished = finished;
                // Only indexes 0 to 4 are logged, under the tags "frag1" to "frag5".
                Log.d("frag1",  " " + fragment1Finished);
                break;
            case 1:
                fragment2Finished = finished;
                Log.d("frag2",  " " + finished);

                break;
            case 2:
                fragment3Finished = finished;
                Log.d("frag3",  " " + finished);
                break;
            case 3:
                fragment4Finished = finished;
                Log.d("frag4",  " " + finished);
                break;
            case 4:
                fragment5Finished = finished;
                Log.d("frag5",  " " + finished);

                break;
            case 5:
                fragment6Finished = finished;
                break;
            case 6:
                fragment7Finished = finished;
                break;
            case 7:
                fragment8Finished = finished;
                break;
            case 8:
                fragment9Finished = finished;
                break;
        }
    }

    // Moves to the first unfinished game from the given index on, wrapping around to the first game
    private void checkIfNextGameIsCompleted(Integer nextGameInt) {
        // Lesson sizes from 2 to 9 games are handled; a single game has no other page to move to.
        // The blocks differ only in how many indexes they check before wrapping.
        if (fragmentNumber == 2) {
            // Two games: i starts at nextGameInt, and when index 1 is finished it wraps to 0
            // through i = -1 and the loop's i++. Example: flags [false, true] and start 1. Page 1
            // is finished, so i becomes 0. Page 0 is unfinished, so it is shown and "page" 1 is
            // sent.
            int page = 0;
            // A start index at or above the game count runs no iteration and leaves the pager
            // where it is. Otherwise the loop ends only at an unfinished page. That is why the
            // practice path calls in here only when at least one of its flags is still false.
            for (int i = nextGameInt; i < fragmentNumber; i++) {
                if (i == 0) {
                    if (fragment1Finished == false) {
                        page = i;
                        // Passing false turns off the smooth-scroll animation, so the page
                        // switches at once.
                        viewPager.setCurrentItem(page, false);
                        Intent intent = new Intent("current_page");
                        // The "page" value is read back from the pager after the move and is
                        // 1-based. The index used here, and "F" in bug reports, are 0-based.
                        intent.putExtra("page", viewPager.getCurrentItem() + 1);
                        broadcastManager.sendBroadcast(intent);
                        // This break leaves the for loop, not only the if, so no later index is
                        // examined.
                        break;
                    }
                } else if (i == 1) {
                    if (fragment2Finished == false) {
                        page = i;
                        viewPager.setCurrentItem(page, false);
                        Intent intent = new Intent("current_page");
                        intent.putExtra("page", viewPager.getCurrentItem() + 1);
                        broadcastManager.sendBroadcast(intent);
                        break;
                    }
                    // This line sits only in the branch for the last index and runs only when that
                    // page is finished. The loop's i++ then turns -1 into 0, so the scan restarts
                    // at the first page.
                    i = -1;
                }
            }
        }
        // Three games, same scan with index 2 as the wrap point. Example: flags [true, false,
        // true] and start 2. Page 2 is finished, so the scan wraps to 0, which is finished too.
        // Page 1 is unfinished, so it is shown and "page" 2 is broadcast.
        if (fragmentNumber == 3) {
            int page = 0;
            for (int i = nextGameInt; i < fragmentNumber; i++) {
                if (i == 0) {
                    if (fragment1Finished == false) {
                        page = i;
                        viewPager.setCurrentItem(page, false);
                        Intent intent = new Intent("current_page");
                        intent.putExtra("page", viewPager.getCurrentItem() + 1);
                        broadcastManager.sendBroadcast(intent);
                        break;
                    }
                } else if (i == 1) {
                    if (fragment2Finished == false) {
                        page = i;
                        viewPager.setCurrentItem(page, false);
                        Intent intent = new Intent("current_page");
                        intent.putExtra("page", viewPager.getCurrentItem() + 1);
                        broadcastManager.sendBroadcast(intent);
                        break;
                    }
                } else if (i == 2) {
                    if (fragment3Finished == false) {
                        page = i;
                        viewPager.setCurrentItem(page, false);
                        Intent intent = new Intent("current_page");
                        intent.putExtra("page", viewPager.getCurrentItem() + 1);
                        broadcastManager.sendBroadcast(intent);
                        break;
                    }
                    // Wrap for the three-game case; reached only after page 2 is found finished.
                    i = -1;
                }
            }
        }
        // Four games, wrapping at index 3. Example: flags [true, true, false, true] and start 3.
        // Index 3 is finished, so i wraps. Indexes 0 and 1 are finished, so page 2 is shown and
        // "page" 3 is sent.
        if (fragmentNumber == 4) {
            int page = 0;
            for (int i = nextGameInt; i < fragmentNumber; i++) {
                if (i == 0) {
                    if (fragment1Finished == false) {
                        page = i;
                        viewPager.setCurrentItem(page, false);
                        Intent intent = new Intent("current_page");
                        intent.putExtra("page", viewPager.getCurrentItem() + 1);
                        broadcastManager.sendBroadcast(intent);
                        break;
                    }
                } else if (i == 1) {
                    if (fragment2Finished == false) {
                        page = i;
                        viewPager.setCurrentItem(page, false);
                        Intent intent = new Intent("current_page");
                        intent.putExtra("page", viewPager.getCurrentItem() + 1);
                        broadcastManager.sendBroadcast(intent);
                        break;
                    }
                } else if (i == 2) {
                    if (fragment3Finished == false) {
                        page = i;
                        viewPager.setCurrentItem(page, false);
                        Intent intent = new Intent("current_page");
                        intent.putExtra("page", viewPager.getCurrentItem() + 1);
                        broadcastManager.sendBroadcast(intent);
                        break;
                    }
                } else if (i == 3) {
                    if (fragment4Finished == false) {
                        page = i;
                        viewPager.setCurrentItem(page, false);
                        Intent intent = new Intent("current_page");
                        intent.putExtra("page", viewPager.getCurrentItem() + 1);
                        broadcastManager.sendBroadcast(intent);
                        break;
                    }
                    // Because the wrap sits only under index 3, pages before the start index are
                    // revisited only after the scan has passed the last page.
                    i = -1;
                }
            }
        }
        // Five games, wrapping at index 4. Example: flags [false, true, true, true, true] and
        // start 1. Indexes 1 to 4 are finished, so the scan wraps and shows page 0, sending "page"
        // 1.
        if (fragmentNumber == 5) {
            int page = 0;
            for (int i = nextGameInt; i < fragmentNumber; i++) {
                if (i == 0) {
                    if (fragment1Finished == false) {
                        page = i;
                        viewPager.setCurrentItem(page, false);
                        Intent intent = new Intent("current_page");
                        intent.putExtra("page", viewPager.getCurrentItem() + 1);
                        broadcastManager.sendBroadcast(intent);
                        break;
                    }
                } else if (i == 1) {
                    if (fragment2Finished == false) {
                        page = i;
                        viewPager.setCurrentItem(page, false);
                        Intent intent = new Intent("current_page");
                        intent.putExtra("page", viewPager.getCurrentItem() + 1);
                        broadcastManager.sendBroadcast(intent);
                        break;
                    }
                } else if (i == 2) {
                    if (fragment3Finished == false) {
                        page = i;
                        viewPager.setCurrentItem(page, false);
                        Intent intent = new Intent("current_page");
                        intent.putExtra("page", viewPager.getCurrentItem() + 1);
                        broadcastManager.sendBroadcast(intent);
                        break;
                    }
                } else if (i == 3) {
                    if (fragment4Finished == false) {
                        page = i;
                        viewPager.setCurrentItem(page, false);
                        Intent intent = new Intent("current_page");
                        intent.putExtra("page", viewPager.getCurrentItem() + 1);
                        broadcastManager.sendBroadcast(intent);
                        break;
                    }
                } else if (i == 4) {
                    if (fragment5Finished == false) {
                        page = i;
                        viewPager.setCurrentItem(page, false);
                        Intent intent = new Intent("current_page");
                        intent.putExtra("page", viewPager.getCurrentItem() + 1);
                        broadcastManager.sendBroadcast(intent);
                        break;
                    }
                    // For five games the scan order from start k is k, k+1 up to 4, then 0, 1 and
                    // onward. A page behind the start is therefore reached last.
                    i = -1;
                }
            }
        }
        // Six games, wrapping at index 5. Example: every flag true except index 4, start 5. Index
        // 5 is finished, so the scan wraps. Indexes 0 to 3 are finished, so page 4 is shown and
        // "page" 5 is sent.
        if (fragmentNumber == 6) {
            int page = 0;
            for (int i = nextGameInt; i < fragmentNumber; i++) {
                if (i == 0) {
                    if (fragment1Finished == false) {
                        page = i;
                        viewPager.setCurrentItem(page, false);
                        Intent intent = new Intent("current_page");
                        intent.putExtra("page", viewPager.getCurrentItem() + 1);
                        broadcastManager.sendBroadcast(intent);
                        break;
                    }
                } else if (i == 1) {
                    if (fragment2Finished == false) {
                        page = i;
                        viewPager.setCurrentItem(page, false);
                        Intent intent = new Intent("current_page");
                        intent.putExtra("page", viewPager.getCurrentItem() + 1);
                        broadcastManager.sendBroadcast(intent);
                        break;
                    }
                } else if (i == 2) {
                    if (fragment3Finished == false) {
                        page = i;
                        viewPager.setCurrentItem(page, false);
                        Intent intent = new Intent("current_page");
                        intent.putExtra("page", viewPager.getCurrentItem() + 1);
                        broadcastManager.sendBroadcast(intent);
                        break;
                    }
                } else if (i == 3) {
                    if (fragment4Finished == false) {
                        page = i;
                        viewPager.setCurrentItem(page, false);
                        Intent intent = new Intent("current_page");
                        intent.putExtra("page", viewPager.getCurrentItem() + 1);
                        broadcastManager.sendBroadcast(intent);
                        break;
                    }
                } else if (i == 4) {
                    if (fragment5Finished == false) {
                        page = i;
                        viewPager.setCurrentItem(page, false);
                        Intent intent = new Intent("current_page");
                        intent.putExtra("page", viewPager.getCurrentItem() + 1);
                        broadcastManager.sendBroadcast(intent);
                        break;
                    }
                } else if (i == 5) {
                    if (fragment6Finished == false) {
                        page = i;
                        viewPager.setCurrentItem(page, false);
                        Intent intent = new Intent("current_page");
                        intent.putExtra("page", viewPager.getCurrentItem() + 1);
                        broadcastManager.sendBroadcast(intent);
                        break;
                    }
                    i = -1;
                }
            }
        }
        // Seven games, wrapping at index 6. Example: indexes 0 and 6 unfinished, start 3. Indexes
        // 3, 4 and 5 are finished, so page 6 is shown with "page" 7. Index 0 is never reached,
        // because no wrap is needed.
        if (fragmentNumber == 7) {
            int page = 0;
            for (int i = nextGameInt; i < fragmentNumber; i++) {
                if (i == 0) {
                    if (fragment1Finished == false) {
                        page = i;
                        viewPager.setCurrentItem(page, false);
                        Intent intent = new Intent("current_page");
                        intent.putExtra("page", viewPager.getCurrentItem() + 1);
                        broadcastManager.sendBroadcast(intent);
                        break;
                    }
                } else if (i == 1) {
                    if (fragment2Finished == false) {
                        page = i;
                        viewPager.setCurrentItem(page, false);
                        Intent intent = new Intent("current_page");
                        intent.putExtra("page", viewPager.getCurrentItem() + 1);
                        broadcastManager.sendBroadcast(intent);
                        break;
                    }
                } else if (i == 2) {
                    if (fragment3Finished == false) {
                        page = i;
                        viewPager.setCurrentItem(page, false);
                        Intent intent = new Intent("current_page");
                        intent.putExtra("page", viewPager.getCurrentItem() + 1);
                        broadcastManager.sendBroadcast(intent);
                        break;
                    }
                } else if (i == 3) {
                    if (fragment4Finished == false) {
                        page = i;
                        viewPager.setCurrentItem(page, false);
                        Intent intent = new Intent("current_page");
                        intent.putExtra("page", viewPager.getCurrentItem() + 1);
                        broadcastManager.sendBroadcast(intent);
                        break;
                    }
                } else if (i == 4) {
                    if (fragment5Finished == false) {
                        page = i;
                        viewPager.setCurrentItem(page, false);
                        Intent intent = new Intent("current_page");
                        intent.putExtra("page", viewPager.getCurrentItem() + 1);
                        broadcastManager.sendBroadcast(intent);
                        break;
                    }
                } else if (i == 5) {
                    if (fragment6Finished == false) {
                        page = i;
                        viewPager.setCurrentItem(page, false);
                        Intent intent = new Intent("current_page");
                        intent.putExtra("page", viewPager.getCurrentItem() + 1);
                        broadcastManager.sendBroadcast(intent);
                        break;
                    }
                } else if (i == 6) {
                    if (fragment7Finished == false) {
                        page = i;
                        viewPager.setCurrentItem(page, false);
                        Intent intent = new Intent("current_page");
                        intent.putExtra("page", viewPager.getCurrentItem() + 1);
                        broadcastManager.sendBroadcast(intent);
                        break;
                    }
                    i = -1;
                }
            }
        }
        // Eight games, wrapping at index 7. Example: start 0 with only index 7 unfinished. Indexes
        // 0 to 6 are passed over, and page 7 is shown with "page" 8.
        if (fragmentNumber == 8) {
            int page = 0;
            for (int i = nextGameInt; i < fragmentNumber; i++) {
                if (i == 0) {
                    if (fragment1Finished == false) {
                        page = i;
                        viewPager.setCurrentItem(page, false);
                        Intent intent = new Intent("current_page");
                        intent.putExtra("page", viewPager.getCurrentItem() + 1);
                        broadcastManager.sendBroadcast(intent);
                        break;
                    }
                } else if (i == 1) {
                    if (fragment2Finished == false) {
                        page = i;
                        viewPager.setCurrentItem(page, false);
                        Intent intent = new Intent("current_page");
                        intent.putExtra("page", viewPager.getCurrentItem() + 1);
                        broadcastManager.sendBroadcast(intent);
                        break;
                    }
                } else if (i == 2) {
                    if (fragment3Finished == false) {
                        page = i;
                        viewPager.setCurrentItem(page, false);
                        Intent intent = new Intent("current_page");
                        intent.putExtra("page", viewPager.getCurrentItem() + 1);
                        broadcastManager.sendBroadcast(intent);
                        break;
                    }
                } else if (i == 3) {
                    if (fragment4Finished == false) {
                        page = i;
                        viewPager.setCurrentItem(page, false);
                        Intent intent = new Intent("current_page");
                        intent.putExtra("page", viewPager.getCurrentItem() + 1);
                        broadcastManager.sendBroadcast(intent);
                        break;
                    }
                } else if (i == 4) {
                    if (fragment5Finished == false) {
                        page = i;
                        viewPager.setCurrentItem(page, false);
                        Intent intent = new Intent("current_page");
                        intent.putExtra("page", viewPager.getCurrentItem() + 1);
                        broadcastManager.sendBroadcast(intent);
                        break;
                    }
                } else if (i == 5) {
                    if (fragment6Finished == false) {
                        page = i;
                        viewPager.setCurrentItem(page, false);
                        Intent intent = new Intent("current_page");
                        intent.putExtra("page", viewPager.getCurrentItem() + 1);
                        broadcastManager.sendBroadcast(intent);
                        break;
                    }
                } else if (i == 6) {
                    if (fragment7Finished == false) {
                        page = i;
                        viewPager.setCurrentItem(page, false);
                        Intent intent = new Intent("current_page");
                        intent.putExtra("page", viewPager.getCurrentItem() + 1);
                        broadcastManager.sendBroadcast(intent);
                        break;
                    }
                } else if (i == 7) {
                    if (fragment8Finished == false) {
                        page = i;
                        viewPager.setCurrentItem(page, false);
                        Intent intent = new Intent("current_page");
                        intent.putExtra("page", viewPager.getCurrentItem() + 1);
                        broadcastManager.sendBroadcast(intent);
                        break;
                    }
                    i = -1;
                }
            }
        }

        // Nine games, the largest count handled. Example: every flag true except index 3, start 8.
        // Index 8 is finished, so i wraps. Indexes 0 to 2 are finished, so page 3 is shown and
        // "page" 4 is sent.
        if (fragmentNumber == 9) {
            int page = 0;
            for (int i = nextGameInt; i < fragmentNumber; i++) {
                if (i == 0) {
                    if (fragment1Finished == false) {
                        page = i;
                        viewPager.setCurrentItem(page, false);
                        Intent intent = new Intent("current_page");
                        intent.putExtra("page", viewPager.getCurrentItem() + 1);
                        broadcastManager.sendBroadcast(intent);
                        break;
                    }
                } else if (i == 1) {
                    if (fragment2Finished == false) {
                        page = i;
                        viewPager.setCurrentItem(page, false);
                        Intent intent = new Intent("current_page");
                        intent.putExtra("page", viewPager.getCurrentItem() + 1);
                        broadcastManager.sendBroadcast(intent);
                        break;
                    }
                }
                // From here on the nine-game block uses separate ifs instead of an else-if chain.
                // That behaves the same, because each test compares i with a different index. i
                // changes only inside the last test, and -1 matches no test.
                if (i == 2) {
                    if (fragment3Finished == false) {
                        page = i;
                        viewPager.setCurrentItem(page, false);
                        Intent intent = new Intent("current_page");
                        intent.putExtra("page", viewPager.getCurrentItem() + 1);
                        broadcastManager.sendBroadcast(intent);
                        break;
                    }
                } if (i == 3) {
                    if (fragment4Finished == false) {
                        page = i;
                        viewPager.setCurrentItem(page, false);
                        Intent intent = new Intent("current_page");
                        intent.putExtra("page", viewPager.getCurrentItem() + 1);
                        broadcastManager.sendBroadcast(intent);
                        break;
                    }
                } if (i == 4) {
                    if (fragment5Finished == false) {
                        page = i;
                        viewPager.setCurrentItem(page, false);
                        Intent intent = new Intent("current_page");
                        intent.putExtra("page", viewPager.getCurrentItem() + 1);
                        broadcastManager.sendBroadcast(intent);
                        break;
                    }
                } if (i == 5) {
                    if (fragment6Finished == false) {
                        page = i;
                        viewPager.setCurrentItem(page, false);
                        Intent intent = new Intent("current_page");
                        intent.putExtra("page", viewPager.getCurrentItem() + 1);
                        broadcastManager.sendBroadcast(intent);
                        break;
                    }
                } if (i == 6) {
                    if (fragment7Finished == false) {
                        page = i;
                        viewPager.setCurrentItem(page, false);
                        Intent intent = new Intent("current_page");
                        intent.putExtra("page", viewPager.getCurrentItem() + 1);
                        broadcastManager.sendBroadcast(intent);
                        break;
                    }
                } if (i == 7) {
                    if (fragment8Finished == false) {
                        page = i;
                        viewPager.setCurrentItem(page, false);
                        Intent intent = new Intent("current_page");
                        intent.putExtra("page", viewPager.getCurrentItem() + 1);
                        broadcastManager.sendBroadcast(intent);
                        break;
                    }
                }
                if (i == 8) {
                    if (fragment9Finished == false) {
                        page = i;
                        viewPager.setCurrentItem(page, false);
                        Intent intent = new Intent("current_page");
                        intent.putExtra("page", viewPager.getCurrentItem() + 1);
                        broadcastManager.sendBroadcast(intent);
                        break;
                    }
                    i = -1;
                }
            }
        }
    }

    // It's used to verify if the user has finished all the levels and, if so, sends the 'user_finished' broadcast.
    private void checkIfUserFinishedAllLevels(){

        // Case n checks the first n page flags. If all are true, it broadcasts "user_finished" and
        // clears the flags; otherwise navigation starts from the index the game asked for. A count
        // outside 1 to 9 matches no case and does nothing. Example: three games with flags [true,
        // false, true] go to checkIfNextGameIsCompleted.
        switch (this.fragmentNumber){
            case 1:
                // With a single game, a wrong answer calls checkIfNextGameIsCompleted, which has
                // no block for one game, so the same page stays on screen.
                if(fragment1Finished)
                {
                    Intent intent = new Intent("user_finished");
                    broadcastManager.sendBroadcast(intent);

                    // resetValues also sets isExam to false, so any further answer report in this
                    // activity takes the practice path.
                    resetValues();
                }
                else
                    checkIfNextGameIsCompleted(nextGameInt);

                break;
            case 2:
                // Example: page 0 was right earlier and page 1 is now wrong, with the game asking
                // for index 0. The scan skips finished page 0 and shows page 1 again.
                if(fragment1Finished && fragment2Finished)
                {
                    Intent intent = new Intent("user_finished");
                    broadcastManager.sendBroadcast(intent);

                    resetValues();
                }
                else
                    checkIfNextGameIsCompleted(nextGameInt);
                break;
            case 3:
                // Example: flags [true, true, false] with next index 0 skip pages 0 and 1 and
                // reopen page 2.
                if(fragment1Finished && fragment2Finished && fragment3Finished)
                {
                    Intent intent = new Intent("user_finished");
                    broadcastManager.sendBroadcast(intent);

                    resetValues();
                }
                else
                    checkIfNextGameIsCompleted(nextGameInt);                break;
            case 4:
                // Example: all four flags true ends the level even if some pages were answered
                // wrong before, because a later correct report overwrites the flag.
                if(fragment1Finished && fragment2Finished && fragment3Finished && fragment4Finished)
                {
                    Intent intent = new Intent("user_finished");
                    broadcastManager.sendBroadcast(intent);

                    resetValues();
                }
                else
                    checkIfNextGameIsCompleted(nextGameInt);                break;
            case 5:
                // Example: five pages with only page 4 false and next index 4 show page 4 again.
                if(fragment1Finished && fragment2Finished && fragment3Finished && fragment4Finished && fragment5Finished)
                {
                    Intent intent = new Intent("user_finished");
                    broadcastManager.sendBroadcast(intent);

                    resetValues();
                }
                else
                    checkIfNextGameIsCompleted(nextGameInt);                break;            case 6:
                if(fragment1Finished && fragment2Finished && fragment3Finished && fragment4Finished && fragment5Finished && fragment6Finished)
                {
                    Intent intent = new Intent("user_finished");
                    broadcastManager.sendBroadcast(intent);

                    resetValues();
                }
                else
                    checkIfNextGameIsCompleted(nextGameInt);                break;            case 7:
                if(fragment1Finished && fragment2Finished && fragment3Finished && fragment4Finished && fragment5Finished && fragment6Finished && fragment7Finished)
                {
                    Intent intent = new Intent("user_finished");
                    broadcastManager.sendBroadcast(intent);

                    resetValues();
                }
                else
                    checkIfNextGameIsCompleted(nextGameInt);                break;            case 8:
                if(fragment1Finished && fragment2Finished && fragment3Finished && fragment4Finished && fragment5Finished && fragment6Finished && fragment7Finished && fragment8Finished)
                {
                    Intent intent = new Intent("user_finished");
                    broadcastManager.sendBroadcast(intent);

                    resetValues();
                }
                else
                    checkIfNextGameIsCompleted(nextGameInt);                break;            case 9:
                if(fragment1Finished && fragment2Finished && fragment3Finished && fragment4Finished && fragment5Finished && fragment6Finished && fragment7Finished && fragment8Finished && fragment9Finished)
                {
                    // With nine games all nine flags must be true. fragment9Finished is set only
                    // by a report with "current_fragment" 8.
                    Intent intent = new Intent("user_finished");
                    broadcastManager.sendBroadcast(intent);

                    resetValues();
                }
                else
                    checkIfNextGameIsCompleted(nextGameInt);                break;
        }
    }

    // It is used to add functionality to the viewObjects in the UI.
    private void clickListeners(){
        // The close icon leads to the same exit confirmation as the back key.
        closeImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                exitLevel();
            }
        });

        // Each tap builds and shows a new report dialog from adapter_user_comment. Its title, text
        // box and send button are looked up inside that dialog's own view, after it is shown.
        reportBugButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                final Dialog dialog = new Dialog(FragmentManagerGames.this);
                LayoutInflater inflater = LayoutInflater.from(FragmentManagerGames.this);
                View dialogView = inflater.inflate(R.layout.adapter_user_comment, null);
                dialog.setContentView(dialogView);
                dialog.show();

                // The views are taken from dialogView, not from the activity layout, so their ids
                // only need to exist in the dialog layout.
                TextView title = (TextView) dialogView.findViewById(R.id.tittle);
                final EditText userComment = (EditText) dialogView.findViewById(R.id.report_text);
                RelativeLayout send = (RelativeLayout) dialogView.findViewById(R.id.send_report);

                // The title is set in code on every opening.
                title.setText("Reportar un problema con este nivel.");

                send.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Whitespace-only text counts as empty, because the text is trimmed before
                        // the check; the trimmed text is also what gets stored.
                        if(!TextUtils.isEmpty(userComment.getText().toString().trim()))
                        {
                            // push() creates a new child under "BUGS" with a generated unique key,
                            // so each report lands in its own record.
                            bugDBRef = FirebaseDatabase.getInstance().getReference().child("BUGS").push();

                            HashMap<String, Object> map = new HashMap<>();
                            map.put("LVL", level);
                            // getCurrentUser() returns null when nobody is signed in, so this step
                            // assumes the player is signed in with Firebase Authentication.
                            map.put("UID", FirebaseAuth.getInstance().getCurrentUser().getUid());
                            map.put("LSN", lesson);
                            map.put("B_DSC", userComment.getText().toString().trim());
                            // "F" is the 0-based index of the page on screen, one less than the
                            // "page" number broadcast as "current_page".
                            if(viewPager != null)
                                map.put("F", viewPager.getCurrentItem());
                            // Writes every key of the map in one update. The confirmation below is
                            // shown without waiting for the write's outcome.
                            bugDBRef.updateChildren(map);

                            // The report dialog closes only after a non-empty send; with empty
                            // text it stays open behind the toast.
                            dialog.dismiss();

                            // The confirmation is made non-cancelable, so back presses and outside
                            // taps leave it up; only the delayed runnable below closes it.
                            final Dialog dialog1 = new Dialog(FragmentManagerGames.this);
                            LayoutInflater inflater1 = LayoutInflater.from(FragmentManagerGames.this);
                            View dialogView = inflater1.inflate(R.layout.adapter_message_with_image, null);
                            dialog1.setContentView(dialogView);
                            dialog1.setCancelable(false);
                            dialog1.show();

                            // new Handler() binds to the looper of the thread running this click,
                            // the main thread, so the delayed dismiss runs on the UI thread.
                            Handler handler = new Handler();
                            handler.postDelayed(new Runnable() {
                                @Override
                                public void run() {
                                    dialog1.dismiss();
                                }
                            }, 5000); //The confirmation is dismissed after 5000 milliseconds

                        }
                        else
                        {
                            // Only the toast is shown; nothing is written to the database.
                            Toast.makeText(FragmentManagerGames.this, "Agrega una descripci\u00f3n del problema.", Toast.LENGTH_SHORT).show();
                        }
                    }
                });
            }
        });
    }

    // This functions is to show the message when will confirm that the player want to leave the level in process, before continue
    private void exitLevel(){
        // The ContextThemeWrapper applies the AlertDialogCustom style to this dialog only.
        AlertDialog.Builder builder = new AlertDialog.Builder(
                new ContextThemeWrapper(this, R.style.AlertDialogCustom));
        // Title and message colours come from inline HTML font tags, which Html.fromHtml turns
        // into styled text.
        Spanned title = Html.fromHtml("<font color='#007dcc' >"+"\u00BF" + "Quieres salir de la leccion?" + "</font>");
        builder.setTitle(title);

        Spanned message = Html.fromHtml("<font color='#000' >"+"Si sales ahora perderas todo el progreso de esta lecci\u00f3n."+ "</font>");
        builder.setMessage(message);

        // Yes clears the page flags and the exam flag, then finishes the activity. The level's
        // progress is not sent anywhere on this path, and onDestroy later unregisters the
        // receivers.
        builder.setPositiveButton("SI", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialogInterface, int i) {
                resetValues();
                finish();
                dialogInterface.dismiss();
            }
        });

        // No only closes the dialog; the level continues on the same page with every flag kept.
        builder.setNegativeButton("NO", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialogInterface, int i) {
                dialogInterface.dismiss();
            }
        });

        builder.show();
    }

    //This method is used to create the values send to each fragment.
    private Bundle getBundle(String fragment, int totalFragments){
        // Each call builds a fresh Bundle, so each page can have its own "difficulty" added later.
        // "total_levels" carries the game count, and "fragment" carries the page tag, "F_1" to
        // "F_9".
        Bundle bundle = new Bundle();
        bundle.putString("level", level);
        bundle.putInt("total_levels", totalFragments);
        bundle.putString("lesson", lesson);
        bundle.putFloat("user_progress", userProgress);
        // isExam is copied as it stands at this moment. setFragments runs from onCreate after the
        // extras are read, so the pages see the launch value.
        bundle.putBoolean("is_exam", isExam);
        bundle.putString("fragment", fragment);

        return bundle;
    }

    // Resets all the values for the next time they are used.
    private void resetValues(){
        // Leaves examWrongAnswers, nextGameInt, progress and the pager untouched, so only answer
        // flags and the exam flag are cleared. It is called after "exam_failed", after
        // "user_finished" on either path, and on a confirmed exit.
        isExam = false;
        fragment1Finished = false;
        fragment2Finished = false;
        fragment3Finished = false;
        fragment4Finished = false;
        fragment5Finished = false;
        fragment6Finished = false;
        fragment7Finished = false;
        fragment8Finished = false;
        fragment9Finished = false;
    }

    /*----------------------------------------SetFragments-------------------------------------------*/

    private void setFragments(){
        // The adapter is filled page by page below and attached to the pager only at the end.
        ViewPagerAdapter adapter = new ViewPagerAdapter(getSupportFragmentManager());
        // The first character of the code is the number of games, each following character selects a game
        fragmentNumber = Integer.parseInt(code.charAt(0)+"");
        // The bar was set to 0 in onCreate just before this call, so progress starts at 0.
        progress = textRoundCornerProgressBar.getProgress();
        // The division is done in integers before widening to float: 3 games give 33.0, 7 give
        // 14.0 and 9 give 11.0, so the parts do not add up to exactly 100.
        progressIncrementValue = 100/fragmentNumber;

        // All nine bundles are built whatever the count. They share the same level, lesson,
        // progress, exam flag and total, and differ only in the tag "F_n". Only the first
        // fragmentNumber of them are handed to pages.
        Bundle f1 = getBundle("F_1",fragmentNumber);
        Bundle f2 = getBundle("F_2",fragmentNumber);
        Bundle f3 = getBundle("F_3",fragmentNumber);
        Bundle f4 = getBundle("F_4",fragmentNumber);
        Bundle f5 = getBundle("F_5",fragmentNumber);
        Bundle f6 = getBundle("F_6",fragmentNumber);
        Bundle f7 = getBundle("F_7",fragmentNumber);
        Bundle f8 = getBundle("F_8",fragmentNumber);
        Bundle f9 = getBundle("F_9",fragmentNumber);

        // Each case reads characters 1 to n of code and adds one page per character, in order, so
        // a page's index is its character position minus one. A code shorter than n+1 characters
        // throws StringIndexOutOfBoundsException at the first missing charAt; extra characters are
        // ignored. An id outside "1" to "9" adds no page, which shifts later pages down one index
        // while the flags and totals still count n.
        switch (fragmentNumber){
            // Example: code "17" gives one page, SpellWordFragment at difficulty 1, with
            // "total_levels" 1 in its bundle.
            case 1:
                game1ID = code.charAt(1)+"";
                switch (game1ID) {
                    // The same id-to-game table is repeated for every page at every count, 45
                    // switches in all, so adding a game id means adding a case to each of them.
                    case "1":
                        f1.putInt("difficulty",1);
                        adapter.addFragment(gamePage(new EspToLSM(), f1),"");
                        break;

                    case "2":
                        f1.putInt("difficulty",1);
                        adapter.addFragment(gamePage(new MultipleQuestions(), f1),"");
                        break;

                    // Id "3" is the only id given difficulty 2.
                    case "3":
                        f1.putInt("difficulty",2);
                        adapter.addFragment(gamePage(new WhichOneGame(), f1),"");
                        break;

                    case "4":
                        f1.putInt("difficulty",1);
                        adapter.addFragment(gamePage(new FillInTheBlank(), f1),"");
                        break;

                    case "5":
                        f1.putInt("difficulty",1);
                        adapter.addFragment(gamePage(new TranslatePhraseToGif(), f1),"");
                        break;

                    case "6":
                        f1.putInt("difficulty",1);
                        adapter.addFragment(gamePage(new MatchImageWithTextGame(), f1),"");
                        break;

                    case "7":
                        f1.putInt("difficulty",1);
                        adapter.addFragment(gamePage(new SpellWordFragment(), f1),"");
                        break;

                    // Ids "8" and "9" put no "difficulty" key into their bundle.
                    case "8":
                        adapter.addFragment(gamePage(new TranslatePhrase2(), f1),"");
                        break;

                    // Ids "8" and "9" still get the shared keys from getBundle, including the tag
                    // and "is_exam".
                    case "9":
                        adapter.addFragment(gamePage(new SwipeRightAnswer(), f1),"");
                        break;
                }
                break;

            // Example: code "231" gives page 0 WhichOneGame at difficulty 2 with bundle F_1, and
            // page 1 EspToLSM at difficulty 1 with F_2.
            case 2:
                game1ID = code.charAt(1)+"";
                game2ID = code.charAt(2)+"";
                switch (game1ID) {
                    case "1":
                        f1.putInt("difficulty",1);
                        adapter.addFragment(gamePage(new EspToLSM(), f1),"");
                        break;

                    case "2":
                        f1.putInt("difficulty",1);
                        adapter.addFragment(gamePage(new MultipleQuestions(), f1),"");
                        break;

                    case "3":
                        f1.putInt("difficulty",2);
                        adapter.addFragment(gamePage(new WhichOneGame(), f1),"");
                        break;

                    case "4":
                        f1.putInt("difficulty",1);
                        adapter.addFragment(gamePage(new FillInTheBlank(), f1),"");
                        break;

                    case "5":
                        f1.putInt("difficulty",1);
                        adapter.addFragment(gamePage(new TranslatePhraseToGif(), f1),"");
                        break;

                    case "6":
                        f1.putInt("difficulty",1);
                        adapter.addFragment(gamePage(new MatchImageWithTextGame(), f1),"");
                        break;

                    case "7":
                        f1.putInt("difficulty",1);
                        adapter.addFragment(gamePage(new SpellWordFragment(), f1),"");
                        break;

                    case "8":
                        adapter.addFragment(gamePage(new TranslatePhrase2(), f1),"");
                        break;

                    case "9":
                        adapter.addFragment(gamePage(new SwipeRightAnswer(), f1),"");
                        break;
                }

                // The second page uses bundle f2, so its tag is "F_2" and its answers are stored
                // on fragment2Finished through "current_fragment" 1.
                switch (game2ID) {
                    case "1":
                        f2.putInt("difficulty",1);
                        adapter.addFragment(gamePage(new EspToLSM(), f2),"");
                        break;

                    case "2":
                        f2.putInt("difficulty",1);
                        adapter.addFragment(gamePage(new MultipleQuestions(), f2),"");
                        break;

                    case "3":
                        f2.putInt("difficulty",2);
                        adapter.addFragment(gamePage(new WhichOneGame(), f2),"");
                        break;

                    case "4":
                        f2.putInt("difficulty",1);
                        adapter.addFragment(gamePage(new FillInTheBlank(), f2),"");
                        break;

                    case "5":
                        f2.putInt("difficulty",1);
                        adapter.addFragment(gamePage(new TranslatePhraseToGif(), f2),"");
                        break;

                    case "6":
                        f2.putInt("difficulty",1);
                        adapter.addFragment(gamePage(new MatchImageWithTextGame(), f2),"");
                        break;

                    case "7":
                        f2.putInt("difficulty",1);
                        adapter.addFragment(gamePage(new SpellWordFragment(), f2),"");
                        break;

                    case "8":
                        adapter.addFragment(gamePage(new TranslatePhrase2(), f2),"");
                        break;

                    case "9":
                        adapter.addFragment(gamePage(new SwipeRightAnswer(), f2),"");
                        break;
                }
                break;

            // Example: code "3274" gives MultipleQuestions, SpellWordFragment and FillInTheBlank,
            // all at difficulty 1, on pages 0, 1 and 2.
            case 3:
                game1ID = code.charAt(1)+"";
                game2ID = code.charAt(2)+"";
                game3ID = code.charAt(3)+"";
                switch (game1ID) {
                    case "1":
                        f1.putInt("difficulty",1);
                        adapter.addFragment(gamePage(new EspToLSM(), f1),"");
                        break;

                    case "2":
                        f1.putInt("difficulty",1);
                        adapter.addFragment(gamePage(new MultipleQuestions(), f1),"");
                        break;

                    case "3":
                        f1.putInt("difficulty",2);
                        adapter.addFragment(gamePage(new WhichOneGame(), f1),"");
                        break;

                    case "4":
                        f1.putInt("difficulty",1);
                        adapter.addFragment(gamePage(new FillInTheBlank(), f1),"");
                        break;

                    case "5":
                        f1.putInt("difficulty",1);
                        adapter.addFragment(gamePage(new TranslatePhraseToGif(), f1),"");
                        break;

                    case "6":
                        f1.putInt("difficulty",1);
                        adapter.addFragment(gamePage(new MatchImageWithTextGame(), f1),"");
                        break;

                    case "7":
                        f1.putInt("difficulty",1);
                        adapter.addFragment(gamePage(new SpellWordFragment(), f1),"");
                        break;

                    case "8":
                        adapter.addFragment(gamePage(new TranslatePhrase2(), f1),"");
                        break;

                    case "9":
                        adapter.addFragment(gamePage(new SwipeRightAnswer(), f1),"");
                        break;
                }

                switch (game2ID) {
                    case "1":
                        f2.putInt("difficulty",1);
                        adapter.addFragment(gamePage(new EspToLSM(), f2),"");
                        break;

                    case "2":
                        f2.putInt("difficulty",1);
                        adapter.addFragment(gamePage(new MultipleQuestions(), f2),"");
                        break;

                    case "3":
                        f2.putInt("difficulty",2);
                        adapter.addFragment(gamePage(new WhichOneGame(), f2),"");
                        break;

                    case "4":
                        f2.putInt("difficulty",1);
                        adapter.addFragment(gamePage(new FillInTheBlank(), f2),"");
                        break;

                    case "5":
                        f2.putInt("difficulty",1);
                        adapter.addFragment(gamePage(new TranslatePhraseToGif(), f2),"");
                        break;

                    case "6":
                        f2.putInt("difficulty",1);
                        adapter.addFragment(gamePage(new MatchImageWithTextGame(), f2),"");
                        break;

                    case "7":
                        f2.putInt("difficulty",1);
                        adapter.addFragment(gamePage(new SpellWordFragment(), f2),"");
                        break;

                    case "8":
                        adapter.addFragment(gamePage(new TranslatePhrase2(), f2),"");
                        break;

                    case "9":
                        adapter.addFragment(gamePage(new SwipeRightAnswer(), f2),"");
                        break;
                }

                // Each page gets a bundle of its own; otherwise the "difficulty" put for one page
                // would be seen by every page holding the same Bundle.
                switch (game3ID) {
                    case "1":
                        f3.putInt("difficulty",1);
                        adapter.addFragment(gamePage(new EspToLSM(), f3),"");
                        break;

                    case "2":
                        f3.putInt("difficulty",1);
                        adapter.addFragment(gamePage(new MultipleQuestions(), f3),"");
                        break;

                    case "3":
                        f3.putInt("difficulty",2);
                        adapter.addFragment(gamePage(new WhichOneGame(), f3),"");
                        break;

                    case "4":
                        f3.putInt("difficulty",1);
                        adapter.addFragment(gamePage(new FillInTheBlank(), f3),"");
                        break;

                    case "5":
                        f3.putInt("difficulty",1);
                        adapter.addFragment(gamePage(new TranslatePhraseToGif(), f3),"");
                        break;

                    case "6":
                        f3.putInt("difficulty",1);
                        adapter.addFragment(gamePage(new MatchImageWithTextGame(), f3),"");
                        break;

                    case "7":
                        f3.putInt("difficulty",1);
                        adapter.addFragment(gamePage(new SpellWordFragment(), f3),"");
                        break;

                    case "8":
                        adapter.addFragment(gamePage(new TranslatePhrase2(), f3),"");
                        break;

                    case "9":
                        adapter.addFragment(gamePage(new SwipeRightAnswer(), f3),"");
                        break;
                }
                break;

            // Example: code "45589" gives two TranslatePhraseToGif pages, then TranslatePhrase2
            // and SwipeRightAnswer, the last two with no difficulty. A repeated id makes a
            // separate instance of the same game.
            case 4:
                game1ID = code.charAt(1)+"";
                game2ID = code.charAt(2)+"";
                game3ID = code.charAt(3)+"";
                game4ID = code.charAt(4)+"";
                switch (game1ID) {
                    case "1":
                        f1.putInt("difficulty",1);
                        adapter.addFragment(gamePage(new EspToLSM(), f1),"");
                        break;

                    case "2":
                        f1.putInt("difficulty",1);
                        adapter.addFragment(gamePage(new MultipleQuestions(), f1),"");
                        break;

                    case "3":
                        f1.putInt("difficulty",2);
                        adapter.addFragment(gamePage(new WhichOneGame(), f1),"");
                        break;

                    case "4":
                        f1.putInt("difficulty",1);
                        adapter.addFragment(gamePage(new FillInTheBlank(), f1),"");
                        break;

                    case "5":
                        f1.putInt("difficulty",1);
                        adapter.addFragment(gamePage(new TranslatePhraseToGif(), f1),"");
                        break;

                    case "6":
                        f1.putInt("difficulty",1);
                        adapter.addFragment(gamePage(new MatchImageWithTextGame(), f1),"");
                        break;

                    case "7":
                        f1.putInt("difficulty",1);
                        adapter.addFragment(gamePage(new SpellWordFragment(), f1),"");
                        break;

                    case "8":
                        adapter.addFragment(gamePage(new TranslatePhrase2(), f1),"");
                        break;

                    case "9":
                        adapter.addFragment(gamePage(new SwipeRightAnswer(), f1),"");
                        break;
                }

                switch (game2ID) {
                    case "1":
                        f2.putInt("difficulty",1);
                        adapter.addFragment(gamePage(new EspToLSM(), f2),"");
                        break;

                    case "2":
                        f2.putInt("difficulty",1);
                        adapter.addFragment(gamePage(new MultipleQuestions(), f2),"");
                        break;

                    case "3":
                        f2.putInt("difficulty",2);
                        adapter.addFragment(gamePage(new WhichOneGame(), f2),"");
                        break;

                    case "4":
                        f2.putInt("difficulty",1);
                        adapter.addFragment(gamePage(new FillInTheBlank(), f2),"");
                        break;

                    case "5":
                        f2.putInt("difficulty",1);
                        adapter.addFragment(gamePage(new TranslatePhraseToGif(), f2),"");
                        break;

                    case "6":
                        f2.putInt("difficulty",1);
                        adapter.addFragment(gamePage(new MatchImageWithTextGame(), f2),"");
                        break;

                    case "7":
                        f2.putInt("difficulty",1);
                        adapter.addFragment(gamePage(new SpellWordFragment(), f2),"");
                        break;

                    case "8":
                        adapter.addFragment(gamePage(new TranslatePhrase2(), f2),"");
                        break;

                    case "9":
                        adapter.addFragment(gamePage(new SwipeRightAnswer(), f2),"");
                        break;
                }

                switch (game3ID) {
                    case "1":
                        f3.putInt("difficulty",1);
                        adapter.addFragment(gamePage(new EspToLSM(), f3),"");
                        break;

                    case "2":
                        f3.putInt("difficulty",1);
                        adapter.addFragment(gamePage(new MultipleQuestions(), f3),"");
                        break;

                    case "3":
                        f3.putInt("difficulty",2);
                        adapter.addFragment(gamePage(new WhichOneGame(), f3),"");
                        break;

                    case "4":
                        f3.putInt("difficulty",1);
                        adapter.addFragment(gamePage(new FillInTheBlank(), f3),"");
                        break;

                    case "5":
                        f3.putInt("difficulty",1);
                        adapter.addFragment(gamePage(new TranslatePhraseToGif(), f3),"");
                        break;

                    case "6":
                        f3.putInt("difficulty",1);
                        adapter.addFragment(gamePage(new MatchImageWithTextGame(), f3),"");
                        break;

                    case "7":
                        f3.putInt("difficulty",1);
                        adapter.addFragment(gamePage(new SpellWordFragment(), f3),"");
                        break;

                    case "8":
                        adapter.addFragment(gamePage(new TranslatePhrase2(), f3),"");
                        break;

                    case "9":
                        adapter.addFragment(gamePage(new SwipeRightAnswer(), f3),"");
                        break;
                }

                // The fourth page's id comes from character 4, and its bundle is f4 with the tag
                // "F_4".
                switch (game4ID) {
                    case "1":
                        f4.putInt("difficulty",1);
                        adapter.addFragment(gamePage(new EspToLSM(), f4),"");
                        break;

                    case "2":
                        f4.putInt("difficulty",1);
                        adapter.addFragment(gamePage(new MultipleQuestions(), f4),"");
                        break;

                    case "3":
                        f4.putInt("difficulty",2);
                        adapter.addFragment(gamePage(new WhichOneGame(), f4),"");
                        break;

                    case "4":
                        f4.putInt("difficulty",1);
                        adapter.addFragment(gamePage(new FillInTheBlank(), f4),"");
                        break;

                    case "5":
                        f4.putInt("difficulty",1);
                        adapter.addFragment(gamePage(new TranslatePhraseToGif(), f4),"");
                        break;

                    case "6":
                        f4.putInt("difficulty",1);
                        adapter.addFragment(gamePage(new MatchImageWithTextGame(), f4),"");
                        break;

                    case "7":
                        f4.putInt("difficulty",1);
                        adapter.addFragment(gamePage(new SpellWordFragment(), f4),"");
                        break;

                    case "8":
                        adapter.addFragment(gamePage(new TranslatePhrase2(), f4),"");
                        break;

                    case "9":
                        adapter.addFragment(gamePage(new SwipeRightAnswer(), f4),"");
                        break;
                }
                break;

            // Example: code "512345" puts ids 1 to 5 on pages 0 to 4 in order, with only page 2,
            // WhichOneGame, at difficulty 2.
            case 5:
                game1ID = code.charAt(1)+"";
                game2ID = code.charAt(2)+"";
                game3ID = code.charAt(3)+"";
                game4ID = code.charAt(4)+"";
                game5ID = code.charAt(5)+"";
                switch (game1ID) {
                    case "1":
                        f1.putInt("difficulty",1);
                        adapter.addFragment(gamePage(new EspToLSM(), f1),"");
                        break;

                    case "2":
                        f1.putInt("difficulty",1);
                        adapter.addFragment(gamePage(new MultipleQuestions(), f1),"");
                        break;

                    case "3":
                        f1.putInt("difficulty",2);
                        adapter.addFragment(gamePage(new WhichOneGame(), f1),"");
                        break;

                    case "4":
                        f1.putInt("difficulty",1);
                        adapter.addFragment(gamePage(new FillInTheBlank(), f1),"");
                        break;

                    case "5":
                        f1.putInt("difficulty",1);
                        adapter.addFragment(gamePage(new TranslatePhraseToGif(), f1),"");
                        break;

                    case "6":
                        f1.putInt("difficulty",1);
                        adapter.addFragment(gamePage(new MatchImageWithTextGame(), f1),"");
                        break;

                    case "7":
                        f1.putInt("difficulty",1);
                        adapter.addFragment(gamePage(new SpellWordFragment(), f1),"");
                        break;

                    case "8":
                        adapter.addFragment(gamePage(new TranslatePhrase2(), f1),"");
                        break;

                    case "9":
                        adapter.addFragment(gamePage(new SwipeRightAnswer(), f1),"");
                        break;
                }

                switch (game2ID) {
                    case "1":
                        f2.putInt("difficulty",1);
                        adapter.addFragment(gamePage(new EspToLSM(), f2),"");
                        break;

                    case "2":
                        f2.putInt("difficulty",1);
                        adapter.addFragment(gamePage(new MultipleQuestions(), f2),"");
                        break;

                    case "3":
                        f2.putInt("difficulty",2);
                        adapter.addFragment(gamePage(new WhichOneGame(), f2),"");
                        break;

                    case "4":
                        f2.putInt("difficulty",1);
                        adapter.addFragment(gamePage(new FillInTheBlank(), f2),"");
                        break;

                    case "5":
                        f2.putInt("difficulty",1);
                        adapter.addFragment(gamePage(new TranslatePhraseToGif(), f2),"");
                        break;

                    case "6":
                        f2.putInt("difficulty",1);
                        adapter.addFragment(gamePage(new MatchImageWithTextGame(), f2),"");
                        break;

                    case "7":
                        f2.putInt("difficulty",1);
                        adapter.addFragment(gamePage(new SpellWordFragment(), f2),"");
                        break;

                    case "8":
                        adapter.addFragment(gamePage(new TranslatePhrase2(), f2),"");
                        break;

                    case "9":
                        adapter.addFragment(gamePage(new SwipeRightAnswer(), f2),"");
                        break;
                }

                switch (game3ID) {
                    case "1":
                        f3.putInt("difficulty",1);
                        adapter.addFragment(gamePage(new EspToLSM(), f3),"");
                        break;

                    case "2":
                        f3.putInt("difficulty",1);
                        adapter.addFragment(gamePage(new MultipleQuestions(), f3),"");
                        break;

                    case "3":
                        f3.putInt("difficulty",2);
                        adapter.addFragment(gamePage(new WhichOneGame(), f3),"");
                        break;

                    case "4":
                        f3.putInt("difficulty",1);
                        adapter.addFragment(gamePage(new FillInTheBlank(), f3),"");
                        break;

                    case "5":
                        f3.putInt("difficulty",1);
                        adapter.addFragment(gamePage(new TranslatePhraseToGif(), f3),"");
                        break;

                    case "6":
                        f3.putInt("difficulty",1);
                        adapter.addFragment(gamePage(new MatchImageWithTextGame(), f3),"");
                        break;

                    case "7":
                        f3.putInt("difficulty",1);
                        adapter.addFragment(gamePage(new SpellWordFragment(), f3),"");
                        break;

                    case "8":
                        adapter.addFragment(gamePage(new TranslatePhrase2(), f3),"");
                        break;

                    case "9":
                        adapter.addFragment(gamePage(new SwipeRightAnswer(), f3),"");
                        break;
                }

                switch (game4ID) {
                    case "1":
                        f4.putInt("difficulty",1);
                        adapter.addFragment(gamePage(new EspToLSM(), f4),"");
                        break;

                    case "2":
                        f4.putInt("difficulty",1);
                        adapter.addFragment(gamePage(new MultipleQuestions(), f4),"");
                        break;

                    case "3":
                        f4.putInt("difficulty",2);
                        adapter.addFragment(gamePage(new WhichOneGame(), f4),"");
                        break;

                    case "4":
                        f4.putInt("difficulty",1);
                        adapter.addFragment(gamePage(new FillInTheBlank(), f4),"");
                        break;

                    case "5":
                        f4.putInt("difficulty",1);
                        adapter.addFragment(gamePage(new TranslatePhraseToGif(), f4),"");
                        break;

                    case "6":
                        f4.putInt("difficulty",1);
                        adapter.addFragment(gamePage(new MatchImageWithTextGame(), f4),"");
                        break;

                    case "7":
                        f4.putInt("difficulty",1);
                        adapter.addFragment(gamePage(new SpellWordFragment(), f4),"");
                        break;

                    case "8":
                        adapter.addFragment(gamePage(new TranslatePhrase2(), f4),"");
                        break;

                    case "9":
                        adapter.addFragment(gamePage(new SwipeRightAnswer(), f4),"");
                        break;
                }

                // The last page of a five-game level is index 4, the index at which
                // checkIfNextGameIsCompleted wraps.
                switch (game5ID) {
                    case "1":
                        f5.putInt("difficulty",1);
                        adapter.addFragment(gamePage(new EspToLSM(), f5),"");
                        break;

                    case "2":
                        f5.putInt("difficulty",1);
                        adapter.addFragment(gamePage(new MultipleQuestions(), f5),"");
                        break;

                    case "3":
                        f5.putInt("difficulty",2);
                        adapter.addFragment(gamePage(new WhichOneGame(), f5),"");
                        break;

                    case "4":
                        f5.putInt("difficulty",1);
                        adapter.addFragment(gamePage(new FillInTheBlank(), f5),"");
                        break;

                    case "5":
                        f5.putInt("difficulty",1);
                        adapter.addFragment(gamePage(new TranslatePhraseToGif(), f5),"");
                        break;

                    case "6":
                        f5.putInt("difficulty",1);
                        adapter.addFragment(gamePage(new MatchImageWithTextGame(), f5),"");
                        break;

                    case "7":
                        f5.putInt("difficulty",1);
                        adapter.addFragment(gamePage(new SpellWordFragment(), f5),"");
                        break;

                    case "8":
                        adapter.addFragment(gamePage(new TranslatePhrase2(), f5),"");
                        break;

                    case "9":
                        adapter.addFragment(gamePage(new SwipeRightAnswer(), f5),"");
                        break;
                }
                break;

            // Example: code "6123" throws at charAt(4), because six ids are needed and only three
            // are present. All ids are read before any page is added, so nothing is added in that
            // case.
            case 6:
                game1ID = code.charAt(1)+"";
                game2ID = code.charAt(2)+"";
                game3ID = code.charAt(3)+"";
                game4ID = code.charAt(4)+"";
                game5ID = code.charAt(5)+"";
                game6ID = code.charAt(6)+"";
                switch (game1ID) {
                    case "1":
                        f1.putInt("difficulty",1);
                        adapter.addFragment(gamePage(new EspToLSM(), f1),"");
                        break;

                    case "2":
                        f1.putInt("difficulty",1);
                        adapter.addFragment(gamePage(new MultipleQuestions(), f1),"");
                        break;

                    case "3":
                        f1.putInt("difficulty",2);
                        adapter.addFragment(gamePage(new WhichOneGame(), f1),"");
                        break;

                    case "4":
                        f1.putInt("difficulty",1);
                        adapter.addFragment(gamePage(new FillInTheBlank(), f1),"");
                        break;

                    case "5":
                        f1.putInt("difficulty",1);
                        adapter.addFragment(gamePage(new TranslatePhraseToGif(), f1),"");
                        break;

                    case "6":
                        f1.putInt("difficulty",1);
                        adapter.addFragment(gamePage(new MatchImageWithTextGame(), f1),"");
                        break;

                    case "7":
                        f1.putInt("difficulty",1);
                        adapter.addFragment(gamePage(new SpellWordFragment(), f1),"");
                        break;

                    case "8":
                        adapter.addFragment(gamePage(new TranslatePhrase2(), f1),"");
                        break;

                    case "9":
                        adapter.addFragment(gamePage(new SwipeRightAnswer(), f1),"");
                        break;
                }

                switch (game2ID) {
                    case "1":
                        f2.putInt("difficulty",1);
                        adapter.addFragment(gamePage(new EspToLSM(), f2),"");
                        break;

                    case "2":
                        f2.putInt("difficulty",1);
                        adapter.addFragment(gamePage(new MultipleQuestions(), f2),"");
                        break;

                    case "3":
                        f2.putInt("difficulty",2);
                        adapter.addFragment(gamePage(new WhichOneGame(), f2),"");
                        break;

                    case "4":
                        f2.putInt("difficulty",1);
                        adapter.addFragment(gamePage(new FillInTheBlank(), f2),"");
                        break;

                    case "5":
                        f2.putInt("difficulty",1);
                        adapter.addFragment(gamePage(new TranslatePhraseToGif(), f2),"");
                        break;

                    case "6":
                        f2.putInt("difficulty",1);
                        adapter.addFragment(gamePage(new MatchImageWithTextGame(), f2),"");
                        break;

                    case "7":
                        f2.putInt("difficulty",1);
                        adapter.addFragment(gamePage(new SpellWordFragment(), f2),"");
                        break;

                    case "8":
                        adapter.addFragment(gamePage(new TranslatePhrase2(), f2),"");
                        break;

                    case "9":
                        adapter.addFragment(gamePage(new SwipeRightAnswer(), f2),"");
                        break;
                }

                switch (game3ID) {
                    case "1":
                        f3.putInt("difficulty",1);
                        adapter.addFragment(gamePage(new EspToLSM(), f3),"");
                        break;

                    case "2":
                        f3.putInt("difficulty",1);
                        adapter.addFragment(gamePage(new MultipleQuestions(), f3),"");
                        break;

                    case "3":
                        f3.putInt("difficulty",2);
                        adapter.addFragment(gamePage(new WhichOneGame(), f3),"");
                        break;

                    case "4":
                        f3.putInt("difficulty",1);
                        adapter.addFragment(gamePage(new FillInTheBlank(), f3),"");
                        break;

                    case "5":
                        f3.putInt("difficulty",1);
                        adapter.addFragment(gamePage(new TranslatePhraseToGif(), f3),"");
                        break;

                    case "6":
                        f3.putInt("difficulty",1);
                        adapter.addFragment(gamePage(new MatchImageWithTextGame(), f3),"");
                        break;

                    case "7":
                        f3.putInt("difficulty",1);
                        adapter.addFragment(gamePage(new SpellWordFragment(), f3),"");
                        break;

                    case "8":
                        adapter.addFragment(gamePage(new TranslatePhrase2(), f3),"");
                        break;

                    case "9":
                        adapter.addFragment(gamePage(new SwipeRightAnswer(), f3),"");
                        break;
                }

                switch (game4ID) {
                    case "1":
                        f4.putInt("difficulty",1);
                        adapter.addFragment(gamePage(new EspToLSM(), f4),"");
                        break;

                    case "2":
                        f4.putInt("difficulty",1);
                        adapter.addFragment(gamePage(new MultipleQuestions(), f4),"");
                        break;

                    case "3":
                        f4.putInt("difficulty",2);
                        adapter.addFragment(gamePage(new WhichOneGame(), f4),"");
                        break;

                    case "4":
                        f4.putInt("difficulty",1);
                        adapter.addFragment(gamePage(new FillInTheBlank(), f4),"");
                        break;

                    case "5":
                        f4.putInt("difficulty",1);
                        adapter.addFragment(gamePage(new TranslatePhraseToGif(), f4),"");
                        break;

                    case "6":
                        f4.putInt("difficulty",1);
                        adapter.addFragment(gamePage(new MatchImageWithTextGame(), f4),"");
                        break;

                    case "7":
                        f4.putInt("difficulty",1);
                        adapter.addFragment(gamePage(new SpellWordFragment(), f4),"");
                        break;

                    case "8":
                        adapter.addFragment(gamePage(new TranslatePhrase2(), f4),"");
                        break;

                    case "9":
                        adapter.addFragment(gamePage(new SwipeRightAnswer(), f4),"");
                        break;
                }

                switch (game5ID) {
                    case "1":
                        f5.putInt("difficulty",1);
                        adapter.addFragment(gamePage(new EspToLSM(), f5),"");
                        break;

                    case "2":
                        f5.putInt("difficulty",1);
                        adapter.addFragment(gamePage(new MultipleQuestions(), f5),"");
                        break;

                    case "3":
                        f5.putInt("difficulty",2);
                        adapter.addFragment(gamePage(new WhichOneGame(), f5),"");
                        break;

                    case "4":
                        f5.putInt("difficulty",1);
                        adapter.addFragment(gamePage(new FillInTheBlank(), f5),"");
                        break;

                    case "5":
                        f5.putInt("difficulty",1);
                        adapter.addFragment(gamePage(new TranslatePhraseToGif(), f5),"");
                        break;

                    case "6":
                        f5.putInt("difficulty",1);
                        adapter.addFragment(gamePage(new MatchImageWithTextGame(), f5),"");
                        break;

                    case "7":
                        f5.putInt("difficulty",1);
                        adapter.addFragment(gamePage(new SpellWordFragment(), f5),"");
                        break;

                    case "8":
                        adapter.addFragment(gamePage(new TranslatePhrase2(), f5),"");
                        break;

                    case "9":
                        adapter.addFragment(gamePage(new SwipeRightAnswer(), f5),"");
                        break;
                }

                // Page 5 uses bundle f6; its answers arrive with "current_fragment" 5 and set
                // fragment6Finished.
                switch (game6ID) {
                    case "1":
                        f6.putInt("difficulty",1);
                        adapter.addFragment(gamePage(new EspToLSM(), f6),"");
                        break;

                    case "2":
                        f6.putInt("difficulty",1);
                        adapter.addFragment(gamePage(new MultipleQuestions(), f6),"");
                        break;

                    case "3":
                        f6.putInt("difficulty",2);
                        adapter.addFragment(gamePage(new WhichOneGame(), f6),"");
                        break;

                    case "4":
                        f6.putInt("difficulty",1);
                        adapter.addFragment(gamePage(new FillInTheBlank(), f6),"");
                        break;

                    case "5":
                        f6.putInt("difficulty",1);
                        adapter.addFragment(gamePage(new TranslatePhraseToGif(), f6),"");
                        break;

                    case "6":
                        f6.putInt("difficulty",1);
                        adapter.addFragment(gamePage(new MatchImageWithTextGame(), f6),"");
                        break;

                    case "7":
                        f6.putInt("difficulty",1);
                        adapter.addFragment(gamePage(new SpellWordFragment(), f6),"");
                        break;

                    case "8":
                        adapter.addFragment(gamePage(new TranslatePhrase2(), f6),"");
                        break;

                    case "9":
                        adapter.addFragment(gamePage(new SwipeRightAnswer(), f6),"");
                        break;
                }
                break;

            // Example: code "79876543" builds SwipeRightAnswer, TranslatePhrase2,
            // SpellWordFragment, MatchImageWithTextGame, TranslatePhraseToGif, FillInTheBlank and
            // WhichOneGame, on pages 0 to 6.
            case 7:
                game1ID = code.charAt(1)+"";
                game2ID = code.charAt(2)+"";
                game3ID = code.charAt(3)+"";
                game4ID = code.charAt(4)+"";
                game5ID = code.charAt(5)+"";
                game6ID = code.charAt(6)+"";
                game7ID = code.charAt(7)+"";
                switch (game1ID) {
                    case "1":
                        f1.putInt("difficulty",1);
                        adapter.addFragment(gamePage(new EspToLSM(), f1),"");
                        break;

                    case "2":
                        f1.putInt("difficulty",1);
                        adapter.addFragment(gamePage(new MultipleQuestions(), f1),"");
                        break;

                    case "3":
                        f1.putInt("difficulty",2);
                        adapter.addFragment(gamePage(new WhichOneGame(), f1),"");
                        break;

                    case "4":
                        f1.putInt("difficulty",1);
                        adapter.addFragment(gamePage(new FillInTheBlank(), f1),"");
                        break;

                    case "5":
                        f1.putInt("difficulty",1);
                        adapter.addFragment(gamePage(new TranslatePhraseToGif(), f1),"");
                        break;

                    case "6":
                        f1.putInt("difficulty",1);
                        adapter.addFragment(gamePage(new MatchImageWithTextGame(), f1),"");
                        break;

                    case "7":
                        f1.putInt("difficulty",1);
                        adapter.addFragment(gamePage(new SpellWordFragment(), f1),"");
                        break;

                    case "8":
                        adapter.addFragment(gamePage(new TranslatePhrase2(), f1),"");
                        break;

                    case "9":
                        adapter.addFragment(gamePage(new SwipeRightAnswer(), f1),"");
                        break;
                }

                switch (game2ID) {
                    case "1":
                        f2.putInt("difficulty",1);
                        adapter.addFragment(gamePage(new EspToLSM(), f2),"");
                        break;

                    case "2":
                        f2.putInt("difficulty",1);
                        adapter.addFragment(gamePage(new MultipleQuestions(), f2),"");
                        break;

                    case "3":
                        f2.putInt("difficulty",2);
                        adapter.addFragment(gamePage(new WhichOneGame(), f2),"");
                        break;

                    case "4":
                        f2.putInt("difficulty",1);
                        adapter.addFragment(gamePage(new FillInTheBlank(), f2),"");
                        break;

                    case "5":
                        f2.putInt("difficulty",1);
                        adapter.addFragment(gamePage(new TranslatePhraseToGif(), f2),"");
                        break;

                    case "6":
                        f2.putInt("difficulty",1);
                        adapter.addFragment(gamePage(new MatchImageWithTextGame(), f2),"");
                        break;

                    case "7":
                        f2.putInt("difficulty",1);
                        adapter.addFragment(gamePage(new SpellWordFragment(), f2),"");
                        break;

                    case "8":
                        adapter.addFragment(gamePage(new TranslatePhrase2(), f2),"");
                        break;

                    case "9":
                        adapter.addFragment(gamePage(new SwipeRightAnswer(), f2),"");
                        break;
                }

                switch (game3ID) {
                    case "1":
                        f3.putInt("difficulty",1);
                        adapter.addFragment(gamePage(new EspToLSM(), f3),"");
                        break;

                    case "2":
                        f3.putInt("difficulty",1);
                        adapter.addFragment(gamePage(new MultipleQuestions(), f3),"");
                        break;

                    case "3":
                        f3.putInt("difficulty",2);
                        adapter.addFragment(gamePage(new WhichOneGame(), f3),"");
                        break;

                    case "4":
                        f3.putInt("difficulty",1);
                        adapter.addFragment(gamePage(new FillInTheBlank(), f3),"");
                        break;

                    case "5":
                        f3.putInt("difficulty",1);
                        adapter.addFragment(gamePage(new TranslatePhraseToGif(), f3),"");
                        break;

                    case "6":
                        f3.putInt("difficulty",1);
                        adapter.addFragment(gamePage(new MatchImageWithTextGame(), f3),"");
                        break;

                    case "7":
                        f3.putInt("difficulty",1);
                        adapter.addFragment(gamePage(new SpellWordFragment(), f3),"");
                        break;

                    case "8":
                        adapter.addFragment(gamePage(new TranslatePhrase2(), f3),"");
                        break;

                    case "9":
                        adapter.addFragment(gamePage(new SwipeRightAnswer(), f3),"");
                        break;
                }

                switch (game4ID) {
                    case "1":
                        f4.putInt("difficulty",1);
                        adapter.addFragment(gamePage(new EspToLSM(), f4),"");
                        break;

                    case "2":
                        f4.putInt("difficulty",1);
                        adapter.addFragment(gamePage(new MultipleQuestions(), f4),"");
                        break;

                    case "3":
                        f4.putInt("difficulty",2);
                        adapter.addFragment(gamePage(new WhichOneGame(), f4),"");
                        break;

                    case "4":
                        f4.putInt("difficulty",1);
                        adapter.addFragment(gamePage(new FillInTheBlank(), f4),"");
                        break;

                    case "5":
                        f4.putInt("difficulty",1);
                        adapter.addFragment(gamePage(new TranslatePhraseToGif(), f4),"");
                        break;

                    case "6":
                        f4.putInt("difficulty",1);
                        adapter.addFragment(gamePage(new MatchImageWithTextGame(), f4),"");
                        break;

                    case "7":
                        f4.putInt("difficulty",1);
                        adapter.addFragment(gamePage(new SpellWordFragment(), f4),"");
                        break;

                    case "8":
                        adapter.addFragment(gamePage(new TranslatePhrase2(), f4),"");
                        break;

                    case "9":
                        adapter.addFragment(gamePage(new SwipeRightAnswer(), f4),"");
                        break;
                }

                switch (game5ID) {
                    case "1":
                        f5.putInt("difficulty",1);
                        adapter.addFragment(gamePage(new EspToLSM(), f5),"");
                        break;

                    case "2":
                        f5.putInt("difficulty",1);
                        adapter.addFragment(gamePage(new MultipleQuestions(), f5),"");
                        break;

                    case "3":
                        f5.putInt("difficulty",2);
                        adapter.addFragment(gamePage(new WhichOneGame(), f5),"");
                        break;

                    case "4":
                        f5.putInt("difficulty",1);
                        adapter.addFragment(gamePage(new FillInTheBlank(), f5),"");
                        break;

                    case "5":
                        f5.putInt("difficulty",1);
                        adapter.addFragment(gamePage(new TranslatePhraseToGif(), f5),"");
                        break;

                    case "6":
                        f5.putInt("difficulty",1);
                        adapter.addFragment(gamePage(new MatchImageWithTextGame(), f5),"");
                        break;

                    case "7":
                        f5.putInt("difficulty",1);
                        adapter.addFragment(gamePage(new SpellWordFragment(), f5),"");
                        break;

                    case "8":
                        adapter.addFragment(gamePage(new TranslatePhrase2(), f5),"");
                        break;

                    case "9":
                        adapter.addFragment(gamePage(new SwipeRightAnswer(), f5),"");
                        break;
                }

                switch (game6ID) {
                    case "1":
                        f6.putInt("difficulty",1);
                        adapter.addFragment(gamePage(new EspToLSM(), f6),"");
                        break;

                    case "2":
                        f6.putInt("difficulty",1);
                        adapter.addFragment(gamePage(new MultipleQuestions(), f6),"");
                        break;

                    case "3":
                        f6.putInt("difficulty",2);
                        adapter.addFragment(gamePage(new WhichOneGame(), f6),"");
                        break;

                    case "4":
                        f6.putInt("difficulty",1);
                        adapter.addFragment(gamePage(new FillInTheBlank(), f6),"");
                        break;

                    case "5":
                        f6.putInt("difficulty",1);
                        adapter.addFragment(gamePage(new TranslatePhraseToGif(), f6),"");
                        break;

                    case "6":
                        f6.putInt("difficulty",1);
                        adapter.addFragment(gamePage(new MatchImageWithTextGame(), f6),"");
                        break;

                    case "7":
                        f6.putInt("difficulty",1);
                        adapter.addFragment(gamePage(new SpellWordFragment(), f6),"");
                        break;

                    case "8":
                        adapter.addFragment(gamePage(new TranslatePhrase2(), f6),"");
                        break;

                    case "9":
                        adapter.addFragment(gamePage(new SwipeRightAnswer(), f6),"");
                        break;
                }

                // The seventh page takes character 7 and bundle f7; f8 and f9 stay unused for this
                // count.
                switch (game7ID) {
                    case "1":
                        f7.putInt("difficulty",1);
                        adapter.addFragment(gamePage(new EspToLSM(), f7),"");
                        break;

                    case "2":
                        f7.putInt("difficulty",1);
                        adapter.addFragment(gamePage(new MultipleQuestions(), f7),"");
                        break;

                    case "3":
                        f7.putInt("difficulty",2);
                        adapter.addFragment(gamePage(new WhichOneGame(), f7),"");
                        break;

                    case "4":
                        f7.putInt("difficulty",1);
                        adapter.addFragment(gamePage(new FillInTheBlank(), f7),"");
                        break;

                    case "5":
                        f7.putInt("difficulty",1);
                        adapter.addFragment(gamePage(new TranslatePhraseToGif(), f7),"");
                        break;

                    case "6":
                        f7.putInt("difficulty",1);
                        adapter.addFragment(gamePage(new MatchImageWithTextGame(), f7),"");
                        break;

                    case "7":
                        f7.putInt("difficulty",1);
                        adapter.addFragment(gamePage(new SpellWordFragment(), f7),"");
                        break;

                    case "8":
                        adapter.addFragment(gamePage(new TranslatePhrase2(), f7),"");
                        break;

                    case "9":
                        adapter.addFragment(gamePage(new SwipeRightAnswer(), f7),"");
                        break;
                }
                break;

            // Example: code "8111111112" gives eight EspToLSM pages; the trailing "2" at position
            // 9 is ignored.
            case 8:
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
                        f1.putInt("difficulty",1);
                        adapter.addFragment(gamePage(new EspToLSM(), f1),"");
                        break;

                    case "2":
                        f1.putInt("difficulty",1);
                        adapter.addFragment(gamePage(new MultipleQuestions(), f1),"");
                        break;

                    case "3":
                        f1.putInt("difficulty",2);
                        adapter.addFragment(gamePage(new WhichOneGame(), f1),"");
                        break;

                    case "4":
                        f1.putInt("difficulty",1);
                        adapter.addFragment(gamePage(new FillInTheBlank(), f1),"");
                        break;

                    case "5":
                        f1.putInt("difficulty",1);
                        adapter.addFragment(gamePage(new TranslatePhraseToGif(), f1),"");
                        break;

                    case "6":
                        f1.putInt("difficulty",1);
                        adapter.addFragment(gamePage(new MatchImageWithTextGame(), f1),"");
                        break;

                    case "7":
                        f1.putInt("difficulty",1);
                        adapter.addFragment(gamePage(new SpellWordFragment(), f1),"");
                        break;

                    case "8":
                        adapter.addFragment(gamePage(new TranslatePhrase2(), f1),"");
                        break;

                    case "9":
                        adapter.addFragment(gamePage(new SwipeRightAnswer(), f1),"");
                        break;
                }

                switch (game2ID) {
                    case "1":
                        f2.putInt("difficulty",1);
                        adapter.addFragment(gamePage(new EspToLSM(), f2),"");
                        break;

                    case "2":
                        f2.putInt("difficulty",1);
                        adapter.addFragment(gamePage(new MultipleQuestions(), f2),"");
                        break;

                    case "3":
                        f2.putInt("difficulty",2);
                        adapter.addFragment(gamePage(new WhichOneGame(), f2),"");
                        break;

                    case "4":
                        f2.putInt("difficulty",1);
                        adapter.addFragment(gamePage(new FillInTheBlank(), f2),"");
                        break;

                    case "5":
                        f2.putInt("difficulty",1);
                        adapter.addFragment(gamePage(new TranslatePhraseToGif(), f2),"");
                        break;

                    case "6":
                        f2.putInt("difficulty",1);
                        adapter.addFragment(gamePage(new MatchImageWithTextGame(), f2),"");
                        break;

                    case "7":
                        f2.putInt("difficulty",1);
                        adapter.addFragment(gamePage(new SpellWordFragment(), f2),"");
                        break;

                    case "8":
                        adapter.addFragment(gamePage(new TranslatePhrase2(), f2),"");
                        break;

                    case "9":
                        adapter.addFragment(gamePage(new SwipeRightAnswer(), f2),"");
                        break;
                }

                switch (game3ID) {
                    case "1":
                        f3.putInt("difficulty",1);
                        adapter.addFragment(gamePage(new EspToLSM(), f3),"");
                        break;

                    case "2":
                        f3.putInt("difficulty",1);
                        adapter.addFragment(gamePage(new MultipleQuestions(), f3),"");
                        break;

                    case "3":
                        f3.putInt("difficulty",2);
                        adapter.addFragment(gamePage(new WhichOneGame(), f3),"");
                        break;

                    case "4":
                        f3.putInt("difficulty",1);
                        adapter.addFragment(gamePage(new FillInTheBlank(), f3),"");
                        break;

                    case "5":
                        f3.putInt("difficulty",1);
                        adapter.addFragment(gamePage(new TranslatePhraseToGif(), f3),"");
                        break;

                    case "6":
                        f3.putInt("difficulty",1);
                        adapter.addFragment(gamePage(new MatchImageWithTextGame(), f3),"");
                        break;

                    case "7":
                        f3.putInt("difficulty",1);
                        adapter.addFragment(gamePage(new SpellWordFragment(), f3),"");
                        break;

                    case "8":
                        adapter.addFragment(gamePage(new TranslatePhrase2(), f3),"");
                        break;

                    case "9":
                        adapter.addFragment(gamePage(new SwipeRightAnswer(), f3),"");
                        break;
                }

                switch (game4ID) {
                    case "1":
                        f4.putInt("difficulty",1);
                        adapter.addFragment(gamePage(new EspToLSM(), f4),"");
                        break;

                    case "2":
                        f4.putInt("difficulty",1);
                        adapter.addFragment(gamePage(new MultipleQuestions(), f4),"");
                        break;

                    case "3":
                        f4.putInt("difficulty",2);
                        adapter.addFragment(gamePage(new WhichOneGame(), f4),"");
                        break;

                    case "4":
                        f4.putInt("difficulty",1);
                        adapter.addFragment(gamePage(new FillInTheBlank(), f4),"");
                        break;

                    case "5":
                        f4.putInt("difficulty",1);
                        adapter.addFragment(gamePage(new TranslatePhraseToGif(), f4),"");
                        break;

                    case "6":
                        f4.putInt("difficulty",1);
                        adapter.addFragment(gamePage(new MatchImageWithTextGame(), f4),"");
                        break;

                    case "7":
                        f4.putInt("difficulty",1);
                        adapter.addFragment(gamePage(new SpellWordFragment(), f4),"");
                        break;

                    case "8":
                        adapter.addFragment(gamePage(new TranslatePhrase2(), f4),"");
                        break;

                    case "9":
                        adapter.addFragment(gamePage(new SwipeRightAnswer(), f4),"");
                        break;
                }

                switch (game5ID) {
                    case "1":
                        f5.putInt("difficulty",1);
                        adapter.addFragment(gamePage(new EspToLSM(), f5),"");
                        break;

                    case "2":
                        f5.putInt("difficulty",1);
                        adapter.addFragment(gamePage(new MultipleQuestions(), f5),"");
                        break;

                    case "3":
                        f5.putInt("difficulty",2);
                        adapter.addFragment(gamePage(new WhichOneGame(), f5),"");
                        break;

                    case "4":
                        f5.putInt("difficulty",1);
                        adapter.addFragment(gamePage(new FillInTheBlank(), f5),"");
                        break;

                    case "5":
                        f5.putInt("difficulty",1);
                        adapter.addFragment(gamePage(new TranslatePhraseToGif(), f5),"");
                        break;

                    case "6":
                        f5.putInt("difficulty",1);
                        adapter.addFragment(gamePage(new MatchImageWithTextGame(), f5),"");
                        break;

                    case "7":
                        f5.putInt("difficulty",1);
                        adapter.addFragment(gamePage(new SpellWordFragment(), f5),"");
                        break;

                    case "8":
                        adapter.addFragment(gamePage(new TranslatePhrase2(), f5),"");
                        break;

                    case "9":
                        adapter.addFragment(gamePage(new SwipeRightAnswer(), f5),"");
                        break;
                }

                switch (game6ID) {
                    case "1":
                        f6.putInt("difficulty",1);
                        adapter.addFragment(gamePage(new EspToLSM(), f6),"");
                        break;

                    case "2":
                        f6.putInt("difficulty",1);
                        adapter.addFragment(gamePage(new MultipleQuestions(), f6),"");
                        break;

                    case "3":
                        f6.putInt("difficulty",2);
                        adapter.addFragment(gamePage(new WhichOneGame(), f6),"");
                        break;

                    case "4":
                        f6.putInt("difficulty",1);
                        adapter.addFragment(gamePage(new FillInTheBlank(), f6),"");
                        break;

                    case "5":
                        f6.putInt("difficulty",1);
                        adapter.addFragment(gamePage(new TranslatePhraseToGif(), f6),"");
                        break;

                    case "6":
                        f6.putInt("difficulty",1);
                        adapter.addFragment(gamePage(new MatchImageWithTextGame(), f6),"");
                        break;

                    case "7":
                        f6.putInt("difficulty",1);
                        adapter.addFragment(gamePage(new SpellWordFragment(), f6),"");
                        break;

                    case "8":
                        adapter.addFragment(gamePage(new TranslatePhrase2(), f6),"");
                        break;

                    case "9":
                        adapter.addFragment(gamePage(new SwipeRightAnswer(), f6),"");
                        break;
                }

                switch (game7ID) {
                    case "1":
                        f7.putInt("difficulty",1);
                        adapter.addFragment(gamePage(new EspToLSM(), f7),"");
                        break;

                    case "2":
                        f7.putInt("difficulty",1);
                        adapter.addFragment(gamePage(new MultipleQuestions(), f7),"");
                        break;

                    case "3":
                        f7.putInt("difficulty",2);
                        adapter.addFragment(gamePage(new WhichOneGame(), f7),"");
                        break;

                    case "4":
                        f7.putInt("difficulty",1);
                        adapter.addFragment(gamePage(new FillInTheBlank(), f7),"");
                        break;

                    case "5":
                        f7.putInt("difficulty",1);
                        adapter.addFragment(gamePage(new TranslatePhraseToGif(), f7),"");
                        break;

                    case "6":
                        f7.putInt("difficulty",1);
                        adapter.addFragment(gamePage(new MatchImageWithTextGame(), f7),"");
                        break;

                    case "7":
                        f7.putInt("difficulty",1);
                        adapter.addFragment(gamePage(new SpellWordFragment(), f7),"");
                        break;

                    case "8":
                        adapter.addFragment(gamePage(new TranslatePhrase2(), f7),"");
                        break;

                    case "9":
                        adapter.addFragment(gamePage(new SwipeRightAnswer(), f7),"");
                        break;
                }

                // The eighth page takes character 8, and its "page" broadcast is 8 when it is
                // shown.
                switch (game8ID) {
                    case "1":
                        f8.putInt("difficulty",1);
                        adapter.addFragment(gamePage(new EspToLSM(), f8),"");
                        break;

                    case "2":
                        f8.putInt("difficulty",1);
                        adapter.addFragment(gamePage(new MultipleQuestions(), f8),"");
                        break;

                    case "3":
                        f8.putInt("difficulty",2);
                        adapter.addFragment(gamePage(new WhichOneGame(), f8),"");
                        break;

                    case "4":
                        f8.putInt("difficulty",1);
                        adapter.addFragment(gamePage(new FillInTheBlank(), f8),"");
                        break;

                    case "5":
                        f8.putInt("difficulty",1);
                        adapter.addFragment(gamePage(new TranslatePhraseToGif(), f8),"");
                        break;

                    case "6":
                        f8.putInt("difficulty",1);
                        adapter.addFragment(gamePage(new MatchImageWithTextGame(), f8),"");
                        break;

                    case "7":
                        f8.putInt("difficulty",1);
                        adapter.addFragment(gamePage(new SpellWordFragment(), f8),"");
                        break;

                    case "8":
                        adapter.addFragment(gamePage(new TranslatePhrase2(), f8),"");
                        break;

                    case "9":
                        adapter.addFragment(gamePage(new SwipeRightAnswer(), f8),"");
                        break;
                }
                break;

            // Nine games need a code of at least ten characters. Example: "9123456789" uses each
            // id once, giving one page of every game class.
            case 9:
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
                        f1.putInt("difficulty",1);
                        adapter.addFragment(gamePage(new EspToLSM(), f1),"");
                        break;

                    case "2":
                        f1.putInt("difficulty",1);
                        adapter.addFragment(gamePage(new MultipleQuestions(), f1),"");
                        break;

                    case "3":
                        f1.putInt("difficulty",2);
                        adapter.addFragment(gamePage(new WhichOneGame(), f1),"");
                        break;

                    case "4":
                        f1.putInt("difficulty",1);
                        adapter.addFragment(gamePage(new FillInTheBlank(), f1),"");
                        break;

                    case "5":
                        f1.putInt("difficulty",1);
                        adapter.addFragment(gamePage(new TranslatePhraseToGif(), f1),"");
                        break;

                    case "6":
                        f1.putInt("difficulty",1);
                        adapter.addFragment(gamePage(new MatchImageWithTextGame(), f1),"");
                        break;

                    case "7":
                        f1.putInt("difficulty",1);
                        adapter.addFragment(gamePage(new SpellWordFragment(), f1),"");
                        break;

                    case "8":
                        adapter.addFragment(gamePage(new TranslatePhrase2(), f1),"");
                        break;

                    case "9":
                        adapter.addFragment(gamePage(new SwipeRightAnswer(), f1),"");
                        break;
                }

                switch (game2ID) {
                    case "1":
                        f2.putInt("difficulty",1);
                        adapter.addFragment(gamePage(new EspToLSM(), f2),"");
                        break;

                    case "2":
                        f2.putInt("difficulty",1);
                        adapter.addFragment(gamePage(new MultipleQuestions(), f2),"");
                        break;

                    case "3":
                        f2.putInt("difficulty",2);
                        adapter.addFragment(gamePage(new WhichOneGame(), f2),"");
                        break;

                    case "4":
                        f2.putInt("difficulty",1);
                        adapter.addFragment(gamePage(new FillInTheBlank(), f2),"");
                        break;

                    case "5":
                        f2.putInt("difficulty",1);
                        adapter.addFragment(gamePage(new TranslatePhraseToGif(), f2),"");
                        break;

                    case "6":
                        f2.putInt("difficulty",1);
                        adapter.addFragment(gamePage(new MatchImageWithTextGame(), f2),"");
                        break;

                    case "7":
                        f2.putInt("difficulty",1);
                        adapter.addFragment(gamePage(new SpellWordFragment(), f2),"");
                        break;

                    case "8":
                        adapter.addFragment(gamePage(new TranslatePhrase2(), f2),"");
                        break;

                    case "9":
                        adapter.addFragment(gamePage(new SwipeRightAnswer(), f2),"");
                        break;
                }

                switch (game3ID) {
                    case "1":
                        f3.putInt("difficulty",1);
                        adapter.addFragment(gamePage(new EspToLSM(), f3),"");
                        break;

                    case "2":
                        f3.putInt("difficulty",1);
                        adapter.addFragment(gamePage(new MultipleQuestions(), f3),"");
                        break;

                    case "3":
                        f3.putInt("difficulty",2);
                        adapter.addFragment(gamePage(new WhichOneGame(), f3),"");
                        break;

                    case "4":
                        f3.putInt("difficulty",1);
                        adapter.addFragment(gamePage(new FillInTheBlank(), f3),"");
                        break;

                    case "5":
                        f3.putInt("difficulty",1);
                        adapter.addFragment(gamePage(new TranslatePhraseToGif(), f3),"");
                        break;

                    case "6":
                        f3.putInt("difficulty",1);
                        adapter.addFragment(gamePage(new MatchImageWithTextGame(), f3),"");
                        break;

                    case "7":
                        f3.putInt("difficulty",1);
                        adapter.addFragment(gamePage(new SpellWordFragment(), f3),"");
                        break;

                    case "8":
                        adapter.addFragment(gamePage(new TranslatePhrase2(), f3),"");
                        break;

                    case "9":
                        adapter.addFragment(gamePage(new SwipeRightAnswer(), f3),"");
                        break;
                }

                switch (game4ID) {
                    case "1":
                        f4.putInt("difficulty",1);
                        adapter.addFragment(gamePage(new EspToLSM(), f4),"");
                        break;

                    case "2":
                        f4.putInt("difficulty",1);
                        adapter.addFragment(gamePage(new MultipleQuestions(), f4),"");
                        break;

                    case "3":
                        f4.putInt("difficulty",2);
                        adapter.addFragment(gamePage(new WhichOneGame(), f4),"");
                        break;

                    case "4":
                        f4.putInt("difficulty",1);
                        adapter.addFragment(gamePage(new FillInTheBlank(), f4),"");
                        break;

                    case "5":
                        f4.putInt("difficulty",1);
                        adapter.addFragment(gamePage(new TranslatePhraseToGif(), f4),"");
                        break;

                    case "6":
                        f4.putInt("difficulty",1);
                        adapter.addFragment(gamePage(new MatchImageWithTextGame(), f4),"");
                        break;

                    case "7":
                        f4.putInt("difficulty",1);
                        adapter.addFragment(gamePage(new SpellWordFragment(), f4),"");
                        break;

                    case "8":
                        adapter.addFragment(gamePage(new TranslatePhrase2(), f4),"");
                        break;

                    case "9":
                        adapter.addFragment(gamePage(new SwipeRightAnswer(), f4),"");
                        break;
                }

                switch (game5ID) {
                    case "1":
                        f5.putInt("difficulty",1);
                        adapter.addFragment(gamePage(new EspToLSM(), f5),"");
                        break;

                    case "2":
                        f5.putInt("difficulty",1);
                        adapter.addFragment(gamePage(new MultipleQuestions(), f5),"");
                        break;

                    case "3":
                        f5.putInt("difficulty",2);
                        adapter.addFragment(gamePage(new WhichOneGame(), f5),"");
                        break;

                    case "4":
                        f5.putInt("difficulty",1);
                        adapter.addFragment(gamePage(new FillInTheBlank(), f5),"");
                        break;

                    case "5":
                        f5.putInt("difficulty",1);
                        adapter.addFragment(gamePage(new TranslatePhraseToGif(), f5),"");
                        break;

                    case "6":
                        f5.putInt("difficulty",1);
                        adapter.addFragment(gamePage(new MatchImageWithTextGame(), f5),"");
                        break;

                    case "7":
                        f5.putInt("difficulty",1);
                        adapter.addFragment(gamePage(new SpellWordFragment(), f5),"");
                        break;

                    case "8":
                        adapter.addFragment(gamePage(new TranslatePhrase2(), f5),"");
                        break;

                    case "9":
                        adapter.addFragment(gamePage(new SwipeRightAnswer(), f5),"");
                        break;
                }

                switch (game6ID) {
                    case "1":
                        f6.putInt("difficulty",1);
                        adapter.addFragment(gamePage(new EspToLSM(), f6),"");
                        break;

                    case "2":
                        f6.putInt("difficulty",1);
                        adapter.addFragment(gamePage(new MultipleQuestions(), f6),"");
                        break;

                    case "3":
                        f6.putInt("difficulty",2);
                        adapter.addFragment(gamePage(new WhichOneGame(), f6),"");
                        break;

                    case "4":
                        f6.putInt("difficulty",1);
                        adapter.addFragment(gamePage(new FillInTheBlank(), f6),"");
                        break;

                    case "5":
                        f6.putInt("difficulty",1);
                        adapter.addFragment(gamePage(new TranslatePhraseToGif(), f6),"");
                        break;

                    case "6":
                        f6.putInt("difficulty",1);
                        adapter.addFragment(gamePage(new MatchImageWithTextGame(), f6),"");
                        break;

                    case "7":
                        f6.putInt("difficulty",1);
                        adapter.addFragment(gamePage(new SpellWordFragment(), f6),"");
                        break;

                    case "8":
                        adapter.addFragment(gamePage(new TranslatePhrase2(), f6),"");
                        break;

                    case "9":
                        adapter.addFragment(gamePage(new SwipeRightAnswer(), f6),"");
                        break;
                }

                switch (game7ID) {
                    case "1":
                        f7.putInt("difficulty",1);
                        adapter.addFragment(gamePage(new EspToLSM(), f7),"");
                        break;

                    case "2":
                        f7.putInt("difficulty",1);
                        adapter.addFragment(gamePage(new MultipleQuestions(), f7),"");
                        break;

                    case "3":
                        f7.putInt("difficulty",2);
                        adapter.addFragment(gamePage(new WhichOneGame(), f7),"");
                        break;

                    case "4":
                        f7.putInt("difficulty",1);
                        adapter.addFragment(gamePage(new FillInTheBlank(), f7),"");
                        break;

                    case "5":
                        f7.putInt("difficulty",1);
                        adapter.addFragment(gamePage(new TranslatePhraseToGif(), f7),"");
                        break;

                    case "6":
                        f7.putInt("difficulty",1);
                        adapter.addFragment(gamePage(new MatchImageWithTextGame(), f7),"");
                        break;

                    case "7":
                        f7.putInt("difficulty",1);
                        adapter.addFragment(gamePage(new SpellWordFragment(), f7),"");
                        break;

                    case "8":
                        adapter.addFragment(gamePage(new TranslatePhrase2(), f7),"");
                        break;

                    case "9":
                        adapter.addFragment(gamePage(new SwipeRightAnswer(), f7),"");
                        break;
                }

                switch (game8ID) {
                    case "1":
                        f8.putInt("difficulty",1);
                        adapter.addFragment(gamePage(new EspToLSM(), f8),"");
                        break;

                    case "2":
                        f8.putInt("difficulty",1);
                        adapter.addFragment(gamePage(new MultipleQuestions(), f8),"");
                        break;

                    case "3":
                        f8.putInt("difficulty",2);
                        adapter.addFragment(gamePage(new WhichOneGame(), f8),"");
                        break;

                    case "4":
                        f8.putInt("difficulty",1);
                        adapter.addFragment(gamePage(new FillInTheBlank(), f8),"");
                        break;

                    case "5":
                        f8.putInt("difficulty",1);
                        adapter.addFragment(gamePage(new TranslatePhraseToGif(), f8),"");
                        break;

                    case "6":
                        f8.putInt("difficulty",1);
                        adapter.addFragment(gamePage(new MatchImageWithTextGame(), f8),"");
                        break;

                    case "7":
                        f8.putInt("difficulty",1);
                        adapter.addFragment(gamePage(new SpellWordFragment(), f8),"");
                        break;

                    case "8":
                        adapter.addFragment(gamePage(new TranslatePhrase2(), f8),"");
                        break;

                    case "9":
                        adapter.addFragment(gamePage(new SwipeRightAnswer(), f8),"");
                        break;
                }

                // The ninth page is the only one that uses bundle f9 and sets fragment9Finished.
                switch (game9ID) {
                    case "1":
                        f9.putInt("difficulty",1);
                        adapter.addFragment(gamePage(new EspToLSM(), f9),"");
                        break;

                    case "2":
                        f9.putInt("difficulty",1);
                        adapter.addFragment(gamePage(new MultipleQuestions(), f9),"");
                        break;

                    case "3":
                        f9.putInt("difficulty",2);
                        adapter.addFragment(gamePage(new WhichOneGame(), f9),"");
                        break;

                    case "4":
                        f9.putInt("difficulty",1);
                        adapter.addFragment(gamePage(new FillInTheBlank(), f9),"");
                        break;

                    case "5":
                        f9.putInt("difficulty",1);
                        adapter.addFragment(gamePage(new TranslatePhraseToGif(), f9),"");
                        break;

                    case "6":
                        f9.putInt("difficulty",1);
                        adapter.addFragment(gamePage(new MatchImageWithTextGame(), f9),"");
                        break;

                    case "7":
                        f9.putInt("difficulty",1);
                        adapter.addFragment(gamePage(new SpellWordFragment(), f9),"");
                        break;

                    case "8":
                        adapter.addFragment(gamePage(new TranslatePhrase2(), f9),"");
                        break;

                    case "9":
                        adapter.addFragment(gamePage(new SwipeRightAnswer(), f9),"");
                        break;
                }
                break;
        }
        // Leaves the pager and its child views out of the view state that the activity saves and
        // restores.
        viewPager.setSaveFromParentEnabled(false);
        // Nine is the largest game count, so every page of any level stays created off screen
        // instead of being destroyed and rebuilt when the pager moves away from it. Each game
        // therefore keeps its state while navigation jumps between pages.
        viewPager.setOffscreenPageLimit(9);
        // Attached after every page has been added. The adapter's count is the number of pages
        // actually added, which is below fragmentNumber if an id was not recognised.
        viewPager.setAdapter(adapter);
    }

    // Hands a game page its bundle.
    private Fragment gamePage(Fragment game, Bundle bundle){
        // Arguments are set while the fragment is still detached, before the adapter hands it to
        // the FragmentManager. Returning the fragment lets each case build and add a page in one
        // expression.
        game.setArguments(bundle);
        return game;
    }

    /*---------------------------------------------OnCreate----------------------------------------------*/

    @Override
    public void onCreate(Bundle savedInstanceState){
        super.onCreate(savedInstanceState);

        /*---------------------------------------Initialization--------------------------------------------*/
        setContentView(R.layout.fragment_manager_games);
        // The views are looked up right after setContentView; setFragments and clickListeners
        // below rely on them being set.
        viewPager = findViewById(R.id.view_pager);

        // The launching intent must carry extras, because getExtras returns null otherwise and the
        // next line would throw. A missing string key reads as null, so setFragments fails on a
        // null code; missing number and boolean keys read as 0 and false.
        Bundle myBundle = this.getIntent().getExtras();
        code = myBundle.getString("code");
        level = myBundle.getString("level");
        lesson = myBundle.getString("lesson");
        userProgress = myBundle.getFloat("user_progress");
        // Must be read before setFragments, because getBundle copies it into every page bundle.
        isExam = myBundle.getBoolean("is_exam");

        // Found before setFragments, which reads the bar's progress.
        textRoundCornerProgressBar =  findViewById(R.id.round_progress_bar);
        textRoundCornerProgressBar.measure(0, 0);
        textRoundCornerProgressBar.layout(100, 0, textRoundCornerProgressBar.getWidth(),
                textRoundCornerProgressBar.getHeight());
        // The range is fixed at 0 to 100, the scale that "progress_value" reports use and that
        // progressIncrementValue divides.
        textRoundCornerProgressBar.setMax(100);
        textRoundCornerProgressBar.setProgress(0);

        closeImage = findViewById(R.id.close);
        reportBugButton = findViewById(R.id.report_bug_button);

        // getInstance returns one manager per process, so broadcasts sent through
        // LocalBroadcastManager elsewhere in the app reach these receivers.
        broadcastManager = LocalBroadcastManager.getInstance(this);
        // Registered before setFragments creates the pages, and kept until onDestroy, so reports
        // that arrive while the activity is in the background are still handled.
        broadcastManager.registerReceiver(nextGame, new IntentFilter("next_game"));
        broadcastManager.registerReceiver(updateLevelProgress, new IntentFilter("update_level_progress"));

        // Needs code, level, lesson, userProgress, isExam and the bar, all set above.
        setFragments();
        // Attached last. The listeners need only the two views found above and fields that they
        // read at click time.
        clickListeners();

    }

    /**
     * The back key goes through the same confirmation as the close icon. The activity finishes
     * only on Yes, after the flags are cleared.
     */
    @Override
    public void onBackPressed(){
        exitLevel();
    }

    /**
     * Unregisters both receivers registered in onCreate. They are anonymous inner classes holding
     * this activity, so the process-wide manager would otherwise keep calling into a destroyed
     * activity.
     */
    @Override
    public void onDestroy(){
        super.onDestroy();
        // The same manager and the same receiver objects are used here as at registration, which
        // is what unregisterReceiver matches on.
        broadcastManager.unregisterReceiver(nextGame);
        broadcastManager.unregisterReceiver(updateLevelProgress);
    }

    /*----------------------------------------View Pager Adapter-------------------------------------------*/
    public class ViewPagerAdapter extends FragmentPagerAdapter {
        /**
         * Pages and titles are kept in two parallel lists. addFragment appends to both, so index i
         * in each belongs to the same page.
         */
        private ArrayList<Fragment> fragments;
        private ArrayList<String> titles;

        /**
         * Receives the activity's support FragmentManager from setFragments.
         */
        public ViewPagerAdapter(FragmentManager manager) {
            super(manager);
            fragments = new ArrayList<>();
            titles = new ArrayList<>();
        }

        /**
         * Returns the instance built in setFragments rather than a new one. FragmentPagerAdapter
         * asks for it the first time a page is needed and keeps it in the FragmentManager
         * afterwards.
         */
        @Override
        public Fragment getItem(int position) {
            return fragments.get(position);
        }

        /**
         * Counts the pages actually added, which equals fragmentNumber when every id in code is
         * recognised.
         */
        @Override
        public int getCount() {
            return fragments.size();
        }

        /**
         * Every title is the empty string that setFragments passes.
         */
        @Override
        public CharSequence getPageTitle(int position) {
            return titles.get(position);
        }

        /**
         * Called once per page, in page order, from setFragments before setAdapter, so the pager
         * sees the full list from the start.
         */
        public void addFragment(Fragment fragment, String title) {
            fragments.add(fragment);
            titles.add(title);
        }
    }
}
