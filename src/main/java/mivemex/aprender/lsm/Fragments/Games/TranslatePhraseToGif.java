package mivemex.aprender.lsm.Fragments.Games;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.cardview.widget.CardView;
import androidx.fragment.app.Fragment;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.FirebaseDatabase;
import com.rey.material.app.BottomSheetDialog;

import mivemex.aprender.lsm.Fragments.LevelFinished.LessonFailed;
import mivemex.aprender.lsm.Fragments.LevelFinished.LevelFinishedFragmentManager;
import mivemex.aprender.lsm.R;
import java.util.ArrayList;
import java.util.HashMap;

import pl.droidsonroids.gif.GifImageView;

public class TranslatePhraseToGif extends Fragment {

    private RelativeLayout card1Layout, card2Layout, card3Layout, card4Layout, card5Layout, card6Layout, card1MainLayout, card2MainLayout, card3MainLayout, card4MainLayout, card5MainLayout, card6MainLayout, helpButton, refreshLayout, confirmLayout, option1Layout, option2Layout, option3Layout, option4Layout, option5Layout, option6Layout, option7Layout, option8Layout;
    private CardView confirmButton, refreshButton, option1Card, option2Card, option3Card, option4Card, option5Card, option6Card, option7Card, option8Card;
    private ImageView option1Image, option2Image, option3Image, option4Image, option5Image, option6Image,option7Image, option8Image, gif2Image, gif3Image, gif4Image, gif5Image, gif6Image;
    private GifImageView gif1Image;

    private TextView gif1TextView, gif2TextView, gif3TextView, gif4TextView, gif5TextView, gif6TextView, headerTextView;
    private View bottomView;
    private BottomSheetDialog bottomSheetDialog;
    private LocalBroadcastManager broadcastManager;
    private int c1 = 0, c2 = 0, c3 = 0, c4 = 0, c5 = 0, c6 = 0, optionSelected = 0, numberOfOptionsSelected = 0, cardSelected = 0, nextGame = 0, currentFragment = 0, difficulty = 0;
    public ArrayList<Integer> cardsArray = new ArrayList<>();
    public Activity activity;
    private String word1, word2, word3, word4, word5, word6, rightAnswer, level, lesson, fragment, words;
    private ArrayList<String> optionsArray = new ArrayList<>();
    private Integer fragmentNumber, totalFragments, imgURL, navigationBarHeight;
    private float progress = 0, progressIncrementValue, userProgress;
    private boolean userWIFIOn = false, isImageBool = false, isThisLastFragment = false, correctAnswer = false, isAnswerAnimationPlaying = false, showFinishActivity = false, refreshButtonClickable = false, confirmButtonClickable = false, isExam = false, examFinished = false, showTutorial = false;
    public HorizontalScrollView horizontalScrollView;
    public com.tooltip.Tooltip clickTooltip, tutorialTooltip;
    public SharedPreferences preferences;
    public String premium;

    public BroadcastReceiver lessonFinished = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
                // Every fragment sends the full-progress update, whether or not it is the last
                // one.
                Intent progressUpdate = new Intent("update_level_progress");
                progressUpdate.putExtra("progress_value", 100f);
                broadcastManager.sendBroadcast(progressUpdate);
                // showFinishActivity is set first, so a repeated broadcast cannot write progress
                // or open the finish screen twice.
                if(isThisLastFragment && !showFinishActivity){
                    showFinishActivity = true;
                    // Requires a signed-in user, since getUid() is read straight off
                    // getCurrentUser().
                    DatabaseReference db = FirebaseDatabase.getInstance().getReference().child("PG").child(FirebaseAuth.getInstance().getCurrentUser().getUid());
                    HashMap<String, Object> map = new HashMap<>();
                    map.put("PG", level);

                    // level must be numeric text. For example, "3.15" becomes 3.15f, and a
                    // non-numeric value throws NumberFormatException.
                    float levelFloat = Float.parseFloat(level);

                    // Progress is saved remotely and locally, and the next level is unlocked, only
                    // when this level is beyond the stored progress. Replaying an earlier level
                    // only reopens the finish screen.
                    if(levelFloat > userProgress){
                        db.updateChildren(map);
                        SharedPreferences sharedPreferences = activity.getSharedPreferences("user_progress", Context.MODE_PRIVATE);
                        sharedPreferences.edit().putFloat("progress", levelFloat).apply();
                        Intent unlockNewLevel = new Intent("unlock_next_level");
                        unlockNewLevel.putExtra("unlock_level", levelFloat);
                        broadcastManager.sendBroadcast(unlockNewLevel);

                        Intent i = new Intent(activity, LevelFinishedFragmentManager.class);
                        i.putExtra("increase_level", true);
                        i.putExtra("level", level);
                        startActivity(i);
                        activity.finish();
                    }
                    else{
                        Intent i = new Intent(activity, LevelFinishedFragmentManager.class);
                        i.putExtra("increase_level", false);
                        i.putExtra("level", level);
                        startActivity(i);
                        activity.finish();
                    }

                    bottomSheetDialog.setOnDismissListener(dialog -> {
                        activity.finish();
                    });
                }
        }
    };

    public BroadcastReceiver updateLessonProgress = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            Bundle b = intent.getExtras();
            // Bundle.getFloat returns 0 when "progress_value" is absent.
            progress =  b.getFloat("progress_value");
        }
    };

    public BroadcastReceiver examFailed = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            Bundle bundle = intent.getExtras();
            int current = bundle.getInt("current_fragment");
            Log.d("finished", "finished " + fragmentNumber);
            // Only the fragment whose number matches reacts. examFinished stops a second failure
            // broadcast from opening LessonFailed again.
            if(current == fragmentNumber && !examFinished){
                examFinished = true;
                showFinishActivity = true;
                Intent i = new Intent(activity, LessonFailed.class);
                // startActivity needs the fragment to be attached, so it is skipped when the
                // fragment is detached.
                if(isAdded() && activity != null){
                    startActivity(i);
                    activity.finish();
                }
            }
        }
    };

    public BroadcastReceiver currentPage = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            Bundle bundle = intent.getExtras();
            int page = bundle.getInt("page");

            // fragmentNumber is unboxed here, so it must be set before any page broadcast arrives.
            if(page == fragmentNumber){
                // Level "3.15" only marks the tutorial as pending, while "6.12" also shows it at
                // once.
                if(level.equals("3.15")){
                    showTutorial = true;
                }
                else if(level.equals("6.12")){
                    showTutorial = true;
                    showTurorial();
                }
                else{
                    if(tutorialTooltip != null){
                        tutorialTooltip.dismiss();
                    }
                    if(clickTooltip != null){
                        clickTooltip.dismiss();
                    }
                }
            }
            else{
                // Tooltips are dismissed when another page is shown, so they do not stay over it.
                if(tutorialTooltip != null){
                    tutorialTooltip.dismiss();
                }
                if(clickTooltip != null){
                    clickTooltip.dismiss();
                }
            }

        }

    };

    /**
     * c is the number of filled cards. Refresh is usable once at least one card holds a choice,
     * and confirm is always disabled here.
     */
    private void DisableButtons(int c){
        confirmButton.setCardBackgroundColor(activity.getResources().getColor(R.color.grey));
        confirmButtonClickable = false;
        if(c > 0){
            refreshButton.setAlpha(1f);
            refreshButtonClickable = true;
        }
        else{
            refreshButton.setAlpha(0.5f);
            refreshButtonClickable = false;
        }
    }

    /**
     * Same refresh rule as DisableButtons, but confirm is turned on. It is called only when every
     * card is filled.
     */
    private void EnableButtons(int c){
        confirmButton.setCardBackgroundColor(activity.getResources().getColor(R.color.buttonGreen));
        confirmButtonClickable = true;
        if(c > 0){
            refreshButton.setAlpha(1f);
            refreshButtonClickable = true;
        }
        else{
            refreshButton.setAlpha(0.5f);
            refreshButtonClickable = false;
        }
    }

    /**
     * Entries above zero count as filled cards. With an empty cardsArray, count and size are both
     * 0, so confirm is enabled and refresh is greyed out.
     */
    private void checkIfAllGifsAreSelected(){
        int count = 0;
        for(int i = 0; i < cardsArray.size(); i++){
            if(cardsArray.get(i) > 0){
                count++;
            }
        }

        if(count == cardsArray.size()){
            EnableButtons(count);
        }
        else{
            DisableButtons(count);
        }

    }

    private void FadeInAnimation(CardView cardView, ImageView imageView){
        // Both views use the same 250 ms, so the card appears as the option image fades out.
        // setListener(null) clears any listener left on the view's shared animator by an earlier
        // animation.
        cardView.animate()
                .alpha(1f)
                .setDuration(250)
                .setListener(null);

        imageView.animate()
                .alpha(0f)
                .setDuration(250)
                .setListener(null);
    }

    // Single letters and digits are shown as still images; every other word is a GIF.
    private boolean checkIfImageIsGif(String word){
        boolean isImage = false;
        // Matching is exact and case-sensitive. Lowercase letters, unlisted letters or digits, and
        // multi-character words all fall to the default and return true.
        switch(word){
            case "A":
            case "B":
            case "C":
            case "D":
            case "E":
            case "F":
            case "G":
            case "H":
            case "I":
            case "L":
            case "M":
            case "N":
            case "O":
            case "P":
            case "R":
            case "S":
            case "T":
            case "U":
            case "V":
            case "W":
            case "Y":
            case "1":
            case "2":
            case "3":
            case "4":
            case "5":
            case "6":
            case "7":
            case "8":
                isImage = false;
                    break;
            default:
                isImage = true;
                    break;
        }
        return isImage;
    }

    private void FadeOutAnimation(CardView cardView){
        cardView.animate()
                .alpha(0f)
                .setDuration(250)
                .setListener(null);
    }


}
