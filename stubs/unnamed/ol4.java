// Stand-in for Flogger's LogSite `ol4` (raw name): where a record was logged; a() is the class name.
package unnamed;

public abstract class ol4 {
    public abstract String a();
}
