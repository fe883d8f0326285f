package mivemex.aprender.lsm.Fragments.MainFragment.GamesAndMore.Memorama;

import android.app.Dialog;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.Handler;
import android.os.SystemClock;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.Chronometer;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.cardview.widget.CardView;

import mivemex.aprender.lsm.R;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Locale;

/**
 * Memory game: 16 face-down cards hide 8 pairs, each a letter written out and its sign. The
 * player turns two cards at a time. A letter and its own sign stay face up; any other two turn
 * back after a second. Finding every pair stops the clock and shows the end dialog.
 */
public class MemoramaMain extends AppCompatActivity {
    public GridView gridView;
    private Chronometer chronometer;
    public Dialog dialog;
    public View view;
    /**
     * The pairs of this game. Each item knows the two grid slots its word and its sign sit in.
     */
    public ArrayList<MemoramaItem> items = new ArrayList<>();
    /**
     * The item at each grid slot, and whether that slot is face up.
     */
    public MemoramaItem[] board = new MemoramaItem[16];
    public boolean[] faceUp = new boolean[16];
    /**
     * firstCard is the slot turned first in the current turn, or -1. busy is true while two
     * unmatched cards wait to turn back, so no third card can be turned.
     */
    public int firstCard = -1, pairs = 0;
    public boolean busy = false;

    private final String[] letters = {"A", "B", "C", "D", "E", "F", "G", "H", "I", "J", "K", "L", "M", "N", "Ñ",
            "O", "P", "Q", "R", "S", "T", "U", "V", "W", "X", "Y", "Z"};
    private final int[] signs = {R.drawable.ic_a, R.drawable.ic_b, R.drawable.ic_c, R.drawable.ic_d, R.drawable.ic_e,
            R.drawable.ic_f, R.drawable.ic_g, R.drawable.ic_h, R.drawable.ic_i, R.drawable.ic_j, R.drawable.ic_k,
            R.drawable.ic_l, R.drawable.ic_m, R.drawable.ic_n, R.drawable.ic_nu, R.drawable.ic_o, R.drawable.ic_p,
            R.drawable.ic_q, R.drawable.ic_r, R.drawable.ic_s, R.drawable.ic_t, R.drawable.ic_u, R.drawable.ic_v,
            R.drawable.ic_w, R.drawable.ic_x, R.drawable.ic_y, R.drawable.ic_z};

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_memorama_main);
        gridView = findViewById(R.id.grid_view);
        chronometer = findViewById(R.id.chronometer);

        initData();
        gridView.setAdapter(new CardAdapter());
        gridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View v, int position, long id) {
                turnCard(position);
            }
        });

        // The clock starts once the board is dealt.
        chronometer.setBase(SystemClock.elapsedRealtime());
        chronometer.start();
    }

    /**
     * Picks 8 different letters and deals each one's word and sign to two random slots.
     */
    private void initData() {
        ArrayList<Integer> letterIndexes = new ArrayList<>();
        ArrayList<Integer> slots = new ArrayList<>();
        for (int i = 0; i < letters.length; i++) letterIndexes.add(i);
        for (int i = 0; i < 16; i++) slots.add(i);
        Collections.shuffle(letterIndexes);
        Collections.shuffle(slots);

        for (int i = 0; i < 8; i++) {
            int letter = letterIndexes.get(i);
            // image is the sign shown when the sign card is turned; image2 is the card's back.
            MemoramaItem item = new MemoramaItem(letters[letter], signs[letter], R.drawable.memory, slots.get(2 * i), slots.get(2 * i + 1));
            items.add(item);
            board[item.getPositionWord()] = item;
            board[item.getPositionImage()] = item;
        }
    }

    /**
     * Turns the card at a slot. Face-up cards and taps while two cards wait to turn back are
     * ignored.
     */
    private void turnCard(int position) {
        if (busy || faceUp[position]) return;
        faceUp[position] = true;
        ((BaseAdapter) gridView.getAdapter()).notifyDataSetChanged();

        if (firstCard == -1) {
            firstCard = position;
            return;
        }
        final int first = firstCard;
        firstCard = -1;
        // Both slots of one item are its word and its sign, so the same item means a pair.
        if (board[first] == board[position]) {
            pairs++;
            if (pairs == items.size()) {
                chronometer.stop();
                endGame();
            }
        } else {
            busy = true;
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    faceUp[first] = false;
                    faceUp[position] = false;
                    busy = false;
                    ((BaseAdapter) gridView.getAdapter()).notifyDataSetChanged();
                }
            }, 1000);
        }
    }

    /**
     * Shows the time it took. Play again deals a new game; it is offered to premium users, as a
     * trial covers one game.
     */
    private void endGame() {
        long elapsed = SystemClock.elapsedRealtime() - chronometer.getBase();
        view = getLayoutInflater().inflate(R.layout.memorama_dialog, null);
        dialog = new Dialog(this);
        dialog.setCancelable(false);
        dialog.setContentView(view);
        dialog.show();

        ((TextView) view.findViewById(R.id.chronometer_text)).setText(String.format(Locale.US, "%02d:%02d", elapsed / 60000 % 60, elapsed / 1000 % 60));
        ((TextView) view.findViewById(R.id.text1)).setText("BIEN HECHO!\n" + "GANASTE.");
        View playAgainButton = view.findViewById(R.id.play_again_button);
        View exitButton = view.findViewById(R.id.exit_button);
        CardView rankingCard = view.findViewById(R.id.ranking_card);
        SharedPreferences sharedPreferences = getSharedPreferences("basic_info", Context.MODE_PRIVATE);
        String premium = sharedPreferences.getString("premium", "f");
        if (premium.equals("f")) rankingCard.setVisibility(View.GONE);
        if (!premium.equals("t")) playAgainButton.setVisibility(View.GONE);

        playAgainButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                recreate();
            }
        });
        exitButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                finish();
            }
        });
    }

    /**
     * One card per slot: the back while face down, else the written letter or the sign.
     */
    private class CardAdapter extends BaseAdapter {
        @Override
        public int getCount() {
            return board.length;
        }

        @Override
        public Object getItem(int position) {
            return board[position];
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            if (convertView == null) {
                convertView = getLayoutInflater().inflate(R.layout.memorama_item, parent, false);
            }
            ImageView image = convertView.findViewById(R.id.card_image);
            TextView word = convertView.findViewById(R.id.card_word);
            MemoramaItem item = board[position];
            boolean isWord = item.getPositionWord() == position;
            if (!faceUp[position]) {
                image.setImageResource(item.getImage2());
                word.setVisibility(View.GONE);
            } else if (isWord) {
                image.setImageDrawable(null);
                word.setText(item.getWord());
                word.setVisibility(View.VISIBLE);
            } else {
                image.setImageResource(item.getImage());
                word.setVisibility(View.GONE);
            }
            return convertView;
        }
    }
}
