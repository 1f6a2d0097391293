/*
 * Factory whose level picks the object it creates: 0 gives a ResettableCounter, 1 a TimedCounter,
 * 2 a PollState, and any other value, negatives included, a PollSnapshot. Each call creates a new
 * instance.
 */
package unnamed;

public final class ProviderFactory extends LevelFactoryBase {

    public final int level;

    public ProviderFactory(int i) {
        super(5);
        this.level = i;
    }

    @Override
    public final Object factory() {
        switch (this.level) {
            case 0:
                return new ResettableCounter();
            case 1:
                return new TimedCounter();
            case 2:
                return new PollState();
            default:
                return new PollSnapshot();
        }
    }
}
