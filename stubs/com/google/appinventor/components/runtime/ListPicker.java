// Stand-in for App Inventor's ListPicker: a button that opens a chooser of its Elements. The choice
// becomes Selection and fires AfterPicking.
package com.google.appinventor.components.runtime;

import android.app.AlertDialog;
import java.util.List;

public class ListPicker extends Button {
  private List<?> elements = List.of();
  private String selection = "";

  public ListPicker(ComponentContainer container) {
    super(container);
  }

  public void Elements(List<?> elements) {
    this.elements = elements;
  }

  public String Selection() {
    return selection;
  }

  @Override
  protected void click() {
    String[] items = elements.stream().map(String::valueOf).toArray(String[]::new);
    new AlertDialog.Builder(form).setItems(items, (dialog, which) -> {
      selection = items[which];
      EventDispatcher.dispatchEvent(this, "AfterPicking");
    }).show();
  }
}
