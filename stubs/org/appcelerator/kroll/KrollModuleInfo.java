// Stand-in for the Titanium SDK's module metadata.
package org.appcelerator.kroll;

public class KrollModuleInfo {
  private final String id;
  private boolean isJSModule;

  public KrollModuleInfo(String name, String id, String guid, String version, String description,
      String author, String license, String copyright) {
    // Keeps only id, unlike the SDK class, which stores every argument.
    this.id = id;
  }

  public void setIsJSModule(boolean isJSModule) {
    this.isJSModule = isJSModule;
  }

  public String getId() {
    return id;
  }

  public boolean isJSModule() {
    return isJSModule;
  }
}
