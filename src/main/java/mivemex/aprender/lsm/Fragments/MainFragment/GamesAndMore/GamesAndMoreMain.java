/*
 * Hub screen for the mini-games: it builds the game list, gates each game behind a premium flag or
 * a one-time free trial, and shows an offer banner and a feature slider to non-premium users.
 * onCreateView binds the views, opens the signed-in user's database node and runs setup in a fixed
 * order: offer text, screen-size tweaks, click listeners, then premium state. Tapping a game opens
 * a bottom sheet built from one shared layout, and its play button starts that game's activity.
 * The premium string, the reused dialog and infoView fields, and the "game_trials" preferences are
 * shared by all the listeners.
 */
package mivemex.aprender.lsm.Fragments.MainFragment.GamesAndMore;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.os.Build;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Handler;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.cardview.widget.CardView;
import androidx.fragment.app.Fragment;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.airbnb.lottie.LottieAnimationView;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.FirebaseDatabase;
import com.rey.material.app.BottomSheetDialog;
import com.smarteist.autoimageslider.IndicatorAnimations;
import com.smarteist.autoimageslider.SliderAnimations;
import com.smarteist.autoimageslider.SliderView;

import mivemex.aprender.lsm.Fragments.MainFragment.GamesAndMore.Hangman.HangmanMain;
import mivemex.aprender.lsm.Fragments.MainFragment.GamesAndMore.Memorama.MemoramaMain;
import mivemex.aprender.lsm.Fragments.MainFragment.GamesAndMore.Ranking.ExpertMode;
import mivemex.aprender.lsm.Fragments.MainFragment.GamesAndMore.Ranking.Ranking;
import mivemex.aprender.lsm.Fragments.MainFragment.GamesAndMore.WhoAmI.Tutorial.WhoAmITutorialManager;
import mivemex.aprender.lsm.Fragments.MainFragment.GamesAndMore.WhoAmI.WhoAmIMain;
import mivemex.aprender.lsm.Fragments.MainFragment.GamesAndMore.Words_Soup.WordsSoupMain;
import mivemex.aprender.lsm.Fragments.MainFragment.PremiumSliderItem;
import mivemex.aprender.lsm.Fragments.MainFragment.Profile.UnlockPremium;
import mivemex.aprender.lsm.Fragments.MainFragment.SliderPremiumAdapter;
import mivemex.aprender.lsm.R;

import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.concurrent.TimeUnit;

/**
 * Fragment that shows the games list and the premium offer, and starts a game activity once
 * premium or trial status allows it.
 */
public class GamesAndMoreMain extends Fragment {
    /**
     * Tappable game rows; each opens its own description sheet or shows the premium-only toast.
     */
    public RelativeLayout marathonLayout, memoramaLayout, wordsSoupLayout, whoImILayout, hangmanLayout;
    /**
     * Of these cards, only wordSoupCard (hidden on old API levels) and premiumCard (the upsell
     * slider, hidden for premium users) are changed by the shown code.
     */
    public CardView maratonCard, memoramaCard, wordSoupCard, whoAmICard, hangmanCard, premiumCard;
    /**
     * offerDate and buttonText are rewritten by the promo-date logic and the countdown; subHeader
     * is only resized on narrow screens.
     */
    private TextView offerDate, buttonText, subHeader, tryGamesFree;
    /**
     * Host activity captured in onAttach and used as the Context for every inflate, intent,
     * preference read and toast; it stays null if the host is not an Activity.
     */
    public Activity activity;
    /**
     * Holds the sheet content most recently inflated; each game tap replaces it.
     */
    public View infoView;
    public SliderView sliderView;
    /**
     * Last sheet shown; each tap overwrites it, and the delayed dismiss closes whatever dialog
     * this field holds when the delay ends.
     */
    public BottomSheetDialog dialog;
    /**
     * "t" means the user is premium; any other value counts as non-premium. Set from the
     * "basic_info" preferences in initData before any listener can run.
     */
    public String premium;
    /**
     * Flag for the who-am-I tutorial, read fresh on each tap of that row.
     */
    private String showTut;
    public LottieAnimationView premiumAnimation;
    public RelativeLayout premiumButtonLayout, premiumHeader;
    /**
     * Points at the current user's node under "U", keyed by auth uid; trial-used flags are merged
     * into it with updateChildren.
     */
    public DatabaseReference getBasicInfo;
    public LocalBroadcastManager broadcastManager;
    /**
     * Display width in raw pixels, filled by getScreenRes; stays 0 until onCreateView measures it.
     */
    public int screenWidth = 0;
    /**
     * Slider entries for the premium promo; initData clears it first so a repeat call does not
     * duplicate entries.
     */
    public List<PremiumSliderItem> items = new ArrayList<>();

    /**
     * Keeps the context only when it is an Activity, since the rest of the fragment needs Activity
     * methods.
     */
    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        if (context instanceof Activity) {
            activity = (Activity) context;

        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        View v = inflater.inflate(R.layout.fragment_games_and_more, container, false);

        marathonLayout = v.findViewById(R.id.marathon_layout);
        memoramaLayout = v.findViewById(R.id.memorama_layout);
        wordsSoupLayout = v.findViewById(R.id.words_soup_layout);
        whoImILayout = v.findViewById(R.id.who_am_i_layout);
        hangmanLayout = v.findViewById(R.id.hangman_layout);

        maratonCard = v.findViewById(R.id.maraton_card);
        memoramaCard = v.findViewById(R.id.memorama_card);
        wordSoupCard = v.findViewById(R.id.words_soup_card);
        whoAmICard = v.findViewById(R.id.who_am_i_card);
        hangmanCard = v.findViewById(R.id.hangman_card);

        offerDate = v.findViewById(R.id.offer_date);
        buttonText = v.findViewById(R.id.button_text);
        subHeader = v.findViewById(R.id.text_1);

        tryGamesFree = v.findViewById(R.id.try_games_free);
        premiumAnimation = v.findViewById(R.id.premium_animation);
        sliderView = v.findViewById(R.id.imageSlider);
        premiumCard = v.findViewById(R.id.premium_slider);
        premiumButtonLayout = v.findViewById(R.id.premium_button);
        premiumHeader = v.findViewById(R.id.premium_header);

        // Needs a signed-in user: getCurrentUser() returns null otherwise, and the getUid call
        // would then throw while the view is created.
        getBasicInfo = FirebaseDatabase.getInstance().getReference("U").child(FirebaseAuth.getInstance().getCurrentUser().getUid());
        broadcastManager = LocalBroadcastManager.getInstance(activity);
        // Registered here and removed in onDestroyView, so the receiver lives exactly as long as
        // this fragment's view.
        broadcastManager.registerReceiver(pageChanged, new IntentFilter("page_number"));

        // Below API 23 the word-soup card is made INVISIBLE, which keeps its space in the layout
        // rather than collapsing it as GONE would.
        if (Build.VERSION.SDK_INT < 23) {
            wordSoupCard.setVisibility(View.INVISIBLE);
        }

        // Order matters: screenWidth must be measured before adjustScreenElements reads it.
        // initData sets premium only after the listeners are attached, which works because the
        // listeners read premium at tap time, not when they are attached.
        checkPromoDates();
        screenWidth = getScreenRes(activity);
        adjustScreenElements();
        clickListeners();
        initData();

        return v;
    }

    /**
     * Shrinks three texts on narrow displays; wider screens keep the sizes from the layout.
     */
    private void adjustScreenElements () {
        // Compares raw pixels, so a 540-pixel-wide phone gets the smaller sizes and a 1080-pixel
        // one does not, whatever their density.
        if (screenWidth <= 540) {
            subHeader.setTextSize(14);
            offerDate.setTextSize(17);
            buttonText.setTextSize(13);
        }
    }


    /**
     * Picks the offer banner state by comparing today, at day precision, with a fixed end date:
     * before it shows the discount text, on the day itself it starts a live countdown, and after
     * it hides the banner and shows the fallback price.
     */
    private void checkPromoDates() {
        int currentDay, currentMonth, currentYear;
        Date currentdate;
        // Both Date values get their real values from the parse calls below; these initial values
        // are replaced before use.
        Date futurDate = new Date();
        currentdate = new Date();


        Calendar cal = Calendar.getInstance();
        currentDay = cal.get(Calendar.DAY_OF_MONTH);
        // Calendar months are zero-based, so one is added to match the MM field of the pattern.
        currentMonth = cal.get(Calendar.MONTH) + 1;
        currentYear = cal.get(Calendar.YEAR);

        @SuppressLint("SimpleDateFormat") DateFormat myFormat = new SimpleDateFormat("dd/MM/yyyy");
        // Built without zero padding, for example "5/3/2022"; SimpleDateFormat is lenient by
        // default and still parses single-digit day and month fields.
        String currentDate = currentDay + "/" + currentMonth + "/" + currentYear;
        try {
            // Parsing the day-only string gives midnight of today, so the before/equals checks
            // below compare whole days rather than times of day.
            currentdate = myFormat.parse(currentDate);
            futurDate = myFormat.parse("07/06/2022");
            // Three exclusive cases: equals is true only when both parsed Dates land on the same
            // midnight, and every later day falls through to the last branch.
            if (currentdate.before(futurDate)) {
                offerDate.setText("!APROVECHA¡\n 40% de descuento en tu primer año \n ¡Oferta termina el 07 Jun 2022!");
            } else if (currentdate.equals(futurDate)) {
                showFinalDayCountdown();
            } else {
                 offerDate.setVisibility(View.GONE);
                 buttonText.setText("PRIMER MES POR SOLO $29.99 MXN");

            }
        } catch (ParseException ignored) {
        }
    }

    /**
     * Attaches the tap handlers for the premium button and the five game rows. Apart from the
     * who-am-I tutorial check, each game follows the same rule: premium users play freely, and
     * others get one trial tracked under a per-game key in the "game_trials" preferences.
     */
    private void clickListeners(){

        premiumButtonLayout.setOnClickListener(v -> {
            Intent i = new Intent(activity, UnlockPremium.class);
            startActivity(i);
        });

        // Marathon is the one game whose sheet opens for everyone; the premium or trial check
        // waits until play is tapped, so the ranking button stays reachable without premium.
        marathonLayout.setOnClickListener(v -> {
            // Inflated with a null parent, so the removeParentsChildView call finds no parent and
            // leaves the view as it is.
            infoView = LayoutInflater.from(activity).inflate(R.layout.adapter_games_and_more_description, null);
            removeParentsChildView(infoView);
            dialog = new BottomSheetDialog(activity);
            // All sheets share this setup: height wraps the content, a 250 ms entry animation, and
            // no background dimming.
            dialog.heightParam(ViewGroup.LayoutParams.WRAP_CONTENT);
            dialog.inDuration(250);
            dialog.dimAmount(0f);
            dialog.contentView(infoView);
            dialog.show();

            ImageView icon = infoView.findViewById(R.id.icon);
            TextView tittle = infoView.findViewById(R.id.info_tittle);
            TextView description = infoView.findViewById(R.id.subtittle);
            RelativeLayout playBtn = infoView.findViewById(R.id.ready_layout);
            RelativeLayout rankingBtn = infoView.findViewById(R.id.ranking_button);

            // Loads the drawable through Glide and scales it to 160x160 pixels before it is shown
            // in the sheet icon.
            Glide.with(activity)
                    .load(activity.getResources().getDrawable(R.drawable.podium))
                    .apply(new RequestOptions().override(160,160))
                    .into(icon);

            tittle.setText("Maratón");
            description.setText("Identifica el mayor número de señas y compite contra otros jugadores por el mayor puntaje");

            // Tapping play is what decides access: premium users start the game directly, and
            // others use up their marathon trial if it is still unused.
            playBtn.setOnClickListener(v1 -> {
                if (premium.equals("t")) {
                    Intent i = new Intent(activity, ExpertMode.class);
                    startActivity(i);
                    // The sheet is closed one second after the game activity starts rather than at
                    // once; the null check guards the dialog field, which the Runnable reads only
                    // when it runs.
                    new Handler().postDelayed(() -> {
                        if (dialog != null) {
                            dialog.dismiss();
                        }
                    }, 1000);
                } else {
                    // A missing key reads as "t", so each game's free trial is available until its
                    // key is written as "f".
                    SharedPreferences progressPreferences = activity.getSharedPreferences("game_trials", Context.MODE_PRIVATE);
                    String trial = progressPreferences.getString("marathon_trial","t");
                    if (trial.equals("t")) {

                        // Marks the trial as used in two places: the "MAT" key on the user's
                        // database node (updateChildren merges only that key) and the local
                        // preference that later taps check.
                        HashMap<String, Object> maratonTrialHashMap = new HashMap<>();
                        maratonTrialHashMap.put("MAT","f");
                        getBasicInfo.updateChildren(maratonTrialHashMap);
                        progressPreferences.edit().putString("marathon_trial","f").apply();

                        Intent i = new Intent(activity, ExpertMode.class);
                        startActivity(i);
                        new Handler().postDelayed(() -> {
                            if (dialog != null) {
                                dialog.dismiss();
                            }
                        }, 1000);

                    } else {

                        // Shown once the local trial flag is "f"; the sheet stays open.
                        Toast.makeText(activity, "Esta actividad es exclusiva de Interseña Premium.", Toast.LENGTH_LONG).show();

                    }
                }
            });
            // The ranking screen opens without any premium or trial check.
            rankingBtn.setOnClickListener(v12 -> {
                Intent i = new Intent(activity, Ranking.class);
                startActivity(i);
            });
        });
        // Unlike marathon, memorama checks access before building the sheet, so a non-premium user
        // whose trial is used gets only the toast and no sheet.
        memoramaLayout.setOnClickListener(v -> {

            if (premium.equals("t")) {

                infoView = LayoutInflater.from(activity).inflate(R.layout.adapter_games_and_more_description, null);
                removeParentsChildView(infoView);
                dialog = new BottomSheetDialog(activity);
                dialog.heightParam(ViewGroup.LayoutParams.WRAP_CONTENT);
                dialog.inDuration(250);
                dialog.dimAmount(0f);
                dialog.contentView(infoView);
                dialog.show();

                ImageView icon = infoView.findViewById(R.id.icon);
                TextView tittle = infoView.findViewById(R.id.info_tittle);
                TextView description = infoView.findViewById(R.id.subtittle);
                RelativeLayout playBtn = infoView.findViewById(R.id.ready_layout);
                RelativeLayout rankingBtn = infoView.findViewById(R.id.ranking_button);
                // Ranking is offered only for marathon, so the shared layout's button is hidden
                // here.
                rankingBtn.setVisibility(View.GONE);

                Glide.with(activity)
                        .load(activity.getResources().getDrawable(R.drawable.memory))
                        .apply(new RequestOptions().override(160,160))
                        .into(icon);

                tittle.setText("Memorama");
                description.setText("Encuentra la seña y la palabra que sean pares en el menor tiempo posible.");

                playBtn.setOnClickListener(v12 -> {
                    Intent i = new Intent(activity, MemoramaMain.class);
                    startActivity(i);
                    new Handler().postDelayed(() -> {
                        if (dialog != null) {
                            dialog.dismiss();
                        }
                    }, 1000);
                });
            }else {
                SharedPreferences progressPreferences = activity.getSharedPreferences("game_trials", Context.MODE_PRIVATE);
                String trial = progressPreferences.getString("memorama_trial","t");
                // With the trial still unused, the same sheet as the premium branch is shown;
                // opening it alone does not use up the trial.
                if (trial.equals("t")) {

                    infoView = LayoutInflater.from(activity).inflate(R.layout.adapter_games_and_more_description, null);
                    removeParentsChildView(infoView);
                    dialog = new BottomSheetDialog(activity);
                    dialog.heightParam(ViewGroup.LayoutParams.WRAP_CONTENT);
                    dialog.inDuration(250);
                    dialog.dimAmount(0f);
                    dialog.contentView(infoView);
                    dialog.show();

                    ImageView icon = infoView.findViewById(R.id.icon);
                    TextView tittle = infoView.findViewById(R.id.info_tittle);
                    TextView description = infoView.findViewById(R.id.subtittle);
                    RelativeLayout playBtn = infoView.findViewById(R.id.ready_layout);
                    RelativeLayout rankingBtn = infoView.findViewById(R.id.ranking_button);
                    rankingBtn.setVisibility(View.GONE);

                    Glide.with(activity)
                            .load(activity.getResources().getDrawable(R.drawable.memory))
                            .apply(new RequestOptions().override(160,160))
                            .into(icon);

                    tittle.setText("Memorama");
                    description.setText("Encuentra la seña y la palabra que sean pares en el menor tiempo posible.");

                    // The trial is used up only when play is tapped: "MET" is written to the
                    // database node and "memorama_trial" locally before the game starts.
                    playBtn.setOnClickListener(v12 -> {
                        HashMap<String, Object> mainTrialHashMap = new HashMap<>();
                        mainTrialHashMap.put("MET","f");
                        getBasicInfo.updateChildren(mainTrialHashMap);
                        progressPreferences.edit().putString("memorama_trial","f").apply();
                        Intent i = new Intent(activity, MemoramaMain.class);
                        startActivity(i);
                        new Handler().postDelayed(() -> {
                            if (dialog != null) {
                                dialog.dismiss();
                            }
                        }, 1000);
                    });
                }else {
                    Toast.makeText(activity, "Esta actividad es exclusiva de Interseña Premium.", Toast.LENGTH_LONG).show();
                }

            }
        });
        // Same gate as memorama, using the "word_soup_trial" preference and the "WST" database
        // key.
        wordsSoupLayout.setOnClickListener(v -> {
            if (premium.equals("t")) {

                infoView = LayoutInflater.from(activity).inflate(R.layout.adapter_games_and_more_description, null);
                removeParentsChildView(infoView);
                dialog = new BottomSheetDialog(activity);
                dialog.heightParam(ViewGroup.LayoutParams.WRAP_CONTENT);
                dialog.inDuration(250);
                dialog.dimAmount(0f);
                dialog.contentView(infoView);
                dialog.show();

                ImageView icon = infoView.findViewById(R.id.icon);
                TextView tittle = infoView.findViewById(R.id.info_tittle);
                TextView description = infoView.findViewById(R.id.subtittle);
                RelativeLayout playBtn = infoView.findViewById(R.id.ready_layout);
                RelativeLayout rankingBtn = infoView.findViewById(R.id.ranking_button);

                Glide.with(activity)
                        .load(activity.getResources().getDrawable(R.drawable.ic_wordsoupicon))
                        .apply(new RequestOptions().override(160,160))
                        .into(icon);

                tittle.setText("SOPA DE SEÑAS");
                description.setText("Encuentra las palabras escondidas en la sopa de señas en el menor tiempo posible.");

                playBtn.setOnClickListener(v12 -> {
                    Intent i = new Intent(activity, WordsSoupMain.class);
                    startActivity(i);
                    new Handler().postDelayed(() -> {
                        if (dialog != null) {
                            dialog.dismiss();
                        }
                    }, 1000);
                });
                // Hiding the button after show() still takes effect, because the view is already
                // attached to the visible sheet.
                rankingBtn.setVisibility(View.GONE);
            }else {
                SharedPreferences progressPreferences = activity.getSharedPreferences("game_trials", Context.MODE_PRIVATE);
                String trial = progressPreferences.getString("word_soup_trial","t");
                // Trial still unused: show the sheet, and write the trial keys only when play is
                // tapped.
                if (trial.equals("t")) {
                    infoView = LayoutInflater.from(activity).inflate(R.layout.adapter_games_and_more_description, null);
                    removeParentsChildView(infoView);
                    dialog = new BottomSheetDialog(activity);
                    dialog.heightParam(ViewGroup.LayoutParams.WRAP_CONTENT);
                    dialog.inDuration(250);
                    dialog.dimAmount(0f);
                    dialog.contentView(infoView);
                    dialog.show();

                    ImageView icon = infoView.findViewById(R.id.icon);
                    TextView tittle = infoView.findViewById(R.id.info_tittle);
                    TextView description = infoView.findViewById(R.id.subtittle);
                    RelativeLayout playBtn = infoView.findViewById(R.id.ready_layout);
                    RelativeLayout rankingBtn = infoView.findViewById(R.id.ranking_button);

                    Glide.with(activity)
                            .load(activity.getResources().getDrawable(R.drawable.ic_wordsoupicon))
                            .apply(new RequestOptions().override(160,160))
                            .into(icon);

                    tittle.setText("SOPA DE SEÑAS");
                    description.setText("Encuentra las palabras escondidas en la sopa de señas en el menor tiempo posible.");

                    // Writes the used-trial flag to the database and to preferences before the
                    // activity starts, so returning to this screen later gives the toast.
                    playBtn.setOnClickListener(v12 -> {
                        HashMap<String, Object> mainTrialHashMap = new HashMap<>();
                        mainTrialHashMap.put("WST","f");
                        getBasicInfo.updateChildren(mainTrialHashMap);
                        progressPreferences.edit().putString("word_soup_trial","f").apply();
                        Intent i = new Intent(activity, WordsSoupMain.class);
                        startActivity(i);
                        new Handler().postDelayed(() -> {
                            if (dialog != null) {
                                dialog.dismiss();
                            }
                        }, 1000);
                    });
                    rankingBtn.setVisibility(View.GONE);
                } else {
                    Toast.makeText(activity, "Esta actividad es exclusiva de Interseña Premium.", Toast.LENGTH_LONG).show();
                }

            }
        });
        // The tutorial check comes before the premium check, so every user, premium or not, sees
        // the tutorial while the flag is "t".
        whoImILayout.setOnClickListener(v -> {
            SharedPreferences progressPreferences = activity.getSharedPreferences("game_trials", Context.MODE_PRIVATE);
            // getString throws ClassCastException if the key holds a non-String value; the catch
            // treats that case as "show the tutorial".
            try {
                showTut = progressPreferences.getString("show_who_am_i_tutorial", "t");
            } catch (Exception e) {
                showTut = "t";
            }
            // This fragment only reads the tutorial flag; while it stays "t", each tap opens the
            // tutorial activity instead of the sheet.
            if (showTut.equals("t")) {
                Intent i = new Intent(activity, WhoAmITutorialManager.class);
                startActivity(i);
            } else {
                if (premium.equals("t")) {
                    infoView = LayoutInflater.from(activity).inflate(R.layout.adapter_games_and_more_description, null);
                    removeParentsChildView(infoView);
                    dialog = new BottomSheetDialog(activity);
                    dialog.heightParam(ViewGroup.LayoutParams.WRAP_CONTENT);
                    dialog.inDuration(250);
                    dialog.dimAmount(0f);
                    dialog.contentView(infoView);
                    dialog.show();

                    ImageView icon = infoView.findViewById(R.id.icon);
                    TextView tittle = infoView.findViewById(R.id.info_tittle);
                    TextView description = infoView.findViewById(R.id.subtittle);
                    RelativeLayout playBtn = infoView.findViewById(R.id.ready_layout);
                    RelativeLayout rankingBtn = infoView.findViewById(R.id.ranking_button);

                    // Unlike the other games, this icon is loaded with no size override, so Glide
                    // sizes it to the ImageView.
                    Glide.with(activity)
                            .load(activity.getResources().getDrawable(R.drawable.ic_who_am_i))
                            .into(icon);

                    tittle.setText("ADIVINA QUIÉN SOY");
                    description.setText("Mira las pistas y descubre cual es el personaje secreto.\n(Puedes consulta el glosario para apender las señas necesarias en este juego.)");

                    playBtn.setOnClickListener(v12 -> {
                        Intent i = new Intent(activity, WhoAmIMain.class);
                        startActivity(i);
                        new Handler().postDelayed(() -> {
                            if (dialog != null) {
                                dialog.dismiss();
                            }
                        }, 1000);
                    });
                    rankingBtn.setVisibility(View.GONE);
                } else {
                    // Opens the same "game_trials" file as progressPreferences above; only the
                    // trial key differs.
                    SharedPreferences progressPreferences2 = activity.getSharedPreferences("game_trials", Context.MODE_PRIVATE);
                    String trial = progressPreferences2.getString("who_am_i_trial", "t");
                    if (trial.equals("t")) {
                        infoView = LayoutInflater.from(activity).inflate(R.layout.adapter_games_and_more_description, null);
                        removeParentsChildView(infoView);
                        dialog = new BottomSheetDialog(activity);
                        dialog.heightParam(ViewGroup.LayoutParams.WRAP_CONTENT);
                        dialog.inDuration(250);
                        dialog.dimAmount(0f);
                        dialog.contentView(infoView);
                        dialog.show();

                        ImageView icon = infoView.findViewById(R.id.icon);
                        TextView tittle = infoView.findViewById(R.id.info_tittle);
                        TextView description = infoView.findViewById(R.id.subtittle);
                        RelativeLayout playBtn = infoView.findViewById(R.id.ready_layout);
                        RelativeLayout rankingBtn = infoView.findViewById(R.id.ranking_button);

                        Glide.with(activity)
                                .load(activity.getResources().getDrawable(R.drawable.ic_who_am_i))
                                .into(icon);

                        tittle.setText("ADIVINA QUIÉN SOY");
                        description.setText("Mira las pistas y descubre cual es el personaje secreto.\n(Puedes consulta el glosario para apender las señas necesarias en este juego.)");

                        // Uses up the who-am-I trial through the "ADT" database key and the
                        // "who_am_i_trial" preference, then starts the game.
                        playBtn.setOnClickListener(v12 -> {
                            HashMap<String, Object> mainTrialHashMap = new HashMap<>();
                            mainTrialHashMap.put("ADT", "f");
                            getBasicInfo.updateChildren(mainTrialHashMap);
                            progressPreferences2.edit().putString("who_am_i_trial", "f").apply();
                            Intent i = new Intent(activity, WhoAmIMain.class);
                            startActivity(i);
                            new Handler().postDelayed(() -> {
                                if (dialog != null) {
                                    dialog.dismiss();
                                }
                            }, 1000);
                        });
                        rankingBtn.setVisibility(View.GONE);
                    } else {
                        Toast.makeText(activity, "Esta actividad es exclusiva de Interseña Premium.", Toast.LENGTH_LONG).show();
                    }
                }

            }

        });
        // Hangman follows the memorama gate, with a smaller 100x100 icon and the "hangman_trial" /
        // "HMT" trial keys.
        hangmanLayout.setOnClickListener(v -> {
            if (premium.equals("t")) {
                infoView = LayoutInflater.from(activity).inflate(R.layout.adapter_games_and_more_description, null);
                removeParentsChildView(infoView);
                dialog = new BottomSheetDialog(activity);
                dialog.heightParam(ViewGroup.LayoutParams.WRAP_CONTENT);
                dialog.inDuration(250);
                dialog.dimAmount(0f);
                dialog.contentView(infoView);
                dialog.show();

                ImageView icon = infoView.findViewById(R.id.icon);
                TextView tittle = infoView.findViewById(R.id.info_tittle);
                TextView description = infoView.findViewById(R.id.subtittle);
                RelativeLayout playBtn = infoView.findViewById(R.id.ready_layout);
                RelativeLayout rankingBtn = infoView.findViewById(R.id.ranking_button);


                Glide.with(activity)
                        .load(activity.getResources().getDrawable(R.drawable.ic_hangman_main))
                        .apply(new RequestOptions().override(100,100))
                        .into(icon);

                tittle.setText("AHORCADO");
                description.setText("Mira  la pista y adivina la palabra de esa categoría antes de que aparezca el ahorcado.");

                playBtn.setOnClickListener(v12 -> {
                    Intent i = new Intent(activity, HangmanMain.class);
                    startActivity(i);
                    new Handler().postDelayed(() -> {
                        if (dialog != null) {
                            dialog.dismiss();
                        }
                    }, 1000);
                });
                rankingBtn.setVisibility(View.GONE);
            }else {
                SharedPreferences progressPreferences3 = activity.getSharedPreferences("game_trials", Context.MODE_PRIVATE);
                String trial = progressPreferences3.getString("hangman_trial","t");
                // Trial still unused: the sheet opens, and the trial is used up only on play.
                if (trial.equals("t")) {
                    infoView = LayoutInflater.from(activity).inflate(R.layout.adapter_games_and_more_description, null);
                    removeParentsChildView(infoView);
                    dialog = new BottomSheetDialog(activity);
                    dialog.heightParam(ViewGroup.LayoutParams.WRAP_CONTENT);
                    dialog.inDuration(250);
                    dialog.dimAmount(0f);
                    dialog.contentView(infoView);
                    dialog.show();

                    ImageView icon = infoView.findViewById(R.id.icon);
                    TextView tittle = infoView.findViewById(R.id.info_tittle);
                    TextView description = infoView.findViewById(R.id.subtittle);
                    RelativeLayout playBtn = infoView.findViewById(R.id.ready_layout);
                    RelativeLayout rankingBtn = infoView.findViewById(R.id.ranking_button);


                    Glide.with(activity)
                            .load(activity.getResources().getDrawable(R.drawable.ic_hangman_main))
                            .apply(new RequestOptions().override(100,100))
                            .into(icon);

                    tittle.setText("AHORCADO");
                    description.setText("Mira  la pista y adivina la palabra de esa categoría antes de que aparezca el ahorcado.");

                    // Writes the hangman used-trial flag to both stores before the game starts.
                    playBtn.setOnClickListener(v12 -> {
                        HashMap<String, Object> mainTrialHashMap = new HashMap<>();
                        mainTrialHashMap.put("HMT","f");
                        getBasicInfo.updateChildren(mainTrialHashMap);
                        progressPreferences3.edit().putString("hangman_trial","f").apply();
                        Intent i = new Intent(activity, HangmanMain.class);
                        startActivity(i);
                        new Handler().postDelayed(() -> {
                            if (dialog != null) {
                                dialog.dismiss();
                            }
                        }, 1000);
                    });
                    rankingBtn.setVisibility(View.GONE);
                } else {
                    Toast.makeText(activity, "Esta actividad es exclusiva de Interseña Premium.", Toast.LENGTH_LONG).show();
                }

            }
        });
    }

    /**
     * Listens for "page_number" local broadcasts while the view exists. It reads the word-soup
     * progress flag from "user_progress" and the "page" extra. The sender must attach extras,
     * because getExtras() returning null would throw here, and a missing "page" key reads as 0.
     */
    public BroadcastReceiver pageChanged = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            SharedPreferences progressPreferences = activity.getSharedPreferences("user_progress", Context.MODE_PRIVATE);
            String wordSoupProgress = progressPreferences.getString("wordsSoup_test", "t");
            int pageNumber = intent.getExtras().getInt("page");
        }
    };

    /**
     * Unregisters before the view goes away, pairing with the single registration in onCreateView;
     * the next onCreateView registers again.
     */
    @Override
    public void onDestroyView() {
        broadcastManager.unregisterReceiver(pageChanged);
        super.onDestroyView();
    }

    /**
     * Returns the default display's width in physical pixels (for example 1080 on a 1080x1920
     * phone), not in density-independent units; static, since it uses only the given context.
     */
    private static int getScreenRes(Context context) {
        Display display = ((WindowManager)context.getSystemService(Context.WINDOW_SERVICE)).getDefaultDisplay();
        DisplayMetrics metrics = new DisplayMetrics();
        display.getMetrics(metrics);
        return metrics.widthPixels;
    }


    /**
     * Reads the premium flag, defaulting to "f" when it is unset, and switches the header: premium
     * users get the animated header, and others get the promo card, the free-trial note and a
     * five-item feature slider.
     */
    private void initData(){
        items.clear();
        SharedPreferences basicInfoPreferences;
        basicInfoPreferences = activity.getSharedPreferences("basic_info", Context.MODE_PRIVATE);
        premium = basicInfoPreferences.getString("premium", "f");

        // Only the exact string "t" counts as premium, matching the checks in the click listeners.
        if (premium.equals("t")) {
            premiumCard.setVisibility(View.GONE);
            tryGamesFree.setVisibility(View.GONE);
            premiumHeader.setVisibility(View.VISIBLE);
            premiumAnimation.playAnimation();
        } else {
            premiumHeader.setVisibility(View.GONE);
            premiumCard.setVisibility(View.VISIBLE);
            tryGamesFree.setVisibility(View.VISIBLE);
            // Pausing in the non-premium branch keeps the Lottie animation from running while its
            // header is GONE.
            premiumAnimation.pauseAnimation();

            // Parallel lists: the entry at index i in descriptions belongs to the title at index
            // i, and both hold five entries, so the loop below pairs them one to one.
            ArrayList<String> titles = new ArrayList<>();
            ArrayList<String> descriptions = new ArrayList<>();

            titles.add("Lecciones adicionales");
            titles.add("Apoya a Interseña");
            titles.add("Descarga tus lecciones");
            titles.add("Sin publicidad");
            titles.add("Mas Sorpresas");
            descriptions.add("Video lecciones adicionales(Sep 2020)");
            descriptions.add("Apoya la enseñanza gratuita de LSM");
            descriptions.add("Disfruta de Interseña sin Internet(Ya disponible)");
            descriptions.add("Sin publicidad, Sin interrupciones");
            descriptions.add("Y mucho mas que tenemos planeado para ustedes");


            for (int i = 0; i < titles.size(); i++) {
                PremiumSliderItem sliderItem = new PremiumSliderItem(titles.get(i), descriptions.get(i));
                items.add(sliderItem);
            }


            // The adapter gets the application context instead of the activity.
            sliderView.setSliderAdapter(new SliderPremiumAdapter(activity.getApplicationContext(), items));

            // Both the indicator animation and the slide change take 1000 ms.
            sliderView.setIndicatorAnimationDuration(1000);
            sliderView.setSliderAnimationDuration(1000);
            sliderView.setIndicatorAnimation(IndicatorAnimations.SCALE); //set indicator animation by using IndicatorAnimations: WORM or THIN_WORM or COLOR or DROP or FILL or NONE or SCALE or SCALE_DOWN or SLIDE and SWAP!!
            sliderView.setAutoCycleDirection(0);
            sliderView.setSliderTransformAnimation(SliderAnimations.SIMPLETRANSFORMATION);

        }
    }

    /**
     * Detaches a view from its current parent so it can be given to a new dialog; a view that
     * already has a parent cannot be added elsewhere. A null view or a view with no parent is left
     * alone.
     */
    private void removeParentsChildView(View child) {
        if (child != null) {
            ViewGroup parent = (ViewGroup) child.getParent();
            if (parent != null) {
                parent.removeView(child);
            }
        }
    }

    /**
     * Runs only on the offer's last day. It counts down to hour zero of the next day and updates
     * the banner once a second, then swaps in the fallback price when the timer ends.
     */
    private void showFinalDayCountdown() {

        // Only year, month, day and hour are set; the minute, second and millisecond fields keep
        // their values from the current time, so the target is hour zero of the next day at the
        // current minute and second.
        Calendar futurCal = Calendar.getInstance();
        futurCal.set(Calendar.YEAR, 2022);
        futurCal.set(Calendar.MONTH, 5);
        futurCal.set(Calendar.DAY_OF_MONTH, 8);
        futurCal.set(Calendar.HOUR_OF_DAY, 0);

        Calendar currentCal = Calendar.getInstance();
        int currentMin = currentCal.get(Calendar.MINUTE);

        long currentTime = currentCal.getTimeInMillis();
        // Milliseconds left until the target, used as the timer's total length.
        long diffInMillis = futurCal.getTimeInMillis() - currentTime;

        // Ticks every 1000 ms on the main thread, so onTick can update offerDate directly.
        new CountDownTimer(diffInMillis, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                long hours, minutes, seconds;
                Calendar currentCal = Calendar.getInstance();
                String secondStr;

                // Whole hours remaining, truncated: for example, 5,400,000 ms left gives 1.
                hours = TimeUnit.MILLISECONDS.toHours(millisUntilFinished);
                int currentMin = currentCal.get(Calendar.MINUTE);
                // Takes the whole hours and the current clock minute away from the remaining time
                // before converting it to minutes.
                minutes = TimeUnit.MILLISECONDS.toMinutes(millisUntilFinished - TimeUnit.HOURS.toMillis(hours) - TimeUnit.MINUTES.toMillis(currentMin));

                seconds = TimeUnit.MINUTES.toMillis(minutes);
                int currentSecond = currentCal.get(Calendar.SECOND);
                // The seconds text is 60 minus the current clock second, so a tick at second 15
                // shows "45". None of the parts is zero-padded, so 3 hours and 5 minutes show as
                // "3:5:45".
                secondStr = String.valueOf(60 - currentSecond);

                offerDate.setText("!APROVECHA¡\n 40% de descuento en tu primer año \n Oferta termina en " + hours + ":" + minutes + ":" + secondStr);

            }

            @Override
            public void onFinish() {
                offerDate.setVisibility(View.GONE);
                buttonText.setText("PRIMER MES POR SOLO $29.99 MXN");
            }
        }.start();
    }
}
