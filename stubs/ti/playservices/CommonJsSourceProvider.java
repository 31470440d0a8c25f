// Stand-in for the ti.playservices module's JavaScript source provider; it holds no source.
package ti.playservices;

public final class CommonJsSourceProvider {
}
