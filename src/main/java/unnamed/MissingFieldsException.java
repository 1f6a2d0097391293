/*
 * Exception that records which required serialized fields were missing for a type; the second
 * constructor takes a ready message and cause.
 */
package unnamed;

import java.util.ArrayList;

public final class MissingFieldsException extends BaseException {
   public final ArrayList missingFields;

   public MissingFieldsException(String serialName, ArrayList missingFields) {
      // The singular wording is used only for exactly one field; an empty list also gets the
      // plural form "Fields [] are required".
      super(missingFields.size() == 1
              ? StringUtils.appendFourStrings(new StringBuilder("Field '"), (String)missingFields.get(0), "' is required for type with serial name '", serialName, "', but it was missing")
              : "Fields " + missingFields + " are required for type with serial name '" + serialName + "', but they were missing", null);
      this.missingFields = missingFields;
   }

   public MissingFieldsException(ArrayList missingFields, String message, MissingFieldsException cause){
      super(message, cause);
      this.missingFields = missingFields;
   }
}
