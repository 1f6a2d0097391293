/*
 * Immutable holder of a logging Level, a Set of handlers and a MetadataKey formatter, stored
 * exactly as passed.
 */
package unnamed;

import java.util.Set;
import java.util.logging.Level;

public final class LogConfig
{
    public final Level level;
    public final Set handlers;
    public final MetadataKey formatter;

    public LogConfig(Level level, Set handlers, MetadataKey formatter)
    {
        this.level = level;
        this.handlers = handlers;
        this.formatter = formatter;
    }
}
