// Stand-in for the ti.playservices module's bootstrap, which a registry does not serve.
package ti.playservices;

public final class TiModuleBootstrap {
}
