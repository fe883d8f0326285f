package mivemex.aprender.lsm;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.ContentProvider;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ProviderInfo;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.database.FirebaseDatabase;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileOutputStream;
import java.io.FileReader;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.time.Duration;
import java.util.ArrayDeque;
import java.util.Deque;

/**
 * The start command (see README): runs the app under Robolectric as its host and drives it as a user would.
 * Not a test: the test run leaves it out (its name matches none of surefire's patterns).
 * Properties: start.activity (class name, default SignIn), start.extras ("name=text,name:b=true,name:i=3,name:f=2.5"),
 * start.seed (JSON file for the database stand-in; $UID stands for start.user's uid), start.user ("email:password", signed in
 * on the auth stand-in), start.network=off (start off line),
 * start.steps (file of steps, default stdin): click ID | type ID TEXT | back | wait MS | shot FILE.png | network off|on
 * An activity started with FLAG_ACTIVITY_CLEAR_TASK closes all the others first, as a new task does.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class Start {

    private final Deque<ActivityController<? extends Activity>> stack = new ArrayDeque<>();

    @Test
    public void run() throws Exception {
        startApp();
        ShadowMediaPlayer.setMediaInfoProvider((DataSource source) -> new ShadowMediaPlayer.MediaInfo(1000, 0));
        String user = System.getProperty("start.user"), uid = "";
        if (user != null) uid = FirebaseAuth.signInAccount(user.substring(0, user.indexOf(':')), user.substring(user.indexOf(':') + 1));
        String seed = System.getProperty("start.seed");
        if (seed != null) {
            FirebaseDatabase.getInstance().loadJson(new String(Files.readAllBytes(new File(seed).toPath()), StandardCharsets.UTF_8).replace("$UID", uid));
        }
        if ("off".equals(System.getProperty("start.network"))) network(false);

        Intent intent = new Intent(RuntimeEnvironment.getApplication(),
                Class.forName(System.getProperty("start.activity", "mivemex.aprender.lsm.SignIn")));
        for (String extra : System.getProperty("start.extras", "").split(",")) {
            if (extra.isEmpty()) continue;
            String name = extra.substring(0, extra.indexOf('=')), value = extra.substring(extra.indexOf('=') + 1);
            if (name.endsWith(":b")) intent.putExtra(name.substring(0, name.length() - 2), Boolean.parseBoolean(value));
            else if (name.endsWith(":i")) intent.putExtra(name.substring(0, name.length() - 2), Integer.parseInt(value));
            else if (name.endsWith(":f")) intent.putExtra(name.substring(0, name.length() - 2), Float.parseFloat(value));
            else intent.putExtra(name, value);
        }
        launch(intent);
        print("start");

        String steps = System.getProperty("start.steps");
        BufferedReader in = new BufferedReader(steps == null ? new InputStreamReader(System.in) : new FileReader(steps));
        for (String line; (line = in.readLine()) != null && !stack.isEmpty(); ) {
            String[] step = line.trim().split(" ", 3);
            if (step[0].isEmpty() || step[0].startsWith("#")) continue;
            switch (step[0]) {
                case "click": find(step[1]).performClick(); break;
                case "type": ((EditText) find(step[1])).setText(step.length > 2 ? step[2] : ""); break;
                case "back": top().onBackPressed(); break;
                case "wait": shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(Long.parseLong(step[1]))); break;
                case "shot": shot(step[1]); break;
                case "network": network(step[1].equals("on")); break;
                default: System.out.println("unknown step: " + line);
            }
            settle();
            print(line);
        }
    }

    /**
     * Grants the permissions the manifest asks for (all normal ones) and creates its content providers, as Android does
     * when the app is installed and starts (the Facebook SDK starts in one).
     */
    public static void startApp() throws Exception {
        Context app = RuntimeEnvironment.getApplication();
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
                app.getPackageManager().getPackageInfo(app.getPackageName(), PackageManager.GET_PERMISSIONS).requestedPermissions);
        ProviderInfo[] providers = app.getPackageManager().getPackageInfo(app.getPackageName(), PackageManager.GET_PROVIDERS).providers;
        if (providers == null) return;
        for (ProviderInfo provider : providers) {
            Robolectric.buildContentProvider(Class.forName(provider.name).asSubclass(ContentProvider.class)).create(provider.authority);
        }
    }

    private NetworkInfo online;

    /** Takes the device off line ("network off") or back on line ("network on"). */
    private void network(boolean on) {
        ConnectivityManager connectivity = (ConnectivityManager) RuntimeEnvironment.getApplication().getSystemService(Context.CONNECTIVITY_SERVICE);
        if (connectivity.getActiveNetworkInfo() != null) online = connectivity.getActiveNetworkInfo();
        shadowOf(connectivity).setActiveNetworkInfo(on ? online : null);
    }

    private Activity top() {
        return stack.peek().get();
    }

    private void launch(Intent intent) throws ClassNotFoundException {
        Class<? extends Activity> type = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
        stack.push(Robolectric.buildActivity(type, intent).setup());
        settle();
    }

    /** Runs what is due, then starts the activities asked for and closes the finished ones. */
    private void settle() throws ClassNotFoundException {
        shadowOf(Looper.getMainLooper()).idle();
        if (!stack.isEmpty()) scroll(top().getWindow().getDecorView());
        Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        if (next != null && next.getComponent() != null) {
            if ((next.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TASK) != 0) {
                while (!stack.isEmpty()) stack.pop().pause().stop().destroy(); // the new task replaces them all
            }
            launch(next);
        }
        while (!stack.isEmpty() && top().isFinishing()) {
            stack.pop().pause().stop().destroy();
            if (!stack.isEmpty()) stack.peek().resume();
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    /** Nothing draws here, so scrolls (a pager turning its page) are brought to where their time has taken them. */
    private void scroll(View view) {
        view.computeScroll();
        view.computeScroll();
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) scroll(((ViewGroup) view).getChildAt(i));
        }
    }

    private View find(String idName) {
        Activity activity = top();
        int id = activity.getResources().getIdentifier(idName, "id", activity.getPackageName());
        Dialog dialog = ShadowDialog.getLatestDialog();
        View view = dialog != null && dialog.isShowing() ? onScreen(dialog.getWindow().getDecorView(), id) : null;
        if (view == null) view = onScreen(activity.getWindow().getDecorView(), id);
        if (view == null) throw new IllegalArgumentException("no view " + idName + " on " + activity.getClass().getSimpleName());
        return view;
    }

    /** The view with that id which is on screen (a pager's other pages are not). */
    private View onScreen(View view, int id) {
        if (!view.isShown() || !view.getGlobalVisibleRect(new Rect())) return null;
        if (view.getId() == id) return view;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = onScreen(((ViewGroup) view).getChildAt(i), id);
                if (found != null) return found;
            }
        }
        return null;
    }

    private void print(String step) {
        System.out.println("== " + step + " -> " + (stack.isEmpty() ? "(closed)" : top().getClass().getSimpleName()));
        if (stack.isEmpty()) return;
        StringBuilder texts = new StringBuilder();
        collect(top().getWindow().getDecorView(), texts);
        Dialog dialog = ShadowDialog.getLatestDialog();
        if (dialog != null && dialog.isShowing()) {
            texts.append("\n  [dialog]");
            collect(dialog.getWindow().getDecorView(), texts);
        }
        System.out.println(texts);
    }

    private void collect(View view, StringBuilder texts) {
        if (!view.isShown() || !view.getGlobalVisibleRect(new Rect())) return;
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            String id = "";
            if (view.getId() != View.NO_ID) try {
                id = view.getResources().getResourceEntryName(view.getId());
            } catch (RuntimeException noName) {
                // a view without an id, or with a generated one
            }
            texts.append("\n  ").append(id).append(": ").append(((TextView) view).getText());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) collect(((ViewGroup) view).getChildAt(i), texts);
        }
    }

    private void shot(String file) throws Exception {
        View root = top().getWindow().getDecorView();
        Bitmap bitmap = Bitmap.createBitmap(Math.max(root.getWidth(), 1), Math.max(root.getHeight(), 1), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
    }
}
