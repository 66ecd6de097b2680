// Stand-in for App Inventor's Form: the activity that a compiled screen extends. onCreate lays out a
// scrollable page, has the screen define itself and fires its Initialize event. A screen opens the
// next one with a start value, carried in the starting intent.
package com.google.appinventor.components.runtime;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ScrollView;

public abstract class Form extends Activity implements Component, ComponentContainer, HandlesEventDispatching {
  /** The intent extra that holds the start value. */
  public static final String START_VALUE = "APP_INVENTOR_START";
  private LinearLayout page;

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    page = new LinearLayout(this);
    page.setOrientation(LinearLayout.VERTICAL);
    ScrollView scroll = new ScrollView(this);
    scroll.addView(page);
    setContentView(scroll);
    $define();
    EventDispatcher.dispatchEvent(this, "Initialize");
  }

  public abstract void $define();

  @Override
  public Form $form() {
    return this;
  }

  @Override
  public void $add(View view) {
    page.addView(view);
  }

  @Override
  public HandlesEventDispatching getDispatchDelegate() {
    return this;
  }

  public void Title(String title) {
    setTitle(title);
  }

  public String getStartValue() {
    return getIntent().getStringExtra(START_VALUE);
  }

  public void switchFormWithStartValue(String nextFormName, Object startValue) {
    Intent intent = new Intent().setClassName(this, getClass().getPackage().getName() + "." + nextFormName);
    startActivity(intent.putExtra(START_VALUE, String.valueOf(startValue)));
  }
}
