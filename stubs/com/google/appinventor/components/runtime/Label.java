// Stand-in for App Inventor's Label: a line of text on the form.
package com.google.appinventor.components.runtime;

import android.widget.TextView;

public class Label implements Component {
  private final Form form;
  private final TextView view;

  public Label(ComponentContainer container) {
    form = container.$form();
    view = new TextView(form);
    container.$add(view);
  }

  @Override
  public HandlesEventDispatching getDispatchDelegate() {
    return form;
  }

  public void Text(String text) {
    view.setText(text);
  }
}
