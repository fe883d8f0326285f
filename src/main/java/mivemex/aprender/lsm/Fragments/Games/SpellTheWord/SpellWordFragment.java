/*
 * Runs one spell-the-word exercise. onCreateView reads the lesson arguments and registers three
 * local broadcast receivers. getFragmentNumber and getLevelInfo then load the answer and eight
 * shuffled options from string resources, set the answer's raw video and load one sign image per
 * answer letter. Option taps append text to the shared word field, and confirm compares it with
 * rightAnswer once per attempt. showBottomDialog plays a sound and, on a right answer, broadcasts
 * raised progress; when the sheet is dismissed on a timer it broadcasts next_game, and a wrong
 * answer later clears word and re-arms confirm. The receivers track progress and, once each, save
 * the finished level or open the finished or failed screen.
 */
package mivemex.aprender.lsm.Fragments.Games.SpellTheWord;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.content.res.ColorStateList;
import android.content.res.Resources;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.VideoView;

import androidx.cardview.widget.CardView;
import androidx.fragment.app.Fragment;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.FirebaseDatabase;
import com.rey.material.app.BottomSheetDialog;

import mivemex.aprender.lsm.Fragments.LevelFinished.LessonFailed;
import mivemex.aprender.lsm.Fragments.LevelFinished.LevelFinishedFragmentManager;
import mivemex.aprender.lsm.R;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;

/**
 * Spelling exercise: the learner builds a word from option tiles, confirms it once, and gets a
 * result sheet. It also listens for the broadcasts that end the level or the exam.
 *
 * Fragment for the spell-the-word game. For one lesson key and fragment number it plays a video of
 * the answer word, fills one letter slot per character of the answer, and shows eight shuffled
 * option texts, each with an image.
 *
 * Shows a word to spell with letter images and option cards. It reports each answer by local
 * broadcast ("update_level_progress", then "next_game") and listens for lesson-finished, progress
 * and exam-failed broadcasts.
 *
 * Fragment for the spell-the-word game. It listens for lesson broadcasts through
 * LocalBroadcastManager and implements Listener.
 */
public class SpellWordFragment extends Fragment implements Listener {
    /**
     * Host activity, captured in onAttach. It stays null when the context is not an Activity.
     * Resources, Glide loads, the result sheet, the raw video path and the screens the receivers
     * open all go through it.
     */
    private Activity activity;
    /**
     * Opened on the "basic_info" file in onCreateView. showBottomDialog reads its "sound_effects"
     * flag, which defaults to true when the key is absent, so sounds play unless false was saved.
     */
    public SharedPreferences preferences;

    /**
     * Card wrappers of the eight option tiles, looked up in onCreateView. The click handlers are
     * attached to the option1..option8 layouts instead of these cards.
     */
    private CardView option1CardView, option2CardView, option3CardView, option4CardView;
    private CardView option5CardView, option6CardView, option7CardView, option8CardView;
    /**
     * bottomView holds the result sheet, inflated anew on each showBottomDialog call. spellWordTab
     * is the fragment's root view; onCreateView returns it and runs every findViewById on it.
     */
    private View bottomView, spellWordTab;
    /**
     * confirmCard's tint mirrors whether confirm is enabled: blue after any option tap, grey once
     * word is emptied by delete or by the reset after a wrong answer.
     */
    private CardView gif1Card, confirmCard, confirmButton;
    /**
     * Letter slot cards. onCreateView looks up seven of them, matching the seven slots that
     * getLevelInfo fills.
     */
    private CardView spell1Card, spell2Card, spell3Card, spell4Card;
    private CardView spell5Card, spell6Card, spell7Card, spell8Card;
    /**
     * Clickable option tiles. Each handler in clickListeners appends the text of the TextView with
     * the same number, so optionN and optionNText must stay paired.
     */
    private RelativeLayout option1, option2, option3, option4;
    private RelativeLayout option5, option6, option7, option8;
    /**
     * Option labels, filled from the shuffled optionsArray at the end of getLevelInfo. Their text
     * is exactly what gets appended to word, so one label can add several characters at once, as
     * "LL" or "RR" do.
     */
    private TextView option1Text, option2Text, option3Text, option4Text;
    private TextView option5Text, option6Text, option7Text, option8Text;
    /**
     * Removes the last character of word; its handler is in clickListeners.
     */
    private ImageView deleteButton;
    /**
     * Field for the exercise's confirm layout. showBottomDialog declares a local with the same
     * name for the sheet's own button, which is why the reset there writes
     * SpellWordFragment.this.confirm. It starts disabled in onCreateView until the first option
     * tap.
     */
    private RelativeLayout confirm;
    /**
     * Letter slot images. getLevelInfo passes the character at index N-1 of rightAnswer to
     * spellNImage through setSpellOptionLayout.
     */
    private ImageView spell1Image, spell2Image, spell3Image, spell4Image;
    private ImageView spell5Image, spell6Image, spell7Image, spell8Image;
    /**
     * Containers of the seven letter slots, bound in onCreateView.
     */
    private RelativeLayout spell1Layout, spell2Layout, spell3Layout, spell4Layout;
    private RelativeLayout spell5Layout, spell6Layout, spell7Layout;
    /**
     * Row holding the letter slots. getLevelInfo sets its weight sum to the answer length, so the
     * row is split into as many weight units as the answer has letters.
     */
    private LinearLayout spellLayout;
    /**
     * Plays the answer's raw video, whose URI getLevelInfo sets. playButton starts it, and the
     * button reappears when playback completes.
     */
    private VideoView gif1Image;
    /**
     * spellWord mirrors word after every append, delete or reset, so the learner always sees the
     * current attempt.
     */
    private TextView spellWord, questionTextView;
    private ImageView playButton;
    /**
     * Empty-list labels from the layout. onCreateView hides both, and the Listener callbacks at
     * the end of the class leave them as they are.
     */
    private TextView tvEmptyListBottom;
    private TextView tvEmptyListTop;
    /**
     * Grid that only initBottomRecyclerView configures, with four columns.
     */
    private RecyclerView rvBottom;
    /**
     * Result sheet, rebuilt for each answer in showBottomDialog. The delayed dismiss reads this
     * field when it runs, so it points at the most recently built sheet.
     */
    private BottomSheetDialog bottomSheetDialog;

    /**
     * fragment is a key such as "F_3", which getFragmentNumber maps to a number. level is a dotted
     * key such as "2.13"; it selects the resource block in getLevelInfo and is parsed as a float
     * when the lesson finishes. rightAnswer is the word the learner must build, and checkingAnswer
     * compares against it.
     */
    private String fragment, lesson, level, rightAnswer, rightAnswer2, rightAnswer3, rightAnswer4;
    /**
     * fragmentNumber is 1..9 after getFragmentNumber and stays null for any other key.
     * navigationBarHeight holds the platform navigation bar height in pixels, or 0 when the
     * platform has none by that name.
     */
    private Integer fragmentNumber, navigationBarHeight;
    /**
     * Fragment count from the "total_levels" argument. It sets the progress step and the
     * last-fragment test in showBottomDialog.
     */
    private Integer totalFragments;
    private Integer imgURL;
    /**
     * Holds the text of R.string.boy, read once in onCreateView.
     */
    private String boyUrl;
    /**
     * progress is the lesson progress last received on update_lesson_progress, 0 until the first
     * one arrives. progressIncrementValue is one fragment's share of 100. userProgress is the
     * highest level already saved, read from the arguments and compared with level when the lesson
     * ends.
     */
    private float progress, progressIncrementValue, userProgress;
    /**
     * Local broadcast channel between this fragment and its host. onCreateView fetches it, and
     * that must happen before any receiver, answer check or teardown touches it.
     */
    private LocalBroadcastManager broadcastManager;
    private String optionSelected;
    /**
     * Letters built so far. It starts empty, grows on every option tap, loses one character per
     * delete, and is cleared 1000 ms after the sheet for a wrong answer is dismissed.
     */
    private String word = "";
    /**
     * nextGame and currentFragment are set in showBottomDialog and sent as extras of next_game.
     * The option*Url fields hold the resource ids that getOptionImage returned for the shuffled
     * options, or 0 when an option has no case there.
     */
    private int nextGame = 0, currentFragment = 0, option1Url = 0, option2Url = 0, option3Url = 0;
    private int option4Url = 0, option5Url = 0, option6Url = 0, option7Url = 0, option8Url = 0;
    /**
     * isImageBool chooses a still image over a GIF in setSpellOptionLayout. isThisLastFragment is
     * set by showBottomDialog once fragmentNumber reaches totalFragments, and it gates
     * lessonFinished. showFinishActivity lets the finish path open its screen at most once, and
     * the fail path sets it too.
     */
    private boolean isImageBool = false, isThisLastFragment = false, showFinishActivity = false;
    /**
     * isExam comes from "is_exam". It changes the wrong-answer text, the dismissal delay and the
     * positions sent for the last fragment. examFinished keeps examFailed from acting twice.
     */
    private boolean isExam = false, examFinished = false;
    /**
     * Emptied at the start of getLevelInfo; initBottomRecyclerView can show a list of this type.
     */
    private List<SpellWordItem> bottomList = new ArrayList<>();
    /**
     * optionsArray holds the eight option strings of the current exercise, shuffled before they
     * are shown; getLevelInfo clears it first.
     */
    private ArrayList<String> order = new ArrayList<>(), optionsArray = new ArrayList<>();
    /**
     * The first confirm tap sets this false, so one attempt is checked only once. Only the
     * wrong-answer reset sets it back to true, so after a right answer confirm stays inert.
     */
    private boolean buttonIsClickable = true;

    // On the last fragment, stores the level when it beats the saved progress and opens the level-finished screen.
    private BroadcastReceiver lessonFinished = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            // Reports full progress to the host first. This happens on every user_finished
            // broadcast, even when this fragment is not the last one and the rest is skipped.
            Intent i = new Intent("update_level_progress");
            i.putExtra("progress_value",100f);
            broadcastManager.sendBroadcast(i);


            // Only the instance that answered the last fragment reacts, and showFinishActivity
            // turns repeat broadcasts into no-ops. examFailed sets the same flag, so a failed exam
            // also blocks this path.
            if(isThisLastFragment && !showFinishActivity){
                showFinishActivity = true;

                // Points at PG/<uid> of the signed-in user, so getCurrentUser() must return a user
                // here. updateChildren with this one-entry map writes the level string under the
                // child "PG" of that node.
                DatabaseReference ref = FirebaseDatabase.getInstance().getReference()
                        .child("PG").child(FirebaseAuth.getInstance().getCurrentUser().getUid());
                HashMap<String, Object> updateMap = new HashMap<String, Object>();
                updateMap.put("PG", level);

                // Level keys are compared as floats. "2.13" gives 2.13, which beats a saved 2.12
                // but not 2.15. So replaying an older level leaves the database, the preferences
                // and the unlocked levels unchanged. A key that is not a number throws
                // NumberFormatException here.
                float newLevel = Float.parseFloat(level);
                if(newLevel>userProgress){
                    // Writes only when the level is new. The database, the local "user_progress"
                    // file and the unlock broadcast all receive the same value.
                    ref.updateChildren(updateMap);

                    activity.getSharedPreferences("user_progress", Context.MODE_PRIVATE)
                            .edit().putFloat("progress", newLevel).apply();

                    // Reuses i for the unlock broadcast, which carries the level value as a float
                    // under "unlock_level".
                    i = new Intent("unlock_next_level");
                    i.putExtra("unlock_level", newLevel);
                    broadcastManager.sendBroadcast(i);

                    // Both branches open the finished screen with the level and then finish the
                    // host activity. Only the increase_level extra differs, telling that screen
                    // whether the saved progress moved.
                    i = new Intent(activity, LevelFinishedFragmentManager.class);
                    i.putExtra("increase_level", true);
                    i.putExtra("level", level);
                    activity.startActivity(i);
                    activity.finish();
                } else {
                    i = new Intent(activity, LevelFinishedFragmentManager.class);
                    i.putExtra("increase_level", false);
                    i.putExtra("level", level);
                    activity.startActivity(i);
                    activity.finish();
                }

            }
        }
    };

    public BroadcastReceiver updateLessonProgress = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            // Keeps the host's latest progress so the next right answer can report progress plus
            // progressIncrementValue. The intent must carry extras, because the value is read from
            // getExtras() without a null check.
            Bundle b = intent.getExtras();
            progress = b.getFloat("progress_value");

        }
    };

    public BroadcastReceiver examFailed = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            // current_fragment names the fragment whose failure ended the exam. getInt gives 0
            // when the key is absent, and 0 matches no number that getFragmentNumber produces.
            Bundle b = intent.getExtras();
            int failedFragment = b.getInt("current_fragment");
            Log.d("finished","finished "+fragmentNumber);
            // Only the fragment named in the broadcast reacts. Both flags are set before the
            // attach check below, so a second broadcast is ignored even if the first opened
            // nothing.
            if(failedFragment == fragmentNumber && !examFinished){
                examFinished = true;
                showFinishActivity = true;
                Intent i = new Intent(activity, LessonFailed.class);
                // The fragment must be attached to start an activity. If it is not, the flags stay
                // set and no screen opens.
                if(isAdded() && activity!=null){
                    startActivity(i);
                    activity.finish();
                }
            }
        }
    };

    /**
     * Compares the built word with rightAnswer using exact, case-sensitive String.equals, so
     * "HOLA" matches only "HOLA". The result picks the green or red variant of the sheet in
     * showBottomDialog.
     */
    private void checkingAnswer() {

        if(word.equals(rightAnswer)){
            showBottomDialog(true);
        } else {
            showBottomDialog(false);
        }

    }

    /**
     * Wires every handler once, from onCreateView. The eight option handlers follow one rule:
     * append the tile's text, show it, and enable confirm with the blue tint. They never disable
     * it, so only delete and the wrong-answer reset turn confirm grey again.
     */
    private void clickListeners() {

        option1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // getText() returns the label that getLevelInfo set. For example, word "CA" plus
                // an option labelled "LL" becomes "CALL".
                word += option1Text.getText().toString();
                spellWord.setText(word);
                // Enabling runs again on every tap. It changes nothing when confirm is already on,
                // and it is what brings confirm back after a delete or reset greyed it.
                confirmCard.setBackgroundTintList(ColorStateList.valueOf(activity.getResources().getColor(R.color.blue_button)));
                confirm.setClickable(true);
                confirm.setFocusable(true);
                confirm.setEnabled(true);
            }
        });
        // Tile 2 shows optionsArray index 1 after the shuffle, so which option lands on each tile
        // changes with every getLevelInfo call.
        option2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                word += option2Text.getText().toString();
                spellWord.setText(word);
                confirmCard.setBackgroundTintList(ColorStateList.valueOf(activity.getResources().getColor(R.color.blue_button)));
                confirm.setClickable(true);
                confirm.setFocusable(true);
                confirm.setEnabled(true);
            }
        });
        option3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                word += option3Text.getText().toString();
                spellWord.setText(word);
                confirmCard.setBackgroundTintList(ColorStateList.valueOf(activity.getResources().getColor(R.color.blue_button)));
                confirm.setClickable(true);
                confirm.setFocusable(true);
                confirm.setEnabled(true);
            }
        });
        option4.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                word += option4Text.getText().toString();
                spellWord.setText(word);
                confirmCard.setBackgroundTintList(ColorStateList.valueOf(activity.getResources().getColor(R.color.blue_button)));
                confirm.setClickable(true);
                confirm.setFocusable(true);
                confirm.setEnabled(true);
            }
        });
        option5.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                word += option5Text.getText().toString();
                spellWord.setText(word);
                confirmCard.setBackgroundTintList(ColorStateList.valueOf(activity.getResources().getColor(R.color.blue_button)));
                confirm.setClickable(true);
                confirm.setFocusable(true);
                confirm.setEnabled(true);
            }
        });
        option6.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                word += option6Text.getText().toString();
                spellWord.setText(word);
                confirmCard.setBackgroundTintList(ColorStateList.valueOf(activity.getResources().getColor(R.color.blue_button)));
                confirm.setClickable(true);
                confirm.setFocusable(true);
                confirm.setEnabled(true);
            }
        });
        option7.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                word += option7Text.getText().toString();
                spellWord.setText(word);
                confirmCard.setBackgroundTintList(ColorStateList.valueOf(activity.getResources().getColor(R.color.blue_button)));
                confirm.setClickable(true);
                confirm.setFocusable(true);
                confirm.setEnabled(true);
            }
        });
        option8.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                word += option8Text.getText().toString();
                spellWord.setText(word);
                confirmCard.setBackgroundTintList(ColorStateList.valueOf(activity.getResources().getColor(R.color.blue_button)));
                confirm.setClickable(true);
                confirm.setFocusable(true);
                confirm.setEnabled(true);
            }
        });

        // Delete works on characters, not tiles, so it undoes part of a multi-letter tile.
        deleteButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The length check makes delete do nothing on an empty word. One character goes
                // per tap, however many a tile added, so "CALL" becomes "CAL", not "CA".
                if (word != null && word.length() > 0) {
                    word = word.substring(0, word.length() - 1);
                    spellWord.setText(word);

                    // Greying out at zero length stops confirm from checking an empty word.
                    if(word.isEmpty()){
                        confirmCard.setBackgroundTintList(ColorStateList.valueOf(activity.getResources().getColor(R.color.grey)));
                        confirm.setClickable(false);
                        confirm.setFocusable(false);
                        confirm.setEnabled(false);
                    }
                }
            }
        });

        playButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The button is hidden while the video plays so it cannot start it again mid-play.
                // The completion listener is set on every tap and brings the button back when the
                // video ends.
                gif1Image.start();
                playButton.setVisibility(View.GONE);
                gif1Image.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                    @Override
                    public void onCompletion(MediaPlayer mp) {
                        playButton.setVisibility(View.VISIBLE);
                    }
                });
            }
        });

        confirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // The flag turns a burst of taps into one check: the first tap sets it false
                // before checkingAnswer shows the sheet, and later taps fall through.
                if(buttonIsClickable){
                    buttonIsClickable = false;
                    checkingAnswer();
                }
            }
        });


    }

    // Maps the fragment key ("F_1".."F_9") to its position.
    private void getFragmentNumber(){


        // A key outside F_1..F_9 matches no case and leaves fragmentNumber as it was, which is
        // null on first use. getLevelInfo then fails when it switches on that value.
        switch (fragment){
            case "F_1":
                fragmentNumber = 1;
                break;
            case "F_2":
                fragmentNumber = 2;
                break;
            case "F_3":
                fragmentNumber = 3;
                break;
            case "F_4":
                fragmentNumber = 4;
                break;
            case "F_5":
                fragmentNumber = 5;
                break;
            case "F_6":
                fragmentNumber = 6;
                break;
            case "F_7":
                fragmentNumber = 7;
                break;
            case "F_8":
                fragmentNumber = 8;
                break;
            case "F_9":
                fragmentNumber = 9;
                break;
        }


    }


    // Loads the answer and the eight options for the current level and fragment,
    // then shuffles them and fills the video, the spelling row and the option texts.
    private void getLevelInfo(){
        // Clearing first keeps a repeated call from appending a second set of eight options. The
        // other two lists are emptied as well.
        order.clear();
        optionsArray.clear();
        bottomList.clear();
        // The outer key is the level string and the inner one is the fragment number; together
        // they select one resource prefix. A pair with no case leaves optionsArray empty and
        // rightAnswer unset, and the lines after the switch then fail. So every level and fragment
        // pair routed to this game needs its case here.
        switch (level){
            // Level 1.12 has data only for fragment 8, read from the abc_1_l2_f8 keys.
            case "1.12":
                switch (fragmentNumber){
                // Each filled case follows one pattern. The _im string is parsed into isImageBool,
                // _ra to _ra4 fill the four answer fields, and _o_1 to _o_8 add eight options,
                // which the get(0)..get(7) calls after the switch rely on.
                case 8:
                    String needImage8 = getResources().getString(R.string.abc_1_l2_f8_im);
                    rightAnswer = getResources().getString(R.string.abc_1_l2_f8_ra);
                    rightAnswer2 = getResources().getString(R.string.abc_1_l2_f8_ra2);
                    rightAnswer3 = getResources().getString(R.string.abc_1_l2_f8_ra3);
                    rightAnswer4 = getResources().getString(R.string.abc_1_l2_f8_ra4);
                    // Boolean.parseBoolean returns true only for "true" in any letter case. Any
                    // other text selects the GIF path in setSpellOptionLayout.
                    isImageBool = Boolean.parseBoolean(needImage8);
                    optionsArray.add(getResources().getString(R.string.abc_1_l2_f8_o_1));
                    optionsArray.add(getResources().getString(R.string.abc_1_l2_f8_o_2));
                    optionsArray.add(getResources().getString(R.string.abc_1_l2_f8_o_3));
                    optionsArray.add(getResources().getString(R.string.abc_1_l2_f8_o_4));
                    optionsArray.add(getResources().getString(R.string.abc_1_l2_f8_o_5));
                    optionsArray.add(getResources().getString(R.string.abc_1_l2_f8_o_6));
                    optionsArray.add(getResources().getString(R.string.abc_1_l2_f8_o_7));
                    optionsArray.add(getResources().getString(R.string.abc_1_l2_f8_o_8));
                    break;
                }

                break;
            // Level 1.13 has data for fragments 5 and 8, read from the abc_1_l3 keys.
            case "1.13":
                switch (fragmentNumber){
                    case 5:
                        String needImage5 = getResources().getString(R.string.abc_1_l3_f5_im);
                        rightAnswer = getResources().getString(R.string.abc_1_l3_f5_ra);
                        rightAnswer2 = getResources().getString(R.string.abc_1_l3_f5_ra2);
                        rightAnswer3 = getResources().getString(R.string.abc_1_l3_f5_ra3);
                        rightAnswer4 = getResources().getString(R.string.abc_1_l3_f5_ra4);
                        isImageBool = Boolean.parseBoolean(needImage5);
                        optionsArray.add(getResources().getString(R.string.abc_1_l3_f5_o_1));
                        optionsArray.add(getResources().getString(R.string.abc_1_l3_f5_o_2));
                        optionsArray.add(getResources().getString(R.string.abc_1_l3_f5_o_3));
                        optionsArray.add(getResources().getString(R.string.abc_1_l3_f5_o_4));
                        optionsArray.add(getResources().getString(R.string.abc_1_l3_f5_o_5));
                        optionsArray.add(getResources().getString(R.string.abc_1_l3_f5_o_6));
                        optionsArray.add(getResources().getString(R.string.abc_1_l3_f5_o_7));
                        optionsArray.add(getResources().getString(R.string.abc_1_l3_f5_o_8));
                        break;

                    case 8:
                        String needImage8 = getResources().getString(R.string.abc_1_l3_f8_im);
                        rightAnswer = getResources().getString(R.string.abc_1_l3_f8_ra);
                        rightAnswer2 = getResources().getString(R.string.abc_1_l3_f8_ra2);
                        rightAnswer3 = getResources().getString(R.string.abc_1_l3_f8_ra3);
                        rightAnswer4 = getResources().getString(R.string.abc_1_l3_f8_ra4);
                        isImageBool = Boolean.parseBoolean(needImage8);
                        optionsArray.add(getResources().getString(R.string.abc_1_l3_f8_o_1));
                        optionsArray.add(getResources().getString(R.string.abc_1_l3_f8_o_2));
                        optionsArray.add(getResources().getString(R.string.abc_1_l3_f8_o_3));
                        optionsArray.add(getResources().getString(R.string.abc_1_l3_f8_o_4));
                        optionsArray.add(getResources().getString(R.string.abc_1_l3_f8_o_5));
                        optionsArray.add(getResources().getString(R.string.abc_1_l3_f8_o_6));
                        optionsArray.add(getResources().getString(R.string.abc_1_l3_f8_o_7));
                        optionsArray.add(getResources().getString(R.string.abc_1_l3_f8_o_8));
                        break;
                }

                break;
            // Level 1.14 has data for fragments 1, 7 and 8, read from the abc_1_l4 keys.
            case "1.14":
                switch (fragmentNumber){
                    case 1:
                        String needImage1 = getResources().getString(R.string.abc_1_l4_f1_im);
                        rightAnswer = getResources().getString(R.string.abc_1_l4_f1_ra);
                        rightAnswer2 = getResources().getString(R.string.abc_1_l4_f1_ra2);
                        rightAnswer3 = getResources().getString(R.string.abc_1_l4_f1_ra3);
                        rightAnswer4 = getResources().getString(R.string.abc_1_l4_f1_ra4);
                        isImageBool = Boolean.parseBoolean(needImage1);
                        optionsArray.add(getResources().getString(R.string.abc_1_l4_f1_o_1));
                        optionsArray.add(getResources().getString(R.string.abc_1_l4_f1_o_2));
                        optionsArray.add(getResources().getString(R.string.abc_1_l4_f1_o_3));
                        optionsArray.add(getResources().getString(R.string.abc_1_l4_f1_o_4));
                        optionsArray.add(getResources().getString(R.string.abc_1_l4_f1_o_5));
                        optionsArray.add(getResources().getString(R.string.abc_1_l4_f1_o_6));
                        optionsArray.add(getResources().getString(R.string.abc_1_l4_f1_o_7));
                        optionsArray.add(getResources().getString(R.string.abc_1_l4_f1_o_8));
                        break;
                    case 7:
                        String needImage7 = getResources().getString(R.string.abc_1_l4_f7_im);
                        rightAnswer = getResources().getString(R.string.abc_1_l4_f7_ra);
                        rightAnswer2 = getResources().getString(R.string.abc_1_l4_f7_ra2);
                        rightAnswer3 = getResources().getString(R.string.abc_1_l4_f7_ra3);
                        rightAnswer4 = getResources().getString(R.string.abc_1_l4_f7_ra4);
                        isImageBool = Boolean.parseBoolean(needImage7);
                        optionsArray.add(getResources().getString(R.string.abc_1_l4_f7_o_1));
                        optionsArray.add(getResources().getString(R.string.abc_1_l4_f7_o_2));
                        optionsArray.add(getResources().getString(R.string.abc_1_l4_f7_o_3));
                        optionsArray.add(getResources().getString(R.string.abc_1_l4_f7_o_4));
                        optionsArray.add(getResources().getString(R.string.abc_1_l4_f7_o_5));
                        optionsArray.add(getResources().getString(R.string.abc_1_l4_f7_o_6));
                        optionsArray.add(getResources().getString(R.string.abc_1_l4_f7_o_7));
                        optionsArray.add(getResources().getString(R.string.abc_1_l4_f7_o_8));
                        break;
                    case 8:
                        String needImage8 = getResources().getString(R.string.abc_1_l4_f8_im);
                        rightAnswer = getResources().getString(R.string.abc_1_l4_f8_ra);
                        rightAnswer2 = getResources().getString(R.string.abc_1_l4_f8_ra2);
                        rightAnswer3 = getResources().getString(R.string.abc_1_l4_f8_ra3);
                        rightAnswer4 = getResources().getString(R.string.abc_1_l4_f8_ra4);
                        isImageBool = Boolean.parseBoolean(needImage8);
                        optionsArray.add(getResources().getString(R.string.abc_1_l4_f8_o_1));
                        optionsArray.add(getResources().getString(R.string.abc_1_l4_f8_o_2));
                        optionsArray.add(getResources().getString(R.string.abc_1_l4_f8_o_3));
                        optionsArray.add(getResources().getString(R.string.abc_1_l4_f8_o_4));
                        optionsArray.add(getResources().getString(R.string.abc_1_l4_f8_o_5));
                        optionsArray.add(getResources().getString(R.string.abc_1_l4_f8_o_6));
                        optionsArray.add(getResources().getString(R.string.abc_1_l4_f8_o_7));
                        optionsArray.add(getResources().getString(R.string.abc_1_l4_f8_o_8));
                        break;
                }
                break;
            // Level 1.15 has data for fragments 4, 8 and 9, read from the abc_1_l5 keys.
            case "1.15":
                switch (fragmentNumber){
                    case 4:
                        String needImage4 = getResources().getString(R.string.abc_1_l5_f4_im);
                        rightAnswer = getResources().getString(R.string.abc_1_l5_f4_ra);
                        rightAnswer2 = getResources().getString(R.string.abc_1_l5_f4_ra2);
                        rightAnswer3 = getResources().getString(R.string.abc_1_l5_f4_ra3);
                        rightAnswer4 = getResources().getString(R.string.abc_1_l5_f4_ra4);
                        isImageBool = Boolean.parseBoolean(needImage4);
                        optionsArray.add(getResources().getString(R.string.abc_1_l5_f4_o_1));
                        optionsArray.add(getResources().getString(R.string.abc_1_l5_f4_o_2));
                        optionsArray.add(getResources().getString(R.string.abc_1_l5_f4_o_3));
                        optionsArray.add(getResources().getString(R.string.abc_1_l5_f4_o_4));
                        optionsArray.add(getResources().getString(R.string.abc_1_l5_f4_o_5));
                        optionsArray.add(getResources().getString(R.string.abc_1_l5_f4_o_6));
                        optionsArray.add(getResources().getString(R.string.abc_1_l5_f4_o_7));
                        optionsArray.add(getResources().getString(R.string.abc_1_l5_f4_o_8));
                        break;
                    case 8:
                        String needImage8 = getResources().getString(R.string.abc_1_l5_f8_im);
                        rightAnswer = getResources().getString(R.string.abc_1_l5_f8_ra);
                        rightAnswer2 = getResources().getString(R.string.abc_1_l5_f8_ra2);
                        rightAnswer3 = getResources().getString(R.string.abc_1_l5_f8_ra3);
                        rightAnswer4 = getResources().getString(R.string.abc_1_l5_f8_ra4);
                        isImageBool = Boolean.parseBoolean(needImage8);
                        optionsArray.add(getResources().getString(R.string.abc_1_l5_f8_o_1));
                        optionsArray.add(getResources().getString(R.string.abc_1_l5_f8_o_2));
                        optionsArray.add(getResources().getString(R.string.abc_1_l5_f8_o_3));
                        optionsArray.add(getResources().getString(R.string.abc_1_l5_f8_o_4));
                        optionsArray.add(getResources().getString(R.string.abc_1_l5_f8_o_5));
                        optionsArray.add(getResources().getString(R.string.abc_1_l5_f8_o_6));
                        optionsArray.add(getResources().getString(R.string.abc_1_l5_f8_o_7));
                        optionsArray.add(getResources().getString(R.string.abc_1_l5_f8_o_8));
                        break;
                    case 9:
                        String needImage9 = getResources().getString(R.string.abc_1_l5_f9_im);
                        rightAnswer = getResources().getString(R.string.abc_1_l5_f9_ra);
                        rightAnswer2 = getResources().getString(R.string.abc_1_l5_f9_ra2);
                        rightAnswer3 = getResources().getString(R.string.abc_1_l5_f9_ra3);
                        rightAnswer4 = getResources().getString(R.string.abc_1_l5_f9_ra4);
                        isImageBool = Boolean.parseBoolean(needImage9);
                        optionsArray.add(getResources().getString(R.string.abc_1_l5_f9_o_1));
                        optionsArray.add(getResources().getString(R.string.abc_1_l5_f9_o_2));
                        optionsArray.add(getResources().getString(R.string.abc_1_l5_f9_o_3));
                        optionsArray.add(getResources().getString(R.string.abc_1_l5_f9_o_4));
                        optionsArray.add(getResources().getString(R.string.abc_1_l5_f9_o_5));
                        optionsArray.add(getResources().getString(R.string.abc_1_l5_f9_o_6));
                        optionsArray.add(getResources().getString(R.string.abc_1_l5_f9_o_7));
                        optionsArray.add(getResources().getString(R.string.abc_1_l5_f9_o_8));
                        break;
                }
                break;
            // Level 1.16 reads the abc_1_exam keys for fragments 5, 8 and 9.
            case "1.16":
                switch (fragmentNumber){
                    case 5:
                        String needImage5 = getResources().getString(R.string.abc_1_exam_f5_im);
                        rightAnswer = getResources().getString(R.string.abc_1_exam_f5_ra);
                        rightAnswer2 = getResources().getString(R.string.abc_1_exam_f5_ra2);
                        rightAnswer3 = getResources().getString(R.string.abc_1_exam_f5_ra3);
                        rightAnswer4 = getResources().getString(R.string.abc_1_exam_f5_ra4);
                        isImageBool = Boolean.parseBoolean(needImage5);
                        optionsArray.add(getResources().getString(R.string.abc_1_exam_f5_o_1));
                        optionsArray.add(getResources().getString(R.string.abc_1_exam_f5_o_2));
                        optionsArray.add(getResources().getString(R.string.abc_1_exam_f5_o_3));
                        optionsArray.add(getResources().getString(R.string.abc_1_exam_f5_o_4));
                        optionsArray.add(getResources().getString(R.string.abc_1_exam_f5_o_5));
                        optionsArray.add(getResources().getString(R.string.abc_1_exam_f5_o_6));
                        optionsArray.add(getResources().getString(R.string.abc_1_exam_f5_o_7));
                        optionsArray.add(getResources().getString(R.string.abc_1_exam_f5_o_8));
                        break;
                    case 8:
                        String needImage8 = getResources().getString(R.string.abc_1_exam_f8_im);
                        rightAnswer = getResources().getString(R.string.abc_1_exam_f8_ra);
                        rightAnswer2 = getResources().getString(R.string.abc_1_exam_f8_ra2);
                        rightAnswer3 = getResources().getString(R.string.abc_1_exam_f8_ra3);
                        rightAnswer4 = getResources().getString(R.string.abc_1_exam_f8_ra4);
                        isImageBool = Boolean.parseBoolean(needImage8);
                        optionsArray.add(getResources().getString(R.string.abc_1_exam_f8_o_1));
                        optionsArray.add(getResources().getString(R.string.abc_1_exam_f8_o_2));
                        optionsArray.add(getResources().getString(R.string.abc_1_exam_f8_o_3));
                        optionsArray.add(getResources().getString(R.string.abc_1_exam_f8_o_4));
                        optionsArray.add(getResources().getString(R.string.abc_1_exam_f8_o_5));
                        optionsArray.add(getResources().getString(R.string.abc_1_exam_f8_o_6));
                        optionsArray.add(getResources().getString(R.string.abc_1_exam_f8_o_7));
                        optionsArray.add(getResources().getString(R.string.abc_1_exam_f8_o_8));
                        break;
                    case 9:
                        String needImage9 = getResources().getString(R.string.abc_1_exam_f9_im);
                        rightAnswer = getResources().getString(R.string.abc_1_exam_f9_ra);
                        rightAnswer2 = getResources().getString(R.string.abc_1_exam_f9_ra2);
                        rightAnswer3 = getResources().getString(R.string.abc_1_exam_f9_ra3);
                        rightAnswer4 = getResources().getString(R.string.abc_1_exam_f9_ra4);
                        isImageBool = Boolean.parseBoolean(needImage9);
                        optionsArray.add(getResources().getString(R.string.abc_1_exam_f9_o_1));
                        optionsArray.add(getResources().getString(R.string.abc_1_exam_f9_o_2));
                        optionsArray.add(getResources().getString(R.string.abc_1_exam_f9_o_3));
                        optionsArray.add(getResources().getString(R.string.abc_1_exam_f9_o_4));
                        optionsArray.add(getResources().getString(R.string.abc_1_exam_f9_o_5));
                        optionsArray.add(getResources().getString(R.string.abc_1_exam_f9_o_6));
                        optionsArray.add(getResources().getString(R.string.abc_1_exam_f9_o_7));
                        optionsArray.add(getResources().getString(R.string.abc_1_exam_f9_o_8));
                        break;
                }
                break;
            // The 2.1x keys read abc_2 resources: .11 to .15 map to l1 to l5 and .16 to exam.
            // Level 2.11 has data for fragments 6 and 7.
            case "2.11":
                switch (fragmentNumber){
                    case 6:
                        String needImage6 = getResources().getString(R.string.abc_2_l1_f6_im);
                        rightAnswer = getResources().getString(R.string.abc_2_l1_f6_ra);
                        rightAnswer2 = getResources().getString(R.string.abc_2_l1_f6_ra2);
                        rightAnswer3 = getResources().getString(R.string.abc_2_l1_f6_ra3);
                        rightAnswer4 = getResources().getString(R.string.abc_2_l1_f6_ra4);
                        isImageBool = Boolean.parseBoolean(needImage6);
                        optionsArray.add(getResources().getString(R.string.abc_2_l1_f6_o_1));
                        optionsArray.add(getResources().getString(R.string.abc_2_l1_f6_o_2));
                        optionsArray.add(getResources().getString(R.string.abc_2_l1_f6_o_3));
                        optionsArray.add(getResources().getString(R.string.abc_2_l1_f6_o_4));
                        optionsArray.add(getResources().getString(R.string.abc_2_l1_f6_o_5));
                        optionsArray.add(getResources().getString(R.string.abc_2_l1_f6_o_6));
                        optionsArray.add(getResources().getString(R.string.abc_2_l1_f6_o_7));
                        optionsArray.add(getResources().getString(R.string.abc_2_l1_f6_o_8));
                        break;
                    case 7:
                        String needImage7 = getResources().getString(R.string.abc_2_l1_f7_im);
                        rightAnswer = getResources().getString(R.string.abc_2_l1_f7_ra);
                        rightAnswer2 = getResources().getString(R.string.abc_2_l1_f7_ra2);
                        rightAnswer3 = getResources().getString(R.string.abc_2_l1_f7_ra3);
                        rightAnswer4 = getResources().getString(R.string.abc_2_l1_f7_ra4);
                        isImageBool = Boolean.parseBoolean(needImage7);
                        optionsArray.add(getResources().getString(R.string.abc_2_l1_f7_o_1));
                        optionsArray.add(getResources().getString(R.string.abc_2_l1_f7_o_2));
                        optionsArray.add(getResources().getString(R.string.abc_2_l1_f7_o_3));
                        optionsArray.add(getResources().getString(R.string.abc_2_l1_f7_o_4));
                        optionsArray.add(getResources().getString(R.string.abc_2_l1_f7_o_5));
                        optionsArray.add(getResources().getString(R.string.abc_2_l1_f7_o_6));
                        optionsArray.add(getResources().getString(R.string.abc_2_l1_f7_o_7));
                        optionsArray.add(getResources().getString(R.string.abc_2_l1_f7_o_8));
                        break;
                }
                break;
            // Level 2.12 has data for fragments 6 and 7, read from the abc_2_l2 keys.
            case "2.12":
                switch (fragmentNumber){
                    case 6:
                        String needImage6 = getResources().getString(R.string.abc_2_l2_f6_im);
                        rightAnswer = getResources().getString(R.string.abc_2_l2_f6_ra);
                        rightAnswer2 = getResources().getString(R.string.abc_2_l2_f6_ra2);
                        rightAnswer3 = getResources().getString(R.string.abc_2_l2_f6_ra3);
                        rightAnswer4 = getResources().getString(R.string.abc_2_l2_f6_ra4);
                        isImageBool = Boolean.parseBoolean(needImage6);
                        optionsArray.add(getResources().getString(R.string.abc_2_l2_f6_o_1));
                        optionsArray.add(getResources().getString(R.string.abc_2_l2_f6_o_2));
                        optionsArray.add(getResources().getString(R.string.abc_2_l2_f6_o_3));
                        optionsArray.add(getResources().getString(R.string.abc_2_l2_f6_o_4));
                        optionsArray.add(getResources().getString(R.string.abc_2_l2_f6_o_5));
                        optionsArray.add(getResources().getString(R.string.abc_2_l2_f6_o_6));
                        optionsArray.add(getResources().getString(R.string.abc_2_l2_f6_o_7));
                        optionsArray.add(getResources().getString(R.string.abc_2_l2_f6_o_8));
                        break;
                    case 7:
                        String needImage7 = getResources().getString(R.string.abc_2_l2_f7_im);
                        rightAnswer = getResources().getString(R.string.abc_2_l2_f7_ra);
                        rightAnswer2 = getResources().getString(R.string.abc_2_l2_f7_ra2);
                        rightAnswer3 = getResources().getString(R.string.abc_2_l2_f7_ra3);
                        rightAnswer4 = getResources().getString(R.string.abc_2_l2_f7_ra4);
                        isImageBool = Boolean.parseBoolean(needImage7);
                        optionsArray.add(getResources().getString(R.string.abc_2_l2_f7_o_1));
                        optionsArray.add(getResources().getString(R.string.abc_2_l2_f7_o_2));
                        optionsArray.add(getResources().getString(R.string.abc_2_l2_f7_o_3));
                        optionsArray.add(getResources().getString(R.string.abc_2_l2_f7_o_4));
                        optionsArray.add(getResources().getString(R.string.abc_2_l2_f7_o_5));
                        optionsArray.add(getResources().getString(R.string.abc_2_l2_f7_o_6));
                        optionsArray.add(getResources().getString(R.string.abc_2_l2_f7_o_7));
                        optionsArray.add(getResources().getString(R.string.abc_2_l2_f7_o_8));
                        break;
                }
                break;
            // Level 2.13 has data for fragments 6 and 7, read from the abc_2_l3 keys.
            case "2.13":
                switch (fragmentNumber){
                    case 6:
                        String needImage6 = getResources().getString(R.string.abc_2_l3_f6_im);
                        rightAnswer = getResources().getString(R.string.abc_2_l3_f6_ra);
                        rightAnswer2 = getResources().getString(R.string.abc_2_l3_f6_ra2);
                        rightAnswer3 = getResources().getString(R.string.abc_2_l3_f6_ra3);
                        rightAnswer4 = getResources().getString(R.string.abc_2_l3_f6_ra4);
                        isImageBool = Boolean.parseBoolean(needImage6);
                        optionsArray.add(getResources().getString(R.string.abc_2_l3_f6_o_1));
                        optionsArray.add(getResources().getString(R.string.abc_2_l3_f6_o_2));
                        optionsArray.add(getResources().getString(R.string.abc_2_l3_f6_o_3));
                        optionsArray.add(getResources().getString(R.string.abc_2_l3_f6_o_4));
                        optionsArray.add(getResources().getString(R.string.abc_2_l3_f6_o_5));
                        optionsArray.add(getResources().getString(R.string.abc_2_l3_f6_o_6));
                        optionsArray.add(getResources().getString(R.string.abc_2_l3_f6_o_7));
                        optionsArray.add(getResources().getString(R.string.abc_2_l3_f6_o_8));
                        break;
                    case 7:
                        String needImage7 = getResources().getString(R.string.abc_2_l3_f7_im);
                        rightAnswer = getResources().getString(R.string.abc_2_l3_f7_ra);
                        rightAnswer2 = getResources().getString(R.string.abc_2_l3_f7_ra2);
                        rightAnswer3 = getResources().getString(R.string.abc_2_l3_f7_ra3);
                        rightAnswer4 = getResources().getString(R.string.abc_2_l3_f7_ra4);
                        isImageBool = Boolean.parseBoolean(needImage7);
                        optionsArray.add(getResources().getString(R.string.abc_2_l3_f7_o_1));
                        optionsArray.add(getResources().getString(R.string.abc_2_l3_f7_o_2));
                        optionsArray.add(getResources().getString(R.string.abc_2_l3_f7_o_3));
                        optionsArray.add(getResources().getString(R.string.abc_2_l3_f7_o_4));
                        optionsArray.add(getResources().getString(R.string.abc_2_l3_f7_o_5));
                        optionsArray.add(getResources().getString(R.string.abc_2_l3_f7_o_6));
                        optionsArray.add(getResources().getString(R.string.abc_2_l3_f7_o_7));
                        optionsArray.add(getResources().getString(R.string.abc_2_l3_f7_o_8));
                        break;
                }
                break;
            // Level 2.14 has data for fragments 6 and 7, read from the abc_2_l4 keys.
            case "2.14":
                switch (fragmentNumber){
                    case 6:
                        String needImage6 = getResources().getString(R.string.abc_2_l4_f6_im);
                        rightAnswer = getResources().getString(R.string.abc_2_l4_f6_ra);
                        rightAnswer2 = getResources().getString(R.string.abc_2_l4_f6_ra2);
                        rightAnswer3 = getResources().getString(R.string.abc_2_l4_f6_ra3);
                        rightAnswer4 = getResources().getString(R.string.abc_2_l4_f6_ra4);
                        isImageBool = Boolean.parseBoolean(needImage6);
                        optionsArray.add(getResources().getString(R.string.abc_2_l4_f6_o_1));
                        optionsArray.add(getResources().getString(R.string.abc_2_l4_f6_o_2));
                        optionsArray.add(getResources().getString(R.string.abc_2_l4_f6_o_3));
                        optionsArray.add(getResources().getString(R.string.abc_2_l4_f6_o_4));
                        optionsArray.add(getResources().getString(R.string.abc_2_l4_f6_o_5));
                        optionsArray.add(getResources().getString(R.string.abc_2_l4_f6_o_6));
                        optionsArray.add(getResources().getString(R.string.abc_2_l4_f6_o_7));
                        optionsArray.add(getResources().getString(R.string.abc_2_l4_f6_o_8));
                        break;
                    case 7:
                        String needImage7 = getResources().getString(R.string.abc_2_l4_f7_im);
                        rightAnswer = getResources().getString(R.string.abc_2_l4_f7_ra);
                        rightAnswer2 = getResources().getString(R.string.abc_2_l4_f7_ra2);
                        rightAnswer3 = getResources().getString(R.string.abc_2_l4_f7_ra3);
                        rightAnswer4 = getResources().getString(R.string.abc_2_l4_f7_ra4);
                        isImageBool = Boolean.parseBoolean(needImage7);
                        optionsArray.add(getResources().getString(R.string.abc_2_l4_f7_o_1));
                        optionsArray.add(getResources().getString(R.string.abc_2_l4_f7_o_2));
                        optionsArray.add(getResources().getString(R.string.abc_2_l4_f7_o_3));
                        optionsArray.add(getResources().getString(R.string.abc_2_l4_f7_o_4));
                        optionsArray.add(getResources().getString(R.string.abc_2_l4_f7_o_5));
                        optionsArray.add(getResources().getString(R.string.abc_2_l4_f7_o_6));
                        optionsArray.add(getResources().getString(R.string.abc_2_l4_f7_o_7));
                        optionsArray.add(getResources().getString(R.string.abc_2_l4_f7_o_8));
                        break;
                }
                break;
            // Level 2.15 has data for fragments 6, 8 and 9, read from the abc_2_l5 keys.
            case "2.15":
                switch (fragmentNumber){
                    case 6:
                        String needImage6 = getResources().getString(R.string.abc_2_l5_f6_im);
                        rightAnswer = getResources().getString(R.string.abc_2_l5_f6_ra);
                        rightAnswer2 = getResources().getString(R.string.abc_2_l5_f6_ra2);
                        rightAnswer3 = getResources().getString(R.string.abc_2_l5_f6_ra3);
                        rightAnswer4 = getResources().getString(R.string.abc_2_l5_f6_ra4);
                        isImageBool = Boolean.parseBoolean(needImage6);
                        optionsArray.add(getResources().getString(R.string.abc_2_l5_f6_o_1));
                        optionsArray.add(getResources().getString(R.string.abc_2_l5_f6_o_2));
                        optionsArray.add(getResources().getString(R.string.abc_2_l5_f6_o_3));
                        optionsArray.add(getResources().getString(R.string.abc_2_l5_f6_o_4));
                        optionsArray.add(getResources().getString(R.string.abc_2_l5_f6_o_5));
                        optionsArray.add(getResources().getString(R.string.abc_2_l5_f6_o_6));
                        optionsArray.add(getResources().getString(R.string.abc_2_l5_f6_o_7));
                        optionsArray.add(getResources().getString(R.string.abc_2_l5_f6_o_8));
                        break;
                    case 8:
                        String needImage8 = getResources().getString(R.string.abc_2_l5_f8_im);
                        rightAnswer = getResources().getString(R.string.abc_2_l5_f8_ra);
                        rightAnswer2 = getResources().getString(R.string.abc_2_l5_f8_ra2);
                        rightAnswer3 = getResources().getString(R.string.abc_2_l5_f8_ra3);
                        rightAnswer4 = getResources().getString(R.string.abc_2_l5_f8_ra4);
                        isImageBool = Boolean.parseBoolean(needImage8);
                        optionsArray.add(getResources().getString(R.string.abc_2_l5_f8_o_1));
                        optionsArray.add(getResources().getString(R.string.abc_2_l5_f8_o_2));
                        optionsArray.add(getResources().getString(R.string.abc_2_l5_f8_o_3));
                        optionsArray.add(getResources().getString(R.string.abc_2_l5_f8_o_4));
                        optionsArray.add(getResources().getString(R.string.abc_2_l5_f8_o_5));
                        optionsArray.add(getResources().getString(R.string.abc_2_l5_f8_o_6));
                        optionsArray.add(getResources().getString(R.string.abc_2_l5_f8_o_7));
                        optionsArray.add(getResources().getString(R.string.abc_2_l5_f8_o_8));
                        break;
                    case 9:
                        String needImage9 = getResources().getString(R.string.abc_2_l5_f9_im);
                        rightAnswer = getResources().getString(R.string.abc_2_l5_f9_ra);
                        rightAnswer2 = getResources().getString(R.string.abc_2_l5_f9_ra2);
                        rightAnswer3 = getResources().getString(R.string.abc_2_l5_f9_ra3);
                        rightAnswer4 = getResources().getString(R.string.abc_2_l5_f9_ra4);
                        isImageBool = Boolean.parseBoolean(needImage9);
                        optionsArray.add(getResources().getString(R.string.abc_2_l5_f9_o_1));
                        optionsArray.add(getResources().getString(R.string.abc_2_l5_f9_o_2));
                        optionsArray.add(getResources().getString(R.string.abc_2_l5_f9_o_3));
                        optionsArray.add(getResources().getString(R.string.abc_2_l5_f9_o_4));
                        optionsArray.add(getResources().getString(R.string.abc_2_l5_f9_o_5));
                        optionsArray.add(getResources().getString(R.string.abc_2_l5_f9_o_6));
                        optionsArray.add(getResources().getString(R.string.abc_2_l5_f9_o_7));
                        optionsArray.add(getResources().getString(R.string.abc_2_l5_f9_o_8));
                        break;
                }
                break;
            // Level 2.16 reads the abc_2_exam keys for fragments 2, 4, 7 and 8.
            case "2.16":
                switch (fragmentNumber){
                    case 2:
                        String needImage2 = getResources().getString(R.string.abc_2_exam_f2_im);
                        rightAnswer = getResources().getString(R.string.abc_2_exam_f2_ra);
                        rightAnswer2 = getResources().getString(R.string.abc_2_exam_f2_ra2);
                        rightAnswer3 = getResources().getString(R.string.abc_2_exam_f2_ra3);
                        rightAnswer4 = getResources().getString(R.string.abc_2_exam_f2_ra4);
                        isImageBool = Boolean.parseBoolean(needImage2);
                        optionsArray.add(getResources().getString(R.string.abc_2_exam_f2_o_1));
                        optionsArray.add(getResources().getString(R.string.abc_2_exam_f2_o_2));
                        optionsArray.add(getResources().getString(R.string.abc_2_exam_f2_o_3));
                        optionsArray.add(getResources().getString(R.string.abc_2_exam_f2_o_4));
                        optionsArray.add(getResources().getString(R.string.abc_2_exam_f2_o_5));
                        optionsArray.add(getResources().getString(R.string.abc_2_exam_f2_o_6));
                        optionsArray.add(getResources().getString(R.string.abc_2_exam_f2_o_7));
                        optionsArray.add(getResources().getString(R.string.abc_2_exam_f2_o_8));
                        break;
                    case 4:
                        String needImage4 = getResources().getString(R.string.abc_2_exam_f4_im);
                        rightAnswer = getResources().getString(R.string.abc_2_exam_f4_ra);
                        rightAnswer2 = getResources().getString(R.string.abc_2_exam_f4_ra2);
                        rightAnswer3 = getResources().getString(R.string.abc_2_exam_f4_ra3);
                        rightAnswer4 = getResources().getString(R.string.abc_2_exam_f4_ra4);
                        isImageBool = Boolean.parseBoolean(needImage4);
                        optionsArray.add(getResources().getString(R.string.abc_2_exam_f4_o_1));
                        optionsArray.add(getResources().getString(R.string.abc_2_exam_f4_o_2));
                        optionsArray.add(getResources().getString(R.string.abc_2_exam_f4_o_3));
                        optionsArray.add(getResources().getString(R.string.abc_2_exam_f4_o_4));
                        optionsArray.add(getResources().getString(R.string.abc_2_exam_f4_o_5));
                        optionsArray.add(getResources().getString(R.string.abc_2_exam_f4_o_6));
                        optionsArray.add(getResources().getString(R.string.abc_2_exam_f4_o_7));
                        optionsArray.add(getResources().getString(R.string.abc_2_exam_f4_o_8));
                        break;
                    case 7:
                        String needImage7 = getResources().getString(R.string.abc_2_exam_f7_im);
                        rightAnswer = getResources().getString(R.string.abc_2_exam_f7_ra);
                        rightAnswer2 = getResources().getString(R.string.abc_2_exam_f7_ra2);
                        rightAnswer3 = getResources().getString(R.string.abc_2_exam_f7_ra3);
                        rightAnswer4 = getResources().getString(R.string.abc_2_exam_f7_ra4);
                        isImageBool = Boolean.parseBoolean(needImage7);
                        optionsArray.add(getResources().getString(R.string.abc_2_exam_f7_o_1));
                        optionsArray.add(getResources().getString(R.string.abc_2_exam_f7_o_2));
                        optionsArray.add(getResources().getString(R.string.abc_2_exam_f7_o_3));
                        optionsArray.add(getResources().getString(R.string.abc_2_exam_f7_o_4));
                        optionsArray.add(getResources().getString(R.string.abc_2_exam_f7_o_5));
                        optionsArray.add(getResources().getString(R.string.abc_2_exam_f7_o_6));
                        optionsArray.add(getResources().getString(R.string.abc_2_exam_f7_o_7));
                        optionsArray.add(getResources().getString(R.string.abc_2_exam_f7_o_8));
                        break;
                    case 8:
                        String needImage8 = getResources().getString(R.string.abc_2_exam_f8_im);
                        rightAnswer = getResources().getString(R.string.abc_2_exam_f8_ra);
                        rightAnswer2 = getResources().getString(R.string.abc_2_exam_f8_ra2);
                        rightAnswer3 = getResources().getString(R.string.abc_2_exam_f8_ra3);
                        rightAnswer4 = getResources().getString(R.string.abc_2_exam_f8_ra4);
                        isImageBool = Boolean.parseBoolean(needImage8);
                        optionsArray.add(getResources().getString(R.string.abc_2_exam_f8_o_1));
                        optionsArray.add(getResources().getString(R.string.abc_2_exam_f8_o_2));
                        optionsArray.add(getResources().getString(R.string.abc_2_exam_f8_o_3));
                        optionsArray.add(getResources().getString(R.string.abc_2_exam_f8_o_4));
                        optionsArray.add(getResources().getString(R.string.abc_2_exam_f8_o_5));
                        optionsArray.add(getResources().getString(R.string.abc_2_exam_f8_o_6));
                        optionsArray.add(getResources().getString(R.string.abc_2_exam_f8_o_7));
                        optionsArray.add(getResources().getString(R.string.abc_2_exam_f8_o_8));
                        break;
                }
                break;
            // The 2.2x keys read abc_3 resources, with .21 mapping to l1 and so on. Level 2.21 has
            // data only for fragment 8.
            case "2.21":
                switch (fragmentNumber){
                    case 8:
                        String needImage8 = getResources().getString(R.string.abc_3_l1_f8_im);
                        rightAnswer = getResources().getString(R.string.abc_3_l1_f8_ra);
                        rightAnswer2 = getResources().getString(R.string.abc_3_l1_f8_ra2);
                        rightAnswer3 = getResources().getString(R.string.abc_3_l1_f8_ra3);
                        rightAnswer4 = getResources().getString(R.string.abc_3_l1_f8_ra4);
                        isImageBool = Boolean.parseBoolean(needImage8);
                        optionsArray.add(getResources().getString(R.string.abc_3_l1_f8_o_1));
                        optionsArray.add(getResources().getString(R.string.abc_3_l1_f8_o_2));
                        optionsArray.add(getResources().getString(R.string.abc_3_l1_f8_o_3));
                        optionsArray.add(getResources().getString(R.string.abc_3_l1_f8_o_4));
                        optionsArray.add(getResources().getString(R.string.abc_3_l1_f8_o_5));
                        optionsArray.add(getResources().getString(R.string.abc_3_l1_f8_o_6));
                        optionsArray.add(getResources().getString(R.string.abc_3_l1_f8_o_7));
                        optionsArray.add(getResources().getString(R.string.abc_3_l1_f8_o_8));
                        break;
                }
                break;
            // Level 2.22 has data only for fragment 8, read from the abc_3_l2 keys.
            case "2.22":
                switch (fragmentNumber){
                    case 8:
                        String needImage8 = getResources().getString(R.string.abc_3_l2_f8_im);
                        rightAnswer = getResources().getString(R.string.abc_3_l2_f8_ra);
                        rightAnswer2 = getResources().getString(R.string.abc_3_l2_f8_ra2);
                        rightAnswer3 = getResources().getString(R.string.abc_3_l2_f8_ra3);
                        rightAnswer4 = getResources().getString(R.string.abc_3_l2_f8_ra4);
                        isImageBool = Boolean.parseBoolean(needImage8);
                        optionsArray.add(getResources().getString(R.string.abc_3_l2_f8_o_1));
                        optionsArray.add(getResources().getString(R.string.abc_3_l2_f8_o_2));
                        optionsArray.add(getResources().getString(R.string.abc_3_l2_f8_o_3));
                        optionsArray.add(getResources().getString(R.string.abc_3_l2_f8_o_4));
                        optionsArray.add(getResources().getString(R.string.abc_3_l2_f8_o_5));
                        optionsArray.add(getResources().getString(R.string.abc_3_l2_f8_o_6));
                        optionsArray.add(getResources().getString(R.string.abc_3_l2_f8_o_7));
                        optionsArray.add(getResources().getString(R.string.abc_3_l2_f8_o_8));
                        break;
                }
                break;
            // Level 2.23 has data only for fragment 8, read from the abc_3_l3 keys.
            case "2.23":
                switch (fragmentNumber){
                    case 8:
                        String needImage8 = getResources().getString(R.string.abc_3_l3_f8_im);
                        rightAnswer = getResources().getString(R.string.abc_3_l3_f8_ra);
                        rightAnswer2 = getResources().getString(R.string.abc_3_l3_f8_ra2);
                        rightAnswer3 = getResources().getString(R.string.abc_3_l3_f8_ra3);
                        rightAnswer4 = getResources().getString(R.string.abc_3_l3_f8_ra4);
                        isImageBool = Boolean.parseBoolean(needImage8);
                        optionsArray.add(getResources().getString(R.string.abc_3_l3_f8_o_1));
                        optionsArray.add(getResources().getString(R.string.abc_3_l3_f8_o_2));
                        optionsArray.add(getResources().getString(R.string.abc_3_l3_f8_o_3));
                        optionsArray.add(getResources().getString(R.string.abc_3_l3_f8_o_4));
                        optionsArray.add(getResources().getString(R.string.abc_3_l3_f8_o_5));
                        optionsArray.add(getResources().getString(R.string.abc_3_l3_f8_o_6));
                        optionsArray.add(getResources().getString(R.string.abc_3_l3_f8_o_7));
                        optionsArray.add(getResources().getString(R.string.abc_3_l3_f8_o_8));
                        break;
                }
                break;
            case "2.24":
                switch (fragmentNumber){
                    case 5:
                        break;
                }
                break;
            // Level 2.25 has data only for fragment 8, read from the abc_3_l5 keys.
            case "2.25":
                switch (fragmentNumber){
                    case 8:
                        String needImage8 = getResources().getString(R.string.abc_3_l5_f8_im);
                        rightAnswer = getResources().getString(R.string.abc_3_l5_f8_ra);
                        rightAnswer2 = getResources().getString(R.string.abc_3_l5_f8_ra2);
                        rightAnswer3 = getResources().getString(R.string.abc_3_l5_f8_ra3);
                        rightAnswer4 = getResources().getString(R.string.abc_3_l5_f8_ra4);
                        isImageBool = Boolean.parseBoolean(needImage8);
                        optionsArray.add(getResources().getString(R.string.abc_3_l5_f8_o_1));
                        optionsArray.add(getResources().getString(R.string.abc_3_l5_f8_o_2));
                        optionsArray.add(getResources().getString(R.string.abc_3_l5_f8_o_3));
                        optionsArray.add(getResources().getString(R.string.abc_3_l5_f8_o_4));
                        optionsArray.add(getResources().getString(R.string.abc_3_l5_f8_o_5));
                        optionsArray.add(getResources().getString(R.string.abc_3_l5_f8_o_6));
                        optionsArray.add(getResources().getString(R.string.abc_3_l5_f8_o_7));
                        optionsArray.add(getResources().getString(R.string.abc_3_l5_f8_o_8));
                        break;
                }
                break;
            // Level 2.26 reads the abc_3_exam keys for fragments 1, 3 and 5.
            case "2.26":
                switch (fragmentNumber){
                    case 1:
                        String needImage1 = getResources().getString(R.string.abc_3_exam_f1_im);
                        rightAnswer = getResources().getString(R.string.abc_3_exam_f1_ra);
                        rightAnswer2 = getResources().getString(R.string.abc_3_exam_f1_ra2);
                        rightAnswer3 = getResources().getString(R.string.abc_3_exam_f1_ra3);
                        rightAnswer4 = getResources().getString(R.string.abc_3_exam_f1_ra4);
                        isImageBool = Boolean.parseBoolean(needImage1);
                        optionsArray.add(getResources().getString(R.string.abc_3_exam_f1_o_1));
                        optionsArray.add(getResources().getString(R.string.abc_3_exam_f1_o_2));
                        optionsArray.add(getResources().getString(R.string.abc_3_exam_f1_o_3));
                        optionsArray.add(getResources().getString(R.string.abc_3_exam_f1_o_4));
                        optionsArray.add(getResources().getString(R.string.abc_3_exam_f1_o_5));
                        optionsArray.add(getResources().getString(R.string.abc_3_exam_f1_o_6));
                        optionsArray.add(getResources().getString(R.string.abc_3_exam_f1_o_7));
                        optionsArray.add(getResources().getString(R.string.abc_3_exam_f1_o_8));
                        break;
                    case 3:
                        String needImage3 = getResources().getString(R.string.abc_3_exam_f3_im);
                        rightAnswer = getResources().getString(R.string.abc_3_exam_f3_ra);
                        rightAnswer2 = getResources().getString(R.string.abc_3_exam_f3_ra2);
                        rightAnswer3 = getResources().getString(R.string.abc_3_exam_f3_ra3);
                        rightAnswer4 = getResources().getString(R.string.abc_3_exam_f3_ra4);
                        isImageBool = Boolean.parseBoolean(needImage3);
                        optionsArray.add(getResources().getString(R.string.abc_3_exam_f3_o_1));
                        optionsArray.add(getResources().getString(R.string.abc_3_exam_f3_o_2));
                        optionsArray.add(getResources().getString(R.string.abc_3_exam_f3_o_3));
                        optionsArray.add(getResources().getString(R.string.abc_3_exam_f3_o_4));
                        optionsArray.add(getResources().getString(R.string.abc_3_exam_f3_o_5));
                        optionsArray.add(getResources().getString(R.string.abc_3_exam_f3_o_6));
                        optionsArray.add(getResources().getString(R.string.abc_3_exam_f3_o_7));
                        optionsArray.add(getResources().getString(R.string.abc_3_exam_f3_o_8));
                        break;
                    case 5:
                        String needImage5 = getResources().getString(R.string.abc_3_exam_f5_im);
                        rightAnswer = getResources().getString(R.string.abc_3_exam_f5_ra);
                        rightAnswer2 = getResources().getString(R.string.abc_3_exam_f5_ra2);
                        rightAnswer3 = getResources().getString(R.string.abc_3_exam_f5_ra3);
                        rightAnswer4 = getResources().getString(R.string.abc_3_exam_f5_ra4);
                        isImageBool = Boolean.parseBoolean(needImage5);
                        optionsArray.add(getResources().getString(R.string.abc_3_exam_f5_o_1));
                        optionsArray.add(getResources().getString(R.string.abc_3_exam_f5_o_2));
                        optionsArray.add(getResources().getString(R.string.abc_3_exam_f5_o_3));
                        optionsArray.add(getResources().getString(R.string.abc_3_exam_f5_o_4));
                        optionsArray.add(getResources().getString(R.string.abc_3_exam_f5_o_5));
                        optionsArray.add(getResources().getString(R.string.abc_3_exam_f5_o_6));
                        optionsArray.add(getResources().getString(R.string.abc_3_exam_f5_o_7));
                        optionsArray.add(getResources().getString(R.string.abc_3_exam_f5_o_8));
                        break;
                }
                break;
            // Level 5.11 reads the exam_level1 keys for fragments 3 and 4.
            case "5.11":
                switch (fragmentNumber){
                    case 3:
                        String needImage3 = getResources().getString(R.string.exam_level1_f3_im);
                        rightAnswer = getResources().getString(R.string.exam_level1_f3_ra);
                        rightAnswer2 = getResources().getString(R.string.exam_level1_f3_ra2);
                        rightAnswer3 = getResources().getString(R.string.exam_level1_f3_ra3);
                        rightAnswer4 = getResources().getString(R.string.exam_level1_f3_ra4);
                        isImageBool = Boolean.parseBoolean(needImage3);
                        optionsArray.add(getResources().getString(R.string.exam_level1_f3_o_1));
                        optionsArray.add(getResources().getString(R.string.exam_level1_f3_o_2));
                        optionsArray.add(getResources().getString(R.string.exam_level1_f3_o_3));
                        optionsArray.add(getResources().getString(R.string.exam_level1_f3_o_4));
                        optionsArray.add(getResources().getString(R.string.exam_level1_f3_o_5));
                        optionsArray.add(getResources().getString(R.string.exam_level1_f3_o_6));
                        optionsArray.add(getResources().getString(R.string.exam_level1_f3_o_7));
                        optionsArray.add(getResources().getString(R.string.exam_level1_f3_o_8));
                        break;
                    case 4:
                        String needImage4 = getResources().getString(R.string.exam_level1_f4_im);
                        rightAnswer = getResources().getString(R.string.exam_level1_f4_ra);
                        rightAnswer2 = getResources().getString(R.string.exam_level1_f4_ra2);
                        rightAnswer3 = getResources().getString(R.string.exam_level1_f4_ra3);
                        rightAnswer4 = getResources().getString(R.string.exam_level1_f4_ra4);
                        isImageBool = Boolean.parseBoolean(needImage4);
                        optionsArray.add(getResources().getString(R.string.exam_level1_f4_o_1));
                        optionsArray.add(getResources().getString(R.string.exam_level1_f4_o_2));
                        optionsArray.add(getResources().getString(R.string.exam_level1_f4_o_3));
                        optionsArray.add(getResources().getString(R.string.exam_level1_f4_o_4));
                        optionsArray.add(getResources().getString(R.string.exam_level1_f4_o_5));
                        optionsArray.add(getResources().getString(R.string.exam_level1_f4_o_6));
                        optionsArray.add(getResources().getString(R.string.exam_level1_f4_o_7));
                        optionsArray.add(getResources().getString(R.string.exam_level1_f4_o_8));
                        break;
                }
                break;
            // The 21.1x keys read food_1 resources: .11 to .15 map to l1 to l5 and .16 to exam.
            // Level 21.11 has data only for fragment 3.
            case "21.11":
                switch (fragmentNumber){
                    case 3:
                        String needImage3 = getResources().getString(R.string.food_1_l1_f3_im);
                        rightAnswer = getResources().getString(R.string.food_1_l1_f3_ra);
                        rightAnswer2 = getResources().getString(R.string.food_1_l1_f3_ra2);
                        rightAnswer3 = getResources().getString(R.string.food_1_l1_f3_ra3);
                        rightAnswer4 = getResources().getString(R.string.food_1_l1_f3_ra4);
                        isImageBool = Boolean.parseBoolean(needImage3);
                        optionsArray.add(getResources().getString(R.string.food_1_l1_f3_o_1));
                        optionsArray.add(getResources().getString(R.string.food_1_l1_f3_o_2));
                        optionsArray.add(getResources().getString(R.string.food_1_l1_f3_o_3));
                        optionsArray.add(getResources().getString(R.string.food_1_l1_f3_o_4));
                        optionsArray.add(getResources().getString(R.string.food_1_l1_f3_o_5));
                        optionsArray.add(getResources().getString(R.string.food_1_l1_f3_o_6));
                        optionsArray.add(getResources().getString(R.string.food_1_l1_f3_o_7));
                        optionsArray.add(getResources().getString(R.string.food_1_l1_f3_o_8));
                        break;
                }
                break;
            // Level 21.12 has data for fragments 6 and 8, read from the food_1_l2 keys.
            case "21.12":
                switch (fragmentNumber){
                    case 6:
                        String needImage6 = getResources().getString(R.string.food_1_l2_f6_im);
                        rightAnswer = getResources().getString(R.string.food_1_l2_f6_ra);
                        rightAnswer2 = getResources().getString(R.string.food_1_l2_f6_ra2);
                        rightAnswer3 = getResources().getString(R.string.food_1_l2_f6_ra3);
                        rightAnswer4 = getResources().getString(R.string.food_1_l2_f6_ra4);
                        isImageBool = Boolean.parseBoolean(needImage6);
                        optionsArray.add(getResources().getString(R.string.food_1_l2_f6_o_1));
                        optionsArray.add(getResources().getString(R.string.food_1_l2_f6_o_2));
                        optionsArray.add(getResources().getString(R.string.food_1_l2_f6_o_3));
                        optionsArray.add(getResources().getString(R.string.food_1_l2_f6_o_4));
                        optionsArray.add(getResources().getString(R.string.food_1_l2_f6_o_5));
                        optionsArray.add(getResources().getString(R.string.food_1_l2_f6_o_6));
                        optionsArray.add(getResources().getString(R.string.food_1_l2_f6_o_7));
                        optionsArray.add(getResources().getString(R.string.food_1_l2_f6_o_8));
                        break;
                    case 8:
                        String needImage8 = getResources().getString(R.string.food_1_l2_f8_im);
                        rightAnswer = getResources().getString(R.string.food_1_l2_f8_ra);
                        rightAnswer2 = getResources().getString(R.string.food_1_l2_f8_ra2);
                        rightAnswer3 = getResources().getString(R.string.food_1_l2_f8_ra3);
                        rightAnswer4 = getResources().getString(R.string.food_1_l2_f8_ra4);
                        isImageBool = Boolean.parseBoolean(needImage8);
                        optionsArray.add(getResources().getString(R.string.food_1_l2_f8_o_1));
                        optionsArray.add(getResources().getString(R.string.food_1_l2_f8_o_2));
                        optionsArray.add(getResources().getString(R.string.food_1_l2_f8_o_3));
                        optionsArray.add(getResources().getString(R.string.food_1_l2_f8_o_4));
                        optionsArray.add(getResources().getString(R.string.food_1_l2_f8_o_5));
                        optionsArray.add(getResources().getString(R.string.food_1_l2_f8_o_6));
                        optionsArray.add(getResources().getString(R.string.food_1_l2_f8_o_7));
                        optionsArray.add(getResources().getString(R.string.food_1_l2_f8_o_8));
                        break;
                }
                break;
            // Level 21.13 has data only for fragment 8, read from the food_1_l3 keys.
            case "21.13":
                switch (fragmentNumber){
                    case 8:
                        String needImage8 = getResources().getString(R.string.food_1_l3_f8_im);
                        rightAnswer = getResources().getString(R.string.food_1_l3_f8_ra);
                        rightAnswer2 = getResources().getString(R.string.food_1_l3_f8_ra2);
                        rightAnswer3 = getResources().getString(R.string.food_1_l3_f8_ra3);
                        rightAnswer4 = getResources().getString(R.string.food_1_l3_f8_ra4);
                        isImageBool = Boolean.parseBoolean(needImage8);
                        optionsArray.add(getResources().getString(R.string.food_1_l3_f8_o_1));
                        optionsArray.add(getResources().getString(R.string.food_1_l3_f8_o_2));
                        optionsArray.add(getResources().getString(R.string.food_1_l3_f8_o_3));
                        optionsArray.add(getResources().getString(R.string.food_1_l3_f8_o_4));
                        optionsArray.add(getResources().getString(R.string.food_1_l3_f8_o_5));
                        optionsArray.add(getResources().getString(R.string.food_1_l3_f8_o_6));
                        optionsArray.add(getResources().getString(R.string.food_1_l3_f8_o_7));
                        optionsArray.add(getResources().getString(R.string.food_1_l3_f8_o_8));
                        break;
                }
                break;
            // Level 21.14 has data only for fragment 3, read from the food_1_l4 keys.
            case "21.14":
                switch (fragmentNumber){
                    case 3:
                        String needImage3 = getResources().getString(R.string.food_1_l4_f3_im);
                        rightAnswer = getResources().getString(R.string.food_1_l4_f3_ra);
                        rightAnswer2 = getResources().getString(R.string.food_1_l4_f3_ra2);
                        rightAnswer3 = getResources().getString(R.string.food_1_l4_f3_ra3);
                        rightAnswer4 = getResources().getString(R.string.food_1_l4_f3_ra4);
                        isImageBool = Boolean.parseBoolean(needImage3);
                        optionsArray.add(getResources().getString(R.string.food_1_l4_f3_o_1));
                        optionsArray.add(getResources().getString(R.string.food_1_l4_f3_o_2));
                        optionsArray.add(getResources().getString(R.string.food_1_l4_f3_o_3));
                        optionsArray.add(getResources().getString(R.string.food_1_l4_f3_o_4));
                        optionsArray.add(getResources().getString(R.string.food_1_l4_f3_o_5));
                        optionsArray.add(getResources().getString(R.string.food_1_l4_f3_o_6));
                        optionsArray.add(getResources().getString(R.string.food_1_l4_f3_o_7));
                        optionsArray.add(getResources().getString(R.string.food_1_l4_f3_o_8));
                        break;
                }
                break;
            // Level 21.15 has data for fragments 5 and 8, read from the food_1_l5 keys.
            case "21.15":
                switch (fragmentNumber){
                    case 5:
                        String needImage5 = getResources().getString(R.string.food_1_l5_f5_im);
                        rightAnswer = getResources().getString(R.string.food_1_l5_f5_ra);
                        rightAnswer2 = getResources().getString(R.string.food_1_l5_f5_ra2);
                        rightAnswer3 = getResources().getString(R.string.food_1_l5_f5_ra3);
                        rightAnswer4 = getResources().getString(R.string.food_1_l5_f5_ra4);
                        isImageBool = Boolean.parseBoolean(needImage5);
                        optionsArray.add(getResources().getString(R.string.food_1_l5_f5_o_1));
                        optionsArray.add(getResources().getString(R.string.food_1_l5_f5_o_2));
                        optionsArray.add(getResources().getString(R.string.food_1_l5_f5_o_3));
                        optionsArray.add(getResources().getString(R.string.food_1_l5_f5_o_4));
                        optionsArray.add(getResources().getString(R.string.food_1_l5_f5_o_5));
                        optionsArray.add(getResources().getString(R.string.food_1_l5_f5_o_6));
                        optionsArray.add(getResources().getString(R.string.food_1_l5_f5_o_7));
                        optionsArray.add(getResources().getString(R.string.food_1_l5_f5_o_8));
                        break;
                    case 8:
                        String needImage8 = getResources().getString(R.string.food_1_l5_f8_im);
                        rightAnswer = getResources().getString(R.string.food_1_l5_f8_ra);
                        rightAnswer2 = getResources().getString(R.string.food_1_l5_f8_ra2);
                        rightAnswer3 = getResources().getString(R.string.food_1_l5_f8_ra3);
                        rightAnswer4 = getResources().getString(R.string.food_1_l5_f8_ra4);
                        isImageBool = Boolean.parseBoolean(needImage8);
                        optionsArray.add(getResources().getString(R.string.food_1_l5_f8_o_1));
                        optionsArray.add(getResources().getString(R.string.food_1_l5_f8_o_2));
                        optionsArray.add(getResources().getString(R.string.food_1_l5_f8_o_3));
                        optionsArray.add(getResources().getString(R.string.food_1_l5_f8_o_4));
                        optionsArray.add(getResources().getString(R.string.food_1_l5_f8_o_5));
                        optionsArray.add(getResources().getString(R.string.food_1_l5_f8_o_6));
                        optionsArray.add(getResources().getString(R.string.food_1_l5_f8_o_7));
                        optionsArray.add(getResources().getString(R.string.food_1_l5_f8_o_8));
                        break;
                }
                break;
            // Level 21.16 reads the food_1_exam keys for fragment 2 only.
            case "21.16":
                switch (fragmentNumber){
                    case 2:
                        String needImage2 = getResources().getString(R.string.food_1_exam_f2_im);
                        rightAnswer = getResources().getString(R.string.food_1_exam_f2_ra);
                        rightAnswer2 = getResources().getString(R.string.food_1_exam_f2_ra2);
                        rightAnswer3 = getResources().getString(R.string.food_1_exam_f2_ra3);
                        rightAnswer4 = getResources().getString(R.string.food_1_exam_f2_ra4);
                        isImageBool = Boolean.parseBoolean(needImage2);
                        optionsArray.add(getResources().getString(R.string.food_1_exam_f2_o_1));
                        optionsArray.add(getResources().getString(R.string.food_1_exam_f2_o_2));
                        optionsArray.add(getResources().getString(R.string.food_1_exam_f2_o_3));
                        optionsArray.add(getResources().getString(R.string.food_1_exam_f2_o_4));
                        optionsArray.add(getResources().getString(R.string.food_1_exam_f2_o_5));
                        optionsArray.add(getResources().getString(R.string.food_1_exam_f2_o_6));
                        optionsArray.add(getResources().getString(R.string.food_1_exam_f2_o_7));
                        optionsArray.add(getResources().getString(R.string.food_1_exam_f2_o_8));
                        break;
                }
                break;
            // The 22.1x keys read pronouns_1 resources in the same l1 to l5 and exam pattern.
            // Level 22.11 has data for fragments 3 and 7.
            case "22.11":
                switch (fragmentNumber){
                    case 3:
                        String needImage3 = getResources().getString(R.string.pronouns_1_l1_f3_im);
                        rightAnswer = getResources().getString(R.string.pronouns_1_l1_f3_ra);
                        rightAnswer2 = getResources().getString(R.string.pronouns_1_l1_f3_ra2);
                        rightAnswer3 = getResources().getString(R.string.pronouns_1_l1_f3_ra3);
                        rightAnswer4 = getResources().getString(R.string.pronouns_1_l1_f3_ra4);
                        isImageBool = Boolean.parseBoolean(needImage3);
                        optionsArray.add(getResources().getString(R.string.pronouns_1_l1_f3_o_1));
                        optionsArray.add(getResources().getString(R.string.pronouns_1_l1_f3_o_2));
                        optionsArray.add(getResources().getString(R.string.pronouns_1_l1_f3_o_3));
                        optionsArray.add(getResources().getString(R.string.pronouns_1_l1_f3_o_4));
                        optionsArray.add(getResources().getString(R.string.pronouns_1_l1_f3_o_5));
                        optionsArray.add(getResources().getString(R.string.pronouns_1_l1_f3_o_6));
                        optionsArray.add(getResources().getString(R.string.pronouns_1_l1_f3_o_7));
                        optionsArray.add(getResources().getString(R.string.pronouns_1_l1_f3_o_8));
                        break;
                    case 7:
                        String needImage7 = getResources().getString(R.string.pronouns_1_l1_f7_im);
                        rightAnswer = getResources().getString(R.string.pronouns_1_l1_f7_ra);
                        rightAnswer2 = getResources().getString(R.string.pronouns_1_l1_f7_ra2);
                        rightAnswer3 = getResources().getString(R.string.pronouns_1_l1_f7_ra3);
                        rightAnswer4 = getResources().getString(R.string.pronouns_1_l1_f7_ra4);
                        isImageBool = Boolean.parseBoolean(needImage7);
                        optionsArray.add(getResources().getString(R.string.pronouns_1_l1_f7_o_1));
                        optionsArray.add(getResources().getString(R.string.pronouns_1_l1_f7_o_2));
                        optionsArray.add(getResources().getString(R.string.pronouns_1_l1_f7_o_3));
                        optionsArray.add(getResources().getString(R.string.pronouns_1_l1_f7_o_4));
                        optionsArray.add(getResources().getString(R.string.pronouns_1_l1_f7_o_5));
                        optionsArray.add(getResources().getString(R.string.pronouns_1_l1_f7_o_6));
                        optionsArray.add(getResources().getString(R.string.pronouns_1_l1_f7_o_7));
                        optionsArray.add(getResources().getString(R.string.pronouns_1_l1_f7_o_8));
                        break;
                }
                break;
            // Level 22.12 has data only for fragment 5, read from the pronouns_1_l2 keys.
            case "22.12":
                switch (fragmentNumber){
                    case 5:
                        String needImage5 = getResources().getString(R.string.pronouns_1_l2_f5_im);
                        rightAnswer = getResources().getString(R.string.pronouns_1_l2_f5_ra);
                        rightAnswer2 = getResources().getString(R.string.pronouns_1_l2_f5_ra2);
                        rightAnswer3 = getResources().getString(R.string.pronouns_1_l2_f5_ra3);
                        rightAnswer4 = getResources().getString(R.string.pronouns_1_l2_f5_ra4);
                        isImageBool = Boolean.parseBoolean(needImage5);
                        optionsArray.add(getResources().getString(R.string.pronouns_1_l2_f5_o_1));
                        optionsArray.add(getResources().getString(R.string.pronouns_1_l2_f5_o_2));
                        optionsArray.add(getResources().getString(R.string.pronouns_1_l2_f5_o_3));
                        optionsArray.add(getResources().getString(R.string.pronouns_1_l2_f5_o_4));
                        optionsArray.add(getResources().getString(R.string.pronouns_1_l2_f5_o_5));
                        optionsArray.add(getResources().getString(R.string.pronouns_1_l2_f5_o_6));
                        optionsArray.add(getResources().getString(R.string.pronouns_1_l2_f5_o_7));
                        optionsArray.add(getResources().getString(R.string.pronouns_1_l2_f5_o_8));
                        break;
                }
                break;
            // Level 22.13 has data for fragments 1 and 7, read from the pronouns_1_l3 keys.
            case "22.13":
                switch (fragmentNumber){
                    case 1:
                        String needImage1 = getResources().getString(R.string.pronouns_1_l3_f1_im);
                        rightAnswer = getResources().getString(R.string.pronouns_1_l3_f1_ra);
                        rightAnswer2 = getResources().getString(R.string.pronouns_1_l3_f1_ra2);
                        rightAnswer3 = getResources().getString(R.string.pronouns_1_l3_f1_ra3);
                        rightAnswer4 = getResources().getString(R.string.pronouns_1_l3_f1_ra4);
                        isImageBool = Boolean.parseBoolean(needImage1);
                        optionsArray.add(getResources().getString(R.string.pronouns_1_l3_f1_o_1));
                        optionsArray.add(getResources().getString(R.string.pronouns_1_l3_f1_o_2));
                        optionsArray.add(getResources().getString(R.string.pronouns_1_l3_f1_o_3));
                        optionsArray.add(getResources().getString(R.string.pronouns_1_l3_f1_o_4));
                        optionsArray.add(getResources().getString(R.string.pronouns_1_l3_f1_o_5));
                        optionsArray.add(getResources().getString(R.string.pronouns_1_l3_f1_o_6));
                        optionsArray.add(getResources().getString(R.string.pronouns_1_l3_f1_o_7));
                        optionsArray.add(getResources().getString(R.string.pronouns_1_l3_f1_o_8));
                        break;
                    case 7:
                        String needImage7 = getResources().getString(R.string.pronouns_1_l3_f7_im);
                        rightAnswer = getResources().getString(R.string.pronouns_1_l3_f7_ra);
                        rightAnswer2 = getResources().getString(R.string.pronouns_1_l3_f7_ra2);
                        rightAnswer3 = getResources().getString(R.string.pronouns_1_l3_f7_ra3);
                        rightAnswer4 = getResources().getString(R.string.pronouns_1_l3_f7_ra4);
                        isImageBool = Boolean.parseBoolean(needImage7);
                        optionsArray.add(getResources().getString(R.string.pronouns_1_l3_f7_o_1));
                        optionsArray.add(getResources().getString(R.string.pronouns_1_l3_f7_o_2));
                        optionsArray.add(getResources().getString(R.string.pronouns_1_l3_f7_o_3));
                        optionsArray.add(getResources().getString(R.string.pronouns_1_l3_f7_o_4));
                        optionsArray.add(getResources().getString(R.string.pronouns_1_l3_f7_o_5));
                        optionsArray.add(getResources().getString(R.string.pronouns_1_l3_f7_o_6));
                        optionsArray.add(getResources().getString(R.string.pronouns_1_l3_f7_o_7));
                        optionsArray.add(getResources().getString(R.string.pronouns_1_l3_f7_o_8));
                        break;
                }
                break;
            // Level 22.14 has data for fragments 1 and 4, read from the pronouns_1_l4 keys.
            case "22.14":
                switch (fragmentNumber){
                    case 1:
                        String needImage1 = getResources().getString(R.string.pronouns_1_l4_f1_im);
                        rightAnswer = getResources().getString(R.string.pronouns_1_l4_f1_ra);
                        rightAnswer2 = getResources().getString(R.string.pronouns_1_l4_f1_ra2);
                        rightAnswer3 = getResources().getString(R.string.pronouns_1_l4_f1_ra3);
                        rightAnswer4 = getResources().getString(R.string.pronouns_1_l4_f1_ra4);
                        isImageBool = Boolean.parseBoolean(needImage1);
                        optionsArray.add(getResources().getString(R.string.pronouns_1_l4_f1_o_1));
                        optionsArray.add(getResources().getString(R.string.pronouns_1_l4_f1_o_2));
                        optionsArray.add(getResources().getString(R.string.pronouns_1_l4_f1_o_3));
                        optionsArray.add(getResources().getString(R.string.pronouns_1_l4_f1_o_4));
                        optionsArray.add(getResources().getString(R.string.pronouns_1_l4_f1_o_5));
                        optionsArray.add(getResources().getString(R.string.pronouns_1_l4_f1_o_6));
                        optionsArray.add(getResources().getString(R.string.pronouns_1_l4_f1_o_7));
                        optionsArray.add(getResources().getString(R.string.pronouns_1_l4_f1_o_8));
                        break;
                    case 4:
                        String needImage4 = getResources().getString(R.string.pronouns_1_l4_f4_im);
                        rightAnswer = getResources().getString(R.string.pronouns_1_l4_f4_ra);
                        rightAnswer2 = getResources().getString(R.string.pronouns_1_l4_f4_ra2);
                        rightAnswer3 = getResources().getString(R.string.pronouns_1_l4_f4_ra3);
                        rightAnswer4 = getResources().getString(R.string.pronouns_1_l4_f4_ra4);
                        isImageBool = Boolean.parseBoolean(needImage4);
                        optionsArray.add(getResources().getString(R.string.pronouns_1_l4_f4_o_1));
                        optionsArray.add(getResources().getString(R.string.pronouns_1_l4_f4_o_2));
                        optionsArray.add(getResources().getString(R.string.pronouns_1_l4_f4_o_3));
                        optionsArray.add(getResources().getString(R.string.pronouns_1_l4_f4_o_4));
                        optionsArray.add(getResources().getString(R.string.pronouns_1_l4_f4_o_5));
                        optionsArray.add(getResources().getString(R.string.pronouns_1_l4_f4_o_6));
                        optionsArray.add(getResources().getString(R.string.pronouns_1_l4_f4_o_7));
                        optionsArray.add(getResources().getString(R.string.pronouns_1_l4_f4_o_8));
                        break;
                }
                break;
            // Level 22.15 has data for fragments 6 and 8, read from the pronouns_1_l5 keys.
            case "22.15":
                switch (fragmentNumber){
                    case 6:
                        String needImage6 = getResources().getString(R.string.pronouns_1_l5_f6_im);
                        rightAnswer = getResources().getString(R.string.pronouns_1_l5_f6_ra);
                        rightAnswer2 = getResources().getString(R.string.pronouns_1_l5_f6_ra2);
                        rightAnswer3 = getResources().getString(R.string.pronouns_1_l5_f6_ra3);
                        rightAnswer4 = getResources().getString(R.string.pronouns_1_l5_f6_ra4);
                        isImageBool = Boolean.parseBoolean(needImage6);
                        optionsArray.add(getResources().getString(R.string.pronouns_1_l5_f6_o_1));
                        optionsArray.add(getResources().getString(R.string.pronouns_1_l5_f6_o_2));
                        optionsArray.add(getResources().getString(R.string.pronouns_1_l5_f6_o_3));
                        optionsArray.add(getResources().getString(R.string.pronouns_1_l5_f6_o_4));
                        optionsArray.add(getResources().getString(R.string.pronouns_1_l5_f6_o_5));
                        optionsArray.add(getResources().getString(R.string.pronouns_1_l5_f6_o_6));
                        optionsArray.add(getResources().getString(R.string.pronouns_1_l5_f6_o_7));
                        optionsArray.add(getResources().getString(R.string.pronouns_1_l5_f6_o_8));
                        break;
                    case 8:
                        String needImage8 = getResources().getString(R.string.pronouns_1_l5_f8_im);
                        rightAnswer = getResources().getString(R.string.pronouns_1_l5_f8_ra);
                        rightAnswer2 = getResources().getString(R.string.pronouns_1_l5_f8_ra2);
                        rightAnswer3 = getResources().getString(R.string.pronouns_1_l5_f8_ra3);
                        rightAnswer4 = getResources().getString(R.string.pronouns_1_l5_f8_ra4);
                        isImageBool = Boolean.parseBoolean(needImage8);
                        optionsArray.add(getResources().getString(R.string.pronouns_1_l5_f8_o_1));
                        optionsArray.add(getResources().getString(R.string.pronouns_1_l5_f8_o_2));
                        optionsArray.add(getResources().getString(R.string.pronouns_1_l5_f8_o_3));
                        optionsArray.add(getResources().getString(R.string.pronouns_1_l5_f8_o_4));
                        optionsArray.add(getResources().getString(R.string.pronouns_1_l5_f8_o_5));
                        optionsArray.add(getResources().getString(R.string.pronouns_1_l5_f8_o_6));
                        optionsArray.add(getResources().getString(R.string.pronouns_1_l5_f8_o_7));
                        optionsArray.add(getResources().getString(R.string.pronouns_1_l5_f8_o_8));
                        break;
                }
                break;
            // Level 22.16 reads the pronouns_1_exam keys for fragments 2 and 9.
            case "22.16":
                switch (fragmentNumber){
                    case 2:
                        String needImage2 = getResources().getString(R.string.pronouns_1_exam_f2_im);
                        rightAnswer = getResources().getString(R.string.pronouns_1_exam_f2_ra);
                        rightAnswer2 = getResources().getString(R.string.pronouns_1_exam_f2_ra2);
                        rightAnswer3 = getResources().getString(R.string.pronouns_1_exam_f2_ra3);
                        rightAnswer4 = getResources().getString(R.string.pronouns_1_exam_f2_ra4);
                        isImageBool = Boolean.parseBoolean(needImage2);
                        optionsArray.add(getResources().getString(R.string.pronouns_1_exam_f2_o_1));
                        optionsArray.add(getResources().getString(R.string.pronouns_1_exam_f2_o_2));
                        optionsArray.add(getResources().getString(R.string.pronouns_1_exam_f2_o_3));
                        optionsArray.add(getResources().getString(R.string.pronouns_1_exam_f2_o_4));
                        optionsArray.add(getResources().getString(R.string.pronouns_1_exam_f2_o_5));
                        optionsArray.add(getResources().getString(R.string.pronouns_1_exam_f2_o_6));
                        optionsArray.add(getResources().getString(R.string.pronouns_1_exam_f2_o_7));
                        optionsArray.add(getResources().getString(R.string.pronouns_1_exam_f2_o_8));
                        break;
                    case 9:
                        String needImage9 = getResources().getString(R.string.pronouns_1_exam_f9_im);
                        rightAnswer = getResources().getString(R.string.pronouns_1_exam_f9_ra);
                        rightAnswer2 = getResources().getString(R.string.pronouns_1_exam_f9_ra2);
                        rightAnswer3 = getResources().getString(R.string.pronouns_1_exam_f9_ra3);
                        rightAnswer4 = getResources().getString(R.string.pronouns_1_exam_f9_ra4);
                        isImageBool = Boolean.parseBoolean(needImage9);
                        optionsArray.add(getResources().getString(R.string.pronouns_1_exam_f9_o_1));
                        optionsArray.add(getResources().getString(R.string.pronouns_1_exam_f9_o_2));
                        optionsArray.add(getResources().getString(R.string.pronouns_1_exam_f9_o_3));
                        optionsArray.add(getResources().getString(R.string.pronouns_1_exam_f9_o_4));
                        optionsArray.add(getResources().getString(R.string.pronouns_1_exam_f9_o_5));
                        optionsArray.add(getResources().getString(R.string.pronouns_1_exam_f9_o_6));
                        optionsArray.add(getResources().getString(R.string.pronouns_1_exam_f9_o_7));
                        optionsArray.add(getResources().getString(R.string.pronouns_1_exam_f9_o_8));
                        break;
                }
                break;
            // The 22.2x keys switch to objects_2 resources: .21 to .25 map to l1 to l5 and .26 to
            // exam. Level 22.21 has data for fragments 2 and 7.
            case "22.21":
                switch (fragmentNumber){
                    case 2:
                        String needImage2 = getResources().getString(R.string.objects_2_l1_f2_im);
                        rightAnswer = getResources().getString(R.string.objects_2_l1_f2_ra);
                        rightAnswer2 = getResources().getString(R.string.objects_2_l1_f2_ra2);
                        rightAnswer3 = getResources().getString(R.string.objects_2_l1_f2_ra3);
                        rightAnswer4 = getResources().getString(R.string.objects_2_l1_f2_ra4);
                        isImageBool = Boolean.parseBoolean(needImage2);
                        optionsArray.add(getResources().getString(R.string.objects_2_l1_f2_o_1));
                        optionsArray.add(getResources().getString(R.string.objects_2_l1_f2_o_2));
                        optionsArray.add(getResources().getString(R.string.objects_2_l1_f2_o_3));
                        optionsArray.add(getResources().getString(R.string.objects_2_l1_f2_o_4));
                        optionsArray.add(getResources().getString(R.string.objects_2_l1_f2_o_5));
                        optionsArray.add(getResources().getString(R.string.objects_2_l1_f2_o_6));
                        optionsArray.add(getResources().getString(R.string.objects_2_l1_f2_o_7));
                        optionsArray.add(getResources().getString(R.string.objects_2_l1_f2_o_8));
                        break;
                    case 7:
                        String needImage7 = getResources().getString(R.string.objects_2_l1_f7_im);
                        rightAnswer = getResources().getString(R.string.objects_2_l1_f7_ra);
                        rightAnswer2 = getResources().getString(R.string.objects_2_l1_f7_ra2);
                        rightAnswer3 = getResources().getString(R.string.objects_2_l1_f7_ra3);
                        rightAnswer4 = getResources().getString(R.string.objects_2_l1_f7_ra4);
                        isImageBool = Boolean.parseBoolean(needImage7);
                        optionsArray.add(getResources().getString(R.string.objects_2_l1_f7_o_1));
                        optionsArray.add(getResources().getString(R.string.objects_2_l1_f7_o_2));
                        optionsArray.add(getResources().getString(R.string.objects_2_l1_f7_o_3));
                        optionsArray.add(getResources().getString(R.string.objects_2_l1_f7_o_4));
                        optionsArray.add(getResources().getString(R.string.objects_2_l1_f7_o_5));
                        optionsArray.add(getResources().getString(R.string.objects_2_l1_f7_o_6));
                        optionsArray.add(getResources().getString(R.string.objects_2_l1_f7_o_7));
                        optionsArray.add(getResources().getString(R.string.objects_2_l1_f7_o_8));
                        break;
                }
                break;
            // Level 22.22 has data for fragments 1 and 5, read from the objects_2_l2 keys.
            case "22.22":
                switch (fragmentNumber){
                    case 1:
                        String needImage1 = getResources().getString(R.string.objects_2_l2_f1_im);
                        rightAnswer = getResources().getString(R.string.objects_2_l2_f1_ra);
                        rightAnswer2 = getResources().getString(R.string.objects_2_l2_f1_ra2);
                        rightAnswer3 = getResources().getString(R.string.objects_2_l2_f1_ra3);
                        rightAnswer4 = getResources().getString(R.string.objects_2_l2_f1_ra4);
                        isImageBool = Boolean.parseBoolean(needImage1);
                        optionsArray.add(getResources().getString(R.string.objects_2_l2_f1_o_1));
                        optionsArray.add(getResources().getString(R.string.objects_2_l2_f1_o_2));
                        optionsArray.add(getResources().getString(R.string.objects_2_l2_f1_o_3));
                        optionsArray.add(getResources().getString(R.string.objects_2_l2_f1_o_4));
                        optionsArray.add(getResources().getString(R.string.objects_2_l2_f1_o_5));
                        optionsArray.add(getResources().getString(R.string.objects_2_l2_f1_o_6));
                        optionsArray.add(getResources().getString(R.string.objects_2_l2_f1_o_7));
                        optionsArray.add(getResources().getString(R.string.objects_2_l2_f1_o_8));
                        break;
                    case 5:
                        String needImage5 = getResources().getString(R.string.objects_2_l2_f5_im);
                        rightAnswer = getResources().getString(R.string.objects_2_l2_f5_ra);
                        rightAnswer2 = getResources().getString(R.string.objects_2_l2_f5_ra2);
                        rightAnswer3 = getResources().getString(R.string.objects_2_l2_f5_ra3);
                        rightAnswer4 = getResources().getString(R.string.objects_2_l2_f5_ra4);
                        isImageBool = Boolean.parseBoolean(needImage5);
                        optionsArray.add(getResources().getString(R.string.objects_2_l2_f5_o_1));
                        optionsArray.add(getResources().getString(R.string.objects_2_l2_f5_o_2));
                        optionsArray.add(getResources().getString(R.string.objects_2_l2_f5_o_3));
                        optionsArray.add(getResources().getString(R.string.objects_2_l2_f5_o_4));
                        optionsArray.add(getResources().getString(R.string.objects_2_l2_f5_o_5));
                        optionsArray.add(getResources().getString(R.string.objects_2_l2_f5_o_6));
                        optionsArray.add(getResources().getString(R.string.objects_2_l2_f5_o_7));
                        optionsArray.add(getResources().getString(R.string.objects_2_l2_f5_o_8));
                        break;
                }
                break;
            // Level 22.23 has data for fragments 4 and 7, read from the objects_2_l3 keys.
            case "22.23":
                switch (fragmentNumber){
                    case 4:
                        String needImage4 = getResources().getString(R.string.objects_2_l3_f4_im);
                        rightAnswer = getResources().getString(R.string.objects_2_l3_f4_ra);
                        rightAnswer2 = getResources().getString(R.string.objects_2_l3_f4_ra2);
                        rightAnswer3 = getResources().getString(R.string.objects_2_l3_f4_ra3);
                        rightAnswer4 = getResources().getString(R.string.objects_2_l3_f4_ra4);
                        isImageBool = Boolean.parseBoolean(needImage4);
                        optionsArray.add(getResources().getString(R.string.objects_2_l3_f4_o_1));
                        optionsArray.add(getResources().getString(R.string.objects_2_l3_f4_o_2));
                        optionsArray.add(getResources().getString(R.string.objects_2_l3_f4_o_3));
                        optionsArray.add(getResources().getString(R.string.objects_2_l3_f4_o_4));
                        optionsArray.add(getResources().getString(R.string.objects_2_l3_f4_o_5));
                        optionsArray.add(getResources().getString(R.string.objects_2_l3_f4_o_6));
                        optionsArray.add(getResources().getString(R.string.objects_2_l3_f4_o_7));
                        optionsArray.add(getResources().getString(R.string.objects_2_l3_f4_o_8));
                        break;
                    case 7:
                        String needImage7 = getResources().getString(R.string.objects_2_l3_f7_im);
                        rightAnswer = getResources().getString(R.string.objects_2_l3_f7_ra);
                        rightAnswer2 = getResources().getString(R.string.objects_2_l3_f7_ra2);
                        rightAnswer3 = getResources().getString(R.string.objects_2_l3_f7_ra3);
                        rightAnswer4 = getResources().getString(R.string.objects_2_l3_f7_ra4);
                        isImageBool = Boolean.parseBoolean(needImage7);
                        optionsArray.add(getResources().getString(R.string.objects_2_l3_f7_o_1));
                        optionsArray.add(getResources().getString(R.string.objects_2_l3_f7_o_2));
                        optionsArray.add(getResources().getString(R.string.objects_2_l3_f7_o_3));
                        optionsArray.add(getResources().getString(R.string.objects_2_l3_f7_o_4));
                        optionsArray.add(getResources().getString(R.string.objects_2_l3_f7_o_5));
                        optionsArray.add(getResources().getString(R.string.objects_2_l3_f7_o_6));
                        optionsArray.add(getResources().getString(R.string.objects_2_l3_f7_o_7));
                        optionsArray.add(getResources().getString(R.string.objects_2_l3_f7_o_8));
                        break;
                }
                break;
            // Level 22.24 has data only for fragment 1, read from the objects_2_l4 keys.
            case "22.24":
                switch (fragmentNumber){
                    case 1:
                        String needImage1 = getResources().getString(R.string.objects_2_l4_f1_im);
                        rightAnswer = getResources().getString(R.string.objects_2_l4_f1_ra);
                        rightAnswer2 = getResources().getString(R.string.objects_2_l4_f1_ra2);
                        rightAnswer3 = getResources().getString(R.string.objects_2_l4_f1_ra3);
                        rightAnswer4 = getResources().getString(R.string.objects_2_l4_f1_ra4);
                        isImageBool = Boolean.parseBoolean(needImage1);
                        optionsArray.add(getResources().getString(R.string.objects_2_l4_f1_o_1));
                        optionsArray.add(getResources().getString(R.string.objects_2_l4_f1_o_2));
                        optionsArray.add(getResources().getString(R.string.objects_2_l4_f1_o_3));
                        optionsArray.add(getResources().getString(R.string.objects_2_l4_f1_o_4));
                        optionsArray.add(getResources().getString(R.string.objects_2_l4_f1_o_5));
                        optionsArray.add(getResources().getString(R.string.objects_2_l4_f1_o_6));
                        optionsArray.add(getResources().getString(R.string.objects_2_l4_f1_o_7));
                        optionsArray.add(getResources().getString(R.string.objects_2_l4_f1_o_8));
                        break;
                }
                break;
            // Level 22.25 has data for fragments 4 and 5, read from the objects_2_l5 keys.
            case "22.25":
                switch (fragmentNumber){
                    case 4:
                        String needImage4 = getResources().getString(R.string.objects_2_l5_f4_im);
                        rightAnswer = getResources().getString(R.string.objects_2_l5_f4_ra);
                        rightAnswer2 = getResources().getString(R.string.objects_2_l5_f4_ra2);
                        rightAnswer3 = getResources().getString(R.string.objects_2_l5_f4_ra3);
                        rightAnswer4 = getResources().getString(R.string.objects_2_l5_f4_ra4);
                        isImageBool = Boolean.parseBoolean(needImage4);
                        optionsArray.add(getResources().getString(R.string.objects_2_l5_f4_o_1));
                        optionsArray.add(getResources().getString(R.string.objects_2_l5_f4_o_2));
                        optionsArray.add(getResources().getString(R.string.objects_2_l5_f4_o_3));
                        optionsArray.add(getResources().getString(R.string.objects_2_l5_f4_o_4));
                        optionsArray.add(getResources().getString(R.string.objects_2_l5_f4_o_5));
                        optionsArray.add(getResources().getString(R.string.objects_2_l5_f4_o_6));
                        optionsArray.add(getResources().getString(R.string.objects_2_l5_f4_o_7));
                        optionsArray.add(getResources().getString(R.string.objects_2_l5_f4_o_8));
                        break;
                    case 5:
                        String needImage5 = getResources().getString(R.string.objects_2_l5_f5_im);
                        rightAnswer = getResources().getString(R.string.objects_2_l5_f5_ra);
                        rightAnswer2 = getResources().getString(R.string.objects_2_l5_f5_ra2);
                        rightAnswer3 = getResources().getString(R.string.objects_2_l5_f5_ra3);
                        rightAnswer4 = getResources().getString(R.string.objects_2_l5_f5_ra4);
                        isImageBool = Boolean.parseBoolean(needImage5);
                        optionsArray.add(getResources().getString(R.string.objects_2_l5_f5_o_1));
                        optionsArray.add(getResources().getString(R.string.objects_2_l5_f5_o_2));
                        optionsArray.add(getResources().getString(R.string.objects_2_l5_f5_o_3));
                        optionsArray.add(getResources().getString(R.string.objects_2_l5_f5_o_4));
                        optionsArray.add(getResources().getString(R.string.objects_2_l5_f5_o_5));
                        optionsArray.add(getResources().getString(R.string.objects_2_l5_f5_o_6));
                        optionsArray.add(getResources().getString(R.string.objects_2_l5_f5_o_7));
                        optionsArray.add(getResources().getString(R.string.objects_2_l5_f5_o_8));
                        break;
                }
                break;
            // Level 22.26 reads the objects_2_exam keys for fragments 2 and 9.
            case "22.26":
                switch (fragmentNumber){
                    case 2:
                        String needImage2 = getResources().getString(R.string.objects_2_exam_f2_im);
                        rightAnswer = getResources().getString(R.string.objects_2_exam_f2_ra);
                        rightAnswer2 = getResources().getString(R.string.objects_2_exam_f2_ra2);
                        rightAnswer3 = getResources().getString(R.string.objects_2_exam_f2_ra3);
                        rightAnswer4 = getResources().getString(R.string.objects_2_exam_f2_ra4);
                        isImageBool = Boolean.parseBoolean(needImage2);
                        optionsArray.add(getResources().getString(R.string.objects_2_exam_f2_o_1));
                        optionsArray.add(getResources().getString(R.string.objects_2_exam_f2_o_2));
                        optionsArray.add(getResources().getString(R.string.objects_2_exam_f2_o_3));
                        optionsArray.add(getResources().getString(R.string.objects_2_exam_f2_o_4));
                        optionsArray.add(getResources().getString(R.string.objects_2_exam_f2_o_5));
                        optionsArray.add(getResources().getString(R.string.objects_2_exam_f2_o_6));
                        optionsArray.add(getResources().getString(R.string.objects_2_exam_f2_o_7));
                        optionsArray.add(getResources().getString(R.string.objects_2_exam_f2_o_8));
                        break;
                    case 9:
                        String needImage9 = getResources().getString(R.string.objects_2_exam_f9_im);
                        rightAnswer = getResources().getString(R.string.objects_2_exam_f9_ra);
                        rightAnswer2 = getResources().getString(R.string.objects_2_exam_f9_ra2);
                        rightAnswer3 = getResources().getString(R.string.objects_2_exam_f9_ra3);
                        rightAnswer4 = getResources().getString(R.string.objects_2_exam_f9_ra4);
                        isImageBool = Boolean.parseBoolean(needImage9);
                        optionsArray.add(getResources().getString(R.string.objects_2_exam_f9_o_1));
                        optionsArray.add(getResources().getString(R.string.objects_2_exam_f9_o_2));
                        optionsArray.add(getResources().getString(R.string.objects_2_exam_f9_o_3));
                        optionsArray.add(getResources().getString(R.string.objects_2_exam_f9_o_4));
                        optionsArray.add(getResources().getString(R.string.objects_2_exam_f9_o_5));
                        optionsArray.add(getResources().getString(R.string.objects_2_exam_f9_o_6));
                        optionsArray.add(getResources().getString(R.string.objects_2_exam_f9_o_7));
                        optionsArray.add(getResources().getString(R.string.objects_2_exam_f9_o_8));
                        break;
                }
                break;
            // The 23.1x keys read adjectives_2 resources in the l1 to l5 and exam pattern. Level
            // 23.11 has data only for fragment 2.
            case "23.11":
                switch (fragmentNumber){
                    case 2:
                        String needImage2 = getResources().getString(R.string.adjectives_2_l1_f2_im);
                        rightAnswer = getResources().getString(R.string.adjectives_2_l1_f2_ra);
                        rightAnswer2 = getResources().getString(R.string.adjectives_2_l1_f2_ra2);
                        rightAnswer3 = getResources().getString(R.string.adjectives_2_l1_f2_ra3);
                        rightAnswer4 = getResources().getString(R.string.adjectives_2_l1_f2_ra4);
                        isImageBool = Boolean.parseBoolean(needImage2);
                        optionsArray.add(getResources().getString(R.string.adjectives_2_l1_f2_o_1));
                        optionsArray.add(getResources().getString(R.string.adjectives_2_l1_f2_o_2));
                        optionsArray.add(getResources().getString(R.string.adjectives_2_l1_f2_o_3));
                        optionsArray.add(getResources().getString(R.string.adjectives_2_l1_f2_o_4));
                        optionsArray.add(getResources().getString(R.string.adjectives_2_l1_f2_o_5));
                        optionsArray.add(getResources().getString(R.string.adjectives_2_l1_f2_o_6));
                        optionsArray.add(getResources().getString(R.string.adjectives_2_l1_f2_o_7));
                        optionsArray.add(getResources().getString(R.string.adjectives_2_l1_f2_o_8));
                        break;
                }
                break;
            // Level 23.12 has data only for fragment 7, read from the adjectives_2_l2 keys.
            case "23.12":
                switch (fragmentNumber){
                    case 7:
                        String needImage7 = getResources().getString(R.string.adjectives_2_l2_f7_im);
                        rightAnswer = getResources().getString(R.string.adjectives_2_l2_f7_ra);
                        rightAnswer2 = getResources().getString(R.string.adjectives_2_l2_f7_ra2);
                        rightAnswer3 = getResources().getString(R.string.adjectives_2_l2_f7_ra3);
                        rightAnswer4 = getResources().getString(R.string.adjectives_2_l2_f7_ra4);
                        isImageBool = Boolean.parseBoolean(needImage7);
                        optionsArray.add(getResources().getString(R.string.adjectives_2_l2_f7_o_1));
                        optionsArray.add(getResources().getString(R.string.adjectives_2_l2_f7_o_2));
                        optionsArray.add(getResources().getString(R.string.adjectives_2_l2_f7_o_3));
                        optionsArray.add(getResources().getString(R.string.adjectives_2_l2_f7_o_4));
                        optionsArray.add(getResources().getString(R.string.adjectives_2_l2_f7_o_5));
                        optionsArray.add(getResources().getString(R.string.adjectives_2_l2_f7_o_6));
                        optionsArray.add(getResources().getString(R.string.adjectives_2_l2_f7_o_7));
                        optionsArray.add(getResources().getString(R.string.adjectives_2_l2_f7_o_8));
                        break;
                }
                break;
            // Level 23.13 has data only for fragment 8, read from the adjectives_2_l3 keys.
            case "23.13":
                switch (fragmentNumber){
                    case 8:
                        String needImage8 = getResources().getString(R.string.adjectives_2_l3_f8_im);
                        rightAnswer = getResources().getString(R.string.adjectives_2_l3_f8_ra);
                        rightAnswer2 = getResources().getString(R.string.adjectives_2_l3_f8_ra2);
                        rightAnswer3 = getResources().getString(R.string.adjectives_2_l3_f8_ra3);
                        rightAnswer4 = getResources().getString(R.string.adjectives_2_l3_f8_ra4);
                        isImageBool = Boolean.parseBoolean(needImage8);
                        optionsArray.add(getResources().getString(R.string.adjectives_2_l3_f8_o_1));
                        optionsArray.add(getResources().getString(R.string.adjectives_2_l3_f8_o_2));
                        optionsArray.add(getResources().getString(R.string.adjectives_2_l3_f8_o_3));
                        optionsArray.add(getResources().getString(R.string.adjectives_2_l3_f8_o_4));
                        optionsArray.add(getResources().getString(R.string.adjectives_2_l3_f8_o_5));
                        optionsArray.add(getResources().getString(R.string.adjectives_2_l3_f8_o_6));
                        optionsArray.add(getResources().getString(R.string.adjectives_2_l3_f8_o_7));
                        optionsArray.add(getResources().getString(R.string.adjectives_2_l3_f8_o_8));
                        break;
                }
                break;
            // Level 23.14 has data only for fragment 4, read from the adjectives_2_l4 keys.
            case "23.14":
                switch (fragmentNumber){
                    case 4:
                        String needImage4 = getResources().getString(R.string.adjectives_2_l4_f4_im);
                        rightAnswer = getResources().getString(R.string.adjectives_2_l4_f4_ra);
                        rightAnswer2 = getResources().getString(R.string.adjectives_2_l4_f4_ra2);
                        rightAnswer3 = getResources().getString(R.string.adjectives_2_l4_f4_ra3);
                        rightAnswer4 = getResources().getString(R.string.adjectives_2_l4_f4_ra4);
                        isImageBool = Boolean.parseBoolean(needImage4);
                        optionsArray.add(getResources().getString(R.string.adjectives_2_l4_f4_o_1));
                        optionsArray.add(getResources().getString(R.string.adjectives_2_l4_f4_o_2));
                        optionsArray.add(getResources().getString(R.string.adjectives_2_l4_f4_o_3));
                        optionsArray.add(getResources().getString(R.string.adjectives_2_l4_f4_o_4));
                        optionsArray.add(getResources().getString(R.string.adjectives_2_l4_f4_o_5));
                        optionsArray.add(getResources().getString(R.string.adjectives_2_l4_f4_o_6));
                        optionsArray.add(getResources().getString(R.string.adjectives_2_l4_f4_o_7));
                        optionsArray.add(getResources().getString(R.string.adjectives_2_l4_f4_o_8));
                        break;
                }
                break;
            // Level 23.15 has data only for fragment 3, read from the adjectives_2_l5 keys.
            case "23.15":
                switch (fragmentNumber){
                    case 3:
                        String needImage3 = getResources().getString(R.string.adjectives_2_l5_f3_im);
                        rightAnswer = getResources().getString(R.string.adjectives_2_l5_f3_ra);
                        rightAnswer2 = getResources().getString(R.string.adjectives_2_l5_f3_ra2);
                        rightAnswer3 = getResources().getString(R.string.adjectives_2_l5_f3_ra3);
                        rightAnswer4 = getResources().getString(R.string.adjectives_2_l5_f3_ra4);
                        isImageBool = Boolean.parseBoolean(needImage3);
                        optionsArray.add(getResources().getString(R.string.adjectives_2_l5_f3_o_1));
                        optionsArray.add(getResources().getString(R.string.adjectives_2_l5_f3_o_2));
                        optionsArray.add(getResources().getString(R.string.adjectives_2_l5_f3_o_3));
                        optionsArray.add(getResources().getString(R.string.adjectives_2_l5_f3_o_4));
                        optionsArray.add(getResources().getString(R.string.adjectives_2_l5_f3_o_5));
                        optionsArray.add(getResources().getString(R.string.adjectives_2_l5_f3_o_6));
                        optionsArray.add(getResources().getString(R.string.adjectives_2_l5_f3_o_7));
                        optionsArray.add(getResources().getString(R.string.adjectives_2_l5_f3_o_8));
                        break;
                }
                break;
            // Level 23.16 reads the adjectives_2_exam keys for fragment 2 only.
            case "23.16":
                switch (fragmentNumber){
                    case 2:
                        String needImage2 = getResources().getString(R.string.adjectives_2_exam_f2_im);
                        rightAnswer = getResources().getString(R.string.adjectives_2_exam_f2_ra);
                        rightAnswer2 = getResources().getString(R.string.adjectives_2_exam_f2_ra2);
                        rightAnswer3 = getResources().getString(R.string.adjectives_2_exam_f2_ra3);
                        rightAnswer4 = getResources().getString(R.string.adjectives_2_exam_f2_ra4);
                        isImageBool = Boolean.parseBoolean(needImage2);
                        optionsArray.add(getResources().getString(R.string.adjectives_2_exam_f2_o_1));
                        optionsArray.add(getResources().getString(R.string.adjectives_2_exam_f2_o_2));
                        optionsArray.add(getResources().getString(R.string.adjectives_2_exam_f2_o_3));
                        optionsArray.add(getResources().getString(R.string.adjectives_2_exam_f2_o_4));
                        optionsArray.add(getResources().getString(R.string.adjectives_2_exam_f2_o_5));
                        optionsArray.add(getResources().getString(R.string.adjectives_2_exam_f2_o_6));
                        optionsArray.add(getResources().getString(R.string.adjectives_2_exam_f2_o_7));
                        optionsArray.add(getResources().getString(R.string.adjectives_2_exam_f2_o_8));
                        break;
                }
                break;
            // The 23.2x keys read verbs_4 resources, with .21 to .24 mapping to l1 to l4 and .26
            // to exam; there is no 23.25 case. Level 23.21 has data for fragments 3 and 6.
            case "23.21":
                switch (fragmentNumber){
                    case 3:
                        String needImage3 = getResources().getString(R.string.verbs_4_l1_f3_im);
                        rightAnswer = getResources().getString(R.string.verbs_4_l1_f3_ra);
                        rightAnswer2 = getResources().getString(R.string.verbs_4_l1_f3_ra2);
                        rightAnswer3 = getResources().getString(R.string.verbs_4_l1_f3_ra3);
                        rightAnswer4 = getResources().getString(R.string.verbs_4_l1_f3_ra4);
                        isImageBool = Boolean.parseBoolean(needImage3);
                        optionsArray.add(getResources().getString(R.string.verbs_4_l1_f3_o_1));
                        optionsArray.add(getResources().getString(R.string.verbs_4_l1_f3_o_2));
                        optionsArray.add(getResources().getString(R.string.verbs_4_l1_f3_o_3));
                        optionsArray.add(getResources().getString(R.string.verbs_4_l1_f3_o_4));
                        optionsArray.add(getResources().getString(R.string.verbs_4_l1_f3_o_5));
                        optionsArray.add(getResources().getString(R.string.verbs_4_l1_f3_o_6));
                        optionsArray.add(getResources().getString(R.string.verbs_4_l1_f3_o_7));
                        optionsArray.add(getResources().getString(R.string.verbs_4_l1_f3_o_8));
                        break;
                    case 6:
                        String needImage6 = getResources().getString(R.string.verbs_4_l1_f6_im);
                        rightAnswer = getResources().getString(R.string.verbs_4_l1_f6_ra);
                        rightAnswer2 = getResources().getString(R.string.verbs_4_l1_f6_ra2);
                        rightAnswer3 = getResources().getString(R.string.verbs_4_l1_f6_ra3);
                        rightAnswer4 = getResources().getString(R.string.verbs_4_l1_f6_ra4);
                        isImageBool = Boolean.parseBoolean(needImage6);
                        optionsArray.add(getResources().getString(R.string.verbs_4_l1_f6_o_1));
                        optionsArray.add(getResources().getString(R.string.verbs_4_l1_f6_o_2));
                        optionsArray.add(getResources().getString(R.string.verbs_4_l1_f6_o_3));
                        optionsArray.add(getResources().getString(R.string.verbs_4_l1_f6_o_4));
                        optionsArray.add(getResources().getString(R.string.verbs_4_l1_f6_o_5));
                        optionsArray.add(getResources().getString(R.string.verbs_4_l1_f6_o_6));
                        optionsArray.add(getResources().getString(R.string.verbs_4_l1_f6_o_7));
                        optionsArray.add(getResources().getString(R.string.verbs_4_l1_f6_o_8));
                        break;
                }
                break;
            // Level 23.22 has data for fragments 2 and 7, read from the verbs_4_l2 keys.
            case "23.22":
                switch (fragmentNumber){
                    case 2:
                        String needImage2 = getResources().getString(R.string.verbs_4_l2_f2_im);
                        rightAnswer = getResources().getString(R.string.verbs_4_l2_f2_ra);
                        rightAnswer2 = getResources().getString(R.string.verbs_4_l2_f2_ra2);
                        rightAnswer3 = getResources().getString(R.string.verbs_4_l2_f2_ra3);
                        rightAnswer4 = getResources().getString(R.string.verbs_4_l2_f2_ra4);
                        isImageBool = Boolean.parseBoolean(needImage2);
                        optionsArray.add(getResources().getString(R.string.verbs_4_l2_f2_o_1));
                        optionsArray.add(getResources().getString(R.string.verbs_4_l2_f2_o_2));
                        optionsArray.add(getResources().getString(R.string.verbs_4_l2_f2_o_3));
                        optionsArray.add(getResources().getString(R.string.verbs_4_l2_f2_o_4));
                        optionsArray.add(getResources().getString(R.string.verbs_4_l2_f2_o_5));
                        optionsArray.add(getResources().getString(R.string.verbs_4_l2_f2_o_6));
                        optionsArray.add(getResources().getString(R.string.verbs_4_l2_f2_o_7));
                        optionsArray.add(getResources().getString(R.string.verbs_4_l2_f2_o_8));
                        break;
                    case 7:
                        String needImage7 = getResources().getString(R.string.verbs_4_l2_f7_im);
                        rightAnswer = getResources().getString(R.string.verbs_4_l2_f7_ra);
                        rightAnswer2 = getResources().getString(R.string.verbs_4_l2_f7_ra2);
                        rightAnswer3 = getResources().getString(R.string.verbs_4_l2_f7_ra3);
                        rightAnswer4 = getResources().getString(R.string.verbs_4_l2_f7_ra4);
                        isImageBool = Boolean.parseBoolean(needImage7);
                        optionsArray.add(getResources().getString(R.string.verbs_4_l2_f7_o_1));
                        optionsArray.add(getResources().getString(R.string.verbs_4_l2_f7_o_2));
                        optionsArray.add(getResources().getString(R.string.verbs_4_l2_f7_o_3));
                        optionsArray.add(getResources().getString(R.string.verbs_4_l2_f7_o_4));
                        optionsArray.add(getResources().getString(R.string.verbs_4_l2_f7_o_5));
                        optionsArray.add(getResources().getString(R.string.verbs_4_l2_f7_o_6));
                        optionsArray.add(getResources().getString(R.string.verbs_4_l2_f7_o_7));
                        optionsArray.add(getResources().getString(R.string.verbs_4_l2_f7_o_8));
                        break;
                }
                break;
            // Level 23.23 has data for fragments 1 and 8, read from the verbs_4_l3 keys.
            case "23.23":
                switch (fragmentNumber){
                    case 1:
                        String needImage1 = getResources().getString(R.string.verbs_4_l3_f1_im);
                        rightAnswer = getResources().getString(R.string.verbs_4_l3_f1_ra);
                        rightAnswer2 = getResources().getString(R.string.verbs_4_l3_f1_ra2);
                        rightAnswer3 = getResources().getString(R.string.verbs_4_l3_f1_ra3);
                        rightAnswer4 = getResources().getString(R.string.verbs_4_l3_f1_ra4);
                        isImageBool = Boolean.parseBoolean(needImage1);
                        optionsArray.add(getResources().getString(R.string.verbs_4_l3_f1_o_1));
                        optionsArray.add(getResources().getString(R.string.verbs_4_l3_f1_o_2));
                        optionsArray.add(getResources().getString(R.string.verbs_4_l3_f1_o_3));
                        optionsArray.add(getResources().getString(R.string.verbs_4_l3_f1_o_4));
                        optionsArray.add(getResources().getString(R.string.verbs_4_l3_f1_o_5));
                        optionsArray.add(getResources().getString(R.string.verbs_4_l3_f1_o_6));
                        optionsArray.add(getResources().getString(R.string.verbs_4_l3_f1_o_7));
                        optionsArray.add(getResources().getString(R.string.verbs_4_l3_f1_o_8));
                        break;
                    case 8:
                        String needImage8 = getResources().getString(R.string.verbs_4_l3_f8_im);
                        rightAnswer = getResources().getString(R.string.verbs_4_l3_f8_ra);
                        rightAnswer2 = getResources().getString(R.string.verbs_4_l3_f8_ra2);
                        rightAnswer3 = getResources().getString(R.string.verbs_4_l3_f8_ra3);
                        rightAnswer4 = getResources().getString(R.string.verbs_4_l3_f8_ra4);
                        isImageBool = Boolean.parseBoolean(needImage8);
                        optionsArray.add(getResources().getString(R.string.verbs_4_l3_f8_o_1));
                        optionsArray.add(getResources().getString(R.string.verbs_4_l3_f8_o_2));
                        optionsArray.add(getResources().getString(R.string.verbs_4_l3_f8_o_3));
                        optionsArray.add(getResources().getString(R.string.verbs_4_l3_f8_o_4));
                        optionsArray.add(getResources().getString(R.string.verbs_4_l3_f8_o_5));
                        optionsArray.add(getResources().getString(R.string.verbs_4_l3_f8_o_6));
                        optionsArray.add(getResources().getString(R.string.verbs_4_l3_f8_o_7));
                        optionsArray.add(getResources().getString(R.string.verbs_4_l3_f8_o_8));
                        break;
                }
                break;
            // Level 23.24 has data for fragments 4 and 8, read from the verbs_4_l4 keys.
            case "23.24":
                switch (fragmentNumber){
                    case 4:
                        String needImage4 = getResources().getString(R.string.verbs_4_l4_f4_im);
                        rightAnswer = getResources().getString(R.string.verbs_4_l4_f4_ra);
                        rightAnswer2 = getResources().getString(R.string.verbs_4_l4_f4_ra2);
                        rightAnswer3 = getResources().getString(R.string.verbs_4_l4_f4_ra3);
                        rightAnswer4 = getResources().getString(R.string.verbs_4_l4_f4_ra4);
                        isImageBool = Boolean.parseBoolean(needImage4);
                        optionsArray.add(getResources().getString(R.string.verbs_4_l4_f4_o_1));
                        optionsArray.add(getResources().getString(R.string.verbs_4_l4_f4_o_2));
                        optionsArray.add(getResources().getString(R.string.verbs_4_l4_f4_o_3));
                        optionsArray.add(getResources().getString(R.string.verbs_4_l4_f4_o_4));
                        optionsArray.add(getResources().getString(R.string.verbs_4_l4_f4_o_5));
                        optionsArray.add(getResources().getString(R.string.verbs_4_l4_f4_o_6));
                        optionsArray.add(getResources().getString(R.string.verbs_4_l4_f4_o_7));
                        optionsArray.add(getResources().getString(R.string.verbs_4_l4_f4_o_8));
                        break;
                    case 8:
                        String needImage8 = getResources().getString(R.string.verbs_4_l4_f8_im);
                        rightAnswer = getResources().getString(R.string.verbs_4_l4_f8_ra);
                        rightAnswer2 = getResources().getString(R.string.verbs_4_l4_f8_ra2);
                        rightAnswer3 = getResources().getString(R.string.verbs_4_l4_f8_ra3);
                        rightAnswer4 = getResources().getString(R.string.verbs_4_l4_f8_ra4);
                        isImageBool = Boolean.parseBoolean(needImage8);
                        optionsArray.add(getResources().getString(R.string.verbs_4_l4_f8_o_1));
                        optionsArray.add(getResources().getString(R.string.verbs_4_l4_f8_o_2));
                        optionsArray.add(getResources().getString(R.string.verbs_4_l4_f8_o_3));
                        optionsArray.add(getResources().getString(R.string.verbs_4_l4_f8_o_4));
                        optionsArray.add(getResources().getString(R.string.verbs_4_l4_f8_o_5));
                        optionsArray.add(getResources().getString(R.string.verbs_4_l4_f8_o_6));
                        optionsArray.add(getResources().getString(R.string.verbs_4_l4_f8_o_7));
                        optionsArray.add(getResources().getString(R.string.verbs_4_l4_f8_o_8));
                        break;
                }
                break;
            // Level 23.26 reads the verbs_4_exam keys for fragment 3 only.
            case "23.26":
                switch (fragmentNumber){
                    case 3:
                        String needImage3 = getResources().getString(R.string.verbs_4_exam_f3_im);
                        rightAnswer = getResources().getString(R.string.verbs_4_exam_f3_ra);
                        rightAnswer2 = getResources().getString(R.string.verbs_4_exam_f3_ra2);
                        rightAnswer3 = getResources().getString(R.string.verbs_4_exam_f3_ra3);
                        rightAnswer4 = getResources().getString(R.string.verbs_4_exam_f3_ra4);
                        isImageBool = Boolean.parseBoolean(needImage3);
                        optionsArray.add(getResources().getString(R.string.verbs_4_exam_f3_o_1));
                        optionsArray.add(getResources().getString(R.string.verbs_4_exam_f3_o_2));
                        optionsArray.add(getResources().getString(R.string.verbs_4_exam_f3_o_3));
                        optionsArray.add(getResources().getString(R.string.verbs_4_exam_f3_o_4));
                        optionsArray.add(getResources().getString(R.string.verbs_4_exam_f3_o_5));
                        optionsArray.add(getResources().getString(R.string.verbs_4_exam_f3_o_6));
                        optionsArray.add(getResources().getString(R.string.verbs_4_exam_f3_o_7));
                        optionsArray.add(getResources().getString(R.string.verbs_4_exam_f3_o_8));
                        break;
                }
                break;
        }
        // Shuffling changes which tile shows which option on each call. The answer's letter slots
        // are not affected, since they follow rightAnswer in order.
        Collections.shuffle(optionsArray);
        Collections.shuffle(order);
        // Looks up each shuffled option's resource id now, storing 0 when getOptionImage has no
        // case for its text.
        option1Url = getOptionImage(optionsArray.get(0).toString());
        option2Url = getOptionImage(optionsArray.get(1).toString());
        option3Url = getOptionImage(optionsArray.get(2).toString());
        option4Url = getOptionImage(optionsArray.get(3).toString());
        option5Url = getOptionImage(optionsArray.get(4).toString());
        option6Url = getOptionImage(optionsArray.get(5).toString());
        option7Url = getOptionImage(optionsArray.get(6).toString());
        option8Url = getOptionImage(optionsArray.get(7).toString());
        String gif;
        // Answers with Ñ use raw resources named without it
        if (rightAnswer.equals("NIÑO") || rightAnswer.equals("SEÑA") || rightAnswer.equals("PIÑATA") || rightAnswer.equals("PIÑA")) {
            if (rightAnswer.equals("NIÑO"))
                gif = "android.resource://" + activity.getPackageName() + "/raw/nino";
            else if (rightAnswer.equals("SEÑA"))
                gif = "android.resource://" + activity.getPackageName() + "/raw/sena";
            else if (rightAnswer.equals("PIÑA"))
                gif = "android.resource://" + activity.getPackageName() + "/raw/pina";
            else
                gif = "android.resource://" + activity.getPackageName() + "/raw/pinata";
        } else {
            // Other answers name their raw video by lower-casing the answer, so "HOLA" plays
            // raw/hola in this package. An answer containing characters that a resource name
            // cannot hold needs its own mapping, as the Ñ answers above have.
            gif = "android.resource://" + activity.getPackageName() + "/raw/" + rightAnswer.toLowerCase();
        }
        // This only sets the source; playback waits for a tap on playButton.
        gif1Image.setVideoURI(Uri.parse(gif));
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, rightAnswer.length());
        // The weight sum equals the answer length, so a five-letter answer such as "FELIZ" gives
        // 5.
        spellLayout.setWeightSum(rightAnswer.length());
        // Walks the answer one character at a time. Indexes 0..6 fill slots 1..7 and any later
        // index matches no case, so the row shows at most seven letters. Each character must have
        // a single-letter case in getOptionImage for its image to load.
        for (int i = 0; i < rightAnswer.length(); i++) {
            switch (i){
                case 0:
                    setSpellOptionLayout(spell1Image, rightAnswer.charAt(i));
                    break;
                case 1:
                    setSpellOptionLayout(spell2Image, rightAnswer.charAt(i));
                    break;
                case 2:
                    setSpellOptionLayout(spell3Image, rightAnswer.charAt(i));
                    break;
                case 3:
                    setSpellOptionLayout(spell4Image, rightAnswer.charAt(i));
                    break;
                case 4:
                    setSpellOptionLayout(spell5Image, rightAnswer.charAt(i));
                    break;
                case 5:
                    setSpellOptionLayout(spell6Image, rightAnswer.charAt(i));
                    break;
                case 6:
                    setSpellOptionLayout(spell7Image, rightAnswer.charAt(i));
                    break;
            }
        }
        // The labels use the same shuffled order as the ids above, so optionN's label and
        // optionNUrl describe the same option.
        option1Text.setText(optionsArray.get(0).toString());
        option2Text.setText(optionsArray.get(1).toString());
        option3Text.setText(optionsArray.get(2).toString());
        option4Text.setText(optionsArray.get(3).toString());
        option5Text.setText(optionsArray.get(4).toString());
        option6Text.setText(optionsArray.get(5).toString());
        option7Text.setText(optionsArray.get(6).toString());
        option8Text.setText(optionsArray.get(7).toString());
    }

    /**
     * Looks up the platform dimension "navigation_bar_height" by name. getIdentifier returns 0
     * when the name is unknown, and this method then returns 0 instead of asking for the size of
     * an invalid id.
     */
    private int getNavigationBarHeight() {
        Resources resources = getResources();
        int resourceId = resources.getIdentifier("navigation_bar_height",
                "dimen", "android");
        if (resourceId > 0) {
            return resources.getDimensionPixelSize(resourceId);
        }
        return 0;
    }

    /**
     * Shows wordsList in a four-column grid through ListAdapter2, passing the host activity, the
     * value 1 and the given word. notifyDataSetChanged runs before the adapter is attached, so the
     * list is first drawn once setAdapter runs.
     */
    private void initBottomRecyclerView(List<SpellWordItem> wordsList, String word) {
        rvBottom.setLayoutManager(new GridLayoutManager(activity, 4));
        ListAdapter2 adapter = new ListAdapter2(
                wordsList, activity, 1, word);
        adapter.notifyDataSetChanged();
        rvBottom.setAdapter(adapter);
    }

    /**
     * Detaches v from its current parent so a new container can take it. Null views and views
     * without a parent are left alone. The sheet view in showBottomDialog is inflated with a null
     * root, so it arrives with no parent.
     */
    private void removeParentsChildView(View v) {
        if (v != null) {
            ViewGroup parent = (ViewGroup) v.getParent();
            if (parent != null) {
                parent.removeView(v);
            }
        }
    }


    /**
     * Turns the character into a one-letter string, so 'A' becomes "A", maps it to a string
     * resource through getOptionImage, and gives that resource's text to Glide as the model for
     * img. Glide loads it as a plain image when isImageBool is true and as a GIF otherwise. The
     * character must have a case in getOptionImage, because getString on id 0 throws
     * Resources.NotFoundException.
     */
    private void setSpellOptionLayout(ImageView img, Character option) {
        String imgString = "" + option;
        int videoInt = getOptionImage(imgString);
        if (isImageBool) {
            Glide.with(activity)
                    .load(getString(videoInt))
                    .into(img);
        } else {
            Glide.with(activity)
                    .asGif()
                    .load(getString(videoInt))
                    .into(img);
        }
    }


    /**
     * Builds and shows the result sheet for one attempt, then works out the positions sent in
     * next_game. isTrue selects the green path, with its sound and progress report, or the red
     * path, which shows the answer text. A Handler dismisses the sheet after 2500 ms, or 1300 ms
     * in an exam. The dismiss listener then broadcasts next_game and, after a wrong answer, clears
     * the attempt 1000 ms later.
     */
    private void showBottomDialog(final boolean isTrue) {
        // A fresh view on each call keeps the colours and text of a previous answer out of this
        // one.
        bottomView = LayoutInflater.from(activity).inflate(R.layout.dialog_answer, null);
        removeParentsChildView(bottomView);


        bottomSheetDialog = new BottomSheetDialog(activity);
        // WRAP_CONTENT sizes the sheet to its content, and the transparent window background lets
        // the layout's own background show at its edges.
        bottomSheetDialog.heightParam(ViewGroup.LayoutParams.WRAP_CONTENT);
        bottomSheetDialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        // The sheet slides in over 250 ms and out over 200 ms.
        bottomSheetDialog.inDuration(250);
        bottomSheetDialog.outDuration(200);

        // A dim amount of 0 leaves the exercise behind the sheet undimmed.
        bottomSheetDialog.dimAmount(0);
        // Not cancelable, so back presses and outside taps cannot close it. Only the timed dismiss
        // below ends it and sends next_game.
        bottomSheetDialog.cancelable(false);
        bottomSheetDialog.contentView(bottomView);
        final CardView cardView = bottomView.findViewById(R.id.confirm_card);
        // The sheet's own button card is hidden; below it is only tinted green or red.
        cardView.setVisibility(View.GONE);
        // This local confirm shadows the field of the same name for the rest of this method.
        RelativeLayout confirm = bottomView.findViewById(R.id.confirm);
        final RelativeLayout dialogLayout = bottomView.findViewById(R.id.main_layout);
        TextView tv = bottomView.findViewById(R.id.answer_text);

        RelativeLayout.LayoutParams lp = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.WRAP_CONTENT);

        // The sheet is shown only while the host activity is not finishing. The rest of the method
        // still runs, and the timer still calls dismiss.
        if (!activity.isFinishing()) {
            bottomSheetDialog.show();
        }

        if (isTrue) {
            tv.setText("Buen Trabajo!");
            cardView.setBackgroundTintList(ColorStateList.valueOf(activity.getResources()
                    .getColor(R.color.buttonGreen)));
            // Each sound gets its own MediaPlayer, reset and released in its completion listener,
            // so repeated answers do not leave players alive.
            if (preferences.getBoolean("sound_effects", true)) {
                final MediaPlayer mp = MediaPlayer.create(activity, R.raw.correct_answer);
                mp.start();
                mp.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                    @Override
                    public void onCompletion(MediaPlayer mediaPlayer) {
                        mp.reset();
                        mp.release();
                    }
                });
            }
            // Reports the raised progress. With three fragments, 33.33 plus 33.33 gives about
            // 66.67. The base comes from the last update_lesson_progress, so it is only as current
            // as that broadcast.
            Intent i = new Intent("update_level_progress");
            i.putExtra("progress_value", progress + progressIncrementValue);
            broadcastManager.sendBroadcast(i);
        } else {
            if (preferences.getBoolean("sound_effects", true)) {
                final MediaPlayer mp = MediaPlayer.create(activity, R.raw.wrong_answer);
                mp.start();
                mp.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                    @Override
                    public void onCompletion(MediaPlayer mediaPlayer) {
                        mp.reset();
                        mp.release();
                    }
                });
            }
            cardView.setBackgroundTintList(ColorStateList.valueOf(tv.getResources()
                    .getColor(R.color.buttonRed)));
            // On a wrong answer the whole sheet layout turns red, not just the card.
            dialogLayout.setBackgroundColor(tv.getResources().getColor(R.color.red));
            // Outside exams the learner is shown rightAnswer. In an exam only a fixed "wrong
            // answer" message appears, so the answer is not revealed.
            if(!isExam) {
                tv.setText("La respuesta correcta es: \n\n" + rightAnswer);
            }else {
                tv.setText("Respuesta Incorrecta");
            }
        }



        // Decides the next_game extras. With totalFragments 9, F_4 sends next 4 and current 3.
        // Outside an exam, F_9 sends next 0 and current 8; in an exam it sends next 9 and current
        // 8. Only the last-fragment paths set isThisLastFragment, which lessonFinished checks.
        if (fragmentNumber >= totalFragments) {
            if(!isExam) {
                nextGame = 0;
                currentFragment = totalFragments - 1;
                isThisLastFragment = true;
            }else {
                nextGame = fragmentNumber;
                currentFragment = fragmentNumber - 1;
                isThisLastFragment = true;
            }
        } else {
            nextGame = fragmentNumber;
            currentFragment = fragmentNumber - 1;
        }



        // new Handler() binds to the looper of the calling thread, here the main thread that ran
        // the confirm click.
        Handler handler = new Handler();
        // Exams move on faster, after 1300 ms instead of 2500 ms.
        if(!isExam) {
            handler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    bottomSheetDialog.dismiss();
                }
            }, 2500);
        }else {
            handler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    bottomSheetDialog.dismiss();
                }
            }, 1300);
        }


        // next_game is sent from the dismiss listener, so it goes out whenever the sheet closes,
        // which with a non-cancelable sheet means after the timer fires.
        bottomSheetDialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialogInterface) {
                Intent i = new Intent("next_game");
                // current_fragment is the zero-based fragmentNumber - 1, and correct_answer passes
                // isTrue on to the host.
                i.putExtra("next_game", nextGame);
                i.putExtra("current_fragment", currentFragment);
                i.putExtra("correct_answer", isTrue);
                broadcastManager.sendBroadcast(i);
                // After a wrong answer, clear the spelled word so the user can try again
                if(!isTrue){
                    // The reset waits 1000 ms after dismissal. It empties word, greys and disables
                    // confirm, and sets buttonIsClickable to true so the next confirm tap is
                    // checked.
                    Handler handler = new Handler();
                    handler.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            word = "";
                            spellWord.setText("");
                            confirmCard.setBackgroundTintList(ColorStateList.valueOf(activity.getResources().getColor(R.color.grey)));
                            SpellWordFragment.this.confirm.setClickable(false);
                            SpellWordFragment.this.confirm.setFocusable(false);
                            SpellWordFragment.this.confirm.setEnabled(false);
                            buttonIsClickable = true;
                        }
                    },1000);
                }
            }
        });

    }


    /**
     * Keeps the host only when the context is an Activity. The rest of the class reads activity
     * from here, so any other context leaves it null.
     */
    @Override
    public void onAttach(Context context) {
        super.onAttach(context);

        if (context instanceof Activity) {
            activity = (Activity) context;
        }
    }

    /**
     * Reads the arguments, binds the views, registers the receivers and then builds the exercise.
     * getFragmentNumber must run before getLevelInfo, which switches on fragmentNumber. Both must
     * run after the views are bound, because getLevelInfo writes into them.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstance) {

        spellWordTab = inflater.inflate(R.layout.spell_word_fragment, container, false);

        // getArguments() must be non-null and should carry "level", "lesson", "fragment",
        // "total_levels", "user_progress" and "is_exam". Missing numbers read as 0 and a missing
        // flag reads as false.
        level = getArguments().getString("level");
        lesson = getArguments().getString("lesson");
        fragment = getArguments().getString("fragment");
        totalFragments = getArguments().getInt("total_levels");
        userProgress = getArguments().getFloat("user_progress");
        isExam = getArguments().getBoolean("is_exam");

        boyUrl = getString(R.string.boy);

        tvEmptyListTop = spellWordTab.findViewById(R.id.tvEmptyListTop);
        tvEmptyListBottom = spellWordTab.findViewById(R.id.tvEmptyListBottom);

        spellWord = spellWordTab.findViewById(R.id.spellword);

        // The receivers are registered each time the view is created and removed in onDestroyView,
        // so each view has one registration of each receiver.
        broadcastManager = LocalBroadcastManager.getInstance(activity);
        // user_finished goes to lessonFinished, update_lesson_progress to updateLessonProgress,
        // and exam_failed to examFailed.
        broadcastManager.registerReceiver((lessonFinished),
                new IntentFilter("user_finished"));
        broadcastManager.registerReceiver((updateLessonProgress),
                new IntentFilter("update_lesson_progress"));
        broadcastManager.registerReceiver((examFailed),
                new IntentFilter("exam_failed"));

        gif1Image = spellWordTab.findViewById(R.id.gif1_image);

        spell1Image = spellWordTab.findViewById(R.id.spell1_image);
        spell2Image = spellWordTab.findViewById(R.id.spell2_image);
        spell3Image = spellWordTab.findViewById(R.id.spell3_image);
        spell4Image = spellWordTab.findViewById(R.id.spell4_image);
        spell5Image = spellWordTab.findViewById(R.id.spell5_image);
        spell6Image = spellWordTab.findViewById(R.id.spell6_image);
        spell7Image = spellWordTab.findViewById(R.id.spell7_image);
        option1Text = spellWordTab.findViewById(R.id.option1_text);
        option2Text = spellWordTab.findViewById(R.id.option2_text);
        option3Text = spellWordTab.findViewById(R.id.option3_text);
        option4Text = spellWordTab.findViewById(R.id.option4_text);
        option5Text = spellWordTab.findViewById(R.id.option5_text);
        option6Text = spellWordTab.findViewById(R.id.option6_text);
        option7Text = spellWordTab.findViewById(R.id.option7_text);
        option8Text = spellWordTab.findViewById(R.id.option8_text);
        questionTextView = (TextView) spellWordTab.findViewById(R.id.question);
        spellLayout = (LinearLayout) spellWordTab.findViewById(R.id.spell_layout);

        spell1Layout = spellWordTab.findViewById(R.id.spell1_layout);
        spell2Layout = spellWordTab.findViewById(R.id.spell2_layout);
        spell3Layout = spellWordTab.findViewById(R.id.spell3_layout);
        spell4Layout = spellWordTab.findViewById(R.id.spell4_layout);
        spell5Layout = spellWordTab.findViewById(R.id.spell5_layout);
        spell6Layout = spellWordTab.findViewById(R.id.spell6_layout);
        spell7Layout = spellWordTab.findViewById(R.id.spell7_layout);

       option1 = spellWordTab.findViewById(R.id.option1);
       option2 = spellWordTab.findViewById(R.id.option2);
       option3 = spellWordTab.findViewById(R.id.option3);
       option4 = spellWordTab.findViewById(R.id.option4);
       option5 = spellWordTab.findViewById(R.id.option5);
       option6 = spellWordTab.findViewById(R.id.option6);
       option7 = spellWordTab.findViewById(R.id.option7);
       option8 = spellWordTab.findViewById(R.id.option8);
        // Resets the finish guard each time the view is built.
        showFinishActivity = false;

        spell1Card = spellWordTab.findViewById(R.id.spell1_card);
        spell2Card = spellWordTab.findViewById(R.id.spell2_card);
        spell3Card = spellWordTab.findViewById(R.id.spell3_card);
        spell4Card = spellWordTab.findViewById(R.id.spell4_card);
        spell5Card = spellWordTab.findViewById(R.id.spell5_card);
        spell6Card = spellWordTab.findViewById(R.id.spell6_card);
        spell7Card = spellWordTab.findViewById(R.id.spell7_card);
        option1CardView = spellWordTab.findViewById(R.id.option1_cardView);
        option2CardView = spellWordTab.findViewById(R.id.option2_cardView);
        option3CardView = spellWordTab.findViewById(R.id.option3_cardView);
        option4CardView = spellWordTab.findViewById(R.id.option4_cardView);
        option5CardView = spellWordTab.findViewById(R.id.option5_cardView);
        option6CardView = spellWordTab.findViewById(R.id.option6_cardView);
        option7CardView = spellWordTab.findViewById(R.id.option7_cardView);
        option8CardView = spellWordTab.findViewById(R.id.option8_cardView);

        deleteButton = spellWordTab.findViewById(R.id.delete_button);
        playButton = spellWordTab.findViewById(R.id.play_button);

        confirm = spellWordTab.findViewById(R.id.confirm);
        confirmCard = spellWordTab.findViewById(R.id.confirm_card);
        // Confirm starts disabled; the first option tap enables it and tints it blue.
        confirm.setEnabled(false);


        preferences = activity.getSharedPreferences("basic_info",
                Context.MODE_PRIVATE);

        // Stores the navigation bar height in navigationBarHeight.
        navigationBarHeight = getNavigationBarHeight();

        // The division is done in float, so 3 fragments give about 33.33 and 7 about 14.29. A
        // missing "total_levels" argument reads as 0 and gives an infinite step.
        progressIncrementValue = 100F / totalFragments;

        tvEmptyListTop.setVisibility(View.GONE);
        tvEmptyListBottom.setVisibility(View.GONE);

        // The order matters: number first, then content, then handlers that read the filled views
        // and word.
        getFragmentNumber();
        getLevelInfo();
        clickListeners();

        return spellWordTab;
    }

    /**
     * Removes the same three receivers as onDestroyView when the fragment itself is destroyed.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        broadcastManager.unregisterReceiver(lessonFinished);
        if (updateLessonProgress != null)
            broadcastManager.unregisterReceiver(updateLessonProgress);
        broadcastManager.unregisterReceiver(examFailed);
    }

    /**
     * Undoes the registrations made in onCreateView, so a view built later registers afresh.
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        broadcastManager.unregisterReceiver(lessonFinished);
        if (updateLessonProgress != null)
            broadcastManager.unregisterReceiver(updateLessonProgress);
        broadcastManager.unregisterReceiver(examFailed);
    }

    /**
     * Listener callbacks with empty bodies, so the empty-list labels keep the hidden state set in
     * onCreateView.
     */
    @Override
    public void setEmptyListTop(boolean state) {

    }

    @Override
    public void setEmptyListBottom(boolean state) {

    }

    /**
     * Makes the play button visible on every resume, so the video can be started again after
     * returning to this fragment.
     */
    @Override
    public void onResume() {
        super.onResume();
        playButton.setVisibility(View.VISIBLE);
    }

    // Maps an option's text to its string resource; 0 when the option is unknown.
    private int getOptionImage(String option) {
        switch (option) {
            case "MUCHOGUSTOCONOCERTE":
            case "MUCHO GUSTO CONOCERTE":
                return R.string.MUCHO_GUSTO_CONOCERTE;
            case "DE NADA":
                return R.string.DE_NADA;
            case "LENTES":
                return R.string.LENTES;
            case "MI/MIO":
            // Eleven texts share the id R.string.husband.
            case "HIJA":
            case "HIJO":
            case "PRIMA":
            case "PRIMO":
            case "MESIENTO":
            case "TUNOMBRE":
            case "HERMANA":
            case "HERMANO":
            case "MEGUSTA":
            case "ABUELO":
                return R.string.husband;
            case "MORADO":
                return R.string.MORADO;
            case "NI\u00d1O_S":
                return R.string.NIÑO_S;
            case "NOCHES":
            // Sixteen texts share R.string.boy, the same resource that onCreateView reads into
            // boyUrl.
            case "NOMBRE":
            case "PI\u00d1ATA":
            case "ES":
            case "NA":
            case "SU":
            case "TU":
            case "YO":
            case "LEY":
            case "CAFE":
            case "C\u00d3MO":
            case "COLOR":
            case "JUGAR":
            case "BUENAS":
            case "ESPOSA":
            case "ESPOSO":
                return R.string.boy;
            case "PATO_S":
                return R.string.PATO_S;
            case "PELOTA":
                return R.string.PELOTA;
            case "PUERTA":
                return R.string.PUERTA;
            case "QUERER":
                return R.string.QUERER;
            case "SENTIR":
                return R.string.SENTIR;
            case "NARANJA":
                return R.string.NARANJA;
            case "SE\u00d1A_S":
                return R.string.SEÑA_S;
            case "SUEGRA":
                return R.string.SUEGRA;
            case "SUEGRO":
                return R.string.SUEGRO;
            case "SUETER":
                return R.string.SUETER;
            case "TRISTE":
                return R.string.TRISTE;
            case "PLATICAR":
                return R.string.PLATICAR;
            case "MESIENTOBIEN":
                return R.string.ME_SIENTO_BIEN;
            case "EXAMEN_S":
                return R.string.EXAMEN_S;
            case "DISFRAZ_S":
                return R.string.DISFRAZ_S;
            case "SILLA_S":
                return R.string.SILLA_S;
            case "SOBRINA":
                return R.string.SOBRINA;
            case "SOBRINO":
                return R.string.SOBRINO;
            case "GALLETA_S":
                return R.string.GALLETA_S;
            case "AMARILLO":
                return R.string.AMARILLO;
            case "ENOJADO":
                return R.string.ENOJADO;
            case "\u00bfC\u00d3MO EST\u00c1S?":
                return R.string.COMO_ESTAS;
            case "BUENOSD\u00cdAS":
            case "BUENOS D\u00cdAS":
                return R.string.BUENOS_DIAS;
            case "GUITARRA":
                return R.string.GUITARRA;
            case "ABEJA_S":
                return R.string.ABEJA_S;
            case "ADIOS_S":
            case "ADI\u00d3S":
                return R.string.ADIOS_S;
            case "QUIEROCOMER":
                return R.string.QUIERO_COMER;
            case "HELADO_S":
                return R.string.HELADO_S;
            case "ANILLO_S":
                return R.string.ANILLO_S;
            // Single letters map one to one onto resources of the same name, and
            // setSpellOptionLayout relies on them for the answer's letter slots.
            case "A":
                return R.string.A;
            case "B":
                return R.string.B;
            case "C":
                return R.string.C;
            case "D":
                return R.string.D;
            case "E":
                return R.string.E;
            case "F":
                return R.string.F;
            case "G":
                return R.string.G;
            case "H":
                return R.string.H;
            case "I":
                return R.string.I;
            case "J":
                return R.string.J;
            case "K":
                return R.string.K;
            case "L":
                return R.string.L;
            case "M":
                return R.string.M;
            case "N":
                return R.string.N;
            case "O":
                return R.string.O;
            case "P":
                return R.string.P;
            case "Q":
                return R.string.Q;
            case "R":
                return R.string.R;
            case "S":
                return R.string.S;
            case "T":
                return R.string.T;
            case "U":
                return R.string.U;
            case "V":
                return R.string.V;
            case "W":
                return R.string.W;
            case "X":
                return R.string.X;
            case "Y":
                return R.string.Y;
            case "Z":
                return R.string.Z;
            case "\u00d1":
                return R.string.Ñ;
            case "IR":
                return R.string.IR;
            // LL and RR are two-letter texts; as option labels they add two characters to word at
            // once.
            case "LL":
                return R.string.LL;
            case "RR":
                return R.string.RR;
            case "MAL":
                return R.string.MAL;
            case "TIA":
                return R.string.TIA;
            case "TIO":
                return R.string.TIO;
            case "AZUL":
                return R.string.AZUL;
            case "BIEN":
                return R.string.BIEN;
            case "GRIS":
                return R.string.GRIS;
            case "HOLA":
                return R.string.HOLA;
            // MAMA and PAPA map to resources whose names carry an accent.
            case "MAMA":
                return R.string.MAMÁ;
            case "NI\u00d1A":
                return R.string.NIÑA;
            case "PAPA":
                return R.string.PAPÁ;
            case "ROJO":
                return R.string.ROJO;
            case "ROSA":
                return R.string.ROSA;
            case "HOLA\u00bfC\u00d3MOEST\u00c1S?":
                return R.string.HOLA_COMO_ESTAS;
            // AMO_S maps to the AMOR_S resource.
            case "AMO_S":
                return R.string.AMOR_S;
            case "COMER":
                return R.string.COMER;
            case "FELIZ":
                return R.string.FELIZ;
            case "HABER":
                return R.string.HABER;
            case "MUJER":
                return R.string.MUJER;
            case "NEGRO":
                return R.string.NEGRO;
            case "NIETA":
                return R.string.NIETA;
            case "NIETO":
                return R.string.NIETO;
            case "ADI\u00d3SBUENASNOCHES":
                return R.string.ADIOS_BUENAS_NOCHES;
            case "PENSATIVO":
                return R.string.PENSATIVO;
            case "RELOJ":
                return R.string.RELOJ;
            case "SABER":
                return R.string.SABER;
            case "SERIO":
                return R.string.SERIO;
            case "TENER":
                return R.string.TENER;
            case "VERDE":
                return R.string.VERDE;
            case "AVION_S":
                return R.string.AVION_S;
            case "PIZZA_S":
                return R.string.PIZZA_S;
            case "CONTENTO":
                return R.string.CONTENTO;
            case "ESCUELA_S":
                return R.string.ESCUELA_S;
            case "POLLO_S":
                return R.string.POLLO_S;
            case "BUENAS NOCHES":
                return R.string.BUENAS_NOCHES;
            case "HOLABUENOSD\u00cdAS":
                return R.string.HOLA_BUENOS_DIAS;
            case "BARCO_S":
                return R.string.BARCO_S;
            case "BUENAS TARDES":
                return R.string.BUENAS_TARDES;
            case "MEGUSTAAPRENDER":
                return R.string.ME_GUSTA_APRENDER;
            case "ADI\u00d3SCU\u00cdDATEMUCHO":
                return R.string.ADIOS_CUIDATE_MUCHO;
            case "\u00bfC\u00daAL ES TU NOMBRE?":
                return R.string.CUAL_ES_TU_NOMBRE;
            case "QUIEROJUGARCONTIGO":
                return R.string.QUIERO_JUGAR_CONTIGO;
            case "LIBRO_S":
                return R.string.LIBRO_S;
            case "GRACIAS":
                return R.string.GRACIAS;
            case "CARRO_S":
                return R.string.CARRO_S;
            case "CU\u00cdDATE MUCHO":
                return R.string.CUIDATE_MUCHO;
            case "HOLABUENASTARDES":
                return R.string.HOLA_BUENAS_TARDES;
            case "CONOCER":
                return R.string.CONOCER;
            case "CONTIGO":
            // CONTIGO and CUALES share R.string.work.
            case "CUALES":
                return R.string.work;
            case "ABUELA":
                return R.string.ABUELA;
            case "AGUA_S":
                return R.string.AGUA_S;
            case "ALEGRE":
                return R.string.ALEGRE;
            case "MOCHILA":
                return R.string.MOCHILA;
            case "BLANCO":
                return R.string.BLANCO;
            case "BUHO_S":
                return R.string.BUHO_S;
            case "CASA_S":
                return R.string.CASA_S;
            case "CU\u00d1ADA":
                return R.string.CUÑADA;
            case "CU\u00d1ADO":
                return R.string.CUÑADO;
            case "APRENDER":
                return R.string.APRENDER;
            case "DORMIR":
                return R.string.DORMIR;
            case "GUSTAR":
                return R.string.GUSTAR;
            case "HOMBRE":
                return R.string.HOMBRE;
            default:
                // Returns 0 for any text without a case. 0 is not a string resource, so callers
                // must not pass it to getString.
                return 0;
        }
    }

    /**
     * Adds nothing beyond the superclass behaviour.
     */
    @Override
    public void onStop() {
        super.onStop();

    }

}
