// Stand-in for the TapTap login SDK, a sign-in service that is not rebuilt here: the region the login serves.
package com.taptap.sdk;

public enum RegionType { CN }
