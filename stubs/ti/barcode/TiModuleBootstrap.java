// Stand-in for the ti.barcode module's bootstrap, which a registry does not serve.
package ti.barcode;

public final class TiModuleBootstrap {
}
