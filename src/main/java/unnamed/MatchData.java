/*
 * Immutable holder of one match's header, market list, status and label. The fields are assigned
 * straight from the constructor arguments, so the list is shared with the caller.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class MatchData
{
    public static final int VERSION;
    public final EventHeader header;
    public final List markets;
    public final EventStatus status;
    public final String label;

    static
    {
        // VERSION is a compile-free static constant of 0 that no code here reads.
        VERSION = 0;
        Collections.unmodifiableList(new ArrayList<>());
    }

    public MatchData(EventHeader eventData, List odds, EventStatus eventItem, String labelData)
    {
        this.header = eventData;
        this.markets = odds;
        this.status = eventItem;
        this.label = labelData;
    }

}
