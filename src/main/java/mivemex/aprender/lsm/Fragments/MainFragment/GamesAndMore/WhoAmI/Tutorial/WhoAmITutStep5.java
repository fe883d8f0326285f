/*
 * A static tutorial page that only inflates its layout; it keeps no state and loads no image.
 */
package mivemex.aprender.lsm.Fragments.MainFragment.GamesAndMore.WhoAmI.Tutorial;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import mivemex.aprender.lsm.R;

public class WhoAmITutStep5 extends Fragment {
    public WhoAmITutStep5() {
        // Required empty public constructor
    }

    /**
     * Nothing is bound here, so all content comes from the layout XML.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        return inflater.inflate(R.layout.fragment_who_am_i_tut_step5, container, false);
    }
}
