package com.google.android.gms.common.api;

/**
 * Stand-in for Google Play services' Scope (com.google.android.gms.common.api), which can't be used
 * here: an OAuth scope by its uri, with its parcel version; SignInScopes only builds two.
 */
public final class Scope {
    public final int versionCode;
    public final String scopeUri;

    public Scope(int versionCode, String scopeUri) {
        this.versionCode = versionCode;
        this.scopeUri = scopeUri;
    }
}
