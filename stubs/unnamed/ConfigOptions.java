// Stand-in for the options a library ConfigHolder is made with; it only holds them.
package unnamed;

public interface ConfigOptions {
}
