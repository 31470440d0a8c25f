// Stand-in for the Titanium SDK's asset helper: keeps the asset decryption it is handed.
package org.appcelerator.kroll.util;

public final class KrollAssetHelper {
  public interface AssetCrypt {
  }

  private static AssetCrypt assetCrypt;

  public static void setAssetCrypt(AssetCrypt crypt) {
    assetCrypt = crypt;
  }
}
