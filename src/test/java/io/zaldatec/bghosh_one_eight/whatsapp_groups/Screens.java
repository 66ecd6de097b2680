package io.zaldatec.bghosh_one_eight.whatsapp_groups;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

/** Starts the app's screens the way a user reaches them, and reads and clicks what they show. */
final class Screens {
  private Screens() {
  }

  /** The activity the launcher starts, built from the manifest's launcher intent. */
  static Activity launch() throws Exception {
    Context app = RuntimeEnvironment.getApplication();
    return start(app.getPackageManager().getLaunchIntentForPackage(app.getPackageName()));
  }

  static Activity start(Intent intent) throws Exception {
    Class<? extends Activity> type = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
    return Robolectric.buildActivity(type, intent).setup().get();
  }

  /** Clicks the category card of this title on Main and starts the screen it asks for. */
  static Groups openCategory(String title) throws Exception {
    Main main = (Main) launch();
    click(main, title);
    return (Groups) start(shadowOf(main).getNextStartedActivity());
  }

  /** Asserts that the screen's last action started a VIEW intent on this address. */
  static void assertViewStarted(Activity screen, String uri) {
    Intent intent = shadowOf(screen).getNextStartedActivity();
    assertEquals(Intent.ACTION_VIEW, intent.getAction());
    assertEquals(uri, intent.getDataString());
  }

  /** Writes the database file that the FirebaseDB stand-in reads. */
  static void seed(String json) throws Exception {
    File files = RuntimeEnvironment.getApplication().getFilesDir();
    Files.writeString(new File(files, "group-links.firebaseio.com.json").toPath(), json);
  }

  /** Every visible text of the screen's page, in order; a card's title and subtitle are one text. */
  static List<String> texts(Activity screen) {
    List<TextView> views = new ArrayList<>();
    collect(screen.findViewById(android.R.id.content), views);
    List<String> texts = new ArrayList<>();
    views.forEach(view -> texts.add(view.getText().toString()));
    return texts;
  }

  /** Clicks the view whose text is this, or whose first line is this. */
  static void click(Activity screen, String text) {
    List<TextView> views = new ArrayList<>();
    collect(screen.findViewById(android.R.id.content), views);
    for (TextView view : views) {
      if (view.getText().toString().split("\n")[0].equals(text)) {
        view.performClick();
        return;
      }
    }
    throw new AssertionError("no view shows " + text);
  }

  private static void collect(View view, List<TextView> views) {
    if (view.getVisibility() != View.VISIBLE) {
      return;
    }
    if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
      views.add((TextView) view);
    }
    if (view instanceof ViewGroup) {
      for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
        collect(((ViewGroup) view).getChildAt(i), views);
      }
    }
  }
}
