/*
 * Six connection policies, each paired with an integer code in a lookup table that is filled once
 * when the class loads.
 */
package unnamed;

import android.util.SparseArray;

public enum ConnectionPolicy {
  DEFAULT,
  UNMETERED_ONLY,
  UNMETERED_OR_DAILY,
  FAST_IF_RADIO_AWAKE,
  NEVER,
  UNRECOGNIZED;

  static {
    SparseArray<ConnectionPolicy> internalValueMap = new SparseArray<>();
    internalValueMap.put(0, DEFAULT);
    internalValueMap.put(1, UNMETERED_ONLY);
    internalValueMap.put(2, UNMETERED_OR_DAILY);
    internalValueMap.put(3, FAST_IF_RADIO_AWAKE);
    internalValueMap.put(4, NEVER);
    // UNRECOGNIZED takes -1, outside the 0 to 4 run used by the other five.
    internalValueMap.put(-1, UNRECOGNIZED);
  }
}
