package es.valtavia.gea;

import org.appcelerator.titanium.ITiAppInfo;
import org.appcelerator.titanium.TiApplication;

/**
 * The app's info, set as the application's appInfo before TiApplication.onCreate() runs.
 */
public final class GeaAppInfo implements ITiAppInfo {
  public GeaAppInfo(TiApplication app) {
  }
}
