// Stand-in for the ti.animation module's bootstrap, which a registry does not serve.
package ti.animation;

public final class TiModuleBootstrap {
}
