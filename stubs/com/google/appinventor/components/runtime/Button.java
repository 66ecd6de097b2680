// Stand-in for App Inventor's Button: a button on the form whose click fires Click.
package com.google.appinventor.components.runtime;

public class Button extends AndroidComponent {
  private final android.widget.Button view;

  public Button(ComponentContainer container) {
    super(container);
    view = new android.widget.Button(form);
    view.setOnClickListener(v -> click());
    container.$add(view);
  }

  public void Text(String text) {
    view.setText(text);
  }

  protected void click() {
    EventDispatcher.dispatchEvent(this, "Click");
  }
}
