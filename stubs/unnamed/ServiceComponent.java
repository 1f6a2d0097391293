// Stand-in for Play services measurement's component base (outside code): a part of the scion that may be
// switched off (isEnabled).
package unnamed;

public abstract class ServiceComponent {
    public final ServiceHost host;
    public final int kind;

    public ServiceComponent(ServiceHost host, int kind) {
        this.host = host;
        this.kind = kind;
    }

    public abstract boolean isEnabled();
}
