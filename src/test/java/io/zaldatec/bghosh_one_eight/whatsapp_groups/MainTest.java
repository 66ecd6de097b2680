/*
 * Robolectric tests of the Main screen, launched through Screens. They cover its texts and cards,
 * and the intents that its cards, its button and its update dialog start. They also cover the
 * version check against seeded data, the single ad after the clock and event dispatch refusing a
 * mismatched component. The last tests check errors shown as toasts and the WrongType errors from
 * the frame's argument checks.
 */
package io.zaldatec.bghosh_one_eight.whatsapp_groups;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;

import com.google.appinventor.components.runtime.Form;

import gnu.expr.ModuleMethod;
import gnu.mapping.WrongType;

import java.time.Duration;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class MainTest {
  @Test
  public void launcherOpensMainWithLabelButtonAndSixteenCards() throws Exception {
    Main main = (Main) Screens.launch();
    List<String> texts = Screens.texts(main);
    assertEquals("Group Links", main.getTitle().toString());
    // There are 18 texts: the label, the button and sixteen cards.
    assertEquals(18, texts.size());
    assertEquals("Choose a category", texts.get(0));
    assertEquals("Add your group", texts.get(1));
    assertEquals("Friendship\nMeet new friends", texts.get(2));
    // Index 16 is card 15, the last category; index 17 is the More apps card.
    assertEquals("Shopping\nDeals and offers", texts.get(16));
    assertEquals("More apps\nOther apps by the same maker", texts.get(17));
  }

  @Test
  public void categoryCardsOpenGroupsWithTheirTitle() throws Exception {
    Main main = (Main) Screens.launch();
    for (String title : new String[] {"Jobs", "Shopping"}) {
      Screens.click(main, title);
      Intent intent = shadowOf(main).getNextStartedActivity();
      assertEquals(Groups.class.getName(), intent.getComponent().getClassName());
      // The card's title travels as the start value that Groups uses for its bucket.
      assertEquals(title, intent.getStringExtra(Form.START_VALUE));
    }
  }

  @Test
  public void moreAppsCardOpensTheMakersStorePage() throws Exception {
    Main main = (Main) Screens.launch();
    Screens.click(main, "More apps");
    Screens.assertViewStarted(main, "https://play.google.com/store/apps/developer?id=Zaldatec");
  }

  @Test
  public void addButtonOpensTheAddAddress() throws Exception {
    Main main = (Main) Screens.launch();
    Screens.click(main, "Add your group");
    Screens.assertViewStarted(main, "https://zaldatec.io/groups/add");
  }

  @Test
  public void newerVersionShowsUpdateDialogThatOpensTheStorePage() throws Exception {
    // A stored 2.0 differs from the app's own version, so the dialog opens at launch.
    Screens.seed("{\"App\": {\"Version\": \"2.0\"}}");
    Main main = (Main) Screens.launch();
    AlertDialog dialog = (AlertDialog) ShadowAlertDialog.getLatestAlertDialog();
    assertEquals("A new version is available.", shadowOf(dialog).getMessage().toString());
    dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
    // Lets the dialog's click reach AfterMessageDialog before the started intent is checked.
    shadowOf(Looper.getMainLooper()).idle();
    Screens.assertViewStarted(main, "https://play.google.com/store/apps/details?id=" + main.getPackageName());
  }

  @Test
  public void sameOrMissingVersionShowsNoDialog() throws Exception {
    Screens.seed("{\"App\": {\"Version\": \"1.0\"}}");
    Screens.launch();
    // An App bucket without Version makes GetValue return the app's own version, so neither launch
    // shows a dialog.
    Screens.seed("{\"App\": {}}");
    Screens.launch();
    assertNull(ShadowAlertDialog.getLatestAlertDialog());
  }

  @Test
  public void adIsLoadedAndShownOnceAfterTheClocksInterval() throws Exception {
    Screens.launch();
    shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(19));
    assertEquals(0, ShadowLog.getLogsForTag("AdmobInterstitial").size());
    shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(61));
    // Only Main logs under this tag here, so one entry means one ad in 80 s.
    assertEquals(1, ShadowLog.getLogsForTag("AdmobInterstitial").size());
  }

  @Test
  public void eventsReachOnlyTheirOwnComponentAndErrorsReachTheUser() throws Exception {
    Main main = (Main) Screens.launch();
    // More_App is not the component bound as Add_Button, so dispatch returns false and starts
    // nothing.
    assertFalse(main.dispatchEvent(main.More_App, "Add_Button", "Click", new Object[0]));
    assertNull(shadowOf(main).getNextStartedActivity());

    Screens.seed("not a database");
    Screens.launch();
    // Unreadable seeded data must reach the user as a toast.
    assertTrue(ShadowToast.getTextOfLatestToast().startsWith("The database cannot be read"));
  }

  @Test
  public void wrongArgumentTypeFailsWithWrongTypeForItsPosition() throws Throwable {
    Main main = (Main) Screens.launch();
    Main$frame frame = (Main$frame) ((ModuleMethod) main.lookupHandler("Add_Button", "Click")).module;
    // Selector 4 is named lookup-in-form-environment; passing a String where a Symbol is required
    // fails on argument 1.
    ModuleMethod lookup = new ModuleMethod(frame, 4, "lookup-in-form-environment");
    WrongType matched = assertThrows(WrongType.class, () -> lookup.applyN(new Object[] {"Add_Button"}));
    assertTrue(matched.getMessage(), matched.getMessage().matches("Argument #1 .* to 'lookup-in-form-environment' .*"));
    ModuleMethod dispatch = new ModuleMethod(frame, 14, "dispatchEvent");
    // An Integer as component name fails on argument 3 of dispatchEvent.
    WrongType applied = assertThrows(WrongType.class, () -> frame.apply4(dispatch, main, main.Add_Button, 7, "Click"));
    assertTrue(applied.getMessage(), applied.getMessage().matches("Argument #3 .* to 'dispatchEvent' .*"));
    // With correct types, the same selector dispatches the Add_Button click and returns TRUE.
    assertEquals(Boolean.TRUE, dispatch.applyN(new Object[] {main, main.Add_Button, "Add_Button", "Click"}));
    Screens.assertViewStarted(main, "https://zaldatec.io/groups/add");
  }
}
