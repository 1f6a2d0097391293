/*
 * Service component whose isEnabled always returns false, regardless of host.
 */
package unnamed;

public final class AlwaysFalseTask extends ServiceComponent {

    @Override
    public final boolean isEnabled() {
        return false;
    }

    public AlwaysFalseTask(ServiceHost host) {
        super(host, 0);
    }

}
