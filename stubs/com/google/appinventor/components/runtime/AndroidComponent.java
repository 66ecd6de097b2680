// Base of the App Inventor component stand-ins here: each is made in its form, and hands its events
// to that form.
package com.google.appinventor.components.runtime;

public abstract class AndroidComponent implements Component {
  protected final Form form;

  protected AndroidComponent(ComponentContainer container) {
    form = container.$form();
  }

  @Override
  public HandlesEventDispatching getDispatchDelegate() {
    return form;
  }
}
