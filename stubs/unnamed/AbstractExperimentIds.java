// Stand-in for datatransport's (cct) ExperimentIds: the abstract pair of clear and encrypted experiment-id blobs,
// which ExperimentIds fills in. Nothing of it is used beyond the type.
package unnamed;

public abstract class AbstractExperimentIds {
}
