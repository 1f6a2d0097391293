// Stand-in for the scope a Compose scroll handler (ScrollHandler) runs in.
package unnamed;

public interface ChatEvent {
}
