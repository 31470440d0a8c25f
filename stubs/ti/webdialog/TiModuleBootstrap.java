// Stand-in for the ti.webdialog module's bootstrap, which a registry does not serve.
package ti.webdialog;

public final class TiModuleBootstrap {
}
