// Stand-in for the present case of an Option (see Option.java).
package unnamed;

public final class SomeOption implements Option {
}
