/*
 * Shows the fourth tutorial page: after attaching to an Activity, it inflates its layout and has
 * Glide load the image named by the step_4 string resource into the tutorial image view.
 */
package mivemex.aprender.lsm.Fragments.MainFragment.GamesAndMore.WhoAmI.Tutorial;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.fragment.app.Fragment;

import com.bumptech.glide.Glide;

import mivemex.aprender.lsm.R;

public class WhoAmITutStep4 extends Fragment {
    /**
     * Assigned only for an Activity context; onCreateView needs it for Glide and resources, so the
     * host must be an Activity.
     */
    public Activity activity;
    public ImageView gif;

    public WhoAmITutStep4() {
        // Required empty public constructor
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        if (context instanceof Activity) {
            this.activity = (Activity) context;
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View v = inflater.inflate(R.layout.fragment_who_am_i_tut_step4, container, false);
        gif = v.findViewById(R.id.tutorial_gif);

        // Glide uses the step_4 string as its model and loads it asynchronously under the host
        // Activity's lifecycle.
        Glide
                .with(activity)
                .load(activity.getResources().getString(R.string.step_4))
                .into(gif);
        return v;
    }
}
