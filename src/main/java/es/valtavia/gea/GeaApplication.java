/*
 * Starts the Titanium Android application by setting app info and asset decryption, running base
 * startup, registering native module bootstrap classes on one V8 runtime, and handing that runtime
 * to KrollRuntime. Registration order matters here: the asset helper and cache are configured
 * before super.onCreate, and every external module is added before KrollRuntime.init receives the
 * runtime. Afterwards it records metadata for each bundled module and runs one module's static
 * app-create hook through reflection. Any failure to load a bootstrap class or run the hook aborts
 * startup with a RuntimeException instead of continuing without that module.
 */
package es.valtavia.gea;

import android.util.Log;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

import org.appcelerator.kroll.KrollModule;
import org.appcelerator.kroll.KrollModuleInfo;
import org.appcelerator.kroll.KrollRuntime;
import org.appcelerator.kroll.runtime.v8.V8Runtime;
import org.appcelerator.kroll.util.KrollAssetCache;
import org.appcelerator.kroll.util.KrollAssetHelper;
import org.appcelerator.titanium.TiApplication;
import org.appcelerator.titanium.TiRootActivity;

/**
 * Suppresses every warning, including the unchecked raw Class casts passed to addExternalModule.
 */
@SuppressWarnings("all")
public final class GeaApplication extends TiApplication {
  /**
   * Log tag shared by every startup error message below.
   */
  private static final String TAG = "GeaApplication";

  public void onCreate() {
    // Assigned before super.onCreate, so the inherited appInfo field is already set when base
    // startup runs.
    appInfo = new GeaAppInfo(this);
    // The asset crypt and cache are set up before base startup runs.
    KrollAssetHelper.setAssetCrypt(new AssetCryptImpl());
    KrollAssetCache.init(this);
    super.onCreate();
    // Runs only after base startup has finished.
    postAppInfo();
    // One runtime instance collects all module registrations until KrollRuntime.init takes it.
    V8Runtime v8Runtime = new V8Runtime();
    try {
      // Class.forName loads the bootstrap class by name at runtime, so a module absent from the
      // build fails here with ClassNotFoundException.
      v8Runtime.addExternalModule("hyperloop", (Class) Class.forName("hyperloop.TiModuleBootstrap"));
    } catch (Throwable t) {
      Log.e(TAG,"Failed to add external module: hyperloop.TiModuleBootstrap");
      // RuntimeExceptions are rethrown unchanged, while checked exceptions and Errors such as
      // NoClassDefFoundError are wrapped. Either way the app stops starting rather than running
      // without the module.
      throw (t instanceof RuntimeException ? (RuntimeException) t : new RuntimeException(t));
    }
    try {
      v8Runtime.addExternalModule("ti.cloudpush", (Class) Class.forName("ti.cloudpush.TiModuleBootstrap"));
    } catch (Throwable t) {
      Log.e(TAG,"Failed to add external module: ti.cloudpush.TiModuleBootstrap");
      throw (t instanceof RuntimeException ? (RuntimeException) t : new RuntimeException(t));
    }
    try {
      v8Runtime.addExternalModule("ti.playservices", (Class) Class.forName("ti.playservices.TiModuleBootstrap"));
    } catch (Throwable t) {
      Log.e(TAG,"Failed to add external module: ti.playservices.TiModuleBootstrap");
      throw (t instanceof RuntimeException ? (RuntimeException) t : new RuntimeException(t));
    }
    try {
      // This is a static call, unlike the instance registrations around it. It adds a CommonJS
      // source provider under the same name as the native module registered just above.
      V8Runtime.addExternalCommonJsModule("ti.playservices", (Class) Class.forName("ti.playservices.CommonJsSourceProvider"));
    } catch (Throwable t) {
      Log.e(TAG,"Failed to add external CommonJS module: ti.playservices.CommonJsSourceProvider");
      throw (t instanceof RuntimeException ? (RuntimeException) t : new RuntimeException(t));
    }
    try {
      v8Runtime.addExternalModule("av.imageview", (Class) Class.forName("av.imageview.TiModuleBootstrap"));
    } catch (Throwable t) {
      Log.e(TAG,"Failed to add external module: av.imageview.TiModuleBootstrap");
      throw (t instanceof RuntimeException ? (RuntimeException) t : new RuntimeException(t));
    }
    try {
      v8Runtime.addExternalModule("ti.animation", (Class) Class.forName("ti.animation.TiModuleBootstrap"));
    } catch (Throwable t) {
      Log.e(TAG,"Failed to add external module: ti.animation.TiModuleBootstrap");
      throw (t instanceof RuntimeException ? (RuntimeException) t : new RuntimeException(t));
    }
    try {
      v8Runtime.addExternalModule("ti.barcode", (Class) Class.forName("ti.barcode.TiModuleBootstrap"));
    } catch (Throwable t) {
      Log.e(TAG,"Failed to add external module: ti.barcode.TiModuleBootstrap");
      throw (t instanceof RuntimeException ? (RuntimeException) t : new RuntimeException(t));
    }
    try {
      v8Runtime.addExternalModule("com.appcelerator.aca", (Class) Class.forName("com.appcelerator.aca.TiModuleBootstrap"));
    } catch (Throwable t) {
      Log.e(TAG,"Failed to add external module: com.appcelerator.aca.TiModuleBootstrap");
      throw (t instanceof RuntimeException ? (RuntimeException) t : new RuntimeException(t));
    }
    try {
      v8Runtime.addExternalModule("ti.webdialog", (Class) Class.forName("ti.webdialog.TiModuleBootstrap"));
    } catch (Throwable t) {
      Log.e(TAG,"Failed to add external module: ti.webdialog.TiModuleBootstrap");
      throw (t instanceof RuntimeException ? (RuntimeException) t : new RuntimeException(t));
    }
    // The runtime is handed over only after all the registrations above.
    KrollRuntime.init(this, v8Runtime);
    // Runs after the runtime has been initialised.
    postOnCreate();
    // Metadata registration is separate from the bootstrap class registration; it only records
    // descriptive module info.
    KrollModule.addCustomModuleInfo(new KrollModuleInfo("hyperloop-android", "hyperloop", "bdaca69f-b316-4ce6-9065-7a61e1dafa39", "6.0.2", "hyperloop-android", "Appcelerator", "Appcelerator Commercial License", "Copyright (c) 2017-2020 Axway, Inc."));
    KrollModule.addCustomModuleInfo(new KrollModuleInfo("cloudpush", "ti.cloudpush", "2d542783-c83c-4597-bd61-1073aa16ece2", "7.1.0", "ACS Push notifications for Android", "Dana Fields, Jordan Hale, Pat Quinn and Robin Marsh", "Appcelerator Commercial License", "Copyright (c) 2012-2020 by Axway, Inc."));
    KrollModuleInfo customModuleinfo = new KrollModuleInfo("playservices", "ti.playservices", "32184149-411f-436b-92a8-c6ddb98a5fb6", "17.1.1", "Titanium Google Play Services module.", "", "Apache Public License v2", "Copyright (c) 2017-2020 by Axway Appcelerator");
    // Marks this entry as a JS module, matching the CommonJS source provider registered for the
    // same module id.
    customModuleinfo.setIsJSModule(true);
    KrollModule.addCustomModuleInfo(customModuleinfo);
    try {
      Class<?> appCreateModuleClass = Class.forName("av.imageview.ImageViewModule");
      // Looks up a public static onAppCreate(TiApplication). A missing method throws
      // NoSuchMethodException, which is handled by the same catch.
      Method appCreateModuleMethod = appCreateModuleClass.getMethod("onAppCreate", new Class<?>[]{TiApplication.class});
      // The null receiver works because the method is static.
      appCreateModuleMethod.invoke(null, new Object[]{this});
    } catch (Throwable t) {
      Log.e(TAG,"Error invoking: av.imageview.ImageViewModule.onAppCreate()");
      // Unwraps InvocationTargetException so the hook's own failure is rethrown. If the cause is
      // null, the wrapper itself is kept.
      t = (t instanceof InvocationTargetException && t.getCause() != null ? t.getCause() : t);
      throw (t instanceof RuntimeException ? (RuntimeException) t : new RuntimeException(t));
    }
    // This module's metadata is added only after its app-create hook has succeeded.
    KrollModule.addCustomModuleInfo(new KrollModuleInfo("av.imageview", "av.imageview", "ec658f35-69c8-45fa-8f7c-6354b4f761b4", "5.0.2", "av.imageview", "Elena Moretti", "MIT", "Copyright (c) 2016-present by Elena Moretti"));
    KrollModule.addCustomModuleInfo(new KrollModuleInfo("ti.animation", "ti.animation", "0af214dd-5fa0-4cc7-b8c3-268fb78a03d5", "4.0.0", "ti.animation", "Martin Keller", "Apache 2.0", "Copyright (c) 2016-present by Martin Keller"));
    KrollModule.addCustomModuleInfo(new KrollModuleInfo("barcode", "ti.barcode", "fe2e658e-0eaf-44a6-b6d1-c074d6b986a3", "5.0.2", "Lets you process 1D/2D barcodes.", "Simon Carver & Jordan Hale", "Apache License, Version 2.0", "Copyright (c) 2010-2020 by Axway, Inc."));
    KrollModule.addCustomModuleInfo(new KrollModuleInfo("aca", "com.appcelerator.aca", "ec713280-46fb-46ad-b9af-4435dfca143b", "3.0.0", "App Crash Reporting", "Axway", "Proprietary", "Copyright (c) 2019 by Axway, Inc."));
    KrollModule.addCustomModuleInfo(new KrollModuleInfo("titanium-web-dialog", "ti.webdialog", "1f19cce1-0ad7-4e25-ab3b-0666f54a0a49", "2.0.0", "titanium-web-dialog", "Rahul Mehta", "Apache 2.0", "Copyright (c) 2017 by Axway Appcelerator & Rahul Mehta"));
  }

  /**
   * The body is empty, so a call with the root activity performs no module checks.
   */
  public void verifyCustomModules(TiRootActivity rootActivity) {
  }
}
