// Stand-in for Firebase encoders' EncoderConfig: the builder type that AdapterRegistry's
// registerAdapter hands back for chaining.
package unnamed;

public interface AdapterConfig {
}
