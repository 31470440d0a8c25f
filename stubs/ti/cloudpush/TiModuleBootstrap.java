// Stand-in for the ti.cloudpush module's bootstrap, which a registry does not serve.
package ti.cloudpush;

public final class TiModuleBootstrap {
}
