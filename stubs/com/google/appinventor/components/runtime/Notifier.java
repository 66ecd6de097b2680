// Stand-in for App Inventor's Notifier: a message dialog whose button fires
// AfterMessageDialog(button text).
package com.google.appinventor.components.runtime;

import android.app.AlertDialog;

public class Notifier extends AndroidComponent {

  public Notifier(ComponentContainer container) {
    super(container);
  }

  public void ShowMessageDialog(String message, String title, String buttonText) {
    new AlertDialog.Builder(form).setTitle(title).setMessage(message).setCancelable(false)
        .setPositiveButton(buttonText, (dialog, which) -> EventDispatcher.dispatchEvent(this, "AfterMessageDialog", buttonText))
        .show();
  }
}
