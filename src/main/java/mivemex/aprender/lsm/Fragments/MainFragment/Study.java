/*
 * Lists every level of LEVELS as a row. A row opens once the previous level, read as a number, is
 * no higher than userProgress. userProgress starts from prefs and only rises, through the
 * unlock_next_level broadcast. Tapping an open row looks up the level's code in CODES and starts
 * FragmentManagerGames. The comments link opens CommentsActivity. The vocabulary link builds a
 * word list from string resources named through TOPICS and shows it in a dialog whose title counts
 * the words seen. A second receiver recounts awards into total_awards_unlocked. Receivers are
 * registered while the view exists and dropped in onDestroyView.
 */
package mivemex.aprender.lsm.Fragments.MainFragment;

import android.app.Activity;
import android.app.Dialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import mivemex.aprender.lsm.Fragments.Games.EspToLSMHelper;
import mivemex.aprender.lsm.Fragments.Games.FragmentManagerGames;
import mivemex.aprender.lsm.Fragments.MainFragment.Comments.CommentsActivity;
import mivemex.aprender.lsm.Fragments.Vocabulary.VocabularyAdapter;
import mivemex.aprender.lsm.Fragments.Vocabulary.VocabularyItem;
import mivemex.aprender.lsm.R;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * The lessons tab: the app's levels in order, each opening its lesson in FragmentManagerGames once
 * the level before it is passed, with the lesson's comments and vocabulary.
 */
public class Study extends Fragment {

    // The levels in order, as ProfileMain counts the lessons finished: unit, then sub-unit and lesson.
    private static final String[] LEVELS = {
            "1.11", "1.12", "1.13", "1.14", "1.15", "1.16",
            "2.11", "2.12", "2.13", "2.14", "2.15", "2.16", "2.21", "2.22", "2.23", "2.24", "2.25", "2.26",
            "3.11", "3.12", "3.13", "3.14", "3.15", "3.16",
            "4.11", "4.12", "4.13", "4.14", "4.15", "4.16",
            "5.11",
            "6.11", "6.12", "6.13", "6.14", "6.15", "6.16", "6.21", "6.22", "6.23", "6.24", "6.25", "6.26",
            "7.11", "7.12", "7.13", "7.14", "7.15", "7.16",
            "8.11", "8.12", "8.13", "8.14", "8.15", "8.16",
            "9.11", "9.12", "9.13", "9.14", "9.15", "9.16",
            "10.11",
            "11.11", "11.12", "11.13", "11.14", "11.15", "11.16",
            "12.11", "12.12", "12.13", "12.14", "12.15", "12.16", "12.21", "12.22", "12.23", "12.24", "12.25", "12.26",
            "13.11", "13.12", "13.13", "13.14", "13.15", "13.16",
            "14.11",
            "15.11", "15.12", "15.13", "15.14", "15.15", "15.16", "15.21", "15.22", "15.23", "15.24", "15.25", "15.26",
            "16.11", "16.12", "16.13", "16.14", "16.15", "16.16",
            "17.11", "17.12", "17.13", "17.14", "17.15", "17.16",
            "18.11", "18.12", "18.13", "18.14", "18.15", "18.16", "18.21", "18.22", "18.23", "18.24", "18.25", "18.26",
            "19.11", "19.12", "19.13", "19.14", "19.15", "19.16",
            "20.11",
            "21.11", "21.12", "21.13", "21.14", "21.15", "21.16",
            "22.11", "22.12", "22.13", "22.14", "22.15", "22.16", "22.21", "22.22", "22.23", "22.24", "22.25", "22.26",
            "23.11", "23.12", "23.13", "23.14", "23.15", "23.16", "23.21", "23.22", "23.23", "23.24", "23.25", "23.26",
            "24.11"};

    // A level's code for FragmentManagerGames: the number of pages, then the game id of each page
    // (1 EspToLSM, 2 MultipleQuestions, 3 WhichOneGame, 4 FillInTheBlank, 5 TranslatePhraseToGif,
    // 6 MatchImageWithTextGame, 7 SpellWordFragment, 8 TranslatePhrase2, 9 SwipeRightAnswer), the
    // game that holds the content for that level and page. Levels with a page no game holds have none.
    private static final Map<String, String> CODES = new HashMap<>();

    static {
        // Worked codes: "1.11" → "6999999" is six pages, all from game 9. "6.16" → "255" is two
        // pages from game 5. "17.12" → "3336" is three pages from games 3, 3 and 6.
        CODES.put("1.11", "6999999");
        CODES.put("6.16", "255");
        CODES.put("11.11", "43333");
        CODES.put("11.12", "43333");
        CODES.put("11.13", "43333");
        CODES.put("11.15", "43333");
        CODES.put("12.11", "43333");
        CODES.put("12.12", "43333");
        CODES.put("12.13", "43333");
        CODES.put("12.14", "6333333");
        CODES.put("12.15", "43333");
        CODES.put("12.16", "73333333");
        CODES.put("13.11", "533333");
        CODES.put("13.12", "43333");
        CODES.put("13.13", "43333");
        CODES.put("13.14", "3333");
        CODES.put("13.15", "833333333");
        CODES.put("14.11", "43333");
        CODES.put("16.15", "233");
        CODES.put("17.12", "3336");
        // Pages here mix games: eight pages from games 1, 8, 4, 6, 7, 8, 3 and 7 in that order.
        CODES.put("21.15", "818467837");
    }

    // The prefix of each unit's lesson strings (<prefix>_l<lesson>_f<page>_ra, <prefix>_exam_f<page>_ra),
    // as the games' lookups read them; a whole level names the lesson strings its pages read.
    private static final Map<String, String> TOPICS = new HashMap<>();

    static {
        // Keys and values alternate, key first, so the array must keep an even length or the loop
        // reads past its end. Most keys are a sub-unit such as "12.1"; "14.11" is the one key that
        // names a whole level.
        String[] topics = {"1.1", "abc_1", "2.1", "abc_2", "2.2", "abc_3", "3.1", "greet_1", "3.2", "greet_2",
                "4.1", "verbs_1", "6.1", "family_1", "6.2", "family_2", "11.1", "verbs_2", "12.1", "days_1",
                "13.1", "months_1", "14.11", "animals_1_l1", "15.1", "numbers_1", "15.2", "numbers_2",
                "16.1", "prepositions_1", "17.1", "questions_1", "18.1", "verbs_3", "18.2", "expressions_2",
                "19.1", "adjectives_1", "21.1", "food_1", "22.1", "pronouns_1", "22.2", "objects_2",
                "23.1", "adjectives_2", "23.2", "verbs_4"};
        for (int i = 0; i < topics.length; i += 2) {
            TOPICS.put(topics[i], topics[i + 1]);
        }
    }

    /**
     * The highest level passed, from prefs user_progress "progress".
     */
    public float userProgress;

    /**
     * Set in onCreateView before any receiver is registered; the receivers, the adapter and the
     * dialogs all use it as their context.
     */
    private Activity activity;
    private LocalBroadcastManager broadcastManager;
    private LessonAdapter lessonAdapter;
    private List<VocabularyItem> vocabularyItems = new ArrayList<>();
    /**
     * Positions of the words shown in the open sheet. A set, so tapping one word twice counts
     * once; showVocabulary clears it for each new sheet.
     */
    private Set<Integer> seenWords = new HashSet<>();
    private TextView vocabularyTitle;

    // A lesson passed for the first time opens the next one.
    private BroadcastReceiver unlockNextLevel = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            // Max keeps progress from dropping when an earlier lesson is passed again. A missing
            // extra defaults to the current value and changes nothing. The notify redraws every
            // row's lock.
            userProgress = Math.max(userProgress, intent.getFloatExtra("unlock_level", userProgress));
            lessonAdapter.notifyDataSetChanged();
        }
    };

    // Counts an award unlocked elsewhere, such as award 1 on the profile, in the total as SignIn counts it.
    private BroadcastReceiver updateUserAwards = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            SharedPreferences preferences = activity.getSharedPreferences("user_progress", Context.MODE_PRIVATE);
            // A fresh recount on each broadcast, so repeats never inflate the total. The list
            // holds 13 keys and has no "10".
            String[] awards = {"1", "2", "3", "4", "5", "6", "7", "8", "9", "11", "12", "13", "14"};
            int unlocked = 0;
            for (String award : awards) {
                if (preferences.getString("award_" + award + "_unlocked", "f").equals("t")) unlocked++;
            }
            preferences.edit().putInt("total_awards_unlocked", unlocked).apply();
        }
    };

    // A word of the open vocabulary sheet whose sign was shown.
    private BroadcastReceiver vocabularyWordClicked = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            // The word count is the size of the set and the total is the size of the sheet's list;
            // both go with the title view to EspToLSMHelper.appendAndSetText.
            seenWords.add(intent.getIntExtra("position", 0));
            EspToLSMHelper.appendAndSetText(new StringBuilder("Palabras vistas: "), seenWords.size(),
                    " de " + vocabularyItems.size(), vocabularyTitle);
        }
    };

    public Study() {
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_study, container, false);
        activity = getActivity();

        // The default 1.1f is below 1.11, so with nothing stored only the first row is open.
        userProgress = activity.getSharedPreferences("user_progress", Context.MODE_PRIVATE).getFloat("progress", 1.1f);

        RecyclerView recyclerView = view.findViewById(R.id.lessons_recyclerView);
        recyclerView.setLayoutManager(new LinearLayoutManager(activity));
        lessonAdapter = new LessonAdapter();
        recyclerView.setAdapter(lessonAdapter);

        broadcastManager = LocalBroadcastManager.getInstance(activity);
        // Registered here and removed in onDestroyView, so a rebuilt view never holds two
        // registrations of the same receiver.
        broadcastManager.registerReceiver(unlockNextLevel, new IntentFilter("unlock_next_level"));
        broadcastManager.registerReceiver(updateUserAwards, new IntentFilter("update_user_awards"));
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        broadcastManager.unregisterReceiver(unlockNextLevel);
        broadcastManager.unregisterReceiver(updateUserAwards);
        // Also removed here in case a sheet is still open when the view goes away;
        // LocalBroadcastManager ignores a receiver that is not registered.
        broadcastManager.unregisterReceiver(vocabularyWordClicked);
    }

    // The Facebook app's page when the app is installed, else the web page.
    public static Intent getOpenFacebookIntent(Context context, String fbUri, String webUrl) {
        try {
            // getPackageInfo throws NameNotFoundException when the Facebook app is absent, and the
            // catch turns that into the web intent.
            context.getPackageManager().getPackageInfo("com.facebook.katana", 0);
            return new Intent(Intent.ACTION_VIEW, Uri.parse(fbUri));
        } catch (Exception e) {
            return new Intent(Intent.ACTION_VIEW, Uri.parse(webUrl));
        }
    }

    // The sixth level of a sub-unit, and a unit of a single level, are exams.
    private static boolean isExam(int position) {
        String level = LEVELS[position];
        String unit = level.substring(0, level.indexOf('.'));
        // The dot in the prefix keeps unit "1" from matching "10.11". Checking the length first
        // means the last level is treated as alone without reading past the array.
        boolean alone = position + 1 == LEVELS.length || !LEVELS[position + 1].startsWith(unit + ".");
        // For example, "2.16" ends with 6 and is an exam. "5.11" is followed by "6.11", so it
        // stands alone and is an exam. "2.11" is followed by "2.12", so it is a lesson.
        return level.endsWith("6") || (level.endsWith(".11") && alone);
    }

    // Open once the level before it is passed.
    private boolean isOpen(int position) {
        // Levels compare as floats, so "2.11" opens once progress reaches 1.16 and "10.11" opens
        // at 9.16. LEVELS runs in ascending numeric order, so any progress value opens a prefix of
        // the rows.
        return position == 0 || Float.parseFloat(LEVELS[position - 1]) <= userProgress;
    }

    private static String lessonName(int position) {
        return (isExam(position) ? "Examen " : "Lecci\u00f3n ") + LEVELS[position];
    }

    private void startLesson(int position) {
        String code = CODES.get(LEVELS[position]);
        // A level missing from CODES, such as "2.11", stops here with a toast, so a row can be
        // open yet not playable.
        if (code == null) {
            Toast.makeText(activity, "Esta lecci\u00f3n a\u00fan no est\u00e1 disponible.", Toast.LENGTH_SHORT).show();
            return;
        }
        Intent intent = new Intent(activity, FragmentManagerGames.class);
        intent.putExtra("code", code);
        intent.putExtra("level", LEVELS[position]);
        intent.putExtra("lesson", lessonName(position));
        // The exam flag, from the same isExam test as the row title, goes to the helper with the
        // "user_progress" prefs name.
        EspToLSMHelper.putStudyExtras(this, intent, "user_progress", "is_exam", isExam(position));
        startActivity(intent);
    }

    private void openComments(int position) {
        // For example, "12.14" is sent as "12_14".
        Intent intent = new Intent(activity, CommentsActivity.class);
        // A database key holds no '.'.
        intent.putExtra("level_name", LEVELS[position].replace('.', '_'));
        startActivity(intent);
    }

    // The lesson's words: the right answers of its pages that the vocabulary has a sign for.
    private void showVocabulary(int position) {
        String level = LEVELS[position];
        // Traced: for "12.14", cutting the last character gives "12.1", so topic is "days_1".
        // There is no entry for "12.14" and it is not an exam, so the lesson becomes "days_1_l4"
        // and pages read "days_1_l4_f1_ra" through "_f9_ra". "12.16" gives "days_1_exam". "14.11"
        // uses its own entry.
        String topic = TOPICS.get(level.substring(0, level.length() - 1));
        String lesson = TOPICS.get(level);
        // A fresh list and a cleared set make the title's count belong to this sheet only.
        vocabularyItems = new ArrayList<>();
        seenWords.clear();
        if (lesson == null && topic != null) {
            lesson = isExam(position) ? topic + "_exam" : topic + "_l" + level.charAt(level.length() - 1);
        }
        // When neither map has an entry, as for "5.11", the list stays empty and the dialog still
        // opens.
        if (lesson != null) {
            for (int page = 1; page <= 9; page++) {
                // getIdentifier returns 0 for a name that doesn't exist, so pages past the
                // lesson's last are skipped. A word is kept only if getOptionImage finds a picture
                // for it.
                int id = getResources().getIdentifier(lesson + "_f" + page + "_ra", "string", activity.getPackageName());
                if (id != 0 && VocabularyAdapter.getOptionImage(getString(id)) != 0) {
                    vocabularyItems.add(new VocabularyItem(getString(id)));
                }
            }
        }

        Dialog dialog = new Dialog(activity);
        View view = LayoutInflater.from(activity).inflate(R.layout.lesson_vocabulary, null);
        dialog.setContentView(view);
        vocabularyTitle = view.findViewById(R.id.vocabulary_title);
        // The title starts as the lesson name until the first word click replaces it with the
        // count.
        vocabularyTitle.setText(lessonName(position));
        RecyclerView words = view.findViewById(R.id.vocabulary_recyclerView);
        words.setLayoutManager(new GridLayoutManager(activity, 3));
        words.setAdapter(new VocabularyAdapter(activity, vocabularyItems));
        // Registered once per dialog and removed on dismiss, so only the open sheet's clicks are
        // counted.
        broadcastManager.registerReceiver(vocabularyWordClicked, new IntentFilter("vocabulary_word_clicked"));
        dialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialogInterface) {
                broadcastManager.unregisterReceiver(vocabularyWordClicked);
            }
        });
        dialog.show();
    }

    private class LessonAdapter extends RecyclerView.Adapter<LessonAdapter.LessonView> {

        @NonNull
        @Override
        public LessonView onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            return new LessonView(LayoutInflater.from(parent.getContext()).inflate(R.layout.adapter_lesson, parent, false));
        }

        @Override
        public void onBindViewHolder(@NonNull LessonView holder, int position) {
            // The lock reflects progress at bind time; notifyDataSetChanged after an unlock
            // rebinds the rows and clears the locks.
            boolean open = isOpen(position);
            holder.name.setText(lessonName(position));
            holder.lock.setVisibility(open ? View.GONE : View.VISIBLE);
            holder.name.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The position is read at click time, and the lock is tested again, so a row
                    // bound before an unlock still uses current progress.
                    if (isOpen(holder.getAdapterPosition())) {
                        startLesson(holder.getAdapterPosition());
                    } else {
                        Toast.makeText(activity, "Termina la lecci\u00f3n anterior para abrir esta.", Toast.LENGTH_SHORT).show();
                    }
                }
            });
            holder.comments.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    openComments(holder.getAdapterPosition());
                }
            });
            holder.vocabulary.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    showVocabulary(holder.getAdapterPosition());
                }
            });
        }

        @Override
        public int getItemCount() {
            // One row per level, independent of which levels have a code.
            return LEVELS.length;
        }

        class LessonView extends RecyclerView.ViewHolder {
            TextView name, lock, comments, vocabulary;

            LessonView(View view) {
                super(view);
                name = view.findViewById(R.id.lesson_name);
                lock = view.findViewById(R.id.lesson_lock);
                comments = view.findViewById(R.id.lesson_comments);
                vocabulary = view.findViewById(R.id.lesson_vocabulary);
            }
        }
    }
}
