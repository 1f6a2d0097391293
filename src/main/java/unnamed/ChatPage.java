package unnamed;

import java.util.List;

/** What a chat shows: its message groups, the pending ones last, and the pending messages' state. */
public final class ChatPage {
    public final List groups;
    public final Object state;

    public ChatPage(List groups, Object state) {
        this.groups = groups;
        this.state = state;
    }
}
