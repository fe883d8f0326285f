/*
 * Shows the failed-lesson screen from the adapter_failed layout. When the confirm area is tapped,
 * the activity finishes itself, so the screen beneath it in the back stack returns.
 */
package mivemex.aprender.lsm.Fragments.LevelFinished;

import android.os.Bundle;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.appcompat.app.AppCompatActivity;

import mivemex.aprender.lsm.R;

public class LessonFailed extends AppCompatActivity {

    public RelativeLayout confirmLayout;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.adapter_failed);

        confirmLayout = (RelativeLayout) findViewById(R.id.confirm);

        clickListeners();
    }

    private void clickListeners() {
        confirmLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Ends this activity without setting any result.
                finish();
            }
        });
    }
}
