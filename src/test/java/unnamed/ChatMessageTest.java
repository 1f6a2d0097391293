package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertThrows;

import org.json.JSONObject;
import org.junit.Test;

/** A chat message as the server sends it passes the parser's checks (CancellationChecker.parseComment) or is refused. */
public final class ChatMessageTest {
    private static JSONObject message(String id, Object text) throws Exception {
        return new JSONObject().put("id", id).put("author_id", "u1").put("nickname", "Н".repeat(90)).put("text", text)
                .put("created_at", "2026-12-17T09:00:00Z").put("removed", false).put("operation_id", "op-1");
    }

    @Test
    public void aMessageNeedsAPositiveIdAndOneTo2000CodePointsAndItsNicknameIsCut() throws Exception {
        ChatMessage parsed = ChatMessage.parse(message("7", "😀".repeat(2000)), false);
        assertEquals(7L, parsed.id);
        assertEquals(80, parsed.nickname.length());
        assertEquals(1797498000000L, parsed.createdAt);
        // A removed message keeps no text.
        assertNull(ChatMessage.parse(message("8", JSONObject.NULL).put("removed", true), false).text);
        // Refused: the id 0, an empty or too long text, no operation id.
        for (JSONObject refused : new JSONObject[]{message("0", "Привет"), message("9", ""), message("9", "a".repeat(2001)),
                message("9", "Привет").put("operation_id", JSONObject.NULL)}) {
            assertEquals("Failed requirement.", assertThrows(IllegalArgumentException.class, () -> ChatMessage.parse(refused, false)).getMessage());
        }
    }
}
