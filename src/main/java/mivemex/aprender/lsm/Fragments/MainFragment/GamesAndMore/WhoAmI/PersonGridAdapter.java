/*
 * Binds the shuffled list of PersonItem cards to a grid and runs both phases of a guessing round
 * from taps on the cards. It shares state with WhoAmIMain through that class's static select flag
 * and its static views secretPerson and discoverPerson. While select is true, a tap crosses a card
 * out or restores it and records that in the item's picked flag. While select is false, a tap is
 * the final guess. A guess reveals the secret card, stops all blinking, shows an end dialog and
 * writes the result under the player's id in the Firebase Realtime Database.
 */
package mivemex.aprender.lsm.Fragments.MainFragment.GamesAndMore.WhoAmI;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.os.Build;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AnimationUtils;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import com.bumptech.glide.Glide;
import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.database.FirebaseDatabase;

import mivemex.aprender.lsm.R;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

/**
 * The context must be an Activity, because the dialog buttons cast it to call recreate or finish.
 * The list is the same instance the activity shuffled, so personPosition indexes that shuffled
 * order.
 */
class PersonGridAdapter extends BaseAdapter {
    public Context context;
    public ArrayList<PersonItem> list;
    /**
     * Index of the secret card in list; a guess wins only when the tapped position equals it.
     */
    public int personPosition;
    /**
     * Holds the latest end-of-game dialog so the button listeners can dismiss it; each guess
     * replaces it.
     */
    public Dialog dialog;

    public PersonGridAdapter(Context context, ArrayList<PersonItem> list, int personPosition) {
        this.context = context;
        this.list = list;
        this.personPosition = personPosition;
    }

    @Override
    public int getCount() {
        return list.size();
    }

    @Override
    public Object getItem(int position) {
        return list.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The position itself serves as the id; no separate id is kept per person.
        return position;
    }

    @Override
    public View getView(final int i, View view, final ViewGroup viewGroup) {
        // A new view is inflated only when none is handed back for reuse. The image, cross and
        // click listener are bound to the current position every time.
        if (view == null) {
            LayoutInflater layoutInflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            view = layoutInflater.inflate(R.layout.person_item, null);
        }

            final ImageView person;
            final View row;

            row = view.findViewById(R.id.person_layout);
            person = view.findViewById(R.id.person);

            // Glide loads the drawable id from getImage, scaled to 100 by 100 pixels, so a
            // recycled view gets the picture of its new position.
            Glide.with(context)
                    .load(list.get(i).getImage())
                    .override(100, 100)
                    .into(person);

            // The picked flag, not the recycled view, decides whether the cross is drawn, so a
            // reused view shows its new item's state rather than the one it showed before.
            boolean crossed = list.get(i).isPicked();
            // From API 23 the cross is drawn as a foreground over the card; older versions fall
            // back to a background drawable, since View.setForeground only exists from API 23.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                row.setForeground(crossed ? context.getResources().getDrawable(R.drawable.ic_cross_24) : null);
            } else {
                row.setBackground(crossed ? context.getResources().getDrawable(R.drawable.ic_baseline_clear2_24) : null);
            }
            // In guess mode the cards still in play blink, as selectCard starts them.
            if (!WhoAmIMain.select && !crossed)
                view.startAnimation(AnimationUtils.loadAnimation(context, R.anim.blink_anim));
            else
                view.clearAnimation();


            // The listener captures i and row from this call, so it is set again on every getView
            // to keep a recycled view pointing at its current item.
            person.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // While selecting, a tap marks or unmarks the card as discarded
                    if(WhoAmIMain.select){
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                            // Here the current drawable decides the toggle, and picked is then set
                            // to match, which keeps the two in step as long as only this code
                            // changes them.
                            if (!(row.getForeground() == null)) {
                                row.setForeground(null);
                                list.get(i).setPicked(false);
                            } else {
                                row.setForeground(context.getResources().getDrawable(R.drawable.ic_cross_24));
                                list.get(i).setPicked(true);
                            }
                        } else {
                            if (!(row.getBackground() == null)) {
                                row.setBackground(null);
                                list.get(i).setPicked(false);
                            } else {
                                row.setBackground(context.getResources().getDrawable(R.drawable.ic_baseline_clear2_24));
                                list.get(i).setPicked(true);
                            }
                        }
                    }else {
                        // Winning guess: the tapped position equals personPosition.
                        if (i == personPosition) {
                            // Hide the placeholder in the activity and show the real secret
                            // picture in its place.
                            WhoAmIMain.secretPerson.setVisibility(View.GONE);

                            Glide.with(context)
                                    .load(list.get(personPosition).getImage())
                                    .override(100, 100)
                                    .into(WhoAmIMain.discoverPerson);

                            // This clears every child the grid has laid out.
                            for (int j = 0; j < viewGroup.getChildCount(); j++)
                                viewGroup.getChildAt(j).clearAnimation();

                            // Touching outside does not close this dialog; its two buttons either
                            // start a new round or leave the game.
                            dialog = new Dialog(context);
                            dialog.setContentView(R.layout.who_am_i_endgame_dialog);
                            dialog.setCanceledOnTouchOutside(false);

                            RelativeLayout playAgainButton = dialog.findViewById(R.id.play_again_button);
                            CardView rankingCard = dialog.findViewById(R.id.ranking_card);

                            // The ranking card stays visible only when the stored premium value is
                            // something other than f; a missing value counts as f.
                            if(context.getSharedPreferences("basic_info", context.MODE_PRIVATE).getString("premium", "f").equals("f"))
                                rankingCard.setVisibility(View.GONE);

                            RelativeLayout exitButton = dialog.findViewById(R.id.exit_button);
                            ImageView dialogPersonImage = dialog.findViewById(R.id.person_image);


                            Glide.with(context)
                                    .load(list.get(personPosition).getImage())
                                    .override(100, 100)
                                    .into(dialogPersonImage);

                            playAgainButton.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View view) {
                                    // recreate builds a fresh WhoAmIMain, whose onCreate resets
                                    // the static select flag and deals a new shuffled grid with a
                                    // new secret.
                                    dialog.dismiss();
                                    ((Activity)context).recreate();
                                }
                            });

                            exitButton.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View view) {
                                    // finish closes the game activity instead of starting another
                                    // round.
                                    dialog.dismiss();
                                    ((Activity)context).finish();
                                }
                            });

                            dialog.show();

                            // The name is read from the same preferences file; if none was saved,
                            // null goes into the map.
                            String name = context.getSharedPreferences("basic_info",Context.MODE_PRIVATE).getString("name",null);

                            // updateChildren writes only the keys N and S, so other children under
                            // this user's node are left as they are; S is SI for a correct guess
                            // and NO for a wrong one.
                            Map<String, Object> map = new HashMap<>();
                            map.put("N", name);
                            map.put("S", "SI");

                            // The write goes to WHO under the signed-in user's id and is not
                            // awaited, since the dialog is already showing.
                            FirebaseDatabase.getInstance().getReference().child("WHO").child(FirebaseAuth.getInstance().getUid()).updateChildren(map);
                        } else {
                            // Wrong guess: same reveal and dialog as a win, but the heading text
                            // is replaced with a red message and S is written as NO.
                            WhoAmIMain.secretPerson.setVisibility(View.GONE);

                            Glide.with(context)
                                    .load(list.get(personPosition).getImage())
                                    .override(100, 100)
                                    .into(WhoAmIMain.discoverPerson);

                            for (int j = 0; j < viewGroup.getChildCount(); j++)
                                viewGroup.getChildAt(j).clearAnimation();

                            dialog = new Dialog(context);
                            dialog.setContentView(R.layout.who_am_i_endgame_dialog);
                            dialog.setCanceledOnTouchOutside(false);

                            RelativeLayout playAgainButton = dialog.findViewById(R.id.play_again_button);

                            CardView rankingCard = dialog.findViewById(R.id.ranking_card);

                            if(context.getSharedPreferences("basic_info", context.MODE_PRIVATE).getString("premium", "f").equals("f"))
                                rankingCard.setVisibility(View.GONE);

                            RelativeLayout exitButton = dialog.findViewById(R.id.exit_button);
                            ImageView dialogPersonImage = dialog.findViewById(R.id.person_image);
                            TextView textView = dialog.findViewById(R.id.text1);
                            textView.setText("PERSONAJE INCORRECTO!");
                            textView.setTextColor(Color.RED);


                            Glide.with(context)
                                    .load(list.get(personPosition).getImage())
                                    .override(100, 100)
                                    .into(dialogPersonImage);
                            dialogPersonImage.setImageResource(list.get(personPosition).getImage());

                            playAgainButton.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View view) {
                                    dialog.dismiss();
                                    ((Activity)context).recreate();
                                }
                            });

                            exitButton.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View view) {
                                    dialog.dismiss();
                                    ((Activity)context).finish();
                                }
                            });

                            dialog.show();

                            String name = context.getSharedPreferences("basic_info",Context.MODE_PRIVATE).getString("name",null);

                            Map<String, Object> map = new HashMap<>();
                            map.put("N", name);
                            map.put("S", "NO");

                            FirebaseDatabase.getInstance().getReference().child("WHO").child(FirebaseAuth.getInstance().getUid()).updateChildren(map);
                        }
                    }
                }
            });
        return view;
    }
}
