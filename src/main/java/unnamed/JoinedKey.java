/*
 * Value pair used as a key: equality compares left and then right through ObjectUtils.areEqual,
 * the hash combines both parts as left times 31 plus right, and toString prints both.
 */
package unnamed;

public final class JoinedKey {
   public final Object left;
   public final Object right;

   public JoinedKey(Object left, Object right) {
      this.left = left;
      this.right = right;
   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof JoinedKey)) {
         return false;
      } else {
         JoinedKey key = (JoinedKey)other;
         // Right is compared only after left has matched.
         boolean same = ObjectUtils.areEqual(this.left, key.left);
         if (same) {
            same = ObjectUtils.areEqual(this.right, key.right);
            if (same) {
               return true;
            } else {
               return false;
            }
         } else {
            return false;
         }
      }
   }

   @Override
   public final int hashCode() {
      Object left = this.left;
      int rightHash = 0;
      int leftHash;
      // Enums hash by ordinal so the key stays stable across runs.
      if (left instanceof Enum) {
         leftHash = ((Enum)left).ordinal();
      } else if (left != null) {
         leftHash = left.hashCode();
      } else {
         // A null part adds 0 to the hash.
         leftHash = 0;
      }

      // Example: a left hash of 2 and a right hash of 5 give 2 * 31 + 5 = 67; int overflow simply
      // wraps around.
      leftHash *= 31;
      Object right = this.right;
      if (right instanceof Enum) {
         rightHash = ((Enum)right).ordinal();
      } else if (right != null) {
         rightHash = right.hashCode();
      }

      return leftHash + rightHash;
   }

   @Override
   public final String toString() {
      String leftText = String.valueOf(this.left);
      String rightText = String.valueOf(this.right);
      int leftLength = leftText.length();
      // Capacity 24 is the fixed text: 15 characters for the prefix, 8 for the separator and 1 for
      // the closing parenthesis.
      return (new StringBuilder(rightText.length() + 24 + leftLength)).append("JoinedKey(left=").append(leftText).append(", right=").append(rightText).append(")").toString();
   }
}
