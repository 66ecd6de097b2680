/*
 * Robolectric tests of the Groups screen; each test opens the screen through Screens after seeding
 * two categories of two groups each. They check that the picker lists the opened category's
 * groups, that a pick shows its name and that Join then opens its link. They also check that Join
 * without a pick only changes the label, that the frame's dispatch selectors take the form first,
 * and that one ad follows the clock.
 */
package io.zaldatec.bghosh_one_eight.whatsapp_groups;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.os.Looper;

import gnu.expr.ModuleBody;
import gnu.expr.ModuleMethod;
import gnu.mapping.Values;

import java.time.Duration;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class GroupsTest {
    @Before
    public void seed() throws Exception {
        // The group order in the seed is the order the picker is expected to list.
        Screens.seed("{\"Friendship\": {\"Pen pals\": \"https://chat.example/pen\", \"Book club\": \"https://chat.example/book\"},"
                + " \"Jobs\": {\"Remote work\": \"https://chat.example/remote\", \"Hiring now\": \"https://chat.example/hiring\"}}");
    }

    /**
     * Clicks the view showing the picker's text and returns the dialog that opens.
     */
    private static AlertDialog openPicker(Groups groups) {
        Screens.click(groups, "Choose a group");
        return (AlertDialog) ShadowAlertDialog.getLatestAlertDialog();
    }

    @Test
    public void pickerListsTheGroupsOfTheOpenedCategory() throws Exception {
        Groups groups = Screens.openCategory("Jobs");
        assertArrayEquals(new CharSequence[] {"Remote work", "Hiring now"}, shadowOf(openPicker(groups)).getItems());
    }

    @Test
    public void pickingAGroupShowsItsName() throws Exception {
        Groups groups = Screens.openCategory("Friendship");
        // Index 1 is Book club; picking index 0 afterwards checks that a new pick replaces the old
        // label.
        shadowOf(openPicker(groups)).clickOnItem(1);
        assertEquals("Book club", Screens.texts(groups).get(0));
        shadowOf(openPicker(groups)).clickOnItem(0);
        assertEquals("Pen pals", Screens.texts(groups).get(0));
    }

    @Test
    public void joinOpensThePickedGroupsLink() throws Exception {
        Groups groups = Screens.openCategory("Friendship");
        shadowOf(openPicker(groups)).clickOnItem(1);
        Screens.click(groups, "Join group");
        // The view intent carries the link stored for Book club.
        Screens.assertViewStarted(groups, "https://chat.example/book");
    }

    @Test
    public void joinBeforeAnyPickAsksForAGroup() throws Exception {
        Groups groups = Screens.openCategory("Friendship");
        assertEquals("Choose a group, then join it", Screens.texts(groups).get(0));
        Screens.click(groups, "Join group");
        assertEquals("Choose a group first", Screens.texts(groups).get(0));
        // No activity may start while Link still holds its initial value.
        assertNull(shadowOf(groups).getNextStartedActivity());
    }

    @Test
    public void dispatchProceduresTakeTheFormFirst() throws Throwable {
        Groups groups = Screens.openCategory("Friendship");
        // Takes the frame from the handler's ModuleMethod, so the test can call other selectors of
        // the same frame.
        ModuleBody frame = ((ModuleMethod) groups.lookupHandler("Join_Button", "Click")).module;
        Object[] click = {groups, groups.Join_Button, "Join_Button", "Click"};
        // Selector 14 takes the form, the component, the component name and the event name; it
        // runs the Join click, which before any pick sets the label.
        assertEquals(Boolean.TRUE, new ModuleMethod(frame, 14, "dispatchEvent").applyN(click));
        assertEquals("Choose a group first", Screens.texts(groups).get(0));
        Object[] generic = {groups, groups.Join_Button, "Click", Boolean.TRUE};
        // With no any$ handler bound, selector 15 just returns Values.empty.
        assertEquals(Values.empty, new ModuleMethod(frame, 15, "dispatchGenericEvent").applyN(generic));
    }

    @Test
    public void adIsLoadedAndShownOnceAfterTheClocksInterval() throws Exception {
        Screens.openCategory("Jobs");
        // At 19 s, the 20 s interval has not yet passed.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(19));
        assertEquals(0, groupsAdsShown());
        // At 80 s in all, only one ad has been shown, since the first tick disables the clock.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(61));
        assertEquals(1, groupsAdsShown());
    }

    // Main, still open behind Groups, shows its own ad unit.
    private static long groupsAdsShown() {
        // Counts only the logs that end with the Groups ad unit's suffix.
        return ShadowLog.getLogsForTag("AdmobInterstitial").stream().filter(log -> log.msg.endsWith("/2222222222")).count();
    }
}
