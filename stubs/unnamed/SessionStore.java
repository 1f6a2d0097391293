// Stand-in for the library's session store that a UuidSession is kept in.
package unnamed;

public interface SessionStore {
}
