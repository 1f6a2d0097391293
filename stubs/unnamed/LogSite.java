// Stand-in for Flogger's LogSite: where a record was logged; getClassName() is the class name.
package unnamed;

public abstract class LogSite {
    public abstract String getClassName();
}
