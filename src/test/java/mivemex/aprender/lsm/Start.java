package mivemex.aprender.lsm;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.ContentProvider;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ProviderInfo;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Looper;
import android.os.SystemClock;
import android.view.DragEvent;
import android.view.Menu;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.PopupMenu;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.RecyclerView;

import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.database.FirebaseDatabase;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowPopupMenu;
import org.robolectric.shadows.util.DataSource;
import org.robolectric.util.ReflectionHelpers;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileOutputStream;
import java.io.FileReader;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.time.Duration;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Deque;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.function.Predicate;

/**
 * The start command (see README): runs the app under Robolectric as its host and drives it as a user would.
 * Not a test: the test run leaves it out (its name matches none of surefire's patterns).
 * Properties: start.activity (class name, default SignIn, or the one whose intent filter takes start.link),
 * start.extras ("name=text,name:b=true,name:i=3,name:f=2.5"), start.link (URL, the starting intent's data, as a tap on a link),
 * start.seed (JSON file for the database stand-in; $UID stands for start.user's uid), start.user ("email:password[:uid]", signed
 * in on the auth stand-in, created with that uid if new), start.network=off (start off line),
 * start.steps (file of steps, default stdin): click ID [N] | tap TEXT | type ID TEXT | swipe ID left|right|up|down |
 * drag ID TO_ID | drag ID X Y | back | wait MS | shot FILE.png | dump FILE.json | network off|on
 * (swipe and drag also take a TEXT shown on screen for ID, an android:ID names a platform id).
 * An activity started with FLAG_ACTIVITY_CLEAR_TASK closes all the others first, as a new task does; one started on top pauses
 * and stops the one below, which resumes when it closes. The screen is a common phone's.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w411dp-h891dp")
public class Start {

    /** The uid that SignIn always grants premium. */
    private static final String PREMIUM_UID = "kmA5UqsLJCfvD7W6LvMioxm0WxF3";

    private final Deque<ActivityController<? extends Activity>> stack = new ArrayDeque<>();
    /** Intents that left the app since the last print. */
    private final StringBuilder out = new StringBuilder();
    private int toasts;

    @Test
    public void run() throws Exception {
        startApp();
        ShadowMediaPlayer.setMediaInfoProvider((DataSource source) -> new ShadowMediaPlayer.MediaInfo(1000, 0));
        String[] user = System.getProperty("start.user", "").split(":", 3);
        String uid = "";
        if (user.length > 2 && user[2].equals(PREMIUM_UID)) throw new IllegalArgumentException("SignIn always grants uid " + PREMIUM_UID + " premium: choose another");
        if (user.length > 1) uid = FirebaseAuth.signInAccount(user[0], user[1], user.length > 2 ? user[2] : null);
        String seed = System.getProperty("start.seed");
        if (seed != null) {
            FirebaseDatabase.getInstance().loadJson(new String(Files.readAllBytes(new File(seed).toPath()), StandardCharsets.UTF_8).replace("$UID", uid));
        }
        if ("off".equals(System.getProperty("start.network"))) network(false);

        Context app = RuntimeEnvironment.getApplication();
        String link = System.getProperty("start.link"), activity = System.getProperty("start.activity");
        Intent intent = new Intent();
        if (link != null) {
            intent = new Intent(Intent.ACTION_VIEW, Uri.parse(link)).addCategory(Intent.CATEGORY_BROWSABLE);
            ResolveInfo opener = app.getPackageManager().resolveActivity(intent, 0);
            if (activity == null && opener == null) throw new IllegalArgumentException("no activity opens " + link);
            if (activity == null) activity = opener.activityInfo.name;
        }
        intent.setClassName(app, activity == null ? "mivemex.aprender.lsm.SignIn" : activity);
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
                case "click": click(find(step[1], step.length > 2 ? Integer.parseInt(step[2]) : 0)); break;
                case "tap": tap(line.trim().substring(4)); break;
                case "type": ((EditText) find(step[1], 0)).setText(step.length > 2 ? step[2] : ""); break;
                case "swipe": swipe(line.trim().substring(6)); break;
                case "drag": drag(line.trim().split(" ")); break;
                case "dump": dump(step[1]); break;
                case "back": back(); break;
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

    /** Opens an activity on top: the one below pauses, and stops once the new one shows. */
    private void launch(Intent intent) throws ClassNotFoundException {
        Class<? extends Activity> type = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
        ActivityController<? extends Activity> below = stack.peek();
        if (below != null) below.pause();
        stack.push(Robolectric.buildActivity(type, intent).setup());
        if (below != null) below.stop();
        settle();
    }

    /**
     * Runs what is due, then starts the activities asked for (noting the intents that leave the app) and closes the finished
     * ones: the one that comes back on top restarts and resumes.
     */
    private void settle() throws ClassNotFoundException {
        shadowOf(Looper.getMainLooper()).idle();
        if (!stack.isEmpty()) scroll(top().getWindow().getDecorView());
        for (Intent next; (next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null; ) {
            if (next.getComponent() == null) {
                out.append("\n  [out] ").append(next.getAction()).append(' ')
                        .append(next.getData() != null ? next.getDataString() : next.getStringExtra(Intent.EXTRA_TEXT));
                continue;
            }
            if ((next.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TASK) != 0 && !stack.isEmpty()) {
                stack.peek().pause().stop();
                while (!stack.isEmpty()) stack.pop().destroy(); // the new task replaces them all
            }
            launch(next);
        }
        for (Iterator<ActivityController<? extends Activity>> it = stack.iterator(); it.hasNext(); ) {
            ActivityController<? extends Activity> closing = it.next();
            if (!closing.get().isFinishing()) continue;
            boolean onTop = closing == stack.peek();
            it.remove();
            if (onTop) closing.pause().stop();
            closing.destroy();
            if (onTop && !stack.isEmpty()) stack.peek().restart().resume();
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

    /** The dialogs showing over the activity on top, the latest first. */
    private List<Dialog> dialogs() {
        List<Dialog> dialogs = new ArrayList<>();
        for (Dialog dialog : ShadowDialog.getShownDialogs()) {
            Context owner = dialog.getContext();
            while (!(owner instanceof Activity) && owner instanceof ContextWrapper) owner = ((ContextWrapper) owner).getBaseContext();
            if (dialog.isShowing() && owner == top()) dialogs.add(0, dialog);
        }
        return dialogs;
    }

    /** The windows of the dialogs showing over the activity on top, the latest first, then its own. */
    private List<View> windows() {
        List<View> windows = new ArrayList<>();
        for (Dialog dialog : dialogs()) windows.add(dialog.getWindow().getDecorView());
        windows.add(top().getWindow().getDecorView());
        return windows;
    }

    /** Back goes to the latest dialog showing over the activity on top (a cancelable one closes), else to the activity. */
    private void back() {
        List<Dialog> dialogs = dialogs();
        if (dialogs.isEmpty()) top().onBackPressed();
        else dialogs.get(0).onBackPressed();
    }

    /**
     * The first on-screen view with that id (android:ID for a platform id), in a dialog over the activity on top first; for
     * n > 0 the nth, in a list its nth row holding one, counted from the list's top and scrolled to.
     */
    private View find(String name, int n) {
        Activity activity = top();
        int id = activity.getResources().getIdentifier(name, "id", activity.getPackageName());
        for (View window : windows()) {
            List<View> views = onScreen(window, view -> view.getId() == id, new ArrayList<>());
            RecyclerView list = null;
            for (View view : views) {
                for (ViewParent parent = view.getParent(); list == null && parent instanceof View; parent = parent.getParent()) {
                    if (parent instanceof RecyclerView) list = (RecyclerView) parent;
                }
            }
            if (n == 0 || list == null) {
                if (views.size() >= Math.max(n, 1)) return views.get(Math.max(n, 1) - 1);
                continue;
            }
            for (int position = 0, seen = 0; position < list.getAdapter().getItemCount(); position++) {
                View row = list.getLayoutManager().findViewByPosition(position);
                if (row == null || !row.getGlobalVisibleRect(new Rect())) {
                    list.scrollToPosition(position);
                    shadowOf(Looper.getMainLooper()).idle();
                    row = list.getLayoutManager().findViewByPosition(position);
                }
                if (row != null && !(views = onScreen(row, view -> view.getId() == id, new ArrayList<>())).isEmpty() && ++seen == n) {
                    return views.get(0);
                }
            }
        }
        throw new IllegalArgumentException("no view " + name + (n > 0 ? " " + n : "") + " on " + activity.getClass().getSimpleName());
    }

    /** The on-screen view showing that text, in a dialog over the activity on top first. */
    private View shown(String text) {
        for (View window : windows()) {
            List<View> views = onScreen(window, view -> view instanceof TextView && ((TextView) view).getText().toString().equals(text), new ArrayList<>());
            if (!views.isEmpty()) return views.get(0);
        }
        throw new IllegalArgumentException("no view shows " + text + " on " + top().getClass().getSimpleName());
    }

    /** The view with that id, else the one showing that text. */
    private View target(String name) {
        return top().getResources().getIdentifier(name, "id", top().getPackageName()) != 0 ? find(name, 0) : shown(name);
    }

    /** The views on screen (a pager's other pages are not) that match, in layout order. */
    private static List<View> onScreen(View view, Predicate<View> match, List<View> found) {
        if (!view.isShown() || !view.getGlobalVisibleRect(new Rect())) return found;
        if (match.test(view)) found.add(view);
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) onScreen(((ViewGroup) view).getChildAt(i), match, found);
        }
        return found;
    }

    /** A click; a view that listens to touches, or that the app made unclickable or disabled, gets a finger's touch instead. */
    private void click(View view) {
        if (shadowOf(view).getOnTouchListener() != null || !view.isClickable() || !view.isEnabled()) touch(view, 0, 0);
        else view.performClick();
    }

    /** The item of a showing popup menu with that title, else the view showing that text or its nearest clickable parent. */
    private void tap(String text) {
        PopupMenu popup = ShadowPopupMenu.getLatestPopupMenu();
        if (popup != null && shadowOf(popup).isShowing()) {
            Menu menu = popup.getMenu();
            for (int i = 0; i < menu.size(); i++) {
                if (text.equals(String.valueOf(menu.getItem(i).getTitle()))) {
                    menu.performIdentifierAction(menu.getItem(i).getItemId(), 0);
                    popup.dismiss();
                    return;
                }
            }
        }
        View view = shown(text);
        for (View parent = view; parent != null; parent = parent.getParent() instanceof View ? (View) parent.getParent() : null) {
            if (parent.isClickable()) {
                view = parent;
                break;
            }
        }
        click(view);
    }

    /** swipe ID|TEXT DIRECTION: a finger swiping from the view's middle across half the screen. */
    private void swipe(String step) {
        View view = target(step.substring(0, step.lastIndexOf(' ')));
        String direction = step.substring(step.lastIndexOf(' ') + 1);
        int width = view.getRootView().getWidth() / 2, height = view.getRootView().getHeight() / 2;
        switch (direction) {
            case "left": touch(view, -width, 0); break;
            case "right": touch(view, width, 0); break;
            case "up": touch(view, 0, -height); break;
            case "down": touch(view, 0, height); break;
            default: throw new IllegalArgumentException("swipe left, right, up or down, not " + direction);
        }
    }

    /** drag ID TO_ID: a finger from the one view's middle to the other's; drag ID X Y: from the Xth item of a list or grid to its Yth. */
    private void drag(String[] step) {
        View from, to;
        if (step[step.length - 1].matches("[0-9]+")) {
            View list = find(step[1], 0);
            from = item(list, Integer.parseInt(step[2]));
            to = item(list, Integer.parseInt(step[3]));
        } else {
            from = target(String.join(" ", Arrays.copyOfRange(step, 1, step.length - 1)));
            to = target(step[step.length - 1]);
        }
        int[] a = new int[2], b = new int[2];
        from.getLocationInWindow(a);
        to.getLocationInWindow(b);
        touch(from, b[0] + to.getWidth() / 2f - a[0] - from.getWidth() / 2f, b[1] + to.getHeight() / 2f - a[1] - from.getHeight() / 2f);
    }

    private static View item(View list, int n) {
        View item = list instanceof RecyclerView ? ((RecyclerView) list).getLayoutManager().findViewByPosition(n - 1)
                : ((AdapterView<?>) list).getChildAt(n - 1 - ((AdapterView<?>) list).getFirstVisiblePosition());
        if (item == null) throw new IllegalArgumentException("no item " + n + " on screen");
        return item;
    }

    /**
     * A finger put on the view's middle, moved by (dx, dy) pixels and lifted, as touch events sent to its window. When the touch
     * starts a drag and drop (which Robolectric's windows, having no surface, refuse), the drag events the platform would send
     * follow instead, carrying the view that took the touch, with the drop where the finger stops.
     */
    private void touch(View view, float dx, float dy) {
        View window = view.getRootView();
        int[] at = new int[2];
        view.getLocationInWindow(at);
        float x = at[0] + view.getWidth() / 2f, y = at[1] + view.getHeight() / 2f;
        long down = SystemClock.uptimeMillis();
        int logs = ShadowLog.getLogsForTag("View").size();
        window.dispatchTouchEvent(MotionEvent.obtain(down, down, MotionEvent.ACTION_DOWN, x, y, 0));
        List<ShadowLog.LogItem> logged = ShadowLog.getLogsForTag("View");
        if (logged.subList(logs, logged.size()).stream().anyMatch(log -> log.msg.startsWith("startDragAndDrop called"))) {
            View touched = window;
            for (Object target; touched instanceof ViewGroup && (target = ReflectionHelpers.getField(touched, "mFirstTouchTarget")) != null; ) {
                touched = ReflectionHelpers.getField(target, "child");
            }
            for (int action : new int[] {DragEvent.ACTION_DRAG_STARTED, DragEvent.ACTION_DROP, DragEvent.ACTION_DRAG_ENDED}) {
                window.dispatchDragEvent(DragEvent.obtain(action, x + dx, y + dy, 0, 0, 0, touched, null, null, null, null, true));
            }
            return;
        }
        int moves = (int) (Math.hypot(dx, dy) / 10);
        for (int i = 1; i <= moves; i++) {
            window.dispatchTouchEvent(MotionEvent.obtain(down, down + 10 * i, MotionEvent.ACTION_MOVE, x + dx * i / moves, y + dy * i / moves, 0));
        }
        window.dispatchTouchEvent(MotionEvent.obtain(down, down + 10 * (moves + 1), MotionEvent.ACTION_UP, x + dx, y + dy, 0));
    }

    /** Writes the database stand-in's whole tree as JSON, the shape start.seed reads. */
    private void dump(String file) throws Exception {
        Object tree = SignInTest.read("");
        JSONObject json = tree instanceof Map ? new JSONObject((Map<?, ?>) tree) : new JSONObject();
        Files.write(new File(file).toPath(), json.toString(2).replace("\\/", "/").getBytes(StandardCharsets.UTF_8));
    }

    private void print(String step) {
        System.out.println("== " + step + " -> " + (stack.isEmpty() ? "(closed)" : top().getClass().getSimpleName()));
        StringBuilder texts = new StringBuilder();
        if (!stack.isEmpty()) {
            List<View> windows = windows();
            collect(windows.remove(windows.size() - 1), texts);
            for (View dialog : windows) {
                texts.append("\n  [dialog]");
                collect(dialog, texts);
            }
            PopupMenu popup = ShadowPopupMenu.getLatestPopupMenu();
            if (popup != null && shadowOf(popup).isShowing()) {
                texts.append("\n  [menu] ");
                for (int i = 0; i < popup.getMenu().size(); i++) texts.append(i > 0 ? ", " : "").append(popup.getMenu().getItem(i).getTitle());
            }
        }
        List<Toast> shown = shadowOf(RuntimeEnvironment.getApplication()).getShownToasts();
        for (; toasts < shown.size(); toasts++) {
            texts.append("\n  [toast] ").append((String) ReflectionHelpers.getField(Shadow.extract(shown.get(toasts)), "text"));
        }
        System.out.println(texts.append(out));
        out.setLength(0);
    }

    private void collect(View view, StringBuilder texts) {
        if (!view.isShown() || !view.getGlobalVisibleRect(new Rect())) return;
        if (view instanceof TextView) {
            String id = "";
            if (view.getId() != View.NO_ID) try {
                id = view.getResources().getResourceEntryName(view.getId());
                if (view.getResources().getResourcePackageName(view.getId()).equals("android")) id = "android:" + id;
            } catch (RuntimeException noName) {
                // a view without an id, or with a generated one
            }
            if (((TextView) view).getText().length() > 0) texts.append("\n  ").append(id).append(": ").append(((TextView) view).getText());
            if (((TextView) view).getError() != null) texts.append("\n  ").append(id).append(" (error: ").append(((TextView) view).getError()).append(')');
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
