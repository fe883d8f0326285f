package mivemex.aprender.lsm.Fragments.MainFragment.Profile;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import mivemex.aprender.lsm.R;

/**
 * The teachers' page, opened from the profile: a plain page; its header closes it.
 */
public class OurTeachers extends AppCompatActivity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_our_teachers);

        findViewById(R.id.back_layout).setOnClickListener(view -> finish());
    }
}
