package rs.obvibex.androidpvt.lib;

public final class BuildConfig {
    public static final boolean DEBUG = false;
    public static final String LIBRARY_PACKAGE_NAME = "rs.obvibex.androidpvt.lib";
    public static final String BUILD_TYPE = "release";
}
