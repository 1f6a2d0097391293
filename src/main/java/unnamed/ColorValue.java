package unnamed;

/**
 * A colour as SocketListener's node form is handed it (guess: Compose's ColorProducer); it is only
 * compared for a change, never read.
 */
public interface ColorValue {
}
