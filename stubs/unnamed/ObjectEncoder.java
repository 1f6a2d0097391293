// Stand-in for Firebase encoders' ObjectEncoder: the encoder registered for one class.
package unnamed;

public interface ObjectEncoder extends Encoder {
}
