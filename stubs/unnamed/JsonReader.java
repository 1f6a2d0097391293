// Stand-in for kotlinx.serialization's JSON lexer over a string: the source, the read position, the
// token class of a character (10 is the end of input), and a whole JSON object read as org.json's.
package unnamed;

import org.json.JSONException;
import org.json.JSONObject;

public final class JsonReader {
    public final String source;
    public int position;

    public JsonReader(String source) {
        this.source = source;
    }

    /** 0 other, 1 string quote, 4 comma, 5 colon, 6 begin object, 7 end object, 8 begin list, 9 end list. */
    public static byte tokenClass(char c) {
        switch (c) {
            case '"':
                return 1;
            case ',':
                return 4;
            case ':':
                return 5;
            case '{':
                return 6;
            case '}':
                return 7;
            case '[':
                return 8;
            case ']':
                return 9;
            default:
                return 0;
        }
    }

    /** Reads the JSON object that starts at position (after whitespace) and moves past it. */
    public JSONObject readObject() {
        int start = position;
        while (start < source.length() && Character.isWhitespace(source.charAt(start))) {
            start++;
        }
        int depth = 0;
        boolean inString = false;
        for (int i = start; i < source.length(); i++) {
            char c = source.charAt(i);
            if (inString) {
                if (c == '\\') {
                    i++;
                } else if (c == '"') {
                    inString = false;
                }
            } else if (c == '"') {
                inString = true;
            } else if (c == '{' || c == '[') {
                depth++;
            } else if (c == '}' || c == ']') {
                depth--;
                if (depth == 0) {
                    position = i + 1;
                    try {
                        return new JSONObject(source.substring(start, i + 1));
                    } catch (JSONException e) {
                        fail(e.getMessage(), start);
                    }
                }
            }
        }
        fail("Expected JSON object", start);
        return null;
    }

    public void fail(String message, int at) {
        throw new IllegalArgumentException("Unexpected JSON token at offset " + at + ": " + message + "\nJSON input: " + source);
    }

    /** Bit 2 of mask puts the failure at the current position. */
    public static void fail$default(JsonReader reader, String message, int at, int mask) {
        reader.fail(message, (mask & 2) != 0 ? reader.position : at);
    }
}
