// Stand-in for App Inventor's EventDispatcher: keeps, for each form, the component names registered
// for each event name, and hands a fired event to the form under each of those names.
package com.google.appinventor.components.runtime;

import java.util.HashMap;
import java.util.LinkedHashSet;
import java.util.Map;
import java.util.Set;
import java.util.WeakHashMap;

public final class EventDispatcher {
  private static final Map<HandlesEventDispatching, Map<String, Set<String>>> REGISTRY = new WeakHashMap<>();

  private EventDispatcher() {
  }

  public static void registerEventForDelegation(HandlesEventDispatching delegate, String componentName, String eventName) {
    REGISTRY.computeIfAbsent(delegate, d -> new HashMap<>()).computeIfAbsent(eventName, e -> new LinkedHashSet<>()).add(componentName);
  }

  /** Returns whether a handler of the form took the event. */
  public static boolean dispatchEvent(Component component, String eventName, Object... args) {
    HandlesEventDispatching delegate = component.getDispatchDelegate();
    boolean handled = false;
    for (String componentName : REGISTRY.getOrDefault(delegate, Map.of()).getOrDefault(eventName, Set.of())) {
      handled |= delegate.dispatchEvent(component, componentName, eventName, args);
    }
    delegate.dispatchGenericEvent(component, eventName, !handled, args);
    return handled;
  }
}
