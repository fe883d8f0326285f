package mivemex.aprender.lsm.Fragments.Games;

import android.app.Activity;
import android.net.Uri;
import android.util.Log;
import android.view.View;
import android.widget.VideoView;

import androidx.fragment.app.Fragment;

import com.google.android.material.chip.Chip;
import com.hootsuite.nachos.NachoTextView;
import mivemex.aprender.lsm.R;

import java.util.ArrayList;
import java.util.Collections;

/**
 * This Fragment runs a fill-in-the-blank exercise: a sentence with three blanks, six shuffled
 * option chips, and a video chosen from the right answer. What it shows depends on level and
 * fragmentNumber.
 */
public class FillInTheBlank extends Fragment {

    /**
     * This is public and is used for option strings, chip colours and text styles. It must be
     * assigned before getLevelInfo runs and stay set while the chips can be tapped.
     */
    public Activity activity;

    private VideoView gif1Image;

    private NachoTextView sentence;

    private Chip chip1;
    private Chip chip2;
    private Chip chip3;
    private Chip chip4;
    private Chip chip5;
    private Chip chip6;

    private String rightAnswer;

    private String sentenceString;

    /**
     * This becomes true once the counted chip taps reach blanks, whichever chip made the last one.
     */
    private boolean option1selected = false;

    /**
     * The three placeholders start as the same five underscores. Every template splices them in
     * directly, so a change here changes how that blank appears in every sentence.
     */
    private String blank1 = "_____";
    private String blank2 = "_____";
    private String blank3 = "_____";

    /**
     * This is the number of taps needed, loaded per exercise from an integer resource. It stays 0
     * until a matching case sets it.
     */
    private int blanks = 0;
    /**
     * These are the counted chip taps. They only go up in the handlers, and the guard there stops
     * them at blanks.
     */
    private int blanksSelected = 0;

    /**
     * This list is public. Each getLevelInfo call clears it, and a matching case refills it with
     * six labels and leaves them in shuffled order.
     */
    public ArrayList<String> options = new ArrayList<>();

    /**
     * This is the level key, matched exactly against the string constants in the switch.
     */
    private String level;

    /**
     * This is a boxed Integer, so it must be non-null once a case matches and it is compared.
     */
    private Integer fragmentNumber;

    private void getLevelInfo() {
        // The list is cleared first so a second call does not append six more labels after the old
        // ones. The chips read only indexes 0 to 5, so stale entries at the front would end up on
        // screen.
        options.clear();
        // A switch on a String throws NullPointerException when level is null, so level must be
        // set before this runs. The keys are compared exactly as written, character for character.
        switch(level) {
            case "21.13":
                // fragmentNumber is an Integer, so == 2 unboxes it and throws NullPointerException
                // if it is null. Within each case only one fragment number is set up; any other
                // fragment of the same level leaves the views and counters as they were.
                if (fragmentNumber == 2) {
                    // blanks is how many chip taps are counted before confirm is enabled. It comes
                    // from the resource, not from the template below, which always has three
                    // placeholders. With 0, no chip reacts, because blanksSelected < 0 is false.
                    // With more than 6 the confirm step is never reached, since each of the six
                    // chips counts at most once. Fragment.getResources() throws
                    // IllegalStateException when the fragment is not attached to a context, unlike
                    // the option lookups, which go through activity.
                    blanks =
                        getResources().getInteger(R.integer.food_1_l3_f2_blanks);
                    // The sentence is built from the three placeholder fields. With their initial
                    // values it reads "_____ me comi _____ en la casa de _____." The spaces
                    // written around the fixed words are the only ones between words and blanks.
                    sentenceString =
                        blank1 + " me comi " + blank2
                            + " en la casa de " + blank3 + ".";
                    sentence.setText(sentenceString);
                    // This logs the text read back from the view after setText, under the tag
                    // "current_text".
                    Log.d("current_text", sentence.getText().toString());

                    // This is the expected answer for this exercise. It is also the value passed
                    // to getOptionImage after the switch to choose the video.
                    rightAnswer =
                        getResources().getString(R.string.food_1_l3_f2_ra);

                    // The six option labels are read through activity, so activity must be
                    // non-null here. The keys run o_1 to o_6 under the same prefix as the blanks
                    // and answer resources.
                    options.add(activity.getResources().getString(R.string.food_1_l3_f2_o_1_fill_in));
                    options.add(activity.getResources().getString(R.string.food_1_l3_f2_o_2_fill_in));
                    options.add(activity.getResources().getString(R.string.food_1_l3_f2_o_3_fill_in));
                    options.add(activity.getResources().getString(R.string.food_1_l3_f2_o_4_fill_in));
                    options.add(activity.getResources().getString(R.string.food_1_l3_f2_o_5_fill_in));
                    options.add(activity.getResources().getString(R.string.food_1_l3_f2_o_6_fill_in));

                    // The options are shuffled before the chips are labelled, so the right options
                    // land on different chips from call to call and chip position says nothing
                    // about correctness. The shuffle works in place, so the public options list is
                    // left in the shown order.
                    Collections.shuffle(options);
                    // Indexes 0 to 5 assume the list holds at least six options after the clear.
                    // Fewer would throw IndexOutOfBoundsException at the first missing index.
                    chip1.setText(options.get(0));
                    chip2.setText(options.get(1));
                    chip3.setText(options.get(2));
                    chip4.setText(options.get(3));
                    chip5.setText(options.get(4));
                    chip6.setText(options.get(5));

                    // The same text appearance goes on all six chips so their labels look alike
                    // whatever order the shuffle produced.
                    chip1.setTextAppearance(activity, R.style.ChipTextStyleAppearance);
                    chip2.setTextAppearance(activity, R.style.ChipTextStyleAppearance);
                    chip3.setTextAppearance(activity, R.style.ChipTextStyleAppearance);
                    chip4.setTextAppearance(activity, R.style.ChipTextStyleAppearance);
                    chip5.setTextAppearance(activity, R.style.ChipTextStyleAppearance);
                    chip6.setTextAppearance(activity, R.style.ChipTextStyleAppearance);

                    // Each call to setOnClickListener replaces whatever listener an earlier call
                    // left on this chip. The handler reads the chip, blanks and blanksSelected
                    // fields when it is clicked, not when it is created.
                    chip1.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // A tap counts only if the chip is not already marked selected and
                            // fewer than blanks taps have been counted. So one chip can never fill
                            // two blanks, and once the count reaches blanks every other chip stops
                            // reacting. With blanks = 3, taps on three different chips take the
                            // count to 1, 2, 3; a fourth chip then fails 3 < 3 and stays
                            // unselected.
                            if (!chip1.isSelected() && blanksSelected < blanks) {
                                // The count goes up before the check so that the tap that fills
                                // the last blank is the one that enables confirm. With blanks = 3,
                                // the third tap makes the count 3, and 3 >= 3 holds on that same
                                // tap.
                                blanksSelected++;
                                if (blanksSelected >= blanks) {
                                    enableConfirmButton();
                                    // Whichever chip makes the last counted tap sets this, not
                                    // only chip1; every handler in every case sets it at the same
                                    // point.
                                    option1selected = true;
                                }
                                // The selected colour comes from a color state list resource and
                                // is applied through activity, so activity must still be set when
                                // the chip is tapped.
                                chip1.setChipBackgroundColor(activity.getResources().getColorStateList(R.color.chip_selected));
                                // The selected flag is what the guard above tests. It has to be
                                // set on every counted tap, or the same chip could be tapped again
                                // and fill every blank.
                                chip1.setSelected(true);
                                // This passes the chip's current label, which is the shuffled
                                // option it got above, not a fixed resource entry.
                                fillTheBlanks(chip1.getText().toString());
                            }
                        }
                    });
                    chip2.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            if (!chip2.isSelected() && blanksSelected < blanks) {
                                blanksSelected++;
                                if (blanksSelected >= blanks) {
                                    enableConfirmButton();
                                    option1selected = true;
                                }
                                chip2.setChipBackgroundColor(activity.getResources().getColorStateList(R.color.chip_selected));
                                chip2.setSelected(true);
                                fillTheBlanks(chip2.getText().toString());
                            }
                        }
                    });
                    chip3.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            if (!chip3.isSelected() && blanksSelected < blanks) {
                                blanksSelected++;
                                if (blanksSelected >= blanks) {
                                    enableConfirmButton();
                                    option1selected = true;
                                }
                                chip3.setChipBackgroundColor(activity.getResources().getColorStateList(R.color.chip_selected));
                                chip3.setSelected(true);
                                fillTheBlanks(chip3.getText().toString());
                            }
                        }
                    });
                    chip4.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            if (!chip4.isSelected() && blanksSelected < blanks) {
                                blanksSelected++;
                                if (blanksSelected >= blanks) {
                                    enableConfirmButton();
                                    option1selected = true;
                                }
                                chip4.setChipBackgroundColor(activity.getResources().getColorStateList(R.color.chip_selected));
                                chip4.setSelected(true);
                                fillTheBlanks(chip4.getText().toString());
                            }
                        }
                    });
                    chip5.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            if (!chip5.isSelected() && blanksSelected < blanks) {
                                blanksSelected++;
                                if (blanksSelected >= blanks) {
                                    enableConfirmButton();
                                    option1selected = true;
                                }
                                chip5.setChipBackgroundColor(activity.getResources().getColorStateList(R.color.chip_selected));
                                chip5.setSelected(true);
                                fillTheBlanks(chip5.getText().toString());
                            }
                        }
                    });
                    chip6.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            if (!chip6.isSelected() && blanksSelected < blanks) {
                                blanksSelected++;
                                if (blanksSelected >= blanks) {
                                    enableConfirmButton();
                                    option1selected = true;
                                }
                                chip6.setChipBackgroundColor(activity.getResources().getColorStateList(R.color.chip_selected));
                                chip6.setSelected(true);
                                fillTheBlanks(chip6.getText().toString());
                            }
                        }
                    });
                }
                // Each case ends in a break. Without it, a level whose fragment number did not
                // match would fall into the next case, and if that case's fragment number matched
                // it would be set up as a different exercise.
                break;

            // This level is only set up for fragment 7. Its count, answer and six options come
            // from the food_1_l4_f7 resources.
            case "21.14":
                if (fragmentNumber == 7) {
                    blanks =
                        getResources().getInteger(R.integer.food_1_l4_f7_blanks);
                    // With the initial placeholders this gives "_____ mucho comer _____ en _____."
                    // There are three blanks whatever value the blanks resource holds.
                    sentenceString =
                        blank1 + " mucho comer " + blank2 + " en "
                            + blank3 + ".";
                    sentence.setText(sentenceString);
                    Log.d("current_text", sentence.getText().toString());

                    rightAnswer =
                        getResources().getString(R.string.food_1_l4_f7_ra);

                    options.add(activity.getResources().getString(R.string.food_1_l4_f7_o_1_fill_in));
                    options.add(activity.getResources().getString(R.string.food_1_l4_f7_o_2_fill_in));
                    options.add(activity.getResources().getString(R.string.food_1_l4_f7_o_3_fill_in));
                    options.add(activity.getResources().getString(R.string.food_1_l4_f7_o_4_fill_in));
                    options.add(activity.getResources().getString(R.string.food_1_l4_f7_o_5_fill_in));
                    options.add(activity.getResources().getString(R.string.food_1_l4_f7_o_6_fill_in));

                    // The shuffle has to come before the labels, as in the first case. The chips
                    // take indexes 0 to 5 of the reordered list.
                    Collections.shuffle(options);
                    chip1.setText(options.get(0));
                    chip2.setText(options.get(1));
                    chip3.setText(options.get(2));
                    chip4.setText(options.get(3));
                    chip5.setText(options.get(4));
                    chip6.setText(options.get(5));

                    chip1.setTextAppearance(activity, R.style.ChipTextStyleAppearance);
                    chip2.setTextAppearance(activity, R.style.ChipTextStyleAppearance);
                    chip3.setTextAppearance(activity, R.style.ChipTextStyleAppearance);
                    chip4.setTextAppearance(activity, R.style.ChipTextStyleAppearance);
                    chip5.setTextAppearance(activity, R.style.ChipTextStyleAppearance);
                    chip6.setTextAppearance(activity, R.style.ChipTextStyleAppearance);

                    chip1.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // The same two guards apply here. With blanks = 2, the second counted
                            // tap enables confirm and the other four chips stop responding.
                            if (!chip1.isSelected() && blanksSelected < blanks) {
                                blanksSelected++;
                                if (blanksSelected >= blanks) {
                                    enableConfirmButton();
                                    option1selected = true;
                                }
                                chip1.setChipBackgroundColor(activity.getResources().getColorStateList(R.color.chip_selected));
                                chip1.setSelected(true);
                                fillTheBlanks(chip1.getText().toString());
                            }
                        }
                    });
                    chip2.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            if (!chip2.isSelected() && blanksSelected < blanks) {
                                blanksSelected++;
                                if (blanksSelected >= blanks) {
                                    enableConfirmButton();
                                    option1selected = true;
                                }
                                chip2.setChipBackgroundColor(activity.getResources().getColorStateList(R.color.chip_selected));
                                chip2.setSelected(true);
                                fillTheBlanks(chip2.getText().toString());
                            }
                        }
                    });
                    chip3.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            if (!chip3.isSelected() && blanksSelected < blanks) {
                                blanksSelected++;
                                if (blanksSelected >= blanks) {
                                    enableConfirmButton();
                                    option1selected = true;
                                }
                                chip3.setChipBackgroundColor(activity.getResources().getColorStateList(R.color.chip_selected));
                                chip3.setSelected(true);
                                fillTheBlanks(chip3.getText().toString());
                            }
                        }
                    });
                    chip4.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            if (!chip4.isSelected() && blanksSelected < blanks) {
                                blanksSelected++;
                                if (blanksSelected >= blanks) {
                                    enableConfirmButton();
                                    option1selected = true;
                                }
                                chip4.setChipBackgroundColor(activity.getResources().getColorStateList(R.color.chip_selected));
                                chip4.setSelected(true);
                                fillTheBlanks(chip4.getText().toString());
                            }
                        }
                    });
                    chip5.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            if (!chip5.isSelected() && blanksSelected < blanks) {
                                blanksSelected++;
                                if (blanksSelected >= blanks) {
                                    enableConfirmButton();
                                    option1selected = true;
                                }
                                chip5.setChipBackgroundColor(activity.getResources().getColorStateList(R.color.chip_selected));
                                chip5.setSelected(true);
                                fillTheBlanks(chip5.getText().toString());
                            }
                        }
                    });
                    chip6.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            if (!chip6.isSelected() && blanksSelected < blanks) {
                                blanksSelected++;
                                if (blanksSelected >= blanks) {
                                    enableConfirmButton();
                                    option1selected = true;
                                }
                                chip6.setChipBackgroundColor(activity.getResources().getColorStateList(R.color.chip_selected));
                                chip6.setSelected(true);
                                fillTheBlanks(chip6.getText().toString());
                            }
                        }
                    });
                }
                break;

            // This level is only set up for fragment 3, using the food_1_l5_f3 resources.
            case "21.15":
                // We wanna eat ... ,...[2]and...
                if (fragmentNumber == 3) {
                    blanks =
                        getResources().getInteger(R.integer.food_1_l5_f3_blanks);
                    // This gives "Quiero comer _____, _____ y _____." The comma after the first
                    // blank is part of the template, not of an option.
                    sentenceString =
                        "Quiero comer " + blank1 + ", "
                            + blank2 + " y " + blank3 + ".";
                    sentence.setText(sentenceString);
                    Log.d("current_text", sentence.getText().toString());

                    // This answer is also what picks the video once the switch ends.
                    rightAnswer =
                        getResources().getString(R.string.food_1_l5_f3_ra);

                    options.add(activity.getResources().getString(R.string.food_1_l5_f3_o_1_fill_in));
                    options.add(activity.getResources().getString(R.string.food_1_l5_f3_o_2_fill_in));
                    options.add(activity.getResources().getString(R.string.food_1_l5_f3_o_3_fill_in));
                    options.add(activity.getResources().getString(R.string.food_1_l5_f3_o_4_fill_in));
                    options.add(activity.getResources().getString(R.string.food_1_l5_f3_o_5_fill_in));
                    options.add(activity.getResources().getString(R.string.food_1_l5_f3_o_6_fill_in));

                    Collections.shuffle(options);
                    chip1.setText(options.get(0));
                    chip2.setText(options.get(1));
                    chip3.setText(options.get(2));
                    chip4.setText(options.get(3));
                    chip5.setText(options.get(4));
                    chip6.setText(options.get(5));

                    chip1.setTextAppearance(activity, R.style.ChipTextStyleAppearance);
                    chip2.setTextAppearance(activity, R.style.ChipTextStyleAppearance);
                    chip3.setTextAppearance(activity, R.style.ChipTextStyleAppearance);
                    chip4.setTextAppearance(activity, R.style.ChipTextStyleAppearance);
                    chip5.setTextAppearance(activity, R.style.ChipTextStyleAppearance);
                    chip6.setTextAppearance(activity, R.style.ChipTextStyleAppearance);

                    chip1.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // A chip already selected is skipped before the count is touched, so
                            // double taps on one chip leave blanksSelected unchanged.
                            if (!chip1.isSelected() && blanksSelected < blanks) {
                                blanksSelected++;
                                if (blanksSelected >= blanks) {
                                    enableConfirmButton();
                                    option1selected = true;
                                }
                                chip1.setChipBackgroundColor(activity.getResources().getColorStateList(R.color.chip_selected));
                                chip1.setSelected(true);
                                fillTheBlanks(chip1.getText().toString());
                            }
                        }
                    });
                    chip2.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            if (!chip2.isSelected() && blanksSelected < blanks) {
                                blanksSelected++;
                                if (blanksSelected >= blanks) {
                                    enableConfirmButton();
                                    option1selected = true;
                                }
                                chip2.setChipBackgroundColor(activity.getResources().getColorStateList(R.color.chip_selected));
                                chip2.setSelected(true);
                                fillTheBlanks(chip2.getText().toString());
                            }
                        }
                    });
                    chip3.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            if (!chip3.isSelected() && blanksSelected < blanks) {
                                blanksSelected++;
                                if (blanksSelected >= blanks) {
                                    enableConfirmButton();
                                    option1selected = true;
                                }
                                chip3.setChipBackgroundColor(activity.getResources().getColorStateList(R.color.chip_selected));
                                chip3.setSelected(true);
                                fillTheBlanks(chip3.getText().toString());
                            }
                        }
                    });
                    chip4.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            if (!chip4.isSelected() && blanksSelected < blanks) {
                                blanksSelected++;
                                if (blanksSelected >= blanks) {
                                    enableConfirmButton();
                                    option1selected = true;
                                }
                                chip4.setChipBackgroundColor(activity.getResources().getColorStateList(R.color.chip_selected));
                                chip4.setSelected(true);
                                fillTheBlanks(chip4.getText().toString());
                            }
                        }
                    });
                    chip5.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            if (!chip5.isSelected() && blanksSelected < blanks) {
                                blanksSelected++;
                                if (blanksSelected >= blanks) {
                                    enableConfirmButton();
                                    option1selected = true;
                                }
                                chip5.setChipBackgroundColor(activity.getResources().getColorStateList(R.color.chip_selected));
                                chip5.setSelected(true);
                                fillTheBlanks(chip5.getText().toString());
                            }
                        }
                    });
                    chip6.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            if (!chip6.isSelected() && blanksSelected < blanks) {
                                blanksSelected++;
                                if (blanksSelected >= blanks) {
                                    enableConfirmButton();
                                    option1selected = true;
                                }
                                chip6.setChipBackgroundColor(activity.getResources().getColorStateList(R.color.chip_selected));
                                chip6.setSelected(true);
                                fillTheBlanks(chip6.getText().toString());
                            }
                        }
                    });
                }
                break;

            // This level is only set up for fragment 4, using the pronouns_1_l2_f4 resources.
            case "22.12":
                if (fragmentNumber == 4) {
                    blanks =
                        getResources().getInteger(R.integer.pronouns_1_l2_f4_blanks);
                    // This gives "_____ tiene _____ y _____." The 22.16 case builds the same text
                    // but reads a different set of resources.
                    sentenceString =
                        blank1 + " tiene "
                            + blank2 + " y " + blank3 + ".";
                    sentence.setText(sentenceString);
                    Log.d("current_text", sentence.getText().toString());

                    // The answer comes from the fragment's own resources, so the fragment must be
                    // attached here as well.
                    rightAnswer =
                        getResources().getString(R.string.pronouns_1_l2_f4_ra);

                    options.add(activity.getResources().getString(R.string.pronouns_1_l2_f4_o_1_fill_in));
                    options.add(activity.getResources().getString(R.string.pronouns_1_l2_f4_o_2_fill_in));
                    options.add(activity.getResources().getString(R.string.pronouns_1_l2_f4_o_3_fill_in));
                    options.add(activity.getResources().getString(R.string.pronouns_1_l2_f4_o_4_fill_in));
                    options.add(activity.getResources().getString(R.string.pronouns_1_l2_f4_o_5_fill_in));
                    options.add(activity.getResources().getString(R.string.pronouns_1_l2_f4_o_6_fill_in));

                    Collections.shuffle(options);
                    chip1.setText(options.get(0));
                    chip2.setText(options.get(1));
                    chip3.setText(options.get(2));
                    chip4.setText(options.get(3));
                    chip5.setText(options.get(4));
                    chip6.setText(options.get(5));

                    chip1.setTextAppearance(activity, R.style.ChipTextStyleAppearance);
                    chip2.setTextAppearance(activity, R.style.ChipTextStyleAppearance);
                    chip3.setTextAppearance(activity, R.style.ChipTextStyleAppearance);
                    chip4.setTextAppearance(activity, R.style.ChipTextStyleAppearance);
                    chip5.setTextAppearance(activity, R.style.ChipTextStyleAppearance);
                    chip6.setTextAppearance(activity, R.style.ChipTextStyleAppearance);

                    chip1.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // The count is capped at blanks. Once blanks taps are counted, the
                            // rest of this handler is skipped for every chip.
                            if (!chip1.isSelected() && blanksSelected < blanks) {
                                blanksSelected++;
                                if (blanksSelected >= blanks) {
                                    enableConfirmButton();
                                    option1selected = true;
                                }
                                chip1.setChipBackgroundColor(activity.getResources().getColorStateList(R.color.chip_selected));
                                chip1.setSelected(true);
                                fillTheBlanks(chip1.getText().toString());
                            }
                        }
                    });
                    chip2.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            if (!chip2.isSelected() && blanksSelected < blanks) {
                                blanksSelected++;
                                if (blanksSelected >= blanks) {
                                    enableConfirmButton();
                                    option1selected = true;
                                }
                                chip2.setChipBackgroundColor(activity.getResources().getColorStateList(R.color.chip_selected));
                                chip2.setSelected(true);
                                fillTheBlanks(chip2.getText().toString());
                            }
                        }
                    });
                    chip3.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            if (!chip3.isSelected() && blanksSelected < blanks) {
                                blanksSelected++;
                                if (blanksSelected >= blanks) {
                                    enableConfirmButton();
                                    option1selected = true;
                                }
                                chip3.setChipBackgroundColor(activity.getResources().getColorStateList(R.color.chip_selected));
                                chip3.setSelected(true);
                                fillTheBlanks(chip3.getText().toString());
                            }
                        }
                    });
                    chip4.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            if (!chip4.isSelected() && blanksSelected < blanks) {
                                blanksSelected++;
                                if (blanksSelected >= blanks) {
                                    enableConfirmButton();
                                    option1selected = true;
                                }
                                chip4.setChipBackgroundColor(activity.getResources().getColorStateList(R.color.chip_selected));
                                chip4.setSelected(true);
                                fillTheBlanks(chip4.getText().toString());
                            }
                        }
                    });
                    chip5.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            if (!chip5.isSelected() && blanksSelected < blanks) {
                                blanksSelected++;
                                if (blanksSelected >= blanks) {
                                    enableConfirmButton();
                                    option1selected = true;
                                }
                                chip5.setChipBackgroundColor(activity.getResources().getColorStateList(R.color.chip_selected));
                                chip5.setSelected(true);
                                fillTheBlanks(chip5.getText().toString());
                            }
                        }
                    });
                    chip6.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            if (!chip6.isSelected() && blanksSelected < blanks) {
                                blanksSelected++;
                                if (blanksSelected >= blanks) {
                                    enableConfirmButton();
                                    option1selected = true;
                                }
                                chip6.setChipBackgroundColor(activity.getResources().getColorStateList(R.color.chip_selected));
                                chip6.setSelected(true);
                                fillTheBlanks(chip6.getText().toString());
                            }
                        }
                    });
                }
                break;

            // This level is only set up for fragment 5, using the pronouns_1_l3_f5 resources.
            case "22.13":
                if (fragmentNumber == 5) {
                    blanks =
                        getResources().getInteger(R.integer.pronouns_1_l3_f5_blanks);
                    // This gives "_____ quiero ir a _____ _____." Only one space separates the
                    // second and third blanks, so they show side by side.
                    sentenceString =
                        blank1 + " quiero ir a "
                            + blank2 + " " + blank3 + ".";
                    sentence.setText(sentenceString);
                    Log.d("current_text", sentence.getText().toString());

                    rightAnswer =
                        getResources().getString(R.string.pronouns_1_l3_f5_ra);

                    options.add(activity.getResources().getString(R.string.pronouns_1_l3_f5_o_1_fill_in));
                    options.add(activity.getResources().getString(R.string.pronouns_1_l3_f5_o_2_fill_in));
                    options.add(activity.getResources().getString(R.string.pronouns_1_l3_f5_o_3_fill_in));
                    options.add(activity.getResources().getString(R.string.pronouns_1_l3_f5_o_4_fill_in));
                    options.add(activity.getResources().getString(R.string.pronouns_1_l3_f5_o_5_fill_in));
                    options.add(activity.getResources().getString(R.string.pronouns_1_l3_f5_o_6_fill_in));

                    // The list is reshuffled for this exercise, so labels from another level are
                    // never reused in their old order.
                    Collections.shuffle(options);
                    chip1.setText(options.get(0));
                    chip2.setText(options.get(1));
                    chip3.setText(options.get(2));
                    chip4.setText(options.get(3));
                    chip5.setText(options.get(4));
                    chip6.setText(options.get(5));

                    chip1.setTextAppearance(activity, R.style.ChipTextStyleAppearance);
                    chip2.setTextAppearance(activity, R.style.ChipTextStyleAppearance);
                    chip3.setTextAppearance(activity, R.style.ChipTextStyleAppearance);
                    chip4.setTextAppearance(activity, R.style.ChipTextStyleAppearance);
                    chip5.setTextAppearance(activity, R.style.ChipTextStyleAppearance);
                    chip6.setTextAppearance(activity, R.style.ChipTextStyleAppearance);

                    chip1.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // With blanks = 1, the first counted tap enables confirm and no other
                            // chip reacts afterwards.
                            if (!chip1.isSelected() && blanksSelected < blanks) {
                                blanksSelected++;
                                if (blanksSelected >= blanks) {
                                    enableConfirmButton();
                                    option1selected = true;
                                }
                                chip1.setChipBackgroundColor(activity.getResources().getColorStateList(R.color.chip_selected));
                                chip1.setSelected(true);
                                fillTheBlanks(chip1.getText().toString());
                            }
                        }
                    });
                    chip2.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            if (!chip2.isSelected() && blanksSelected < blanks) {
                                blanksSelected++;
                                if (blanksSelected >= blanks) {
                                    enableConfirmButton();
                                    option1selected = true;
                                }
                                chip2.setChipBackgroundColor(activity.getResources().getColorStateList(R.color.chip_selected));
                                chip2.setSelected(true);
                                fillTheBlanks(chip2.getText().toString());
                            }
                        }
                    });
                    chip3.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            if (!chip3.isSelected() && blanksSelected < blanks) {
                                blanksSelected++;
                                if (blanksSelected >= blanks) {
                                    enableConfirmButton();
                                    option1selected = true;
                                }
                                chip3.setChipBackgroundColor(activity.getResources().getColorStateList(R.color.chip_selected));
                                chip3.setSelected(true);
                                fillTheBlanks(chip3.getText().toString());
                            }
                        }
                    });
                    chip4.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            if (!chip4.isSelected() && blanksSelected < blanks) {
                                blanksSelected++;
                                if (blanksSelected >= blanks) {
                                    enableConfirmButton();
                                    option1selected = true;
                                }
                                chip4.setChipBackgroundColor(activity.getResources().getColorStateList(R.color.chip_selected));
                                chip4.setSelected(true);
                                fillTheBlanks(chip4.getText().toString());
                            }
                        }
                    });
                    chip5.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            if (!chip5.isSelected() && blanksSelected < blanks) {
                                blanksSelected++;
                                if (blanksSelected >= blanks) {
                                    enableConfirmButton();
                                    option1selected = true;
                                }
                                chip5.setChipBackgroundColor(activity.getResources().getColorStateList(R.color.chip_selected));
                                chip5.setSelected(true);
                                fillTheBlanks(chip5.getText().toString());
                            }
                        }
                    });
                    chip6.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            if (!chip6.isSelected() && blanksSelected < blanks) {
                                blanksSelected++;
                                if (blanksSelected >= blanks) {
                                    enableConfirmButton();
                                    option1selected = true;
                                }
                                chip6.setChipBackgroundColor(activity.getResources().getColorStateList(R.color.chip_selected));
                                chip6.setSelected(true);
                                fillTheBlanks(chip6.getText().toString());
                            }
                        }
                    });
                }
                break;

            // This level is only set up for fragment 6. It uses the pronouns_1_exam_f6 resources,
            // even though its template matches 22.12.
            case "22.16":
                if (fragmentNumber == 6) {
                    blanks =
                        getResources().getInteger(R.integer.pronouns_1_exam_f6_blanks);
                    // This gives "_____ tiene _____ y _____.", the same text as 22.12. Only the
                    // answer, options and blank count differ.
                    sentenceString =
                        blank1 + " tiene "
                            + blank2 + " y " + blank3 + ".";
                    sentence.setText(sentenceString);
                    Log.d("current_text", sentence.getText().toString());

                    rightAnswer =
                        getResources().getString(R.string.pronouns_1_exam_f6_ra);

                    options.add(activity.getResources().getString(R.string.pronouns_1_exam_f6_o_1_fill_in));
                    options.add(activity.getResources().getString(R.string.pronouns_1_exam_f6_o_2_fill_in));
                    options.add(activity.getResources().getString(R.string.pronouns_1_exam_f6_o_3_fill_in));
                    options.add(activity.getResources().getString(R.string.pronouns_1_exam_f6_o_4_fill_in));
                    options.add(activity.getResources().getString(R.string.pronouns_1_exam_f6_o_5_fill_in));
                    options.add(activity.getResources().getString(R.string.pronouns_1_exam_f6_o_6_fill_in));

                    Collections.shuffle(options);
                    chip1.setText(options.get(0));
                    chip2.setText(options.get(1));
                    chip3.setText(options.get(2));
                    chip4.setText(options.get(3));
                    chip5.setText(options.get(4));
                    chip6.setText(options.get(5));

                    chip1.setTextAppearance(activity, R.style.ChipTextStyleAppearance);
                    chip2.setTextAppearance(activity, R.style.ChipTextStyleAppearance);
                    chip3.setTextAppearance(activity, R.style.ChipTextStyleAppearance);
                    chip4.setTextAppearance(activity, R.style.ChipTextStyleAppearance);
                    chip5.setTextAppearance(activity, R.style.ChipTextStyleAppearance);
                    chip6.setTextAppearance(activity, R.style.ChipTextStyleAppearance);

                    chip1.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // This is the same gate as in the other cases: an unselected chip and
                            // fewer than blanks counted taps.
                            if (!chip1.isSelected() && blanksSelected < blanks) {
                                blanksSelected++;
                                if (blanksSelected >= blanks) {
                                    enableConfirmButton();
                                    option1selected = true;
                                }
                                chip1.setChipBackgroundColor(activity.getResources().getColorStateList(R.color.chip_selected));
                                chip1.setSelected(true);
                                fillTheBlanks(chip1.getText().toString());
                            }
                        }
                    });
                    chip2.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            if (!chip2.isSelected() && blanksSelected < blanks) {
                                blanksSelected++;
                                if (blanksSelected >= blanks) {
                                    enableConfirmButton();
                                    option1selected = true;
                                }
                                chip2.setChipBackgroundColor(activity.getResources().getColorStateList(R.color.chip_selected));
                                chip2.setSelected(true);
                                fillTheBlanks(chip2.getText().toString());
                            }
                        }
                    });
                    chip3.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            if (!chip3.isSelected() && blanksSelected < blanks) {
                                blanksSelected++;
                                if (blanksSelected >= blanks) {
                                    enableConfirmButton();
                                    option1selected = true;
                                }
                                chip3.setChipBackgroundColor(activity.getResources().getColorStateList(R.color.chip_selected));
                                chip3.setSelected(true);
                                fillTheBlanks(chip3.getText().toString());
                            }
                        }
                    });
                    chip4.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            if (!chip4.isSelected() && blanksSelected < blanks) {
                                blanksSelected++;
                                if (blanksSelected >= blanks) {
                                    enableConfirmButton();
                                    option1selected = true;
                                }
                                chip4.setChipBackgroundColor(activity.getResources().getColorStateList(R.color.chip_selected));
                                chip4.setSelected(true);
                                fillTheBlanks(chip4.getText().toString());
                            }
                        }
                    });
                    chip5.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            if (!chip5.isSelected() && blanksSelected < blanks) {
                                blanksSelected++;
                                if (blanksSelected >= blanks) {
                                    enableConfirmButton();
                                    option1selected = true;
                                }
                                chip5.setChipBackgroundColor(activity.getResources().getColorStateList(R.color.chip_selected));
                                chip5.setSelected(true);
                                fillTheBlanks(chip5.getText().toString());
                            }
                        }
                    });
                    chip6.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            if (!chip6.isSelected() && blanksSelected < blanks) {
                                blanksSelected++;
                                if (blanksSelected >= blanks) {
                                    enableConfirmButton();
                                    option1selected = true;
                                }
                                chip6.setChipBackgroundColor(activity.getResources().getColorStateList(R.color.chip_selected));
                                chip6.setSelected(true);
                                fillTheBlanks(chip6.getText().toString());
                            }
                        }
                    });
                }
                break;

            // This level is only set up for fragment 1, using the objects_2_l3_f1 resources.
            case "22.23":
                if (fragmentNumber == 1) {
                    blanks =
                        getResources().getInteger(R.integer.objects_2_l3_f1_blanks);
                    // This gives "_____ _____ una _____." The first two blanks are separated by
                    // one space with no fixed word between them.
                    sentenceString =
                        blank1 + " " + blank2 + " una " + blank3 + ".";
                    sentence.setText(sentenceString);
                    Log.d("current_text", sentence.getText().toString());

                    rightAnswer =
                        getResources().getString(R.string.objects_2_l3_f1_ra);

                    options.add(activity.getResources().getString(R.string.objects_2_l3_f1_o_1_fill_in));
                    options.add(activity.getResources().getString(R.string.objects_2_l3_f1_o_2_fill_in));
                    options.add(activity.getResources().getString(R.string.objects_2_l3_f1_o_3_fill_in));
                    options.add(activity.getResources().getString(R.string.objects_2_l3_f1_o_4_fill_in));
                    options.add(activity.getResources().getString(R.string.objects_2_l3_f1_o_5_fill_in));
                    options.add(activity.getResources().getString(R.string.objects_2_l3_f1_o_6_fill_in));

                    Collections.shuffle(options);
                    chip1.setText(options.get(0));
                    chip2.setText(options.get(1));
                    chip3.setText(options.get(2));
                    chip4.setText(options.get(3));
                    chip5.setText(options.get(4));
                    chip6.setText(options.get(5));

                    chip1.setTextAppearance(activity, R.style.ChipTextStyleAppearance);
                    chip2.setTextAppearance(activity, R.style.ChipTextStyleAppearance);
                    chip3.setTextAppearance(activity, R.style.ChipTextStyleAppearance);
                    chip4.setTextAppearance(activity, R.style.ChipTextStyleAppearance);
                    chip5.setTextAppearance(activity, R.style.ChipTextStyleAppearance);
                    chip6.setTextAppearance(activity, R.style.ChipTextStyleAppearance);

                    chip1.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // Nothing in these handlers clears the selected flag, so a chip tapped
                            // here keeps counting as used.
                            if (!chip1.isSelected() && blanksSelected < blanks) {
                                blanksSelected++;
                                if (blanksSelected >= blanks) {
                                    enableConfirmButton();
                                    option1selected = true;
                                }
                                chip1.setChipBackgroundColor(activity.getResources().getColorStateList(R.color.chip_selected));
                                chip1.setSelected(true);
                                fillTheBlanks(chip1.getText().toString());
                            }
                        }
                    });
                    chip2.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            if (!chip2.isSelected() && blanksSelected < blanks) {
                                blanksSelected++;
                                if (blanksSelected >= blanks) {
                                    enableConfirmButton();
                                    option1selected = true;
                                }
                                chip2.setChipBackgroundColor(activity.getResources().getColorStateList(R.color.chip_selected));
                                chip2.setSelected(true);
                                fillTheBlanks(chip2.getText().toString());
                            }
                        }
                    });
                    chip3.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            if (!chip3.isSelected() && blanksSelected < blanks) {
                                blanksSelected++;
                                if (blanksSelected >= blanks) {
                                    enableConfirmButton();
                                    option1selected = true;
                                }
                                chip3.setChipBackgroundColor(activity.getResources().getColorStateList(R.color.chip_selected));
                                chip3.setSelected(true);
                                fillTheBlanks(chip3.getText().toString());
                            }
                        }
                    });
                    chip4.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            if (!chip4.isSelected() && blanksSelected < blanks) {
                                blanksSelected++;
                                if (blanksSelected >= blanks) {
                                    enableConfirmButton();
                                    option1selected = true;
                                }
                                chip4.setChipBackgroundColor(activity.getResources().getColorStateList(R.color.chip_selected));
                                chip4.setSelected(true);
                                fillTheBlanks(chip4.getText().toString());
                            }
                        }
                    });
                    chip5.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            if (!chip5.isSelected() && blanksSelected < blanks) {
                                blanksSelected++;
                                if (blanksSelected >= blanks) {
                                    enableConfirmButton();
                                    option1selected = true;
                                }
                                chip5.setChipBackgroundColor(activity.getResources().getColorStateList(R.color.chip_selected));
                                chip5.setSelected(true);
                                fillTheBlanks(chip5.getText().toString());
                            }
                        }
                    });
                    chip6.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            if (!chip6.isSelected() && blanksSelected < blanks) {
                                blanksSelected++;
                                if (blanksSelected >= blanks) {
                                    enableConfirmButton();
                                    option1selected = true;
                                }
                                chip6.setChipBackgroundColor(activity.getResources().getColorStateList(R.color.chip_selected));
                                chip6.setSelected(true);
                                fillTheBlanks(chip6.getText().toString());
                            }
                        }
                    });
                }
                break;

            // This level is also only set up for fragment 1, using the objects_2_l5_f1 resources.
            case "22.25":
                if (fragmentNumber == 1) {
                    blanks =
                        getResources().getInteger(R.integer.objects_2_l5_f1_blanks);
                    // This gives "Quiero llegar a la _____ para _____ en la _____."
                    sentenceString =
                        "Quiero llegar a la " + blank1 + " para "
                            + blank2 + " en la " + blank3 + ".";
                    sentence.setText(sentenceString);
                    Log.d("current_text", sentence.getText().toString());

                    // This answer also becomes the key for the video after the switch.
                    rightAnswer =
                        getResources().getString(R.string.objects_2_l5_f1_ra);

                    options.add(activity.getResources().getString(R.string.objects_2_l5_f1_o_1_fill_in));
                    options.add(activity.getResources().getString(R.string.objects_2_l5_f1_o_2_fill_in));
                    options.add(activity.getResources().getString(R.string.objects_2_l5_f1_o_3_fill_in));
                    options.add(activity.getResources().getString(R.string.objects_2_l5_f1_o_4_fill_in));
                    options.add(activity.getResources().getString(R.string.objects_2_l5_f1_o_5_fill_in));
                    options.add(activity.getResources().getString(R.string.objects_2_l5_f1_o_6_fill_in));

                    Collections.shuffle(options);
                    chip1.setText(options.get(0));
                    chip2.setText(options.get(1));
                    chip3.setText(options.get(2));
                    chip4.setText(options.get(3));
                    chip5.setText(options.get(4));
                    chip6.setText(options.get(5));

                    chip1.setTextAppearance(activity, R.style.ChipTextStyleAppearance);
                    chip2.setTextAppearance(activity, R.style.ChipTextStyleAppearance);
                    chip3.setTextAppearance(activity, R.style.ChipTextStyleAppearance);
                    chip4.setTextAppearance(activity, R.style.ChipTextStyleAppearance);
                    chip5.setTextAppearance(activity, R.style.ChipTextStyleAppearance);
                    chip6.setTextAppearance(activity, R.style.ChipTextStyleAppearance);

                    chip1.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // A tap that passes the gate counts once. A tap that fails it changes
                            // neither the colour nor the selection nor the sentence.
                            if (!chip1.isSelected() && blanksSelected < blanks) {
                                blanksSelected++;
                                if (blanksSelected >= blanks) {
                                    enableConfirmButton();
                                    option1selected = true;
                                }
                                chip1.setChipBackgroundColor(activity.getResources().getColorStateList(R.color.chip_selected));
                                chip1.setSelected(true);
                                fillTheBlanks(chip1.getText().toString());
                            }
                        }
                    });
                    chip2.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            if (!chip2.isSelected() && blanksSelected < blanks) {
                                blanksSelected++;
                                if (blanksSelected >= blanks) {
                                    enableConfirmButton();
                                    option1selected = true;
                                }
                                chip2.setChipBackgroundColor(activity.getResources().getColorStateList(R.color.chip_selected));
                                chip2.setSelected(true);
                                fillTheBlanks(chip2.getText().toString());
                            }
                        }
                    });
                    chip3.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            if (!chip3.isSelected() && blanksSelected < blanks) {
                                blanksSelected++;
                                if (blanksSelected >= blanks) {
                                    enableConfirmButton();
                                    option1selected = true;
                                }
                                chip3.setChipBackgroundColor(activity.getResources().getColorStateList(R.color.chip_selected));
                                chip3.setSelected(true);
                                fillTheBlanks(chip3.getText().toString());
                            }
                        }
                    });
                    chip4.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            if (!chip4.isSelected() && blanksSelected < blanks) {
                                blanksSelected++;
                                if (blanksSelected >= blanks) {
                                    enableConfirmButton();
                                    option1selected = true;
                                }
                                chip4.setChipBackgroundColor(activity.getResources().getColorStateList(R.color.chip_selected));
                                chip4.setSelected(true);
                                fillTheBlanks(chip4.getText().toString());
                            }
                        }
                    });
                    chip5.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            if (!chip5.isSelected() && blanksSelected < blanks) {
                                blanksSelected++;
                                if (blanksSelected >= blanks) {
                                    enableConfirmButton();
                                    option1selected = true;
                                }
                                chip5.setChipBackgroundColor(activity.getResources().getColorStateList(R.color.chip_selected));
                                chip5.setSelected(true);
                                fillTheBlanks(chip5.getText().toString());
                            }
                        }
                    });
                    chip6.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            if (!chip6.isSelected() && blanksSelected < blanks) {
                                blanksSelected++;
                                if (blanksSelected >= blanks) {
                                    enableConfirmButton();
                                    option1selected = true;
                                }
                                chip6.setChipBackgroundColor(activity.getResources().getColorStateList(R.color.chip_selected));
                                chip6.setSelected(true);
                                fillTheBlanks(chip6.getText().toString());
                            }
                        }
                    });
                }
                break;

            // This level is only set up for fragment 8, using the adjectives_2_l1_f8 resources.
            case "23.11":
                if (fragmentNumber == 8) {
                    blanks =
                        getResources().getInteger(R.integer.adjectives_2_l1_f8_blanks);
                    // This gives "_____ _____ un animal muy _____." The 23.16 case builds the same
                    // text with its own resources.
                    sentenceString =
                        blank1 + " " + blank2 + " un animal muy "
                            + blank3 + ".";
                    sentence.setText(sentenceString);
                    Log.d("current_text", sentence.getText().toString());

                    rightAnswer =
                        getResources().getString(R.string.adjectives_2_l1_f8_ra);

                    options.add(activity.getResources().getString(R.string.adjectives_2_l1_f8_o_1_fill_in));
                    options.add(activity.getResources().getString(R.string.adjectives_2_l1_f8_o_2_fill_in));
                    options.add(activity.getResources().getString(R.string.adjectives_2_l1_f8_o_3_fill_in));
                    options.add(activity.getResources().getString(R.string.adjectives_2_l1_f8_o_4_fill_in));
                    options.add(activity.getResources().getString(R.string.adjectives_2_l1_f8_o_5_fill_in));
                    options.add(activity.getResources().getString(R.string.adjectives_2_l1_f8_o_6_fill_in));

                    Collections.shuffle(options);
                    chip1.setText(options.get(0));
                    chip2.setText(options.get(1));
                    chip3.setText(options.get(2));
                    chip4.setText(options.get(3));
                    chip5.setText(options.get(4));
                    chip6.setText(options.get(5));

                    chip1.setTextAppearance(activity, R.style.ChipTextStyleAppearance);
                    chip2.setTextAppearance(activity, R.style.ChipTextStyleAppearance);
                    chip3.setTextAppearance(activity, R.style.ChipTextStyleAppearance);
                    chip4.setTextAppearance(activity, R.style.ChipTextStyleAppearance);
                    chip5.setTextAppearance(activity, R.style.ChipTextStyleAppearance);
                    chip6.setTextAppearance(activity, R.style.ChipTextStyleAppearance);

                    chip1.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // With blanks = 3, the counted taps go 1, 2, 3, and confirm is enabled
                            // on the third.
                            if (!chip1.isSelected() && blanksSelected < blanks) {
                                blanksSelected++;
                                if (blanksSelected >= blanks) {
                                    enableConfirmButton();
                                    option1selected = true;
                                }
                                chip1.setChipBackgroundColor(activity.getResources().getColorStateList(R.color.chip_selected));
                                chip1.setSelected(true);
                                fillTheBlanks(chip1.getText().toString());
                            }
                        }
                    });
                    chip2.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            if (!chip2.isSelected() && blanksSelected < blanks) {
                                blanksSelected++;
                                if (blanksSelected >= blanks) {
                                    enableConfirmButton();
                                    option1selected = true;
                                }
                                chip2.setChipBackgroundColor(activity.getResources().getColorStateList(R.color.chip_selected));
                                chip2.setSelected(true);
                                fillTheBlanks(chip2.getText().toString());
                            }
                        }
                    });
                    chip3.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            if (!chip3.isSelected() && blanksSelected < blanks) {
                                blanksSelected++;
                                if (blanksSelected >= blanks) {
                                    enableConfirmButton();
                                    option1selected = true;
                                }
                                chip3.setChipBackgroundColor(activity.getResources().getColorStateList(R.color.chip_selected));
                                chip3.setSelected(true);
                                fillTheBlanks(chip3.getText().toString());
                            }
                        }
                    });
                    chip4.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            if (!chip4.isSelected() && blanksSelected < blanks) {
                                blanksSelected++;
                                if (blanksSelected >= blanks) {
                                    enableConfirmButton();
                                    option1selected = true;
                                }
                                chip4.setChipBackgroundColor(activity.getResources().getColorStateList(R.color.chip_selected));
                                chip4.setSelected(true);
                                fillTheBlanks(chip4.getText().toString());
                            }
                        }
                    });
                    chip5.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            if (!chip5.isSelected() && blanksSelected < blanks) {
                                blanksSelected++;
                                if (blanksSelected >= blanks) {
                                    enableConfirmButton();
                                    option1selected = true;
                                }
                                chip5.setChipBackgroundColor(activity.getResources().getColorStateList(R.color.chip_selected));
                                chip5.setSelected(true);
                                fillTheBlanks(chip5.getText().toString());
                            }
                        }
                    });
                    chip6.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            if (!chip6.isSelected() && blanksSelected < blanks) {
                                blanksSelected++;
                                if (blanksSelected >= blanks) {
                                    enableConfirmButton();
                                    option1selected = true;
                                }
                                chip6.setChipBackgroundColor(activity.getResources().getColorStateList(R.color.chip_selected));
                                chip6.setSelected(true);
                                fillTheBlanks(chip6.getText().toString());
                            }
                        }
                    });
                }
                break;

            // This level is only set up for fragment 1, using the adjectives_2_l3_f1 resources.
            case "23.13":
                if (fragmentNumber == 1) {
                    blanks =
                        getResources().getInteger(R.integer.adjectives_2_l3_f1_blanks);
                    // This gives "_____ es la mujer más _____ que _____." The accented letter
                    // survives only if the build reads this source file in an encoding that holds
                    // it.
                    sentenceString =
                        blank1 + " es la mujer más " + blank2 + " que "
                            + blank3 + ".";
                    sentence.setText(sentenceString);
                    Log.d("current_text", sentence.getText().toString());

                    rightAnswer =
                        getResources().getString(R.string.adjectives_2_l3_f1_ra);

                    options.add(activity.getResources().getString(R.string.adjectives_2_l3_f1_o_1_fill_in));
                    options.add(activity.getResources().getString(R.string.adjectives_2_l3_f1_o_2_fill_in));
                    options.add(activity.getResources().getString(R.string.adjectives_2_l3_f1_o_3_fill_in));
                    options.add(activity.getResources().getString(R.string.adjectives_2_l3_f1_o_4_fill_in));
                    options.add(activity.getResources().getString(R.string.adjectives_2_l3_f1_o_5_fill_in));
                    options.add(activity.getResources().getString(R.string.adjectives_2_l3_f1_o_6_fill_in));

                    Collections.shuffle(options);
                    chip1.setText(options.get(0));
                    chip2.setText(options.get(1));
                    chip3.setText(options.get(2));
                    chip4.setText(options.get(3));
                    chip5.setText(options.get(4));
                    chip6.setText(options.get(5));

                    chip1.setTextAppearance(activity, R.style.ChipTextStyleAppearance);
                    chip2.setTextAppearance(activity, R.style.ChipTextStyleAppearance);
                    chip3.setTextAppearance(activity, R.style.ChipTextStyleAppearance);
                    chip4.setTextAppearance(activity, R.style.ChipTextStyleAppearance);
                    chip5.setTextAppearance(activity, R.style.ChipTextStyleAppearance);
                    chip6.setTextAppearance(activity, R.style.ChipTextStyleAppearance);

                    chip1.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // The guard reads blanks at click time, so it uses the value this case
                            // loaded above.
                            if (!chip1.isSelected() && blanksSelected < blanks) {
                                blanksSelected++;
                                if (blanksSelected >= blanks) {
                                    enableConfirmButton();
                                    option1selected = true;
                                }
                                chip1.setChipBackgroundColor(activity.getResources().getColorStateList(R.color.chip_selected));
                                chip1.setSelected(true);
                                fillTheBlanks(chip1.getText().toString());
                            }
                        }
                    });
                    chip2.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            if (!chip2.isSelected() && blanksSelected < blanks) {
                                blanksSelected++;
                                if (blanksSelected >= blanks) {
                                    enableConfirmButton();
                                    option1selected = true;
                                }
                                chip2.setChipBackgroundColor(activity.getResources().getColorStateList(R.color.chip_selected));
                                chip2.setSelected(true);
                                fillTheBlanks(chip2.getText().toString());
                            }
                        }
                    });
                    chip3.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            if (!chip3.isSelected() && blanksSelected < blanks) {
                                blanksSelected++;
                                if (blanksSelected >= blanks) {
                                    enableConfirmButton();
                                    option1selected = true;
                                }
                                chip3.setChipBackgroundColor(activity.getResources().getColorStateList(R.color.chip_selected));
                                chip3.setSelected(true);
                                fillTheBlanks(chip3.getText().toString());
                            }
                        }
                    });
                    chip4.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            if (!chip4.isSelected() && blanksSelected < blanks) {
                                blanksSelected++;
                                if (blanksSelected >= blanks) {
                                    enableConfirmButton();
                                    option1selected = true;
                                }
                                chip4.setChipBackgroundColor(activity.getResources().getColorStateList(R.color.chip_selected));
                                chip4.setSelected(true);
                                fillTheBlanks(chip4.getText().toString());
                            }
                        }
                    });
                    chip5.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            if (!chip5.isSelected() && blanksSelected < blanks) {
                                blanksSelected++;
                                if (blanksSelected >= blanks) {
                                    enableConfirmButton();
                                    option1selected = true;
                                }
                                chip5.setChipBackgroundColor(activity.getResources().getColorStateList(R.color.chip_selected));
                                chip5.setSelected(true);
                                fillTheBlanks(chip5.getText().toString());
                            }
                        }
                    });
                    chip6.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            if (!chip6.isSelected() && blanksSelected < blanks) {
                                blanksSelected++;
                                if (blanksSelected >= blanks) {
                                    enableConfirmButton();
                                    option1selected = true;
                                }
                                chip6.setChipBackgroundColor(activity.getResources().getColorStateList(R.color.chip_selected));
                                chip6.setSelected(true);
                                fillTheBlanks(chip6.getText().toString());
                            }
                        }
                    });
                }
                break;

            // This level is only set up for fragment 8, using the adjectives_2_l4_f8 resources.
            case "23.14":
                if (fragmentNumber == 8) {
                    blanks =
                        getResources().getInteger(R.integer.adjectives_2_l4_f8_blanks);
                    // This gives "_____ _____ con mis _____." The first two blanks are adjacent,
                    // separated by one space.
                    sentenceString =
                        blank1 + " " + blank2 + " con mis "
                            + blank3 + ".";
                    sentence.setText(sentenceString);
                    Log.d("current_text", sentence.getText().toString());

                    rightAnswer =
                        getResources().getString(R.string.adjectives_2_l4_f8_ra);

                    options.add(activity.getResources().getString(R.string.adjectives_2_l4_f8_o_1_fill_in));
                    options.add(activity.getResources().getString(R.string.adjectives_2_l4_f8_o_2_fill_in));
                    options.add(activity.getResources().getString(R.string.adjectives_2_l4_f8_o_3_fill_in));
                    options.add(activity.getResources().getString(R.string.adjectives_2_l4_f8_o_4_fill_in));
                    options.add(activity.getResources().getString(R.string.adjectives_2_l4_f8_o_5_fill_in));
                    options.add(activity.getResources().getString(R.string.adjectives_2_l4_f8_o_6_fill_in));

                    Collections.shuffle(options);
                    chip1.setText(options.get(0));
                    chip2.setText(options.get(1));
                    chip3.setText(options.get(2));
                    chip4.setText(options.get(3));
                    chip5.setText(options.get(4));
                    chip6.setText(options.get(5));

                    chip1.setTextAppearance(activity, R.style.ChipTextStyleAppearance);
                    chip2.setTextAppearance(activity, R.style.ChipTextStyleAppearance);
                    chip3.setTextAppearance(activity, R.style.ChipTextStyleAppearance);
                    chip4.setTextAppearance(activity, R.style.ChipTextStyleAppearance);
                    chip5.setTextAppearance(activity, R.style.ChipTextStyleAppearance);
                    chip6.setTextAppearance(activity, R.style.ChipTextStyleAppearance);

                    chip1.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // Each chip can add at most one to the count, so with six chips the
                            // count can never exceed 6.
                            if (!chip1.isSelected() && blanksSelected < blanks) {
                                blanksSelected++;
                                if (blanksSelected >= blanks) {
                                    enableConfirmButton();
                                    option1selected = true;
                                }
                                chip1.setChipBackgroundColor(activity.getResources().getColorStateList(R.color.chip_selected));
                                chip1.setSelected(true);
                                fillTheBlanks(chip1.getText().toString());
                            }
                        }
                    });
                    chip2.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            if (!chip2.isSelected() && blanksSelected < blanks) {
                                blanksSelected++;
                                if (blanksSelected >= blanks) {
                                    enableConfirmButton();
                                    option1selected = true;
                                }
                                chip2.setChipBackgroundColor(activity.getResources().getColorStateList(R.color.chip_selected));
                                chip2.setSelected(true);
                                fillTheBlanks(chip2.getText().toString());
                            }
                        }
                    });
                    chip3.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            if (!chip3.isSelected() && blanksSelected < blanks) {
                                blanksSelected++;
                                if (blanksSelected >= blanks) {
                                    enableConfirmButton();
                                    option1selected = true;
                                }
                                chip3.setChipBackgroundColor(activity.getResources().getColorStateList(R.color.chip_selected));
                                chip3.setSelected(true);
                                fillTheBlanks(chip3.getText().toString());
                            }
                        }
                    });
                    chip4.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            if (!chip4.isSelected() && blanksSelected < blanks) {
                                blanksSelected++;
                                if (blanksSelected >= blanks) {
                                    enableConfirmButton();
                                    option1selected = true;
                                }
                                chip4.setChipBackgroundColor(activity.getResources().getColorStateList(R.color.chip_selected));
                                chip4.setSelected(true);
                                fillTheBlanks(chip4.getText().toString());
                            }
                        }
                    });
                    chip5.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            if (!chip5.isSelected() && blanksSelected < blanks) {
                                blanksSelected++;
                                if (blanksSelected >= blanks) {
                                    enableConfirmButton();
                                    option1selected = true;
                                }
                                chip5.setChipBackgroundColor(activity.getResources().getColorStateList(R.color.chip_selected));
                                chip5.setSelected(true);
                                fillTheBlanks(chip5.getText().toString());
                            }
                        }
                    });
                    chip6.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            if (!chip6.isSelected() && blanksSelected < blanks) {
                                blanksSelected++;
                                if (blanksSelected >= blanks) {
                                    enableConfirmButton();
                                    option1selected = true;
                                }
                                chip6.setChipBackgroundColor(activity.getResources().getColorStateList(R.color.chip_selected));
                                chip6.setSelected(true);
                                fillTheBlanks(chip6.getText().toString());
                            }
                        }
                    });
                }
                break;

            // This level is only set up for fragment 3. It uses the adjectives_2_exam_f3
            // resources, even though its template matches 23.11.
            case "23.16":
                if (fragmentNumber == 3) {
                    blanks =
                        getResources().getInteger(R.integer.adjectives_2_exam_f3_blanks);
                    // This gives "_____ _____ un animal muy _____.", the same text as 23.11.
                    sentenceString =
                        blank1 + " " + blank2 + " un animal muy "
                            + blank3 + ".";
                    sentence.setText(sentenceString);
                    Log.d("current_text", sentence.getText().toString());

                    rightAnswer =
                        getResources().getString(R.string.adjectives_2_exam_f3_ra);

                    options.add(activity.getResources().getString(R.string.adjectives_2_exam_f3_o_1_fill_in));
                    options.add(activity.getResources().getString(R.string.adjectives_2_exam_f3_o_2_fill_in));
                    options.add(activity.getResources().getString(R.string.adjectives_2_exam_f3_o_3_fill_in));
                    options.add(activity.getResources().getString(R.string.adjectives_2_exam_f3_o_4_fill_in));
                    options.add(activity.getResources().getString(R.string.adjectives_2_exam_f3_o_5_fill_in));
                    options.add(activity.getResources().getString(R.string.adjectives_2_exam_f3_o_6_fill_in));

                    Collections.shuffle(options);
                    chip1.setText(options.get(0));
                    chip2.setText(options.get(1));
                    chip3.setText(options.get(2));
                    chip4.setText(options.get(3));
                    chip5.setText(options.get(4));
                    chip6.setText(options.get(5));

                    chip1.setTextAppearance(activity, R.style.ChipTextStyleAppearance);
                    chip2.setTextAppearance(activity, R.style.ChipTextStyleAppearance);
                    chip3.setTextAppearance(activity, R.style.ChipTextStyleAppearance);
                    chip4.setTextAppearance(activity, R.style.ChipTextStyleAppearance);
                    chip5.setTextAppearance(activity, R.style.ChipTextStyleAppearance);
                    chip6.setTextAppearance(activity, R.style.ChipTextStyleAppearance);

                    chip1.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // When the count reaches blanks, confirm is enabled inside this
                            // handler before the chip is coloured and its text passed on.
                            if (!chip1.isSelected() && blanksSelected < blanks) {
                                blanksSelected++;
                                if (blanksSelected >= blanks) {
                                    enableConfirmButton();
                                    option1selected = true;
                                }
                                chip1.setChipBackgroundColor(activity.getResources().getColorStateList(R.color.chip_selected));
                                chip1.setSelected(true);
                                fillTheBlanks(chip1.getText().toString());
                            }
                        }
                    });
                    chip2.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            if (!chip2.isSelected() && blanksSelected < blanks) {
                                blanksSelected++;
                                if (blanksSelected >= blanks) {
                                    enableConfirmButton();
                                    option1selected = true;
                                }
                                chip2.setChipBackgroundColor(activity.getResources().getColorStateList(R.color.chip_selected));
                                chip2.setSelected(true);
                                fillTheBlanks(chip2.getText().toString());
                            }
                        }
                    });
                    chip3.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            if (!chip3.isSelected() && blanksSelected < blanks) {
                                blanksSelected++;
                                if (blanksSelected >= blanks) {
                                    enableConfirmButton();
                                    option1selected = true;
                                }
                                chip3.setChipBackgroundColor(activity.getResources().getColorStateList(R.color.chip_selected));
                                chip3.setSelected(true);
                                fillTheBlanks(chip3.getText().toString());
                            }
                        }
                    });
                    chip4.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            if (!chip4.isSelected() && blanksSelected < blanks) {
                                blanksSelected++;
                                if (blanksSelected >= blanks) {
                                    enableConfirmButton();
                                    option1selected = true;
                                }
                                chip4.setChipBackgroundColor(activity.getResources().getColorStateList(R.color.chip_selected));
                                chip4.setSelected(true);
                                fillTheBlanks(chip4.getText().toString());
                            }
                        }
                    });
                    chip5.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            if (!chip5.isSelected() && blanksSelected < blanks) {
                                blanksSelected++;
                                if (blanksSelected >= blanks) {
                                    enableConfirmButton();
                                    option1selected = true;
                                }
                                chip5.setChipBackgroundColor(activity.getResources().getColorStateList(R.color.chip_selected));
                                chip5.setSelected(true);
                                fillTheBlanks(chip5.getText().toString());
                            }
                        }
                    });
                    chip6.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            if (!chip6.isSelected() && blanksSelected < blanks) {
                                blanksSelected++;
                                if (blanksSelected >= blanks) {
                                    enableConfirmButton();
                                    option1selected = true;
                                }
                                chip6.setChipBackgroundColor(activity.getResources().getColorStateList(R.color.chip_selected));
                                chip6.setSelected(true);
                                fillTheBlanks(chip6.getText().toString());
                            }
                        }
                    });
                }
                break;

            // This level is only set up for fragment 2, using the verbs_4_l4_f2 resources.
            case "23.24":
                // I can't to ..., ... with ..., till I...my....
                if (fragmentNumber == 2) {
                    blanks =
                        getResources().getInteger(R.integer.verbs_4_l4_f2_blanks);
                    // This gives "No puedo salir a _____ con _____ hasta que _____ mi cuarto." The
                    // sentence goes on after the last blank.
                    sentenceString =
                        "No puedo salir a " + blank1 + " con " + blank2 + " hasta que "
                            + blank3 + " mi cuarto.";
                    sentence.setText(sentenceString);
                    Log.d("current_text", sentence.getText().toString());

                    rightAnswer =
                        getResources().getString(R.string.verbs_4_l4_f2_ra);

                    options.add(activity.getResources().getString(R.string.verbs_4_l4_f2_o_1_fill_in));
                    options.add(activity.getResources().getString(R.string.verbs_4_l4_f2_o_2_fill_in));
                    options.add(activity.getResources().getString(R.string.verbs_4_l4_f2_o_3_fill_in));
                    options.add(activity.getResources().getString(R.string.verbs_4_l4_f2_o_4_fill_in));
                    options.add(activity.getResources().getString(R.string.verbs_4_l4_f2_o_5_fill_in));
                    options.add(activity.getResources().getString(R.string.verbs_4_l4_f2_o_6_fill_in));

                    Collections.shuffle(options);
                    chip1.setText(options.get(0));
                    chip2.setText(options.get(1));
                    chip3.setText(options.get(2));
                    chip4.setText(options.get(3));
                    chip5.setText(options.get(4));
                    chip6.setText(options.get(5));

                    chip1.setTextAppearance(activity, R.style.ChipTextStyleAppearance);
                    chip2.setTextAppearance(activity, R.style.ChipTextStyleAppearance);
                    chip3.setTextAppearance(activity, R.style.ChipTextStyleAppearance);
                    chip4.setTextAppearance(activity, R.style.ChipTextStyleAppearance);
                    chip5.setTextAppearance(activity, R.style.ChipTextStyleAppearance);
                    chip6.setTextAppearance(activity, R.style.ChipTextStyleAppearance);

                    chip1.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // The same gate applies here: a repeat tap on a chosen chip, or any
                            // tap once blanks taps are counted, does nothing.
                            if (!chip1.isSelected() && blanksSelected < blanks) {
                                blanksSelected++;
                                if (blanksSelected >= blanks) {
                                    enableConfirmButton();
                                    option1selected = true;
                                }
                                chip1.setChipBackgroundColor(activity.getResources().getColorStateList(R.color.chip_selected));
                                chip1.setSelected(true);
                                fillTheBlanks(chip1.getText().toString());
                            }
                        }
                    });
                    chip2.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            if (!chip2.isSelected() && blanksSelected < blanks) {
                                blanksSelected++;
                                if (blanksSelected >= blanks) {
                                    enableConfirmButton();
                                    option1selected = true;
                                }
                                chip2.setChipBackgroundColor(activity.getResources().getColorStateList(R.color.chip_selected));
                                chip2.setSelected(true);
                                fillTheBlanks(chip2.getText().toString());
                            }
                        }
                    });
                    chip3.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            if (!chip3.isSelected() && blanksSelected < blanks) {
                                blanksSelected++;
                                if (blanksSelected >= blanks) {
                                    enableConfirmButton();
                                    option1selected = true;
                                }
                                chip3.setChipBackgroundColor(activity.getResources().getColorStateList(R.color.chip_selected));
                                chip3.setSelected(true);
                                fillTheBlanks(chip3.getText().toString());
                            }
                        }
                    });
                    chip4.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            if (!chip4.isSelected() && blanksSelected < blanks) {
                                blanksSelected++;
                                if (blanksSelected >= blanks) {
                                    enableConfirmButton();
                                    option1selected = true;
                                }
                                chip4.setChipBackgroundColor(activity.getResources().getColorStateList(R.color.chip_selected));
                                chip4.setSelected(true);
                                fillTheBlanks(chip4.getText().toString());
                            }
                        }
                    });
                    chip5.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            if (!chip5.isSelected() && blanksSelected < blanks) {
                                blanksSelected++;
                                if (blanksSelected >= blanks) {
                                    enableConfirmButton();
                                    option1selected = true;
                                }
                                chip5.setChipBackgroundColor(activity.getResources().getColorStateList(R.color.chip_selected));
                                chip5.setSelected(true);
                                fillTheBlanks(chip5.getText().toString());
                            }
                        }
                    });
                    chip6.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            if (!chip6.isSelected() && blanksSelected < blanks) {
                                blanksSelected++;
                                if (blanksSelected >= blanks) {
                                    enableConfirmButton();
                                    option1selected = true;
                                }
                                chip6.setChipBackgroundColor(activity.getResources().getColorStateList(R.color.chip_selected));
                                chip6.setSelected(true);
                                fillTheBlanks(chip6.getText().toString());
                            }
                        }
                    });
                }
                break;

            // This level is only set up for fragment 8, using the verbs_4_l5_f8 resources.
            case "23.25":
                // I want ..., a big ... to my...
                if (fragmentNumber == 8) {
                    blanks =
                        getResources().getInteger(R.integer.verbs_4_l5_f8_blanks);
                    // This gives "Quiero _____ un _____ grande a mi _____."
                    sentenceString =
                        "Quiero " + blank1 + " un " + blank2 + " grande a mi "
                            + blank3 + ".";
                    sentence.setText(sentenceString);
                    Log.d("current_text", sentence.getText().toString());

                    rightAnswer =
                        getResources().getString(R.string.verbs_4_l5_f8_ra);

                    options.add(activity.getResources().getString(R.string.verbs_4_l5_f8_o_1_fill_in));
                    options.add(activity.getResources().getString(R.string.verbs_4_l5_f8_o_2_fill_in));
                    options.add(activity.getResources().getString(R.string.verbs_4_l5_f8_o_3_fill_in));
                    options.add(activity.getResources().getString(R.string.verbs_4_l5_f8_o_4_fill_in));
                    options.add(activity.getResources().getString(R.string.verbs_4_l5_f8_o_5_fill_in));
                    options.add(activity.getResources().getString(R.string.verbs_4_l5_f8_o_6_fill_in));

                    Collections.shuffle(options);
                    chip1.setText(options.get(0));
                    chip2.setText(options.get(1));
                    chip3.setText(options.get(2));
                    chip4.setText(options.get(3));
                    chip5.setText(options.get(4));
                    chip6.setText(options.get(5));

                    chip1.setTextAppearance(activity, R.style.ChipTextStyleAppearance);
                    chip2.setTextAppearance(activity, R.style.ChipTextStyleAppearance);
                    chip3.setTextAppearance(activity, R.style.ChipTextStyleAppearance);
                    chip4.setTextAppearance(activity, R.style.ChipTextStyleAppearance);
                    chip5.setTextAppearance(activity, R.style.ChipTextStyleAppearance);
                    chip6.setTextAppearance(activity, R.style.ChipTextStyleAppearance);

                    chip1.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // With blanks = 2, chips tapped after the second counted one stay in
                            // their unselected colour.
                            if (!chip1.isSelected() && blanksSelected < blanks) {
                                blanksSelected++;
                                if (blanksSelected >= blanks) {
                                    enableConfirmButton();
                                    option1selected = true;
                                }
                                chip1.setChipBackgroundColor(activity.getResources().getColorStateList(R.color.chip_selected));
                                chip1.setSelected(true);
                                fillTheBlanks(chip1.getText().toString());
                            }
                        }
                    });
                    chip2.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            if (!chip2.isSelected() && blanksSelected < blanks) {
                                blanksSelected++;
                                if (blanksSelected >= blanks) {
                                    enableConfirmButton();
                                    option1selected = true;
                                }
                                chip2.setChipBackgroundColor(activity.getResources().getColorStateList(R.color.chip_selected));
                                chip2.setSelected(true);
                                fillTheBlanks(chip2.getText().toString());
                            }
                        }
                    });
                    chip3.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            if (!chip3.isSelected() && blanksSelected < blanks) {
                                blanksSelected++;
                                if (blanksSelected >= blanks) {
                                    enableConfirmButton();
                                    option1selected = true;
                                }
                                chip3.setChipBackgroundColor(activity.getResources().getColorStateList(R.color.chip_selected));
                                chip3.setSelected(true);
                                fillTheBlanks(chip3.getText().toString());
                            }
                        }
                    });
                    chip4.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            if (!chip4.isSelected() && blanksSelected < blanks) {
                                blanksSelected++;
                                if (blanksSelected >= blanks) {
                                    enableConfirmButton();
                                    option1selected = true;
                                }
                                chip4.setChipBackgroundColor(activity.getResources().getColorStateList(R.color.chip_selected));
                                chip4.setSelected(true);
                                fillTheBlanks(chip4.getText().toString());
                            }
                        }
                    });
                    chip5.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            if (!chip5.isSelected() && blanksSelected < blanks) {
                                blanksSelected++;
                                if (blanksSelected >= blanks) {
                                    enableConfirmButton();
                                    option1selected = true;
                                }
                                chip5.setChipBackgroundColor(activity.getResources().getColorStateList(R.color.chip_selected));
                                chip5.setSelected(true);
                                fillTheBlanks(chip5.getText().toString());
                            }
                        }
                    });
                    chip6.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            if (!chip6.isSelected() && blanksSelected < blanks) {
                                blanksSelected++;
                                if (blanksSelected >= blanks) {
                                    enableConfirmButton();
                                    option1selected = true;
                                }
                                chip6.setChipBackgroundColor(activity.getResources().getColorStateList(R.color.chip_selected));
                                chip6.setSelected(true);
                                fillTheBlanks(chip6.getText().toString());
                            }
                        }
                    });
                }
                break;

            // This level is only set up for fragment 6, using the verbs_4_exam_f6 resources.
            case "23.26":
                // The ... I have to ... to my ...
                if (fragmentNumber == 6) {
                    blanks =
                        getResources().getInteger(R.integer.verbs_4_exam_f6_blanks);
                    // This gives "Los _____ tengo que _____ a mi _____ pequeño." It holds a
                    // non-ASCII letter, so it too depends on the source encoding the build uses.
                    sentenceString =
                        "Los " + blank1 + " tengo que " + blank2 + " a mi "
                            + blank3 + " pequeño.";
                    sentence.setText(sentenceString);
                    Log.d("current_text", sentence.getText().toString());

                    rightAnswer =
                        getResources().getString(R.string.verbs_4_exam_f6_ra);

                    options.add(activity.getResources().getString(R.string.verbs_4_exam_f6_o_1_fill_in));
                    options.add(activity.getResources().getString(R.string.verbs_4_exam_f6_o_2_fill_in));
                    options.add(activity.getResources().getString(R.string.verbs_4_exam_f6_o_3_fill_in));
                    options.add(activity.getResources().getString(R.string.verbs_4_exam_f6_o_4_fill_in));
                    options.add(activity.getResources().getString(R.string.verbs_4_exam_f6_o_5_fill_in));
                    options.add(activity.getResources().getString(R.string.verbs_4_exam_f6_o_6_fill_in));

                    Collections.shuffle(options);
                    chip1.setText(options.get(0));
                    chip2.setText(options.get(1));
                    chip3.setText(options.get(2));
                    chip4.setText(options.get(3));
                    chip5.setText(options.get(4));
                    chip6.setText(options.get(5));

                    chip1.setTextAppearance(activity, R.style.ChipTextStyleAppearance);
                    chip2.setTextAppearance(activity, R.style.ChipTextStyleAppearance);
                    chip3.setTextAppearance(activity, R.style.ChipTextStyleAppearance);
                    chip4.setTextAppearance(activity, R.style.ChipTextStyleAppearance);
                    chip5.setTextAppearance(activity, R.style.ChipTextStyleAppearance);
                    chip6.setTextAppearance(activity, R.style.ChipTextStyleAppearance);

                    chip1.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // A handler is installed on all six chips, so any chip can supply any
                            // blank. Only the number of counted taps decides when confirm is
                            // enabled.
                            if (!chip1.isSelected() && blanksSelected < blanks) {
                                blanksSelected++;
                                if (blanksSelected >= blanks) {
                                    enableConfirmButton();
                                    option1selected = true;
                                }
                                chip1.setChipBackgroundColor(activity.getResources().getColorStateList(R.color.chip_selected));
                                chip1.setSelected(true);
                                fillTheBlanks(chip1.getText().toString());
                            }
                        }
                    });
                    chip2.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            if (!chip2.isSelected() && blanksSelected < blanks) {
                                blanksSelected++;
                                if (blanksSelected >= blanks) {
                                    enableConfirmButton();
                                    option1selected = true;
                                }
                                chip2.setChipBackgroundColor(activity.getResources().getColorStateList(R.color.chip_selected));
                                chip2.setSelected(true);
                                fillTheBlanks(chip2.getText().toString());
                            }
                        }
                    });
                    chip3.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            if (!chip3.isSelected() && blanksSelected < blanks) {
                                blanksSelected++;
                                if (blanksSelected >= blanks) {
                                    enableConfirmButton();
                                    option1selected = true;
                                }
                                chip3.setChipBackgroundColor(activity.getResources().getColorStateList(R.color.chip_selected));
                                chip3.setSelected(true);
                                fillTheBlanks(chip3.getText().toString());
                            }
                        }
                    });
                    chip4.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            if (!chip4.isSelected() && blanksSelected < blanks) {
                                blanksSelected++;
                                if (blanksSelected >= blanks) {
                                    enableConfirmButton();
                                    option1selected = true;
                                }
                                chip4.setChipBackgroundColor(activity.getResources().getColorStateList(R.color.chip_selected));
                                chip4.setSelected(true);
                                fillTheBlanks(chip4.getText().toString());
                            }
                        }
                    });
                    chip5.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            if (!chip5.isSelected() && blanksSelected < blanks) {
                                blanksSelected++;
                                if (blanksSelected >= blanks) {
                                    enableConfirmButton();
                                    option1selected = true;
                                }
                                chip5.setChipBackgroundColor(activity.getResources().getColorStateList(R.color.chip_selected));
                                chip5.setSelected(true);
                                fillTheBlanks(chip5.getText().toString());
                            }
                        }
                    });
                    chip6.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            if (!chip6.isSelected() && blanksSelected < blanks) {
                                blanksSelected++;
                                if (blanksSelected >= blanks) {
                                    enableConfirmButton();
                                    option1selected = true;
                                }
                                chip6.setChipBackgroundColor(activity.getResources().getColorStateList(R.color.chip_selected));
                                chip6.setSelected(true);
                                fillTheBlanks(chip6.getText().toString());
                            }
                        }
                    });
                }
                break;

            // Any other level key lands here and sets nothing. blanks, the chips, their listeners
            // and the sentence keep their earlier state, and only the video step below runs.
            default:
                break;
        }
        // This runs after the switch for every level, matched or not. When no case matched,
        // rightAnswer was not assigned in this call and still holds what an earlier call left, or
        // null if none did.
        String videoUrl = getOptionImage(rightAnswer);
        // The string from getOptionImage is parsed as a URI and set as the video source. This only
        // sets the source; playback is not started here.
        gif1Image.setVideoURI(Uri.parse(videoUrl));
    }

}
