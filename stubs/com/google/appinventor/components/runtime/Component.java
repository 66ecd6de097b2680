// Stand-in for App Inventor's Component interface (the App Inventor runtime is not served by Maven
// Central): every component, the form included, hands its events to a dispatch delegate, its form.
package com.google.appinventor.components.runtime;

public interface Component {
  HandlesEventDispatching getDispatchDelegate();
}
