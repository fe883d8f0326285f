/*
 * Prefills a name field from basic_info "name" and, on first creation only, puts a ProfileFragment
 * in the container. When the activity is recreated, the fragment manager restores that fragment
 * itself, so it is not added twice. Save trims the text and checks it. If it passes, the name is
 * written in three places in turn: to the prefs, to the N child under U/<uid> and in a
 * "name_updated" broadcast. Then the screen closes. Back closes without saving.
 */
package mivemex.aprender.lsm.Fragments.MainFragment.Profile;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;

import androidx.appcompat.app.AppCompatActivity;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.database.FirebaseDatabase;

import mivemex.aprender.lsm.R;

import java.util.HashMap;
import java.util.Map;

/**
 * Account settings, opened from the profile: changes the user's name (basic_info and U/<uid>/N, then
 * "name_updated" for the profile) and holds ProfileFragment (level, referral medals, invite link, log out).
 */
public class AccountSettings extends AppCompatActivity {
    private EditText userName;
    private RelativeLayout saveButton, backButton;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_account_settings);

        userName = findViewById(R.id.userName_Text);
        saveButton = findViewById(R.id.save_name_layout);
        backButton = findViewById(R.id.back_layout);

        final SharedPreferences basicInfoPrefs = getSharedPreferences("basic_info", Context.MODE_PRIVATE);
        userName.setText(basicInfoPrefs.getString("name", ""));

        // A null state means a fresh start. On recreation the restored fragment is already
        // present, and adding another would stack a duplicate.
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction().add(R.id.profile_fragment_container, new ProfileFragment()).commit();
        }

        backButton.setOnClickListener(view -> finish());

        saveButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Trimming first means a name made only of spaces is empty and gets the first
                // error.
                String name = userName.getText().toString().trim();
                if (TextUtils.isEmpty(name)) {
                    userName.setError("Por favor ingresa tu nombre");
                } else if (!org.apache.commons.lang3.StringUtils.stripAccents(name).matches("[a-zA-Z ]+\\.?")) {
                    userName.setError("Por favor ingresa un nombre valido.");
                } else {
                    basicInfoPrefs.edit().putString("name", name).apply();
                    Map<String, Object> userData = new HashMap<>();
                    userData.put("N", name);
                    // updateChildren changes only N and leaves the user's other children as they
                    // are.
                    FirebaseDatabase.getInstance().getReference().child("U")
                            .child(FirebaseAuth.getInstance().getCurrentUser().getUid()).updateChildren(userData);
                    // The broadcast goes out before finish so the profile can refresh the shown
                    // name.
                    LocalBroadcastManager.getInstance(AccountSettings.this).sendBroadcast(new Intent("name_updated"));
                    finish();
                }
            }
        });
    }
}
