// Stand-in for the av.imageview module's bootstrap, which a registry does not serve.
package av.imageview;

public final class TiModuleBootstrap {
}
