/*
 * Holds the string resource id that discoverComponents reads as its marker value.
 */
package startup;

public final class ResourceIds {

    public static final class StringIds {

        public static int androidx_startup = 2131623941;
    }
}
