/*
 * Abstract AbstractFuture subclass exposing one integer constant set to zero.
 */
package unnamed;

import com.google.common.util.concurrent.AbstractFuture;

public abstract class BaseConstants extends AbstractFuture {
	public static final int DEFAULT_VALUE;

	static {
		DEFAULT_VALUE = 0;
	}
}
