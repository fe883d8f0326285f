package mivemex.aprender.lsm.Fragments.Games;

import android.app.Activity;
import android.util.Log;
import android.widget.RelativeLayout;
import androidx.cardview.widget.CardView;
import androidx.fragment.app.Fragment;
import com.google.android.gms.ads.internal.client.zzbs$$ExternalSyntheticOutline0;
import com.google.android.gms.internal.ads.zzabh$$ExternalSyntheticOutline0;
import com.google.android.material.chip.Chip;
import com.hootsuite.nachos.NachoTextView;
import mivemex.aprender.lsm.R;
import java.util.List;

public class FillInTheBlank extends Fragment {
    public Activity activity;
    private String fragment;
    private Integer fragmentNumber;

    private RelativeLayout confirm;
    private CardView confirmCard;
    private NachoTextView sentence;
    private String blank1 = "_____";
    private String blank2 = "_____";
    private String blank3 = "_____";
    private String blank4 = "_____";
    /**
     * Number of slots in use for the current sentence. fillTheBlanks acts only when this is 2, 3
     * or 4.
     */
    private int blanks = 0;

    /**
     * Greys out the confirm card and stops the layout from taking taps or focus. Both flags are
     * cleared together so it can't be reached either way.
     */
    private void disableConfirmButton(){
        zzbs$$ExternalSyntheticOutline0.m(activity, R.color.grey, confirmCard);
        confirm.setClickable(false);
        confirm.setFocusable(false);
    }

    /**
     * Counterpart of disableConfirmButton: gives the card the blue_button colour and makes the
     * layout clickable and focusable again.
     */
    private void enableConfirmButton(){
        zzbs$$ExternalSyntheticOutline0.m(activity, R.color.blue_button, confirmCard);
        confirm.setClickable(true);
        confirm.setFocusable(true);
    }

    /**
     * Fills only the first slot still holding "_____", in order blank1 to blank4, so each call
     * places one chip. Only blanks values 4, 3 and 2 are handled; any other value, including the
     * initial 0, changes nothing. Once every used slot is filled, further calls do nothing.
     */
    private void fillTheBlanks(String this_chip){
        if(blanks == 4){
            // A slot counts as empty only while it equals the "_____" placeholder, so filling it
            // with that same text would leave it looking empty.
            if(blank1.equals("_____")) {
                blank1 = this_chip;
                // The existing chips are read before the text is rewritten, because the loop below
                // re-chipifies each of them against the new text.
                List<com.hootsuite.nachos.chip.Chip> _1 = sentence.getAllChips();
                // Only the first placeholder in the text is replaced. This keeps the slot order
                // matching the order of the placeholders in the sentence.
                sentence.setText(sentence.getText().toString().replaceFirst("_____", blank1));
                sentence.setText(sentence.getText().toString().replace("\u001F","" ));
                // Runs of spaces shrink to one, for example "Yo  bebo" becomes "Yo bebo". This
                // shifts offsets, so all chip ranges below are computed from the updated text.
                sentence.setText(sentence.getText().toString().replaceAll(" +"," "));
                Log.d("current_text", sentence.getText().toString());
                // The range covers the first occurrence of the word in the text. For example, "Yo
                // _____ agua" filled with "bebo" gives "Yo bebo agua" and chipify(3, 7). If the
                // same word appears earlier, that earlier span is used.
                sentence.chipify(sentence.getText().toString().indexOf(blank1), sentence.getText().toString().indexOf(blank1)+ blank1.length());
                // Each earlier chip is applied again with its length taken from its own text,
                // since the rewrite moved their positions.
                for (int i = 0; i < _1.size(); i++) {
                    com.hootsuite.nachos.chip.Chip this_c = _1.get(i);
                    sentence.chipify(zzabh$$ExternalSyntheticOutline0.m(this_c, sentence.getText().toString()), zzabh$$ExternalSyntheticOutline0.m(this_c, sentence.getText().toString()) + this_c.getText().toString().length());
                }
            }
            else if(blank2.equals("_____")){
                blank2 = this_chip;
                List<com.hootsuite.nachos.chip.Chip> _1 = sentence.getAllChips();
                sentence.setText(sentence.getText().toString().replaceFirst("_____", blank2));
                sentence.setText(sentence.getText().toString().replace("\u001F",""));
                sentence.setText(sentence.getText().toString().replaceAll(" +"," "));
                Log.d("current_text", sentence.getText().toString());
                sentence.chipify(sentence.getText().toString().indexOf(blank2), sentence.getText().toString().indexOf(blank2) + blank2.length());
                for (int i = 0; i < _1.size(); i++) {
                    com.hootsuite.nachos.chip.Chip this_c = _1.get(i);
                    sentence.chipify(zzabh$$ExternalSyntheticOutline0.m(this_c, sentence.getText().toString()), zzabh$$ExternalSyntheticOutline0.m(this_c, sentence.getText().toString()) + this_c.getText().toString().length());
                }
            }
            else if(blank3.equals("_____")){
                blank3 = this_chip;
                List<com.hootsuite.nachos.chip.Chip> _1 = sentence.getAllChips();
                sentence.setText(sentence.getText().toString().replaceFirst("_____", blank3));
                sentence.setText(sentence.getText().toString().replace("\u001F",""));
                sentence.setText(sentence.getText().toString().replaceAll(" +"," "));
                Log.d("current_text", sentence.getText().toString());
                sentence.chipify(sentence.getText().toString().indexOf(blank3), sentence.getText().toString().indexOf(blank3) + blank3.length());
                for (int i = 0; i < _1.size(); i++) {
                    com.hootsuite.nachos.chip.Chip this_c = _1.get(i);
                    sentence.chipify(zzabh$$ExternalSyntheticOutline0.m(this_c, sentence.getText().toString()), zzabh$$ExternalSyntheticOutline0.m(this_c, sentence.getText().toString()) + this_c.getText().toString().length());
                }
            }
            else if(blank4.equals("_____")){
                blank4 = this_chip;
                List<com.hootsuite.nachos.chip.Chip> _1 = sentence.getAllChips();
                sentence.setText(sentence.getText().toString().replaceFirst("_____", blank4));
                sentence.setText(sentence.getText().toString().replace("\u001F",""));
                sentence.setText(sentence.getText().toString().replaceAll(" +"," "));
                Log.d("current_text", sentence.getText().toString());
                sentence.chipify(sentence.getText().toString().indexOf(blank4), sentence.getText().toString().indexOf(blank4) + blank4.length());
                for (int i = 0; i < _1.size(); i++) {
                    com.hootsuite.nachos.chip.Chip this_c = _1.get(i);
                    sentence.chipify(zzabh$$ExternalSyntheticOutline0.m(this_c, sentence.getText().toString()), zzabh$$ExternalSyntheticOutline0.m(this_c, sentence.getText().toString()) + this_c.getText().toString().length());
                }
            }
        } else if (blanks == 3){
            if(blank1.equals("_____")) {
                blank1 = this_chip;
                List<com.hootsuite.nachos.chip.Chip> _1 = sentence.getAllChips();
                sentence.setText(sentence.getText().toString().replaceFirst("_____", blank1));
                sentence.setText(sentence.getText().toString().replace("\u001F",""));
                sentence.setText(sentence.getText().toString().replaceAll(" +"," "));
                Log.d("current_text", sentence.getText().toString());
                sentence.chipify(sentence.getText().toString().indexOf(blank1), sentence.getText().toString().indexOf(blank1)+ blank1.length());
                for (int i = 0; i < _1.size(); i++) {
                    com.hootsuite.nachos.chip.Chip this_c = _1.get(i);
                    sentence.chipify(zzabh$$ExternalSyntheticOutline0.m(this_c, sentence.getText().toString()), zzabh$$ExternalSyntheticOutline0.m(this_c, sentence.getText().toString()) + this_c.getText().toString().length());
                }
            }
            else if(blank2.equals("_____")){
                blank2 = this_chip;
                List<com.hootsuite.nachos.chip.Chip> _1 = sentence.getAllChips();
                sentence.setText(sentence.getText().toString().replaceFirst("_____", blank2));
                sentence.setText(sentence.getText().toString().replace("\u001F",""));
                sentence.setText(sentence.getText().toString().replaceAll(" +"," "));
                Log.d("current_text", sentence.getText().toString());
                sentence.chipify(sentence.getText().toString().indexOf(blank2), sentence.getText().toString().indexOf(blank2) + blank2.length());
                for (int i = 0; i < _1.size(); i++) {
                    com.hootsuite.nachos.chip.Chip this_c = _1.get(i);
                    sentence.chipify(zzabh$$ExternalSyntheticOutline0.m(this_c, sentence.getText().toString()), zzabh$$ExternalSyntheticOutline0.m(this_c, sentence.getText().toString()) + this_c.getText().toString().length());
                }
            }
            else if(blank3.equals("_____")){
                blank3 = this_chip;
                List<com.hootsuite.nachos.chip.Chip> _1 = sentence.getAllChips();
                sentence.setText(sentence.getText().toString().replaceFirst("_____", blank3));
                sentence.setText(sentence.getText().toString().replace("\u001F",""));
                sentence.setText(sentence.getText().toString().replaceAll(" +"," "));
                Log.d("current_text", sentence.getText().toString());
                sentence.chipify(sentence.getText().toString().indexOf(blank3), sentence.getText().toString().indexOf(blank3) + blank3.length());
                for (int i = 0; i < _1.size(); i++) {
                    com.hootsuite.nachos.chip.Chip this_c = _1.get(i);
                    sentence.chipify(zzabh$$ExternalSyntheticOutline0.m(this_c, sentence.getText().toString()), zzabh$$ExternalSyntheticOutline0.m(this_c, sentence.getText().toString()) + this_c.getText().toString().length());
                }
            }
        } else if(blanks == 2){
            if(blank1.equals("_____")) {
                blank1 = this_chip;
                List<com.hootsuite.nachos.chip.Chip> _1 = sentence.getAllChips();
                sentence.setText(sentence.getText().toString().replaceFirst("_____", blank1));
                sentence.setText(sentence.getText().toString().replace("\u001F",""));
                sentence.setText(sentence.getText().toString().replaceAll(" +"," "));
                Log.d("current_text", sentence.getText().toString());
                sentence.chipify(sentence.getText().toString().indexOf(blank1), sentence.getText().toString().indexOf(blank1) + blank1.length());
                for (int i = 0; i < _1.size(); i++) {
                    com.hootsuite.nachos.chip.Chip this_c = _1.get(i);
                    sentence.chipify(zzabh$$ExternalSyntheticOutline0.m(this_c, sentence.getText().toString()), zzabh$$ExternalSyntheticOutline0.m(this_c, sentence.getText().toString()) + this_c.getText().toString().length());
                }
            }
            else if(blank2.equals("_____")){
                blank2 = this_chip;
                List<com.hootsuite.nachos.chip.Chip> _1 = sentence.getAllChips();
                sentence.setText(sentence.getText().toString().replaceFirst("_____", blank2));
                sentence.setText(sentence.getText().toString().replace("\u001F",""));
                sentence.setText(sentence.getText().toString().replaceAll(" +"," "));
                Log.d("current_text", sentence.getText().toString());
                sentence.chipify(sentence.getText().toString().indexOf(blank2), sentence.getText().toString().indexOf(blank2) + blank2.length());
                for (int i = 0; i < _1.size(); i++) {
                    com.hootsuite.nachos.chip.Chip this_c = _1.get(i);
                    sentence.chipify(zzabh$$ExternalSyntheticOutline0.m(this_c, sentence.getText().toString()), zzabh$$ExternalSyntheticOutline0.m(this_c, sentence.getText().toString()) + this_c.getText().toString().length());
                }
            }
        }
    }

    /**
     * Maps "F_1" to "F_9" onto 1 to 9. Any other value leaves fragmentNumber unchanged, which is
     * null if it was never set. A null fragment makes the switch throw NullPointerException.
     */
    private void getFragmentNumber() {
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
}
