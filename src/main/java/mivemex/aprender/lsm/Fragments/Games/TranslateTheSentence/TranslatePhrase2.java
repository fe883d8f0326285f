/*
 * Runs one translate-the-sentence page of a sign-language lesson: a muted sentence video plays on
 * demand while the learner drags shuffled word tiles from a bottom grid into a top grid and then
 * confirms. The page does not judge the answer itself. It sends check_phrase on confirm and reacts
 * to local broadcasts: right_answer opens a timed result sheet, update_lesson_progress supplies
 * the running progress value, user_finished records level completion, and exam_failed opens the
 * failure screen. Arguments read in onCreateView choose the level, the page number and the page
 * count, and getLevelInfo then loads the video and the tiles. When the sheet closes, the page
 * broadcasts next_game with routing numbers, and after a wrong answer it resets for another try.
 */
package mivemex.aprender.lsm.Fragments.Games.TranslateTheSentence;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.SharedPreferences;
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
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.VideoView;
import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.core.content.ContextCompat;
import androidx.core.graphics.drawable.DrawableCompat;
import androidx.fragment.app.Fragment;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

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
 * Several pages of a lesson can be alive at once, and each registers for the same broadcasts.
 * Receivers that should affect only one page therefore check getUserVisibleHint or compare a page
 * number first. updateLessonProgress and the first step of lessonFinished apply to every
 * registered instance. The Listener callbacks from the tile adapters are implemented but left
 * empty.
 */
public class TranslatePhrase2 extends Fragment implements Listener {

    // general variables
    private ArrayList<String> optionsArray = new ArrayList<>();
    /**
     * One-based page number taken from the "fragment" argument by getFragmentNumber. It picks the
     * sentence in getLevelInfo and becomes nextGame and currentFragment in showBottomDialog.
     */
    private Integer fragmentNumber;
    /**
     * Page count from the "total_levels" argument. It is the divisor for the per-page progress
     * step and the bound that marks this page as the last one.
     */
    private Integer totalFragments;
    /**
     * Starts as a single space. showBottomDialog treats " " or "NA" as having no readable sentence
     * and shows the generic wrong-answer text instead of revealing the sentence.
     */
    private String rightAnswerText = " ";
    /**
     * Filled in showBottomDialog from getNavigationBarHeight, which returns 0 when the platform
     * dimension is not found.
     */
    private Integer navigationBarHeight;

    // lesson info
    private String optionSelected;
    /**
     * Exact key of the sentence. It is passed as the tag to both tile adapters and to
     * getOptionImage, which needs an exact string match to find the video.
     */
    private String rightAnswer;
    private String fragment;
    private String lesson;
    /**
     * Plays the sentence video. Its prepared listener mutes it, and the play button starts it.
     */
    private VideoView gif1Image;
    private Integer imgURL;

    // user and lesson parameters
    private boolean correctAnswer = false;


    // fragment others
    public Activity activity;
    /**
     * The "basic_info" preferences. Only the sound_effects flag is read from them, and it defaults
     * to true when unset.
     */
    public SharedPreferences preferences;
    /**
     * Local, in-process broadcast channel shared with the host activity and the other pages.
     * LocalBroadcastManager delivers on the main thread, so every receiver here can touch views
     * directly.
     */
    public LocalBroadcastManager broadcastManager;

    private boolean showFinishActivity = false;

    /**
     * Gate so that one right_answer broadcast opens at most one result sheet per attempt. It
     * becomes true when the sheet is shown and is cleared only by resetLayout.
     */
    private boolean checkAnswer = false;

    public BroadcastReceiver updateAlpha = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            // Every TranslatePhrase2 page of a lesson hears these lists; only the page on screen acts.
            if (!getUserVisibleHint()) return;
            // Another page's top list sends its own state too, so the confirm button follows this
            // page's top list: it is clickable once a word is placed there.
            boolean clickable = !((ListAdapter) rvTop.getAdapter()).getList().isEmpty();
            // Green tint and clickable go together, as do grey and not clickable. The tint is
            // applied to the card's background drawable, so the colour and the clickable state
            // change in one step.
            if(clickable){
                DrawableCompat.setTint(confirmCard.getBackground(), ContextCompat.getColor(activity, R.color.buttonGreen));
                confirmButton.setClickable(true);
                confirmButton.setFocusable(true);
            } else {
                DrawableCompat.setTint(confirmCard.getBackground(), ContextCompat.getColor(activity, R.color.grey));
                confirmButton.setClickable(false);
                confirmButton.setFocusable(false);
            }
        }
    };

    /**
     * Reacts to the verdict for the learner's arrangement. The verdict is read from the boolean
     * extra "right_answer". Pages that are not on screen ignore it.
     */
    public BroadcastReceiver rightAnswerBroadcast = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            if (!getUserVisibleHint()) return;
            Bundle extras = intent.getExtras();
            // A second verdict that arrives before resetLayout runs is dropped, so repeated
            // check_phrase broadcasts cannot stack several result sheets.
            if(!checkAnswer){
                if(extras.getBoolean("right_answer")){
                    showBottomDialog(true);
                } else {
                    showBottomDialog(false);
                }
                checkAnswer = true;
            }
        }
    };

    /*
    * Updates level progress
    * */
    private float progress = 0;
    /**
     * Keeps the latest lesson progress so a correct answer can add this page's step to it. It runs
     * on every registered page, whether or not that page is visible.
     */
    public BroadcastReceiver updateLessonProgress = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            Bundle extras = intent.getExtras();
            // A missing "progress_value" reads as 0f from the Bundle. Each new broadcast simply
            // replaces the stored value.
            progress = extras.getFloat("progress_value");
        }
    };

    /**
     * Progress already saved for the user, from the "user_progress" argument; it reads as 0f when
     * absent. lessonFinished compares the level number against it.
     */
    private float userProgress;

    /**
     * Level key from the arguments, for example "21.15". It is used both as the switch key in
     * getLevelInfo and, parsed as a float, as the progress value saved on completion.
     */
    private String level;

    /*
     * Level finished
     * */
    public BroadcastReceiver lessonFinished = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            Intent progressIntent = new Intent("update_level_progress");
            progressIntent.putExtra("progress_value", 100f);
            broadcastManager.sendBroadcast(progressIntent);
            // isThisLastFragment becomes true only inside showBottomDialog, and only when
            // fragmentNumber is at least totalFragments. A last page that never showed its sheet
            // does nothing beyond the 100 broadcast.
            if(isThisLastFragment){
                // add new progress to user profile
                String UID = FirebaseAuth.getInstance().getCurrentUser().getUid();
                // The write goes to PG/<uid> with a single child "PG" holding the level string,
                // and updateChildren leaves any other children there untouched.
                DatabaseReference reference = FirebaseDatabase.getInstance().getReference("PG").child(UID);
                HashMap<String, Object> hashMap = new HashMap<>();
                hashMap.put("PG", level);
                // The level string must parse as a float, otherwise parseFloat throws. For
                // example, "21.15" gives 21.15; with a saved userProgress of 20.5, the branch
                // writes, while a saved 21.15 or higher takes the else branch and writes nothing.
                float fragment = Float.parseFloat(level);
                if(fragment > userProgress){
                    reference.updateChildren(hashMap);
                    // A local preferences variable shadows the field. Progress is kept in
                    // "user_progress", not in "basic_info", as a float of the level just
                    // completed.
                    SharedPreferences preferences = activity.getSharedPreferences("user_progress", Context.MODE_PRIVATE);
                    preferences.edit().putFloat("progress", fragment).apply();

                    // unlock next level
                    Intent unlockIntent = new Intent("unlock_next_level");
                    unlockIntent.putExtra("unlock_level", fragment);
                    broadcastManager.sendBroadcast(unlockIntent);

                    // increase_level tells the finish screen whether the user advanced. Finishing
                    // the activity means back navigation does not return to the lesson.
                    Intent levelIntent = new Intent(activity, LevelFinishedFragmentManager.class);
                    levelIntent.putExtra("increase_level", true);
                    levelIntent.putExtra("level", level);
                    startActivity(levelIntent);
                    activity.finish();
                } else {
                    // Replaying a level already reached still shows the finish screen, with
                    // increase_level false and nothing saved.
                    Intent levelIntent = new Intent(activity, LevelFinishedFragmentManager.class);
                    levelIntent.putExtra("increase_level", false);
                    levelIntent.putExtra("level", level);
                    startActivity(levelIntent);
                    activity.finish();
                }
            }
        }
    };

    /*
    * GUI
    * */
    private RelativeLayout headerLayout;
    /**
     * Tap target for confirming. updateAlpha turns its clickability on or off, and the click
     * handler also applies its own 1.5-second debounce.
     */
    private RelativeLayout confirmButton;
    /**
     * Card behind the confirm button. Its background is tinted green or grey by updateAlpha.
     */
    private CardView confirmCard;
    private boolean enableConfirmButton = false;

    private ImageView playButton;
    private boolean isImageBool = false;

    public List<String> bottomList = new ArrayList<>();

    private ArrayList<String> order = new ArrayList<>();

    /*
    * Bottom sheet
    * */
    private View translateSentenceTab;
    /**
     * A new instance is built on each showBottomDialog call. The delayed dismiss runnables read
     * this field when they fire, so they close whichever sheet was built last.
     */
    private BottomSheetDialog bottomSheetDialog;
    /**
     * Grid of placed tiles. It starts empty on every getLevelInfo call, and updateAlpha reads its
     * adapter's list to decide whether confirming is allowed.
     */
    private RecyclerView rvTop;
    /**
     * Grid holding the shuffled tiles that have not been placed yet.
     */
    private RecyclerView rvBottom;
    private View bottomView;
    private RecyclerView rvTop2;
    private RecyclerView rvBottom2;

    /*
    * Data base
    * */
    private boolean isThisLastFragment = false;

    /*
    * The lesson
    * */
    private float progressIncrementValue;

    /**
     * In exam mode the last page keeps its own number as next_game, the correct sentence is never
     * shown, and the sheet always closes after 1300 ms.
     */
    private boolean isExam = false;
    /**
     * Ensures a matching exam_failed broadcast opens the failure screen only once, even if the
     * broadcast repeats.
     */
    private boolean examFinished = false;

    /*
    * Interface buttons
    * */
    private void clickListeners(){
        // Tapping does not judge the answer. It only broadcasts check_phrase, and this page learns
        // a verdict only through a right_answer broadcast.
        confirmButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Debounce: after a tap, further taps are ignored for 1500 ms. For example, a
                // double tap 300 ms apart sends only one check_phrase. resetLayout can also
                // re-enable the button earlier.
                if(buttonIsClickable){
                    buttonIsClickable = false;
                    Intent updateIntent = new Intent("check_phrase");
                    broadcastManager.sendBroadcast(updateIntent);
                    // A Handler made with no argument uses the looper of the calling thread, which
                    // is the main thread inside a click handler.
                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            buttonIsClickable = true;
                        }
                    }, 1500);
                }
            }
        });
        // Playing hides the play button until the video completes. The completion listener is set
        // again on each tap, replacing the previous one.
        playButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                gif1Image.start();
                playButton.setVisibility(View.GONE);
                gif1Image.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                    @Override
                    public void onCompletion(MediaPlayer mediaPlayer) {
                        playButton.setVisibility(View.VISIBLE);
                    }
                });
            }
        });
    }

    /**
     * Debounce flag for the confirm button. It is false during the 1500 ms after a tap and is set
     * back to true by the timer or by resetLayout.
     */
    private boolean buttonIsClickable = true;

    /**
     * Value sent as "next_game" when the sheet closes. It is this page's number, or 0 for the last
     * page outside exam mode.
     */
    private int nextGame = 0;

    /**
     * Zero-based index of this page, sent as "current_fragment" with next_game. On the last page
     * outside exam mode it is totalFragments - 1.
     */
    private int currentFragment = 0;
    /**
     * Only the page whose one-based fragmentNumber equals the "current_fragment" extra responds.
     * That page opens LessonFailed and finishes the host activity.
     */
    public BroadcastReceiver examFailed = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            Bundle extras = intent.getExtras();
            int fragmentToTeach = extras.getInt("current_fragment");
            Log.d("finished", "finished " + fragmentNumber);
            if(fragmentToTeach == fragmentNumber){
                if(!examFinished){
                    // Both flags are set before the isAdded check, so a page that is detached when
                    // the broadcast arrives never tries again.
                    examFinished = true;
                    showFinishActivity = true;
                    Intent levelIntent = new Intent(activity, LessonFailed.class);
                    // startActivity on a fragment that is not attached throws
                    // IllegalStateException, so the launch is skipped in that case.
                    if(isAdded() && activity != null){
                        startActivity(levelIntent);
                        activity.finish();
                    }
                }
            }
        }
    };

    /**
     * Turns the "F_1" to "F_9" argument into the numbers 1 to 9. Any other value leaves
     * fragmentNumber unchanged.
     */
    private void getFragmentNumber() {
        switch (fragment) {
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

    /**
     * Keeps the host Activity as the Context used for views, preferences, dialogs and sounds. A
     * non-Activity context leaves the field as it was.
     */
    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        if (context instanceof Activity){
            this.activity =(Activity) context;
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflated first, so that the view lookups below have a tree to search.
        translateSentenceTab = inflater.inflate(R.layout.translate_phrase_2,container,false);

        // The arguments must be present. A missing total_levels reads as 0, which makes the step
        // computed below infinite.
        level = getArguments().getString("level");
        lesson = getArguments().getString("lesson");
        fragment = getArguments().getString("fragment");
        totalFragments = getArguments().getInt("total_levels");
        userProgress = getArguments().getFloat("user_progress");
        // A missing "is_exam" reads as false, so practice mode is the default.
        isExam = getArguments().getBoolean("is_exam");
        // This must run before getLevelInfo, which selects the sentence by fragmentNumber.
        getFragmentNumber();

        //Broadcast Manager

        broadcastManager = LocalBroadcastManager.getInstance(activity);
        broadcastManager.registerReceiver(updateAlpha, new IntentFilter("update_alpha"));
        broadcastManager.registerReceiver(rightAnswerBroadcast,new IntentFilter("right_answer"));
        broadcastManager.registerReceiver(lessonFinished,new IntentFilter("user_finished"));
        broadcastManager.registerReceiver(updateLessonProgress,new IntentFilter("update_lesson_progress"));
        broadcastManager.registerReceiver(examFailed,new IntentFilter("exam_failed"));

        preferences = activity.getSharedPreferences("basic_info", Context.MODE_PRIVATE);

        //find layout views
        confirmCard =(CardView) translateSentenceTab.findViewById(R.id.confirm_card);
        // The division is done in float, so 3 fragments give a step of about 33.33, and a total
        // of 0 gives an infinite step.
        progressIncrementValue = 100f/totalFragments;
        headerLayout = translateSentenceTab.findViewById(R.id.header_layout);

        // Every view must be found before clickListeners and getLevelInfo run, because both use
        // these fields at once.
        rvTop = (RecyclerView) translateSentenceTab.findViewById(R.id.rvTop);;

        rvBottom = (RecyclerView) translateSentenceTab.findViewById(R.id.rvBottom);;

        confirmButton = (RelativeLayout) translateSentenceTab.findViewById(R.id.confirm);

        gif1Image = (VideoView) translateSentenceTab.findViewById(R.id.gif1_image);

        playButton = (ImageView) translateSentenceTab.findViewById(R.id.play_button);

        clickListeners();
        // Sets the video URI and builds both tile grids for the current level and page.
        getLevelInfo();
        // Muting happens each time the player is prepared, so the sentence video always plays
        // without sound.
        gif1Image.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
            @Override
            public void onPrepared(MediaPlayer mp) {
                mp.setVolume(0,0);
            }
        });


        return translateSentenceTab;

    }


    /**
     * Each call installs a new adapter over an empty list, which is how a reset clears any tiles
     * the learner had placed. The same adapter also provides the RecyclerView's drag listener.
     */
    private void initTopRecyclerView(String tag){
        rvTop.setLayoutManager(new GridLayoutManager(activity,4));
        List<String> emptyArray = new ArrayList<>();
        ListAdapter adapter = new ListAdapter(emptyArray,this,activity,0,tag,true);
        rvTop.setAdapter(adapter);
        rvTop.setOnDragListener(adapter.getDragInstance());
    }


    /**
     * The shuffle reorders the passed list in place. Since getLevelInfo clears and refills
     * optionsArray before each call, every load or reset shows the tiles in a new random order.
     */
    private void initBottomRecyclerView(List<String> list, String tag){
        List emptyArray = new ArrayList<String>();
        rvBottom.setLayoutManager(new GridLayoutManager(activity,4));
        Collections.shuffle(list);
        ListAdapter adapter = new ListAdapter(list,this,activity,1,tag,false);
        rvBottom.setAdapter(adapter);
        rvBottom.setOnDragListener(adapter.getDragInstance());

    }


    /**
     * Detaches a view from its current parent, if any, so it can be set as dialog content. It does
     * nothing for a null view or a view without a parent.
     */
    private void removeParentsChildView(View view ){

        if(view!=null){
            ViewGroup vg = (ViewGroup) (view.getParent());
            if(vg!=null){
                vg.removeView(view);
            }
        }
    }


    /**
     * Builds and shows the result sheet, reports progress on a correct answer, and plays the
     * matching sound. It schedules the automatic close, and the close then broadcasts next_game
     * with the routing values computed here.
     */
    private void showBottomDialog(final boolean isCorrect){

        Log.d("bottom", "here");
        LayoutInflater inflater = LayoutInflater.from(activity);
        // A new layout is inflated for every sheet, so state from an earlier result never carries
        // over.
        bottomView = inflater.inflate(R.layout.dialog_answer,null);
        removeParentsChildView(bottomView);
        bottomSheetDialog =new BottomSheetDialog(activity);
        bottomSheetDialog.heightParam(ViewGroup.LayoutParams.WRAP_CONTENT);

        // Remove default white color background
        bottomSheetDialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);

        bottomSheetDialog.inDuration(250);
        bottomSheetDialog.outDuration(200);

        bottomSheetDialog.dimAmount(0);
        // The user cannot cancel the sheet, so the timed dismiss below is what closes it and
        // triggers next_game.
        bottomSheetDialog.cancelable(false);
        bottomSheetDialog.contentView(bottomView);

        CardView confirmCard=(CardView) bottomView.findViewById(R.id.confirm_card);
        confirmCard.setVisibility(View.GONE);
        RelativeLayout relativeLayout =(RelativeLayout) bottomView.findViewById(R.id.main_layout);
        RelativeLayout confirmBtn=(RelativeLayout) bottomView.findViewById(R.id.confirm);
        TextView answerText = (TextView) bottomView.findViewById(R.id.answer_text);
        RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);

        // Navigation bar height
        navigationBarHeight =getNavigationBarHeight();


        //Sending the broadcast to the activity to change the fragment
        if(fragmentNumber>=totalFragments){
            if(!isExam){
                nextGame=0;
                currentFragment = totalFragments-1;
                isThisLastFragment = true;
            }else{
                nextGame =fragmentNumber;
                currentFragment = nextGame-1;
                isThisLastFragment = true;
            }
        }else{
            nextGame=fragmentNumber;
            currentFragment = nextGame-1;
        }

        if(isCorrect){
            // The new progress is the stored base plus this page's step. With a base of 33.33 and
            // 6 pages, 33.33 + 16.67 sends 50.0.
            Intent intent = new Intent("update_level_progress");
            intent.putExtra("progress_value",progress +progressIncrementValue);
            broadcastManager.sendBroadcast(intent);

            correctAnswer = true;


            if(preferences.getBoolean("sound_effects",true)){
                // Each answer creates its own player from the raw sound. The completion listener
                // resets and releases it so its native resources are freed.
                final MediaPlayer mp= MediaPlayer.create(activity, R.raw.correct_answer);
                mp.start();
                mp.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                    @Override
                    public void onCompletion(MediaPlayer mp) {
                        mp.reset();
                        mp.release();
                    }
                });
            }
            answerText.setText("Respuesta Correcta!");

        }else{
            // Besides the red styling and the wrong-answer sound, this branch chooses between
            // revealing the sentence and a generic message.
            correctAnswer = false;
            relativeLayout.setBackgroundColor(ContextCompat.getColor(activity, R.color.red));
            if(!isExam){
                // Practice mode reveals the readable sentence unless it is " " or "NA". Exam mode
                // always shows only "Respuesta Incorrecta".
                if(rightAnswerText.equals("NA") || rightAnswerText.equals(" ")){
                    answerText.setText("Respuesta Incorrecta");
                }else{
                    answerText.setText("La respuesta correcta es: \n\n"+rightAnswerText);
                }
            }else{
                answerText.setText("Respuesta Incorrecta");
            }
            confirmCard.setCardBackgroundColor(ContextCompat.getColor(activity, R.color.buttonRed));
            relativeLayout.setBackgroundColor(ContextCompat.getColor(activity, R.color.red));
            if(preferences.getBoolean("sound_effects",true)){
                final MediaPlayer mp= MediaPlayer.create(activity, R.raw.wrong_answer);
                mp.start();
                mp.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                    @Override
                    public void onCompletion(MediaPlayer mp) {
                        mp.reset();
                        mp.release();
                    }
                });
            }

            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                }
            }, 1000);


        }

        // A dialog cannot be shown on an activity that is finishing without a window token error,
        // so the sheet is skipped then.
        if(!activity.isFinishing()){
            bottomSheetDialog.show();
        }

        //Dismiss the dialog after a delay
        if(!isExam){
            if(!isCorrect){
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        bottomSheetDialog.dismiss();
                    }
                }, 2600);
            }else{
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        bottomSheetDialog.dismiss();
                    }
                }, 1300);
            }
        }else{
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    bottomSheetDialog.dismiss();
                }
            }, 1300);

        }

        // The listener is attached after show but well before the shortest 1300 ms delay ends, so
        // it is already in place when the timed dismiss fires.
        bottomSheetDialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {

                // The host activity receives the target page, this page's zero-based index and the
                // outcome in a single broadcast.
                Intent intent = new Intent("next_game");
                intent.putExtra("next_game",nextGame);
                intent.putExtra("current_fragment",currentFragment);
                intent.putExtra("correct_answer",correctAnswer);
                broadcastManager.sendBroadcast(intent);

                // The field is read at dismiss time. A wrong answer reloads this page one second
                // later so the learner can try again, while a correct answer leaves the page as it
                // is.
                if(!correctAnswer){
                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            resetLayout();
                        }
                    }, 1000);
                }
            }
        });

    }


    /**
     * Repeats the unregistering done in onDestroyView for the same five receivers.
     * broadcastManager must have been set in onCreateView before this runs.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        broadcastManager.unregisterReceiver(lessonFinished);
        if(updateLessonProgress != null)
            broadcastManager.unregisterReceiver(updateLessonProgress);
        broadcastManager.unregisterReceiver(examFailed);
        broadcastManager.unregisterReceiver(updateAlpha);
        broadcastManager.unregisterReceiver(rightAnswerBroadcast);
    }

    /**
     * Unregistering here stops a page without a view from reacting to broadcasts that touch its
     * views. Clearing the adapters lets the RecyclerViews drop them along with the view.
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        broadcastManager.unregisterReceiver(lessonFinished);
        if(updateLessonProgress != null)
            broadcastManager.unregisterReceiver(updateLessonProgress);
        broadcastManager.unregisterReceiver(examFailed);
        broadcastManager.unregisterReceiver(updateAlpha);
        broadcastManager.unregisterReceiver(rightAnswerBroadcast);
        rvTop.setAdapter(null);
        rvBottom.setAdapter(null);
    }

    /**
     * Shows the play button again on resume, since starting the video hides it until completion.
     */
    @Override
    public void onResume() {
        super.onResume();
        playButton.setVisibility(View.VISIBLE);
    }

    /**
     * Order matters. The debounce and the answer gate are cleared first so the next confirm and
     * verdict are accepted. reset_layout is then broadcast to the other listeners, and
     * getLevelInfo rebuilds a new video URI, an empty top grid and a reshuffled bottom grid.
     */
    private void resetLayout(){
        buttonIsClickable =true;
        checkAnswer =false;
        Intent intent = new Intent("reset_layout");
        broadcastManager.sendBroadcast(intent);
        getLevelInfo();
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onStop() {
        super.onStop();
    }

    /**
     * This page ignores these adapter callbacks; the confirm button's state comes from updateAlpha
     * instead.
     */
    @Override
    public void setEmptyListTop(boolean emptyList) {
    }

    @Override
    public void setEmptyListBottom(boolean emptyList) {
    }


    // Maps a phrase option to the URI of its raw resource; unknown options give an empty string.
    private String getOptionImage(String option) {
        String optionImage = "";

        // String switch cases use equals, so the key must match exactly, including spaces, accents
        // and punctuation. Several keys that differ only in spacing resolve to the same raw file.
        switch (option) {
            case "TU PRIMOESMUY INTELIGENTE":
                optionImage = "android.resource://" + activity.getPackageName() + "/raw/tu_primo_es_muy_inteligente";
                break;
            case "ELPERRODUERMEDEBAJODELCARRO":
                optionImage = "android.resource://" + activity.getPackageName() + "/raw/el_perro_duerme_debajo_del_carro";
                break;
            case "LUISNOSABE LEER":
                optionImage = "android.resource://" + activity.getPackageName() + "/raw/luis_no_sabe_leer";
                break;
            case "¿DÓNDEESTAELCONEJO?":
                optionImage = "android.resource://" + activity.getPackageName() + "/raw/donde_esta_el_conejo";
                break;
            case "¿PORQUÉESTASTRISTE?":
                optionImage = "android.resource://" + activity.getPackageName() + "/raw/porque_estas_triste";
                break;
            case "BUENOSDIASPAPÁ":
                optionImage = "android.resource://" + activity.getPackageName() + "/raw/buenos_dias_papa";
                break;
            case "MIHIJOVAALAESCUELADELUNESAVIERNES":
                optionImage = "android.resource://" + activity.getPackageName() + "/raw/mi_hijo_va_a_la_escuela_de_lunes_a_viernes";
                break;
            case "¿QUIÉNSECOMIÓMI NARANJA?":
                optionImage = "android.resource://" + activity.getPackageName() + "/raw/quien_se_comio_mi_naranja";
                break;
            case "HOYAPROVECHOPARAACARICIARAMIGATO":
                optionImage = "android.resource://" + activity.getPackageName() + "/raw/quiero_jugar_contigo";
                break;
            case "LAPELOTAESROJA":
                optionImage = "android.resource://" + activity.getPackageName() + "/raw/la_pelota_es_roja";
                break;
            case "LAPUERTAESAMARILLA":
                optionImage = "android.resource://" + activity.getPackageName() + "/raw/la_puerta_es_amarilla";
                break;
            case "HOLATIA":
                optionImage = "android.resource://" + activity.getPackageName() + "/raw/hola_tia";
                break;
            case "ELRELOJDEMIPAPÁESGRIS":
                optionImage = "android.resource://" + activity.getPackageName() + "/raw/el_reloj_de_mi_papa_es_gris";
                break;
            case "LACASAESAMARILLA":
                optionImage = "android.resource://" + activity.getPackageName() + "/raw/la_casa_es_amarilla";
                break;
            case "ALEXARREGLOMI COMPUTADORA":
                optionImage = "android.resource://" + activity.getPackageName() + "/raw/alex_arreglo_mi_computadora";
                break;
            case "JUEGACONMIGO":
                optionImage = "android.resource://" + activity.getPackageName() + "/raw/juega_conmigo";
                break;
            case "LACASADEMIABUELO":
                optionImage = "android.resource://" + activity.getPackageName() + "/raw/la_casa_de_mi_abuelo";
                break;
            case "ELPERRODUERMEDEBAJO DELCARRO":
                optionImage = "android.resource://" + activity.getPackageName() + "/raw/el_perro_duerme_debajo_del_carro";
                break;
            case "JUAN RULFOESCRIBIÓMI LIBROFAVORITO":
                optionImage = "android.resource://" + activity.getPackageName() + "/raw/juan_rulfo_escribio_mi_libro_favorito";
                break;
            case "YOQUIEROTENER4500POLLOS":
                optionImage = "android.resource://" + activity.getPackageName() + "/raw/quiero_tener_cuatromilquinientos_pollos";
                break;
            case "LACASADEMIHERMANA":
                optionImage = "android.resource://" + activity.getPackageName() + "/raw/la_casa_de_mi_hermana";
                break;
            case "HOLABUENASTARDES":
                optionImage = "android.resource://" + activity.getPackageName() + "/raw/hola_buenas_tardes";
                break;
            case "MINIETOSESIENTEALEGRE":
                optionImage = "android.resource://" + activity.getPackageName() + "/raw/mi_nieto_se_siente_alegre";
                break;
            case "MIMAMÁCUMPLEAÑOSENABRIL":
                optionImage = "android.resource://" + activity.getPackageName() + "/raw/en_abril_cumple_anios_mi_mama";
                break;
            case "¿CUANDOES ELDÍADELAS MADRES?":
                optionImage = "android.resource://" + activity.getPackageName() + "/raw/cuando_es_el_dia_de_las_madres";
                break;
            case "MIPRIMOTRABAJA":
                optionImage = "android.resource://" + activity.getPackageName() + "/raw/mi_primo_trabaja";
                break;
            case "60PELOTASROJAS":
                optionImage = "android.resource://" + activity.getPackageName() + "/raw/sesenta_pelotas_rojas";
                break;
            case "LOSLENTESSONNEGROS":
                optionImage = "android.resource://" + activity.getPackageName() + "/raw/los_lentes_son_negros";
                break;
            case "¿POR QUÉESTASTRISTE?":
                optionImage = "android.resource://" + activity.getPackageName() + "/raw/porque_estas_triste";
                break;
            case "TUTIENES3PERROS":
                optionImage = "android.resource://" + activity.getPackageName() + "/raw/tu_tienes_3_perros";
                break;
            case "¿COMOESTASABUELO?":
                optionImage = "android.resource://" + activity.getPackageName() + "/raw/como_estas_abuelo";
                break;
            case "JULIATIENEUNA COMPUTADORA":
                optionImage = "android.resource://" + activity.getPackageName() + "/raw/julia_tiene_una_computadora";
                break;
            case "ENMAYOESELDÍADELASMADRES":
                optionImage = "android.resource://" + activity.getPackageName() + "/raw/en_mayo_es_el_dia_de_las_madres";
                break;
            case "QUIEROJUGARCONTIGO":
                optionImage = "android.resource://" + activity.getPackageName() + "/raw/quiero_jugar_contigo";
                break;
            case "TUNOMBRE":
                optionImage = "android.resource://" + activity.getPackageName() + "/raw/cual_es_tu_nombre";
                break;
            case "ADIÓSCUÍDATEMUCHO":
                optionImage = "android.resource://" + activity.getPackageName() + "/raw/adios_cuidate_mucho";
                break;
            case "HAY20LIBROS":
                optionImage = "android.resource://" + activity.getPackageName() + "/raw/hay_20_libros";
                break;
            case "YOBAILOCONMIPRIMA":
                optionImage = "android.resource://" + activity.getPackageName() + "/raw/yo_bailo_con_mi_prima";
                break;
            case "HOLA¿QUIERESUNA GUAYABA?":
                optionImage = "android.resource://" + activity.getPackageName() + "/raw/hola_quieres_una_guayaba";
                break;
            case "MICUÑADOESTASERIO":
                optionImage = "android.resource://" + activity.getPackageName() + "/raw/mi_cunado_esta_serio";
                break;
            case "MEGUSTAAPRENDER":
                optionImage = "android.resource://" + activity.getPackageName() + "/raw/me_gusta_aprender";
                break;
            case "QUIEROARREGLARLAGUITARRA":
                optionImage = "android.resource://" + activity.getPackageName() + "/raw/quiero_arreglar_la_guitarra";
                break;
            case "MEGUSTAMUCHOELMESDEDICIEMBRE":
                optionImage = "android.resource://" + activity.getPackageName() + "/raw/me_gusta_mucho_el_mes_de_diciembre";
                break;
            case "LAS ESCUELASDEBENENSEÑARLSM":
                optionImage = "android.resource://" + activity.getPackageName() + "/raw/las_escuelas_deben_ensenar_lsm";
                break;
            case "MIHERMANOJUGARGUSTAR":
                optionImage = "android.resource://" + activity.getPackageName() + "/raw/a_mi_hermano_le_gusta_jugar";
                break;
            case "HOLABUENOSDÍAS":
                optionImage = "android.resource://" + activity.getPackageName() + "/raw/hola_buenos_dias";
                break;
            case "MIHIJAQUIERECOMER":
                optionImage = "android.resource://" + activity.getPackageName() + "/raw/mi_hija_quiere_comer";
                break;
            case "ELELEFANTEQUIEREDORMIR":
                optionImage = "android.resource://" + activity.getPackageName() + "/raw/el_elefante_quiere_dormir";
                break;
            case "ELAVIONESBLANCO":
                optionImage = "android.resource://" + activity.getPackageName() + "/raw/el_avion_es_blanco";
                break;
            case "AMIMAMÁLEGUSTAPLATICAR":
                optionImage = "android.resource://" + activity.getPackageName() + "/raw/a_mi_mama_le_gusta_platicar";
                break;
            case "LAPELOTADEMINIETO":
                optionImage = "android.resource://" + activity.getPackageName() + "/raw/la_pelota_de_mi_nieto";
                break;
            case "MIHERMANOESTAFELIZ":
                optionImage = "android.resource://" + activity.getPackageName() + "/raw/mi_hermano_esta_feliz";
                break;
            case "AMIABUELALEGUSTAPLATICAR":
                optionImage = "android.resource://" + activity.getPackageName() + "/raw/a_mi_abuela_le_gusta_platicar";
                break;
            case "DEBEMOS CAMINAR15 MINUTOSAL DÍA":
                optionImage = "android.resource://" + activity.getPackageName() + "/raw/hay_que_caminar_quince_minutos_al_dia";
                break;
            case "ADIÓSBUENASNOCHES":
                optionImage = "android.resource://" + activity.getPackageName() + "/raw/adios_buenas_noches";
                break;
            case "HOLA¿CÓMOESTÁS?":
                optionImage = "android.resource://" + activity.getPackageName() + "/raw/hola_como_estas";
                break;
            case "ESTOYTRISTE":
                optionImage = "android.resource://" + activity.getPackageName() + "/raw/estoy_triste";
                break;
            case "KILO":
                optionImage = "android.resource://" + activity.getPackageName() + "/raw/kilo";
                break;
            case "QUIEROJUGAR":
                optionImage = "android.resource://" + activity.getPackageName() + "/raw/quiero_jugar";
                break;
            case "QUIEROCOMER":
                optionImage = "android.resource://" + activity.getPackageName() + "/raw/quiero_comer";
                break;
            case "8ELEFANTES":
                optionImage = "android.resource://" + activity.getPackageName() + "/raw/ocho_elefantes";
                break;
            case "ELPRÓXIMOLUNESIRÉ ACASA":
                optionImage = "android.resource://" + activity.getPackageName() + "/raw/el_proximo_lunes_ire_a_casa";
                break;
            case "MEGUSTATRABAJARCONPAPÁ":
                optionImage = "android.resource://" + activity.getPackageName() + "/raw/me_gusta_trabajar_con_mi_papa";
                break;
            case "ELPRÓXIMOLUNESIRÉACASA":
                optionImage = "android.resource://" + activity.getPackageName() + "/raw/el_proximo_lunes_ire_a_casa";
                break;
            case "MISOBRINOTIENEUNAPELOTA":
                optionImage = "android.resource://" + activity.getPackageName() + "/raw/mi_sobrino_tiene_una_pelota";
                break;
            case "MEGUSTATRABAJARCONMIPAPÁ":
                optionImage = "android.resource://" + activity.getPackageName() + "/raw/me_gusta_trabajar_con_mi_papa";
                break;
            case "DIARIOPASEOA MI PERROEN LAS MAÑANAS":
                optionImage = "android.resource://" + activity.getPackageName() + "/raw/diario_paseo_a_mi_perro_en_las_mananas";
                break;
            case "LAESCUELADEMISOBRINA":
                optionImage = "android.resource://" + activity.getPackageName() + "/raw/la_escuela_de_mi_sobrina";
                break;
            case "YOTRABAJODIARIO":
                optionImage = "android.resource://" + activity.getPackageName() + "/raw/trabajo_diario";
                break;
            case "ELABUELOFELIZLE DACONSEJOSASUNIETO":
                optionImage = "android.resource://" + activity.getPackageName() + "/raw/quiero_jugar_contigo";
                break;
            case "MI HIJOVAA LAESCUELADELUNESAVIERNES":
                optionImage = "android.resource://" + activity.getPackageName() + "/raw/mi_hijo_va_a_la_escuela_de_lunes_a_viernes";
                break;
            case "BUENASTARDESCUÑADA":
                optionImage = "android.resource://" + activity.getPackageName() + "/raw/buenas_tardes_cunada";
                break;
            case "ELPERROARREPENTIDOESTATRISTE":
                optionImage = "android.resource://" + activity.getPackageName() + "/raw/el_perro_esta_arrepentido";
                break;
            case "¿CUÁNTASUVASROJASQUIERES?":
                optionImage = "android.resource://" + activity.getPackageName() + "/raw/cuantas_uvas_rojas_quieres";
                break;
            case "MIHIJOQUERERCOMER":
                optionImage = "android.resource://" + activity.getPackageName() + "/raw/mi_hijo_quiere_comer";
                break;
            case "¿CUÁNTOSAÑOSTIENES?":
                optionImage = "android.resource://" + activity.getPackageName() + "/raw/cuantos_anos_tienes";
                break;
            case "AMIHERMANOLEGUSTAPLATICAR":
                optionImage = "android.resource://" + activity.getPackageName() + "/raw/a_mi_hermano_le_gusta_platicar";
                break;
            case "2LENTES":
                optionImage = "android.resource://" + activity.getPackageName() + "/raw/dos_lentes";
                break;
            case "MIABUELATIENEUNCARRO":
                optionImage = "android.resource://" + activity.getPackageName() + "/raw/mi_abuela_tiene_cun_carro";
                break;
            case "MEGUSTAELCOLORMORADO":
                optionImage = "android.resource://" + activity.getPackageName() + "/raw/me_gusta_el_color_morado";
                break;
            case "ELCARRODEMITIO":
                optionImage = "android.resource://" + activity.getPackageName() + "/raw/el_carro_de_mi_tio";
                break;
            case "¿CUÁLESSONMISLENTES?":
                optionImage = "android.resource://" + activity.getPackageName() + "/raw/cuales_son_mis_lentes";
                break;
            case "ELAVIONDEMIPAPÁ":
                optionImage = "android.resource://" + activity.getPackageName() + "/raw/el_avion_de_mi_papa";
                break;
            case "LAPELOTAESPARAMINIETO":
                optionImage = "android.resource://" + activity.getPackageName() + "/raw/la_pelota_es_para_mi_nieto";
                break;
            case "80RATONESBLANCOS":
                optionImage = "android.resource://" + activity.getPackageName() + "/raw/ochenta_ratones_blancos";
                break;
            case "MIPRIMAENSEÑAANIÑOS":
                optionImage = "android.resource://" + activity.getPackageName() + "/raw/mi_prima_ensena_a_ninos";
                break;
            case "LAPUERTAESROJA":
                optionImage = "android.resource://" + activity.getPackageName() + "/raw/la_puerta_es_roja";
                break;
            case "AYERCOMIPOLLODESPUÉSMEDORMI":
                optionImage = "android.resource://" + activity.getPackageName() + "/raw/ayer_comi_pollo_despues_me_dormi";
                break;
            case "ENABRILMIMAMÁCUMPLEAÑOS":
                optionImage = "android.resource://" + activity.getPackageName() + "/raw/en_abril_cumple_anios_mi_mama";
                break;
            case "ELPERRODUERMEDEBAJODEL CARRO":
                optionImage = "android.resource://" + activity.getPackageName() + "/raw/el_perro_duerme_debajo_del_carro";
                break;
            case "LAGUITARRADEMICUÑADO":
                optionImage = "android.resource://" + activity.getPackageName() + "/raw/la_guitarra_de_mi_chunado";
                break;
            case "LACASADEMITIA":
                optionImage = "android.resource://" + activity.getPackageName() + "/raw/la_casa_de_mi_tia";
                break;
            case "EL SÁBADO PASADOFUI A TRABAJARCONMI PRIMO":
                optionImage = "android.resource://" + activity.getPackageName() + "/raw/el_sabado_pasado_fui_a_trabajar_con_mi_primo";
                break;
            case "MIPAPÁTIENEUNCARROAZUL":
                optionImage = "android.resource://" + activity.getPackageName() + "/raw/mi_papa_tiene_un_carro_azul";
                break;
            case "MESIENTOCONTENTO":
                optionImage = "android.resource://" + activity.getPackageName() + "/raw/me_siento_contento";
                break;
            case "APRENDERLSMES MUYDIVERTIDO":
                optionImage = "android.resource://" + activity.getPackageName() + "/raw/aprender_lsm_es_muy_divertido";
                break;
            case "DEBEMOS SABERCÓMO USAREL CUBREBOCAS":
                optionImage = "android.resource://" + activity.getPackageName() + "/raw/tenemos_que_saber_como_usar_el_cubrebocas";
                break;
            case "22CASAS":
                optionImage = "android.resource://" + activity.getPackageName() + "/raw/veintidos_casas";
                break;
            case "YOTENGO2GATOS":
                optionImage = "android.resource://" + activity.getPackageName() + "/raw/yo_tengo_2_gatos";
                break;
            case "ELAÑO2021":
                optionImage = "android.resource://" + activity.getPackageName() + "/raw/ano_2021";
                break;
            case "MIPRIMOTIENEUNCARRO":
                optionImage = "android.resource://" + activity.getPackageName() + "/raw/mi_primo_tiene_un_carro";
                break;
            case "YOPLATICARGUSTAR":
                optionImage = "android.resource://" + activity.getPackageName() + "/raw/me_gusta_platicar";
                break;
            case "AMIHERMANOLEGUSTAJUGAR":
                optionImage = "android.resource://" + activity.getPackageName() + "/raw/a_mi_hermano_le_gusta_jugar";
                break;
            case "ESTASENOJADO":
                optionImage = "android.resource://" + activity.getPackageName() + "/raw/te_sientes_enojado";
                break;
            case "MITÍOESABUSIVO":
                optionImage = "android.resource://" + activity.getPackageName() + "/raw/mi_tio_es_abusivo";
                break;
            case "LOS LENTESSONSUYOS":
                optionImage = "android.resource://" + activity.getPackageName() + "/raw/los_lentes_son_suyos";
                break;
            case "MEGUSTAELCOLORNEGRO":
                optionImage = "android.resource://" + activity.getPackageName() + "/raw/me_gusta_el_color_negro";
                break;
            case "MIPRIMATIENEUNRELOJ":
                optionImage = "android.resource://" + activity.getPackageName() + "/raw/mi_prima_tiene_un_reloj";
                break;
            case "EL CUARTODE MIHERMANAES ROSA":
                optionImage = "android.resource://" + activity.getPackageName() + "/raw/el_cuarto_de_mi_hermana_es_rosa";
                break;
            case "EL ESDÉBILYCOBARDE":
                optionImage = "android.resource://" + activity.getPackageName() + "/raw/el_es_debil_y_cobarde";
                break;
            case "ELNIÑOESTAFELIZ":
                optionImage = "android.resource://" + activity.getPackageName() + "/raw/el_nino_esta_feliz";
                break;
            case "LATORTUGAALCANZÓALCONEJO":
                optionImage = "android.resource://" + activity.getPackageName() + "/raw/la_tortuga_alcanzo_al_conejo";
                break;
            case "TESIENTESENOJADO":
                optionImage = "android.resource://" + activity.getPackageName() + "/raw/te_sientes_enojado";
                break;
            case "LAPUERTADEMICASA":
                optionImage = "android.resource://" + activity.getPackageName() + "/raw/la_puerta_de_mi_casa";
                break;
            case "MIPAPÁESTAENOJADO":
                optionImage = "android.resource://" + activity.getPackageName() + "/raw/mi_papa_esta_enojado";
                break;
            case "MIHIJOQUIERECOMER":
                optionImage = "android.resource://" + activity.getPackageName() + "/raw/mi_hijo_quiere_comer";
                break;
            case "MUCHOGUSTOCONOCERTE":
                optionImage = "android.resource://" + activity.getPackageName() + "/raw/gusto_en_conocerte";
                break;
        }

        return optionImage;
    }

    /**
     * Loads the sentence for this level and fragment: the answer, its readable text, the muted
     * sign video and the word tiles, which start in the bottom grid.
     */
    private void getLevelInfo() {
        // Clearing is needed because getLevelInfo runs again on every reset. Without it, page 2
        // would show 8 tiles after one reset instead of 4.
        optionsArray.clear();
        // Only level "21.15" has sentences here. Within it, page 2 loads four tiles and page 6
        // loads three, each with its own answer key and readable sentence.
        switch (level) {
            case "21.15":
                switch (fragmentNumber) {
                    case 2:
                        rightAnswer = getResources().getString(R.string.food_1_l5_f2_ra);
                        rightAnswerText = getResources().getString(R.string.food_1_l5_f2_affirmation);
                        optionsArray.add(getResources().getString(R.string.food_1_l5_f2_o_1));
                        optionsArray.add(getResources().getString(R.string.food_1_l5_f2_o_2));
                        optionsArray.add(getResources().getString(R.string.food_1_l5_f2_o_3));
                        optionsArray.add(getResources().getString(R.string.food_1_l5_f2_o_4));
                        break;
                    case 6:
                        rightAnswer = getResources().getString(R.string.food_1_l5_f6_ra);
                        rightAnswerText = getResources().getString(R.string.food_1_l5_f6_affirmation);
                        optionsArray.add(getResources().getString(R.string.food_1_l5_f6_o_1));
                        optionsArray.add(getResources().getString(R.string.food_1_l5_f6_o_2));
                        optionsArray.add(getResources().getString(R.string.food_1_l5_f6_o_3));
                        break;
                }
                break;
        }
        // The video is picked from the answer key, so a key with no case in getOptionImage gets
        // the empty URI string.
        gif1Image.setVideoURI(Uri.parse(getOptionImage(rightAnswer)));
        // Both grids are tagged with the same answer key, which ties the placed and unplaced tiles
        // to this sentence.
        initTopRecyclerView(rightAnswer);
        initBottomRecyclerView(optionsArray, rightAnswer);
    }

    /**
     * Looks up the platform's navigation_bar_height dimension by name. getIdentifier returns 0
     * when it does not exist, and the method then returns 0 pixels.
     */
    private int getNavigationBarHeight() {
        Resources resources = getResources();
        int resourceId = resources.getIdentifier("navigation_bar_height", "dimen", "android");
        if (resourceId > 0) {
            return resources.getDimensionPixelSize(resourceId);
        }
        return 0;
    }
}
