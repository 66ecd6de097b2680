/*
 * Shows the groups of one category and opens the picked group's link. Initialize sets the database
 * bucket to the screen's start value and asks for the tag list. The TagList event fills the
 * picker, AfterPicking asks for the picked tag's value, and GotValue stores that value as the
 * global Link and shows the tag on the label. Join reads Link and either asks for a pick or starts
 * a view activity with it. $define must run first: it sets the static form that the lambdaN
 * initializers use, builds the components and binds the handlers that dispatchEvent later finds by
 * their "component$event" symbol.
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
import com.google.appinventor.components.runtime.ListPicker;

import gnu.expr.ModuleMethod;
import gnu.mapping.Symbol;
import gnu.mapping.Values;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * The screen of one category, opened from Main with the category's title as start value. It lists
 * the group names stored in the database under that category, lets the user pick one, and its join
 * button opens the picked group's invite link. Groups$frame routes every handler and initializer to
 * this class by its selector.
 */
public class Groups extends Form {
    /** The screen the static lambdaN methods reach; $define sets it before any of them runs. */
    static Groups form;

    /**
     * Each component field is public and named exactly like its component, because $define assigns
     * it by reflection with getClass().getField(name). Renaming a field without its registration
     * string makes $define throw NoSuchFieldException, which is caught and shown as a toast.
     */
    public Label Group_Label;
    public Button Join_Button;
    public ListPicker Group_List;
    public FirebaseDB Firebase_DB1;
    public ActivityStarter Join_Starter;
    public Clock Clock1;
    public AdmobInterstitial AdMob_Interstitial1;

    /**
     * Maps symbols to the form itself, to every built component and to every handler ModuleMethod.
     * dispatchEvent checks component identity against it, and lookupHandler reads handlers from
     * it.
     */
    private final Map<Symbol, Object> formEnvironment = new HashMap<>();
    /**
     * Global variable values by symbol; Link lives here and is replaced on each GotValue.
     */
    private final Map<Symbol, Object> globalVarEnvironment = new HashMap<>();
    // Each entry: container, type, name, init thunk.
    private final List<Object[]> components = new ArrayList<>();
    // Each entry: component name, event name.
    private final List<Object[]> events = new ArrayList<>();
    // Each entry: name, thunk of the initial value.
    private final List<Object[]> globalVars = new ArrayList<>();
    /**
     * These thunks run last in $define, after the global variables have their values.
     */
    private final List<Object> formDoAfterCreation = new ArrayList<>();

    public String getSimpleName(Object object) {
        return object.getClass().getSimpleName();
    }

    /**
     * Logs at info level under the form's class simple name, here "Groups".
     */
    public void androidLogForm(Object message) {
        Log.i(getSimpleName(this), String.valueOf(message));
    }

    public void addToFormEnvironment(Symbol name, Object object) {
        this.formEnvironment.put(name, object);
    }

    public Object lookupInFormEnvironment(Symbol name) {
        return lookupInFormEnvironment(name, null);
    }

    /**
     * getOrDefault returns the default only when the key is absent, so a key bound to null still
     * gives null.
     */
    public Object lookupInFormEnvironment(Symbol name, Object defaultValue) {
        return this.formEnvironment.getOrDefault(name, defaultValue);
    }

    public boolean isBoundInFormEnvironment(Symbol name) {
        return this.formEnvironment.containsKey(name);
    }

    public void addToGlobalVarEnvironment(Symbol name, Object object) {
        this.globalVarEnvironment.put(name, object);
    }

    public void addToEvents(Object componentName, Object eventName) {
        this.events.add(new Object[] {componentName, eventName});
    }

    public void addToComponents(Object container, Object type, Object name, Object init) {
        this.components.add(new Object[] {container, type, name, init});
    }

    public void addToGlobalVars(Object name, Object thunk) {
        this.globalVars.add(new Object[] {name, thunk});
    }

    public void addToFormDoAfterCreation(Object thunk) {
        this.formDoAfterCreation.add(thunk);
    }

    /**
     * Each error reaches the user twice: as a log line and as a long toast with the message text.
     */
    public void sendError(Object message) {
        androidLogForm(message);
        Toast.makeText(this, String.valueOf(message), Toast.LENGTH_LONG).show();
    }

    /**
     * The argument must be a Throwable or the cast fails. A null message is shown as the text
     * "null".
     */
    public void processException(Object exception) {
        sendError(((Throwable) exception).getMessage());
    }

    /**
     * Returns false without running anything when the component bound under componentName is not
     * this very instance (identity, not equals), so only the form that built a component handles
     * its events. Otherwise the handler that lookupHandler finds runs with the event's arguments.
     * Any Throwable it raises becomes a toast, and the method still returns true.
     */
    public boolean dispatchEvent(Component component, String componentName, String eventName, Object[] args) {
        if (lookupInFormEnvironment(Symbol.valueOf(componentName)) != component) {
            return false;
        }
        try {
            ((ModuleMethod) lookupHandler(componentName, eventName)).applyN(args);
        } catch (Throwable e) {
            processException(e);
        }
        return true;
    }

    public void dispatchGenericEvent(Component component, String eventName, boolean notAlreadyHandled, Object[] args) {
        // For a Button raising Click the key is any$Button$Click. $define binds no any$ name, so
        // this returns at once unless something else has bound one.
        Object handler = lookupInFormEnvironment(Symbol.valueOf("any$" + getSimpleName(component) + "$" + eventName));
        if (handler == null) {
            return;
        }
        // The handler receives the component and the flag before the event's own arguments; two
        // event arguments give a four-element array.
        Object[] all = new Object[args.length + 2];
        all[0] = component;
        all[1] = notAlreadyHandled;
        System.arraycopy(args, 0, all, 2, args.length);
        try {
            ((ModuleMethod) handler).applyN(all);
        } catch (Throwable e) {
            processException(e);
        }
    }

    /**
     * Joins the two names with $, e.g. Join_Button and Click give Join_Button$Click, the same key
     * that handler() binds.
     */
    public Object lookupHandler(Object componentName, Object eventName) {
        return lookupInFormEnvironment(Symbol.valueOf(componentName + "$" + eventName));
    }

    /**
     * Order matters. form must be set first because the initializer lambdas read that static
     * field. The form is bound under "Groups" before the component loop because each component is
     * constructed with that entry as its container.
     */
    public void $define() {
        Groups$frame frame = new Groups$frame();
        frame.$main = this;
        form = this;
        addToFormEnvironment(Symbol.valueOf("Groups"), this);
        // Link's initial value comes from selector 17 and is computed only in the global-variable
        // loop below, after every component exists.
        addToGlobalVars(Symbol.valueOf("Link"), new ModuleMethod(frame, 17, null));
        addToFormDoAfterCreation(new ModuleMethod(frame, 20, null));
        handler(frame, "Groups", "Initialize", 21);
        component(frame, Label.class, "Group_Label", 23);
        component(frame, Button.class, "Join_Button", 25);
        handler(frame, "Join_Button", "Click", 26);
        component(frame, ListPicker.class, "Group_List", 28);
        handler(frame, "Group_List", "AfterPicking", 29);
        component(frame, FirebaseDB.class, "Firebase_DB1", 31);
        handler(frame, "Firebase_DB1", "TagList", 32);
        handler(frame, "Firebase_DB1", "GotValue", 33);
        component(frame, ActivityStarter.class, "Join_Starter", 35);
        component(frame, Clock.class, "Clock1", 37);
        handler(frame, "Clock1", "Timer", 38);
        component(frame, AdmobInterstitial.class, "AdMob_Interstitial1", 40);
        handler(frame, "AdMob_Interstitial1", "AdLoaded", 41);
        // The first failure in the steps below skips all the later ones, leaving later components,
        // events or globals unset; the error goes to processException.
        try {
            // All components are built and stored before any initializer runs, so an initializer
            // may touch any component.
            for (Object[] c : this.components) {
                Object made = ((Class<?>) c[1]).getConstructor(ComponentContainer.class)
                        .newInstance(lookupInFormEnvironment((Symbol) c[0]));
                // Needs a public field with the component's exact name.
                getClass().getField(c[2].toString()).set(this, made);
                addToFormEnvironment((Symbol) c[2], made);
            }
            for (Object[] c : this.components) {
                ((ModuleMethod) c[3]).applyN(new Object[0]);
            }
            // Events are registered only after every component has had its properties set.
            for (Object[] e : this.events) {
                EventDispatcher.registerEventForDelegation(this, e[0].toString(), e[1].toString());
            }
            for (Object[] g : this.globalVars) {
                addToGlobalVarEnvironment((Symbol) g[0], ((ModuleMethod) g[1]).applyN(new Object[0]));
            }
            for (Object thunk : this.formDoAfterCreation) {
                ((ModuleMethod) thunk).applyN(new Object[0]);
            }
        } catch (Throwable e) {
            processException(e);
        }
    }

    /**
     * Queues a component under the Groups container, with the property-setting thunk that the init
     * selector picks.
     */
    private void component(Groups$frame frame, Class<?> type, String name, int init) {
        addToComponents(Symbol.valueOf("Groups"), type, Symbol.valueOf(name), new ModuleMethod(frame, init, null));
    }

    /**
     * Binds the handler under the same "component$event" key that lookupHandler builds, and
     * records the pair for registration. The ModuleMethod carries that symbol as its name.
     */
    private void handler(Groups$frame frame, String component, String event, int selector) {
        Symbol name = Symbol.valueOf(component + "$" + event);
        addToFormEnvironment(name, new ModuleMethod(frame, selector, name));
        addToEvents(Symbol.valueOf(component), Symbol.valueOf(event));
    }

    static Object lambda2() {
        return "";
    }

    static Object lambda3() {
        form.Title("Groups");
        return Values.empty;
    }

    static Object lambda4() {
        return lambda3();
    }

    static Object lambda5() {
        form.Group_Label.Text("Choose a group, then join it");
        return Values.empty;
    }

    static Object lambda6() {
        return lambda5();
    }

    static Object lambda7() {
        form.Join_Button.Text("Join group");
        return Values.empty;
    }

    static Object lambda8() {
        return lambda7();
    }

    static Object lambda9() {
        form.Group_List.Text("Choose a group");
        return Values.empty;
    }

    static Object lambda10() {
        return lambda9();
    }

    static Object lambda11() {
        form.Firebase_DB1.FirebaseURL(Main.DATABASE_URL);
        return Values.empty;
    }

    static Object lambda12() {
        return lambda11();
    }

    static Object lambda13() {
        form.Join_Starter.Action(Main.VIEW);
        return Values.empty;
    }

    static Object lambda14() {
        return lambda13();
    }

    static Object lambda15() {
        // At 20000 ms, the first Timer tick comes about 20 s after start.
        form.Clock1.TimerInterval(20000);
        return Values.empty;
    }

    static Object lambda16() {
        return lambda15();
    }

    static Object lambda17() {
        form.AdMob_Interstitial1.AdUnitId("ca-app-pub-0000000000000000/2222222222");
        return Values.empty;
    }

    static Object lambda18() {
        return lambda17();
    }

    public Object Groups$Initialize() {
        // The start value is the category title that Main's card passed, so the bucket selects
        // that category's node. The tag list arrives later, in the TagList event.
        this.Firebase_DB1.ProjectBucket(getStartValue());
        this.Firebase_DB1.GetTagList();
        return Values.empty;
    }

    public Object Join_Button$Click() {
        // Link holds whatever the last GotValue stored; until a pick it keeps its initial value.
        // While it equals the empty string, no activity starts.
        Object link = this.globalVarEnvironment.get(Symbol.valueOf("Link"));
        if ("".equals(link)) {
            this.Group_Label.Text("Choose a group first");
        } else {
            this.Join_Starter.DataUri(String.valueOf(link));
            this.Join_Starter.StartActivity();
        }
        return Values.empty;
    }

    public Object Group_List$AfterPicking() {
        // The second argument is the value GotValue delivers when the tag is absent. Because it is
        // the empty string, Join_Button$Click then still asks for a pick.
        this.Firebase_DB1.GetValue(this.Group_List.Selection(), "");
        return Values.empty;
    }

    public Object Firebase_DB1$TagList(Object value) {
        // Casts the value to List; the tags become the picker entries in the order received.
        this.Group_List.Elements((List<?>) value);
        return Values.empty;
    }

    public Object Firebase_DB1$GotValue(Object tag, Object value) {
        // Overwrites Link with the picked group's value and shows the tag, which is the group
        // name, on the label.
        addToGlobalVarEnvironment(Symbol.valueOf("Link"), value);
        this.Group_Label.Text(String.valueOf(tag));
        return Values.empty;
    }

    public Object Clock1$Timer() {
        // Disabling the clock first makes this handler run only once, so one ad load is requested
        // per opening of the screen.
        this.Clock1.TimerEnabled(false);
        this.AdMob_Interstitial1.LoadAd();
        return Values.empty;
    }

    public Object AdMob_Interstitial1$AdLoaded() {
        // The interstitial is shown only once loading has finished, which is why showing is left
        // to this event.
        this.AdMob_Interstitial1.ShowAd();
        return Values.empty;
    }
}
