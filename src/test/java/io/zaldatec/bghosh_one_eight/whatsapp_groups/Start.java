package io.zaldatec.bghosh_one_eight.whatsapp_groups;

import android.app.Activity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * The start: runs the app under Robolectric as the launcher would and prints the screen it opens,
 * its title, then every visible text in order. Run with: mvn -q test -Dtest=Start
 */
@RunWith(RobolectricTestRunner.class)
public class Start {
  @Test
  public void start() throws Exception {
    Activity screen = Screens.launch();
    System.out.println(screen.getClass().getSimpleName() + ": " + screen.getTitle());
    Screens.texts(screen).forEach(text -> System.out.println("  " + text.replace("\n", " - ")));
  }
}
