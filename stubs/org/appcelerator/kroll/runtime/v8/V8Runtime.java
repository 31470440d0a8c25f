// Stand-in for the Titanium SDK's V8 runtime: keeps the modules it is given, loads no native code.
package org.appcelerator.kroll.runtime.v8;

import java.util.HashMap;
import java.util.Map;

import org.appcelerator.kroll.KrollRuntime;

public final class V8Runtime extends KrollRuntime {
  private static final Map<String, Class> commonJsModules = new HashMap<>();
  private final Map<String, Class> externalModules = new HashMap<>();

  public void addExternalModule(String id, Class bootstrap) {
    externalModules.put(id, bootstrap);
  }

  public Map<String, Class> getExternalModules() {
    return externalModules;
  }

  public static void addExternalCommonJsModule(String id, Class sourceProvider) {
    commonJsModules.put(id, sourceProvider);
  }

  public static Map<String, Class> getExternalCommonJsModules() {
    return commonJsModules;
  }
}
