// Stand-in for the hyperloop module's bootstrap, which a registry does not serve.
package hyperloop;

public final class TiModuleBootstrap {
}
