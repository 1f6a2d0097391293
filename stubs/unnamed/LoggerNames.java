// Stand-in for Flogger's Android log tag helper: the Android log tag of a logger name, its simple class
// name cut to Android's 23 characters.
package unnamed;

public final class LoggerNames {
    public static String forClass(String name) {
        String tag = name.substring(name.lastIndexOf('.') + 1);
        return tag.length() > 23 ? tag.substring(0, 23) : tag;
    }
}
