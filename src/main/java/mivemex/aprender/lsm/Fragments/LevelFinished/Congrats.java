/*
 * Shows the level-complete message "Terminaste <level>." built from the level argument. After a
 * three-second delay it lets the confirm button send a next_page local broadcast; presses before
 * then do nothing.
 */
package mivemex.aprender.lsm.Fragments.LevelFinished;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import mivemex.aprender.lsm.R;

public class Congrats extends Fragment {

    private TextView tittleTextView;
    private String tittle;
    private Activity activity;
    public LocalBroadcastManager broadcastManager;
    private boolean increaseLevel;
    private boolean clickable = false;
    private RelativeLayout confirm;

    private void initData() {
        // Starts the 3 s lockout as soon as the view is built, not when the page becomes visible.
        Handler handler = new Handler();

        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                clickable = true;
            }
        }, 3000);

        // With a missing level argument, tittle is null and the text reads "Terminaste null.".
        tittleTextView.setText("Terminaste " + tittle + ".");
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);

        if (context instanceof Activity){
            activity = (Activity) context;
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.adapter_congrats, container, false);
        tittle = getArguments().getString("level");
        increaseLevel = getArguments().getBoolean("increase_level");
        tittleTextView = view.findViewById(R.id.level_tittle);
        confirm = view.findViewById(R.id.confirm);

        // activity is set in onAttach, which runs before onCreateView.
        broadcastManager = LocalBroadcastManager.getInstance(activity);

        initData();
        clickListeners();

        return view;
    }

    private void clickListeners() {
        confirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!clickable) return;
                Intent nextPage = new Intent("next_page");
                // The host decides what next_page does; this fragment only announces it, once for
                // each allowed click.
                broadcastManager.sendBroadcast(nextPage);
            }
        });
    }
}
