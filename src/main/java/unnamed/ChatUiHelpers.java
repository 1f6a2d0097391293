package unnamed;

import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import kotlin.coroutines.CoroutineContext;

/**
 * Coroutine context sum as CoroutineContext.plus implements it: elements of the added context
 * replace those with the same key, and the interceptor is kept last.
 */
public final class ChatUiHelpers {
    // The betting word in any case form: ставка, ставки, ставку, ставок, ставкой...
    private static final Pattern BET_WORD = Pattern.compile("(?<!\\p{L})([\u0421\u0441])\u0442\u0430\u0432\u043e?\u043a[\u0430-\u044f]*");

    /**
     * A server text in the contest's own terms: each form of "ставка" becomes the indeclinable
     * "пари" ("Пари" at a capital letter).
     */
    public static String localizeForecastTerms(String text) {
        Matcher matcher = BET_WORD.matcher(text);
        StringBuffer out = new StringBuffer();
        while (matcher.find()) {
            matcher.appendReplacement(out, matcher.group(1).equals("\u0421") ? "\u041f\u0430\u0440\u0438" : "\u043f\u0430\u0440\u0438");
        }
        matcher.appendTail(out);
        return out.toString();
    }

    public static CoroutineContext foldMergedKeys(CoroutineContext context, CoroutineContext added) {
        return CoroutineContext.DefaultImpls.plus(context, added);
    }

    public static CoroutineContext removeByKey(CoroutineContext.Element element, CoroutineContext.Key key) {
        return CoroutineContext.Element.DefaultImpls.minusKey(element, key);
    }

    public static CoroutineContext.Element filterByKey(CoroutineContext.Element element, CoroutineContext.Key key) {
        return CoroutineContext.Element.DefaultImpls.get(element, key);
    }

    /**
     * Child index's items, whose first stands at position offset: all of them for a null key, else
     * the one at position key, if it falls in the child.
     */
    public static List collectItems(NodeChildren children, Integer key, int index, int offset) {
        List group = children.groups.get(index);
        if (key == null) {
            return new ArrayList(group);
        }
        ArrayList found = new ArrayList();
        int position = key - offset;
        if (position >= 0 && position < group.size()) {
            found.add(group.get(position));
        }
        return found;
    }

    /**
     * The list's groups from position offset: all of them (up to count, when given) for a null key,
     * else the one at position key.
     */
    public static List groups(MessageList messages, Integer key, int offset, Integer count) {
        List all = messages.groups;
        int end = count == null ? all.size() : Math.min(all.size(), offset + count);
        ArrayList found = new ArrayList();
        for (int i = Math.max(offset, 0); i < end; i++) {
            if (key == null || key == i) {
                found.add(all.get(i));
            }
        }
        return found;
    }

    /**
     * The chat's empty state: a title, a message under it and a hint, one under the other (its
     * restart block is ComposeBlockLambda kind 8 once that file builds; a lambda until then). Guess: primary and secondary text colours as the
     * app's other empty states (the news panel) show them.
     */
    public static void EmptyChatPlaceholder(String title, String message, String hint, Composer composer, int changed) {
        composer.startRestartGroup(-1306491432);
        int dirty = changed | (composer.changed(title) ? 4 : 2) | (composer.changed(message) ? 32 : 16) | (composer.changed(hint) ? 256 : 128);
        if (composer.shouldExecute(dirty & 1, (dirty & 0x93) != 146)) {
            TextKt.Text(title, null, ContentColors.getTextPrimary(composer), 0L, FontWeight.MEDIUM, ContentColors.fontFamily, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 261946);
            TextKt.Text(message, null, ContentColors.getTextSecondary(composer), TextUnitKt.sp(13), null, ContentColors.fontFamily, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 261994);
            TextKt.Text(hint, null, ContentColors.getTextSecondary(composer), TextUnitKt.sp(13), null, ContentColors.fontFamily, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 261994);
        } else {
            composer.skipToGroupEnd();
        }
        RecomposeScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.block = (restartComposer, restartChanged) -> {
                EmptyChatPlaceholder(title, message, hint, (Composer) restartComposer, 1);
                return kotlin.Unit.INSTANCE;
            };
        }
    }

    /**
     * One chat message as a bubble: the author's avatar and nickname when showAuthor is set, then the text.
     * Guess: mine and compact change nothing this plain bubble shows, and onTap is kept unrun.
     */
    public static void ChatMessageBubble(ChatMessage message, boolean mine, boolean compact, kotlin.jvm.functions.Function0 onTap,
            boolean showAuthor, Composer composer, int changed, int defaults) {
        if (showAuthor) {
            AvatarComposablesKt.AvatarPlaceholder(message.authorId, message.nickname, 32.0F, null, false, composer, 384, 24);
            TextKt.Text(message.nickname, null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
        }
        if (message.text != null) {
            TextKt.Text(message.text, null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
        }
    }

    /** Compose's changedToUp: the pointer went up in this event and nothing consumed the change. */
    public static boolean isAnchoredHidden(PointerChange2 change) {
        return !change.isConsumed() && change.previousPressed && !change.pressed;
    }
}
