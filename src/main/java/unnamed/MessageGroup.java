package unnamed;

/** A group of chat messages: its index, its content and the id of the group it joins (null while pending). */
public final class MessageGroup {
    public final int index;
    public final Object content;
    public final Integer groupId;

    public MessageGroup(int index, Object content, Integer groupId) {
        this.index = index;
        this.content = content;
        this.groupId = groupId;
    }
}
