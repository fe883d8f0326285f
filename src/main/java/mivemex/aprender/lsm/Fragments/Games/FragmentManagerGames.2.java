package mivemex.aprender.lsm.Fragments.Games;

import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.text.Html;
import android.text.Spanned;
import android.text.TextUtils;
import android.view.ContextThemeWrapper;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.FirebaseDatabase;

import mivemex.aprender.lsm.Common.NoneSwipeViewPager;
import mivemex.aprender.lsm.R;
import java.util.HashMap;

//This activity contains the exercices of a level and the navigation between them.
public class FragmentManagerGames extends AppCompatActivity {

    private ImageView closeImage;
    private DatabaseReference bugDBRef;

    private String lesson, level;
    private int nextGameInt;

    private Boolean isExam, fragment1Finished, fragment2Finished, fragment3Finished, fragment4Finished, fragment5Finished
            , fragment6Finished, fragment7Finished, fragment8Finished, fragment9Finished;

    private RelativeLayout reportBugButton;
    private float userProgress;

    private int fragmentNumber;

    private NoneSwipeViewPager viewPager;

    // It's used to verify if the user has finished all the levels and, if so, sends the 'user_finished' broadcast.
    private void checkIfUserFinishedAllLevels(){

        // fragmentNumber sets how many flags must all be true, counting from fragment1Finished.
        // For example, 3 checks flags 1 to 3 only. A value outside 1 to 9 matches no case, so
        // nothing is sent and no next game is checked.
        switch (this.fragmentNumber){
            case 1:
                if(fragment1Finished)
                {
                    // The "user_finished" action name must match the receivers' filter exactly.
                    // This broadcast stays inside the app process.
                    Intent intent = new Intent("user_finished");
                    broadcastManager.sendBroadcast(intent);

                    // The flags are cleared right after the broadcast so a later check starts from
                    // "not finished". fragmentNumber, nextGameInt and userProgress keep their
                    // values.
                    resetValues();
                }
                else
                    checkIfNextGameIsCompleted(nextGameInt);

                break;
            case 2:
                if(fragment1Finished && fragment2Finished)
                {
                    Intent intent = new Intent("user_finished");
                    broadcastManager.sendBroadcast(intent);

                    resetValues();
                }
                else
                    checkIfNextGameIsCompleted(nextGameInt);
                break;
            case 3:
                if(fragment1Finished && fragment2Finished && fragment3Finished)
                {
                    Intent intent = new Intent("user_finished");
                    broadcastManager.sendBroadcast(intent);

                    resetValues();
                }
                else
                    checkIfNextGameIsCompleted(nextGameInt);                break;
            case 4:
                if(fragment1Finished && fragment2Finished && fragment3Finished && fragment4Finished)
                {
                    Intent intent = new Intent("user_finished");
                    broadcastManager.sendBroadcast(intent);

                    resetValues();
                }
                else
                    checkIfNextGameIsCompleted(nextGameInt);                break;
            case 5:
                if(fragment1Finished && fragment2Finished && fragment3Finished && fragment4Finished && fragment5Finished)
                {
                    Intent intent = new Intent("user_finished");
                    broadcastManager.sendBroadcast(intent);

                    resetValues();
                }
                else
                    checkIfNextGameIsCompleted(nextGameInt);                break;            case 6:
                if(fragment1Finished && fragment2Finished && fragment3Finished && fragment4Finished && fragment5Finished && fragment6Finished)
                {
                    Intent intent = new Intent("user_finished");
                    broadcastManager.sendBroadcast(intent);

                    resetValues();
                }
                else
                    checkIfNextGameIsCompleted(nextGameInt);                break;            case 7:
                if(fragment1Finished && fragment2Finished && fragment3Finished && fragment4Finished && fragment5Finished && fragment6Finished && fragment7Finished)
                {
                    Intent intent = new Intent("user_finished");
                    broadcastManager.sendBroadcast(intent);

                    resetValues();
                }
                else
                    checkIfNextGameIsCompleted(nextGameInt);                break;            case 8:
                if(fragment1Finished && fragment2Finished && fragment3Finished && fragment4Finished && fragment5Finished && fragment6Finished && fragment7Finished && fragment8Finished)
                {
                    Intent intent = new Intent("user_finished");
                    broadcastManager.sendBroadcast(intent);

                    resetValues();
                }
                else
                    checkIfNextGameIsCompleted(nextGameInt);                break;            case 9:
                if(fragment1Finished && fragment2Finished && fragment3Finished && fragment4Finished && fragment5Finished && fragment6Finished && fragment7Finished && fragment8Finished && fragment9Finished)
                {
                    Intent intent = new Intent("user_finished");
                    broadcastManager.sendBroadcast(intent);

                    resetValues();
                }
                else
                    checkIfNextGameIsCompleted(nextGameInt);                break;
        }
    }

    // It is used to add functionality to the viewObjects in the UI.
    private void clickListeners(){
        closeImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                exitLevel();
            }
        });

        reportBugButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                final Dialog dialog = new Dialog(FragmentManagerGames.this);
                LayoutInflater inflater = LayoutInflater.from(FragmentManagerGames.this);
                View dialogView = inflater.inflate(R.layout.adapter_user_comment, null);
                dialog.setContentView(dialogView);
                dialog.show();

                TextView title = (TextView) dialogView.findViewById(R.id.tittle);
                final EditText userComment = (EditText) dialogView.findViewById(R.id.report_text);
                RelativeLayout send = (RelativeLayout) dialogView.findViewById(R.id.send_report);

                title.setText("Reportar un problema con este nivel.");

                send.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if(!TextUtils.isEmpty(userComment.getText().toString().trim()))
                        {
                            // push() creates a new child with a unique key, so each report gets
                            // its own entry under BUGS and never overwrites an earlier one.
                            bugDBRef = FirebaseDatabase.getInstance().getReference().child("BUGS").push();

                            HashMap<String, Object> map = new HashMap<>();
                            map.put("LVL", level);
                            // getCurrentUser() gives the signed-in user, so this line expects a
                            // user to be signed in when a report is sent.
                            map.put("UID", FirebaseAuth.getInstance().getCurrentUser().getUid());
                            map.put("LSN", lesson);
                            // The text is trimmed before it is stored, matching the emptiness
                            // check above. A comment of only spaces is rejected, not stored as
                            // blank.
                            map.put("B_DSC", userComment.getText().toString().trim());
                            // "F" holds the zero-based index of the page on screen. It is left out
                            // of the report when there is no pager.
                            if(viewPager != null)
                                map.put("F", viewPager.getCurrentItem());
                            // updateChildren writes only the keys in the map onto the new child.
                            bugDBRef.updateChildren(map);

                            dialog.dismiss();

                            // This confirmation view is separate from the report dialog, which has
                            // already been dismissed.
                            final Dialog dialog1 = new Dialog(FragmentManagerGames.this);
                            LayoutInflater inflater1 = LayoutInflater.from(FragmentManagerGames.this);
                            View dialogView = inflater1.inflate(R.layout.adapter_message_with_image, null);
                            dialog1.setContentView(dialogView);
                            // The confirmation cannot be dismissed by the user, so it stays on
                            // screen until the delayed task below closes it.
                            dialog1.setCancelable(false);
                            dialog1.show();

                            // Handler() takes the looper of the current thread. This code runs in
                            // a click callback, so the dismiss runs on the UI thread.
                            Handler handler = new Handler();
                            handler.postDelayed(new Runnable() {
                                @Override
                                public void run() {
                                    dialog1.dismiss();
                                }
                            }, 5000); //The confirmation is dismissed after 5000 milliseconds

                        }
                        else
                        {
                            Toast.makeText(FragmentManagerGames.this, "Agrega una descripci\u00f3n del problema.", Toast.LENGTH_SHORT).show();
                        }
                    }
                });
            }
        });
    }

    // This functions is to show the message when will confirm that the player want to leave the level in process, before continue
    private void exitLevel(){
        AlertDialog.Builder builder = new AlertDialog.Builder(
                new ContextThemeWrapper(this, R.style.AlertDialogCustom));
        Spanned title = Html.fromHtml("<font color='#007dcc' >"+"\u00BF" + "Quieres salir de la leccion?" + "</font>");
        builder.setTitle(title);

        Spanned message = Html.fromHtml("<font color='#000' >"+"Si sales ahora perderas todo el progreso de esta lecci\u00f3n."+ "</font>");
        builder.setMessage(message);

        builder.setPositiveButton("SI", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialogInterface, int i) {
                // The progress flags are cleared before the activity closes, so the level's
                // progress is dropped as the message says.
                resetValues();
                finish();
                dialogInterface.dismiss();
            }
        });

        builder.setNegativeButton("NO", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialogInterface, int i) {
                dialogInterface.dismiss();
            }
        });

        builder.show();
    }

    //This method is used to create the values send to each fragment.
    private Bundle getBundle(String fragment, int totalFragments){
        // The receiving fragments read these keys by name. Renaming a key here breaks them unless
        // they are changed too.
        Bundle bundle = new Bundle();
        bundle.putString("level", level);
        // The key says "total_levels" but it holds totalFragments, the number of exercises in this
        // level.
        bundle.putInt("total_levels", totalFragments);
        bundle.putString("lesson", lesson);
        bundle.putFloat("user_progress", userProgress);
        // isExam is a Boolean object and is unboxed here to a primitive.
        bundle.putBoolean("is_exam", isExam);
        bundle.putString("fragment", fragment);

        return bundle;
    }

    // Resets all the values for the next time they are used.
    private void resetValues(){
        // isExam goes back to false along with the finished flags.
        isExam = false;
        fragment1Finished = false;
        fragment2Finished = false;
        fragment3Finished = false;
        fragment4Finished = false;
        fragment5Finished = false;
        fragment6Finished = false;
        fragment7Finished = false;
        fragment8Finished = false;
        fragment9Finished = false;
    }

    /**
     * checkIfUserFinishedAllLevels sends through this field, so it must be assigned before that
     * method runs.
     */
    public LocalBroadcastManager broadcastManager;
}
