// Stand-in for DataStore's InterProcessCoordinator: what keeps a file's readers and
// writers in step; the file storage only hands it to its connection.
package unnamed;

public interface InterProcessCoordinator {
}
