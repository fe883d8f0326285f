/*
 * Shows a screen with a single button that, when tapped, opens the Play Store listing of another
 * app through a view intent.
 */
package mivemex.aprender.lsm.Fragments.MainFragment.GamesAndMore;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.fragment.app.Fragment;

import mivemex.aprender.lsm.R;

public class OtherAppsFragment extends Fragment {

    /**
     * Stays null until onCreateView runs, since it is looked up in the inflated view.
     */
    public RelativeLayout aslDownloadButton;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {

        View view = inflater.inflate(R.layout.fragment_other_apps, container, false);

        aslDownloadButton = view.findViewById(R.id.asl_download_button);
        aslDownloadButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                Uri aslStoreIntent = Uri.parse("https://play.google.com/store/apps/details?id=mivemex.learn.asl");
                // ACTION_VIEW with an https URI lets the system choose the handler, such as the
                // Play Store app or a browser.
                Intent intent = new Intent(Intent.ACTION_VIEW, aslStoreIntent);
                startActivity(intent);

            }
        });

        return view;

    }

}
