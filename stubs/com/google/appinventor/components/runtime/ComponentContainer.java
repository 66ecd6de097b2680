// Stand-in for App Inventor's ComponentContainer: what a component is made in. Here only the form
// is a container; a visible component adds its view to the form's page.
package com.google.appinventor.components.runtime;

import android.view.View;

public interface ComponentContainer {
  Form $form();

  void $add(View view);
}
