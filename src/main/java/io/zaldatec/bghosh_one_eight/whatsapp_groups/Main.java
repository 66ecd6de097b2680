/*
 * Runs the home screen, which has sixteen list cards and an add button. Fifteen cards open the
 * Groups screen with their title as start value, the last card opens a store page, and the button
 * opens an address for submitting a group. On Initialize, the screen reads the Version tag from
 * the database's App bucket, with the app's own Version as fallback. GotValue compares the two as
 * strings; on a mismatch it shows a dialog whose dismissal opens this app's store page. A clock
 * fires once after 20 s to load an interstitial, which AdLoaded then shows. $define builds
 * everything and must run before any handler or initializer.
 */
package io.zaldatec.bghosh_one_eight.whatsapp_groups;

import android.util.Log;
import android.widget.Toast;

import com.google.appinventor.components.runtime.ActivityStarter;
import com.google.appinventor.components.runtime.AdmobInterstitial;
import com.google.appinventor.components.runtime.Button;
import com.google.appinventor.components.runtime.Clock;
import com.google.appinventor.components.runtime.Component;
import com.google.appinventor.components.runtime.ComponentContainer;
import com.google.appinventor.components.runtime.EventDispatcher;
import com.google.appinventor.components.runtime.FirebaseDB;
import com.google.appinventor.components.runtime.Form;
import com.google.appinventor.components.runtime.Label;
import com.google.appinventor.components.runtime.ListViewImageAndText;
import com.google.appinventor.components.runtime.Notifier;

import gnu.expr.ModuleMethod;
import gnu.mapping.Symbol;
import gnu.mapping.Values;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * The home screen: a card for each group category, a "More apps" card, a button to send in a group,
 * an update check against the database and an ad shown once after a timer. Main$frame routes every
 * handler and initializer to this class by its selector.
 */
public class Main extends Form {
  /**
   * Intent action shared with Groups by every activity starter that opens an address.
   */
  static final String VIEW = "android.intent.action.VIEW";
  /**
   * Database address that Groups uses too, so both screens read the same database.
   */
  static final String DATABASE_URL = "https://group-links.firebaseio.com/";

  /** The screen the static lambdaN methods reach; $define sets it before any of them runs. */
  static Main form;

  /**
   * These fields are public and named exactly like their components, since $define fills them by
   * reflection.
   */
  public Label Title_Label;
  public Button Add_Button;
  public ActivityStarter Add_Starter, More_Starter, Update_Starter;
  public ListViewImageAndText List_View_Image_and_Text1, List_View_Image_and_Text2, List_View_Image_and_Text3,
      List_View_Image_and_Text4, List_View_Image_and_Text5, List_View_Image_and_Text6, List_View_Image_and_Text7,
      List_View_Image_and_Text8, List_View_Image_and_Text9, List_View_Image_and_Text10, List_View_Image_and_Text11,
      List_View_Image_and_Text12, List_View_Image_and_Text13, List_View_Image_and_Text14, List_View_Image_and_Text15,
      More_App;
  public AdmobInterstitial AdMob_Interstitial1;
  public Clock Clock1;
  /**
   * Reads only the Version tag of the App bucket.
   */
  public FirebaseDB Firebase_Database1;
  public Notifier Notifier1;

  /**
   * Holds the form, each built component and each handler by symbol; dispatchEvent and
   * lookupHandler read it.
   */
  private final Map<Symbol, Object> formEnvironment = new HashMap<>();
  /**
   * Holds Version once $define has run; both Initialize and GotValue read it.
   */
  private final Map<Symbol, Object> globalVarEnvironment = new HashMap<>();
  // Each entry: container, type, name, init thunk (or Boolean.FALSE).
  private final List<Object[]> components = new ArrayList<>();
  // Each entry: component name, event name.
  private final List<Object[]> events = new ArrayList<>();
  // Each entry: name, thunk of the initial value.
  private final List<Object[]> globalVars = new ArrayList<>();
  private final List<Object> formDoAfterCreation = new ArrayList<>();

  public String getSimpleName(Object object) { return object.getClass().getSimpleName(); }

  public void androidLogForm(Object message) { Log.i(getSimpleName(this), String.valueOf(message)); }

  public void addToFormEnvironment(Symbol name, Object object) { formEnvironment.put(name, object); }

  public Object lookupInFormEnvironment(Symbol name) { return lookupInFormEnvironment(name, null); }

  public Object lookupInFormEnvironment(Symbol name, Object defaultValue) { return formEnvironment.getOrDefault(name, defaultValue); }

  public boolean isBoundInFormEnvironment(Symbol name) { return formEnvironment.containsKey(name); }

  public void addToGlobalVarEnvironment(Symbol name, Object object) { globalVarEnvironment.put(name, object); }

  public void addToEvents(Object componentName, Object eventName) { events.add(new Object[] {componentName, eventName}); }

  public void addToComponents(Object container, Object type, Object name, Object init) { components.add(new Object[] {container, type, name, init}); }

  public void addToGlobalVars(Object name, Object thunk) { globalVars.add(new Object[] {name, thunk}); }

  public void addToFormDoAfterCreation(Object thunk) { formDoAfterCreation.add(thunk); }

  public void sendError(Object message) {
    androidLogForm(message);
    Toast.makeText(this, String.valueOf(message), Toast.LENGTH_LONG).show();
  }

  public void processException(Object exception) { sendError(((Throwable) exception).getMessage()); }

  /**
   * Refuses an event whose component is not the instance bound to componentName and returns false;
   * e.g. More_App reported as Add_Button is ignored. A Throwable raised by a handler becomes a
   * toast, and true is still returned.
   */
  public boolean dispatchEvent(Component component, String componentName, String eventName, Object[] args) {
    if (lookupInFormEnvironment(Symbol.valueOf(componentName)) != component) {
      return false;
    }
    try { ((ModuleMethod) lookupHandler(componentName, eventName)).applyN(args); } catch (Throwable e) { processException(e); }
    return true;
  }

  public void dispatchGenericEvent(Component component, String eventName, boolean notAlreadyHandled, Object[] args) {
    // The key is any$, then the component's class simple name, then the event, e.g.
    // any$ListViewImageAndText$Click. $define binds no such key.
    Object handler = lookupInFormEnvironment(Symbol.valueOf("any$" + getSimpleName(component) + "$" + eventName));
    if (handler == null) {
      return;
    }
    // Puts the component and the flag first, so for a card Click with four arguments the handler
    // gets six.
    Object[] all = new Object[args.length + 2];
    all[0] = component; all[1] = notAlreadyHandled;
    System.arraycopy(args, 0, all, 2, args.length);
    try { ((ModuleMethod) handler).applyN(all); } catch (Throwable e) { processException(e); }
  }

  public Object lookupHandler(Object componentName, Object eventName) {
    return lookupInFormEnvironment(Symbol.valueOf(componentName + "$" + eventName));
  }

  /**
   * The build order matches the Groups screen. The form is set, Main is bound as container and
   * components are queued; then components are built, initialized and their events registered,
   * Version is computed and the after-creation thunk runs. The first failure stops the rest.
   */
  public void $define() {
    Main$frame frame = new Main$frame();
    frame.$main = this;
    form = this;
    addToFormEnvironment(Symbol.valueOf("Main"), this);
    // Version's value comes from selector 17 and is computed only in the global-variable loop,
    // after every component exists.
    addToGlobalVars(Symbol.valueOf("Version"), new ModuleMethod(frame, 17, null));
    addToFormDoAfterCreation(new ModuleMethod(frame, 20, null));
    handler(frame, "Main", "Initialize", 23);
    component(frame, Label.class, "Title_Label", 22);
    component(frame, Button.class, "Add_Button", 25);
    handler(frame, "Add_Button", "Click", 76);
    component(frame, ActivityStarter.class, "Add_Starter", 27);
    // The sixteen cards: the category cards 1 to 15, then More_App, three selectors apart.
    for (int i = 1; i <= 16; i++) {
      // For i = 16 the name is More_App; for i = 1 it is List_View_Image_and_Text1.
      String name = i < 16 ? "List_View_Image_and_Text" + i : "More_App";
      // Initializer selectors run i = 1 to 29, i = 15 to 71 and i = 16 to 74. The Click selectors
      // are one higher (30, 72, 75), so the cards take the range 29 to 75, and Add_Button's Click
      // follows at 76.
      component(frame, ListViewImageAndText.class, name, 26 + 3 * i);
      handler(frame, name, "Click", 27 + 3 * i);
    }
    component(frame, AdmobInterstitial.class, "AdMob_Interstitial1", 78);
    handler(frame, "AdMob_Interstitial1", "AdLoaded", 79);
    component(frame, Clock.class, "Clock1", 81);
    handler(frame, "Clock1", "Timer", 82);
    component(frame, FirebaseDB.class, "Firebase_Database1", 84);
    handler(frame, "Firebase_Database1", "GotValue", 85);
    component(frame, ActivityStarter.class, "More_Starter", 87);
    // Selector 0 means no initializer: component() stores Boolean.FALSE, which the init loop
    // skips.
    component(frame, Notifier.class, "Notifier1", 0);
    handler(frame, "Notifier1", "AfterMessageDialog", 88);
    component(frame, ActivityStarter.class, "Update_Starter", 90);
    try {
      for (Object[] c : components) {
        // Each component's container is the form, found under the symbol Main.
        Object made = ((Class<?>) c[1]).getConstructor(ComponentContainer.class).newInstance(lookupInFormEnvironment((Symbol) c[0]));
        getClass().getField(c[2].toString()).set(this, made);
        addToFormEnvironment((Symbol) c[2], made);
      }
      for (Object[] c : components) {
        // An identity check against Boolean.FALSE skips components that were queued without an
        // initializer.
        if (c[3] != Boolean.FALSE) ((ModuleMethod) c[3]).applyN(new Object[0]);
      }
      for (Object[] e : events) EventDispatcher.registerEventForDelegation(this, e[0].toString(), e[1].toString());
      for (Object[] g : globalVars) addToGlobalVarEnvironment((Symbol) g[0], ((ModuleMethod) g[1]).applyN(new Object[0]));
      for (Object thunk : formDoAfterCreation) ((ModuleMethod) thunk).applyN(new Object[0]);
    } catch (Throwable e) { processException(e); }
  }

  private void component(Main$frame frame, Class<?> type, String name, int init) {
    // An init of 0 marks a component with no property thunk.
    addToComponents(Symbol.valueOf("Main"), type, Symbol.valueOf(name), init == 0 ? Boolean.FALSE : new ModuleMethod(frame, init, null));
  }

  private void handler(Main$frame frame, String component, String event, int selector) {
    Symbol name = Symbol.valueOf(component + "$" + event);
    addToFormEnvironment(name, new ModuleMethod(frame, selector, name));
    addToEvents(Symbol.valueOf(component), Symbol.valueOf(event));
  }

  static Object lambda2() { return "1.0"; }

  static Object lambda3() { form.Title("Group Links"); return Values.empty; }
  static Object lambda5() { return lambda3(); }

  static Object lambda4() { form.Title_Label.Text("Choose a category"); return Values.empty; }
  static Object lambda6() { return lambda4(); }

  static Object lambda7() { form.Add_Button.Text("Add your group"); return Values.empty; }
  static Object lambda8() { return lambda7(); }

  /**
   * Sets both the action and the address on the starter, so Add_Button$Click only has to start it.
   */
  static Object lambda9() { form.Add_Starter.Action(VIEW); form.Add_Starter.DataUri("https://zaldatec.io/groups/add"); return Values.empty; }
  static Object lambda10() { return lambda9(); }

  /**
   * Each card gets one item. The item's title is what the card's Click passes on, so it names the
   * database bucket that the Groups screen reads.
   */
  static Object lambda11() { form.List_View_Image_and_Text1.AddItem("", "Friendship", "Meet new friends"); return Values.empty; }
  static Object lambda12() { return lambda11(); }
  static Object lambda13() { form.List_View_Image_and_Text2.AddItem("", "Jobs", "Work and hiring"); return Values.empty; }
  static Object lambda14() { return lambda13(); }
  static Object lambda15() { form.List_View_Image_and_Text3.AddItem("", "Education", "Study together"); return Values.empty; }
  static Object lambda16() { return lambda15(); }
  static Object lambda17() { form.List_View_Image_and_Text4.AddItem("", "Sports", "Matches and teams"); return Values.empty; }
  static Object lambda18() { return lambda17(); }
  static Object lambda19() { form.List_View_Image_and_Text5.AddItem("", "Music", "Songs and artists"); return Values.empty; }
  static Object lambda20() { return lambda19(); }
  static Object lambda21() { form.List_View_Image_and_Text6.AddItem("", "Movies", "Films and series"); return Values.empty; }
  static Object lambda22() { return lambda21(); }
  static Object lambda23() { form.List_View_Image_and_Text7.AddItem("", "Gaming", "Play together"); return Values.empty; }
  static Object lambda24() { return lambda23(); }
  static Object lambda25() { form.List_View_Image_and_Text8.AddItem("", "Technology", "Gadgets and code"); return Values.empty; }
  static Object lambda26() { return lambda25(); }
  static Object lambda27() { form.List_View_Image_and_Text9.AddItem("", "Business", "Trade and startups"); return Values.empty; }
  static Object lambda28() { return lambda27(); }
  static Object lambda29() { form.List_View_Image_and_Text10.AddItem("", "Travel", "Trips and places"); return Values.empty; }
  static Object lambda30() { return lambda29(); }
  static Object lambda31() { form.List_View_Image_and_Text11.AddItem("", "Health", "Fitness and care"); return Values.empty; }
  static Object lambda32() { return lambda31(); }
  static Object lambda33() { form.List_View_Image_and_Text12.AddItem("", "Cooking", "Recipes and food"); return Values.empty; }
  static Object lambda34() { return lambda33(); }
  static Object lambda35() { form.List_View_Image_and_Text13.AddItem("", "Funny", "Jokes and memes"); return Values.empty; }
  static Object lambda36() { return lambda35(); }
  static Object lambda37() { form.List_View_Image_and_Text14.AddItem("", "News", "What happens now"); return Values.empty; }
  static Object lambda38() { return lambda37(); }
  static Object lambda39() { form.List_View_Image_and_Text15.AddItem("", "Shopping", "Deals and offers"); return Values.empty; }
  static Object lambda40() { return lambda39(); }
  static Object lambda41() { form.More_App.AddItem("", "More apps", "Other apps by the same maker"); return Values.empty; }
  static Object lambda42() { return lambda41(); }

  static Object lambda43() { form.AdMob_Interstitial1.AdUnitId("ca-app-pub-0000000000000000/1111111111"); return Values.empty; }
  static Object lambda44() { return lambda43(); }

  static Object lambda45() { form.Clock1.TimerInterval(20000); return Values.empty; }
  static Object lambda46() { return lambda45(); }

  /**
   * The App bucket is where Initialize looks up the Version tag.
   */
  static Object lambda47() { form.Firebase_Database1.FirebaseURL(DATABASE_URL); form.Firebase_Database1.ProjectBucket("App"); return Values.empty; }
  static Object lambda48() { return lambda47(); }

  static Object lambda49() { form.More_Starter.Action(VIEW); form.More_Starter.DataUri("https://play.google.com/store/apps/developer?id=Zaldatec"); return Values.empty; }
  static Object lambda50() { return lambda49(); }

  /**
   * Built from the running app's package name, so the update dialog opens this app's own store
   * page.
   */
  static Object lambda51() { form.Update_Starter.Action(VIEW); form.Update_Starter.DataUri("https://play.google.com/store/apps/details?id=" + form.getPackageName()); return Values.empty; }
  static Object lambda52() { return lambda51(); }

  /**
   * Asks for the stored version and passes the app's own Version as the value to return when the
   * tag is missing; the answer arrives in Firebase_Database1$GotValue.
   */
  public Object Main$Initialize() { Firebase_Database1.GetValue("Version", globalVarEnvironment.get(Symbol.valueOf("Version"))); return Values.empty; }

  /**
   * The title argument is the clicked item's title; passed as start value, it becomes the Groups
   * screen's database bucket.
   */
  public Object List_View_Image_and_Text1$Click(Object position, Object title, Object subtitle, Object image) { switchFormWithStartValue("Groups", title); return Values.empty; }
  public Object List_View_Image_and_Text2$Click(Object position, Object title, Object subtitle, Object image) { switchFormWithStartValue("Groups", title); return Values.empty; }
  public Object List_View_Image_and_Text3$Click(Object position, Object title, Object subtitle, Object image) { switchFormWithStartValue("Groups", title); return Values.empty; }
  public Object List_View_Image_and_Text4$Click(Object position, Object title, Object subtitle, Object image) { switchFormWithStartValue("Groups", title); return Values.empty; }
  public Object List_View_Image_and_Text5$Click(Object position, Object title, Object subtitle, Object image) { switchFormWithStartValue("Groups", title); return Values.empty; }
  public Object List_View_Image_and_Text6$Click(Object position, Object title, Object subtitle, Object image) { switchFormWithStartValue("Groups", title); return Values.empty; }
  public Object List_View_Image_and_Text7$Click(Object position, Object title, Object subtitle, Object image) { switchFormWithStartValue("Groups", title); return Values.empty; }
  public Object List_View_Image_and_Text8$Click(Object position, Object title, Object subtitle, Object image) { switchFormWithStartValue("Groups", title); return Values.empty; }
  public Object List_View_Image_and_Text9$Click(Object position, Object title, Object subtitle, Object image) { switchFormWithStartValue("Groups", title); return Values.empty; }
  public Object List_View_Image_and_Text10$Click(Object position, Object title, Object subtitle, Object image) { switchFormWithStartValue("Groups", title); return Values.empty; }
  public Object List_View_Image_and_Text11$Click(Object position, Object title, Object subtitle, Object image) { switchFormWithStartValue("Groups", title); return Values.empty; }
  public Object List_View_Image_and_Text12$Click(Object position, Object title, Object subtitle, Object image) { switchFormWithStartValue("Groups", title); return Values.empty; }
  public Object List_View_Image_and_Text13$Click(Object position, Object title, Object subtitle, Object image) { switchFormWithStartValue("Groups", title); return Values.empty; }
  public Object List_View_Image_and_Text14$Click(Object position, Object title, Object subtitle, Object image) { switchFormWithStartValue("Groups", title); return Values.empty; }
  public Object List_View_Image_and_Text15$Click(Object position, Object title, Object subtitle, Object image) { switchFormWithStartValue("Groups", title); return Values.empty; }
  /**
   * The only card that does not open Groups.
   */
  public Object More_App$Click(Object position, Object title, Object subtitle, Object image) { More_Starter.StartActivity(); return Values.empty; }

  public Object Add_Button$Click() { Add_Starter.StartActivity(); return Values.empty; }

  public Object AdMob_Interstitial1$AdLoaded() { AdMob_Interstitial1.ShowAd(); return Values.empty; }

  /**
   * The first tick, 20 s after start, disables the clock, so this handler runs once and requests
   * one ad load.
   */
  public Object Clock1$Timer() { Clock1.TimerEnabled(false); AdMob_Interstitial1.LoadAd(); return Values.empty; }

  public Object Firebase_Database1$GotValue(Object tag, Object value) {
    // Compares string forms: a stored 2.0 against the app's 1.0 shows the dialog. A stored 1.0, or
    // a missing tag that yields the default, shows none.
    if (!String.valueOf(value).equals(String.valueOf(globalVarEnvironment.get(Symbol.valueOf("Version"))))) {
      // The arguments are message, title and button text.
      Notifier1.ShowMessageDialog("A new version is available.", "Update", "Update");
    }
    return Values.empty;
  }

  /**
   * Starts the store page whatever choice is passed; the dialog offers a single button.
   */
  public Object Notifier1$AfterMessageDialog(Object choice) { Update_Starter.StartActivity(); return Values.empty; }
}
