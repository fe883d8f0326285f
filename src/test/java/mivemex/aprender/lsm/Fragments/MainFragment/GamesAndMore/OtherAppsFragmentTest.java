/*
 * Hosts the other-apps page alone in a plain AppCompatActivity and checks that its download button
 * starts an ACTION_VIEW intent whose data is the store listing written in the test, read back from
 * the host's queue of started activities.
 */
package mivemex.aprender.lsm.Fragments.MainFragment.GamesAndMore;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.net.Uri;

import androidx.appcompat.app.AppCompatActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import mivemex.aprender.lsm.R;

/**
 * The other apps page, hosted on its own; GamesMenuTest hosts the whole tab.
 */
@RunWith(RobolectricTestRunner.class)
public class OtherAppsFragmentTest {

    @Test
    public void downloadOpensTheStorePage() {
        AppCompatActivity host = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        // commitNow attaches the fragment's view at once, so the button can be found on the very
        // next line.
        host.getSupportFragmentManager().beginTransaction()
                .add(android.R.id.content, new OtherAppsFragment()).commitNow();
        host.findViewById(R.id.asl_download_button).performClick();
        Intent intent = shadowOf(host).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, intent.getAction());
        assertEquals(Uri.parse("https://play.google.com/store/apps/details?id=mivemex.learn.asl"), intent.getData());
    }
}
