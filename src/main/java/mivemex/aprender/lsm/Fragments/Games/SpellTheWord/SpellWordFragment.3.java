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
import android.os.Bundle;
import android.os.Handler;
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
import com.rey.material.app.BottomSheetDialog;
import mivemex.aprender.lsm.R;
import java.util.List;

/**
 * Shows a word to spell with letter images and option cards. It reports each answer by local
 * broadcast ("update_level_progress", then "next_game") and listens for lesson-finished, progress
 * and exam-failed broadcasts.
 */
public class SpellWordFragment extends Fragment implements Listener{

    private Activity activity;

    private String level;
    private String lesson;
    private String fragment;
    public SharedPreferences preferences;
    private Integer totalFragments;
    private Integer fragmentNumber;
    private Integer navigationBarHeight;
    private float userProgress;
    private String boyUrl;
    private LocalBroadcastManager broadcastManager;
    private ImageView deleteButton;
    private ImageView playButton;

    private RecyclerView rvBottom;
    private VideoView gif1Image;
    private ImageView spell1Image;
    private ImageView spell2Image;
    private ImageView spell3Image;
    private ImageView spell4Image;
    private ImageView spell5Image;
    private ImageView spell6Image;
    private ImageView spell7Image;
    private TextView option1Text;
    private TextView option2Text;
    private TextView option3Text;
    private TextView option4Text;
    private TextView option5Text;
    private TextView option6Text;
    private TextView option7Text;
    private TextView option8Text;

    private TextView questionTextView;
    private LinearLayout spellLayout;
    private RelativeLayout spell1Layout;
    private CardView spell1Card;
    private RelativeLayout spell2Layout;
    private CardView spell2Card;
    private RelativeLayout spell3Layout;
    private CardView spell3Card;
    private RelativeLayout spell4Layout;
    private CardView spell4Card;
    private RelativeLayout spell5Layout;
    private CardView spell5Card;
    private RelativeLayout spell6Layout;
    private CardView spell6Card;
    private RelativeLayout spell7Layout;
    private CardView spell7Card;
    private RelativeLayout option1;
    private CardView option1CardView;
    private RelativeLayout option2;
    private CardView option2CardView;
    private RelativeLayout option3;
    private CardView option3CardView;
    private RelativeLayout option4;
    private CardView option4CardView;
    private RelativeLayout option5;
    private CardView option5CardView;
    private RelativeLayout option6;
    private CardView option6CardView;
    private RelativeLayout option7;
    private CardView option7CardView;
    private RelativeLayout option8;
    private CardView option8CardView;
    private TextView spellWord;
    private String rightAnswer;
    private String word = "";
    private int nextGame = 0;
    private int currentFragment = 0;
    private boolean isImageBool = false;
    private boolean isThisLastFragment = false;
    private boolean showFinishActivity = false;
    private boolean isExam = false;
    private float progress = 0;
    private boolean buttonIsClickable = true;
    private float progressIncrementValue;

    private RelativeLayout confirm;
    private CardView confirmCard;
    private View bottomView;

    private View spellWordTab;
    private TextView tvEmptyListTop;
    private TextView tvEmptyListBottom;
    private BottomSheetDialog bottomSheetDialog;

    /**
     * Returns 0 when the platform defines no "navigation_bar_height" dimension.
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

    private void initBottomRecyclerView(List<SpellWordItem> wordsList, String word) {
        // Letters are laid out in a 4-column grid. A new adapter is built for every call.
        rvBottom.setLayoutManager(new GridLayoutManager(activity, 4));
        ListAdapter2 adapter = new ListAdapter2(
                wordsList, activity, 1, word);
        adapter.notifyDataSetChanged();
        rvBottom.setAdapter(adapter);
    }

    /**
     * The sender must attach extras, or getExtras() returns null and the next line throws. A
     * bundle without "progress_value" sets progress to 0.
     */
    public BroadcastReceiver updateLessonProgress = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            Bundle bundle = intent.getExtras();
            progress = bundle.getFloat("progress_value");
        }
    };

    /**
     * A view that already has a parent cannot be added to another one. This detaches it first, and
     * null views or views without a parent are left alone.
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
     * The option character is turned into a one-letter string for getOptionImage, which returns a
     * string resource. That resource is loaded into img as a still image when isImageBool is true,
     * otherwise as a GIF.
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
     * Builds and shows the answer sheet, plays the sound, works out the next fragment indices and
     * reports them when the sheet is dismissed.
     */
    private void showBottomDialog(final boolean isTrue) {
        bottomView = LayoutInflater.from(activity).inflate(R.layout.dialog_answer, null);
        removeParentsChildView(bottomView);


        bottomSheetDialog = new BottomSheetDialog(activity);
        bottomSheetDialog.heightParam(ViewGroup.LayoutParams.WRAP_CONTENT);
        bottomSheetDialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        bottomSheetDialog.inDuration(250);
        bottomSheetDialog.outDuration(200);

        bottomSheetDialog.dimAmount(0);
        // Back and outside taps cannot close the sheet. Only the timed dismiss below closes it,
        // which in turn triggers the "next_game" broadcast.
        bottomSheetDialog.cancelable(false);
        bottomSheetDialog.contentView(bottomView);
        final CardView cardView = bottomView.findViewById(R.id.confirm_card);
        // The confirm card inside the dialog stays hidden, but its tint is still set below for
        // each outcome.
        cardView.setVisibility(View.GONE);
        RelativeLayout confirm = bottomView.findViewById(R.id.confirm);
        final RelativeLayout dialogLayout = bottomView.findViewById(R.id.main_layout);
        TextView tv = bottomView.findViewById(R.id.answer_text);

        RelativeLayout.LayoutParams lp = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.WRAP_CONTENT);

        // The dialog is not shown if the activity is closing. The rest of the method still runs,
        // including the progress broadcast and the dismiss timer.
        if (!activity.isFinishing()) {
            bottomSheetDialog.show();
        }

        if (isTrue) {
            tv.setText("Buen Trabajo!");
            cardView.setBackgroundTintList(ColorStateList.valueOf(activity.getResources()
                    .getColor(R.color.buttonGreen)));
            // Sound effects are on unless the "sound_effects" preference is explicitly false.
            if (preferences.getBoolean("sound_effects", true)) {
                // Each answer creates its own player and releases it when playback completes, so
                // repeated answers do not keep players alive.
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
            // The new total is sent out as "update_level_progress", but the local progress field
            // is not changed here. It only changes when an "update_lesson_progress" broadcast
            // reaches updateLessonProgress.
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
            dialogLayout.setBackgroundColor(tv.getResources().getColor(R.color.red));
            if(!isExam) {
                tv.setText("La respuesta correcta es: \n\n" + rightAnswer);
            }else {
                tv.setText("Respuesta Incorrecta");
            }
        }



        // fragmentNumber and totalFragments are Integers, so both must be set before this runs;
        // unboxing a null throws. On the last fragment, practice mode sends nextGame 0, while exam
        // mode still sends fragmentNumber. Both modes mark the fragment as last.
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



        // The practice dialog shows the correct answer and stays 2.5 s. The exam dialog shows only
        // "Respuesta Incorrecta" and closes after 1.3 s. Both rely on this timer, because the
        // dialog is not cancelable.
        Handler handler = new Handler();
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


        // The listener is attached after show() but still before the delayed dismiss fires. That
        // timing means nextGame and currentFragment, computed above, are already final when the
        // "next_game" broadcast goes out.
        bottomSheetDialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialogInterface) {
                Intent i = new Intent("next_game");
                i.putExtra("next_game", nextGame);
                i.putExtra("current_fragment", currentFragment);
                i.putExtra("correct_answer", isTrue);
                broadcastManager.sendBroadcast(i);
                // After a wrong answer, clear the spelled word so the user can try again
                if(!isTrue){
                    // buttonIsClickable is restored here only after a wrong answer. After a right
                    // answer, this method leaves it unchanged.
                    Handler handler = new Handler();
                    handler.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            word = "";
                            spellWord.setText("");
                            buttonIsClickable = true;
                        }
                    },1000);
                }
            }
        });

    }


    /**
     * activity is set only when the host context is an Activity. Otherwise it stays null, and the
     * later calls that use it fail.
     */
    @Override
    public void onAttach(Context context) {
        super.onAttach(context);

        if (context instanceof Activity) {
            activity = (Activity) context;
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstance) {

        spellWordTab = inflater.inflate(R.layout.spell_word_fragment, container, false);

        // Arguments must be supplied with these keys. Missing string keys read as null, missing
        // numbers as 0 and a missing "is_exam" as false.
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

        // These three receivers are registered each time the view is created, with activity as the
        // context.
        broadcastManager = LocalBroadcastManager.getInstance(activity);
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
        // Confirm starts disabled.
        confirm.setEnabled(false);


        preferences = activity.getSharedPreferences("basic_info",
                Context.MODE_PRIVATE);

        navigationBarHeight = getNavigationBarHeight();

        // Integer division happens before the result is widened to float, so 3 fragments give 33
        // rather than 33.33 and 7 give 14. totalFragments must be non-zero; a missing
        // "total_levels" argument reads as 0.
        progressIncrementValue = 100 / totalFragments;

        tvEmptyListTop.setVisibility(View.GONE);
        tvEmptyListBottom.setVisibility(View.GONE);

        getFragmentNumber();
        getLevelInfo();
        clickListeners();

        return spellWordTab;
    }

}
