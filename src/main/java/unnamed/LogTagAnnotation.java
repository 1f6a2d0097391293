/*
 * Source-retained annotation whose constant holds a String-typed MetadataKey named
 * android_log_tag.
 */
package unnamed;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.SOURCE)
public @interface LogTagAnnotation {
    public static final MetadataKey logTagSpec = new MetadataKey("android_log_tag", String.class, false, false);
}
