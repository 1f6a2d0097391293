/*
 * Builds an ExecutionConfig once execution is set and initBits equals 1; otherwise it collects the
 * names of the missing properties and calls Errors.fail.
 */
package unnamed;

import java.util.List;

/**
 * Builder for {@link ExecutionConfig}.
 */
public final class ExecutionConfigBuilder {
  public ExecutionInfo execution;
  public int uiOrientation;
  public List backends;
  public List excludedPaths;
  public Boolean enabled;
  public PolicyInfo policy;
  public List paths;
  public byte initBits;

  public final ExecutionConfig build() {
    // Only execution and the uiOrientation bit are required. backends, excludedPaths, enabled,
    // policy and paths are passed through even when null.
    if (initBits == 1 && execution != null) {
      return new ExecutionConfig(execution, backends, excludedPaths, enabled, policy, paths, uiOrientation);
    }
    StringBuilder sb = new StringBuilder();
    if (execution == null) {
      sb.append(" execution");
    }
    if ((initBits & 1) == 0) {
      sb.append(" uiOrientation");
    }
    Errors.fail(Strings.concat("Missing required properties:", sb));
    return null;
  }
}
