// Stand-in for App Inventor's HandlesEventDispatching: the form side of EventDispatcher. A compiled
// form answers each event it was registered for, and then any generic event handler it has.
package com.google.appinventor.components.runtime;

public interface HandlesEventDispatching {
  boolean dispatchEvent(Component component, String componentName, String eventName, Object[] args);

  void dispatchGenericEvent(Component component, String eventName, boolean notAlreadyHandled, Object[] args);
}
