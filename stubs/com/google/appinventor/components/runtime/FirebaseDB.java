// Stand-in for App Inventor's FirebaseDB that does the database's work locally, with no server: the
// database is one JSON object, bucket -> tag -> value, in the app's files folder in a file named
// after the FirebaseURL's host plus ".json". No file means an empty database.
package com.google.appinventor.components.runtime;

import android.net.Uri;
import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;
import org.json.JSONException;
import org.json.JSONObject;

public class FirebaseDB extends AndroidComponent {
  private String host = "";
  private String bucket = "";

  public FirebaseDB(ComponentContainer container) {
    super(container);
  }

  public void FirebaseURL(String url) {
    host = Uri.parse(url).getHost();
  }

  public void ProjectBucket(String bucket) {
    this.bucket = bucket;
  }

  public void GetValue(String tag, Object valueIfTagNotThere) {
    Object value = bucket().opt(tag);
    EventDispatcher.dispatchEvent(this, "GotValue", tag, value == null ? valueIfTagNotThere : value);
  }

  public void GetTagList() {
    List<String> tags = new ArrayList<>();
    bucket().keys().forEachRemaining(tags::add);
    EventDispatcher.dispatchEvent(this, "TagList", tags);
  }

  private JSONObject bucket() {
    File file = new File(form.getFilesDir(), host + ".json");
    if (!file.exists()) {
      return new JSONObject();
    }
    try {
      JSONObject found = new JSONObject(Files.readString(file.toPath())).optJSONObject(bucket);
      return found == null ? new JSONObject() : found;
    } catch (IOException | JSONException e) {
      throw new IllegalStateException("The database cannot be read: " + e.getMessage(), e);
    }
  }
}
