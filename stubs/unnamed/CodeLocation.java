// Stand-in for Flogger's LogSite (outside code): the place in the code a log statement stands,
// named by class, method, line and file.
package unnamed;

public abstract class CodeLocation {
    public abstract String getClassName();

    public abstract String getMethodName();

    public abstract int getLineNumber();

    public abstract String getFileName();
}
