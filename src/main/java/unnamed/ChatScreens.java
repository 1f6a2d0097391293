package unnamed;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

/**
 * The contest chat (ProfileRatingScreen's chat tab): the contest's subtitle, the older-messages
 * button while the server has older ones, each message as its author's nickname and text, the
 * pending send (its text, "Отправляется…") and the last error's code, the muted state (until when
 * the user may not write), the draft field ("Сообщение") and the send button. The newest message is
 * reported as seen while some are unread. A moderator taps a message to select it, and its
 * moderation buttons (remove, mute for 24 hours, unmute) show below it; the selection is dropped
 * when the message goes (MediaSuspendLambda 2). onFullscreen is handed to nothing this plain screen
 * shows.
 */
public final class ChatScreens {
    private ChatScreens() {
    }

    public static void ChatScreenContent(String contestId, ChatState state, Function1 onDraftChange, Function0 onSend,
            Function0 onLoadOlder, Function0 onFullscreen, Function1 onSeen, Function2 onModerate, Object extra,
            String subtitle, Composer composer, int changed) {
        Object remembered = composer.rememberedValue();
        if (remembered == SlotTable.EMPTY) {
            remembered = StateFlowKt.MutableStateFlow(null);
            composer.updateRememberedValue(remembered);
        }
        MutableStateFlow selectedFlow = (MutableStateFlow) remembered;
        ChatMessage selected = (ChatMessage) SnapshotStateKt.collectAsState(selectedFlow, composer).getValue();
        EffectsKt.LaunchedEffect(new MediaSuspendLambda(selectedFlow, state, null, 2), composer, state);
        ScaffoldKt.Scaffold(null, null, null, null, (Function2) (c, flags) -> {
            Composer inner = (Composer) c;
            if (!subtitle.isEmpty()) {
                text(subtitle, inner);
            }
            if (state.older) {
                new ComposeLambdaDispatcher(0, state, onLoadOlder).invoke(null, inner, 0);
            }
            List<ChatMessage> messages = state.messages;
            for (ChatMessage message : messages) {
                if (state.canModerate) {
                    ButtonKt.TextButton((Function0) () -> {
                        selectedFlow.setValue(message);
                        return Unit.INSTANCE;
                    }, null, true, null, null, null, (Function3) (scope, b, bf) -> {
                        ChatUiHelpers.ChatMessageBubble(message, false, false, null, true, (Composer) b, 0, 0);
                        return Unit.INSTANCE;
                    }, inner, 0, 0);
                } else {
                    ChatUiHelpers.ChatMessageBubble(message, false, false, null, true, inner, 0, 0);
                }
                if (state.canModerate && selected != null && selected.id == message.id) {
                    moderation(21, "remove", message, onModerate, selectedFlow, inner);
                    moderation(22, "mute", message, onModerate, selectedFlow, inner);
                    moderation(23, "unmute", message, onModerate, selectedFlow, inner);
                }
            }
            if (state.pending != null) {
                text(state.pending.text, inner);
                text("Отправляется…", inner);
            }
            if (state.flashErrorCode != null) {
                text("Ошибка: " + state.flashErrorCode, inner);
            }
            if (state.mutedUntil != null) {
                text("Вам нельзя писать в чат до " + PredictionLeagueScreen.formatMoscowTime(true,
                        ServerJsonUtils.parseServerTime(state.mutedUntil)) + " МСК", inner);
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

    /** A moderation button (its label ButtonLabelRenderer kind): the action on the message, and the selection is dropped. */
    private static void moderation(int label, String action, ChatMessage message, Function2 onModerate, MutableStateFlow selected,
            Composer composer) {
        ButtonKt.TextButton((Function0) () -> {
            selected.setValue(null);
            onModerate.invoke(action, message);
            return Unit.INSTANCE;
        }, null, true, null, null, null, new ButtonLabelRenderer(label), composer, 0, 0);
    }

    private static void text(String value, Composer composer) {
        TextKt.Text(value, null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
    }
}
