// Stand-in for the Titanium SDK's asset helper: reads no assets, so it needs no decryption.
package org.appcelerator.kroll.util;

public final class KrollAssetHelper {
  public interface AssetCrypt {
  }

  public static void setAssetCrypt(AssetCrypt crypt) {
  }
}
