// Stand-in for the ListViewImageAndText extension: a list of rows, one for each AddItem, each showing
// its title over its subtitle. A click on a row fires Click(position from 1, title, subtitle, image).
package com.google.appinventor.components.runtime;

import android.widget.LinearLayout;
import android.widget.TextView;

public class ListViewImageAndText extends AndroidComponent {
  private final LinearLayout rows;

  public ListViewImageAndText(ComponentContainer container) {
    super(container);
    rows = new LinearLayout(form);
    rows.setOrientation(LinearLayout.VERTICAL);
    container.$add(rows);
  }

  public void AddItem(String image, String title, String subtitle) {
    TextView row = new TextView(form);
    row.setText(title + "\n" + subtitle);
    int position = rows.getChildCount() + 1;
    row.setOnClickListener(v -> EventDispatcher.dispatchEvent(this, "Click", position, title, subtitle, image));
    rows.addView(row);
  }
}
