/*
 * Checks that starting GeaApplication registers each module's bootstrap and its info with the
 * runtime, and that a bootstrap class which cannot be loaded stops the start with a
 * RuntimeException and a log line. The second test loads GeaApplication through its own class
 * loader so that class lookups made by that copy can be refused one by one.
 */
package es.valtavia.gea;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import java.io.IOException;
import java.util.Map;

import av.imageview.ImageViewModule;
import org.appcelerator.kroll.KrollModule;
import org.appcelerator.kroll.KrollModuleInfo;
import org.appcelerator.kroll.KrollRuntime;
import org.appcelerator.kroll.runtime.v8.V8Runtime;
import org.appcelerator.titanium.TiApplication;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class GeaApplicationTest {
  @Test
  public void startRegistersEveryModuleAndItsInfo() {
    // Robolectric creates the manifest's application and runs its onCreate before each test, so
    // registration has already happened here.
    TiApplication app = (GeaApplication) RuntimeEnvironment.getApplication();
    Map<String, Class> modules = ((V8Runtime) KrollRuntime.getInstance()).getExternalModules();
    assertEquals(8, modules.size());
    // Each id maps to a bootstrap in its own package, e.g. "ti.barcode" to
    // ti.barcode.TiModuleBootstrap.
    modules.forEach((id, bootstrap) -> assertEquals(id + ".TiModuleBootstrap", bootstrap.getName()));
    assertSame(ti.playservices.CommonJsSourceProvider.class,
        V8Runtime.getExternalCommonJsModules().get("ti.playservices"));
    Map<String, KrollModuleInfo> infos = KrollModule.getCustomModuleInfos();
    assertEquals(8, infos.size());
    // Both maps hold 8 entries, so this check means the two key sets are equal.
    assertTrue(infos.keySet().containsAll(modules.keySet()));
    assertTrue(infos.get("ti.playservices").isJSModule());
    assertSame(app, ImageViewModule.app);
  }

  @Test
  public void missingModuleStopsTheStart() throws Exception {
    String missing = "ti.barcode.TiModuleBootstrap";
    // Defines GeaApplication anew so that its Class.forName calls come here; one module is refused.
    ClassLoader loader = new ClassLoader(getClass().getClassLoader()) {
      @Override
      protected Class<?> loadClass(String name, boolean resolve) throws ClassNotFoundException {
        if (name.equals(missing)) {
          throw new ClassNotFoundException(name);
        }
        // Sharing every other class with the parent keeps TiApplication one type, so the cast when
        // the class is loaded below still holds.
        if (!name.equals(GeaApplication.class.getName())) {
          return super.loadClass(name, resolve);
        }
        try {
          // The parent's bytes are defined here, so this copy's class lookups pass through this
          // loader.
          byte[] code = getParent().getResourceAsStream("es/valtavia/gea/GeaApplication.class").readAllBytes();
          return defineClass(name, code, 0, code.length);
        } catch (IOException e) {
          throw new ClassNotFoundException(name, e);
        }
      }
    };
    TiApplication app = (TiApplication) loader.loadClass(GeaApplication.class.getName())
        .getDeclaredConstructor().newInstance();
    RuntimeException thrown = assertThrows(RuntimeException.class, app::onCreate);
    // The refused lookup must surface as the cause.
    assertTrue(thrown.getCause() instanceof ClassNotFoundException);
    assertEquals("Failed to add external module: " + missing,
        ShadowLog.getLogsForTag("GeaApplication").get(0).msg);
  }
}
