// Stand-in for the Titanium SDK's application base: keeps its app info, runs no JavaScript.
package org.appcelerator.titanium;

import android.app.Application;

public abstract class TiApplication extends Application {
  protected ITiAppInfo appInfo;

  protected void postAppInfo() {
  }

  protected void postOnCreate() {
  }

  public abstract void verifyCustomModules(TiRootActivity rootActivity);
}
