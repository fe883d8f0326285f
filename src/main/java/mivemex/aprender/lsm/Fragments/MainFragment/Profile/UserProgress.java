/*
 * Shows the signed-in user's learning progress: the level, the experience bar, the day and lesson
 * streaks, and a grid of award badges, all read from the "user_progress" SharedPreferences file.
 * onCreate binds the views and paints every badge with its dark drawable. checkIfAwardsAreUnlocked
 * then swaps in the coloured drawable for each award whose stored flag is "t", and initData fills
 * the level and streak views. Tapping a badge opens a bottom sheet describing that award, and a
 * shared flag keeps taps from opening sheets in quick succession. A local "update_progress"
 * broadcast re-runs initData while the screen is alive, and onDestroy unregisters the receiver.
 */
package mivemex.aprender.lsm.Fragments.MainFragment.Profile;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.akexorcist.roundcornerprogressbar.TextRoundCornerProgressBar;
import com.bumptech.glide.Glide;
import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.FirebaseDatabase;
import com.rey.material.app.BottomSheetDialog;

import mivemex.aprender.lsm.R;

public class UserProgress extends AppCompatActivity {

    /**
     * Award numbers run 1 to 9 and then 11 to 14, with no 10. Each layout is paired with the image
     * of the same number, and with the case of that number in showAwardDescription.
     */
    public RelativeLayout award1Layout, award2Layout, award3Layout, award4Layout, award5Layout, award6Layout, award7Layout, award8Layout, award9Layout, award11Layout, award12Layout, award13Layout, award14Layout, logOutLayout;
    private LinearLayoutCompat headerLayout;
    private TextView levelValueTextView, levelProgressBarValueTextView, dayStreakValueTextView, lessonsStreakValueTextView;
    /**
     * Both this dialog and awardDescriptionView are replaced on every showAwardDescription call,
     * so they only ever hold the most recently opened sheet.
     */
    public BottomSheetDialog bottomSheetDialog;
    public View awardDescriptionView;
    private ImageView award1Image, award2Image, award3Image, award4Image, award5Image, award6Image, award7Image, award8Image, award9Image, award11Image, award12Image, award13Image, award14Image;
    /**
     * Points at the node "U" then the current user's uid in the Firebase Realtime Database. It is
     * assigned in onCreate.
     */
    public DatabaseReference basicInfoRef;
    private TextRoundCornerProgressBar levelProgressBar;
    /**
     * Shared by all award click listeners: while true, further badge taps are ignored. A delayed
     * runnable resets it to false 1500 ms after the tap that set it.
     */
    public boolean showAwardDesc = false;
    public LocalBroadcastManager broadcastManager;
    /**
     * Read once in onCreate from "total_referrals", falling back to 0 when the key was never
     * written.
     */
    public int totalReferralsInt;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_user_progress);

        // LocalBroadcastManager delivers intents only within this app's process, and the receiver
        // registered below is removed through this same instance in onDestroy.
        broadcastManager = LocalBroadcastManager.getInstance(UserProgress.this);

        SharedPreferences userProgressPref = getSharedPreferences("user_progress", MODE_PRIVATE);
        // Stays 0 when the key was never saved. It is not re-read when the "update_progress"
        // broadcast arrives.
        totalReferralsInt = userProgressPref.getInt("total_referrals", 0);

        levelProgressBar = findViewById(R.id.level_progressbar);
        levelValueTextView = findViewById(R.id.level_value);
        levelProgressBarValueTextView = findViewById(R.id.progress_value);
        dayStreakValueTextView = findViewById(R.id.day_streak_value);
        lessonsStreakValueTextView = findViewById(R.id.lesson_streak_value);

        // The updateProfileInfo field is initialised when the activity object is constructed,
        // before onCreate runs, so it is non-null here. From this point, every "update_progress"
        // intent re-runs initData until onDestroy unregisters it.
        broadcastManager.registerReceiver(updateProfileInfo,
                new IntentFilter("update_progress"));

        // Get reference from DB
        FirebaseAuth firebaseAuth = FirebaseAuth.getInstance();
        // getCurrentUser() returns null when nobody is signed in, and calling getUid() on it then
        // throws a NullPointerException. The screen must only be opened after sign-in.
        basicInfoRef = FirebaseDatabase.getInstance().getReference().child("U").child(firebaseAuth.getCurrentUser().getUid());

        // Get layouts and assign them an Id
        award1Layout = findViewById(R.id.award_1_layout);
        award2Layout = findViewById(R.id.award_2_layout);
        award3Layout = findViewById(R.id.award_3_layout);
        award4Layout = findViewById(R.id.award_4_layout);
        award5Layout = findViewById(R.id.award_5_layout);
        award6Layout = findViewById(R.id.award_6_layout);
        award7Layout = findViewById(R.id.award_7_layout);
        award8Layout = findViewById(R.id.award_8_layout);
        award9Layout = findViewById(R.id.award_9_layout);
        award11Layout = findViewById(R.id.award_11_layout);
        award12Layout = findViewById(R.id.award_12_layout);
        award13Layout = findViewById(R.id.award_13_layout);
        award14Layout = findViewById(R.id.award_14_layout);
        headerLayout = findViewById(R.id.header_layout);

        // Assin Image view from each award
        award1Image = findViewById(R.id.award_1_image);
        award2Image = findViewById(R.id.award_2_image);
        award3Image = findViewById(R.id.award_3_image);
        award4Image = findViewById(R.id.award_4_image);
        award5Image = findViewById(R.id.award_5_image);
        award6Image = findViewById(R.id.award_6_image);
        award7Image = findViewById(R.id.award_7_image);
        award8Image = findViewById(R.id.award_8_image);
        award9Image = findViewById(R.id.award_9_image);
        award11Image = findViewById(R.id.award_11_image);
        award12Image = findViewById(R.id.award_12_image);
        award13Image = findViewById(R.id.award_13_image);
        award14Image = findViewById(R.id.award_14_image);

        // Every badge starts with its dark, locked drawable. checkIfAwardsAreUnlocked must run
        // after these loads so that a later Glide request into the same ImageView replaces the
        // dark image for unlocked awards.
        Glide.with(UserProgress.this).load(getResources().getDrawable(R.drawable.ic_mivemex_award_1_dark)).into(award1Image);
        Glide.with(UserProgress.this).load(getResources().getDrawable(R.drawable.ic_mivemex_award_2_dark)).into(award2Image);
        Glide.with(UserProgress.this).load(getResources().getDrawable(R.drawable.ic_mivemex_award_3_dark)).into(award3Image);
        Glide.with(UserProgress.this).load(getResources().getDrawable(R.drawable.ic_mivemex_award_4_dark)).into(award4Image);
        Glide.with(UserProgress.this).load(getResources().getDrawable(R.drawable.ic_mivemex_award_5_dark)).into(award5Image);
        Glide.with(UserProgress.this).load(getResources().getDrawable(R.drawable.ic_mivemex_award_6_dark)).into(award6Image);
        Glide.with(UserProgress.this).load(getResources().getDrawable(R.drawable.ic_mivemex_award_7_dark)).into(award7Image);
        Glide.with(UserProgress.this).load(getResources().getDrawable(R.drawable.ic_mivemex_award_8_dark)).into(award8Image);
        Glide.with(UserProgress.this).load(getResources().getDrawable(R.drawable.ic_mivemex_award_9_dark)).into(award9Image);
        Glide.with(UserProgress.this).load(getResources().getDrawable(R.drawable.ic_mivemex_award_11_dark)).into(award11Image);
        Glide.with(UserProgress.this).load(getResources().getDrawable(R.drawable.ic_mivemex_award_12_dark)).into(award12Image);
        Glide.with(UserProgress.this).load(getResources().getDrawable(R.drawable.ic_mivemex_award_13_dark)).into(award13Image);
        Glide.with(UserProgress.this).load(getResources().getDrawable(R.drawable.ic_mivemex_award_14_dark)).into(award14Image);


        // The order matters. Badge images must already be bound, initData needs the text views and
        // progress bar found above, and listeners are attached last, once every layout they use
        // exists.
        checkIfAwardsAreUnlocked();

        initData();

        clickListeners();

    }

    /**
     * Replaces the dark badge with the coloured one for each award whose flag is set. Awards with
     * no stored flag default to "f" and keep the dark image set in onCreate.
     */
    private void checkIfAwardsAreUnlocked() {

        // Check if awards are unlocked
        SharedPreferences preferences = getSharedPreferences("user_progress", MODE_PRIVATE);

        // Award 1
        String award1Unlocked = preferences.getString("award_1_unlocked", "f");
        if (award1Unlocked.equals("t"))
            Glide.with(UserProgress.this).load(getResources().getDrawable(R.drawable.ic_mivemex_award_1)).into(award1Image);

        // Award 2
        String award2Unlocked = preferences.getString("award_2_unlocked", "f");
        if (award2Unlocked.equals("t"))
            Glide.with(UserProgress.this).load(getResources().getDrawable(R.drawable.ic_mivemex_award_2)).into(award2Image);

        // Award 3
        String award3Unlocked = preferences.getString("award_3_unlocked", "f");
        if (award3Unlocked.equals("t"))
            Glide.with(UserProgress.this).load(getResources().getDrawable(R.drawable.ic_mivemex_award_3)).into(award3Image);

        // Award 4
        String award4Unlocked = preferences.getString("award_4_unlocked", "f");
        if (award4Unlocked.equals("t"))
            Glide.with(UserProgress.this).load(getResources().getDrawable(R.drawable.ic_mivemex_award_4)).into(award4Image);

        // Award 5
        String award5Unlocked = preferences.getString("award_5_unlocked", "f");
        if (award5Unlocked.equals("t"))
            Glide.with(UserProgress.this).load(getResources().getDrawable(R.drawable.ic_mivemex_award_5)).into(award5Image);

        // Award 6
        String award6Unlocked = preferences.getString("award_6_unlocked", "f");
        if (award6Unlocked.equals("t"))
            Glide.with(UserProgress.this).load(getResources().getDrawable(R.drawable.ic_mivemex_award_6)).into(award6Image);

        // Award 7
        String award7Unlocked = preferences.getString("award_7_unlocked", "f");
        if (award7Unlocked.equals("t"))
            Glide.with(UserProgress.this).load(getResources().getDrawable(R.drawable.ic_mivemex_award_7)).into(award7Image);

        // Award 8
        String award8Unlocked = preferences.getString("award_8_unlocked", "f");
        if (award8Unlocked.equals("t"))
            Glide.with(UserProgress.this).load(getResources().getDrawable(R.drawable.ic_mivemex_award_8)).into(award8Image);

        // Award 9
        String award9Unlocked = preferences.getString("award_9_unlocked", "f");
        if (award9Unlocked.equals("t"))
            Glide.with(UserProgress.this).load(getResources().getDrawable(R.drawable.ic_mivemex_award_9)).into(award9Image);

        // Award 11
        String award11Unlocked = preferences.getString("award_11_unlocked", "f");
        if (award11Unlocked.equals("t"))
            Glide.with(UserProgress.this).load(getResources().getDrawable(R.drawable.ic_mivemex_award_11)).into(award11Image);

        // Award 12
        String award12Unlocked = preferences.getString("award_12_unlocked", "f");
        if (award12Unlocked.equals("t"))
            Glide.with(UserProgress.this).load(getResources().getDrawable(R.drawable.ic_mivemex_award_12)).into(award12Image);

        // Award 13
        String award13Unlocked = preferences.getString("award_13_unlocked", "f");
        if (award13Unlocked.equals("t"))
            Glide.with(UserProgress.this).load(getResources().getDrawable(R.drawable.ic_mivemex_award_13)).into(award13Image);

        // Award 14
        String award14Unlocked = preferences.getString("award_14_unlocked", "f");
        if (award14Unlocked.equals("t"))
            Glide.with(UserProgress.this).load(getResources().getDrawable(R.drawable.ic_mivemex_award_14)).into(award14Image);


    }

    /**
     * Wires every award layout to the same debounced pattern, each passing its own number to
     * showAwardDescription. The header simply closes the screen.
     */
    private void clickListeners() {

        // Click listeners
        award1Layout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Debounce example: a tap at 0 ms sets the flag and opens award 1's sheet. A tap
                // on any badge at 900 ms is ignored, because the flag is shared across all badges,
                // and a tap at 1600 ms opens again.
                if (!showAwardDesc) {
                    showAwardDesc = true;
                    // Handler() with no arguments binds to the looper of the calling thread, which
                    // is the main thread inside onClick. The reset therefore runs on the UI
                    // thread, after the 1500 ms delay.
                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            showAwardDesc = false;
                        }
                    }, 1500);
                    // The flag is raised before the sheet is built, so a second tap queued during
                    // inflation is already blocked.
                    showAwardDescription(1);
                }
            }
        });
        award2Layout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (!showAwardDesc) {
                    showAwardDesc = true;
                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            showAwardDesc = false;
                        }
                    }, 1500);
                    showAwardDescription(2);
                }
            }
        });
        award3Layout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (!showAwardDesc) {
                    showAwardDesc = true;
                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            showAwardDesc = false;
                        }
                    }, 1500);
                    showAwardDescription(3);
                }
            }
        });
        award4Layout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (!showAwardDesc) {
                    showAwardDesc = true;
                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            showAwardDesc = false;
                        }
                    }, 1500);
                    showAwardDescription(4);
                }
            }
        });
        award5Layout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (!showAwardDesc) {
                    showAwardDesc = true;
                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            showAwardDesc = false;
                        }
                    }, 1500);
                    showAwardDescription(5);
                }
            }
        });
        award6Layout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (!showAwardDesc) {
                    showAwardDesc = true;
                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            showAwardDesc = false;
                        }
                    }, 1500);
                    showAwardDescription(6);
                }
            }
        });
        award7Layout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (!showAwardDesc) {
                    showAwardDesc = true;
                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            showAwardDesc = false;
                        }
                    }, 1500);
                    showAwardDescription(7);
                }
            }
        });
        award8Layout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (!showAwardDesc) {
                    showAwardDesc = true;
                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            showAwardDesc = false;
                        }
                    }, 1500);
                    showAwardDescription(8);
                }
            }
        });
        award9Layout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (!showAwardDesc) {
                    showAwardDesc = true;
                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            showAwardDesc = false;
                        }
                    }, 1500);
                    showAwardDescription(9);
                }
            }
        });
        award11Layout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (!showAwardDesc) {
                    showAwardDesc = true;
                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            showAwardDesc = false;
                        }
                    }, 1500);
                    showAwardDescription(11);
                }
            }
        });
        award12Layout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (!showAwardDesc) {
                    showAwardDesc = true;
                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            showAwardDesc = false;
                        }
                    }, 1500);
                    showAwardDescription(12);
                }
            }
        });
        award13Layout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (!showAwardDesc) {
                    showAwardDesc = true;
                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            showAwardDesc = false;
                        }
                    }, 1500);
                    showAwardDescription(13);
                }
            }
        });
        award14Layout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (!showAwardDesc) {
                    showAwardDesc = true;
                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            showAwardDesc = false;
                        }
                    }, 1500);
                    showAwardDescription(14);
                }
            }
        });

        // Tapping the header closes this activity. The receiver is then unregistered in onDestroy.
        headerLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });

    }

    /**
     * Reads the locally saved progress and shows the level information
     */
    private void initData() {

        // Both handles open the same "user_progress" file, so values read through either one are
        // identical.
        SharedPreferences userProgressPref = getSharedPreferences("user_progress", MODE_PRIVATE);
        SharedPreferences userProgressPreferences = getSharedPreferences("user_progress", MODE_PRIVATE);

        boolean isPremium = getSharedPreferences("basic_info", MODE_PRIVATE).getBoolean("user_purchased_premium", false);

        long daysSinceLastReferral = userProgressPreferences.getLong("days_since_last_referral", 0);

        String referralType = userProgressPref.getString("referral_level", "0");

        // The level is stored as a string and shown as-is, defaulting to "1" for a user with no
        // saved progress.
        levelValueTextView.setText(userProgressPref.getString("user_level", "1"));

        // Builds the label as experience followed by the total needed. Example: experience 20 with
        // total 50 gives "20/50". With nothing stored, the defaults give "0/50".
        String progress = userProgressPreferences.getInt("experience", 0) + "/" + userProgressPreferences.getInt("total_exp_to_level_up", 50);
        levelProgressBarValueTextView.setText(progress);

        // The streak and lesson counts are stored as strings and displayed without conversion,
        // defaulting to "0".
        dayStreakValueTextView.setText(userProgressPreferences.getString("day_streak", "0"));
        lessonsStreakValueTextView.setText(userProgressPreferences.getString("lessons_finished", "0"));

        // The bar's maximum is the experience needed for the next level, and its progress is the
        // current experience. With 20 and 50, the bar is 40% full. The maximum is set first, so
        // the progress is measured against the current total.
        levelProgressBar.setMax(userProgressPreferences.getInt("total_exp_to_level_up", 50));
        levelProgressBar.setProgress(userProgressPreferences.getInt("experience", 0));

    }

    /* Award Description Bottom Sheet */
    // Checks if the view has been added to a parent and removes it
    private void removeParentsChildView(View view) {
        // awardDescriptionView is null before the first sheet has ever been opened, so nothing is
        // removed on that call.
        if (view != null) {
            ViewGroup parent = (ViewGroup) view.getParent();
            if (parent != null) {
                parent.removeView(view);
            }
        }
    }

    /*
     * Shows a bottom sheet with the name, requirement and image of the given award
     * */
    private void showAwardDescription(int requestType) {

        // Detaches the previous sheet's view from whatever container holds it before a new view
        // and dialog are created, so the old view is not left attached to a parent.
        removeParentsChildView(awardDescriptionView);

        // Inflating with a null root means the layout's root attributes are not applied against a
        // parent. The dialog's contentView call below supplies the container instead.
        awardDescriptionView = LayoutInflater.from(this).inflate(R.layout.award_description, null);
        bottomSheetDialog = new BottomSheetDialog(awardDescriptionView.getContext());
        // The sheet is only as tall as its content, slides in and out over 400 ms each, and can be
        // dismissed by the user.
        bottomSheetDialog.heightParam(ViewGroup.LayoutParams.WRAP_CONTENT)
                .inDuration(400)
                .outDuration(400)
                .cancelable(true)
                .contentView(awardDescriptionView);
        // Skips showing the dialog when the activity is already finishing, for example right after
        // the header was tapped, so no window is attached to a closing activity.
        if (!UserProgress.this.isFinishing())
            bottomSheetDialog.show();

        // Header
        final TextView header = awardDescriptionView.findViewById(R.id.header);

        // Subheader
        TextView subHeader = awardDescriptionView.findViewById(R.id.sub_header);

        // Award Image
        ImageView awardImage = awardDescriptionView.findViewById(R.id.award_image);

        // Case numbers match the award numbers passed from clickListeners, including the jump from
        // 9 to 11. Any other value, such as 10, matches no case and leaves the header, text and
        // image as defined in the layout.
        switch (requestType) {
            case 1:
                // The header, requirement text and coloured image are set after show(); because
                // they are views inside the dialog's content, the sheet updates in place.
                header.setText("fotogenico");
                subHeader.setText("Actualiza tu imagen de perfil.");

                // Award image
                Glide.with(this).load(getResources().getDrawable(R.drawable.ic_mivemex_award_1)).into(awardImage);

                break;
            case 2:
                header.setText("principiante");
                subHeader.setText("Llega al nivel 5.");

                // Award image
                Glide.with(this).load(getResources().getDrawable(R.drawable.ic_mivemex_award_2)).into(awardImage);

                break;
            case 3:
                header.setText("entusiasta");
                subHeader.setText("Llega al nivel 10.");

                // Award image
                Glide.with(this).load(getResources().getDrawable(R.drawable.ic_mivemex_award_3)).into(awardImage);

                break;
            case 4:
                header.setText("diciplinado");
                subHeader.setText("Estudia una lección nueva durante 3 dias consecutivos.");

                // Award image
                Glide.with(this).load(getResources().getDrawable(R.drawable.ic_mivemex_award_4)).into(awardImage);

                break;
            case 5:
                header.setText("tenaz");
                subHeader.setText("Estudia una lección nueva durante 7 dias consecutivos.");

                // Award image
                Glide.with(this).load(getResources().getDrawable(R.drawable.ic_mivemex_award_5)).into(awardImage);

                break;
            case 6:
                header.setText("firme");
                subHeader.setText("Estudia una lección nueva durante 12 dias consecutivos.");

                // Award image
                Glide.with(this).load(getResources().getDrawable(R.drawable.ic_mivemex_award_6)).into(awardImage);

                break;
            case 7:
                header.setText("intelectual");
                subHeader.setText("Aprueba el examen del nivel 1. ");

                // Award image
                Glide.with(this).load(getResources().getDrawable(R.drawable.ic_mivemex_award_7)).into(awardImage);

                break;
            case 8:
                header.setText("estudioso");
                subHeader.setText("Aprueba el examen del nivel 2.");

                // Award image
                Glide.with(this).load(getResources().getDrawable(R.drawable.ic_mivemex_award_8)).into(awardImage);

                break;
            case 9:
                header.setText("sabio");
                subHeader.setText("Aprueba el examen del nivel 3.");

                // Award image
                Glide.with(this).load(getResources().getDrawable(R.drawable.ic_mivemex_award_9)).into(awardImage);

                break;
            case 11:
                header.setText("Conocedor");
                subHeader.setText("Llega al nivel 15. ");

                // Award image
                Glide.with(this).load(getResources().getDrawable(R.drawable.ic_mivemex_award_11)).into(awardImage);

                break;
            case 12:
                header.setText("Experto");
                subHeader.setText("Llega al nivel 20.");

                // Award image
                Glide.with(this).load(getResources().getDrawable(R.drawable.ic_mivemex_award_12)).into(awardImage);

                break;
            case 13:
                header.setText("Decidido");
                subHeader.setText("Aprueba el examen del nivel 4.");

                // Award image
                Glide.with(this).load(getResources().getDrawable(R.drawable.ic_mivemex_award_13)).into(awardImage);

                break;
            case 14:
                header.setText("Preparado");
                subHeader.setText("Aprueba el examen del nivel 5.");

                // Award image
                Glide.with(this).load(getResources().getDrawable(R.drawable.ic_mivemex_award_14)).into(awardImage);

                break;
        }

    }

    /* Reloads the progress data whenever an "update_progress" broadcast is received */
    public BroadcastReceiver updateProfileInfo = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            // Re-reads the level, experience and streak values from SharedPreferences. Award
            // images are not re-checked here, so newly unlocked badges appear only when the screen
            // is opened again.
            initData();
        }
    };

    @Override
    public void onDestroy() {
        // Unregistering pairs with the registerReceiver call in onCreate, so no more
        // "update_progress" intents reach this activity after it is destroyed.
        super.onDestroy();
        // broadcastManager is assigned at the start of onCreate, and the null check covers an
        // activity destroyed before that assignment ran.
        if(broadcastManager != null)
            broadcastManager.unregisterReceiver(updateProfileInfo);
    }
}
