package unnamed;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * The contest chat (ProfileRatingScreen's chat tab): the contest's subtitle, the older-messages
 * button while the server has older ones, each message as its author's nickname and text, the
 * draft field ("Сообщение") and the send button. The newest message is reported as seen while
 * some are unread. onFullscreen and onModerate are handed to nothing this plain screen shows.
 */
public final class ChatScreens {
    private ChatScreens() {
    }

    public static void ChatScreenContent(String contestId, ChatState state, Function1 onDraftChange, Function0 onSend,
            Function0 onLoadOlder, Function0 onFullscreen, Function1 onSeen, Function2 onModerate, Object extra,
            String subtitle, Composer composer, int changed) {
        ScaffoldKt.Scaffold(null, null, null, null, (Function2) (c, flags) -> {
            Composer inner = (Composer) c;
            if (!subtitle.isEmpty()) {
                text(subtitle, inner);
            }
            if (state.older) {
                IconButtonKt.IconButton(onLoadOlder, null, true, null, null, new ActionDispatcher2(6), inner, 0, 0);
            }
            List<ChatMessage> messages = state.messages;
            for (ChatMessage message : messages) {
                text(message.nickname, inner);
                if (message.text != null) {
                    text(message.text, inner);
                }
            }
            TextFieldKt.TextField(state.draft, onDraftChange, null, true, null, null, new ActionDispatcher2(7), null, null,
                    null, null, false, 0, 0, null, null, inner, 0, 0, 0x1800);
            IconButtonKt.IconButton(onSend, null, !state.loading, null, null, new ActionDispatcher2(8), inner, 0, 0);
            return Unit.INSTANCE;
        }, composer, 0);
        if (state.unread > 0 && !state.messages.isEmpty()) {
            onSeen.invoke(Long.valueOf(state.messages.get(state.messages.size() - 1).id));
        }
    }

    private static void text(String value, Composer composer) {
        TextKt.Text(value, null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
    }
}
