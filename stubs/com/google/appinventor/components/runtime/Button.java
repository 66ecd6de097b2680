// Stand-in for App Inventor's Button: a button on the form whose click fires Click.
package com.google.appinventor.components.runtime;

public class Button implements Component {
  protected final Form form;
  private final android.widget.Button view;

  public Button(ComponentContainer container) {
    form = container.$form();
    view = new android.widget.Button(form);
    view.setOnClickListener(v -> click());
    container.$add(view);
  }

  @Override
  public HandlesEventDispatching getDispatchDelegate() {
    return form;
  }

  public void Text(String text) {
    view.setText(text);
  }

  protected void click() {
    EventDispatcher.dispatchEvent(this, "Click");
  }
}
