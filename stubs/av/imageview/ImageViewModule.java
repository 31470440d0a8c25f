// Stand-in for the av.imageview module: keeps the app whose creation it hooked.
package av.imageview;

import org.appcelerator.titanium.TiApplication;

public final class ImageViewModule {
  public static TiApplication app;

  public static void onAppCreate(TiApplication app) {
    ImageViewModule.app = app;
  }
}
