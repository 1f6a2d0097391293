// Stand-in for the logger a library ConfigHolder is made with; it only holds it.
package unnamed;

public interface ConfigLogger {
}
