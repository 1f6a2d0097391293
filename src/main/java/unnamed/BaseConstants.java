package unnamed;

public abstract class BaseConstants extends AbstractBase {
	/**
	 * Always 0, assigned once in the static initializer.
	 */
	public static final int DEFAULT_VALUE;

	static {
		DEFAULT_VALUE = 0;
	}
}
