/*
 * Drives one run of the app inside a single Robolectric test. It restores saved preferences,
 * starts the launch activity, and then loops, running the main looper and polling both
 * started-activity queues until the app goes quiet. It finally saves the preferences and dumps the
 * last screen. Run state lives in the loop's locals: the current activity, the pending sign-in and
 * the time of the last change. Files under target/launcher carry state from one run to the next.
 */
package co.renlelor.renlelorStar.launcher;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.google.android.material.textfield.TextInputLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import co.renlelor.renlelorStar.R;
import co.renlelor.renlelorStar.ui.activity.LoginActivity;

import java.io.File;
import java.io.FileOutputStream;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.PrintWriter;
import java.util.concurrent.TimeUnit;
import java.util.HashMap;
import java.util.Map;

/**
 * The host's part of starting the app, as a phone's launcher and activity manager would do it:
 * starts the manifest's launcher activity, runs the main looper, starts each activity that the
 * current one asks for, and when the app settles writes a screenshot and the visible texts of the
 * screen it reached to target/launcher. The app's preferences (its signed-in session among them)
 * are kept in target/launcher/preferences between runs, as a phone keeps an app's data.
 * With -Dlauncher.signIn=EMAIL/PASSWORD it types them into the sign-in screen, when it shows, and
 * presses the button, as the star would.
 * Run through scripts/start.sh, which starts the backend stand-in first.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class Launcher {

    /**
     * A relative path, so it resolves against the working directory the test runs in.
     */
    private static final File OUT = new File("target/launcher");
    private static final File PREFERENCES = new File(OUT, "preferences");
    /**
     * Only these preference files are saved; restore writes back whatever files the saved map
     * holds.
     */
    private static final String[] PREFERENCE_FILES = {"star_data", "im.delight.android.ddp"};

    @Test
    public void start() throws Exception {
        OUT.mkdirs();
        // Preferences go in before any activity starts, so the launch activity already finds a
        // saved session.
        restorePreferences();
        Intent launch = RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage(RuntimeEnvironment.getApplication().getPackageName());
        Activity current = startActivity(launch);
        String signIn = System.getProperty("launcher.signIn");
        long quietSince = System.currentTimeMillis();
        // The whole run is capped at 30 seconds. The loop also ends after 5 seconds with neither a
        // new screen nor a sign-in.
        long deadline = System.currentTimeMillis() + 30_000;
        while (System.currentTimeMillis() < deadline) {
            // Each pass moves the main looper's clock 100 ms so delayed posts run. The short real
            // sleep lets background threads post their results.
            ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
            Thread.sleep(50);
            // Starts asked for through the application context go to the application's queue, and
            // starts asked for by an activity go to that activity's queue. Both are checked, the
            // application's first.
            Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
            if (next == null) next = shadowOf(current).getNextStartedActivity();
            if (next != null) {
                // The previous activity is left as it is; only the newest is tracked and drawn at
                // the end.
                current = startActivity(next);
                quietSince = System.currentTimeMillis();
            } else if (current instanceof LoginActivity && signIn != null) {
                ((TextView) current.findViewById(R.id.email)).setText(signIn.split("/", 2)[0]);
                ((TextView) current.findViewById(R.id.password)).setText(signIn.split("/", 2)[1]);
                current.findViewById(R.id.email_sign_in_button).performClick();
                // Cleared so that a sign-in screen reached again, for example after a refused
                // password, is left alone.
                signIn = null;
                // Resetting the quiet clock gives the sign-in call its full 5 seconds to lead
                // somewhere.
                quietSince = System.currentTimeMillis();
            } else if (System.currentTimeMillis() - quietSince > 5_000) {
                break;
            }
        }
        // Saved before the screen is drawn, so a failure while writing the screen still keeps the
        // session.
        savePreferences();
        writeScreen(current);
    }

    private Activity startActivity(Intent intent) throws ClassNotFoundException {
        // Needs an explicit intent, since the class comes from the name of its component.
        Class<? extends Activity> type = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
        System.out.println("Launcher: starting " + type.getSimpleName());
        // setup runs create, start, post-create, resume and visible, so the returned activity is
        // on screen.
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    private void writeScreen(Activity activity) throws Exception {
        View root = activity.getWindow().getDecorView();
        // A decor view not yet laid out has size 0, which createBitmap rejects, so each side is at
        // least 1 pixel.
        Bitmap bitmap = Bitmap.createBitmap(Math.max(root.getWidth(), 1), Math.max(root.getHeight(), 1), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        try (FileOutputStream out = new FileOutputStream(new File(OUT, "screen.png"))) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        try (PrintWriter texts = new PrintWriter(new File(OUT, "screen.txt"), "UTF-8")) {
            texts.println("screen: " + activity.getClass().getSimpleName());
            writeTexts(root, texts);
            // Toasts are not in the view tree, so the latest toast of the run is added separately.
            if (ShadowToast.getTextOfLatestToast() != null) texts.println("toast: " + ShadowToast.getTextOfLatestToast());
        }
        System.out.println("Launcher: reached " + activity.getClass().getSimpleName()
                + "; wrote " + new File(OUT, "screen.png") + " and " + new File(OUT, "screen.txt"));
    }

    private void writeTexts(View view, PrintWriter texts) {
        // isShown is false when the view or any ancestor is not visible, so hidden branches are
        // skipped whole.
        if (!view.isShown()) return;
        if (view instanceof TextView) {
            TextView textView = (TextView) view;
            // An empty field shows its hint instead; getHint may be null.
            CharSequence text = textView.getText().length() > 0 ? textView.getText() : textView.getHint();
            // A TextInputLayout holds the hint itself rather than its edit text, which sits one
            // layout below it, hence the grandparent.
            if (text == null && view.getParent().getParent() instanceof TextInputLayout) {
                text = ((TextInputLayout) view.getParent().getParent()).getHint();
            }
            if (text != null && text.length() > 0) texts.println(text);
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) writeTexts(group.getChildAt(i), texts);
        }
    }

    /**
     * readObject returns Object, so the cast back to the map that savePreferences wrote is
     * unchecked.
     */
    @SuppressWarnings("unchecked")
    private void restorePreferences() throws Exception {
        if (!PREFERENCES.exists()) return;
        Map<String, Map<String, String>> all;
        try (ObjectInputStream in = new ObjectInputStream(new java.io.FileInputStream(PREFERENCES))) {
            all = (Map<String, Map<String, String>>) in.readObject();
        }
        for (Map.Entry<String, Map<String, String>> file : all.entrySet()) {
            SharedPreferences.Editor editor = RuntimeEnvironment.getApplication()
                    .getSharedPreferences(file.getKey(), 0).edit();
            // Each value is written back as a string, the form it was saved in.
            for (Map.Entry<String, String> entry : file.getValue().entrySet()) editor.putString(entry.getKey(), entry.getValue());
            // commit writes synchronously, so the values are in place before the launch activity
            // reads them.
            editor.commit();
        }
    }

    private void savePreferences() throws Exception {
        HashMap<String, Map<String, String>> all = new HashMap<>();
        for (String name : PREFERENCE_FILES) {
            HashMap<String, String> values = new HashMap<>();
            for (Map.Entry<String, ?> entry : RuntimeEnvironment.getApplication().getSharedPreferences(name, 0).getAll().entrySet()) {
                // String.valueOf turns a value of any preference type into text; a preference file
                // that does not exist gives an empty map.
                values.put(entry.getKey(), String.valueOf(entry.getValue()));
            }
            all.put(name, values);
        }
        try (ObjectOutputStream out = new ObjectOutputStream(new FileOutputStream(PREFERENCES))) {
            out.writeObject(all);
        }
    }
}
