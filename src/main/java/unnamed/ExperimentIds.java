/*
 * Value type holding two byte arrays, compared, hashed and printed by their contents rather than
 * by array identity.
 */
package unnamed;

import java.util.Arrays;

/**
 * A clear and an encrypted blob of experiment ids.
 */
public final class ExperimentIds extends AbstractExperimentIds {
  public final byte[] clearBlob;
  public final byte[] encryptedBlob;

  public ExperimentIds(byte[] clearBlob, byte[] encryptedBlob) {
    // The arrays are stored without copying, so writing into them later changes the results of
    // equals, hashCode and toString.
    this.clearBlob = clearBlob;
    this.encryptedBlob = encryptedBlob;
  }

  @Override
  public final boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof AbstractExperimentIds) {
      AbstractExperimentIds that = (AbstractExperimentIds) o;
      return (that instanceof ExperimentIds
          ? Arrays.equals(this.clearBlob, ((ExperimentIds) that).clearBlob)
          : Arrays.equals(this.clearBlob, ((ExperimentIds) that).clearBlob))
          && (that instanceof ExperimentIds
          ? Arrays.equals(this.encryptedBlob, ((ExperimentIds) that).encryptedBlob)
          : Arrays.equals(this.encryptedBlob, ((ExperimentIds) that).encryptedBlob));
    }
    return false;
  }

  @Override
  public final int hashCode() {
    // Arrays.hashCode returns 0 for a null array, so the hash stays defined when a blob is null.
    // XOR followed by multiplying by 1000003 mixes the two hashes in order.
    int h = 1000003;
    h ^= Arrays.hashCode(clearBlob);
    h *= 1000003;
    h ^= Arrays.hashCode(encryptedBlob);
    return h;
  }

  @Override
  public final String toString() {
    return "ExperimentIds{"
        + "clearBlob=" + Arrays.toString(clearBlob) + ", "
        + "encryptedBlob=" + Arrays.toString(encryptedBlob)
        + "}";
  }
}
