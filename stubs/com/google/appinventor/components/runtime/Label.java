// Stand-in for App Inventor's Label: a line of text on the form.
package com.google.appinventor.components.runtime;

import android.widget.TextView;

public class Label extends AndroidComponent {
  private final TextView view;

  public Label(ComponentContainer container) {
    super(container);
    view = new TextView(form);
    container.$add(view);
  }

  public void Text(String text) {
    view.setText(text);
  }
}
