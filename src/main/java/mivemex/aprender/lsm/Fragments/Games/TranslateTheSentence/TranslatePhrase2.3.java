package mivemex.aprender.lsm.Fragments.Games.TranslateTheSentence;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.media.MediaPlayer;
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
import androidx.fragment.app.Fragment;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import com.rey.material.app.BottomSheetDialog;
import mivemex.aprender.lsm.R;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Drag-and-drop sentence game that reports answers and progress to the host activity through local
 * broadcasts.
 */
public class TranslatePhrase2 extends Fragment implements Listener {
    public SharedPreferences preferences;
    public LocalBroadcastManager broadcastManager;
    public Activity activity;

    private View translateSentenceTab;
    private RecyclerView rvTop;
    private RecyclerView rvBottom;
    private CardView confirmCard;
    private String level, lesson, fragment;
    private Integer totalFragments;
    private Integer fragmentNumber;
    private RelativeLayout headerLayout;
    private RelativeLayout confirmButton;
    private float userProgress;
    private BottomSheetDialog bottomSheetDialog;
    private View bottomView;
    private Integer navigationBarHeight;
    private String rightAnswerText = " ";
    private boolean isThisLastFragment = false;
    private boolean correctAnswer = false;
    private boolean checkAnswer = false;
    private boolean isExam = false;
    private float progress = 0;
    private int nextGame =0;
    private int currentFragment =0;
    private boolean buttonIsClickable = true;
    private VideoView gif1Image;
    private ImageView playButton;
    private float progressIncrementValue;

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        // activity stays null for a non-Activity context, and onCreateView then fails on its first
        // use.
        if (context instanceof Activity){
            this.activity =(Activity) context;
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        translateSentenceTab = inflater.inflate(R.layout.translate_phrase_2,container,false);

        // The arguments must be present. A missing total_levels reads as 0, which makes the step
        // division below throw.
        level = getArguments().getString("level");
        lesson = getArguments().getString("lesson");
        fragment = getArguments().getString("fragment");
        totalFragments = getArguments().getInt("total_levels");
        userProgress = getArguments().getFloat("user_progress");
        isExam = getArguments().getBoolean("is_exam");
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
        // Integer division happens before the value is widened to float, so 3 fragments give a
        // step of 33.0, and a total of 0 throws ArithmeticException.
        progressIncrementValue = 100/totalFragments;
        headerLayout = translateSentenceTab.findViewById(R.id.header_layout);

        rvTop = (RecyclerView) translateSentenceTab.findViewById(R.id.rvTop);;

        rvBottom = (RecyclerView) translateSentenceTab.findViewById(R.id.rvBottom);;

        confirmButton = (RelativeLayout) translateSentenceTab.findViewById(R.id.confirm);

        gif1Image = (VideoView) translateSentenceTab.findViewById(R.id.gif1_image);

        playButton = (ImageView) translateSentenceTab.findViewById(R.id.play_button);

        clickListeners();
        getLevelInfo();
        gif1Image.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
            @Override
            public void onPrepared(MediaPlayer mp) {
                // The sign video plays muted.
                mp.setVolume(0,0);
            }
        });


        return translateSentenceTab;

    }


    /**
     * The top grid starts empty and acts as the drop target. It shares its adapter's drag listener
     * with the RecyclerView.
     */
    private void initTopRecyclerView(String tag){
        rvTop.setLayoutManager(new GridLayoutManager(activity,4));
        List<String> emptyArray = new ArrayList<>();
        ListAdapter adapter = new ListAdapter(emptyArray,this,activity,0,tag,true);
        rvTop.setAdapter(adapter);
        rvTop.setOnDragListener(adapter.getDragInstance());
    }


    private void initBottomRecyclerView(List<String> list, String tag){
        List emptyArray = new ArrayList<String>();
        rvBottom.setLayoutManager(new GridLayoutManager(activity,4));
        // The shuffle reorders the caller's list in place.
        Collections.shuffle(list);
        ListAdapter adapter = new ListAdapter(list,this,activity,1,tag,false);
        rvBottom.setAdapter(adapter);
        rvBottom.setOnDragListener(adapter.getDragInstance());

    }


    /**
     * A view inflated with a null root has no parent, so this only acts on a view already attached
     * elsewhere.
     */
    private void removeParentsChildView(View view ){

        if(view!=null){
            ViewGroup vg = (ViewGroup) (view.getParent());
            if(vg!=null){
                vg.removeView(view);
            }
        }
    }


    private void showBottomDialog(final boolean isCorrect){

        Log.d("bottom", "here");
        LayoutInflater inflater = LayoutInflater.from(activity);
        bottomView = inflater.inflate(R.layout.dialog_answer,null);
        removeParentsChildView(bottomView);
        bottomSheetDialog =new BottomSheetDialog(activity);
        bottomSheetDialog.heightParam(ViewGroup.LayoutParams.WRAP_CONTENT);

        // Remove default white color background
        bottomSheetDialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);

        bottomSheetDialog.mInDuration=250;
        bottomSheetDialog.mOutDuration=200;

        bottomSheetDialog.dimAmount(0);
        // The dialog cannot be cancelled, so it closes only through the posted dismiss below, and
        // next_game is sent from that single path.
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
            Intent intent = new Intent("update_level_progress");
            // The new value is the progress last received on update_lesson_progress plus one step.
            // It stays 0 until that broadcast arrives.
            intent.putExtra("progress_value",progress +progressIncrementValue);
            broadcastManager.sendBroadcast(intent);

            correctAnswer = true;


            // Sound effects are on when the preference has never been written.
            if(preferences.getBoolean("sound_effects",true)){
                final MediaPlayer mp= MediaPlayer.create(activity, R.raw.correct_answer);
                mp.start();
                // Each player releases itself when playback ends, so repeated answers do not keep
                // players alive.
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
            correctAnswer = false;
            relativeLayout.setBackgroundColor(ContextCompat.getColor(activity, R.color.red));
            if(!isExam){
                // "NA" and the initial " " both mean no answer text is known, so no correct answer
                // is shown.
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

        // A dialog shown on a finishing activity has no valid window token, so it is skipped.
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

        // The listener is attached after the delayed dismiss is posted, but that Runnable runs
        // later on the same looper, so the listener is always in place when it fires.
        bottomSheetDialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {

                Intent intent = new Intent("next_game");
                intent.putExtra("next_game",nextGame);
                intent.putExtra("current_fragment",currentFragment);
                intent.putExtra("correct_answer",correctAnswer);
                broadcastManager.sendBroadcast(intent);

                // Only a wrong answer resets the board, one second after the dialog closes, so the
                // same sentence can be tried again.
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


    @Override
    public void onDestroy() {
        super.onDestroy();
        broadcastManager.unregisterReceiver(lessonFinished);
        if(updateLessonProgress != null)
            broadcastManager.unregisterReceiver(updateLessonProgress);
        broadcastManager.unregisterReceiver(examFailed);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        broadcastManager.unregisterReceiver(lessonFinished);
        if(updateLessonProgress != null)
            broadcastManager.unregisterReceiver(updateLessonProgress);
        broadcastManager.unregisterReceiver(examFailed);
    }

    @Override
    public void onResume() {
        super.onResume();
        playButton.setVisibility(View.VISIBLE);
    }

    /**
     * Click handling and the check flag are cleared first, then other listeners are told to reset,
     * and the level data is loaded again.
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

    @Override
    public void setEmptyListTop(boolean emptyList) {
    }

    @Override
    public void setEmptyListBottom(boolean emptyList) {
    }

    /**
     * progress_value reads as 0 when the extra is absent. An intent with no extras gives a null
     * bundle here.
     */
    public BroadcastReceiver updateLessonProgress = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            Bundle bundle = intent.getExtras();
            progress = bundle.getFloat("progress_value");
        }
    };

}
