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

/**
 * Hosts a lesson's games in a pager and reacts to local broadcasts. Progress updates are shown and
 * relayed, and answer results decide which game page comes next or whether an exam ends.
 */
public class FragmentManagerGames extends AppCompatActivity {
    private NoneSwipeViewPager viewPager;
    public LocalBroadcastManager broadcastManager;
    private TextRoundCornerProgressBar textRoundCornerProgressBar;
    private float progress;
    private float userProgress;
    private String code;
    private float progressIncrementValue;
    private int fragmentNumber;
    private DatabaseReference bugDBRef;
    private String lesson,level;
    private String fragment1Name, fragment2Name,fragment3Name, fragment4Name,fragment5Name, fragment6Name,fragment7Name, fragment8Name,fragment9Name;
    private String game1ID, game2ID,game3ID, game4ID, game5ID,game6ID,game7ID, game8ID ,game9ID;

    /**
     * Each flag tracks one game, numbered from 1, while the pager and the "current_fragment" extra
     * count from 0. Game index 0 maps to fragment1Finished.
     */
    private Boolean fragment1Finished = false, fragment2Finished = false,fragment3Finished = false, fragment4Finished = false,fragment5Finished = false, fragment6Finished = false,fragment7Finished = false, fragment8Finished = false,fragment9Finished = false;
    private Boolean isExam = false, correctAnswer = false;
    /**
     * examWrongAnswers starts at 0 and is only raised on the exam path.
     */
    private int nextGameInt, examWrongAnswers = 0;
    private ImageView closeImage;
    private RelativeLayout reportBugButton;
    /**
     * Expects an intent carrying extras; with none, getExtras() returns null and the read below
     * throws.
     */
    public BroadcastReceiver updateLevelProgress = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            Bundle b = intent.getExtras();
            // A missing "progress_value" reads as 0, which empties the bar and is relayed as 0 as
            // well.
            progress = b.getFloat("progress_value");
            b.getFloat("progress_value");
            textRoundCornerProgressBar.setProgress(progress);
            textRoundCornerProgressBar.setTextProgressColor(getResources().getColor(R.color.white));
            // The same value is rebroadcast under "update_lesson_progress", so receivers listening
            // for the lesson's progress get the level's value.
            Intent updateLessonProgressBar = new Intent("update_lesson_progress");
            updateLessonProgressBar.putExtra("progress_value", progress);
            broadcastManager.sendBroadcast(updateLessonProgressBar);
        }
    };

    /**
     * Handles the result of one answered game. Missing int extras read as 0 and missing booleans
     * as false, so an intent without "current_fragment" updates the first game's flag, and one
     * without "correct_answer" counts as wrong.
     */
    public BroadcastReceiver nextGame = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            Bundle b = intent.getExtras();
            nextGameInt = b.getInt("next_game");
            correctAnswer = b.getBoolean("correct_answer");
            // The answer is recorded before any navigation, so the search for the next unfinished
            // game already sees the game just played. A correct answer is skipped over; a wrong
            // one stays open and can come round again.
            checkIfAnswerCorrect(b.getBoolean("correct_answer"), b.getInt("current_fragment"));

            if (isExam == false) {
                // In practice mode the stored result is cleared at once, so it never carries into
                // the next broadcast.
                correctAnswer = false;
                checkIfUserFinishedAllLevels();
            } else {
                // The field passed here was set from the same "correct_answer" extra just above,
                // so it matches what was recorded as the game's finished flag.
                checkExamAnswers(correctAnswer, b.getInt("current_fragment"));
            }
        }
    };
    /**
     * Each wrong answer adds one to the count, and the second one ends the exam with
     * "exam_failed", carrying the index of the game it happened on. Otherwise the user moves on to
     * the next unfinished game, or finishes once the next index is 9.
     */
    private void checkExamAnswers(boolean correctAnswer, int currentFragment) {
        //Exam
        if (correctAnswer == false) {
            examWrongAnswers++;
        }

        // The parameter shadows the field; this clears the field, not the local value already used
        // above.
        this.correctAnswer = false;
        // The test is an exact match, so failure fires on the second wrong answer only. The count
        // has to be back at 0 before a new exam, or a later wrong answer would pass 2 without
        // failing.
        if (examWrongAnswers == 2) { //2 answers wrong
            Intent examFailed = new Intent("exam_failed");
            examFailed.putExtra("current_fragment", currentFragment);
            broadcastManager.sendBroadcast(examFailed);
            resetValues();
            // Leaving exam mode means later answers take the practice path in nextGame.
            isExam = false;
        } else {
            // The finish test uses the fixed value 9, not fragmentNumber. A lesson with fewer
            // games reaches "user_finished" only if the sender reports 9 as the next game.
            if (nextGameInt != 9) {
                checkIfNextGameIsCompleted(nextGameInt);
            } else {
                Intent userFinished = new Intent("user_finished");
                broadcastManager.sendBroadcast(userFinished);
                resetValues();
            }
        }
    }

    /**
     * Stores the answer outcome as the game's finished flag, so a wrong answer clears a flag that
     * an earlier correct answer had set. Indexes outside 0 to 8 are ignored and change no flag.
     */
    private void checkIfAnswerCorrect(Boolean finished, Integer currentFragment) {
        switch (currentFragment) {
            case 0:
                fragment1Finished = finished;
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
        // Only lesson sizes from 3 to 9 games are handled; any other fragmentNumber leaves the
        // page unchanged. The blocks differ only in how many indexes they check before wrapping.
        if (fragmentNumber == 3) {
            int page = 0;
            // If nextGameInt is already at or past fragmentNumber, the loop body never runs and no
            // page is sent. At least one game must still be unfinished, or the wraparound keeps
            // the loop going with no exit.
            for (int i = nextGameInt; i < fragmentNumber; i++) {
                if (i == 0) {
                    if (fragment1Finished == false) {
                        page = i;
                        viewPager.setCurrentItem(page, false);
                        Intent intent = new Intent("current_page");
                        // The broadcast page is 1-based: moving to index 2 sends page 3.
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
                    // Setting i to -1 at the last index lets the loop increment bring it back to
                    // 0, so the search wraps to the first game. For example, with 3 games, next
                    // index 2 already finished and index 0 unfinished, i goes 2 then 0, and page 1
                    // is sent.
                    i = -1;
                }
            }
        }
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
                    i = -1;
                }
            }
        }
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
                    i = -1;
                }
            }
        }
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

        if (fragmentNumber == 9) {
            int page = 0;
            // In this block the branches are separate ifs rather than else-if. Since i matches at
            // most one of them per pass, the search order and result are the same as in the
            // smaller blocks.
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


}
