/*
 * Exposes an identifier and a fixed array of files through o0: d() and f() give the first file and
 * its name, b() returns a read-only view of a private copy of p0.g, and remove() logs and deletes
 * every file.
 */
package com.crashlytics.android.e;

import java.io.File;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

class z implements o0 {
  private final File[] a;
  private final String c;
  private final Map<String, String> b;

  public z(String identifier, File[] files) {
    this.a = files;
    this.b = new HashMap<>(p0.g);
    this.c = identifier;
  }

  @Override
  public o0.a_2 a() {
    return o0.a_2.JAVA;
  }

  @Override
  public Map<String, String> b() {
    return Collections.unmodifiableMap(b);
  }

  @Override
  public String c() {
    return c;
  }

  @Override
  public File d() {
    // Needs a non-empty array; with none, d() and f() throw ArrayIndexOutOfBoundsException.
    return a[0];
  }

  @Override
  public File[] e() {
    return a;
  }

  @Override
  public String f() {
    return a[0].getName();
  }

  @Override
  public void remove() {
    for (File file: a) {
      f.a.a.a.c_2.f().d("CrashlyticsCore",
          "Removing invalid report file at " + file.getPath());
      file.delete();
    }
  }
}
