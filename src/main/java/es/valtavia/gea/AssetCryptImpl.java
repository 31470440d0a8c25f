package es.valtavia.gea;

import org.appcelerator.kroll.util.KrollAssetHelper;

/**
 * The asset decryption handed to KrollAssetHelper. This source holds no encrypted asset, so it
 * decodes nothing.
 */
public final class AssetCryptImpl implements KrollAssetHelper.AssetCrypt {
}
