// Stand-in for the com.appcelerator.aca module's bootstrap, which a registry does not serve.
package com.appcelerator.aca;

public final class TiModuleBootstrap {
}
