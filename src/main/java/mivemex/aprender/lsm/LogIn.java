/*
 * Signs a user in, or creates an account, with Firebase e-mail and password authentication, then
 * restarts SignIn in a fresh task. onCreate reads an optional referralID extra and wires the two
 * buttons. Both buttons run validFields first, and registration also needs the terms box ticked.
 * Both auth calls report to the one authListener, which hides the progress bar and either forwards
 * referralUserID to SignIn or shows the failure message.
 */
package mivemex.aprender.lsm;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ProgressBar;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.firebase.auth.AuthResult;
import com.google.firebase.auth.FirebaseAuth;

/**
 * Shown by SignIn when nobody is signed in. Signs the user in, or creates the account, with e-mail and
 * password, then goes back to SignIn with the invite's referralID.
 */
public class LogIn extends AppCompatActivity {
    private EditText mEmail, mPassword;
    private Button mLogin, mRegistration;
    private CheckBox termsCheckBox;
    private ProgressBar progressBar;
    private FirebaseAuth mAuth;
    /**
     * Holds a single space unless the launching intent carries a non-null referralID, and is
     * forwarded to SignIn as it stands either way.
     */
    public String referralUserID = " ";

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.log_in);

        mAuth = FirebaseAuth.getInstance();

        Bundle extras = getIntent().getExtras();
        // Both checks are needed: extras can be null when the intent has none, and a bundle
        // without the key returns null, which would otherwise overwrite the default.
        if (extras != null && extras.getString("referralID") != null) {
            referralUserID = extras.getString("referralID");
        }

        mEmail = findViewById(R.id.email);
        mPassword = findViewById(R.id.password);
        mLogin = findViewById(R.id.login);
        mRegistration = findViewById(R.id.registration);
        termsCheckBox = findViewById(R.id.terms_check_box);
        progressBar = findViewById(R.id.log_in_progressBar);

        mLogin.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The e-mail is trimmed before it is sent but the password is not, so leading or
                // trailing spaces count as part of the password.
                if (validFields()) {
                    progressBar.setVisibility(View.VISIBLE);
                    mAuth.signInWithEmailAndPassword(mEmail.getText().toString().trim(), mPassword.getText().toString())
                            .addOnCompleteListener(LogIn.this, authListener);
                }
            }
        });

        mRegistration.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (validFields()) {
                    // The terms box is checked only after the fields pass, so a user with empty
                    // fields sees the field errors rather than the terms toast.
                    if (!termsCheckBox.isChecked()) {
                        Toast.makeText(LogIn.this, "Por favor acepta los términos y condiciones.", Toast.LENGTH_SHORT).show();
                        return;
                    }
                    // The bar stays visible until authListener runs, whatever the outcome.
                    progressBar.setVisibility(View.VISIBLE);
                    mAuth.createUserWithEmailAndPassword(mEmail.getText().toString().trim(), mPassword.getText().toString())
                            .addOnCompleteListener(LogIn.this, authListener);
                }
            }
        });
    }

    /**
     * Shared by sign-in and registration, since both finish the same way; it is attached with the
     * activity, so Tasks drops it when the activity stops.
     */
    private final OnCompleteListener<AuthResult> authListener = new OnCompleteListener<AuthResult>() {
        @Override
        public void onComplete(@NonNull Task<AuthResult> task) {
            progressBar.setVisibility(View.GONE);
            if (task.isSuccessful()) {
                Intent i = new Intent(LogIn.this, SignIn.class);
                // Clearing the task means Back from SignIn cannot return to this screen after a
                // successful login.
                i.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                i.putExtra("referralID", referralUserID);
                startActivity(i);
                finish();
            } else {
                Toast.makeText(LogIn.this, "No se pudo iniciar sesión: " + task.getException().getMessage(),
                        Toast.LENGTH_SHORT).show();
            }
        }
    };

    /**
     * Sets an error on every bad field before deciding, so the user sees all problems at once. For
     * example, a valid e-mail with an empty password marks only the password, shows the toast and
     * returns false. With both fields filled, the result is just the e-mail check.
     */
    private boolean validFields() {
        if (TextUtils.isEmpty(mEmail.getText().toString().trim())) {
            mEmail.setError("Por favor ingresa tu correo");
        } else if (!SignIn.isValidEmail(mEmail.getText().toString().trim())) {
            mEmail.setError("Por favor ingresa un email valido.");
        }
        if (TextUtils.isEmpty(mPassword.getText().toString())) {
            mPassword.setError("Por favor ingresa tu contraseña");
        }
        if (TextUtils.isEmpty(mEmail.getText().toString().trim()) || TextUtils.isEmpty(mPassword.getText().toString())) {
            Toast.makeText(LogIn.this, "Por favor llena todos los datos.", Toast.LENGTH_SHORT).show();
            return false;
        }
        return SignIn.isValidEmail(mEmail.getText().toString().trim());
    }
}
