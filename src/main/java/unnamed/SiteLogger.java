package unnamed;

import java.util.Set;
import java.util.logging.Level;

/**
 * isLoggable returns true for every level, so no record is filtered by level here.
 */
public final class SiteLogger extends LoggerBackend {
  public final Set skipPrefixes = LoggerDefaults.skipPrefixes;
  public final MetadataKeys contextKeys = LoggerDefaults.contextKeys;

  public SiteLogger(String name) {
    super(name);
  }

  @Override
  public boolean isLoggable(Level level) {
    return true;
  }

  @Override
  public void log(LogRecordData lr) {
    // The name is resolved in this order: the metadata tag, then loggerName, then the log site's class. For
    // the class name, everything from the first '$' after the last dot is cut, so
    // "a.b.Outer$Inner$1" becomes "a.b.Outer".
    String logger = (String) lr.getMetadata().get(LogTagAnnotation.logTagSpec);
    if (logger == null) {
      logger = (String) this.loggerName;
    }
    if (logger == null) {
      LogSite site = lr.logSite;
      if (site == null) {
        // With no tag, no name and no log site, the record is reported and not logged.
        Errors.report("cannot request log site information prior to postProcess()");
        return;
      }
      String className = site.getClassName();
      int lastDot = className.lastIndexOf('.');
      int innerClassBoundary = className.indexOf('$', lastDot);
      if (innerClassBoundary >= 0) {
        className = className.substring(0, innerClassBoundary);
      }
      logger = className;
    }
    LoggerDefaults.logRecord(lr, LoggerNames.forClass(logger), Level.ALL, this.skipPrefixes, this.contextKeys);
  }
}
