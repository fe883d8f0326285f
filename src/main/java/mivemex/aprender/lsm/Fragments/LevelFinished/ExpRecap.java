/*
 * Shows an animated experience summary after a lesson: the lesson, day-streak and lesson-streak
 * rows slide in one after another and count up their values, then a progress bar fills through any
 * level-ups, and finally a confirm button unlocks. onCreateView reads every number from the
 * arguments bundle, sets the bar's starting state and hides the views. Nothing moves until a
 * "start_animation" local broadcast arrives carrying this fragment's page number. startAnimations
 * then posts timed steps on the main thread. Once unlocked, a tap on the confirm area sends
 * "next_page" and "update_progress" broadcasts.
 */
package mivemex.aprender.lsm.Fragments.LevelFinished;

import android.animation.Animator;
import android.animation.ValueAnimator;
import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.res.ColorStateList;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.fragment.app.Fragment;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.airbnb.lottie.LottieAnimationView;
import com.akexorcist.roundcornerprogressbar.TextRoundCornerProgressBar;

import mivemex.aprender.lsm.R;

public class ExpRecap extends Fragment {

    public BroadcastReceiver startAnimationsReceiver;
    public LocalBroadcastManager broadcastManager;
    /**
     * Set from the "page_number" argument and compared against each start broadcast, so only the
     * fragment whose page matches starts animating.
     */
    public int pageNumber;

    private String levelTittle;
    private Integer oldLessonStreak;
    private Integer newLessonStreak;
    private Integer oldDayStreak;
    private Integer newDayStreak;
    private Integer newExpPerLessonStreak;
    private Integer newExpPerDayStreak;
    private Integer totalExpEarn;
    private Integer timesUserLeveledUp;
    private Integer oldExpPerLesson = 0;
    /**
     * Fixed reward shown by the trophy row's count-up; unlike the other amounts it is not read
     * from the arguments.
     */
    private Integer newExpPerLesson = 10;
    /**
     * The chain of assignments starts each of these at 0. newExp, oldExp and expNeededToLevelUp
     * are replaced from the arguments in onCreateView, and levelCounter serves as the loop index
     * of the bar step.
     */
    private Integer oldExpPerLessonStreak = oldExpPerLesson;
    private Integer oldExpPerDayStreak = oldExpPerLessonStreak;
    private Integer expForCounter = oldExpPerDayStreak;
    private Integer multiplierForCounter = expForCounter;
    private Integer newExp = multiplierForCounter;
    private Integer oldExp = multiplierForCounter;
    private Integer expNeededToLevelUp = multiplierForCounter;
    private Integer levelCounter = multiplierForCounter;

    private boolean showAwards;
    /**
     * Gate checked by the confirm tap; it stays false until the timed unlock at the end of
     * startAnimations.
     */
    private boolean clickable = false;

    private TextView lessonFinishedTittle;
    private TextView dayStreakTittle;
    private TextView lessonStreakTittle;
    private TextView lessonFinishedSubTittle;
    private TextView dayStreakSubTittle;
    private TextView lessonStreakSubTittle;
    private TextView lessonMultiplier;
    private TextView dayMultiplier;
    private TextView levelExpTextView;
    private TextView lessonExpTextView;
    private TextView dayExpTextView;
    private TextView barExp;
    private TextView levelUpText;
    private TextView totalExpTextView;
    private ImageView trophyImage;
    private ImageView medalImage;
    private ImageView calendarImage;
    private RelativeLayout confirmLayout;
    private CardView confirmCard;
    public LottieAnimationView confetti;
    public TextRoundCornerProgressBar roundCornerProgressBar;

    private Activity activity;

    public ExpRecap() {
        // Built in the constructor so it already exists when onCreateView registers it with the
        // local broadcast manager.
        startAnimationsReceiver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                int ourPageNumber = intent.getExtras().getInt("current_page");
                // Several pages may be registered for the same action, so the "current_page" extra
                // picks which one animates.
                if (ourPageNumber == pageNumber) {
                    startAnimations();
                }
            }
        };
    }

    //Acciones de animaciones para los componentes
    private void hideLayouts() {

        // Sets the start positions for the reveal: the bar row sits 150 px to the left and the
        // reward rows sit 150 px below, all transparent. startAnimations then only animates
        // translation back to 0 and alpha to 1.
        levelUpText.animate().translationX(-150).alpha(0);
        roundCornerProgressBar.animate().translationX(-150).alpha(0);
        barExp.animate().translationX(-150).alpha(0);

        trophyImage.animate().translationY(150).alpha(0);
        lessonFinishedTittle.animate().translationY(150).alpha(0);
        lessonFinishedSubTittle.animate().translationY(150).alpha(0);
        levelExpTextView.animate().translationY(150).alpha(0);

        calendarImage.animate().translationY(150).alpha(0);
        dayStreakTittle.animate().translationY(150).alpha(0);
        dayStreakSubTittle.animate().translationY(150).alpha(0);
        dayExpTextView.animate().translationY(150).alpha(0);
        dayMultiplier.animate().translationY(150).alpha(0);

        medalImage.animate().translationY(150).alpha(0);
        lessonStreakTittle.animate().translationY(150).alpha(0);
        lessonStreakSubTittle.animate().translationY(150).alpha(0);
        lessonMultiplier.animate().translationY(150).alpha(0);
        lessonExpTextView.animate().translationY(150).alpha(0);

        totalExpTextView.animate().translationY(150).alpha(0);

    }

    /**
     * Counts from a to b over 2000 ms and rewrites the label as "X n" on each frame. Integer
     * values give whole numbers, so 0 to 3 passes through "X 0" and ends on "X 3".
     */
    private void increaseCounter(int a, int b, final TextView textView) {
        ValueAnimator updateCount = new ValueAnimator();
        updateCount.setObjectValues(a, b);
        updateCount.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animator) {
                textView.setText("X " + animator.getAnimatedValue());
            }
        });
        updateCount.setDuration(2000);
        updateCount.start();
    }

    /**
     * Same count-up as increaseCounter, but formatted as "+n EXP", so 0 to 10 ends on "+10 EXP".
     */
    private void increaseExp(int a, int b, final TextView textView) {
        ValueAnimator updateCount = new ValueAnimator();
        updateCount.setObjectValues(a, b);
        updateCount.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animator) {
                textView.setText("+" + animator.getAnimatedValue() + " EXP");
            }
        });
        updateCount.setDuration(2000);
        updateCount.start();
    }

    /**
     * When the user levels up, the bar starts 5 below the threshold. The first level-up end adds 5
     * back. For example, 50 needed gives a max of 45, and the first level-up end raises it to 50.
     */
    private void initData() {

        lessonFinishedSubTittle.setText(levelTittle);
        // The button starts locked; the delayed unlock in startAnimations turns these back on.
        confirmLayout.setFocusable(false);
        confirmLayout.setClickable(false);
        if (timesUserLeveledUp > 0) {
            barExp.setText(expNeededToLevelUp - 5 + " EXP");
            roundCornerProgressBar.setMax(expNeededToLevelUp - 5);
        } else {
            barExp.setText(expNeededToLevelUp + " EXP");
            roundCornerProgressBar.setMax(expNeededToLevelUp);
        }
        // The bar starts at the old experience, so oldExp 30 shows 30 of 45 or 30 of 50, and
        // startAnimations fills upward from there.
        roundCornerProgressBar.setProgress(oldExp);
        roundCornerProgressBar.setProgressText("" + oldExp);

    }

    private void startAnimations() {

        // Every delay counts from the moment startAnimations runs, not from the previous step.
        // Each new Handler uses the looper of the calling thread, which is the main thread because
        // local broadcasts are delivered there.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                trophyImage.animate().translationY(0).alpha(1);
            }
        }, 400);

        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                lessonFinishedTittle.animate().translationY(0).alpha(1);
            }
        }, 800);

        //Espera para el siguiente componente visual
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                lessonFinishedSubTittle.animate().translationY(0).alpha(1);
            }
        }, 1200);

        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                levelExpTextView.animate().translationY(0).alpha(1);
                // The trophy row counts up to the fixed newExpPerLesson while it fades in.
                increaseExp(0, newExpPerLesson, levelExpTextView);
            }
        }, 1500);

        //Espera para el siguiente componente visual
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                calendarImage.animate().translationY(0).alpha(1);
            }
        }, 2000);

        //Espera para el siguiente componente visual
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                dayStreakTittle.animate().translationY(0).alpha(1);
            }
        }, 2800);

        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                dayStreakSubTittle.animate().translationY(0).alpha(1);
            }
        }, 3200);

        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                dayExpTextView.animate().translationY(0).alpha(1);
                dayMultiplier.animate().translationY(0).alpha(1);
                // The multiplier counts to the new day streak and the exp label to the day-streak
                // bonus, both over the same 2000 ms.
                increaseCounter(0, newDayStreak, dayMultiplier);
                increaseExp(0, newExpPerDayStreak, dayExpTextView);
            }
        }, 3500);

        //Espera para el siguiente componente visual
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                medalImage.animate().translationY(0).alpha(1);
            }
        }, 4000);

        //Espera para el siguiente componente visual
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                lessonStreakTittle.animate().translationY(0).alpha(1);
            }
        }, 4800);

        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {}
        }, 5200);

        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                lessonMultiplier.animate().translationY(0).alpha(1);
                lessonExpTextView.animate().translationY(0).alpha(1);
                increaseExp(0, newExpPerLessonStreak, lessonExpTextView);
                increaseCounter(0, newLessonStreak, lessonMultiplier);
            }
        }, 5500);

        //Espera para el siguiente componente visual
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                totalExpTextView.animate().translationY(0).alpha(1);
                // The total is written in one step, without a count-up.
                totalExpTextView.setText("+" + totalExpEarn + " TOTAL EXP");
            }
        }, 6000);

        //Llenar la barra de progreso del usuario
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {

                // The bar step starts at 6500 ms, after the total row has appeared.
                roundCornerProgressBar.animate().translationX(0).alpha(1);
                barExp.animate().translationX(0).alpha(1);

                //Si el usuario leveluppea
                if (timesUserLeveledUp > 0) {

                    // levelCounter is a field, so each pass copies it into the final pass. The
                    // callbacks run after the loop has finished, when levelCounter already equals
                    // timesUserLeveledUp.
                    for (levelCounter = 0; levelCounter < timesUserLeveledUp; levelCounter++) {

                        // Each pass runs its own 2000 ms animator after the previous one. The first
                        // goes from the bar's progress to its max; later ones go from 0 to the max
                        // reached after the first end.
                        final int pass = levelCounter;
                        ValueAnimator updateBar = new ValueAnimator();
                        // Worked case: expNeededToLevelUp 50, oldExp 30, two level-ups, newExp 12,
                        // so initData set max 45 and progress 30. Both animators are built here
                        // while max is still 45: pass 0 runs 30→45 and pass 1 runs 0→50 (45 + 5).
                        // Pass 0's end raises max to 50, and pass 1's end keeps it and starts the
                        // final 0→12 fill.
                        updateBar.setObjectValues(pass == 0 ? (int) roundCornerProgressBar.getProgress() : 0, (int) roundCornerProgressBar.getMax() + (pass == 0 ? 0 : 5));
                        updateBar.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
                            @Override
                            public void onAnimationUpdate(ValueAnimator animator) {
                                // The bar takes a float, so the Integer value is parsed through
                                // its string form; the text colour is set again on every frame.
                                roundCornerProgressBar.setProgress(Float.parseFloat(animator.getAnimatedValue().toString()));
                                roundCornerProgressBar.setProgressText("" + animator.getAnimatedValue());
                                roundCornerProgressBar.setTextProgressColor(activity.getResources().getColor(R.color.white));
                            }
                        });
                        updateBar.addListener(new Animator.AnimatorListener() {
                            @Override
                            public void onAnimationStart(Animator animator) {}

                            @Override
                            public void onAnimationEnd(Animator animator) {

                                // When a fill ends, the bar is shown full at its max, which grows
                                // by 5 after the first fill only. The label under the bar shows the same value.
                                roundCornerProgressBar.setMax(roundCornerProgressBar.getMax() + (pass == 0 ? 5 : 0));
                                roundCornerProgressBar.setProgress(roundCornerProgressBar.getMax());
                                roundCornerProgressBar.setProgressText((int) roundCornerProgressBar.getMax() + " EXP");
                                barExp.setText((int) roundCornerProgressBar.getMax() + " EXP");
                                roundCornerProgressBar.setTextProgressColor(activity.getResources().getColor(R.color.white));

                                levelUpText.animate().translationX(0).alpha(1);
                                // The level-up text and the confetti fire at the end of every
                                // pass, not only the last one.
                                confetti.playAnimation();

                                // Only the last pass resets the bar to 0 and fills it to newExp,
                                // the experience inside the new level. That fill adds 2000 ms
                                // after the last pass ends.
                                if (pass == timesUserLeveledUp - 1) {
                                    roundCornerProgressBar.setProgress(0);
                                    roundCornerProgressBar.setProgressText("0");
                                    ValueAnimator updateBar = new ValueAnimator();
                                    updateBar.setObjectValues(0, newExp);
                                    updateBar.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
                                        @Override
                                        public void onAnimationUpdate(ValueAnimator animator) {
                                            roundCornerProgressBar.setProgress(Float.parseFloat(animator.getAnimatedValue().toString()));
                                            roundCornerProgressBar.setProgressText("" + animator.getAnimatedValue());
                                            roundCornerProgressBar.setTextProgressColor(activity.getResources().getColor(R.color.white));
                                        }
                                    });
                                    updateBar.setDuration(2000);
                                    updateBar.start();
                                }
                            }

                            @Override
                            public void onAnimationCancel(Animator animator) {}

                            @Override
                            public void onAnimationRepeat(Animator animator) {}

                        });
                        updateBar.setDuration(2000);
                        // All passes are started in the same loop, so delays of 0, 2000, 4000 ms
                        // and so on make them run back to back without overlapping.
                        updateBar.setStartDelay(2000L * pass);
                        updateBar.start();

                    }
                }
                //Si el usuario no leveluppea
                else {
                    ValueAnimator updateBar = new ValueAnimator();
                    // With no level-up there is one fill from oldExp to newExp under the max set
                    // in initData, for example 30 to 42 out of 50. It ends at 8500 ms.
                    updateBar.setObjectValues(oldExp, newExp);
                    updateBar.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
                        @Override
                        public void onAnimationUpdate(ValueAnimator animator) {
                            roundCornerProgressBar.setProgress(Float.parseFloat(animator.getAnimatedValue().toString()));
                            roundCornerProgressBar.setProgressText("" + animator.getAnimatedValue());
                            roundCornerProgressBar.setTextProgressColor(activity.getResources().getColor(R.color.white));
                        }
                    });
                    updateBar.setDuration(2000);
                    updateBar.start();
                }
            }
        }, 6500);

        // The button unlocks only after the bar work is done. With level-ups that is 8500 + 2000
        // per level-up, 10500 ms for one. Without one it is 8500 ms, the end of the single fill.
        if (timesUserLeveledUp > 0) {
            //Permitir hacer click en el botón siguiente
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    // The unlock recolours the button and sets the flag that the tap handler
                    // checks.
                    confirmCard.setBackgroundTintList(ColorStateList.valueOf(activity.getResources().getColor(R.color.blue_button)));
                    confirmLayout.setClickable(true);
                    confirmLayout.setFocusable(true);
                    clickable = true;
                }
            }, 8500 + 2000 * timesUserLeveledUp);
        } else {
            //Permitir hacer click en el botón siguiente
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    confirmCard.setBackgroundTintList(ColorStateList.valueOf(activity.getResources().getColor(R.color.blue_button)));
                    confirmLayout.setClickable(true);
                    confirmLayout.setFocusable(true);
                    clickable = true;
                }
            }, 8500);
        }

    }

    //Método onAttach modificado para el uso de Context
    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Only an Activity context is kept. onCreateView uses this field to get the broadcast
        // manager, and the animation callbacks use it to look up colours.
        if (context instanceof Activity) {
            this.activity = (Activity) context;
        }
    }

    //Aqui se definen todos los componentes del Fragment
    @Override
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {

        View inflatedView = layoutInflater.inflate(R.layout.fragment_exp_recap, viewGroup, false);

        // The fragment must be created with an arguments bundle. getInt returns 0 for a missing
        // key, so an absent level-up count takes the no-level-up path.
        oldLessonStreak = getArguments().getInt("old_lesson_streak");
        newLessonStreak = getArguments().getInt("new_lesson_streak");
        oldDayStreak = getArguments().getInt("old_day_streak");
        newDayStreak = getArguments().getInt("new_day_streak");
        newExpPerLessonStreak = getArguments().getInt("exp_earn_for_lesson_streak");
        newExpPerDayStreak = getArguments().getInt("exp_earn_for_day_streak");
        totalExpEarn = getArguments().getInt("total_exp_earn");
        timesUserLeveledUp = getArguments().getInt("times_user_leveled_up");
        newExp = getArguments().getInt("new_exp");
        oldExp = getArguments().getInt("old_exp");
        pageNumber = getArguments().getInt("page_number");
        expNeededToLevelUp = getArguments().getInt("exp_needed_to_level_up");
        levelTittle = getArguments().getString("level");
        showAwards = getArguments().getBoolean("show_awards");

        // Registration comes before the views are looked up. Local broadcasts are posted to the
        // main thread, so onReceive cannot run until onCreateView has returned.
        broadcastManager = LocalBroadcastManager.getInstance(activity);
        broadcastManager.registerReceiver(startAnimationsReceiver, new IntentFilter("start_animation"));

        lessonFinishedTittle = (TextView) inflatedView.findViewById(R.id.trophy_tittle);
        dayStreakTittle = (TextView) inflatedView.findViewById(R.id.calendar_tittle);
        lessonStreakTittle = (TextView) inflatedView.findViewById(R.id.medal_tittle);
        lessonFinishedSubTittle = (TextView) inflatedView.findViewById(R.id.trophy_subtittle);
        dayStreakSubTittle = (TextView) inflatedView.findViewById(R.id.calendar_subtittle);
        lessonStreakSubTittle = (TextView) inflatedView.findViewById(R.id.medal_subtittle);
        lessonMultiplier = (TextView) inflatedView.findViewById(R.id.medal_mult);
        dayMultiplier = (TextView) inflatedView.findViewById(R.id.calendar_mult);
        levelExpTextView = (TextView) inflatedView.findViewById(R.id.trophy_exp);
        lessonExpTextView = (TextView) inflatedView.findViewById(R.id.medal_exp);
        dayExpTextView = (TextView) inflatedView.findViewById(R.id.calendar_exp);
        barExp = (TextView) inflatedView.findViewById(R.id.bar_exp);
        levelUpText = (TextView) inflatedView.findViewById(R.id.level_up_text);
        totalExpTextView = (TextView) inflatedView.findViewById(R.id.total_exp);
        trophyImage = (ImageView) inflatedView.findViewById(R.id.trophy_icon);
        medalImage = (ImageView) inflatedView.findViewById(R.id.medal_icon);
        calendarImage = (ImageView) inflatedView.findViewById(R.id.calendar_icon);
        confirmCard = (CardView) inflatedView.findViewById(R.id.confirm_card);
        confirmLayout = (RelativeLayout) inflatedView.findViewById(R.id.confirm);
        confetti = (LottieAnimationView) inflatedView.findViewById(R.id.confetti);
        roundCornerProgressBar = (TextRoundCornerProgressBar) inflatedView.findViewById(R.id.round_progress_bar);

        // initData and hideLayouts need every view found above, and clickListeners must run after
        // initData.
        initData();
        hideLayouts();
        clickListeners();

        return inflatedView;

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        broadcastManager.unregisterReceiver(startAnimationsReceiver);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        broadcastManager.unregisterReceiver(startAnimationsReceiver);
    }

    //Los clicks se definen aqui
    private void clickListeners() {

        // setOnClickListener makes the view clickable again, which undoes initData's
        // setClickable(false). The clickable flag is what actually holds taps back until the
        // unlock.
        confirmLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (clickable) {
                    Intent nextPageIntent = new Intent("next_page");
                    Intent updateProgressIntent = new Intent("update_progress");
                    // Both intents carry only their action names and no extras.
                    broadcastManager.sendBroadcast(nextPageIntent);
                    broadcastManager.sendBroadcast(updateProgressIntent);
                }
            }
        });

    }

}
