// Stand-in for the Titanium SDK's application info type.
package org.appcelerator.titanium;

public interface ITiAppInfo {
}
